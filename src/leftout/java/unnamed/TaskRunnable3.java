/*
 * Runnable that defers one of three calls, chosen by type. Type 0 calls
 * MessageCallbackBack.dispatchResult and type 1 calls dispatchStatus. Any other value calls b0 on
 * the extra object with the target's a and b fields and arg. The fields are plain Object, so
 * target and extra must match the chosen type or run throws ClassCastException.
 */
package unnamed;

import com.hihonor.dlinstall.ipc.MessageCallbackBack;

public final class TaskRunnable3 implements Runnable {

    /**
     * The target of the task.
     */
    public final Object target;

    public final Object extra;

    public final int arg;

    public final int type;

    /**
     * Always builds type 1, so running it dispatches a status.
     */
    public TaskRunnable3(int arg, MessageCallbackBack target, String extra) {
        this.type = 1;

        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    public TaskRunnable3(int arg, Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0: {
                MessageCallbackBack.dispatchResult(this.arg, (MessageCallbackBack) this.target, (String) this.extra);
                break;
            }
            case 1: {
                MessageCallbackBack.dispatchStatus(this.arg, (MessageCallbackBack) this.target, (String) this.extra);
                break;
            }

            default: {
                com.google.android.exoplayer2.drm.b.a worker = (com.google.android.exoplayer2.drm.b.a) this.target;
                com.google.android.exoplayer2.drm.b workerToCancelDrmSessions = (com.google.android.exoplayer2.drm.b) this.extra;
                workerToCancelDrmSessions.b0(worker.a, worker.b, this.arg);
            }
        }
    }
}
