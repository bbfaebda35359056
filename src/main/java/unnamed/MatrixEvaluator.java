/*
 * Interpolates between two Matrix values for animations by blending their nine entries linearly
 * and loading the blend into one reused Matrix.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    public final float[] endValues = new float[9];
    public final Matrix result = new Matrix();
    public final float[] startValues = new float[9];

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fract, Object startValue, Object endValue) {
        Matrix matrix = (Matrix) startValue;
        Matrix matrix2 = (Matrix) endValue;
        matrix.getValues(this.startValues);
        matrix2.getValues(this.endValues);
        for (int i = 0; i < 9; i++) {
            float end = this.endValues[i];
            float start = this.startValues[i];
            // endValues is overwritten in place with the blend, so fract 0.5 between 0 and 4 gives
            // 2. The same result Matrix is returned on every call, so callers must copy it before
            // the next evaluate.
            this.endValues[i] = start + (end - start) * fract;
        }
        this.result.setValues(this.endValues);
        return this.result;
    }
}
