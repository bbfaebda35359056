@file:JvmName("KoinStop")

package com.hihonor.popularapps

import org.koin.core.context.stopKoin
import unnamed.ThreadPoolUtils

/**
 * Stops Koin between tests once the app's background work (started by the application or the
 * test) is done, so that no task meets a stopped Koin half way.
 */
fun stopKoinWhenIdle() {
    val pool = ThreadPoolUtils.getBusinessExecutor()
    val end = System.currentTimeMillis() + 5000
    while ((pool.activeCount > 0 || pool.queue.isNotEmpty()) && System.currentTimeMillis() < end) {
        Thread.sleep(20)
    }
    stopKoin()
}
