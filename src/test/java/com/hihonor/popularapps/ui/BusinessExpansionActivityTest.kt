package com.hihonor.popularapps.ui

import android.content.Intent
import com.hihonor.popularapps.R
import com.hihonor.popularapps.agreement.AgreementManager
import com.hihonor.popularapps.stopKoinWhenIdle
import com.hihonor.popularapps.widgets.HnListCardRightSwitchLayout
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PreferenceManager

@RunWith(RobolectricTestRunner::class)
class BusinessExpansionActivityTest {

    @After
    fun tearDown() {
        stopKoinWhenIdle()
    }

    @Test
    fun theTwoSwitchesShowAndStoreTheirSettings() {
        val preferences = PreferenceManager.InstanceHolder.instance
        preferences.putBoolean("isProductServicePlan", true)
        preferences.putBoolean("isPersonaliseRecommend", true)
        val intent = Intent(RuntimeEnvironment.getApplication(), BusinessExpansionActivity::class.java)
            .putExtra("source", "about")
        val activity = Robolectric.buildActivity(BusinessExpansionActivity::class.java, intent).setup().get()
        val plan = activity.requireViewById<HnListCardRightSwitchLayout>(R.id.ly_product_service_plan)
        val personalise = activity.requireViewById<HnListCardRightSwitchLayout>(R.id.ly_personalise_recommend)
        assertTrue(plan.switchView.isChecked)
        assertTrue(personalise.switchView.isChecked)

        plan.switchView.performClick()
        personalise.switchView.performClick()

        assertFalse(preferences.getBoolean("isProductServicePlan"))
        assertFalse(preferences.getBoolean("isPersonaliseRecommend"))
        assertFalse(AgreementManager.isPersonaliseSwitchOn)

        personalise.switchView.performClick()
        assertTrue(preferences.getBoolean("isPersonaliseRecommend"))
    }
}
