/*
 * Interpolates float arrays element by element for animations, writing into cachedResult when it
 * is set and into a new array otherwise.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class FloatArrayEvaluator implements TypeEvaluator<float[]> {
    public float[] cachedResult;

    @Override // android.animation.TypeEvaluator
    public final float[] evaluate(float fraction, float[] startValue, float[] endValue) {
        float[] startArray = startValue;
        float[] endArray = endValue;
        float[] resultArray = this.cachedResult;
        if (resultArray == null) {
            resultArray = new float[startArray.length];
        }
        // The loop length comes from the result array, so both inputs must be at least that long;
        // fraction 0.25 between 2 and 6 gives 3.
        for (int i = 0; i < resultArray.length; i++) {
            float start = startArray[i];
            resultArray[i] = start + (endArray[i] - start) * fraction;
        }
        return resultArray;
    }
}
