package com.google.android.exoplayer2.util;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for ExoPlayer 2's ListenerSet (exoplayer-common 2.18, not served): a set of listeners
 * that an event is sent to, one listener at a time.
 */
public final class ListenerSet<T> {
    private final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();

    public void add(T listener) {
        listeners.add(listener);
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    public int size() {
        return listeners.size();
    }

    /** Tells every listener of the event, now, on the calling thread. */
    public void sendEvent(Event<T> event) {
        for (T listener : listeners) {
            event.invoke(listener);
        }
    }

    /** An event to tell one listener of. */
    public interface Event<T> {
        void invoke(T listener);
    }
}
