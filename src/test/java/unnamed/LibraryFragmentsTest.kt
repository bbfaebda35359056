package unnamed

import com.hihonor.popularapps.stopKoinWhenIdle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Decompiled media-library fragments brought into the build against the served exoplayer types:
 * the rules they compute. Robolectric, as exoplayer's Util reads the platform Build.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryFragmentsTest {

    @After
    fun tearDown() = stopKoinWhenIdle()

    @Test
    fun rangeHeaderIsOmittedForWholeResourceAndInclusiveOtherwise() {
        // A zero offset with unknown length (-1) needs no header. 100 plus 50 bytes ends at 100 +
        // 50 - 1 = 149, inclusive. An unknown length leaves the end open.
        assertNull(RangeHeaders.buildRangeHeader(0L, -1L))
        assertEquals("bytes=100-149", RangeHeaders.buildRangeHeader(100L, 50L))
        assertEquals("bytes=100-", RangeHeaders.buildRangeHeader(100L, -1L))
    }

    @Test
    fun constantBitrateSeekPointsBracketTheAskedTime() {
        // 8000 bit/s = 1000 bytes a second; frames of 100 bytes after a 100-byte header.
        val map = ConstantBitrateSeekMap(8000, 100, 10_100L, 100L)
        // 10,100 - 100 = 10,000 bytes of data at 1000 bytes a second gives 10 s.
        assertEquals(10_000_000L, map.durationUs)
        val points = map.getSeekPoints(2_050_000L)
        // 2.05 s lies between the frames at 2.0 s (100 + 2000 = byte 2,100) and 2.1 s (byte
        // 2,200).
        assertEquals(2_000_000L, points.first.timeUs)
        assertEquals(2_100L, points.first.position)
        assertEquals(2_100_000L, points.second.timeUs)
        assertEquals(2_200L, points.second.position)
        // Unknown length: not seekable, one point at the data start.
        val unknown = ConstantBitrateSeekMap(8000, 100, -1L, 100L)
        assertEquals(false, unknown.isSeekable)
        // Any asked time maps to the data start when the length is unknown.
        assertEquals(100L, unknown.getSeekPoints(5_000_000L).first.position)
    }

    @Test
    fun ac4SyncFrameSizeFollowsSequenceCounter() {
        // sync word 0xAC40, payload 16 bytes, version 0, sequence counter 1, no wait frames,
        // 48 kHz, frame rate index 3: counter 1 mod 5 adds one to 1601.
        val bits = com.google.android.exoplayer2.util.ParsableBitArray(
            byteArrayOf(0xAC.toByte(), 0x40, 0x00, 0x10, 0x00, 0x14, 0xC0.toByte()))
        val frame = FrameHeaderUtil.parseSyncFrame(bits)
        assertEquals(48000, frame.sampleRate)
        assertEquals(20, frame.dataLength)
        assertEquals(1602, frame.frameSize)
    }
}
