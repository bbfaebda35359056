/*
 * Maps a byte position to a time at a constant bitrate, and always reports -1 from getDurationUs2.
 */
package unnamed;

public final class TimestampSeekMap extends ConstantBitrateSeekMap implements SeekableMap {
    @Override
    public final long getDurationUs2() {
        return -1;
    }

    @Override
    public final long getTimeUs(long j) {
        // Bytes past dataStart times 8000000, divided by the bitrate; for example, 16000 bytes at
        // 128000 give 1000000. Positions before dataStart clamp to 0.
        return (Math.max(0L, j - this.dataStart) * 8000000) / ((long) this.bitrate);
    }

    public TimestampSeekMap(int i, int i2, long j, long j2) {
        super(i, i2, j, j2);
    }
}
