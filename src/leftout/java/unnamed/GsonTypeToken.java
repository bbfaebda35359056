package unnamed;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Captures a generic type {@code T}, either from the type argument of a direct subclass or from a given type.
 */
public class GsonTypeToken<T> {

    public final int hash;
    public final Class<? super T> rawType;

    /** The type being modeled by this type token. */
    public final Type type;

    /**
     * Must be called from a direct anonymous subclass such as new GsonTypeToken<List<String>>()
     * {}; the type argument comes from the generic superclass.
     */
    public GsonTypeToken() {
        Class<?> cls = getClass();
        Type superclass = cls.getGenericSuperclass();

        if (superclass instanceof ParameterizedType) {
            ParameterizedType superclassParameterize = (ParameterizedType) superclass;
            if (superclassParameterize.getRawType() == GsonTypeToken.class) {
                // type is canonicalized first; rawType and hash are derived once from it.
                type = $Gson$Types.a(superclassParameterize.getActualTypeArguments()[0]);
                rawType = (Class<? super T>) $Gson$Types.e(type);
                hash = type.hashCode();
                return;
            }
        } else if (superclass == GsonTypeToken.class) {
            throw new IllegalStateException(
                "TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers "
                    + "(ProGuard, R8, ...) make sure that generic signatures are preserved.");
        }

        // Reached when the generic superclass is not GsonTypeToken itself, e.g. for a subclass of
        // a subclass.
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    /**
     * A null type throws NullPointerException through Objects.requireNonNull.
     */
    public GsonTypeToken(Type type) {
        this.type = $Gson$Types.a(Objects.requireNonNull(type));
        rawType = (Class<? super T>) $Gson$Types.e(this.type);
        hash = this.type.hashCode();
    }

    /**
     * Check if this type token's type is equal to the {@code other} type token's type.
     */
    public final boolean equals(Object o) {
        return o instanceof GsonTypeToken && $Gson$Types.c(type, ((GsonTypeToken<?>) o).type);
    }

    /**
     * Return the hash code of the type token, which is the hash code of its type.
     */
    public final int hashCode() {
        return hash;
    }

    public final String toString() {
        return $Gson$Types.g(type);
    }
}
