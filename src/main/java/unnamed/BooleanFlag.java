/*
 * Wraps one boolean with value equality; FALSE_FLAG is a shared instance holding false.
 */
package unnamed;

public final class BooleanFlag {
    public static final BooleanFlag FALSE_FLAG = new BooleanFlag(false);
    public final boolean value;

    public BooleanFlag(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BooleanFlag.class != obj.getClass()) {
            return false;
        }
        return this.value == ((BooleanFlag) obj).value;
    }

    @Override
    public final int hashCode() {
        // True hashes to 0 and false to 1, so equal flags always share a hash.
        return this.value ? 0 : 1;
    }
}
