/*
 * Holds a one-way cancel flag and a listener. cancel runs the listener outside the lock and uses
 * inProgress with notifyAll, so setOnCancelListener waits for a running callback. A listener set
 * after cancel is called at once.
 */
package unnamed;

public final class CancellationSignal2 {
    public boolean canceled;
    public boolean inProgress;
    public OnCancelListener onCancelListener;

    /**
     * canceled is never cleared, so only the first call runs the listener.
     */
    public final void cancel() {
        OnCancelListener onCancelListener;
        synchronized (this) {
            if (this.canceled) {
                return;
            }
            this.canceled = true;
            this.inProgress = true;
            onCancelListener = this.onCancelListener;
        }
        if (onCancelListener != null) {
            try {
                onCancelListener.onCancel();
            }
            catch (Throwable throwable) {
                // Even on failure, waiters are released before the throwable propagates.
                synchronized (this) {
                    this.inProgress = false;
                    this.notifyAll();
                    throw throwable;
                }
            }
        }
        synchronized (this) {
            this.inProgress = false;
            this.notifyAll();
            return;
        }
    }

    public final void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            // Waits for a running cancel callback; an interrupt is swallowed and waiting resumes.
            while (this.inProgress) {
                try {
                    this.wait();
                }
                catch (InterruptedException interruptedException) {
                }
                continue;
            }
            if (this.onCancelListener == listener) {
                return;
            }
            this.onCancelListener = listener;
            // A new non-null listener on an already canceled signal is invoked at once, outside
            // the lock.
            if (!this.canceled || listener == null) {
                return;
            }
        }
        listener.onCancel();
    }

    public static interface OnCancelListener {
        public void onCancel();
    }

}
