/*
 * A view property backed by a Boolean tag. Reads and writes go through the shared
 * ViewUtils.tagAccessor, and a change is judged on truth value alone.
 */
package unnamed;

import android.view.View;

public final class BooleanTagProperty extends ViewUtils.TagProperty {
    public BooleanTagProperty(int i, Class cls, int i2, int i3) {
        super(i, cls, i2, i3);
    }

    @Override
    public final void setValue(View view, Object value) {
        // The cast makes a non-Boolean value fail with ClassCastException before the accessor is
        // reached.
        ViewUtils.tagAccessor.setTagValue(view, (Boolean) value);
    }

    @Override
    public final Object getValue(View view) {
        return ViewUtils.tagAccessor.getTagValue(view);
    }

    // A null value counts as false.
    @Override
    public final boolean areValuesDifferent(Object value, Object otherValue) {
        Boolean first = (Boolean) value;
        Boolean second = (Boolean) otherValue;
        return (first != null && first.booleanValue()) != (second != null && second.booleanValue());
    }
}
