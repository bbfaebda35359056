/*
 * Base type declaring one abstract invokeSuspend that takes a value and a Continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SuspendableBase<T> {
    public abstract CoroutineSingletons invokeSuspend(Object obj, kotlin.coroutines.Continuation continuation);
}
