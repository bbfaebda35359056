package unnamed

import com.hihonor.popularapps.utils.MinorsUtil

/**
 * The "parentController" kid-mode provider: kid mode while the parent-set minors mode of the
 * device is on.
 */
class ParentControllerImpl : KidModeProvider {

    override val name = "parentController"

    /**
     * Asked on each call; nothing is cached here.
     */
    override fun isKidMode(): Boolean = MinorsUtil.isMinors()
}
