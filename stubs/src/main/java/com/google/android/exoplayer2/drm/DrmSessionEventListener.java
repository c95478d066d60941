package com.google.android.exoplayer2.drm;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ExoPlayer 2's DrmSessionEventListener and its EventDispatcher (exoplayer-core 2.18,
 * not served): told about DRM session events; the dispatcher sends an event to each listener on
 * the listener's handler.
 */
public interface DrmSessionEventListener {

    default void onDrmSessionManagerError(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
    }

    /** Sends DRM session events to the listeners added to it. */
    class EventDispatcher {
        public final int windowIndex;
        @Nullable
        public final MediaSource.MediaPeriodId mediaPeriodId;
        private final CopyOnWriteArrayList<ListenerAndHandler> listenerAndHandlers = new CopyOnWriteArrayList<>();

        public EventDispatcher() {
            this(0, null);
        }

        public EventDispatcher(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        public void addEventListener(Handler handler, DrmSessionEventListener eventListener) {
            listenerAndHandlers.add(new ListenerAndHandler(handler, eventListener));
        }

        public void removeEventListener(DrmSessionEventListener eventListener) {
            for (ListenerAndHandler item : listenerAndHandlers) {
                if (item.listener == eventListener) {
                    listenerAndHandlers.remove(item);
                }
            }
        }

        /** Tells each listener, on its handler, that the session manager failed. */
        public void drmSessionManagerError(Exception error) {
            for (ListenerAndHandler item : listenerAndHandlers) {
                item.handler.post(() -> item.listener.onDrmSessionManagerError(windowIndex, mediaPeriodId, error));
            }
        }

        private static final class ListenerAndHandler {
            final Handler handler;
            final DrmSessionEventListener listener;

            ListenerAndHandler(Handler handler, DrmSessionEventListener listener) {
                this.handler = handler;
                this.listener = listener;
            }
        }
    }
}
