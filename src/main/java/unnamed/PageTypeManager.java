package unnamed;

/**
 * Which page the app shows: 1 when the card was opened by the launcher, 0 from the test screen.
 */
public final class PageTypeManager {
    /**
     * Starts at 0, the test screen's value, until set. volatile so other threads read the latest
     * value.
     */
    public volatile int pageType;

    public final void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public static final class Holder {
        public static final PageTypeManager instance = new PageTypeManager();
    }
}
