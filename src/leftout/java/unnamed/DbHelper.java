/*
 * Hands out readable or writable SQLite databases from a helper taken once from the provider, and
 * keeps an auto-close timer named after that database. Each getDatabase call cancels any pending
 * timer and clears lastUsedTime before opening. scheduleAutoClose cancels in the same way but,
 * with its delay of zero, schedules nothing.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

public final class DbHelper {
  public final HelperProvider helperProvider;
  public DatabaseHelper helper;
  public final String timerName;
  public TimerTask closeTimer;
  public long lastUsedTime;

  public DbHelper(HelperProvider helperProvider) {
    this.lastUsedTime = 0L;
    this.closeTimer = null;
    this.helperProvider = helperProvider;
    this.helper = helperProvider.getHelper();
    String databaseName = this.helper.getDatabaseName();
    this.timerName = databaseName + "-AutoClose";
  }

  /**
   * Synchronized along with scheduleAutoClose so that cancelling and replacing closeTimer never
   * interleave between threads.
   */
  public final synchronized SQLiteDatabase getDatabase(boolean write) {
    if (this.closeTimer != null) {
      Timers.cancel(this.closeTimer);
      this.closeTimer = null;
      this.lastUsedTime = 0L;
    }

    SQLiteDatabase database;
    if (write) {
      database = this.helper.getWritableDatabase();
    } else {
      database = this.helper.getReadableDatabase();
    }

    return database;
  }

  public synchronized void scheduleAutoClose() {
    if (closeTimer != null) {
      Timers.cancel(closeTimer);
      closeTimer = null;
      lastUsedTime = 0;
    }
    // The auto-close delay is zero, so no close timer is scheduled.
    long delay = 0;
    if (delay > 0) {
      lastUsedTime = SystemClock.elapsedRealtime();
      closeTimer = new TimerTask(new MultiTaskRunnable(this, 9));
      Timers.schedule(closeTimer, delay);
    }
  }

  public interface HelperProvider {
    DatabaseHelper getHelper();
  }
}
