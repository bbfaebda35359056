/*
 * Loads bitmaps through Glide and puts images into views, with an in-memory layer of soft
 * references keyed by the URL string. getImageByGlide serves unsigned file-scheme URLs straight
 * from the app assets and otherwise checks bitmapCache. If another thread has registered a latch
 * for the same URL, it waits up to one second and checks the cache again. Otherwise it registers
 * its own latch and runs a blocking Glide request, and in finally it removes the URL's latch and
 * counts it down so waiters wake even on failure. toGlideModel wraps well-formed http(s) strings
 * in GlideUrl and passes everything else through unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

@NBSInstrumented
public final class ImageUtil {
    /**
     * With LruCache's default entry size of one, this holds at most 20 URLs; the soft references
     * let the garbage collector reclaim bitmaps, so a cached entry can still yield null.
     */
    public static final LruCache<String, SoftReference<Bitmap>> bitmapCache;
    /**
     * Holds a latch for each URL whose load is in flight; HashMap is not thread-safe, so every
     * access synchronizes on the map itself.
     */
    public static final HashMap<String, CountDownLatch> loadingLatches;

    static {
        loadingLatches = new HashMap<>();
        bitmapCache = new LruCache<>(20);
    }

    /**
     * Blocks on Glide's submit().get(), so it must run off the main thread. When isSigned is false
     * the requests use onlyRetrieveFromCache, so they are answered only from Glide's caches and
     * never fetched.
     */
    public static Bitmap getImageByGlide(Context context, String url, boolean isSigned) {
        CountDownLatch latch;
        Bitmap bitmap;
        Bitmap bitmap3 = null;
        try {
            if (!isSigned) {
                if (kotlin.jvm.internal.Intrinsics.areEqual("file", android.net.Uri.parse(url).getScheme())) {
                    PopularAppsUtil.logInfo("ImageUtil", "getImageByGlide: getImageFromAssetsFile is not Signed");
                    return getImageFromAssetsFile(context, url);
                }
            }
            SoftReference<Bitmap> softReference = bitmapCache.get(url);
            if (softReference != null) {
                bitmap3 = softReference.get();
            }
            if (bitmap3 != null) {
                PopularAppsUtil.logInfo("ImageUtil", "getImageByGlide: return cache");
                return bitmap3;
            }
            // another caller is already loading this url: wait briefly for its result
            synchronized (loadingLatches) {
                latch = loadingLatches.get(url);
            }
            if (latch != null) {
                // A count of zero means the other load has already finished, so there is nothing
                // to wait for.
                if (latch.getCount() > 0) {
                    PopularAppsUtil.logInfo("ImageUtil", "getImageByGlide: loading");
                    // await returns false on timeout; in both outcomes a cache miss falls through
                    // to this thread's own load.
                    boolean await = latch.await(1000L, TimeUnit.MILLISECONDS);
                    if (await) {
                        SoftReference<Bitmap> softReference2 = bitmapCache.get(url);
                        Bitmap cachedBitmap;
                        if (softReference2 != null) {
                            cachedBitmap = softReference2.get();
                        } else {
                            cachedBitmap = null;
                        }
                        if (cachedBitmap != null) {
                            PopularAppsUtil.logInfo("ImageUtil", "getImageByGlide: return new cache");
                            return cachedBitmap;
                        }
                    } else {
                        PopularAppsUtil.logInfo("ImageUtil", "getImageByGlide: not inTime");
                    }
                }
            }
        } catch (Throwable th) {
            // Any failure while checking or waiting is only logged, and the method goes on to load
            // the image itself.
            PopularAppsUtil.logErrorWithThrowable("ImageUtil", "getImageByGlide: throw throwable: ", th);
        }
        try {
            try {
                synchronized (loadingLatches) {
                    // Replaces any latch already registered for this URL, for example one left by
                    // a waiter that timed out.
                    loadingLatches.put(url, new CountDownLatch(1));
                }
                RequestBuilder<Bitmap> onlyRetrieveFromCache = Glide.with(context).asBitmap().load(toGlideModel(url)).diskCacheStrategy(DiskCacheStrategy.ALL).onlyRetrieveFromCache(!isSigned);
                bitmap = onlyRetrieveFromCache.submit().get();
                // Only this primary path fills bitmapCache; a bitmap from the fallback request
                // below is returned but not cached.
                bitmapCache.put(url, new SoftReference<>(bitmap));
            } catch (Exception e2) {
                PopularAppsUtil.logDebug("ImageUtil", "getImageByGlide: url = " + url);
                PopularAppsUtil.logError("ImageUtil", "getImageByGlide exception， " + e2);
                try {
                    // Retries with the raw string instead of the GlideUrl model; if this also
                    // fails, the method returns null.
                    RequestBuilder<Bitmap> asBitmap2 = Glide.with(context).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.ALL).onlyRetrieveFromCache(!isSigned);
                    bitmap = asBitmap2.submit().get();
                } catch (Throwable th2) {
                    PopularAppsUtil.logErrorWithThrowable("ImageUtil", "getImageByGlide: throw throwable: ", th2);
                    bitmap = null;
                }
            }
            return bitmap;
        } finally {
            // Runs on both return and exception, so threads blocked in await are released on every
            // outcome.
            synchronized (loadingLatches) {
                latch = loadingLatches.remove(url);
            }
            if (latch != null) {
                latch.countDown();
            }
        }
    }

    /**
     * Asynchronous: clear cancels any earlier request on the view before the new one is bound. The
     * size override applies when either dimension is positive, and failures are only logged.
     */
    public static void loadImageByGlide(Context context, String url, int width, int height, int placeholderId, ImageView imageView) {
        RequestBuilder<Drawable> requestOptions;
        try {
            Glide.with(context).clear(imageView);
            requestOptions = Glide.with(context).load(toGlideModel(url));
            if (width > 0 || height > 0) {
                requestOptions = requestOptions.override(width, height);
            }
            requestOptions.placeholder(placeholderId).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        } catch (Exception e2) {
            PopularAppsUtil.logErrorWithThrowable("ImageUtil", "loadImageByGlide exception, ", e2);
        }
    }

    public static Object toGlideModel(String str) {
        if (str != null) {
            if (!StringsKt.isBlank(str)) {
                String scheme = android.net.Uri.parse(str).getScheme();
                if ((kotlin.jvm.internal.Intrinsics.areEqual(scheme, "http") || kotlin.jvm.internal.Intrinsics.areEqual(scheme, "https")) && !StringsKt.isBlank(str)) {
                    try {
                        // only used to check that the url is well-formed
                        new URL(str);
                    } catch (Throwable th) {
                        PopularAppsUtil.logErrorWithThrowable("UrlUtil", "isValidUrl: error ", th);
                        return str;
                    }
                    return new GlideUrl(str);
                }
            }
        }
        return str;
    }

    /**
     * Returns null when the asset cannot be opened or read.
     */
    public static Bitmap getImageFromAssetsFile(Context context, String url) {
        AssetManager assets = context.getAssets();
        InputStream open = null;
        try {
            if (url.startsWith("file:///android_asset/")) {
                url = url.substring(22);
            }
            open = assets.open(url);
            return NBSBitmapFactoryInstrumentation.decodeStream(open);
        } catch (IOException unused) {
            return null;
        } finally {
            if (open != null) {
                try {
                    // A failure on close is only logged, and the decoded bitmap is still returned.
                    open.close();
                } catch (IOException e2) {
                    PopularAppsUtil.logError("ImageUtil", "getImageFromAssetsFile exception");
                }
            }
        }
    }
}
