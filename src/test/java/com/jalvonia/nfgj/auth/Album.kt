/*
 * Stands in for MediaStore under the "media" authority, serving the companion's file list as rows
 * and as readable files whose ids are 1-based list positions. add() prepares the device and writes
 * a new JPEG to the front of the list. pick() drives the app's chooser dialog, SelectPhotoActivity
 * and the picture selector's grid to choose that newest file. The list lives in the companion and
 * so outlives a single test; add() prunes files that no longer exist.
 */
package com.jalvonia.nfgj.auth

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalvonia.nfgj.AppTestSupport
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.garrevex.common.ui.activity.SelectPhotoActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** The device's photo album: MediaStore's "media" provider, holding only the pictures a test put there. */
class Album : ContentProvider() {
    companion object {
        /**
         * Newest first; the file at index i is served with _id i + 1.
         */
        val files = mutableListOf<File>()

        /** Puts a new picture in the album; it is the newest, shown first. */
        fun add(name: String): File {
            Robolectric.setupContentProvider(Album::class.java, "media")   // each test has a fresh device
            // Files from earlier tests whose storage is gone are dropped, so each id points at a
            // file that exists.
            files.removeAll { !it.exists() }
            // the selector's double-tap guard keeps the last tap's clock time, which the next test's fresh clock is behind
            com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
            val app = RuntimeEnvironment.getApplication()
            org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
            shadowOf(app).grantPermissions(*unnamed.PhotoPicker.PERMISSIONS, "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
            val f = File(app.filesDir, "DCIM/$name.jpg").apply { parentFile!!.mkdirs() }
            // Each pixel is its index times a fixed constant, truncated to an Int, with the alpha
            // byte forced to full. This gives a varied, opaque 64x64 image.
            val bmp = Bitmap.createBitmap(IntArray(64 * 64) { (it * 2654435761L).toInt() or (0xff shl 24) }, 64, 64, Bitmap.Config.ARGB_8888)
            f.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }  // a photo, not a thumbnail (the album skips files under 1 KB)
            // Inserting at index 0 makes this file _id 1 and the first row of every full query.
            files.add(0, f)
            return f
        }

        /** Taps [slot] on [host]'s screen, chooses "从相册选择" and picks the newest picture in the album's grid
         *  ([many]: a grid that allows several, so the picture is ticked and the choice completed). */
        fun pick(host: Activity, slot: View, name: String, many: Boolean = false): File {
            // The file is added before the slot is tapped, so it is already in the album when the
            // selector queries it.
            val f = add(name)
            slot.performClick(); AppTestSupport.idle()
            // Item 1 of the chooser dialog leads to the album; AuthTest's camera test taps item 0
            // instead.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); AppTestSupport.idle()
            val select = AppTestSupport.nextActivity(host, SelectPhotoActivity::class.java)
            // The host starts SelectPhotoActivity, which in turn starts the selector; each is
            // built from the intent its starter recorded.
            val gallery = AppTestSupport.nextActivity(select, PictureSelectorSupporterActivity::class.java)
            var grid: RecyclerView? = null
            // The grid fills asynchronously. This waits until some RecyclerView has items and
            // position 0 is laid out, and keeps that grid for after the wait.
            AppTestSupport.waitFor("album grid") {
                grid = views(gallery.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }
                grid?.layoutManager?.findViewByPosition(0) != null
            }
            val cell = grid!!.layoutManager!!.findViewByPosition(0)!!
            if (many) {
                cell.findViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick(); AppTestSupport.idle()
                gallery.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
            } else cell.performClick()
            // SelectPhotoActivity finishing is taken as the sign that the chosen picture was
            // returned to the host.
            AppTestSupport.waitFor("picture chosen") { select.isFinishing }
            return f
        }

        /**
         * Pre-order walk: the view itself, then each child's subtree in child order.
         */
        fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    }

    /**
     * Returning true reports that the provider loaded; it has no state of its own to set up.
     */
    override fun onCreate() = true

    /**
     * Selection, arguments and sort order are ignored. A numeric last path segment selects one
     * row, for example ".../2" returns only files[1]; any other URI returns every file in list
     * order.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val cols = cols(projection)
        val id = uri.lastPathSegment?.toLongOrNull()
        val c = MatrixCursor(cols)
        files.forEachIndexed { i, f ->
            if (id != null && id != i + 1L) return@forEachIndexed
            // Columns the provider does not know get null. "count" is the total number of files,
            // repeated on every row.
            c.addRow(cols.map { col ->
                when (col) {
                    "_id" -> i + 1L; "_data" -> f.path; "mime_type" -> "image/jpeg"; "media_type" -> 1
                    "width", "height" -> 64; "_size" -> f.length(); "_display_name" -> f.name; "bucket_id" -> 1L
                    "bucket_display_name" -> "Camera"; "count" -> files.size; "orientation", "duration" -> 0
                    "date_added", "date_modified" -> f.lastModified() / 1000
                    else -> null
                }
            }.toTypedArray())
        }
        return c
    }

    /**
     * Projection entries written with an alias, such as "COUNT(*) AS count", are reduced to the
     * alias. A null projection yields five default columns.
     */
    private fun cols(p: Array<String>?) = (p ?: arrayOf("_id", "_data", "mime_type", "_display_name", "_size"))
        .map { it.substringAfterLast(" AS ").substringAfterLast(" as ").trim() }.toTypedArray()

    /**
     * Uses the same mapping of 1-based id to list index; a non-numeric or out-of-range segment
     * throws, and the file opens read-only whatever mode is asked for.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[uri.lastPathSegment!!.toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = "image/jpeg"
    /**
     * The album is read-only: insert stores nothing and returns null, and delete and update report
     * zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
