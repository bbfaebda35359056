package unnamed;

public final class SegmentGroup {
    public final SegmentEntry[] entries;

    public final int index;

    /**
     * Stores the given array itself; later changes to it show through entries.
     */
    @Deprecated
    public SegmentGroup(int index, SegmentEntry[] entries) {
        this.index = index;
        this.entries = entries;
    }
}
