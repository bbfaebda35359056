package unnamed;

/**
 * Hands the folder commands' list requests to the list service on the business thread, so the
 * binder thread that brought the command is not held.
 */
public final class ActionDispatcher {
    /**
     * One processor serves every request, since the dispatcher is used through the single Holder
     * instance.
     */
    public final AppInfoListener service = new GetAppsMsgProcessor();

    public static final class Holder {
        /**
         * The JVM initializes Holder once, on first access, even when several threads reach it
         * together.
         */
        public static final ActionDispatcher INSTANCE = new ActionDispatcher();
    }

    public void requestFolderAppList(PackageContext packageContext, AppListCallback callback) {
        ThreadPoolUtils.executeOnBusinessThread(() -> service.getAppInfoList(packageContext, callback));
    }

    public void requestFolderAdvAppList(PackageContext packageContext, ResponseListener listener) {
        ThreadPoolUtils.executeOnBusinessThread(() -> service.bindAppInfo(packageContext, listener));
    }
}
