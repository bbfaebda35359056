/*
 * Runs each pending eager single factory once against one shared InstanceContext built from
 * koinApp, then empties the set.
 */
package unnamed;

import java.util.HashSet;

import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.logger.Level;

public final class KoinEagerLoader {
    public Object scopeHolder;
    public Object eagerFactories;
    public Object koinApp;

    public final void createEagerInstances() {
        HashSet<SingleInstanceFactory> factories = (HashSet<SingleInstanceFactory>) this.eagerFactories;
        if (!factories.isEmpty()) {
            // The debug message is written only when the logger reports DEBUG as enabled.
            if (((org.koin.core.a) this.koinApp).c.c(Level.DEBUG)) {
                ((org.koin.core.a) this.koinApp).c.a("Creating eager instances ...");
            }
            InstanceContext context = new InstanceContext(((org.koin.core.a) this.koinApp),
                    ((org.koin.core.a) this.koinApp).a.d,
                    null);
            for (SingleInstanceFactory factory : factories) {
                factory.a(context);
            }
        }
        // Clearing happens outside the emptiness check, so a second call finds an empty set and
        // creates nothing.
        factories.clear();
    }
}
