/*
 * Declares a single callback that draws onto a supplied Canvas.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasPainter {
    void draw(Canvas c);
}
