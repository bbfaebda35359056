package unnamed;

public final class ProxyInvoker implements ListenerSet.Invocation {
    /**
     * The arguments are accepted and discarded.
     */
    public ProxyInvoker(CallbackTarget.Listener listener, boolean z, int i) {
    }

    @Override // unnamed.ListenerSet.Invocation
    public final void invoke(Object invoke) {
        ((CallbackTarget) invoke).getClass();
    }
}
