/*
 * Pairs an HaConfig with a tag string as one immutable value with no behavior of its own.
 */
package unnamed;

import com.hihonor.hianalytics.hnha.HaConfig;

public final class TaggedHaConfig {

    public final HaConfig config;

    public final String tag;

    public TaggedHaConfig(HaConfig haConfig, String tag) {
        config = haConfig;
        this.tag = tag;
    }
}
