/*
 * Captures the host drawable's outline corner radius and its size into a zero-origin rectangle
 * when constructed.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;

public abstract class OutlineShape implements OutlineClip {
    public final OutlineHost view;
    public float radius;
    public final RectF bounds = new RectF();
    public OutlineShape(OutlineHost view) {
        final Outline outline = new Outline();
        this.view = view;
        view.drawable.getOutline(outline);
        radius = outline.getRadius();
        Rect rect = new Rect();
        outline.getRect(rect);
        // Only width and height are copied, so bounds keeps left and top at 0.
        bounds.right = rect.width();
        bounds.bottom = rect.height();
    }
}
