package com.hihonor.cloudclient.utils.receiver

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import com.hihonor.popularapps.stopKoinWhenIdle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PackageUtil2

@RunWith(RobolectricTestRunner::class)
class PackageOperateReceiverTest {

    private val app = RuntimeEnvironment.getApplication()
    private val pkg = "com.example.game"

    @After
    fun tearDown() {
        // The install cache is shared by the process. A stale answer would carry over into the
        // next test.
        PackageUtil2.installInfoCache.clear()
        stopKoinWhenIdle()
    }

    /**
     * Delivers the broadcast as Android does to manifest receivers: each receiver that the
     * manifest declares for it is made and handed the intent. (Robolectric's own delivery leaves
     * out manifest filters with a data scheme.)
     */
    private fun broadcast(action: String) {
        val intent = Intent(action, Uri.parse("package:$pkg"))
        for (info in app.packageManager.queryBroadcastReceivers(intent, 0)) {
            // Needs a public no-argument constructor, since manifest receivers are created the
            // same way.
            val receiver = Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance()
            (receiver as BroadcastReceiver).onReceive(app, intent)
        }
    }

    @Test
    fun theManifestDeclaresTheReceiverForAddAndRemove() {
        for (action in listOf(Intent.ACTION_PACKAGE_ADDED, Intent.ACTION_PACKAGE_REMOVED)) {
            val names = app.packageManager
                .queryBroadcastReceivers(Intent(action, Uri.parse("package:$pkg")), 0)
                .map { it.activityInfo.name }
            // declared once: a second declaration would run each broadcast twice
            assertEquals(names.toString(), 1, names.count { it == PackageOperateReceiver::class.java.name })
        }
    }

    @Test
    fun aRemovalBroadcastUpdatesTheInstallStateTheListsRead() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })
        // This first call also stores the answer in the install cache.
        assertTrue(PackageUtil2.isAppInstalled(app, pkg, 1))

        // The package goes; the lists' cached answer would say "installed" for 3 s more.
        shadowOf(app.packageManager).deletePackage(pkg)
        // Still true: the cached answer outlives the removal until the broadcast updates it.
        assertTrue(PackageUtil2.isAppInstalled(app, pkg, 1))
        broadcast(Intent.ACTION_PACKAGE_REMOVED)
        assertFalse(PackageUtil2.isAppInstalled(app, pkg, 1))
    }

    @Test
    fun anAddedBroadcastMarksThePackageInstalledAndOtherActionsChangeNothing() {
        assertFalse(PackageUtil2.isAppInstalled(app, pkg, 1))
        // After REPLACED, the cached "not installed" from the line above is unchanged.
        broadcast(Intent.ACTION_PACKAGE_REPLACED)
        assertFalse(PackageUtil2.isAppInstalled(app, pkg, 1))
        broadcast(Intent.ACTION_PACKAGE_ADDED)
        assertTrue(PackageUtil2.isAppInstalled(app, pkg, 1))
    }
}
