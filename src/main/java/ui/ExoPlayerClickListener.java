package ui;

import android.view.View;

import com.tornevo.core.activity.ExoActivity;

/**
 * The app's click listener for a player screen, made with the screen and an id. 1: ExoActivity's
 * retry row closes the error dialog and loads the video again.
 */
public final class ExoPlayerClickListener implements View.OnClickListener {
    private final Object target;
    private final int id;

    public ExoPlayerClickListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 1: {
                ExoActivity activity = (ExoActivity) target;
                activity.dialog.dismiss();
                activity.binding.retryLayout.setVisibility(View.GONE);
                activity.binding.timeLeftText.setText("");
                activity.preparePlayer();
                break;
            }
            default:
                throw new IllegalStateException("No click action with id " + id);
        }
    }
}
