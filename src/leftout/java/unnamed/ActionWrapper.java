/*
 * On execute(), hands the stored config and the code 12 to a TaskRunnable2 run off the main
 * thread.
 */
package unnamed;

public final class ActionWrapper implements Action {
    public final NbsConfig mNbsConfig;

    public ActionWrapper(NbsConfig nbsConfig) {
        this.mNbsConfig = nbsConfig;
    }

    @Override
    public final void execute() {
        NbsConfig nbsConfig = this.mNbsConfig;
        ThreadPoolUtils.runOffMainThread(new TaskRunnable2(nbsConfig, 12));
    }
}
