/*
 * Abstract one-argument object transform whose toString gives the simple class name and hex
 * identity hash.
 */
package unnamed;

public abstract class ObjectTransform {
    public abstract Object transform(Object itemPath);

    public ObjectTransform() {
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }
}
