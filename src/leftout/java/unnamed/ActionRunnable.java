/*
 * Runs one deferred action chosen by kind. Kind 0 hands a list to the probe state's dispatcher,
 * and every other kind reports a single event record.
 */
package unnamed;

import java.util.List;

public final class ActionRunnable implements TaskRunnable {
    public final int kind;
    public final Object payload;

    public ActionRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // unnamed.TaskRunnable
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        // The payload's type must match kind, because each branch casts it without a check; a
        // mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                List list = (List) payload;
                SharedCacheHolder.getProbeState().getDispatcher().dispatch(list);
                return;
            default:
                EventRecord record = (EventRecord) payload;
                EventReporter.report(record);
                return;
        }
    }
}
