package com.hihonor.popularapps.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opens a screen as the launcher does and reads its texts; the start example prints them
 * (SettingActivity before consent leads to the consent screen, whose texts are read then).
 */
object ScreenTexts {

    /** The visible texts of an activity's window (toolbar title included), in layout order. */
    @JvmStatic
    fun texts(activity: Activity): List<String> {
        val texts = ArrayList<String>()
        collect(activity.window.decorView, texts)
        return texts
    }

    /**
     * Starts [screen] with a new task, as the launcher does; when it hands over to another screen
     * (the consent screen before consent), that one is started too. Returns the screen shown last
     * and its texts.
     */
    @JvmStatic
    fun openAsLauncher(screen: Class<out Activity>): Pair<Activity, List<String>> {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        var activity: Activity = Robolectric.buildActivity(screen, intent).setup().get()
        val next = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        if (activity.isFinishing && next?.component != null) {
            @Suppress("UNCHECKED_CAST")
            val nextClass = Class.forName(next.component!!.className) as Class<out Activity>
            activity = Robolectric.buildActivity(nextClass, next).setup().get()
        }
        return Pair(activity, texts(activity))
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) {
            return
        }
        if (view is TextView && !view.text.isNullOrEmpty()) {
            texts.add(view.text.toString())
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                collect(view.getChildAt(i), texts)
            }
        }
    }
}
