/*
 * Shape built from a ShapeState like any OutlineShape, but its draw leaves the canvas untouched.
 */
package unnamed;

import android.graphics.Canvas;

public final class NoOpCanvasDrawable extends OutlineShape {
    @Override
    public final void draw(Canvas canvas) {
    }

    public NoOpCanvasDrawable(ShapeState shapeState) {
        super(shapeState);
    }
}
