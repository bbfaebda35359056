/*
 * Passes a binder and a string to BinderProxyBase and adds no behavior.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderProxyBase implements BinderInterface {
    public BinderSession(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
