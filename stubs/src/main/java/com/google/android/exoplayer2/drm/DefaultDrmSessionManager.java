package com.google.android.exoplayer2.drm;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for ExoPlayer 2's DefaultDrmSessionManager and its Builder (exoplayer-core 2.18, not
 * served): it keeps the DRM scheme, licence callback, request parameters, mode and offline licence
 * it is given. The stand-in player decrypts nothing with it.
 */
public class DefaultDrmSessionManager implements DrmSessionManager {
    /** Plays with a licence fetched for playback. */
    public static final int MODE_PLAYBACK = 0;
    /** Only queries an offline licence. */
    public static final int MODE_QUERY = 1;
    /** Downloads an offline licence, or renews one. */
    public static final int MODE_DOWNLOAD = 2;
    /** Releases an offline licence. */
    public static final int MODE_RELEASE = 3;
    public static final long DEFAULT_SESSION_KEEPALIVE_MS = 5 * 60 * 1000;

    public final UUID uuid;
    public final ExoMediaDrm.Provider exoMediaDrmProvider;
    public final MediaDrmCallback callback;
    public final Map<String, String> keyRequestParameters;
    public final boolean multiSession;
    public final boolean playClearSamplesWithoutKeys;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    public final long sessionKeepaliveMs;
    private int mode = MODE_PLAYBACK;
    @Nullable
    private byte[] offlineLicenseKeySetId;
    private int prepareCallsCount;

    private DefaultDrmSessionManager(UUID uuid, ExoMediaDrm.Provider exoMediaDrmProvider, MediaDrmCallback callback,
            Map<String, String> keyRequestParameters, boolean multiSession, boolean playClearSamplesWithoutKeys,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, long sessionKeepaliveMs) {
        this.uuid = uuid;
        this.exoMediaDrmProvider = exoMediaDrmProvider;
        this.callback = callback;
        this.keyRequestParameters = keyRequestParameters;
        this.multiSession = multiSession;
        this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.sessionKeepaliveMs = sessionKeepaliveMs;
    }

    /**
     * Sets the mode; MODE_QUERY and MODE_RELEASE need the key set id of an offline licence, as in
     * the real manager.
     */
    public void setMode(int mode, @Nullable byte[] offlineLicenseKeySetId) {
        // ExoPlayer also requires that no sessions are open when the mode is set; this stub keeps
        // no sessions, so it checks only the key set id.
        if (mode == MODE_QUERY || mode == MODE_RELEASE) {
            if (offlineLicenseKeySetId == null) {
                throw new NullPointerException("offlineLicenseKeySetId is needed for this mode");
            }
        }
        this.mode = mode;
        this.offlineLicenseKeySetId = offlineLicenseKeySetId == null ? null : offlineLicenseKeySetId.clone();
    }

    public int getMode() {
        return mode;
    }

    @Nullable
    public byte[] getOfflineLicenseKeySetId() {
        return offlineLicenseKeySetId == null ? null : offlineLicenseKeySetId.clone();
    }

    @Override
    public void prepare() {
        // Only counts the call, whereas ExoPlayer's manager also acquires its ExoMediaDrm from the
        // provider on the first prepare.
        prepareCallsCount++;
    }

    @Override
    public void release() {
        // Releases nothing and keeps the count at or above zero, whereas ExoPlayer decrements it
        // on every call and releases its sessions and ExoMediaDrm when it reaches zero.
        if (prepareCallsCount > 0) {
            prepareCallsCount--;
        }
    }

    /** Builds a DefaultDrmSessionManager. */
    public static final class Builder {
        private final HashMap<String, String> keyRequestParameters = new HashMap<>();
        private UUID uuid = C.WIDEVINE_UUID;
        private ExoMediaDrm.Provider exoMediaDrmProvider = FrameworkMediaDrm.DEFAULT_PROVIDER;
        private boolean multiSession;
        private boolean playClearSamplesWithoutKeys;
        private LoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        private long sessionKeepaliveMs = DEFAULT_SESSION_KEEPALIVE_MS;

        public Builder setKeyRequestParameters(@Nullable Map<String, String> keyRequestParameters) {
            this.keyRequestParameters.clear();
            if (keyRequestParameters != null) {
                this.keyRequestParameters.putAll(keyRequestParameters);
            }
            return this;
        }

        public Builder setUuidAndExoMediaDrmProvider(UUID uuid, ExoMediaDrm.Provider exoMediaDrmProvider) {
            // Accepts null for either value, where ExoPlayer's builder throws.
            this.uuid = uuid;
            this.exoMediaDrmProvider = exoMediaDrmProvider;
            return this;
        }

        public Builder setMultiSession(boolean multiSession) {
            this.multiSession = multiSession;
            return this;
        }

        public Builder setPlayClearSamplesWithoutKeys(boolean playClearSamplesWithoutKeys) {
            this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
            return this;
        }

        public Builder setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
            this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
            return this;
        }

        public Builder setSessionKeepaliveMs(long sessionKeepaliveMs) {
            if (sessionKeepaliveMs <= 0 && sessionKeepaliveMs != C.TIME_UNSET) {
                throw new IllegalArgumentException("sessionKeepaliveMs must be positive or TIME_UNSET");
            }
            this.sessionKeepaliveMs = sessionKeepaliveMs;
            return this;
        }

        public DefaultDrmSessionManager build(MediaDrmCallback mediaDrmCallback) {
            return new DefaultDrmSessionManager(uuid, exoMediaDrmProvider, mediaDrmCallback, new HashMap<>(keyRequestParameters),
                    multiSession, playClearSamplesWithoutKeys, loadErrorHandlingPolicy, sessionKeepaliveMs);
        }
    }
}
