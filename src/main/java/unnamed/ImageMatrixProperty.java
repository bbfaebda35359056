/*
 * Exposes an ImageView's image matrix as a Property, so it can be read and written through the
 * generic Property interface.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
    public final Matrix matrix = new Matrix();


    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }


    @Override
    public final Object get(Object object) {
        ImageView imageView = (ImageView) object;
        // The matrix is copied into one reused Matrix, so each call overwrites the object an
        // earlier call returned.
        matrix.set(imageView.getImageMatrix());
        return matrix;
    }

    @Override
    public final void set(Object object, Object value) {
        ((ImageView) object).setImageMatrix((Matrix) value);
    }
}
