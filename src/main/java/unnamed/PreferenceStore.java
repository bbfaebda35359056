package unnamed;

public final class PreferenceStore {
    public static final ValueProvider switchProvider = kotlin.a.a(new SwitchInitializer(2));
    public static final ValueProvider strictProvider = kotlin.a.a(new LazyFactoryStrict(4));
}
