/*
 * Orders objects by a long field chosen by sortMode. Mode 0 compares TimedEntry.time in ascending
 * order. Any other mode compares Keyed.key in ascending order and treats two nulls as equal.
 */
package unnamed;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
    public final int sortMode;

    public TimestampComparator(int sortMode) {
        this.sortMode = sortMode;
    }

    @Override
    public final int compare(Object other, Object obj) {
        switch (sortMode) {
            case 0:
                // Mode 0 does no null check, so a null argument throws.
                TimedEntry a = (TimedEntry)other;
                TimedEntry b = (TimedEntry)obj;
                return Long.compare(a.time, b.time);
            default:
                Keyed o1 = (Keyed)other;
                Keyed o2 = (Keyed)obj;
                int r = -1;

                if (o1 == null && o2 == null) return 0;

                if (o1 != null && o2 != null) {
                    // The sign of the difference decides the order. For example, keys 7 and 3 give
                    // 4, which returns 1.
                    long diff = o1.key - o2.key;
                    if (diff == 0L) return 0;
                    if (diff > 0L) return 1;
                    return r;
                }

                // Exactly one of the two is null.
                return r;
        }
    }
}
