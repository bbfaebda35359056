/*
 * Registers one shared AccountManagerImpl in Koin as KidModeProvider under the "account"
 * qualifier, so lookups must pass named(ACCOUNT).
 */
package com.hihonor.cloudclient.account

import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.AccountManagerImpl
import unnamed.KidModeProvider

const val ACCOUNT = "account"

val accountModule = module {
    single<KidModeProvider>(qualifier = named(ACCOUNT)) {
        AccountManagerImpl()
    }
}
