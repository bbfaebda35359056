/*
 * Lazily creates one shared AidlClientManager under a class-wide lock. A null context returns null
 * and creates nothing.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;

public final class AidlClientManager extends BaseClientManager {
    public static Context appContext;
    public static AidlClientManager instance;
    public IBinder binder;

    public static AidlClientManager getInstance(Context context) {
        if (context == null) {
            return null;
        }

        // appContext is overwritten on every non-null call, even after the instance exists. The
        // instance keeps the context it was first built with.
        AidlClientManager.appContext = context;
        synchronized (AidlClientManager.class) {
            if (instance == null) {
                LogUtil.info("AIDLClientManager", "AIDLClientManager init", true);
                instance = new AidlClientManager(context);
            }

            return instance;
        }
    }

    public AidlClientManager(Context context) {
        super(context);
    }
}
