/*
 * Reads the minors mode state and age range from Settings.Secure through the Koin-injected
 * Application, answering false or 0 when the mode is unsupported or any error occurs. isMinors
 * first confirms that minors_mode reports support and only then reads minors_mode_enabled. A
 * ContentObserver bound to the main looper notifies every listener held in a concurrent set.
 */
package com.hihonor.popularapps.utils

import android.app.Application
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import java.util.concurrent.CopyOnWriteArraySet
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.PopularAppsUtil.logDebug
import unnamed.PopularAppsUtil.logErrorWithThrowable
import unnamed.PopularAppsUtil.logInfo

object MinorsUtil : KoinComponent {

    private const val TAG: String = "MinorsUtil"

    private const val MINORS_MODE_ENABLED = "minors_mode_enabled"

    private const val MINORS_MODE = "minors_mode"

    /**
     * A copy-on-write set lets notification iterate while listeners are added or removed, and it
     * ignores duplicate listeners.
     */
    private val listeners = CopyOnWriteArraySet<MinorsModeListener>()

    /**
     * Created on first access, and delivers onChange on the main thread.
     */
    private val minorsModeObserver by lazy { MinorsModeObserver(Handler(Looper.getMainLooper())) }

    @JvmStatic
    fun isMinors(): Boolean {
        return try {
            // Resolved from Koin on every call
            val application: Application by inject()
            // Devices where minors_mode is not 1 count as not in minors mode, and the enabled flag
            // is never read for them.
            if (!supportsMinorsMode(application)) {
                logDebug(TAG, "getMinorsModeState not support MinorsMode")
                false
            } else {
                // Only a stored value of exactly 1 counts as enabled, and a missing setting reads
                // as 0.
                val minorsModeState = Settings.Secure.getInt(
                    application.contentResolver,
                    MINORS_MODE_ENABLED,
                    0
                ) == 1
                logInfo(TAG, "isMinors minorsModeState=$minorsModeState")
                minorsModeState
            }
        } catch (th: Throwable) {
            logErrorWithThrowable(TAG, "getMinorsModeState throwable ", th)
            false
        }
    }

    /** The age range of minors mode (Settings.Secure minors_mode_age_range), 0 when absent or on failure. */
    @JvmStatic
    fun getMinorsModeAgeRange(): Int {
        return runCatching {
            val application: Application by inject()
            val age = Settings.Secure.getInt(application.contentResolver, "minors_mode_age_range", 0)
            logInfo(TAG, "getMinorsModeAgeRange $age")
            age
        }.onFailure { logErrorWithThrowable(TAG, "getMinorsModeAgeRange throwable ", it) }.getOrDefault(0)
    }

    /**
     * A missing setting or any error counts as unsupported.
     */
    private fun supportsMinorsMode(application: Application): Boolean {
        return try {
            Settings.Secure.getInt(
                application.contentResolver,
                MINORS_MODE,
                0
            ) == 1
        } catch (th: Throwable) {
            logErrorWithThrowable(TAG, "supportMinorsMode throwable ", th)
            false
        }
    }

    class MinorsModeObserver(handler: Handler) : ContentObserver(handler) {

        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            try {
                logDebug(TAG, "onMinorsModeStateChange() called")
                // The catch wraps the whole loop, so a listener that throws stops the remaining
                // listeners from hearing about this change.
                listeners.forEach { it.onMinorsModeStateChanged() }
            } catch (th: Throwable) {
                logErrorWithThrowable(TAG, "onMinorsModeStateChange throwable ", th)
            }
        }
    }

    interface MinorsModeListener {
        fun onMinorsModeStateChanged()
    }
}
