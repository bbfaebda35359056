/*
 * Robolectric test that reads each bundled PopularApps.json asset: the files for two region codes
 * and the one outside any region folder. Each file is parsed as an AppListResponse and must
 * contain a non-empty list in which every entry has a package name and country codes.
 */
package com.hihonor.apprepo

import com.hihonor.popularapps.stopKoinWhenIdle
import com.hihonor.apprepo.bean.AppListResponse
import com.hihonor.popularapps.util.RegionUtil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.JsonUtil
import unnamed.PopularAppsUtil

@RunWith(RobolectricTestRunner::class)
class DefaultListAssetTest {

    /**
     * Stops Koin after each test so that its state does not carry into the next one.
     */
    @After
    fun tearDown() {
        stopKoinWhenIdle()
    }

    /** The bundled default lists, where the code looks for them, read as the server's list reply. */
    @Test
    fun defaultListOfEachRegionReadsAsAnAppList() {
        val context = RuntimeEnvironment.getApplication()
        // Region folder names come from RegionUtil.getRegionCode, so the test follows that mapping
        // rather than hard-coding folder names.
        val paths = listOf("CN", "RU").map { "config/${RegionUtil.getRegionCode(it, null)}/PopularApps.json" } +
            "config/PopularApps.json"
        for (path in paths) {
            val list = JsonUtil.fromJson(PopularAppsUtil.readAssetToString(context, path), AppListResponse::class.java)
            // The path is the assertion message, so a failure names the broken file. A reply
            // without a list fails on appList!! with a NullPointerException.
            assertTrue(path, list.appList!!.isNotEmpty())
            assertTrue(path, list.appList!!.all { !it.packageName.isNullOrEmpty() && !it.countryCodeList.isNullOrEmpty() })
        }
    }
}
