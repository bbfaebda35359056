/*
 * Pairs an index with a FontInfo array; the array is kept as passed, not copied.
 */
package unnamed;

public final class SegmentGroup {
    public final androidx.core.provider.FontsContractCompat.FontInfo[] entries;

    public final int index;

    @Deprecated
    public SegmentGroup(int index, androidx.core.provider.FontsContractCompat.FontInfo[] entries) {
        this.index = index;
        this.entries = entries;
    }
}
