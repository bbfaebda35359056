/*
 * Draws a shadow circle clipped to a circle of the inherited radius at the centre of the inherited
 * bounds. The canvas is moved to the clip origin and moved back afterwards, since that translation
 * happens outside save/restore.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public final class BlurCircleDrawable extends OutlineShape {
    public BlurMaskFilter blurMaskFilter;
    public Path circlePath;
    public Paint shadowPaint;

    @Override
    public final void draw(Canvas canvas) {
        Rect rect = canvas.getClipBounds();
        if (!(rect.left == 0 && rect.top == 0)) {
            canvas.translate((float) rect.left, (float) rect.top);
        }
        canvas.save();
        float f = this.radius;
        Path path = this.circlePath;
        // The shared path is reset on each draw so earlier circles don't pile up. circlePath and
        // shadowPaint must be set before draw runs.
        path.reset();
        RectF rectF = this.bounds;
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        float f2 = this.radius;
        path.addCircle(centerX, centerY, f2, Path.Direction.CCW);
        canvas.clipPath(path);
        canvas.drawCircle(rectF.centerX(), rectF.height(), f, this.shadowPaint);
        canvas.restore();
        int i = rect.left;
        if (!(i == 0 && rect.top == 0)) {
            canvas.translate((float) (-i), (float) (-rect.top));
        }
    }
    public BlurCircleDrawable(ShapeState shapeState) {
        super(shapeState);
    }
}
