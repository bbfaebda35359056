/*
 * Callback pair: onResult delivers a raw List, and onFinished carries no data.
 */
package unnamed;

import java.util.List;

public interface ResultListener {
    void onResult(List result);

    void onFinished();
}
