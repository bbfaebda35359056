/*
 * Holds the display fields of one app entry and also serves as a Comparator that orders such
 * entries by how much information they carry. The five synchronized setters each store a new value
 * and return true only when it differs from the old one, by Objects.equals, so setting null over
 * null returns false. compare tests package name, then stats data, then hasExtraInfo, and places
 * the richer entry after the poorer one, so an ascending sort puts the fullest entries last. Both
 * arguments must be instances of this class, or the casts throw ClassCastException.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Comparator;
import java.util.Objects;

public final class AppRankComparator implements Comparator {
    public AppStats stats;
    public String label;
    public String subtitle;
    public String description;
    public String packageName;
    public int maxSize;
    public int minSize;
    public boolean installed;
    public boolean selected;
    public boolean pinned;
    public String title;
    public String tag;
    public String category;
    public String source;
    public String version;
    public long updateTime;

    /**
     * Fills in non-null defaults for several string fields, while subtitle, category, packageName
     * and title stay null, which is why every emptiness check below also tests for null.
     */
    public AppRankComparator() {
        this.stats = new AppStats();
        this.maxSize = 10;
        this.minSize = 7;
        this.installed = false;
        this.tag = "";
        this.source = "";
        this.label = "";
        this.version = "";
        this.description = "";
        this.updateTime = 0L;
    }

    public final synchronized boolean setVersion(String str) {
        if (Objects.equals(this.version, str)) {
            return false;
        }
        this.version = str;
        return true;
    }

    public final synchronized boolean setCategory(String str) {
        if (Objects.equals(str, this.category)) {
            return false;
        }
        this.category = str;
        return true;
    }

    public final synchronized boolean setSource(String str) {
        if (Objects.equals(str, this.source)) {
            return false;
        }
        this.source = str;
        return true;
    }

    // Ranks by presence of a package name, then of stats data, then of any extra info.
    @Override
    public final int compare(Object obj, Object obj2) {
        AppRankComparator left = (AppRankComparator) obj;
        AppRankComparator right = (AppRankComparator) obj2;
        // Covers both arguments being null as well as the same instance; after this, a single null
        // sorts before any non-null entry.
        if (left == right) {
            return 0;
        }
        if (left == null) {
            return -1;
        }
        if (right == null) {
            return 1;
        }
        String str = left.packageName;
        boolean leftHasPackage = str != null && !str.isEmpty();
        String str2 = right.packageName;
        boolean rightHasPackage = str2 != null && !str2.isEmpty();
        if (leftHasPackage && !rightHasPackage) {
            return 1;
        }
        // True when both or neither have a package name; when only the right side has one, control
        // skips to the final return of -1, e.g. left "" and right "com.x" gives -1.
        if (leftHasPackage || !rightHasPackage) {
            AppStats leftStats = left.stats;
            boolean leftHasData = leftStats != null && leftStats.hasData();
            AppStats rightStats = right.stats;
            boolean rightHasData = rightStats != null && rightStats.hasData();
            if (leftHasData && !rightHasData) {
                return 1;
            }
            // Same tie rule for stats data: when only the right side has data, the result is -1.
            if (leftHasData || !rightHasData) {
                boolean leftHasExtraInfo = left.hasExtraInfo();
                boolean rightHasExtraInfo = right.hasExtraInfo();
                if (leftHasExtraInfo && !rightHasExtraInfo) {
                    return 1;
                }
                // Reaching 0 needs both sides tied on all three tests, so entries with equal
                // richness keep their relative order in a stable sort.
                if (leftHasExtraInfo || !rightHasExtraInfo) {
                    return 0;
                }
            }
        }
        return -1;
    }

    public final synchronized boolean setTag(String str) {
        if (Objects.equals(str, this.tag)) {
            return false;
        }
        this.tag = str;
        return true;
    }

    public final synchronized boolean setLabel(String str) {
        if (Objects.equals(this.label, str)) {
            return false;
        }
        this.label = str;
        return true;
    }

    /**
     * Null and empty strings both count as absent through TextUtils.isEmpty, and category counts
     * only while installed is true; stats data is part of this test, so in compare's last step the
     * two sides already agree on stats.
     */
    public final boolean hasExtraInfo() {
        AppStats appStats = this.stats;
        return (appStats != null && appStats.hasData()) || (this.installed && !TextUtils.isEmpty(this.category)) || !TextUtils.isEmpty(this.subtitle) || !TextUtils.isEmpty(this.tag) || !TextUtils.isEmpty(this.source) || !TextUtils.isEmpty(this.version);
    }

    // Leaves every field at its default value.
    public AppRankComparator(int ignored) {
    }
}
