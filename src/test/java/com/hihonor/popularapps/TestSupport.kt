@file:JvmName("TestSupport")

package com.hihonor.popularapps

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.hihonor.apprepo.PopularAppRepository
import com.hihonor.apprepo.database.dao.DataBaseOperator
import com.hihonor.cloudclient.utils.DeviceUtil
import com.hihonor.popularapps.agreement.AMSPreference
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemProperties
import unnamed.AreaIdProvider
import unnamed.KeyBuilder
import unnamed.PackageUtil2
import unnamed.SystemProperties
import unnamed.ThreadPoolUtils

/**
 * Waits until the app's background work (started by the application or the test) is done: the
 * pool is seen idle three times in a row, as a task taken from the queue may not count as active yet.
 */
fun awaitBackgroundWork() {
    val pool = ThreadPoolUtils.getBusinessExecutor()
    // Gives up after 10 s rather than hang when the pool never settles.
    val end = System.currentTimeMillis() + 10000
    var idle = 0
    while (idle < 3 && System.currentTimeMillis() < end) {
        // Any sign of work resets the count. At 20 ms per look, three idle looks mean at least 60
        // ms of quiet.
        idle = if (pool.activeCount > 0 || pool.queue.isNotEmpty()) 0 else idle + 1
        Thread.sleep(20)
    }
}

/**
 * Stops Koin between tests once no task can meet a stopped Koin half way, and lets go of what the
 * process keeps (the open database, the install states, the apps held back from the lists, the
 * cached country), so the next test starts as a new process.
 */
fun stopKoinWhenIdle() {
    awaitBackgroundWork()
    DataBaseOperator.INSTANCE.appDataBase?.close()
    DataBaseOperator.INSTANCE.appDataBase = null
    PackageUtil2.installInfoCache.clear()
    PopularAppRepository.cachedAppList.clear()
    // Cleared so the next test reads the country from the system again.
    SystemProperties.countryCode = null
    // Stopped last, after the wait, so no task still running finds Koin gone.
    stopKoin()
}

/**
 * Gives the device's country and form as the system would, through the properties that
 * SystemProperties reads (Robolectric resets them after each test), so no start task can store
 * another value in its caches: the tasks that may have read the defaults end first, then the
 * caches take the given values.
 */
@JvmOverloads
fun setSystemProperties(countryCode: String?, characteristics: String? = null) {
    countryCode?.let { ShadowSystemProperties.override("msc.sys.country", it) }
    characteristics?.let { ShadowSystemProperties.override("ro.build.characteristics", it) }
    awaitBackgroundWork()
    // Set directly as well, since a value cached before the override would otherwise stay.
    countryCode?.let { SystemProperties.countryCode = it }
    characteristics?.let { SystemProperties.characteristics = it }
}

/** Online: the app may read the network state and the active network reaches the internet. */
fun goOnline() {
    val app = RuntimeEnvironment.getApplication()
    // Without this permission the network state cannot be read. Without the internet capability
    // the network counts as offline.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
}

/** Stores a consent state and agreement version for this device and area. */
fun storeConsent(state: Int, version: Int) {
    val context = RuntimeEnvironment.getApplication()
    val deviceId = DeviceUtil.getDeviceUuid(context)
    val areaId = AreaIdProvider.getAreaId(context)
    // The keys include the device and area, as the consent screen writes them, so another area
    // reads other keys.
    AMSPreference.get().putInt(state, KeyBuilder.concat("sign_state_", deviceId, "_", areaId))
    AMSPreference.get().putInt(version, KeyBuilder.concat("sign_version_", deviceId, "_", areaId))
}
