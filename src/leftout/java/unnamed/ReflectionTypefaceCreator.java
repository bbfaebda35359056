/*
 * Builds a Typeface by invoking Typeface.createFromFamiliesWithDefault, which is looked up by
 * reflection and made accessible. The given font family is passed as a one-element array together
 * with "sans-serif" as the fallback family.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionTypefaceCreator extends TypefaceReflectionBase {
	
	@Override
	public final Typeface createFromFamiliesWithDefault(Object font) {
		try {
			Object array = Array.newInstance(fontFamilyClass, 1);
			Array.set(array, 0, font);
			// The method is static, so the receiver is null. Any reflective failure is rethrown
			// unchecked.
			return (Typeface) this.createFromFamiliesWithDefaultMethod.invoke(null, array, "sans-serif", -1 /* weight */, -1 /* italic */);
		} catch (IllegalAccessException | InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Method obtainCreateFromFamiliesWithDefaultMethod(Class<?> cls) throws NoSuchMethodException {
		Class<Typeface> cls2 = Typeface.class;
		// This array exists only to get the array class of the family type, which is the method's
		// first parameter type.
		Object array = Array.newInstance(cls, 1);
		Method declaredMethod = cls2.getDeclaredMethod(
				"createFromFamiliesWithDefault", array.getClass(), String.class, int.class,int.class);
		declaredMethod.setAccessible(true);
		return declaredMethod;
	}
}
