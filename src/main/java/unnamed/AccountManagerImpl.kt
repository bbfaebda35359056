package unnamed

import com.hihonor.cloudclient.account.ACCOUNT

/**
 * The "account" kid-mode provider: kid mode when the signed-in account is a child account, read by
 * KidAccountProvider from the user info that AccountManager's login fetches.
 */
class AccountManagerImpl : KidModeProvider {

    private val kidAccountProvider = KidAccountProvider()

    override val name = ACCOUNT

    /**
     * Asks the provider on every call, and the answer is not cached here.
     */
    override fun isKidMode(): Boolean = kidAccountProvider.isKidMode()
}
