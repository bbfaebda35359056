/*
 * Checks that NbsConfig picks the APM host for the device's country from a temporary GRS routes
 * file, whose path reaches it through the grs.settings system property, and that NBSAppAgent keeps
 * the host it first started with.
 */
package unnamed

import com.hihonor.popularapps.setSystemProperties
import com.hihonor.popularapps.stopKoinWhenIdle
import com.networkbench.agent.impl.NBSAppAgent
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NbsConfigTest {
    private lateinit var routes: File

    @Before
    fun setUp() {
        setSystemProperties("CN")
        routes = File.createTempFile("grs", ".properties")
        routes.writeText("com.hihonor.cloud.apm/ROOT@CN=https://apm.cn.example\n")
        // The property points at a file with a route for CN only.
        System.setProperty("grs.settings", routes.path)
    }

    @After
    fun tearDown() {
        // The property is cleared before the file is deleted and Koin is stopped.
        System.clearProperty("grs.settings")
        routes.delete()
        stopKoinWhenIdle()
    }

    @Test
    fun theAgentStartsWithTheHostOfTheDevicesCountry() {
        val config = NbsConfig()
        config.init(RuntimeEnvironment.getApplication())
        assertEquals("CN", config.countryCode)
        assertEquals("https://apm.cn.example", NBSAppAgent.startedHost())
    }

    @Test
    fun aCountryWithNoHostLeavesTheAgentUnstarted() {
        val config = NbsConfig()
        config.init(RuntimeEnvironment.getApplication())
        config.updateCountry(RuntimeEnvironment.getApplication(), "RU")
        // The file is rewritten with a new CN host between the two updates, yet startedHost stays
        // the first one: neither RU nor FR starts the agent again, while countryCode still follows
        // the last update.
        routes.writeText("com.hihonor.cloud.apm/ROOT@CN=https://apm2.cn.example\n")
        config.updateCountry(RuntimeEnvironment.getApplication(), "FR")
        assertEquals("https://apm.cn.example", NBSAppAgent.startedHost())
        assertEquals("FR", config.countryCode)
    }
}
