/*
 * Decides whether the caller falls inside a sample of the given rate and returns a Boolean,
 * ignoring invoke's argument. A random draw between 0 and 1 and its timestamp are kept in storage.
 * Once the timestamp is older than the period from switchProvider, a new draw replaces both;
 * otherwise the stored draw is reused. A draw at or below sampleRate is a hit.
 */
package unnamed;

import com.hihonor.popularapps.storage.LightStorage;

import java.security.SecureRandom;

public final class RandomSampleHitChecker implements ValueFormatter {
    public final float sampleRate;

    public RandomSampleHitChecker(float f) {
        this.sampleRate = f;
    }

    @Override
    public final Object invoke(Object obj) {
        long duration;
        try {
            SampleRateStorage storage = (SampleRateStorage) LightStorage.storage.getValue();
            duration = storage.getSampleRateTimestamp();
        } catch (Throwable th) {
            PopularAppsUtil.logError("LightStorage", "getLong: throwable = " + th);
            // A failed read counts as timestamp 0, which makes the age huge and forces a new draw.
            duration = 0L;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The absolute difference also treats a stored time in the future as aged by its distance
        // from now.
        long abs = Math.abs(currentTimeMillis - duration);
        long intValue = ((Number) PreferenceStore.switchProvider.getValue()).longValue();
        float f = this.sampleRate;
        boolean z = false;
        if (abs > intValue) {
            // Sample period expired: draw and store a new sample rate
            float nextInt = ((float) new SecureRandom().nextInt(10000)) / 10000.0f;
            if (nextInt <= f) {
                z = true;
            }
            PopularAppsUtil.logInfo("RandomSample", "isHit(): key = SampleRate, isHit = " + z + ", percent = " + f + ", refresh newSampleRate = " + nextInt + " time=" + duration + " current=" + currentTimeMillis);
            kotlin.Lazy<SampleRateStorage> storage2 = LightStorage.storage;
            storage2.getValue().setSampleRate(nextInt);
            SampleRateStorage lightStorage = storage2.getValue();
            lightStorage.setSampleRateTimestamp(currentTimeMillis);
            return Boolean.valueOf(z);
        }
        float f2;
        try {
            SampleRateStorage storage3 = (SampleRateStorage) LightStorage.storage.getValue();
            f2 = storage3.getSampleRate();
        } catch (Throwable th2) {
            PopularAppsUtil.logError("LightStorage", "getFloat: throwable = " + th2);
            // A failed read uses 1.0, which hits only when sampleRate is at least 1.0.
            f2 = 1.0f;
        }
        if (f2 <= f) {
            z = true;
        }
        PopularAppsUtil.logInfo("RandomSample", "isHit() called with: key = SampleRate, isHit = " + z + ", percent = " + f + ", sampleRate = " + f2 + " time=" + duration + " current=" + currentTimeMillis);
        return Boolean.valueOf(z);
    }
}
