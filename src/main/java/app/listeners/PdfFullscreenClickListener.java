/*
 * Handles the PDF viewer's buttons: action 0 toggles full screen, and any other action forwards to
 * the activity's close handler. The toggle branches on isFullScreen to set the button icon and the
 * requested orientation, then flips the flag.
 */
package app.listeners;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.officers_academy.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class PdfFullscreenClickListener implements View.OnClickListener {

    public final int action;
    public final PdfViewerActivity activity;

    public PdfFullscreenClickListener(final PdfViewerActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PdfViewerActivity activity = this.activity;
                // When already full screen, the normal icon and orientation -1 are set; otherwise
                // the full-screen icon and 6. The flag flip must come after these calls because
                // they branch on the old value.
                if (activity.isFullScreen) {
                    ((ExtendedFloatingActionButton) activity.binding.fullScreenButton).setIcon(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.youtube_normal_icon, activity.getTheme()));
                    activity.setRequestedOrientation(-1);
                } else {
                    ((ExtendedFloatingActionButton) activity.binding.fullScreenButton).setIcon(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.youtube_fullscreen_icon, activity.getTheme()));
                    activity.setRequestedOrientation(6);
                }
                activity.isFullScreen = !activity.isFullScreen;
                return;
            default:
                this.activity.onCloseClicked();
                return;
        }
    }
}
