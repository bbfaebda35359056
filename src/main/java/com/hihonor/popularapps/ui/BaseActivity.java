/*
 * Base class for the app's screens. onCreate sets up the window before super.onCreate:
 * orientation, cutout mode, layout behind the system bars and transparent bars under gesture
 * navigation. It then registers the activity weakly in the AgreementStateHolder collector,
 * inflates getLayoutId() and sets light or dark system bars. Next it styles the body and toolbar
 * and calls onLayoutReady and then onDataRefresh. Subclasses supply the layout and can override
 * the body view, toolbar, bar behavior and hooks. onNewIntent swaps in the new intent and
 * refreshes again, and onDestroy removes the collector entry.
 */
package com.hihonor.popularapps.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toolbar;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.text.StringsKt;

import unnamed.AgreementStateHolder;
import unnamed.PopularAppsUtil;
import unnamed.UdidGenerator;
import unnamed.WindowUtils;
import unnamed.WindowStyler;

public abstract class BaseActivity extends Activity {

    /**
     * Returning false skips the light status bar and navigation bar adjustment in onCreate.
     */
    public boolean shouldAdaptDarkMode() {
        return !"AppDetailCard".equals(getActivityName()); // by name while AppDetailCard is out of the build
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Foldables and tablets follow the sensor, while other devices are locked to portrait.
        if (UdidGenerator.isFoldDevice() || UdidGenerator.isTabletDevice()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // On API 30 and above, content is allowed to extend into the display cutout area.
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        }
        // Stable fullscreen layout draws content behind the status bar. The value is applied only
        // at the later setSystemUiVisibility call, after the gesture branch may have added
        // HIDE_NAVIGATION.
        int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= 29) {
           WindowUtils.disableNavigationBarContrast(getWindow());
        }
        // 读取手势导航设置，读取失败时按非手势导航处理
        boolean isSmallGuideMode;
        try {
            // If the setting is missing, it counts as 0, which means non-gesture navigation. Only
            // a stored value of 1 turns on the gesture branch.
            int gestureNavigation = Settings.Secure.getInt(getContentResolver(), "secure_gesture_navigation", 0);
            PopularAppsUtil.logDebug("StatusBarUtils", "isSmallGuideMode, gestureNavigation=" + gestureNavigation);
            isSmallGuideMode = gestureNavigation == 1;
        } catch (Throwable throwable) {
            PopularAppsUtil.logErrorWithThrowable("StatusBarUtils", "isSmallGuideMode: throwable", throwable);
            isSmallGuideMode = false;
        }
        if (isSmallGuideMode) {
            int transparentColor = Color.parseColor("#01000000");
            Window window = getWindow();
            if (window != null) {
                window.setNavigationBarColor(transparentColor);
            }
            if (window != null) {
                window.setNavigationBarDividerColor(transparentColor);
            }
            // The translucent flags are cleared and system bar backgrounds are drawn by the
            // window; this is needed for the navigation bar colors set above to take effect.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            systemUiVisibility = systemUiVisibility | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        // The subclass hook runs after the window is configured but before the platform onCreate
        // and setContentView.
        onPreCreate();
        super.onCreate(savedInstanceState);
        PopularAppsUtil.logInfo(getActivityName(), "onCreate: ");
        AgreementStateHolder activityCollector = AgreementStateHolder.InstanceHolder.instance;
        PopularAppsUtil.logDebug("ActivityCollector", "addActivity: create ".concat(getClass().getSimpleName()));
        // Only a weak reference is kept so the collector never keeps a destroyed activity in
        // memory; onDestroy removes it.
        // Newest last: the last entry is the top screen (AgreementStateHolder.isTopActivity).
        activityCollector.activities.add(new WeakReference<>(this));
        // The content view is set only after the collector entry exists and the window flags are
        // settled.
        setContentView(this.getLayoutId());
        if (shouldAdaptDarkMode()) {
            // 非深色模式下使用浅色状态栏和导航栏
            boolean lightStatusBar = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    != Configuration.UI_MODE_NIGHT_YES;
            Window window = getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                int visibility = decorView.getSystemUiVisibility();
                decorView.setSystemUiVisibility(lightStatusBar
                        ? visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        : visibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            Window navigationWindow = getWindow();
            if (navigationWindow != null) {
                View decorView = navigationWindow.getDecorView();
                int visibility = decorView.getSystemUiVisibility();
                decorView.setSystemUiVisibility(lightStatusBar
                        ? visibility | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                        : visibility & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
        // The body view is styled with a flag for the full-screen play screen. Bar handling is
        // requested only when the subclass enables system bars and gesture navigation is off.
        WindowStyler.applyStyle(getBodyView(), "FullScreenPlayActivity".equals(getActivityName()), !isSmallGuideMode && isSystemBarEnabled());
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            this.setActionBar(toolbar);
            try {
                CharSequence title = toolbar.getTitle();
                // When the toolbar has no title or only whitespace, the action bar's own title
                // display is turned off. Any error here is ignored.
                if (title == null || StringsKt.isBlank(title)) {
                    ActionBar actionBar = getActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayShowTitleEnabled(false);
                    }
                }
            } catch (Throwable th) {
            }
            WindowStyler.applyStyle(toolbar, true, false);
        }
        // Views exist by this point, so subclasses can bind them in onLayoutReady before
        // onDataRefresh loads data.
        onLayoutReady();
        onDataRefresh();
    }

    public void onPreCreate() {
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the new intent inside onDataRefresh.
        setIntent(intent);
        onDataRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        PopularAppsUtil.logInfo(getActivityName(), "onStart: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        PopularAppsUtil.logInfo(getActivityName(), "onStop: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        PopularAppsUtil.logInfo(getActivityName(), "onResume: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        PopularAppsUtil.logInfo(getActivityName(), "onPause: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the first weak reference that points to this activity is removed. The
        // CopyOnWriteArrayList iterator walks a snapshot, so removing during the loop does not
        // throw.
        CopyOnWriteArrayList<WeakReference<Activity>> activities = AgreementStateHolder.InstanceHolder.instance.activities;
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Reference<Activity> reference = iterator.next();
            if (this == reference.get()) {
                activities.remove(reference);
                break;
            }
        }
        PopularAppsUtil.logInfo(getActivityName(), "onDestroy: ");
    }

    public abstract int getLayoutId();

    /**
     * The simple class name serves as the log tag and is also matched in the name checks in
     * shouldAdaptDarkMode and onCreate.
     */
    public final String getActivityName() {
        return getClass().getSimpleName();
    }

    // 创建完成及收到新 Intent 时调用
    public void onDataRefresh() {
    }

    public void onLayoutReady() {
    }

    /**
     * The default is true; a subclass returns false to stop WindowStyler from handling the system
     * bars for its body view.
     */
    public boolean isSystemBarEnabled() {
        return true;
    }

    public View getBodyView() {
        return null;
    }

    public Toolbar getToolbar() {
        return null;
    }

    public void closeActivity() {
        finish();
    }
}
