/*
 * Listener contract with a callback taking a list and one signalling finish.
 */
package unnamed;

import java.util.List;

public interface ConfigListener extends BaseListener {
    void onBatch(List list);

    void onFinish();
}
