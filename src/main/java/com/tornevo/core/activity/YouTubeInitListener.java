package com.tornevo.core.activity;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.internal.k_2;

import ui.PlayButtonListener;

/**
 * Connects one stored video id to the YouTube player and the activity's play button.
 */
public final class YouTubeInitListener implements YouTubePlayer.OnInitializedListener {
	public final String videoId;
	public final FolderCourseDetailActivity activity;

	public YouTubeInitListener(String videoId, FolderCourseDetailActivity activity) {
		this.videoId = videoId;
		this.activity = activity;
	}

	/**
	 * Passes the stored id to the player and points the play button and event listener at this
	 * activity.
	 */
	@Override
	public final void f3(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer) {
		String youTubeVideoId;
		youTubeVideoId = videoId;
		k_2 player = (k_2) youTubePlayer;
		player.b(youTubeVideoId);
		player.c();
		activity.binding.playVideo.setOnClickListener(new PlayButtonListener(youTubePlayer, 0));
		player.e(new PlayerEventListener(activity));
	}

	@Override
	public final void D5(YouTubePlayer.Provider provider, zc.b_2 youTubeInitializationResult) {
		// initialization failures are ignored
	}
}
