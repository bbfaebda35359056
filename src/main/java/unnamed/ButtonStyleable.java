package unnamed;

import com.hihonor.popularapps.R;

/**
 * The XML attributes of DownloadProgressButton (res/values/attrs_card.xml), in the order of the
 * indices the button reads.
 */
public final class ButtonStyleable {
    /**
     * Read this array with the generated R.styleable.DownloadProgressButton_* index constants.
     */
    public static final int[] ATTRS = R.styleable.DownloadProgressButton;

    private ButtonStyleable() {
    }
}
