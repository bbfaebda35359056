/*
 * Wraps a TypedArray with its Context so that attribute values pointing to resources are resolved
 * through the app's resource helpers, with the plain TypedArray as fallback. Color and drawable
 * getters read the resource id first. getFont passes the id to FontProvider with a lazily created
 * TypedValue. recycle releases the wrapped array, so no getter should be called after it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class TintTypedArray {

    public final Context context;
    public final TypedArray typedArray;

    public TypedValue typedValue;


    public TintTypedArray(Context context, TypedArray typedArray) {
        super();
        this.context = context;
        this.typedArray = typedArray;
    }


    /**
     * Passes 0 as the default style resource, so only the attribute set and defStyleAttr supply
     * values.
     */
    public static TintTypedArray obtainStyledAttributes(Context context, AttributeSet attrs, int[] attributeIds, int defStyleAttr){
        return new TintTypedArray(context, context.obtainStyledAttributes(attrs, attributeIds, defStyleAttr, 0));
    }


    public final ColorStateList getColorStateList(int index) {
        TypedArray array = typedArray;
        // With no value at the index, the TypedArray's own lookup decides the result.
        if (!array.hasValue(index)) {
            return array.getColorStateList(index);
        }
        int resourceId = array.getResourceId(index, 0);
        // A resource id of 0 means the value is not a resource reference, such as an inline color;
        // that case and a null from the helper both fall back to the TypedArray.
        if (resourceId != 0) {
            ColorStateList colorStateList = PopularAppsUtil.getColorStateList(context, resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return array.getColorStateList(index);
    }

    public final Drawable getDrawable(int index) {
        TypedArray array = typedArray;
        if (!array.hasValue(index)) {
            return array.getDrawable(index);
        }
        int resourceId = array.getResourceId(index, 0);
        // Unlike getColorStateList, a non-zero resource id is always resolved through the helper,
        // even if it returns null.
        return resourceId != 0 ? PopularAppsUtil.getDrawable(context, resourceId) :
                array.getDrawable(index);

    }

    /**
     * Returns null both when the attribute is absent and when it holds no resource reference, so
     * only resource-backed drawables come back.
     */
    public final Drawable getDrawableIfKnown(int index) {
        final TypedArray array = typedArray;
        if (!array.hasValue(index)) {
            return null;
        }
        final int resourceId = array.getResourceId(index, 0);
        if (resourceId != 0) {
                TintResources drawableManager = TintResources.get();
                Drawable drawable;
                // Locks the shared TintResources instance, so lookups through its resource manager
                // run one at a time.
                synchronized (drawableManager) {
                    drawable = drawableManager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
        }
        return null;
    }

    public final Typeface getFont(int index, int style, FontCallback fontCallback) {
        final int resourceId = typedArray.getResourceId(index, 0);

        // No font resource is set for this attribute.
        if (resourceId == 0) {
            return null;
        }
        // One TypedValue is created on first use and reused for every later font lookup on this
        // wrapper.
        if (typedValue == null) {
            typedValue = new TypedValue();
        }

        final TypedValue typedValue = this.typedValue;
        ThreadLocal<TypedValue> holder = FontProvider.tempTypedValue;
        // A restricted context gets null instead of a font; otherwise the style and callback go to
        // FontProvider unchanged.
        if (!context.isRestricted()) {
            return FontProvider.presetLoadFont(context, resourceId, typedValue, style,
                    fontCallback, true);
        }
        return null;
    }

    public final void recycle() {
        typedArray.recycle();
    }
}
