/*
 * Holds the views of one video row so a holder can set them without repeated lookups. The
 * constructor only stores what it is given and finds nothing itself, so the caller must pass each
 * view in the order of the parameters.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of folder_course_content_video: a video row of FolderContentAdapter (bound by hand
 * in its VideoViewHolder). actionView is the play area, which a tap on the row passes the click to.
 */
public final class VideoItemBinding {
    public final RelativeLayout root;
    public final TextView durationText;
    public final LinearLayout durationLayout;
    public final ImageView thumbnail;
    public final ImageView lock;
    public final LinearLayout playLayout;
    public final LinearLayout actionView;
    public final TextView timeText;
    public final LinearLayout timeLayout;
    public final TextView titleText;
    public final TextView upcomingDateText;
    public final LinearLayout upcomingLayout;
    public final ImageView playedIcon;
    public final TextView viewButton;
    public final TextView viewSecondButton;

    /**
     * Takes fourteen views. actionView is not a parameter, because it is derived from playLayout.
     */
    public VideoItemBinding(RelativeLayout root, TextView durationText, LinearLayout durationLayout, ImageView thumbnail,
            ImageView lock, LinearLayout playLayout, TextView timeText, LinearLayout timeLayout, TextView titleText,
            TextView upcomingDateText, LinearLayout upcomingLayout, ImageView playedIcon, TextView viewButton,
            TextView viewSecondButton) {
        this.root = root;
        this.durationText = durationText;
        this.durationLayout = durationLayout;
        this.thumbnail = thumbnail;
        this.lock = lock;
        this.playLayout = playLayout;
        // actionView is the same object as playLayout, not a separate view, so a listener or
        // visibility set through either name affects both.
        this.actionView = playLayout;
        this.timeText = timeText;
        this.timeLayout = timeLayout;
        this.titleText = titleText;
        this.upcomingDateText = upcomingDateText;
        this.upcomingLayout = upcomingLayout;
        this.playedIcon = playedIcon;
        this.viewButton = viewButton;
        this.viewSecondButton = viewSecondButton;
    }

    /**
     * Returns the RelativeLayout passed in, which is the view a row holder is built on.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
