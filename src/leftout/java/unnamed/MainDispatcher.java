/*
 * Names a main-thread dispatcher for toString. It returns "Dispatchers.Main" for the registered
 * main instance, "Dispatchers.Main.immediate" for that instance's immediate form, and otherwise
 * the class name with an identity hex suffix.
 */
package unnamed;

public abstract class MainDispatcher extends kotlinx.coroutines.b {

    public abstract MainDispatcher immediate();

    @Override
    public String toString() {
        kotlinx.coroutines.e defaultDispatcher = Dispatchers.defaultDispatcher;
        MainDispatcher main = MainDispatcherHolder.main;
        String name = this == main ? "Dispatchers.Main" : null;
        if (name == null) {
            MainDispatcher immediateDispatcher = null;
            try {
                // A main dispatcher that has no immediate form throws here; the exception is
                // swallowed and the comparison below then fails, giving the fallback name.
                immediateDispatcher = main.immediate();
            } catch (UnsupportedOperationException e) {
                //ignore
            }
            name = this == immediateDispatcher ? "Dispatchers.Main.immediate" : null;
            if (name == null) {
                name = getClass().getSimpleName() + "@" + CommonUtil.identityHex(this);
            }
        }
        return name;
    }

}
