package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.hihonor.popularapps.core.base.download.DownloadState;
import com.hihonor.popularapps.ui.FlowReminderActivity;

/**
 * Asks before an install over mobile data: opens FlowReminderActivity for the package, whose
 * answer comes back as a local broadcast (MobleNetLocalBroadcastReceiver).
 */
public final class MobileDataDownloadDialog {
    private MobileDataDownloadDialog() {
    }

    public static void show(Activity activity, String packageName) {
        try {
            Intent intent = new Intent(activity, FlowReminderActivity.class);
            intent.putExtra("key.appId", packageName);
            // The card position is AppModel's current index at the moment the prompt opens.
            intent.putExtra("key.showCardPosition", AppModel.Holder.instance.currentIndex);
            // The prompt opens with download state NONE.
            intent.putExtra("key.downloadState", DownloadState.NONE.getState());
            activity.startActivity(intent);
        } catch (Throwable th) {
            PopularAppsUtil.logErrorWithThrowable("MobileDataDownloadDialog", "show throwable", th);
        }
    }
}
