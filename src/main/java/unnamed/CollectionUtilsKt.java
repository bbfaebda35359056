/*
 * Helpers that add every element of an iterable or array into a collection, rejecting null
 * arguments first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


import java.util.Collection;

public class CollectionUtilsKt {
    public static void addAllInto(Iterable iterable, Collection c2) {
        Intrinsics.checkNotNullParameter(c2, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        // A Collection is added in one addAll call; any other iterable is copied element by
        // element.
        if (iterable instanceof Collection) {
            c2.addAll((Collection)iterable);
            return;
        }
        for (Object element : iterable) {
            c2.add(element);
        }
    }

    public static void addArrayInto(Collection c2, Object[] object) {
        Intrinsics.checkNotNullParameter(c2, "<this>");
        Intrinsics.checkNotNullParameter(object, "elements");
        // Arrays.asList wraps the array without copying it.
        c2.addAll((Collection)java.util.Arrays.asList(object));
    }
}
