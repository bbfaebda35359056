/*
 * Builds a log line from two lists each time call runs, so the concatenation happens only then;
 * each list prints through its toString, and a null list prints as null.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class UpdateConfigMessage implements Callable {

    public final List policyIds;

    public final List policyResults;

    public UpdateConfigMessage(List policyIds, List policyResults) {
        this.policyIds = policyIds;
        this.policyResults = policyResults;
    }

    @Override
    public final Object call() {
        return "updateConfig abPolicyIds=" + this.policyIds + " abPolicyResult=" + this.policyResults;
    }
}
