package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2's Format (com.google.android.exoplayer:exoplayer-core, not served): a
 * plain value with the members the app's code uses.
 */
public final class Format {
    public final int width;
    public final int height;
    public final int bitrate;
    /** The MIME type of the samples (for example "video/avc"), or null if not known. */
    public final String sampleMimeType;

    private Format(Builder builder) {
        width = builder.width;
        height = builder.height;
        bitrate = builder.averageBitrate;
        sampleMimeType = builder.sampleMimeType;
    }

    /** Builds a Format (ExoPlayer's Format.Builder, the members used). */
    public static final class Builder {
        private int width = -1;
        private int height = -1;
        private int averageBitrate = -1;
        private String sampleMimeType;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setAverageBitrate(int averageBitrate) {
            this.averageBitrate = averageBitrate;
            return this;
        }

        public Builder setSampleMimeType(String sampleMimeType) {
            this.sampleMimeType = sampleMimeType;
            return this;
        }

        public Format build() {
            return new Format(this);
        }
    }
}
