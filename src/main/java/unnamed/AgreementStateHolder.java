package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AgreementStateHolder {
  /** 1 while the consent screen shows, 0 once it is answered or left. */
  public volatile int state;

  public final CopyOnWriteArrayList<WeakReference<Activity>> activities = new CopyOnWriteArrayList<>();

  public final boolean isTopActivity(Class<?> cls) {
    if (activities.isEmpty()) {
      return false;
    }
    // The last entry is taken as the top activity; a cleared reference or a finishing activity counts as
    // not on top.
    final WeakReference<Activity> weak = activities.get(activities.size() - 1);
    return weak.get() != null && !weak.get().isFinishing() && weak.get().getClass() == cls;
  }

  public final void finishAllKeepTop(int keep) {
    // Leaves the last keep entries; e.g. 5 entries with keep 1 finishes indices 3 down to 0.
    for (int i = (activities.size() - 1) - keep; i >= 0; i--) {
      WeakReference<Activity> reference = activities.get(i);
      if (reference.get() != null && !reference.get().isFinishing()) {
        PopularAppsUtil.logInfo("ActivityCollector", "finishAllKeepTop: finish " + reference.get().getClass().getSimpleName());
        reference.get().finish();
      }
    }
  }

  public final void setState(int state) {
    PopularAppsUtil.logInfo("ActivityCollector", "setState: " + state);
    this.state = state;
  }

  public static final class InstanceHolder {
    public static final AgreementStateHolder instance = new AgreementStateHolder();
  }
}
