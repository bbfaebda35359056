package unnamed;

import com.hihonor.popularapps.R;

/** Attribute arrays of the list card views, read by index. */
public final class StyleableAttrs {
    /** HnBaseHnListCardLayout: 0 title. */
    public static final int[] listCardLayout = R.styleable.HnListCardLayout;
    /** HnListCardRightSwitchLayout: 0 summary. */
    public static final int[] listCardRightSwitchLayout = R.styleable.HnListCardRightSwitchLayout;

    private StyleableAttrs() {
    }
}
