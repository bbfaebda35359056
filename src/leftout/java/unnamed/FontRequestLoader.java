/*
 * Loads a Typeface for a FontRequest. It first checks a 16-entry LRU cache under the caller's key,
 * then fetches font entries and builds a typeface from them. The outcome comes back as a
 * FontLoadResult holding either the typeface or a non-zero code, and each successful typeface is
 * cached under the same key. The executor, lock and pending-request map are created statically,
 * but loadFont itself touches only the cache.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FontRequestLoader {
    public static final ThreadPoolExecutor fontExecutor;
    public static final Object lock;
    public static final CompactArrayMap<String, ArrayList<ResultConsumer<FontLoadResult>>> pendingRequests;
    public static final SimpleLruCache<String, Typeface> typefaceCache;

    static {
        SimpleLruCache<String, Typeface> cache = new SimpleLruCache<>(16);
        typefaceCache = cache;
        NamedThreadFactory threadFactory = new NamedThreadFactory();
        threadFactory.threadName = "fonts-androidx";
        threadFactory.priority = 10;
        // With no core threads and at most one worker, tasks run one at a time and wait in the
        // unbounded deque; the worker exits after 10000 ms idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        fontExecutor = threadPoolExecutor;
        lock = new Object();
        pendingRequests = new CompactArrayMap<>();
    }

    public static FontLoadResult loadFont(String key, Context context, FontRequest fontRequest, int style) {
        SimpleLruCache<String, Typeface> cache = typefaceCache;
        Typeface cached = cache.get(key);
        if (cached != null) {
            return new FontLoadResult(cached);
        }
        SegmentGroup fetchResult;
        try {
            fetchResult = FontFetcher.fetchFonts(context, fontRequest);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing provider package maps to code -1, and the cache is left untouched.
            return new FontLoadResult(-1);
        }
        // The code starts at 1 and keeps that value when the fetch status is 0 but no font entries
        // came back.
        int code = 1;
        FontEntry[] fonts = fetchResult.fonts;
        int status = fetchResult.status;
        if (status == 0) {
            if (fonts != null && fonts.length != 0) {
                code = 0;
                // The first font with a non-zero result decides the outcome.
                for (FontEntry font : fonts) {
                    int fontResult = font.resultCode;
                    if (fontResult != 0) {
                        if (fontResult < 0) {
                            // A negative per-font result collapses to -3, while a positive one
                            // passes through unchanged, so a font result of 2 yields code 2.
                            code = -3;
                        } else {
                            code = fontResult;
                        }
                        break;
                    }
                }
            }
        } else if (status == 1) {
            // Fetch status 1 maps to -2, and any other non-zero status maps to -3.
            code = -2;
        } else {
            code = -3;
        }
        if (code != 0) {
            return new FontLoadResult(code);
        }
        Typeface typeface = TypefaceHelper.impl.createFromFonts(context, fonts, style);
        if (typeface != null) {
            cache.put(key, typeface);
            return new FontLoadResult(typeface);
        }
        // When createFromFonts returns null, the result is -3 and nothing is cached.
        return new FontLoadResult(-3);
    }

    /**
     * On success resultCode is 0 and typeface is set; on failure the code is non-zero and typeface
     * is null.
     */
    public static final class FontLoadResult {
        public final int resultCode;
        public final Typeface typeface;

        public FontLoadResult(int resultCode) {
            this.typeface = null;
            this.resultCode = resultCode;
        }

        @SuppressLint({"WrongConstant"})
        public FontLoadResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }
    }
}
