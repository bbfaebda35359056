package unnamed;

import com.hihonor.popularapps.R;

/** Attribute arrays of the app's own views, read by index. */
public final class Styleables {
    /** widgets.TitleBar: 0 auto RTL, 1 icon, 2 font family, 3 title, 4 colour, 5 text size. */
    public static final int[] TitleBar = R.styleable.TitleBar;

    /**
     * Not instantiated. TitleBar is the R.styleable array itself, not a copy.
     */
    private Styleables() {
    }
}
