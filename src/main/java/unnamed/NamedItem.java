/*
 * Declares read access to an item's name and its label strings.
 */
package unnamed;

public interface NamedItem {
    String getName();

    String getLabel();
}
