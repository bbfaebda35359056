/*
 * Registers one shared AppRepositoryImpl as the Koin binding for AppRepository.
 */
package com.hihonor.apprepo

import org.koin.dsl.module
import unnamed.AppRepository
import unnamed.AppRepositoryImpl

val appRepositoryModule = module {
    single<AppRepository> {
        AppRepositoryImpl()
    }
}
