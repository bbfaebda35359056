/*
 * Calls formatNumber on two BigDecimals and on null, stopping Koin after the test.
 */
package unnamed

import com.hihonor.popularapps.stopKoinWhenIdle
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** NumberFormatUtil.formatNumber: a BigDecimal keeps its whole part, null formats as 0. */
@RunWith(RobolectricTestRunner::class)
class NumberFormatUtilTest {

    @After
    fun tearDown() = stopKoinWhenIdle()

    @Test
    fun bigDecimalDropsItsFractionAndNullIsZero() {
        assertEquals("3", NumberFormatUtil.formatNumber(BigDecimal("3.9")))
        // -12.5 gives -12, not -13, so the fraction is cut toward zero rather than floored.
        assertEquals("-12", NumberFormatUtil.formatNumber(BigDecimal("-12.5")))
        assertEquals("0", NumberFormatUtil.formatNumber(null))
    }
}
