/*
 * Checks that the application Robolectric builds from the manifest is PopularAppsApplication and
 * publishes itself as instance. It also checks that Koin has been started with bindings for the
 * kid-mode checker, the two named kid-mode providers, the repository, host info and the kid-mode
 * callback.
 */
package com.hihonor.popularapps

import com.hihonor.cloudclient.account.ACCOUNT
import com.hihonor.popularapps.kid.KidModeProviderProxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AccountManagerImpl
import unnamed.AppRepository
import unnamed.AppRepositoryImpl
import unnamed.HostInfo
import unnamed.KidModeCallback
import unnamed.KidModeChecker
import unnamed.KidModeProvider
import unnamed.ParentControllerImpl

@RunWith(RobolectricTestRunner::class)
class PopularAppsApplicationTest {

    @After
    fun tearDown() {
        stopKoinWhenIdle()
    }

    @Test
    fun applicationFromManifestStartsKoinWithItsModules() {
        val application = RuntimeEnvironment.getApplication()
        // The runner creates the manifest's application class, so Koin is already started before
        // the test runs.
        assertTrue(application is PopularAppsApplication)
        assertSame(application, PopularAppsApplication.instance)

        val koin = GlobalContext.get()
        assertTrue(koin.get<KidModeChecker>() is KidModeProviderProxy)
        assertTrue(koin.get<KidModeProvider>(named("parentController")) is ParentControllerImpl)
        assertTrue(koin.get<KidModeProvider>(named(ACCOUNT)) is AccountManagerImpl)
        assertTrue(koin.get<AppRepository>() is AppRepositoryImpl)
        // Resolving is itself the check, because Koin's get throws when no definition exists for
        // the type.
        koin.get<HostInfo>()
        koin.get<KidModeCallback>()
        // Exactly the two named providers resolved above are bound for this type.
        assertEquals(2, koin.getAll<KidModeProvider>().size)
        // No account signed in and no minors mode on this device: the proxy answers no.
        assertEquals(false, koin.get<KidModeChecker>().isKidMode())
    }
}
