/*
 * Keeps named lists of report addresses and sends a body through them in list order.
 * registerInstance stores a list under a name with every fail count at zero. sendReport looks up
 * that name and returns the first result whose code is not -104. Each -104 adds one to that
 * address's failCount, and an address that reaches five is skipped on later calls. Get the manager
 * through getInstance, which creates it once under a class lock and sets the map.
 */
package unnamed;

import com.hihonor.hianalytics.hnha.l3;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsReportManager {
    public static AnalyticsReportManager instance;
    /**
     * Maps a name to its NamedItemList. Only getInstance sets this map, so a manager built with
     * new has a null map.
     */
    public ConcurrentHashMap instances;

    public static AnalyticsReportManager getInstance() {
        if (instance == null) {
            synchronized (AnalyticsReportManager.class) {
                if (instance == null) {
                    AnalyticsReportManager reportManager = new AnalyticsReportManager();
                    reportManager.instances = new ConcurrentHashMap();
                    instance = reportManager;
                }
            }
        }
        return instance;
    }

    /**
     * Example: the list is [A, B] and A has failCount 4. A is tried, returns -104 and rises to 5,
     * then B is tried. The next call skips A and goes straight to B. If every address is skipped
     * or returns -104, the result has code -107.
     */
    public final HttpResult sendReport(String str, byte[] bArr, Map map) {
        ReportAddress reportAddress;
        NamedItemList namedItemList = (NamedItemList) this.instances.get(str);
        // A name that was never registered returns -100 at once, and no address is tried.
        if (namedItemList == null) {
            Logger2.d("ReportManager", "report instance is null");
            return new HttpResult("", -100, null);
        }
        LinkedList linkedList = namedItemList.items;
        int size = linkedList.size();
        for (int i = 0; i < size; i++) {
            reportAddress = (ReportAddress) linkedList.get(i);
            if (reportAddress.failCount < 5) {
                HttpResult postRequest = l3.b(reportAddress.address, bArr, map);
                int i2 = postRequest.code;
                Logger2.d("ReportInstance", "response code : " + i2);
                if (-104 != i2) {
                    return postRequest;
                }
                reportAddress.failCount++;
            } else {
                String str2 = namedItemList.name;
                Logger2.d("ReportInstance " + str2, "No." + i + " address failed more than 5 times. Try with backup address...");
            }
        }
        Logger2.d("ReportInstance " + namedItemList.name, "All backup address not valid.");
        return new HttpResult("", -107, null);
    }

    /**
     * Synchronized, and it replaces any list already stored under the same name, which resets all
     * its fail counts to zero. An empty array stores an empty list, so sendReport then returns
     * -107.
     */
    public final synchronized void registerInstance(String str, String[] strArr) {
        Logger2.d("HianalyticsSDK", "ReportManager:init instance with url");
        NamedItemList namedItemList = new NamedItemList();
        namedItemList.items = new LinkedList();
        namedItemList.name = str;
        for (String str2 : strArr) {
            LinkedList linkedList = namedItemList.items;
            ReportAddress reportAddress = new ReportAddress();
            reportAddress.address = str2;
            reportAddress.failCount = 0;
            linkedList.add(reportAddress);
        }
        this.instances.put(str, namedItemList);
    }
}
