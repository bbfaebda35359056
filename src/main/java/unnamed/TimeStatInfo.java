/*
 * Adds up call counts, failures, data length and duration across calls to record, and reports the
 * totals with an average in toString.
 */
package unnamed;

public final class TimeStatInfo {
    public int failCount;
    public long executeDataLen;
    public long executeTime;
    public int totalCount;

    public TimeStatInfo() {
        this.totalCount = 0;
        this.failCount = 0;
        this.executeDataLen = 0;
        this.executeTime = 0;
    }

    /**
     * Synchronized, so concurrent callers don't lose increments; toString reads the fields without
     * the lock.
     */
    public final synchronized void record(int dataSize, long duration, boolean success) {
        ++this.totalCount;
        if (!success) {
            ++this.failCount;
        }
        this.executeDataLen += dataSize;
        this.executeTime += (long) duration;
    }

    @Override
    public final String toString() {
        StringBuilder sb;
        sb = new StringBuilder();
        // The average uses integer division and is 0 when there are no calls: executeTime 250 over
        // 3 calls gives 83.
        sb.append("TimeStatInfo#").append(this.hashCode()).append("{totalCount='").append(this.totalCount).append(",failCount=").append(this.failCount).append(",executeDataLen=").append(this.executeDataLen).append(",executeTime=").append(this.executeTime).append(",agvTime=").append(this.totalCount > 0 ? this.executeTime / (long) this.totalCount : 0).append('}');
        return sb.toString();
    }
}
