/*
 * TypeEvaluator for animating packed ARGB Integer colors; INSTANCE is a shared instance that holds
 * no state.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class ArgbEvaluator implements TypeEvaluator {
    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    // Interpolates the color channels in linear space (gamma 2.2) and converts back.
    @Override
    public final Object evaluate(float fraction, Object o, Object o2) {
        int intValue = ((Integer) o).intValue();
        // Each color byte is scaled to 0..1 and raised to 2.2; alpha stays linear and is only
        // scaled.
        float startRed = (float) Math.pow(((intValue >> 16) & 255) / 255.0f, 2.2d);
        float startGreen = (float) Math.pow(((intValue >> 8) & 255) / 255.0f, 2.2d);
        float startBlue = (float) Math.pow((intValue & 255) / 255.0f, 2.2d);
        float startAlphaByte = (intValue >> 24) & 255;
        int intValue2 = ((Integer) o2).intValue();
        float endRed = (float) Math.pow(((intValue2 >> 16) & 255) / 255.0f, 2.2d);
        float endGreen = (float) Math.pow(((intValue2 >> 8) & 255) / 255.0f, 2.2d);
        float endBlue = (float) Math.pow((intValue2 & 255) / 255.0f, 2.2d);
        float endAlpha = ((intValue2 >> 24) & 255) / 255.0f;
        float startAlpha = startAlphaByte / 255.0f;
        float alpha = startAlpha + fraction * (endAlpha - startAlpha);
        float red = startRed + fraction * (endRed - startRed);
        float green = startGreen + fraction * (endGreen - startGreen);
        float blue = startBlue + fraction * (endBlue - startBlue);
        float redValue = ((float) Math.pow(red, 0.45454545454545453d)) * 255.0f;
        // Raising to 0.4545 (1/2.2) undoes the decode. Halfway from 0xFF000000 to 0xFFFFFFFF, red
        // is 0.5^(1/2.2)*255 = 186, giving 0xFFBABABA rather than 0xFF808080. Each channel is
        // rounded before packing, and alpha 255 shifted left by 24 sets the int's sign bit, as
        // packed ARGB expects.
        return Integer.valueOf(Math.round(alpha * 255.0f) << 24 | Math.round(redValue) << 16 | Math.round(((float) Math.pow(green, 0.45454545454545453d)) * 255.0f) << 8 | Math.round(((float) Math.pow(blue, 0.45454545454545453d)) * 255.0f));
    }
}
