/*
 * Runs one of four playback and poll actions on LivePlayer2Activity, chosen by the id fixed at
 * construction. Fullscreen entry and the poll toggle sit in two static helpers, and
 * LiveControlListener shares the toggle; both act only through the activity's fields and binding.
 */
package ui;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;

/**
 * Click handler of LivePlayer2Activity; id picks the action: 0 seeks 5 s back, 1 enters fullscreen,
 * 2 asks for the poll again (clearing the local picks), 3 opens or closes the poll's option list.
 */
public final class LiveButtonListener implements View.OnClickListener {
    public final LivePlayer2Activity activity;
    public final int id;

    public LiveButtonListener(LivePlayer2Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        LivePlayer2Activity activity = this.activity;
        switch (id) {
            case 0:
                if (activity.youTubePlayer != null) {
                    // A negative offset rewinds 5000 ms from the current position; nothing happens
                    // until the YouTube player exists.
                    activity.youTubePlayer.seekRelativeMillis(-5000);
                }
                return;
            case 1:
                enterFullscreen(activity);
                return;
            case 2:
                // Fresh lists drop the viewer's earlier option picks before the poll is requested
                // again, so the reloaded poll starts with nothing chosen.
                activity.selectedOptionIds = new ArrayList();
                activity.selectedOptionTexts = new ArrayList();
                activity.firebaseViewModel.getLiveClassPoll(activity, activity.videoId);
                return;
            // Id 3 and any other unknown id land here.
            default:
                togglePollList(activity);
        }
    }

    /**
     * Landscape, no action bar or system bars, black controls and the player filling the screen;
     * exitFullscreen undoes it.
     */
    static void enterFullscreen(LivePlayer2Activity activity) {
        // Set before the views change; LiveClickListener clears it when leaving fullscreen.
        activity.isFullscreen = true;
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().hide();
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // Hides the status and navigation bars; SENSOR_LANDSCAPE above lets the sensor pick either
        // landscape side.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        activity.binding.controller.setBackgroundColor(ContextCompat.getColor(activity, R.color.black));
        activity.binding.mainLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.black));
        activity.binding.elapsedText.setTextColor(ContextCompat.getColor(activity, R.color.white));
        activity.binding.durationText.setTextColor(ContextCompat.getColor(activity, R.color.white));
        // Editing the existing params in place shows no change until requestLayout below.
        activity.binding.playerLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        activity.binding.playerLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        activity.binding.playerLayout.requestLayout();
        activity.binding.fullscreen.setVisibility(View.GONE);
        activity.binding.exitFullscreen.setVisibility(View.VISIBLE);
    }

    /** Opens or closes the option list of the poll under the chat. */
    static void togglePollList(LivePlayer2Activity activity) {
        // The current state is read from the list's visibility, so no separate open flag is kept.
        boolean open = activity.binding.chat.poll.optionsRecycler.getVisibility() == View.VISIBLE;
        // Open: the icon returns to 360 degrees (same as 0) and the list hides; closed: the icon
        // turns to 180 and the list shows.
        activity.binding.chat.poll.expandIcon.setRotation(open ? 360f : 180f);
        activity.binding.chat.poll.optionsRecycler.setVisibility(open ? View.GONE : View.VISIBLE);
    }
}
