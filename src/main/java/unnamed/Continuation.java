/*
 * Callback that receives a completion result as a plain object and exposes its coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
    void resumeWith(Object result);

    CoroutineContext getContext();
}
