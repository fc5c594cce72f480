package com.jalvonia.nfgj

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.time.Duration

/**
 * What the jobs' tests share: the stand-in server (one per test JVM, the app's base URL pointed at it) and waiting for
 * the app's background calls while the main looper runs.
 */
object AppTestSupport {
    val server: StandInServer by lazy {
        StandInServer.start(0).also { System.setProperty("nfgj.base_url", it.baseUrl()) }
    }

    /** Runs the main looper until [done] holds; HTTP calls run on real threads meanwhile. */
    fun waitFor(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Lets posted work and animations (fragment transitions, delayed posts) run for [ms] of looper time. */
    fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Starts the activity that [from] asked to start last, as the system would. */
    fun <T : Activity> nextActivity(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: error("no activity started from $from")
        check(intent.component?.className == type.name) { "started ${intent.component?.className}, not ${type.name}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Every text shown under [root], in layout order (for asserting what a screen shows). */
    fun texts(root: View): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() })
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
