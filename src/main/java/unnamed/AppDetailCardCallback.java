package unnamed;

/**
 * What the detail card's pager tells its host: the pages ran out (all apps installed or removed)
 * and a page was removed. The pager itself takes the "more apps" page's calls the same way.
 */
public interface AppDetailCardCallback {
    void onDataEmpty();

    /**
     * The default does nothing, so a host that ignores removals need not override it.
     */
    default void onItemRemoved() {
    }
}
