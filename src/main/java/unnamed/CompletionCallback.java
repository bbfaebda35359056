/*
 * Single-method callback that signals completion; the type parameter S appears in no member.
 */
package unnamed;

public interface CompletionCallback<S> {
    void onComplete();
}
