/*
 * Runnable that, when run, sets the captured typeface and style integer on the captured TextView;
 * the TextAppearanceHelper owner is stored, but run does not use it.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceApplier implements Runnable {
    final TextView textView;
    final Typeface typeface;
    final int style;
    final TextAppearanceHelper owner;

    public TypefaceApplier(TextAppearanceHelper owner, TextView textView, Typeface typeface, int style) {
        this.owner = owner;
        this.textView = textView;
        this.typeface = typeface;
        this.style = style;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.textView.setTypeface(this.typeface, this.style);
    }
}
