/*
 * A coroutine context element with no data, identified by one static key, so a context holds at
 * most one instance.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineName extends AbstractCoroutineContextElement {
    public static final Key2 key = new Key2();


    public CoroutineName() {
        super(key);
    }


    public static final class Key2 implements CoroutineContext.Key<CoroutineName> {
    }
}
