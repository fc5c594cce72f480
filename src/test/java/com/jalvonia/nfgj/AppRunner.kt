/*
 * Builds SplashActivity under Robolectric with native graphics on a 360x720dp xhdpi screen, then
 * acts on whatever the app shows. The list of built activities is the shared state. current()
 * turns each pending start request into a new activity in that list. roots() adds the latest
 * showing dialog to the current window, and find(), shot() and the step loop all work on those
 * roots. After each step, settle() lets the main looper run before the screen's texts are printed.
 */
package com.jalvonia.nfgj

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.EditText
import com.jalvonia.nfgj.ui.main.activity.SplashActivity
import com.youth.banner.Banner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app for a person (not a test: run it with -Dtest=AppRunner): the stand-in server in-process, then
 * SplashActivity; -Drun.steps="click:同意;swipe:banner;type:first_edit=138...;wait:2000;shot:login" clicks by text or id
 * name, turns the guide banner one page, types into an EditText by id name, lets time pass, and saves target/screens/NAME.png. The texts on screen print after each step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppRunner {
    /**
     * Every activity built so far, in start order; current() appends to it and scans it newest
     * first.
     */
    private val activities = mutableListOf<Activity>()

    private fun current(): Activity {
        while (true) {
            // Takes the newest tracked activity that has a pending start request. When none is
            // left, it returns the last activity that is not finishing, and last() throws if every
            // one is finishing.
            val next = activities.asReversed().firstNotNullOfOrNull { shadowOf(it).nextStartedActivity }
                ?: return activities.last { !it.isFinishing }
            val cls = next.component?.let { Class.forName(it.className) }
            // Reading nextStartedActivity already consumed the intent, so an intent with no
            // component, or one naming a non-Activity class, is printed and skipped, and the loop
            // looks again.
            if (cls == null || !Activity::class.java.isAssignableFrom(cls)) { println("(not opened: $next)"); continue }
            activities += Robolectric.buildActivity(cls.asSubclass(Activity::class.java), next).setup().get()
        }
    }

    /**
     * A dialog's decor view is included only while that dialog is showing, so a dismissed dialog
     * is not searched or drawn.
     */
    private fun roots(): List<View> = listOfNotNull(current().window.decorView,
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    /**
     * Roots are searched in reverse, so a showing dialog is searched before the activity. The name
     * is first tried as an id in the app package (getIdentifier gives 0 when there is none), and
     * that view counts only if shown. Otherwise the first TextView whose text equals the name is
     * used.
     */
    private fun find(name: String): View? = roots().asReversed().firstNotNullOfOrNull { root ->
        val id = root.resources.getIdentifier(name, "id", root.context.packageName)
        (if (id != 0) root.findViewById<View>(id)?.takeIf { it.isShown } else null) ?: AppTestSupport.viewWithText(root, name)
    }

    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        // Each pass costs at least 20 ms of wall time but moves the looper 100 ms. Looper time can
        // therefore run up to five times ahead of the wall clock.
        while (System.currentTimeMillis() < end) { AppTestSupport.idle(100); Thread.sleep(20) }
    }

    private fun shot(name: String) {
        val rs = roots()
        val base = rs[0]
        // Sizes are raised to at least 1 because createBitmap rejects a zero width or height,
        // which a window reports before layout.
        val bmp = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        base.draw(canvas)
        rs.drop(1).forEach { d ->
            canvas.drawColor(Color.argb(100, 0, 0, 0))
            canvas.save(); canvas.translate((base.width - d.width) / 2f, (base.height - d.height) / 2f); d.draw(canvas); canvas.restore()
        }
        // The path is relative to the working directory; mkdirs creates target/screens on first
        // use.
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }

    @Test
    fun run() {
        println("stand-in server: ${AppTestSupport.server.baseUrl()}")
        activities += Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle(500)
        // Without the run.steps property, the only step is a single "shot:start" screenshot; blank
        // entries between semicolons are dropped.
        for (step in System.getProperty("run.steps", "shot:start").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            // Splits at the first colon only, so the argument may itself contain colons. A step
            // with no colon gets "" as its argument; for example "wait:2000" gives ("wait",
            // "2000").
            val (cmd, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            // click fails with a message when nothing matches. swipe and type cast the found view,
            // so a missing or wrong kind of view throws. type splits its argument at the first "="
            // into an id name and the text.
            when (cmd) {
                "click" -> (find(arg) ?: error("nothing named \"$arg\" on screen")).performClick()
                "swipe" -> (find(arg) as Banner<*, *>).let { it.setCurrentItem(it.currentItem + 1, true) }
                "type" -> arg.split('=', limit = 2).let { (find(it[0]) as EditText).setText(it[1]) }
                "wait" -> settle(arg.toLong())
                "shot" -> shot(arg)
                else -> error("unknown step $step")
            }
            // Every step, including a screenshot, is followed by 1.5 s of settling so that started
            // activities and posted work appear before the texts are printed.
            settle(1500)
            println("[$step] ${current().javaClass.simpleName}: ${roots().flatMap { AppTestSupport.texts(it) }}")
        }
    }
}
