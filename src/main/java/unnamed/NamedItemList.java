/*
 * Pairs a name with a raw linked list of items, both public and mutable.
 */
package unnamed;

import java.util.LinkedList;

public final class NamedItemList {
    public String name;
    public LinkedList items;
}
