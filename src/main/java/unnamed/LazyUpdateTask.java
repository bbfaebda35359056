/*
 * Does the lookup on the thread that runs the task and always reports back. An unresolvable host
 * gives the callback an empty list rather than an exception.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import com.hihonor.framework.common.Logger;

/**
 * Resolves one host through the local DNS and hands the addresses to its callback.
 */
public final class LazyUpdateTask implements Runnable {
    private final String domain;
    private final String triggerType;
    private final DNResolverManager.ResolveCallback callback;

    public LazyUpdateTask(String domain, String triggerType, DNResolverManager.ResolveCallback callback) {
        this.domain = domain;
        this.triggerType = triggerType;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Filled only if the lookup succeeds, so it stays empty when the lookup throws.
        List<String> addresses = new ArrayList<>();
        try {
            for (InetAddress address : InetAddress.getAllByName(domain)) {
                addresses.add(address.getHostAddress());
            }
        } catch (UnknownHostException | SecurityException e) {
            Logger.i("LazyUpdateTask", "local dns failed, domain: %s, trigger type: %s", domain, triggerType);
        }
        // Reached on success and on failure alike, so the callback must treat an empty list as
        // "not resolved".
        callback.onResolved(domain, addresses);
    }
}
