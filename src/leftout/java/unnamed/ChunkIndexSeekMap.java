/*
 * Answers seek queries for a stream split into chunks, using parallel arrays of chunk byte offsets
 * and chunk start times. Both lookups take the chunk index that Defaults.binarySearchFloor picks
 * from timesUs and read the offset at that same index. The map always reports itself seekable.
 */
package unnamed;

public final class ChunkIndexSeekMap implements SeekableMap {
    /**
     * Must match timesUs in length, since one chunk index reads both arrays and offsets.length - 1
     * marks the last chunk.
     */
    public final long[] offsets;
    public final long[] timesUs;
    public final long durationUs;
    public final long dataEndOffset;

    public ChunkIndexSeekMap(long[] offsets, long[] timesUs, long durationUs, long dataEndOffset) {
        this.offsets = offsets;
        this.timesUs = timesUs;
        this.durationUs = durationUs;
        this.dataEndOffset = dataEndOffset;
    }

    @Override
    public long getOffsetForTimeUs(long timeUs) {
        int chunkIndex = Defaults.binarySearchFloor(this.timesUs, timeUs, true);
        return this.offsets[chunkIndex];
    }

    @Override
    public long getDataEndOffset() {
        return this.dataEndOffset;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        int chunkIndex = Defaults.binarySearchFloor(this.timesUs, timeUs, true);
        SeekPoint earliestSeekPoint = new SeekPoint(this.offsets[chunkIndex], this.timesUs[chunkIndex]);
        // A second point is added only when the chosen chunk starts strictly before the requested
        // time and a next chunk exists. For example, times {0, 1000, 2000} and timeUs 1500 with
        // index 1 chosen give the points 1000 and 2000; otherwise the same point is returned
        // twice.
        if(this.timesUs[chunkIndex] < timeUs && chunkIndex != this.offsets.length - 1) {
            SeekPoint laterSeekPoint = new SeekPoint(this.offsets[chunkIndex + 1], this.timesUs[chunkIndex + 1]);
            return new SeekMap.SeekPoints(earliestSeekPoint, laterSeekPoint);
        } else {
            return new SeekMap.SeekPoints(earliestSeekPoint, earliestSeekPoint);
        }
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }
}
