/*
 * Serves app icon images as cursor rows through a ContentProvider query that only two calling
 * packages may use. query checks the caller, matches the URI registered in onCreate and reads a
 * transaction type from selectionArgs[0]. Type 0 fetches one image through queryOneImage, type 1
 * fetches many in parallel through queryBatchImages, and both paths report timing and counts
 * through CallProviderEvent. writeImageData resolves a key to a package name and icon URL, loads a
 * bitmap, compresses it and appends one row to a MatrixCursor. Insert, update and delete change
 * nothing.
 */
package com.hihonor.popularapps.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.popularapps.agreement.AgreementManager;
import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.hianalytics.CallProviderEvent;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AreaIdProvider;
import unnamed.ThreadPoolUtils;
import unnamed.ImageBatchTask;
import unnamed.ImageUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PopularAppsUtil;

public class ImageProvider extends ContentProvider {
    public static final int DEFAULT_POSITION = 0;
    /**
     * The matcher uses -1 as its no-match code, and its entries are added in onCreate, so query
     * can only match after onCreate has run.
     */
    public final UriMatcher uriMatcher = new UriMatcher(-1);

    /**
     * Carries a query's cursor along with the requested and returned image counts for the
     * analytics report. A count of -1 means it was never set, for example when the batch wait is
     * interrupted.
     */
    public static final class QueryResult {
        public Cursor cursor;
        public int requestCount = -1;
        public int resultCount = -1;

        public QueryResult() {
        }
    }

    /**
     * Treats args[0] as the transaction type and every later element as an image key. For args
     * {"1","a","b"} the keys are a and b, and requestCount is 2. One ImageBatchTask per key is
     * submitted to the image executor, all sharing the cursor, latch and counter, and the caller
     * then waits up to 10 seconds.
     */
    public final QueryResult queryBatchImages(String[] args, int position) {
        QueryResult queryResult = new QueryResult();
        long currentTimeMillis = System.currentTimeMillis();
        PopularAppsUtil.logInfo("ImageProvider", "getBatchImgLogic time------bimap start:" + currentTimeMillis);
        AtomicInteger atomicInteger = new AtomicInteger();
        LinkedList<String> appKeys = new LinkedList<>();
        int length = args.length;
        if (length >= 2) {
            appKeys.addAll(Arrays.asList(args).subList(1, length));
            if (!appKeys.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                sb.append("1 query.. the appId:");
                ArrayList<String> maskedIds = new ArrayList<>(appKeys.size());
                Iterator<String> it = appKeys.iterator();
                while (it.hasNext()) {
                    maskedIds.add(AreaIdProvider.format(it.next()));
                }
                sb.append(maskedIds.toString());
                PopularAppsUtil.logInfo("ImageProvider", sb.toString());
            }
        }
        queryResult.requestCount = appKeys.size();
        // With no keys, the result keeps a null cursor and a resultCount of -1, and query returns
        // that null cursor.
        if (appKeys.isEmpty()) {
            PopularAppsUtil.logWarn("ImageProvider", "getBatchImgLogic ImageProvider, query request args imageUrl is null.");
            return queryResult;
        }
        CountDownLatch countDownLatch = new CountDownLatch(appKeys.size());
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{"position", "blocklength", "length", "data", "appId"});
        queryResult.cursor = matrixCursor;
        Iterator<String> it2 = appKeys.iterator();
        while (it2.hasNext()) {
            ThreadPoolUtils.getImageExecutor().execute(new ImageBatchTask(this, it2.next(), position, matrixCursor, countDownLatch, atomicInteger));
        }
        try {
            // A timeout is not treated as an error: await returns false, and whatever the counter
            // holds at that moment becomes resultCount. The submitted tasks are not cancelled
            // here.
            boolean await = countDownLatch.await(10000L, TimeUnit.MILLISECONDS);
            queryResult.resultCount = atomicInteger.get();
            PopularAppsUtil.logInfo("ImageProvider", "getBatchImgLogic: inTime = " + await);
        } catch (InterruptedException e) {
            PopularAppsUtil.logError("ImageProvider", "getBatchImgLogic InterruptedException");
        }
        PopularAppsUtil.logInfo("ImageProvider", "getBatchImgLogic totalImageSize:" + atomicInteger.get());
        PopularAppsUtil.logInfo("ImageProvider", "getBatchImgLogic time------bimap end:" + (System.currentTimeMillis() - currentTimeMillis));
        return queryResult;
    }

    /**
     * Returns true only when a row was added to batchCursor. Every failure, including thrown
     * exceptions, is logged and reported as false rather than propagated. latch is null on the
     * single-image path. When a latch is passed and its count is already zero, no row is added.
     */
    public final boolean writeImageData(String appKey, int position, MatrixCursor batchCursor, CountDownLatch latch) {
        try {
            Context context = getContext();
            if (context == null) {
                PopularAppsUtil.logError("ImageProvider", "getImageData: context is null");
                return false;
            }
            PopularAppsUtil.logDebug("ImageProvider", "getImageData: appKey = " + appKey);
            String packageName;
            String iconUrl;
            // A key of the form "packageName|iconUrl" carries both values itself
            if (appKey.contains("|")) {
                int separatorIndex = appKey.indexOf("|");
                packageName = appKey.substring(0, separatorIndex);
                iconUrl = appKey.substring(separatorIndex + 1);
            } else {
                // Otherwise the key is looked up in the repository. An unknown key leaves both
                // values empty, which the empty-URL check below turns into false.
                AppInfo appInfo = PopularAppRepository.INSTANCE.findAppInfo(appKey);
                if (appInfo != null) {
                    packageName = appInfo.getPackageName();
                    iconUrl = appInfo.getIconUrl();
                } else {
                    PopularAppsUtil.logInfo("ImageProvider", "getImageData: appEntity is null, " + AreaIdProvider.format(appKey));
                    packageName = "";
                    iconUrl = "";
                }
            }
            if (TextUtils.isEmpty(iconUrl)) {
                PopularAppsUtil.logError("ImageProvider", "getImageData: iconUrl is empty");
                return false;
            }
            // Dots in the package name become underscores, so a.b gives a_b.webp.
            String iconFileName = packageName.replaceAll("\\.", "_") + ".webp";
            if (Intrinsics.areEqual("file", Uri.parse(iconUrl).getScheme()) && !iconUrl.endsWith(iconFileName)) {
                int slashIndex = iconUrl.lastIndexOf("/");
                if (slashIndex == -1) {
                    PopularAppsUtil.logDebug("ImageProvider", "getImageData: oldIconUrl dotPos=-1 packageName = " + packageName + ",iconUrl=" + iconUrl);
                } else {
                    iconUrl = iconUrl.substring(0, slashIndex + 1) + iconFileName;
                    PopularAppsUtil.logDebug("ImageProvider", "getImageData: oldIconUrl packageName = " + packageName + ",iconUrl=" + iconUrl);
                }
            } else {
                PopularAppsUtil.logDebug("ImageProvider", "getImageData: packageName = " + packageName + ",iconUrl=" + iconUrl);
            }
            boolean isSigned = AgreementManager.isSigned();
            PopularAppsUtil.logInfo("ImageProvider", "getImageData: packageName = " + AreaIdProvider.format(packageName) + ",isSigned=" + isSigned);
            Bitmap imageByGlide = ImageUtil.getImageByGlide(context, iconUrl, isSigned);
            if (imageByGlide == null) {
                PopularAppsUtil.logInfo("ImageProvider", "getImageData: bitmap is null");
                return false;
            }
            // Checked after the image load, which may take time. When the passed latch has already
            // reached zero, the row is skipped and false is returned.
            if (latch != null && latch.getCount() <= 0) {
                return false;
            }
            byte[] imageBytes = new byte[0];
            try {
                // The stream is closed on both paths, and a close failure is attached as
                // suppressed to the original error. Any failure here is only logged and leaves
                // imageBytes empty, which leads to false.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    imageByGlide.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    imageBytes = byteArrayOutputStream.toByteArray();
                } catch (Throwable th) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                byteArrayOutputStream.close();
            } catch (Throwable th3) {
                PopularAppsUtil.logErrorWithThrowable("ImageUtil", "bitmapToBytes exception, ", th3);
            }
            int length = imageBytes.length;
            if (length > 0) {
                // The row follows the cursor's column order: position, the fixed block length, the
                // byte count, the PNG bytes, and the package name stored under the appId column.
                batchCursor.addRow(new Object[]{Integer.valueOf(position), Integer.valueOf(4194304), Integer.valueOf(length), imageBytes, packageName});
                return true;
            }
            return false;
        } catch (Throwable th4) {
            PopularAppsUtil.logErrorWithThrowable("ImageProvider", "getImageData: throwable ", th4);
            return false;
        }
    }

    /**
     * Uses only args[1] as the key and ignores any further elements. A missing or empty key
     * returns null instead of a cursor. The boolean from writeImageData is dropped, so a failed
     * load yields an empty cursor rather than null.
     */
    public final MatrixCursor queryOneImage(String[] args, int position) {
        long currentTimeMillis = System.currentTimeMillis();
        String appKey = null;
        if (args.length >= 2) {
            appKey = args[1];
        }
        PopularAppsUtil.logInfo("ImageProvider", "0 query.. the appKey:" + AreaIdProvider.format(appKey));
        if (TextUtils.isEmpty(appKey)) {
            PopularAppsUtil.logWarn("ImageProvider", "getOneImgLogic ImageProvider, query request args imageUrl is null.");
            return null;
        }
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{"position", "blocklength", "length", "data", "appId"});
        try {
            PopularAppsUtil.logDebug("ImageProvider", "getOneImgLogic currentThread:" + Thread.currentThread());
            writeImageData(appKey, position, matrixCursor, null);
        } catch (Exception e) {
            PopularAppsUtil.logError("ImageProvider", "getOneImgLogic Exception");
        }
        PopularAppsUtil.logDebug("ImageProvider", "getOneImgLogic time------bimap end:" + (System.currentTimeMillis() - currentTimeMillis));
        return matrixCursor;
    }

    /**
     * Delete, insert and update only log and report that nothing changed.
     */
    @Override // android.content.ContentProvider
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        PopularAppsUtil.logInfo("ImageProvider", "delete: not support");
        return 0;
    }

    @Override // android.content.ContentProvider
    public final String getType(Uri uri) {
        return null;
    }

    @Override // android.content.ContentProvider
    public final Uri insert(Uri uri, ContentValues contentValues) {
        PopularAppsUtil.logInfo("ImageProvider", "insert: not support");
        return null;
    }

    @Override // android.content.ContentProvider
    public final boolean onCreate() {
        PopularAppsUtil.logInfo("ImageProvider", "onCreate: ");
        // The authority is this app's package name plus a fixed suffix. Any single path segment
        // after item/ matches code 1.
        String authority = getContext().getPackageName() + ".imageservice.CONTENT_URI";
        this.uriMatcher.addURI(authority, "item/*", 1);
        return false;
    }

    @Override // android.content.ContentProvider
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            PopularAppsUtil.logDebug("ImageProvider", "query() called with: uri = [" + uri + "], projection = [" + Arrays.toString(projection) + "], selection = [" + selection + "], " + "selectionArgs = [" + Arrays.toString(selectionArgs) + "], sortOrder = [" + sortOrder + "]");

            PopularAppsUtil.logInfo("ImageProvider", "currentThread ImageProvider:" + Thread.currentThread());

            long elapsedRealtime = SystemClock.elapsedRealtime();

            // Only two fixed package names, compared case-insensitively, may query. An empty
            // caller, or any exception during the check, denies access and returns null.
            String callingPackage = getCallingPackage();
            boolean isAllowedCaller;
            try {
                isAllowedCaller = !TextUtils.isEmpty(callingPackage) && ("com.hihonor.android.launcher".equalsIgnoreCase(callingPackage) || "com.hihonor.popularapps.sample".equalsIgnoreCase(callingPackage));
            } catch (Throwable th) {
                PopularAppsUtil.logError("AppUtil", "checkCallerPackage Failed");
                isAllowedCaller = false;
            }
            if (!isAllowedCaller) {
                PopularAppsUtil.logWarn("ImageProvider", "query: not support calling package, " + getCallingPackage());
                return null;
            }

            int match = this.uriMatcher.match(uri);
            if (match == 1 && selectionArgs != null && selectionArgs.length > 0) {
                // selectionArgs[0] must parse as an integer. A non-numeric value throws, is caught
                // by the outer handler, and the query returns null. The parsed value also becomes
                // the position column of every row, so rows carry 0 or 1.
                int txnType = Integer.parseInt(selectionArgs[0]);
                if (txnType == 0) {
                    MatrixCursor oneImage = queryOneImage(selectionArgs, txnType);
                    // The single path builds its own QueryResult: one key requested, and the
                    // number of rows obtained, which is 0 when the cursor is null.
                    int imageCount = oneImage != null ? oneImage.getCount() : 0;

                    QueryResult queryResult = new QueryResult();
                    queryResult.requestCount = 1;
                    queryResult.resultCount = imageCount;

                    long elapsedTime = SystemClock.elapsedRealtime() - elapsedRealtime;
                    new CallProviderEvent("single", elapsedTime, queryResult).onReport();

                    return oneImage;
                } else if (txnType == 1) {
                    QueryResult queryResult = queryBatchImages(selectionArgs, txnType);

                    long elapsedTime = SystemClock.elapsedRealtime() - elapsedRealtime;
                    new CallProviderEvent("batch", elapsedTime, queryResult).onReport();

                    // This cursor is null when no keys followed the transaction type.
                    return queryResult.cursor;
                } else {
                    PopularAppsUtil.logInfo("ImageProvider", "query: invalid position, " + txnType);
                    return null;
                }
            } else {
                PopularAppsUtil.logError("ImageProvider",
                        "query: invalid params, " + match + ", " + Arrays.toString(selectionArgs));
                return null;
            }
        } catch (Throwable th) {
            PopularAppsUtil.logError("ImageProvider", "query Exception");
            return null;
        }
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        PopularAppsUtil.logInfo("ImageProvider", "update: not support");
        return 0;
    }
}
