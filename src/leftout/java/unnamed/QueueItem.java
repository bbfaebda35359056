/*
 * Abstract Runnable base that carries a submission time and a TaskContext; getMode reads the mode
 * from that context.
 */
package unnamed;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

@NBSInstrumented
public abstract class QueueItem implements Runnable {
    /**
     * Created for each instance and marked transient, so Java serialization skips it.
     */
    public transient NBSRunnableInspect nbsHandler;
    public long submissionTime;
    public TaskContext taskContext;

    public QueueItem() {
        this.nbsHandler = new NBSRunnableInspect();
        this.submissionTime = 0L;
        // The no-argument constructor uses a time of 0 and the shared default context.
        this.taskContext = ReportLogger.DEFAULT_CONTEXT;
    }

    public QueueItem(long submissionTime, TaskContext taskContext) {
        this.nbsHandler = new NBSRunnableInspect();
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }

    public final int getMode() {
        return this.taskContext.getMode();
    }
}
