/*
 * Draws a quarter-circle corner whose radius is f times f2, starting from the point (0, f*f2) and
 * sweeping 90 degrees from 180.
 */
package unnamed;

public final class DefaultCodec extends PopularAppsUtil {
    public final float aspectRatio;

    public DefaultCodec() {
        this.aspectRatio = -1.0f;
    }

    @Override
    public final void onLayoutChanged(float f, float f2, ShadowRenderer shadowRenderer) {
        shadowRenderer.reset(0.0f, f * f2, 180.0f, 90.0f);
        // The arc box is 2*f*f2 on each side, so the arc's radius matches the reset point's
        // offset.
        shadowRenderer.addArc(0.0f, 0.0f, f * (f2 * 2.0f), f * (f2 * 2.0f), 180.0f, 90.0f);
    }
}
