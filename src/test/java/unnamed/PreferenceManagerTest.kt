/*
 * Checks that PreferenceManager's "isNeedMore" flag reads true once its stored value is removed,
 * and that putBoolean tells a ChangeListener registered in the cache for that key.
 */
package unnamed

import com.hihonor.popularapps.stopKoinWhenIdle
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PreferenceManagerTest {

    @After
    fun tearDown() {
        stopKoinWhenIdle()
    }

    @Test
    fun moreRecommendationsAreOnUntilSwitchedOffAndItsListenersAreTold() {
        val preferences = PreferenceManager.InstanceHolder.instance
        // Clears any value an earlier test left on the shared instance, so the default is what
        // gets read.
        preferences.removeValue("isNeedMore", true)
        assertTrue(preferences.getBoolean("isNeedMore"))

        // One countDown is expected. await waits up to five seconds, so a listener told on another
        // thread still counts.
        val told = CountDownLatch(1)
        val listener = object : PreferenceManager.ChangeListener {
            override fun getKeys() = listOf("isNeedMore")
            override fun onChanged() = told.countDown()
        }
        preferences.cache.listeners.add(listener)
        try {
            preferences.putBoolean("isNeedMore", false)
            assertFalse(preferences.getBoolean("isNeedMore"))
            assertTrue(told.await(5, TimeUnit.SECONDS))
        } finally {
            // Removed in finally because the instance and its listener list outlive this test.
            preferences.cache.listeners.remove(listener)
        }
    }
}
