package unnamed;

/**
 * Told by AccountManager when its silent (login) state changes.
 */
public interface AccountListener {
    /**
     * Carries no argument, so a listener learns the new state elsewhere.
     */
    void onStateChanged();
}
