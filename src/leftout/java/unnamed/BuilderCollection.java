package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Any other subclass would make size() throw ClassCastException.
 */
public abstract class BuilderCollection<E> extends AbstractCollection<E> implements Collection<E>, KIterableMarker {
    // The only subclass is kotlin.collections.builders.c; its size is that of its backing container.
    @Override
    public final int size() {
        return ((kotlin.collections.builders.c) this).a.size();
    }
}
