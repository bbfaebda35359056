/*
 * Mutable holder pairing a selected flag with a chunk, both unset at construction.
 */
package unnamed;

public final class SelectionState {
    public boolean isSelected;
    public com.google.android.exoplayer2.source.chunk.Chunk selection;

    public SelectionState() {
    }
}
