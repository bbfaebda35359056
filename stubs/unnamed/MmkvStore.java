// Stand-in for the HiAnalytics SDK's MMKV event store (MmkvStore). MMKV is not in this app, as
// on devices where the SDK runs without it, so the store cannot be used.
package unnamed;

public final class MmkvStore {
    private MmkvStore() {
    }

    public static void clearAll(String tag, boolean all) {
        throw new IllegalStateException("MMKV is not available");
    }
}
