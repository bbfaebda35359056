package unnamed;

/**
 * Holds a name and an int value, both fixed at construction.
 */
public final class NamedValue implements Callback {
    public final String name;
    public final int value;

    public NamedValue(String str, int i) {
        this.name = str;
        this.value = i;
    }
}
