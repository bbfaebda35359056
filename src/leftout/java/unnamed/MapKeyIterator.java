/*
 * Gives TransformIterator a mapping from each Map.Entry element to its key; any other element
 * makes extractKey throw ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapKeyIterator extends TransformIterator {
    @Override
    public final Object extractKey(Object obj) {
        return ((Map.Entry) obj).getKey();
    }

    public MapKeyIterator(Iterator it) {
        super(it);
    }
}
