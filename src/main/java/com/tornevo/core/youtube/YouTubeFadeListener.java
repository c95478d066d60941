/*
 * Player listener that fades a controls view in and out and schedules hideTask while video plays.
 * onStateChange keeps playing and active in step with player states. fadeTo animates alpha through
 * a FadeAnimatorListener, which handles visibility. Both schedule hideTask on the view's handler
 * hideDelay ms after the controls appear during playback and cancel it otherwise, and fadeTo does
 * nothing while active is false.
 */
package com.tornevo.core.youtube;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

public final class YouTubeFadeListener implements YouTubePlayerListener {
    /**
     * Gates fadeTo: false until the first PAUSED, PLAYING or VIDEO_CUED state, and set false again
     * on UNSTARTED or BUFFERING.
     */
    public boolean active;
    public final View view;
    /**
     * Last target of fadeTo, true for any non-zero alpha; ControlsClickListener uses it to choose
     * the opposite fade.
     */
    public boolean visible;
    /**
     * The same Runnable instance is used for every post and removal, which lets removeCallbacks
     * cancel each pending post of it.
     */
    public androidx.activity.d_2 hideTask = new androidx.activity.d_2(this, 29);
    public long fadeDuration = 300;
    public long hideDelay = 3000;
    /**
     * True after PLAYING and false after PAUSED or ENDED; other states keep the previous value.
     */
    public boolean playing;

    public YouTubeFadeListener(View view) {
        this.view = view;
        this.visible = true;
    }

    public final void fadeTo(float f) {
        if (this.active) {
            // Example: fadeTo(0) sets visible to false, cancels pending hideTask posts and
            // animates alpha to 0 over 300 ms, after which the view becomes GONE.
            this.visible = f != 0.0f;
            if (f == 1.0f && this.playing) {
                // getHandler is null while the view is detached; scheduling is then skipped, but
                // the animation still runs.
                Handler handler = this.view.getHandler();
                if (handler != null) {
                    handler.postDelayed(this.hideTask, this.hideDelay);
                }
            } else {
                Handler handler2 = this.view.getHandler();
                if (handler2 != null) {
                    handler2.removeCallbacks(this.hideTask);
                }
            }
            this.view.animate().alpha(f).setDuration(this.fadeDuration).setListener(new FadeAnimatorListener(f, this)).start();
        }
    }

    @Override // ci.d_2
    public final void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override // ci.d_2
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float f) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override // ci.d_2
    public final void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override // ci.d_2
    public final void onVideoDuration(YouTubePlayer youTubePlayer, float f) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override // ci.d_2
    public final void onApiChange(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override // ci.d_2
    public final void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override // ci.d_2
    public final void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override // ci.d_2
    public final void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override // ci.d_2
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        switch (state) {
            case ENDED:
            case PAUSED:
                this.playing = false;
                break;
            case PLAYING:
                this.playing = true;
                break;
            default:
                break;
        }

        // The first switch runs first so that fadeTo below sees the updated playing flag; for
        // ENDED the flag is already false, so no hide is scheduled.
        switch (state) {
            case ENDED:
                fadeTo(1.0f);
                break;
            case UNSTARTED:
            case BUFFERING:
                // fadeTo runs before active is cleared, so the controls fade in if they were
                // active, and the call does nothing otherwise.
                fadeTo(1.0f);
                this.active = false;
                break;
            case PAUSED:
            case PLAYING:
            case VIDEO_CUED:
                // PLAYING schedules hideTask, while PAUSED and VIDEO_CUED cancel it and keep the
                // controls up; this path changes only the schedule and starts no fade.
                this.active = true;
                if (PlayerConstants.PlayerState.PLAYING == state) {
                    Handler handler = this.view.getHandler();
                    if (handler != null) {
                        handler.postDelayed(this.hideTask, this.hideDelay);
                        break;
                    }
                } else {
                    Handler handler2 = this.view.getHandler();
                    if (handler2 != null) {
                        handler2.removeCallbacks(this.hideTask);
                        break;
                    }
                }
                break;
            case UNKNOWN:
                // UNKNOWN leaves playing unchanged, so if video was playing, the fade-in also
                // schedules hideTask.
                fadeTo(1.0f);
                break;
            default:
                break;
        }
    }

    @Override // ci.d_2
    public final void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float f) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }
}
