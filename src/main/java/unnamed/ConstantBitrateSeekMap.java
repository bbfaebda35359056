package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.SeekMap.SeekPoints;

/**
 * A {@link SeekMap} that assumes the input has a constant bitrate. This can be used for
 * any progressive streams where the format defines a fixed number of bytes per frame.
 *
 */
public class ConstantBitrateSeekMap implements SeekMap {
    public final long inputLength;
    public final long dataStart;
    public final long dataLength;
    public final long durationUs;
    public final int bytesPerFrame;
    public final int bitrate;

    /**
     * Constructs a new {@code ConstantBitrateSeekMap}.
     *
     * @param inputLength The length of the input stream in bytes, or -1 if
     *     the length is unknown.
     * @param dataStart The start of the media data, in bytes.
     * @param bytesPerFrame The size of each frame in the stream, or -1 to use 1.
     * @param bitrate The bitrate in bits/sec.
     */
    public ConstantBitrateSeekMap(
            int bitrate, int bytesPerFrame, long inputLength, long dataStart) {
        this.inputLength = inputLength;
        this.dataStart = dataStart;
        // -1 means one byte per frame, so seeking may land on any byte.
        this.bytesPerFrame = bytesPerFrame == -1 ? 1 : bytesPerFrame;
        this.bitrate = bitrate;
        if (inputLength == -1L) {
            dataLength = -1L;
            // Unknown length leaves no data length and an unset duration, so the map is not
            // seekable.
            durationUs = -9223372036854775807L;
        } else {
            dataLength = inputLength - dataStart;
            // A negative data length counts as 0. Example: 1,000,000 bytes at 128,000 bit/s are
            // 8,000,000 bits, i.e. 62,500,000 us.
            durationUs = Math.max(0, dataLength) * 8 * 1000000L / bitrate;
        }
    }

    @Override
    public final boolean isSeekable() {
        return dataLength != -1L;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long dataLength = this.dataLength;
        long dataStart = this.dataStart;
        // Unseekable: the only point is time 0 at dataStart.
        if (dataLength == -1L) {
            SeekPoint seekPoint = new SeekPoint(0, dataStart);
            return new SeekPoints(seekPoint, seekPoint);
        }
        // Example: 128,000 bit/s at 1,000,000 us is 16,000 bytes. With 418-byte frames that is
        // frame 38, byte 15,884, time 992,750 us.
        long bytesCanBePlayed = bitrate * timeUs / (8 * 1000000L);
        long blockIndex = bytesCanBePlayed / bytesPerFrame;
        // Clamped so the point starts a whole frame inside the data.
        long seekPosition = com.google.android.exoplayer2.util.Util.constrainValue(blockIndex * bytesPerFrame, 0L, dataLength - bytesPerFrame) + dataStart;
        long seekTimeUs = Math.max(0, seekPosition - dataStart) * 8 * 1000000L / bitrate;
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
        // A second point one frame later is added only when the first lies before timeUs and a
        // further frame fits within inputLength.
        if (seekTimeUs >= timeUs || seekPosition + bytesPerFrame >= inputLength) {
            return new SeekPoints(seekPoint, seekPoint);
        }
        long secondSeekPosition = seekPosition + bytesPerFrame;
        long secondSeekTimeUs = Math.max(0, secondSeekPosition - dataStart) * 8 * 1000000L / bitrate;
        SeekPoint secondSeekPoint = new SeekPoint(secondSeekTimeUs, secondSeekPosition);
        return new SeekPoints(seekPoint, secondSeekPoint);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }
}
