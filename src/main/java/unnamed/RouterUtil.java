/*
 * Starts activities for the app's own screens and a browser view of a URL, and builds the
 * privacy-centre activity name. Each launcher builds an explicit or implicit Intent, adds
 * FLAG_ACTIVITY_NEW_TASK through addNewTaskFlag when the caller is not an Activity, and catches
 * exceptions, so a failed start is only logged. getLaunchIntent instead returns an intent for
 * another package, or null. The privacy-centre vendor is kept in a static field after the first
 * lookup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.hihonor.popularapps.PopularAppsApplication;
import com.hihonor.popularapps.agreement.AgreementManager;
import com.hihonor.popularapps.ui.BaseActivity;
import com.hihonor.popularapps.ui.BusinessExpansionActivity;
import com.hihonor.popularapps.ui.ProtocolActivity;
import com.hihonor.popularapps.ui.ProtocolDetailActivity;
import com.hihonor.popularapps.ui.SettingActivity;

/**
 * Opens the app's screens (consent, legal pages, business expansion, settings), a browser and the
 * vendor's privacy centre. These members stood in the mixed holder BrowserLauncher.
 */
public final class RouterUtil {
    /** The vendor name of the privacy centre, looked up once. */
    public static String vendor;

    private RouterUtil() {
    }

    /**
     * Builds the class name of the vendor's data privacy center main activity.
     *
     * @return activity class name
     */
    public static String getPrivacyCenterActivity() {
        String vendor;
        // Uses the cached vendor when set; an empty string counts as unset, so the lookup runs
        // again.
        if (!TextUtils.isEmpty(RouterUtil.vendor)) {
            vendor = RouterUtil.vendor;
        } else {
            Context context = PopularAppsApplication.instance;
            try {
                // getIdentifier returns 0 when the VENDOR string is absent, and getString(0) then
                // throws, which lands in the fallback below.
                vendor = context.getResources()
                    .getString(context.getResources().getIdentifier("VENDOR", "string", "androidhwext"));
            } catch (Throwable e) {
                PopularAppsUtil.logError("SystemUtil", "getDataPrivacyCenterMainActivity vendor error, " + e);
                vendor = "hihonor";
            }
            // The fallback is cached too, so a failed lookup is not retried in this process.
            RouterUtil.vendor = vendor;
        }
        // E.g. vendor abc gives com.abc.dataprivacycenter.MainActivity.
        return "com." + vendor + ".dataprivacycenter.MainActivity";
    }

    /**
     * jump Protocol Activity
     *
     * @param context  Context
     * @param jumpFrom String
     * @param flags    Integer
     */
    public static final void toProtocol(Context context, String jumpFrom, Integer flags) {
        // The consent screen opens only while the agreement is unsigned.
        if (AgreementManager.isSigned()) {
            return;
        }
        try {
            // An explicit intent to ProtocolActivity, with the caller's source under JUMP_SOURCE.
            Intent intent = new Intent(context, ProtocolActivity.class);
            intent.putExtra("JUMP_SOURCE", jumpFrom);
            if (flags != null) {
                intent.setFlags(flags);
            }
            // This runs after the caller's flags are set, and setFlags replaces the whole set, so
            // for a non-Activity context only FLAG_ACTIVITY_NEW_TASK remains.
            addNewTaskFlag(context, intent);
            if (context != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            PopularAppsUtil.logErrorWithThrowable("RouterUtil", "toProtocol Exception ", e);
        }
    }

    /**
     * toUserAgreement
     *
     * @param context  Context
     * @param callType String
     */
    public static final void toUserAgreement(Context context, String callType) {
        try {
            Intent intent = new Intent(context, ProtocolDetailActivity.class);
            // Passes protocolType 1 and the caller tag as extras; unlike toProtocol, this opens
            // whether or not the agreement is signed.
            intent.putExtra("protocolType", 1);
            intent.putExtra("caller", callType);
            addNewTaskFlag(context, intent);
            if (context != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            PopularAppsUtil.logErrorWithThrowable("RouterUtil", "toUserAgreement Exception ", e);
        }
    }

    /**
     * Returns the launch intent of a package if it resolves to an activity.
     *
     * @param application Activity
     * @param packageName packageName
     * @return Intent, or null
     */
    public static Intent getLaunchIntent(Activity application, String packageName) {
        Intent launchIntent = null;
        try {
            Intent intent = application.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage(packageName);
            if (intent == null) {
                PopularAppsUtil.logWarn("RouterUtil",
                    "getLaunchIntentForPackage launch intent is null " + AreaIdProvider.format(packageName));
                // No launch intent means the package has no launcher activity or is not installed;
                // the caller gets null.
                return null;
            }
            // The intent is returned only when an activity resolves as a default match, and it is
            // pinned to the package.
            if (application.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                intent.setPackage(packageName);
                launchIntent = intent;
            } else {
                PopularAppsUtil.logWarn("RouterUtil",
                    "getLaunchIntentForPackage can not find ResolveInfo " + AreaIdProvider.format(packageName));
            }
        } catch (Throwable throwable) {
            // Any failure during lookup or resolution yields null without a log.
            return null;
        }
        return launchIntent;
    }

    /**
     * 添加Intent.FLAG_ACTIVITY_NEW_TASK标识
     *
     * @param context 上下文
     * @param intent  Intent
     */
    public static void addNewTaskFlag(Context context, Intent intent) {
        // An Activity context can start into its own task; any other context, such as an
        // application or service, needs a new task, so NEW_TASK is set.
        boolean isNewTask = !(context instanceof Activity);
        if (isNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    public static final void toAppBrowser(Context context, String url) {
        // Null or empty URLs are logged and ignored.
        if (TextUtils.isEmpty(url)) {
            PopularAppsUtil.logInfo("RouterUtil", "toAppBrowser url is empty");
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory("android.intent.category.BROWSABLE");
            // Clearing the component and selector leaves resolution to the VIEW action, the
            // BROWSABLE category and the URI, so any matching browser can handle it.
            intent.setComponent(null);
            intent.setSelector(null);
            addNewTaskFlag(context, intent);
            if (context != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // This also catches ActivityNotFoundException when no activity handles the URI.
            PopularAppsUtil.logErrorWithThrowable("RouterUtil", "toAppBrowser Exception ", e);
        }
    }

    /**
     * Started from the given activity, so addNewTaskFlag adds the new-task flag only if it is not
     * an Activity instance.
     */
    public static final void toBusinessExpansion(BaseActivity activity, String source) {
        try {
            Intent intent = new Intent(activity, BusinessExpansionActivity.class);
            intent.putExtra("source", source);
            addNewTaskFlag(activity, intent);
            activity.startActivity(intent);
        } catch (Exception e) {
            PopularAppsUtil.logErrorWithThrowable("RouterUtil", "toBusinessExpansion Exception ", e);
        }
    }

    public static final void toSetting(Context context) {
        try {
            Intent intent = new Intent(context, SettingActivity.class);
            addNewTaskFlag(context, intent);
            if (context != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            PopularAppsUtil.logErrorWithThrowable("RouterUtil", "toSetting Exception ", e);
        }
    }
}
