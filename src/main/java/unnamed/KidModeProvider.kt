package unnamed

/**
 * One source of the kid-mode answer; every one bound in Koin is asked by KidModeProviderProxy.
 */
interface KidModeProvider {
    /**
     * Names this source, e.g. "parentController" for ParentControllerImpl.
     */
    val name: String

    fun isKidMode(): Boolean
}
