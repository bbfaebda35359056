/*
 * Wraps one font load so it can run as a Callable: the constructor captures the id, context,
 * request and style, and call passes them to FontRequestLoader.loadFont.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class FontLoadCallable implements Callable<FontRequestLoader.FontLoadResult> {
    final String id;
    final Context context;
    final FontRequest request;
    final int style;


    public FontLoadCallable(String id, Context context, FontRequest request, int style) {
        super();
        this.id = id;
        this.context = context;
        this.request = request;
        this.style = style;
    }


    @Override
    public FontRequestLoader.FontLoadResult call() {
        FontRequestLoader.FontLoadResult loadResult;
        try {
            loadResult = FontRequestLoader.loadFont(id, context, request, style);
        } catch (Throwable throwable) {
            // Any Throwable, including errors, becomes a result built with code -3, so call never
            // throws and the caller always receives a result.
            loadResult = new FontRequestLoader.FontLoadResult(-3);
        }
        return loadResult;
    }
}
