/*
 * An ItemProvider whose getEffects returns a fresh, empty Item array on every call.
 */
package unnamed;

public final class EmptyItemProvider implements ItemProvider {
    @Override
    public final Item[] getEffects() {
        return new Item[0];
    }
}
