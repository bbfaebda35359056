// Stand-in for the app market's download/install SDK client (com.hihonor.dlinstall): there is no
// market app here, so it records the tasks it is given and the pages it is asked to open, answers
// status queries from what it recorded, and reports state changes to the registered listener.
package com.hihonor.dlinstall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.hihonor.dlinstall.state.DIDownloadPausedState;
import com.hihonor.dlinstall.state.DIDownloadingState;
import com.hihonor.dlinstall.state.DINoneState;
import com.hihonor.dlinstall.state.DIState;
import com.hihonor.dlinstall.state.DIWaitingState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DownloadInstallClient {
    public static final String MARKET_PACKAGE = "com.hihonor.appmarket";

    private static final List<DownloadInstallTask> TASKS = new CopyOnWriteArrayList<>();
    private static final List<String> OPENED_PAGES = new CopyOnWriteArrayList<>();
    private static final Map<String, DIState> STATES = new ConcurrentHashMap<>();
    private static volatile DownloadInstallV3Listener listener;

    private DownloadInstallClient() {
    }

    public static DownloadInstallTask.Builder newTaskBuilder(Context context, String packageName) {
        return new DownloadInstallTask.Builder(context, packageName);
    }

    /** Registers the one listener that gets the state changes; false when none is given. */
    public static boolean registerListener(Context context, DownloadInstallV3Listener newListener) {
        listener = newListener;
        return newListener != null;
    }

    public static void unregisterListener(DownloadInstallV3Listener oldListener) {
        if (listener == oldListener) {
            listener = null;
        }
    }

    /** The market app's card detail page is there only when the market app is installed. */
    public static boolean isSupportCardDetail(Context context) {
        try {
            context.getPackageManager().getPackageInfo(MARKET_PACKAGE, 0);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** Opens the market's detail page of the task's package. */
    public static boolean openDetailPage(Activity activity, DownloadInstallTask task, int pageType) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + task.getPackageName() + "&pageType=" + pageType))
                    .setPackage(MARKET_PACKAGE));
            OPENED_PAGES.add("detail:" + task.getPackageName());
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** Opens the market's card detail pager for the packages, selecting one. */
    public static boolean openCardDetailPage(Activity activity, List<String> packageNames, String selectPkg,
            int cardInteractive, int showCardArea) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://cardDetail?ids=" + String.join(",", packageNames) + "&select=" + selectPkg
                            + "&interactive=" + cardInteractive + "&area=" + showCardArea))
                    .setPackage(MARKET_PACKAGE));
            OPENED_PAGES.add("card:" + selectPkg);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static void openTrafficDownloadPage(Activity activity, int channel, String packageName) {
        OPENED_PAGES.add("traffic:" + packageName);
    }

    /** The recorded state of each package; a package never given is in the none state. */
    public static List<DIState> getStatuses(Context context, List<String> packageNames) {
        List<DIState> result = new ArrayList<>();
        for (String packageName : packageNames) {
            DIState state = STATES.get(packageName);
            result.add(state != null ? state : new DINoneState(packageName));
        }
        return result;
    }

    /** A started task waits (wifiRequired and not on Wi-Fi is the market's business) then downloads. */
    static void start(DownloadInstallTask task) {
        TASKS.add(task);
        String packageName = task.getPackageName();
        STATES.put(packageName, new DIWaitingState(packageName, 0, 0));
        DownloadInstallV3Listener current = listener;
        if (current != null) {
            current.onDownloadWaiting(task.getChannel(), packageName, 0, 0, 0, 0);
        }
        STATES.put(packageName, new DIDownloadingState(packageName, 0, 0, 0f));
        if (current != null) {
            current.onDownloadStart(task.getChannel(), packageName, 0, 0, 0);
        }
    }

    /** A started package pauses where it is; any other is left as it is. */
    static void pause(DownloadInstallTask task) {
        String packageName = task.getPackageName();
        DIState state = STATES.get(packageName);
        if (state instanceof DIDownloadingState || state instanceof DIWaitingState) {
            STATES.put(packageName, new DIDownloadPausedState(packageName, 0, 0));
            DownloadInstallV3Listener current = listener;
            if (current != null) {
                current.onDownloadPause(task.getChannel(), packageName, 0, 0, 0);
            }
        }
    }

    /** The tasks started so far, oldest first (what the market app was given). */
    public static List<DownloadInstallTask> startedTasks() {
        return new ArrayList<>(TASKS);
    }

    /** The pages opened so far: "detail:pkg", "card:pkg", "traffic:pkg". */
    public static List<String> openedPages() {
        return new ArrayList<>(OPENED_PAGES);
    }

    public static void reset() {
        TASKS.clear();
        OPENED_PAGES.clear();
        STATES.clear();
        listener = null;
    }
}
