package unnamed

/**
 * The app-wide kid-mode answer (bound to KidModeProviderProxy).
 */
interface KidModeChecker {
    val name: String

    /**
     * Callers read kid mode through this, not through a single provider.
     */
    fun isKidMode(): Boolean
}
