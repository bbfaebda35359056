/*
 * Callback with an optional no-op onStart and a required onResult.
 */
package unnamed;

public abstract class ResultCallback2<S> {
    public void onStart() {
    }

    public abstract void onResult(S s);
}
