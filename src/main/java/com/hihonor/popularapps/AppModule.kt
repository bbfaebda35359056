/*
 * Registers the app's singleton bindings with Koin and starts Koin with them plus the repository
 * and account modules. Koin allows `startKoin` once per process, so `inject` is meant to run a
 * single time before any component resolves these types.
 */
package com.hihonor.popularapps

import android.app.Application
import com.hihonor.apprepo.appRepositoryModule
import com.hihonor.cloudclient.account.accountModule
import com.hihonor.popularapps.kid.KidModeProviderProxy
import com.hihonor.popularapps.storage.SharedPreferencesStorage
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.HostInfo
import unnamed.HostInfoImpl
import unnamed.KidModeCallback
import unnamed.KidModeCallbackImpl
import unnamed.KidModeChecker
import unnamed.KidModeProvider
import unnamed.ParentControllerImpl
import unnamed.SampleRateStorage

object AppModule {
    val appModule = module {
        single<HostInfo> { HostInfoImpl() }
        // Consumers must request this binding with the same `named("parentController")` qualifier;
        // an unqualified lookup of `KidModeProvider` will not find it.
        single<KidModeProvider>(named("parentController")) { ParentControllerImpl() }
        single<KidModeChecker> { KidModeProviderProxy() }
        single<KidModeCallback> { KidModeCallbackImpl() }
        single<SampleRateStorage> { SharedPreferencesStorage() }
    }

    fun inject(application: Application) {
        startKoin {
            // Makes the application context available to definitions that call `androidContext()`.
            androidContext(application)
            val modules = listOf(
                appModule,
                appRepositoryModule,
                accountModule
            )
            // All three modules are loaded in one call, so `get()` calls that cross module
            // boundaries resolve.
            modules(modules)
        }
    }
}
