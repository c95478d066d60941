package com.google.android.exoplayer2.drm;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ExoPlayer 2's HttpMediaDrmCallback (exoplayer-core 2.18, not served): a licence
 * callback that would post key requests to the licence server URL it keeps.
 */
public final class HttpMediaDrmCallback implements MediaDrmCallback {
    @Nullable
    public final String defaultLicenseUrl;
    public final boolean forceDefaultLicenseUrl;
    public final HttpDataSource.Factory dataSourceFactory;
    private final Map<String, String> keyRequestProperties = new HashMap<>();

    public HttpMediaDrmCallback(@Nullable String defaultLicenseUrl, HttpDataSource.Factory dataSourceFactory) {
        this(defaultLicenseUrl, false, dataSourceFactory);
    }

    public HttpMediaDrmCallback(@Nullable String defaultLicenseUrl, boolean forceDefaultLicenseUrl, HttpDataSource.Factory dataSourceFactory) {
        // Only a null URL is refused here, whereas ExoPlayer also refuses an empty one when the
        // default URL is forced.
        if (forceDefaultLicenseUrl && defaultLicenseUrl == null) {
            throw new IllegalArgumentException("forceDefaultLicenseUrl needs a defaultLicenseUrl");
        }
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.forceDefaultLicenseUrl = forceDefaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }

    public void setKeyRequestProperty(String name, String value) {
        synchronized (keyRequestProperties) {
            keyRequestProperties.put(name, value);
        }
    }
}
