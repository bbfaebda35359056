/*
 * Adds a peak to a path: an arcTo call at a left point, a line to an apex at x = center, then a
 * line to the mirrored right point, all sized from the radius.
 */
package unnamed;

public final class ArcShape extends Shape {
    public final float radius;

    public ArcShape(float radius) {
        this.radius = radius - 0.001f;
    }

    @Override
    public final void addToPath(float length, float center, float interpolation, PathBuilder pathBuilder) {
        // Both offsets equal radius/√2; with radius 10 (stored 9.999) each is about 7.07, and the
        // apex y, -(√2·radius − radius), is about -4.14.
        float offsetX = (float) ((Math.sqrt(2.0d) * this.radius) / 2);
        float offsetY = (float) Math.sqrt(Math.pow(this.radius, 2.0d) - Math.pow(offsetX, 2.0d));
        pathBuilder.arcTo(center - offsetX, (((float) (-(((Math.sqrt(2.0d) * this.radius) - this.radius)))) + offsetY) - 0.0f, 270.0f, 0.0f);
        pathBuilder.lineTo(center, (float) (-((Math.sqrt(2.0d) * this.radius) - this.radius)));
        pathBuilder.lineTo(center + offsetX, ((float) (-((Math.sqrt(2.0d) * this.radius) - this.radius))) + offsetY);
    }
}
