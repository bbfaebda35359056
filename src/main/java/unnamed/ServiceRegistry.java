/*
 * Keeps one lazily created, process-wide registry holding four maps and an optional weak Context
 * reference. getInstance is synchronized, so concurrent first calls still create a single
 * instance.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ServiceRegistry {

    public static ServiceRegistry instance;

    public final HashMap entries = new HashMap<>();

    public final HashMap groupEntries;

    public final HashMap listEntries;

    public final HashMap objectEntries;

    /**
     * Held weakly so the registry does not keep a Context from being collected; null until
     * something assigns it.
     */
    public WeakReference<Context> contextRef;

    public ServiceRegistry() {
        new HashMap<>();
        this.groupEntries = new HashMap<>();
        this.listEntries = new HashMap<>();
        this.objectEntries = new HashMap<>();
        this.contextRef = null;
    }

    public static synchronized ServiceRegistry getInstance() {
        if (instance == null) {
            instance = new ServiceRegistry();
        }
        return instance;
    }
}
