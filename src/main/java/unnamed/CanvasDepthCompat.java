/*
 * Turns depth (Z) reordering on or off for a Canvas. API 29 and above use the public
 * enableZ/disableZ, and API 28 throws IllegalStateException. Older levels call the hidden
 * insertReorderBarrier or insertInorderBarrier through reflection, looked up once and kept in
 * static fields.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CanvasDepthCompat {
    public static Method insertReorderBarrierMethod;
    public static Method insertInorderBarrierMethod;
    public static boolean reflectionLoaded;

    @SuppressLint("SoonBlockedPrivateApi")
    public static void setZEnabled(Canvas canvas, boolean z) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 29) {
            if (z) {
                canvas.enableZ();
            } else {
                canvas.disableZ();
            }
        } else if (i != 28) {
            // A method whose lookup failed stays null, so its call does nothing.
            // IllegalAccessException is ignored, while an exception thrown by the method itself is
            // rethrown as a RuntimeException of its cause.
            if (reflectionLoaded) {
                try {
                    if (z) {
                        Method method = insertReorderBarrierMethod;
                        if (method != null) {
                            method.invoke(canvas, new Object[0]);
                        }
                    }
                    if (!z) {
                        Method method2 = insertInorderBarrierMethod;
                        if (method2 != null) {
                            method2.invoke(canvas, new Object[0]);
                        }
                    }
                } catch (IllegalAccessException unused) {
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
            } else {
                try {
                    // If insertReorderBarrier is missing, the second lookup is skipped too and
                    // both fields stay null.
                    Method declaredMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", new Class[0]);
                    insertReorderBarrierMethod = declaredMethod;
                    declaredMethod.setAccessible(true);
                    Method declaredMethod2 = Canvas.class.getDeclaredMethod("insertInorderBarrier", new Class[0]);
                    insertInorderBarrierMethod = declaredMethod2;
                    declaredMethod2.setAccessible(true);
                } catch (NoSuchMethodException unused2) {
                }
                // Marked loaded even after a failed lookup, so the recursive call takes the
                // invoking branch and recursion stops after one level.
                reflectionLoaded = true;
                setZEnabled(canvas, z);
            }
        } else {
            throw new IllegalStateException("This method doesn't work on Pie!");
        }
    }
}
