/*
 * Receives the YouTube player's initialization result for a course demo: on success it loads and
 * plays the stored video id, binds the activity's play button to that player and attaches a
 * playback listener tied to the activity.
 */
package com.tornevo.core.activity;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubeInitializationResult;

import ui.PlayButtonListener;

public final class YouTubeInitListener implements YouTubePlayer.OnInitializedListener {
	public final String videoId;
	public final FolderCourseDetailActivity activity;

	public YouTubeInitListener(String videoId, FolderCourseDetailActivity activity) {
		this.videoId = videoId;
		this.activity = activity;
	}

	@Override
	public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
		String youTubeVideoId;
		youTubeVideoId = videoId;
		YouTubePlayer player = youTubePlayer;
		// loadVideo followed by play starts the demo without a user tap.
		player.loadVideo(youTubeVideoId);
		player.play();
		activity.binding.playVideo.setOnClickListener(new PlayButtonListener(youTubePlayer, 0));
		player.setPlaybackEventListener(new PlayerEventListener(activity));
	}

	@Override
	public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
		// initialization failures are ignored
	}
}
