package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

/**
 * Stand-in for ExoPlayer 2's ExoPlayer interface and its Builder (exoplayer-core 2.18, not
 * served). A player is a device: the one built here (ExoPlayerImpl) decodes nothing; it takes the
 * media source, reports the states and callbacks, and advances the position with the clock.
 */
public interface ExoPlayer extends Player {

    void setMediaSource(MediaSource mediaSource);

    void setMediaSource(MediaSource mediaSource, boolean resetPosition);

    /** Builds the player, with the parts the app sets. */
    final class Builder {
        final Context context;
        TrackSelector trackSelector;
        LoadControl loadControl;
        BandwidthMeter bandwidthMeter;
        private boolean buildCalled;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setTrackSelector(TrackSelector trackSelector) {
            checkNotBuilt();
            this.trackSelector = trackSelector;
            return this;
        }

        public Builder setLoadControl(LoadControl loadControl) {
            checkNotBuilt();
            this.loadControl = loadControl;
            return this;
        }

        public Builder setBandwidthMeter(BandwidthMeter bandwidthMeter) {
            checkNotBuilt();
            this.bandwidthMeter = bandwidthMeter;
            return this;
        }

        public ExoPlayer build() {
            checkNotBuilt();
            buildCalled = true;
            if (trackSelector == null) {
                trackSelector = new DefaultTrackSelector(context);
            }
            if (loadControl == null) {
                loadControl = new DefaultLoadControl();
            }
            if (bandwidthMeter == null) {
                bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
            }
            return new ExoPlayerImpl(this);
        }

        private void checkNotBuilt() {
            if (buildCalled) {
                throw new IllegalStateException("build() was already called");
            }
        }
    }
}
