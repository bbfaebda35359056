package unnamed;

/** A task that ExecutorFragment cancels when its host stops. */
public interface CancellableTask {
    /**
     * Takes no argument, so everything needed to stop lives in the task itself.
     */
    void cancel();
}
