/*
 * Seek map built on two parallel lists of times and byte positions, starting with one entry at
 * time 0. getTimeUs maps a position to the time of its floor entry. getSeekPoints maps a time to
 * its surrounding entries. The stream is always reported as seekable.
 */
package unnamed;

public final class TimeIndexedSeekMap implements SeekableMap {

    public final long durationUs;

    public long lastTime;
    // 时间
    public final LongList times;
    // 位置
    public final LongList positions;

    /**
     * timeCostUs is stored as the data end position, and reqRtMs as the position for time 0.
     */
    public TimeIndexedSeekMap(long timeCostUs, long reqRtMs, long duration) {
        this.lastTime = timeCostUs;
        this.durationUs = duration;
        this.times = new LongList();
        this.positions = new LongList();
        times.add(0L);
        positions.add(reqRtMs);
    }

    /**
     * @param timeUs a time in microseconds.
     * @return 是否距离最后一个索引时间点不足100毫秒
     */
    public boolean isNearEnd(long timeUs) {
        var maxTime = times.get(times.size - 1);
        // 100 * 100 * 10 is 100000 µs, or 100 ms. A time earlier than the last entry gives a
        // negative difference, so it also counts as near.
        return timeUs - maxTime < 100 * 100 * 10L;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getTimeUs(long timeUs) {
        // Searches the positions list, so the argument is treated as a byte position, not a time.
        int index = Defaults.binarySearchFloor(positions, timeUs);
        return times.get(index);
    }

    /**
     * @param timeUs A seek time in microseconds.
     */
    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        int index = Defaults.binarySearchFloor(times, timeUs);

        long seekTimeUs = times.get(index);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, positions.get(index));
        // Example with times [0, 1000000] and positions [500, 9000]: seeking to 400000 returns (0,
        // 500) and (1000000, 9000). An exact hit, or a hit on the last entry, returns the same
        // point twice.
        if (seekTimeUs != timeUs && index != (times.size - 1)) {
            SeekPoint nextSeekPoint = new SeekPoint(times.get(index + 1), positions.get(index + 1));
            return new SeekMap.SeekPoints(seekPoint, nextSeekPoint);
        }

        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public long getDataEndPosition() {
        return lastTime;
    }
}
