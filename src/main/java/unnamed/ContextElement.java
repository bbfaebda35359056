/*
 * Extends a coroutine context element with a hook that receives a completion result and a method
 * that describes a given context as a string.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement<S> extends CoroutineContext.Element {

    public abstract void onComplete(Object result);

    public abstract String describe(CoroutineContext context);
}
