/*
 * Holds attribute id arrays for reading styled attributes. In each array the ids are in ascending
 * order, and a value's index in the styled attribute result equals its position here. Several
 * arrays share ids but at different positions, so an index valid for one array cannot be reused
 * for another. The arrays are public and their elements writable, so any write is seen by every
 * user of the array.
 */
package unnamed;

/** Styleable attribute id arrays. */
public final class StyleableIds {
    /**
     * Index 0 reads the first id and index 1 the second.
     */
    public static final int[] colorStateListAttrs = {16843534, 2130969598};
    /**
     * All six ids also appear in marginAttrs, but there they sit at positions 0, 1, 2, 5, 6 and 7,
     * so indices from one array do not fit the other.
     */
    public static final int[] dimensionAttrs = {16843247, 16843248, 16843249, 2130968893, 2130969688, 2130969689};
    public static final int[] layoutAttrs = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130968886,
            2130968887, 2130968888, 2130968892, 2130969480, 2130969532};
    public static final int[] iconAttrs = {2130969844};
    /**
     * Holds the four ids of menuAttrs in the same order plus one trailing id, so indices 0 to 3
     * mean the same thing in both arrays.
     */
    public static final int[] toolbarAttrs = {16842930, 16843256, 2130968945, 2130968946, 2130969844};
    public static final int[] menuAttrs = {16842930, 16843256, 2130968945, 2130968946};
    public static final int[] viewAttrs = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240,
            16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968622,
            2130968624, 2130968879, 2130968883, 2130968934, 2130968935, 2130969015, 2130969260, 2130969267,
            2130969288, 2130969314, 2130969322, 2130969492, 2130969518, 2130969597, 2130969615, 2130969639,
            2130969687, 2130969795, 2130969863};
    public static final int[] textAttrs = {16842994, 16843049, 16843050, 2130968623};
    public static final int[] checkableAttrs = {16843239, 2130969282, 2130969493};
    public static final int[] progressAttrs = {16843039, 16843040, 2130969440, 2130969444};
    public static final int[] searchAttrs = {16842994, 16843062, 2130968617, 2130969448, 2130969594, 2130969620,
            2130969839};
    public static final int[] marginAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130968893,
            2130969688, 2130969689, 2130969698, 2130969699};
    /**
     * Holds the same ten ids in the same order as marginAttrs, so their indices can be used for
     * either array.
     */
    public static final int[] paddingAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130968893,
            2130969688, 2130969689, 2130969698, 2130969699};
}
