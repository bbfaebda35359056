package unnamed;

public final class PreferenceStore {
    public static final ValueProvider switchProvider = kotlin.LazyKt.lazy(new SwitchInitializer(2));
    public static final ValueProvider strictProvider = kotlin.LazyKt.lazy(new LazyFactoryStrict(4));
}
