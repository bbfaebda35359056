/*
 * Mutable holder for resources, color and position arrays, stroke width, a Shape and a corner
 * radius, with no behavior of its own.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.shapes.Shape;

public final class ShapeState {

    public Resources res;
    public int[] colors;
    public int[] positions;
    public int strokeWidth;
    public Shape shape;
    public int cornerRadius;
}
