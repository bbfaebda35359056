package unnamed;

import com.hihonor.popularapps.R;

/** Attribute arrays of the list card views, read by index. */
public final class StyleableAttrs {
    /** HnBaseHnListCardLayout: 0 title. */
    public static final int[] listCardLayout = R.styleable.HnListCardLayout;
    /** HnListCardRightSwitchLayout: 0 summary. */
    public static final int[] listCardRightSwitchLayout = R.styleable.HnListCardRightSwitchLayout;

    /** HnRecyclerViewPad: 0 item spacing, 1 span count, 2 item width-to-height ratio, 3 side offset. */
    public static final int[] recyclerViewPad = R.styleable.HnRecyclerViewPad;
    /** HnConstraintButtonPad: 0 ratio on a foldable, 1 ratio on a tablet. */
    public static final int[] constraintButtonPad = R.styleable.HnConstraintButtonPad;

    /**
     * Not instantiated. The fields are the R.styleable arrays themselves, so a write into them
     * changes those arrays.
     */
    private StyleableAttrs() {
    }
}
