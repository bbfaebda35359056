/*
 * Delivers events to a set of listeners through two queues. queueEvent records each event in
 * pendingQueue with a copy of the current listener holders, and flushEvents moves the pending
 * events into queue and runs them in order. A nested flushEvents call made while an event is
 * running only appends to queue, so the outer loop keeps events in order. The handler is created
 * on the supplied looper with a callback bound to this set, and flushEvents posts message 0 to it
 * when none is waiting.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {

    public final Clock clock;
    public final CopyOnWriteArraySet<ListenerHolder<T>> listeners;
    public final IterationEvent<T> invoker;
    public final ArrayDeque<Runnable> queue;
    public final ArrayDeque<Runnable> pendingQueue;
    public final HandlerWrapper handler;

    public boolean flushing;

    /**
     * Starts with a new, empty listener set.
     */
    public ListenerSet(Looper looper, ClockSource clockSource, IterationEvent iterationEvent) {
        this(new CopyOnWriteArraySet<ListenerHolder<T>>(), looper, clockSource, iterationEvent);
    }

    public ListenerSet(
            CopyOnWriteArraySet<ListenerHolder<T>> listeners,
            Looper looper,
            Clock clock,
            IterationEvent<T> iterationEvent) {
        this.clock = clock;
        this.listeners = listeners;
        this.invoker = iterationEvent;
        this.queue = new ArrayDeque<>();
        this.pendingQueue = new ArrayDeque<>();
        this.handler = clock.createHandler(looper, new HandlerCallback(this));
    }

    public final void flushEvents() {
        if (pendingQueue.isEmpty()) return;
        HandlerWrapperImpl handlerWrapperImpl = (HandlerWrapperImpl) handler;
        // Posting only when no message 0 is waiting keeps this path from queuing a second copy of
        // that message.
        if (!handlerWrapperImpl.handler.hasMessages(0)) {
            handlerWrapperImpl.getClass();
            HandlerWrapperImpl.HandlerMessage handlerMessage = HandlerWrapperImpl.obtain();
            handlerMessage.message = handlerWrapperImpl.handler.obtainMessage(0);
            handlerMessage.send();
        }
        ArrayDeque arrayDeque = queue;
        // A non-empty queue means an outer flushEvents call is still running an event, so this
        // call only appends and leaves running to that outer loop.
        boolean isExecutingEvent = !arrayDeque.isEmpty();
        arrayDeque.addAll(pendingQueue);
        pendingQueue.clear();
        if (isExecutingEvent) return;
        // Each event is peeked, run and only then removed, so queue stays non-empty while it runs
        // and a nested call sees the flush as busy.
        while (!arrayDeque.isEmpty()) {
            ((Runnable) arrayDeque.peekFirst()).run();
            arrayDeque.removeFirst();
        }
    }

    public final void queueEvent(int eventType, ListenerSet.Invocation<T> invocation) {
        // Copying the holders now fixes which listeners receive this event, even if holders are
        // added to or removed from the set afterward.
        CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>(this.listeners);
        pendingQueue.add(new QueuedEvent(eventType, listeners, invocation, 0));
    }

    public interface IterationEvent<T> {
        void invokeListener(T listener, FlagSet flagSet);
    }

    public interface Invocation<T> {
        void invoke(T listener);
    }

    /**
     * Holders compare and hash by their listener alone, so the set keeps one holder per equal
     * listener.
     */
    public static final class ListenerHolder<T> {
        public final T listener;
        public FlagSet.Builder flagsBuilder;
        public boolean iterationFinished;
        public boolean removed;

        public ListenerHolder(T listener) {
            this.listener = listener;
            this.flagsBuilder = new FlagSet.Builder();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other != null && ListenerHolder.class == other.getClass() ? this.listener.equals(((ListenerHolder) other).listener) : false;
            }
        }

        @Override
        public final int hashCode() {
            return this.listener.hashCode();
        }

    }

}
