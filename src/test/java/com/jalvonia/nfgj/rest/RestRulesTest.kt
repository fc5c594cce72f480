/*
 * Exercises several library classes directly, with no screen involved: a FlatBuffers encoder, a
 * zip extractor, a timeout operator and a power-of-two helper. Encoder output is read back field
 * by field through the small Fields table reader, starting from root. Zip archives are built in a
 * TemporaryFolder, and the extractor's callbacks are recorded as strings. The timeout operator
 * runs on a scheduler whose delayed tasks queue up until the test runs them, and on an upstream
 * that hands its observer to the test. Robolectric supplies the Android values the encoder reads,
 * such as Build and BatteryManager.
 */
package com.jalvonia.nfgj.rest

import android.os.BatteryManager
import android.os.Build
import com.google.flatbuffers.Table
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Disposable
import unnamed.FlatBufferEncoder
import unnamed.ModuleData
import unnamed.ObservableSource
import unnamed.ObservableTimeout
import unnamed.Observer2
import unnamed.PowerOfTwoUtils
import unnamed.Scheduler
import unnamed.ZipCallback
import unnamed.ZipConfig
import unnamed.ZipExtractor
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Rules of the first commit's classes that no screen reaches. */
@RunWith(RobolectricTestRunner::class)
class RestRulesTest {
    /**
     * Kotlin puts the annotation on the property getter, which gives JUnit the public rule member
     * it looks for; each test gets a fresh folder that is removed afterwards.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /** Reads fields of a finished FlatBuffers table by their index. */
    private class Fields(buffer: ByteBuffer, position: Int) : Table() {
        // Points the reader at the table's start in the shared buffer, so every read below is
        // relative to bb_pos.
        init { __reset(position, buffer) }
        // Vtable entries begin 4 bytes in, after the vtable and table sizes, at 2 bytes per field;
        // field 2 reads the entry at byte 8, and a result of 0 means the field was not written.
        private fun at(field: Int) = __offset(4 + 2 * field)
        fun has(field: Int) = at(field) != 0
        // Copies the vector one byte at a time, from the start position that __vector resolves
        // through the stored offset.
        fun bytes(field: Int) = ByteArray(__vector_len(at(field))) { bb.get(__vector(at(field)) + it) }
        // A scalar is stored inline at the table position plus its vtable offset, and it comes
        // back as a signed Byte.
        fun byte(field: Int) = bb.get(bb_pos + at(field))
        fun long(field: Int) = bb.getLong(bb_pos + at(field))
        // __string follows the offset stored in the field to the string data itself.
        fun string(field: Int) = __string(bb_pos + at(field))
        fun count(field: Int) = __vector_len(at(field))
        // A vector of tables holds 4-byte offsets; __indirect turns element i into the child
        // table's absolute position, and the child reads from the same buffer.
        fun table(field: Int, i: Int) = Fields(bb, __indirect(__vector(at(field)) + 4 * i))
    }

    /**
     * FlatBuffers data is little-endian and opens with a 4-byte offset to the root table; this
     * reads it from index 0, so the buffer must have no size prefix.
     */
    private fun root(bytes: ByteArray) =
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).let { Fields(it, it.getInt(0)) }

    @Test
    fun payloadEncodesKeysAndModules() {
        val encoder = FlatBufferEncoder.getInstance()
        // The id 200 does not fit a signed byte, which is what the check on the second module
        // exercises.
        val modules = listOf(ModuleData(3, byteArrayOf(1, 2)), ModuleData(200, byteArrayOf(9)))
        val bytes = encoder.encodeWithFilters(byteArrayOf(7, 7), null, modules)!!
        val payload = root(bytes)
        assertArrayEquals(byteArrayOf(7, 7), payload.bytes(0))
        // A null second argument leaves field 1 out entirely, so its vtable entry is 0 rather than
        // an empty vector.
        assertFalse(payload.has(1))
        assertEquals(2, payload.count(2))
        assertEquals(3.toByte(), payload.table(2, 0).byte(0))
        assertArrayEquals(byteArrayOf(1, 2), payload.table(2, 0).bytes(1))
        // 200 stored in one byte reads back as 200 - 256 = -56.
        assertEquals((-56).toByte(), payload.table(2, 1).byte(0))
        // Each encode starts from an empty builder.
        assertArrayEquals(bytes, encoder.encodeWithFilters(byteArrayOf(7, 7), null, modules))
        // A non-null second argument lands in field 1 of the root table.
        assertArrayEquals(byteArrayOf(5), root(encoder.encodeWithFilters(byteArrayOf(7), byteArrayOf(5), modules)!!).bytes(1))

        // A null or empty module list gives null instead of a buffer, and so does a null first
        // argument.
        assertNull(encoder.encodeWithFilters(byteArrayOf(1), null, null))
        assertNull(encoder.encodeWithFilters(byteArrayOf(1), null, emptyList()))
        assertNull(encoder.encodeWithFilters(null, null, modules))
    }

    @Test
    fun deviceInfoEncodes() {
        val battery = RuntimeEnvironment.getApplication().getSystemService(BatteryManager::class.java)
        // Setting the shadow's capacity before encoding fixes the battery value the encoder reads,
        // which field 8 later checks.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        val info = root(FlatBufferEncoder.getInstance().encodeAll()!!)
        assertEquals(Build.BRAND, info.string(10))
        // Field 11 holds a constant, while fields 10 and 12 mirror the Robolectric Build values.
        assertEquals("Android", info.string(11))
        assertEquals(Build.VERSION.RELEASE, info.string(12))
        // Field 1 must come out the same from two separate encodes, so it stays stable across
        // calls.
        assertEquals(info.string(1), root(FlatBufferEncoder.getInstance().encodeAll()!!).string(1))
        assertEquals(80L, info.long(8))
    }

    /**
     * Every entry's content is "content of <name>", so a test can check extracted bytes against
     * the name alone.
     */
    private fun zip(vararg entries: String) = tmp.newFile().also { file ->
        ZipOutputStream(file.outputStream()).use { out ->
            entries.forEach { name ->
                val data = "content of $name".toByteArray()
                // Stored entries carry their sizes in the header, as the extractor's first pass reads them.
                out.putNextEntry(ZipEntry(name).apply {
                    // ZipOutputStream rejects a STORED entry whose size and CRC are not set before
                    // putNextEntry.
                    method = ZipEntry.STORED; size = data.size.toLong(); crc = CRC32().apply { update(data) }.value
                })
                out.write(data)
                out.closeEntry()
            }
        }
    }

    /**
     * Records callbacks in arrival order, so a test can compare the whole sequence at once.
     */
    private class Events : ZipCallback {
        val seen = mutableListOf<String>()
        override fun onStart() { seen += "start" }
        override fun onProgress(percent: Long) { seen += "progress $percent" }
        override fun onSuccess(fileList: String?) { seen += "success $fileList" }
        override fun onCancel() { seen += "cancel" }
        override fun onError() { seen += "error" }
    }

    @Test
    fun zipExtractsFlatArchivesOnly() {
        val target = File(tmp.root, "out")
        val events = Events()
        // The assertions right after restart expect extraction and all callbacks to have finished
        // by the time it returns.
        ZipExtractor(ZipConfig(zip("a.txt", "b.txt").path, target.path), events).restart()
        assertEquals("content of b.txt", File(target, "b.txt").readText())
        // Progress is reported per entry: with two entries that is 50 and then 100. Success lists
        // every name, each followed by ";".
        assertEquals(listOf("start", "progress 50", "progress 100", "success a.txt;b.txt;"), events.seen)

        val unsafe = Events()
        // The "../" entry would resolve to tmp.root, outside out2, so the run must report an error
        // and write nothing there.
        ZipExtractor(ZipConfig(zip("../evil.txt").path, File(tmp.root, "out2").path), unsafe).restart()
        assertTrue("error" in unsafe.seen)
        assertFalse(File(tmp.root, "evil.txt").exists())

        val missing = Events()
        ZipExtractor(ZipConfig(File(tmp.root, "none.zip").path, target.path), missing).restart()
        // A missing archive reports start and then error, with no progress.
        assertEquals(listOf("start", "error"), missing.seen)

        val cancelled = Events()
        val extractor = ZipExtractor(ZipConfig(zip("c.txt").path, target.path), cancelled)
        // Cancelling before restart must report cancel and must never report success, and c.txt
        // must not be written.
        extractor.cancel()
        extractor.restart()
        assertFalse(File(target, "c.txt").exists())
        assertTrue(cancelled.seen.none { it.startsWith("success") } && "cancel" in cancelled.seen)
    }

    /** A scheduler whose tasks run when the test says so. */
    private class ManualScheduler : Scheduler() {
        /**
         * schedule appends the task, and disposing the returned Disposable removes it, so the list
         * holds only pending, undisposed tasks.
         */
        val tasks = mutableListOf<Runnable>()
        override fun createWorker() = object : Worker() {
            override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable {
                tasks += run
                return Disposable { tasks -= run }
            }
            override fun dispose() {}
        }
    }

    /**
     * Keeps the subscribed observer so the test can push items into the operator by hand.
     */
    private class Upstream<T> : ObservableSource<T> {
        lateinit var observer: Observer2<in T>
        override fun subscribe(observer: Observer2<in T>) {
            this.observer = observer
            observer.onSubscribe(Disposable {})
        }
    }

    /**
     * Errors are stored as their class and completion as the string "complete", so equality checks
     * stay simple.
     */
    private class Recorder<T> : Observer2<T> {
        val seen = mutableListOf<Any?>()
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(t: T) { seen += t }
        override fun onError(e: Throwable) { seen += e.javaClass }
        override fun onComplete() { seen += "complete" }
    }

    @Test
    fun timeoutErrorsOrSwitchesToFallback() {
        val scheduler = ManualScheduler()
        val upstream = Upstream<String>()
        val recorder = Recorder<String>()
        // With a null fallback, a timeout ends in TimeoutException. Subscribing schedules the
        // first timeout task.
        ObservableTimeout(upstream, 1, TimeUnit.SECONDS, scheduler, null).subscribe(recorder)
        val first = scheduler.tasks.single()
        upstream.observer.onNext("a")
        // The item "a" arrived before this task ran, so the stale timeout emits nothing, and a new
        // task is left pending.
        first.run()
        assertEquals(listOf<Any?>("a"), recorder.seen)
        // No item came in since that task was scheduled, so running it raises the
        // TimeoutException, and the "late" item after it is dropped.
        scheduler.tasks.single().run()
        upstream.observer.onNext("late")
        assertEquals(listOf<Any?>("a", TimeoutException::class.java), recorder.seen)

        // Emits "b" and completes as soon as it is subscribed.
        val fallback = ObservableSource<String> { it.onSubscribe(Disposable {}); it.onNext("b"); it.onComplete() }
        val switched = Recorder<String>()
        val fallbackScheduler = ManualScheduler()
        ObservableTimeout(Upstream<String>(), 1, TimeUnit.SECONDS, fallbackScheduler, fallback).subscribe(switched)
        // The upstream never emits, so the timeout switches to the fallback; its items appear in
        // place of any TimeoutException.
        fallbackScheduler.tasks.single().run()
        assertEquals(listOf<Any?>("b", "complete"), switched.seen)
    }

    @Test
    fun nextPowerOfTwo() {
        // 0 and 1 both give 1, 5 rounds up to 8, 8 is already a power of two, and 1025 rounds up
        // to 2048.
        assertEquals(listOf(1, 1, 8, 8, 2048), listOf(0, 1, 5, 8, 1025).map { PowerOfTwoUtils.nextPowerOfTwo(it) })
    }
}
