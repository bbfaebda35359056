// Stand-in for the HiAnalytics SDK's logger: writes to android.util.Log; config.isLoggable tells
// whether a level (android.util.Log's numbers) is written.
package unnamed;

import android.util.Log;

public final class Logger2 {
    public static final Config config = new Config();

    private Logger2() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static final class Config {
        public volatile int level = Log.DEBUG;

        public boolean isLoggable(int level) {
            return level >= this.level;
        }
    }
}
