package unnamed;

/**
 * A recent removal as RemoveRecordDBHelper.getRemoveRecords() gives it: the removed package and
 * when it was removed.
 */
public final class RemoveRecordItem {
    private final String packageName;
    private final long timestamp;

    /**
     * Both fields are fixed at construction and have no setters.
     */
    public RemoveRecordItem(String packageName, long timestamp) {
        this.packageName = packageName;
        this.timestamp = timestamp;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
