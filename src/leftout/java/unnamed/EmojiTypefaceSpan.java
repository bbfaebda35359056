/*
 * A span that draws its emoji with the typeface held in its EmojiSpanInfo metadata instead of the
 * paint's own.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

public final class EmojiTypefaceSpan extends EmojiSpan {
    public EmojiTypefaceSpan(EmojiSpanInfo emojiSpanInfo) {
        super(emojiSpanInfo);
    }

    @Override
    public final void draw(Canvas canvas, @SuppressLint("UnknownNullness") CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        androidx.emoji2.text.c.a().getClass();
        EmojiSpanInfo emojiSpanInfo = this.info;
        androidx.emoji2.text.g gVar = emojiSpanInfo.metadata;
        Typeface typeface = gVar.d;
        // The old typeface is saved and restored so the shared Paint is unchanged. Two chars are
        // drawn starting at index*2, e.g. index 3 draws chars 6 and 7.
        Typeface typeface2 = paint.getTypeface();
        paint.setTypeface(typeface);
        canvas.drawText(gVar.b, emojiSpanInfo.index * 2, 2, f, i4, paint);
        paint.setTypeface(typeface2);
    }
}
