package unnamed;

public final class PlayerCallback implements ListenerSet.Invocation {

	/**
	 * Constructor arguments are ignored and no state is kept.
	 */
	public PlayerCallback(CallbackTarget.Listener listener, com.google.android.exoplayer2.n player, int value) {}

	// Only checks the listener's type; no callback is delivered.
	@Override
	public final void invoke(Object target) { 
		((CallbackTarget) target).getClass();
	}
}
