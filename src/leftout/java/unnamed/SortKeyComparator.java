/*
 * Orders SortItem objects by ascending sortKey. Integer.compare avoids the overflow a subtraction
 * could give, for example with MIN_VALUE and 1.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        SortItemHolder.SortItem sortItem = (SortItemHolder.SortItem) obj;
        SortItemHolder.SortItem sortItem2 = (SortItemHolder.SortItem) obj2;
        return Integer.compare(sortItem.sortKey, sortItem2.sortKey);
    }
}
