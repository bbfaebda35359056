/*
 * View property backed by ViewTagCompat.TextApi that reads and writes CharSequence values.
 * shouldUpdate compares contents with TextUtils.equals. Two nulls, or a String and a StringBuilder
 * holding the same text, count as unchanged and need no write.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class TextTagStrategy extends ViewTagCompat.TagProperty {
    public TextTagStrategy(int tagId, Class tagValueType, int minSdk, int maxSdk) {
        super(tagId, tagValueType, minSdk, maxSdk);
    }

    @Override public final Object frameworkGet(View v) {
        return ViewTagCompat.TextApi.getValue(v);
    }

    @Override
    public final void frameworkSet(View v, Object value) {
        ViewTagCompat.TextApi.setValue(v, (CharSequence) value);
    }

    @Override
    public final boolean shouldUpdate(Object a, Object b) {
        return !TextUtils.equals((CharSequence) a, (CharSequence) b);
    }
}
