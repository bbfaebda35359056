/*
 * A mutable holder for a label, a value, a list of names and a count, with no logic of its own.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder {

    public String label;

    public String value;

    public List<String> names;

    public int count;
}
