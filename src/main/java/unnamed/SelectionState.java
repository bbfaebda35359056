package unnamed;

/**
 * Selection starts null and isSelected false until set by the caller.
 */
public final class SelectionState {
    public boolean isSelected;
    public SelectionInfo selection;

    public SelectionState() {
    }
}
