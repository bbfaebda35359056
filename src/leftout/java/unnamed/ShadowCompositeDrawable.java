/*
 * Draws a group of shadow shapes as one: each child is drawn in list order with the stored matrix,
 * not the one passed in.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public final class ShadowCompositeDrawable extends ShadowRenderer.ShadowShape {
    public final Matrix matrix;
    public final List children;

    public ShadowCompositeDrawable(ArrayList children, Matrix matrix) {
        super();
        // The caller's list object itself is kept, so the caller's later edits change what is
        // drawn.
        this.children = children;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ShadowParams shadowParams, int i, Canvas canvas) {
        for (ShadowRenderer.ShadowShape shadowShape : (List<ShadowRenderer.ShadowShape>)this.children) {
            shadowShape.draw(this.matrix, shadowParams, i, canvas);
        }
    }
}
