package com.google.android.exoplayer2;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Stand-in for ExoPlayer 2's MediaItem (exoplayer-core 2.18, not served): what to play (its URI,
 * MIME type and tag), with the members the app uses.
 */
public final class MediaItem {
    public static final String DEFAULT_MEDIA_ID = "";

    public final String mediaId;
    /** Where the media is; null for an item without a URI. */
    @Nullable
    public final LocalConfiguration localConfiguration;

    private MediaItem(String mediaId, @Nullable LocalConfiguration localConfiguration) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
    }

    public static MediaItem fromUri(String uri) {
        return new Builder().setUri(uri).build();
    }

    public static MediaItem fromUri(Uri uri) {
        return new Builder().setUri(uri).build();
    }

    public Builder buildUpon() {
        Builder builder = new Builder().setMediaId(mediaId);
        if (localConfiguration != null) {
            builder.setUri(localConfiguration.uri).setMimeType(localConfiguration.mimeType).setTag(localConfiguration.tag);
        }
        return builder;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem other = (MediaItem) obj;
        // Compares only the media ID and local configuration, whereas ExoPlayer's MediaItem also
        // compares its live, clipping and metadata settings, which this stub does not carry.
        return mediaId.equals(other.mediaId) && java.util.Objects.equals(localConfiguration, other.localConfiguration);
    }

    @Override
    public int hashCode() {
        return 31 * mediaId.hashCode() + (localConfiguration == null ? 0 : localConfiguration.hashCode());
    }

    /** The URI, MIME type and tag of an item. */
    public static final class LocalConfiguration {
        public final Uri uri;
        @Nullable
        public final String mimeType;
        @Nullable
        public final Object tag;

        private LocalConfiguration(Uri uri, @Nullable String mimeType, @Nullable Object tag) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.tag = tag;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (!(obj instanceof LocalConfiguration)) {
                return false;
            }
            LocalConfiguration other = (LocalConfiguration) obj;
            // Compares only URI, MIME type and tag, whereas ExoPlayer's LocalConfiguration also
            // compares its DRM, stream key, subtitle and cache key settings.
            return uri.equals(other.uri) && java.util.Objects.equals(mimeType, other.mimeType) && java.util.Objects.equals(tag, other.tag);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(uri, mimeType, tag);
        }
    }

    /** Builds a MediaItem. */
    public static final class Builder {
        @Nullable
        private String mediaId;
        @Nullable
        private Uri uri;
        @Nullable
        private String mimeType;
        @Nullable
        private Object tag;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setUri(@Nullable String uri) {
            return setUri(uri == null ? null : Uri.parse(uri));
        }

        public Builder setUri(@Nullable Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMimeType(@Nullable String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setTag(@Nullable Object tag) {
            this.tag = tag;
            return this;
        }

        public MediaItem build() {
            LocalConfiguration configuration = uri == null ? null : new LocalConfiguration(uri, mimeType, tag);
            return new MediaItem(mediaId != null ? mediaId : DEFAULT_MEDIA_ID, configuration);
        }
    }
}
