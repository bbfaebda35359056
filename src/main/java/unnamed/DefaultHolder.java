/*
 * Interface with no methods, offering one shared anonymous instance as DEFAULT.
 */
package unnamed;

public interface DefaultHolder {

    DefaultHolder DEFAULT = new DefaultHolder() {
    };
}
