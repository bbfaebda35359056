/*
 * Runtime cast helpers: castToList rejects objects that carry KIterableMarker but are not
 * KMutableList, then casts to List. isFunctionOfArity matches a callable object against a
 * parameter count. throwClassCast builds the shared failure. Both failure paths run the exception
 * through Intrinsics.sanitizeStackTrace with this class's name before throwing it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CastUtilsKt {
    public static final List castToList(Object obj) {
        // Only marked objects that lack KMutableList are rejected here; unmarked objects fall
        // through to the plain cast, which can still fail.
        if ((obj instanceof KIterableMarker) && !(obj instanceof KMutableList)) {
            throwClassCast(obj, "kotlin.collections.MutableList");
            // throwClassCast always throws, so this statement is never reached; it only ends the
            // branch for the compiler.
            throw null;
        }
        try {
            return (List) obj;
        } catch (ClassCastException e) {
            Intrinsics.sanitizeStackTrace(CastUtilsKt.class.getName(), e);
            throw e;
        }
    }

    public static final boolean isFunctionOfArity(int arity, Object obj) {
        // A FunctionBase reports its own arity. Otherwise the first matching interface gives a
        // fixed count, for example 3 for a Task. An Invocable that matches none of them gives -1,
        // so it matches only when arity is -1.
        return (obj instanceof Invocable) && (obj instanceof FunctionBase ? ((FunctionBase) obj).getArity() : obj instanceof Function0 ? 0 : obj instanceof Function1 ? 1 : obj instanceof SuspendBlock ? 2 : obj instanceof Task ? 3 : obj instanceof QuadFunction ? 4 : obj instanceof Function5 ? 5 : obj instanceof Function6 ? 6 : obj instanceof SevenParamFunction ? 7 : obj instanceof NineArgFunction ? 8 : obj instanceof Function9 ? 9 : obj instanceof Function10 ? 10 : obj instanceof Function11 ? 11 : obj instanceof Function12 ? 12 : obj instanceof Function13 ? 13 : obj instanceof Function14 ? 14 : obj instanceof Function15 ? 15 : obj instanceof Function16 ? 16 : obj instanceof Function17 ? 17 : obj instanceof Function18 ? 18 : obj instanceof Function19 ? 19 : obj instanceof Function20 ? 20 : obj instanceof Function21 ? 21 : obj instanceof Function22 ? 22 : -1) == arity;
    }

    public static final void throwClassCast(Object obj, String str) {
        String name;
        if (obj == null) {
            name = "null";
        } else {
            name = obj.getClass().getName();
        }
        // A null object is reported by the literal name, giving "null cannot be cast to
        // kotlin.collections.MutableList".
        ClassCastException classCastException = new ClassCastException(name + " cannot be cast to " + str);
        Intrinsics.sanitizeStackTrace(CastUtilsKt.class.getName(), classCastException);
        throw classCastException;
    }
}
