/*
 * One Comparator whose kind field picks both the element type and the ordering. Each instance must
 * therefore only sort elements of the type its kind casts to.
 */
package unnamed;

import android.util.Pair;

import java.util.Comparator;

public final class KeyedComparator implements Comparator {
    public final int kind;

    public KeyedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 1:
                // The arguments are swapped, so a higher rank sorts first.
                return Integer.compare(((RankedList.RankedItem) obj2).rank, ((RankedList.RankedItem) obj).rank);
            case 2:
                return Integer.compare(((TrackGroup.TrackWrapper) obj).wrapped.order, ((TrackGroup.TrackWrapper) obj2).wrapped.order);
            case 3:
                // Orders ascending by sortKey, using the int difference of the two keys.
                return ((ItemGroup.RankedEntry) obj).sortKey - ((ItemGroup.RankedEntry) obj2).sortKey;
            case 4:
                com.google.exoplayer.ui.a.b range = (com.google.exoplayer.ui.a.b) obj;
                com.google.exoplayer.ui.a.b range2 = (com.google.exoplayer.ui.a.b) obj2;
                // Orders descending by b; ties fall to ascending compareTo on c, then on d.
                int compare = Integer.compare(range2.b, range.b);
                if (compare == 0 && (compare = range.c.compareTo(range2.c)) == 0) {
                    compare = range.d.compareTo(range2.d);
                }
                return compare;
            default:
                // Pairs are ordered by their Long second value; a null pair sorts first.
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                if (pair == pair2) {
                    return 0;
                }
                if (pair == null) {
                    return -1;
                }
                if (pair2 == null) {
                    return 1;
                }
                // A null second value counts as 0, so a pair holding null and a pair holding 0L
                // compare equal.
                long firstValue = pair.second == null ? 0L : (Long) pair.second;
                long secondValue = pair2.second == null ? 0L : (Long) pair2.second;
                if (firstValue == secondValue) {
                    return 0;
                }
                return firstValue < secondValue ? -1 : 1;
        }
    }
}
