/*
 * Links a child cancellable continuation to a parent Continuation2, so invoking this handler
 * cancels the child with the cause the child derives from that parent.
 */
package unnamed;

import kotlin.Unit;

public final class ChildContinuation extends ContinuationBase<Continuation2> {
   public final CancellableContinuation<?> child;

   public ChildContinuation(Continuation2 parent, CancellableContinuation<?> child) {
      super(parent);
      this.child = child;
   }

   @Override
   public final Object invoke(Object obj) {
      // The argument is cast to Throwable, so any other non-null type fails with
      // ClassCastException; the handler always returns Unit.
      this.cancelChild((Throwable)obj);
      return Unit.INSTANCE;
   }

   public final void cancelChild(Throwable cause) {
      CancellableContinuation<?> cancellableContinuation = this.child;
      cancellableContinuation.parentCancelled$kotlinx_coroutines_core(cancellableContinuation.getContinuationCancellationCause(this.parent));
   }

   @Override
   public final String toString() {
      return "ChildContinuation[" + this.child + "]";
   }
}
