package unnamed;

/**
 * Listener callback that takes its arguments and does nothing when invoked.
 */
public final class NoOpCallback2 implements ListenerList.Invocation {
  public NoOpCallback2(CallbackTarget.Listener paramListener, long paramLong) {}
  
  @Override
  public final void invoke(Object paramObject) {
    // Intentionally empty.
  }
}
