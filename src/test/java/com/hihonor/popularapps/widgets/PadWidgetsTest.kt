/*
 * Measures two pad widgets built from attribute sets. HnRecyclerViewPad derives its height from
 * its width, item spacing and a three-column row. HnConstraintButtonPad applies its pad dimension
 * ratio to new layout params only when the build characteristics say tablet.
 */
package com.hihonor.popularapps.widgets

import android.view.View.MeasureSpec
import androidx.constraintlayout.widget.ConstraintLayout
import com.hihonor.popularapps.R
import com.hihonor.popularapps.stopKoinWhenIdle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemProperties

@RunWith(RobolectricTestRunner::class)
class PadWidgetsTest {

    @After
    fun tearDown() {
        // The override is process-wide, so it is reset to default here to keep the tablet setting
        // from reaching later tests.
        ShadowSystemProperties.override("ro.build.characteristics", "default")
        stopKoinWhenIdle()
    }

    @Test
    fun recyclerViewPadTakesItsHeightFromOneRowOfItems() {
        // Item spacing of 20px, used twice between three columns in the worked height below.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.hnItemSpacing, "20px").build()
        val view = HnRecyclerViewPad(RuntimeEnvironment.getApplication(), attrs)

        // An exact width of 1000 with an unspecified height lets the view choose its own height.
        view.measure(
            MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        )

        // (1000 - 2 * 20) / 3 = 320 wide, 320 / 0.5625 = 568 high.
        assertEquals(568, view.measuredHeight)
    }

    @Test
    fun buttonPadTakesThePadRatioOnlyOnATablet() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.hnPadDimensionRatio, "1.5")
            .addAttribute(R.attr.hnFoldDimensionRatio, "2.0")
            .build()
        val button = HnConstraintButtonPad(RuntimeEnvironment.getApplication(), attrs)

        // On the default device, setting layout params leaves dimensionRatio null.
        button.layoutParams = ConstraintLayout.LayoutParams(100, 100)
        assertNull(button.layoutParams.let { (it as ConstraintLayout.LayoutParams).dimensionRatio })

        // After switching to tablet, freshly set params get the pad ratio 1.5, not the fold ratio
        // 2.0.
        ShadowSystemProperties.override("ro.build.characteristics", "tablet")
        button.layoutParams = ConstraintLayout.LayoutParams(100, 100)
        assertEquals("1.5", (button.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
    }
}
