/*
 * Listener event that keeps neither constructor argument and does nothing when invoked.
 */
package unnamed;

public final class NoOpCallback2 implements com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
  public NoOpCallback2(CallbackTarget.Listener paramListener, long paramLong) {}
  
  @Override
  public final void invoke(Object paramObject) {
    // Intentionally empty.
  }
}
