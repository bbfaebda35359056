/*
 * Stores a sample rate and its timestamp in the injected Application's private
 * "RandomSampleRecorder" preferences. Each getter reads with a default, and each setter writes
 * synchronously with commit and returns whether the write succeeded.
 */
package com.hihonor.popularapps.storage

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.SampleRateStorage

internal class SharedPreferencesStorage : SampleRateStorage, KoinComponent {

    private val application: Application by inject()

    /**
     * Returns 1.0f when no rate has been stored yet.
     */
    override fun getSampleRate(): Float = preferences.getFloat(KEY, 1.0f)

    /**
     * The timestamp is kept under the key "SampleRate_timestamp" and reads 0 when unset.
     */
    override fun getSampleRateTimestamp(): Long = preferences.getLong("${KEY}_timestamp", 0)

    override fun setSampleRate(sampleRate: Float): Boolean {
        with(preferences.edit()) {
            putFloat(KEY, sampleRate)
            return commit()
        }
    }

    override fun setSampleRateTimestamp(timestamp: Long): Boolean {
        with(preferences.edit()) {
            putLong("${KEY}_timestamp", timestamp)
            return commit()
        }
    }

    /**
     * Looked up on every access, so the Application must already be registered in Koin before any
     * getter or setter runs.
     */
    private val preferences: SharedPreferences
        get() {
            return application.getSharedPreferences(
                "RandomSampleRecorder",
                Context.MODE_PRIVATE
            )
        }

    companion object {
        private const val KEY = "SampleRate"
    }
}
