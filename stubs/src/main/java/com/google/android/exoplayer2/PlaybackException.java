package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

/**
 * Stand-in for ExoPlayer 2's PlaybackException (exoplayer-core 2.18, not served): the error a
 * player reports to Player.Listener.onPlayerError, with an error code and the cause.
 */
public class PlaybackException extends Exception {
    public static final int ERROR_CODE_UNSPECIFIED = 1000;
    public static final int ERROR_CODE_IO_UNSPECIFIED = 2000;
    public static final int ERROR_CODE_IO_NETWORK_CONNECTION_FAILED = 2001;
    public static final int ERROR_CODE_IO_BAD_HTTP_STATUS = 2004;
    public static final int ERROR_CODE_IO_FILE_NOT_FOUND = 2005;
    public static final int ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED = 3003;
    public static final int ERROR_CODE_DRM_UNSPECIFIED = 6000;

    /** What went wrong, one of the ERROR_CODE_* values. */
    public final int errorCode;
    /** When the error happened (elapsedRealtime, ms). */
    public final long timestampMs;

    public PlaybackException(@Nullable String message, @Nullable Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
        this.timestampMs = android.os.SystemClock.elapsedRealtime();
    }

    public String getErrorCodeName() {
        switch (errorCode) {
            case ERROR_CODE_IO_UNSPECIFIED:
                return "ERROR_CODE_IO_UNSPECIFIED";
            case ERROR_CODE_IO_NETWORK_CONNECTION_FAILED:
                return "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
            case ERROR_CODE_IO_BAD_HTTP_STATUS:
                return "ERROR_CODE_IO_BAD_HTTP_STATUS";
            case ERROR_CODE_IO_FILE_NOT_FOUND:
                return "ERROR_CODE_IO_FILE_NOT_FOUND";
            case ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED:
                return "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
            case ERROR_CODE_DRM_UNSPECIFIED:
                return "ERROR_CODE_DRM_UNSPECIFIED";
            // Any code not listed above gives ERROR_CODE_UNSPECIFIED in this stub, whereas
            // ExoPlayer returns each code's own name, or a generic text for a custom or unknown
            // code.
            default:
                return "ERROR_CODE_UNSPECIFIED";
        }
    }
}
