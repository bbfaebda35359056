/*
 * Creates instances by invoking the reflected static method as allocateMethod(c, Object.class). It
 * first throws AssertionError, carrying the reason, whenever ClassChecks.getNonInstantiableReason
 * returns one.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * 使用反射机制实现的 UnsafeAllocator 类。
 */
public final class ReflectiveUnsafeAllocator extends InstanceAllocator {
    public final Method allocateMethod;

    public ReflectiveUnsafeAllocator(Method allocateMethod) {
        this.allocateMethod = allocateMethod;
    }

    @Override
    public <T> T allocateInstance(Class<T> c) throws Exception {
        String peek = ClassChecks.getNonInstantiableReason(c);
        if (peek != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + peek);
        }
        return (T) allocateMethod.invoke(null, c, Object.class);
    }

}
