/*
 * Carries the views of a video download screen as sixteen public final fields, set once by the
 * constructor from views the caller has already found. One field, commentsLayout, is not a view
 * but another binding, so the comment views are reached through it rather than directly. Nothing
 * checks the arguments, and getRoot returns the stored root LinearLayout.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** View binding of activity_video_download (VideoDownloadActivity builds it by hand). */
public final class ActivityVideoDownloadBinding {
    public final LinearLayout rootView;
    public final Button attemptQuiz;
    /**
     * backwardBtn and forwardBtn are LinearLayouts, not Buttons, so their click listeners go on
     * the layouts themselves.
     */
    public final LinearLayout backwardBtn;
    public final LinearLayout bottomLayout;
    public final ScrollView buttonsChat;
    public final EditText commentBox;
    public final LayoutCommentsBinding commentsLayout;
    public final Button downloadButton;
    public final Button downloadButton2;
    public final LinearLayout downloadLayout;
    public final LinearLayout forwardBtn;
    public final RelativeLayout forwardLayout;
    public final Button markAsComplete;
    public final TextView name;
    public final Button rateTeacher;
    public final Button send;

    /**
     * Six Buttons and five LinearLayouts travel positionally among sixteen arguments, so swapping
     * two of the same type compiles without error; keep the order in step with the caller.
     */
    public ActivityVideoDownloadBinding(LinearLayout rootView, Button attemptQuiz, LinearLayout backwardBtn, LinearLayout bottomLayout,
            ScrollView buttonsChat, EditText commentBox, LayoutCommentsBinding commentsLayout, Button downloadButton, Button downloadButton2,
            LinearLayout downloadLayout, LinearLayout forwardBtn, RelativeLayout forwardLayout, Button markAsComplete, TextView name,
            Button rateTeacher, Button send) {
        this.rootView = rootView;
        this.attemptQuiz = attemptQuiz;
        this.backwardBtn = backwardBtn;
        this.bottomLayout = bottomLayout;
        this.buttonsChat = buttonsChat;
        this.commentBox = commentBox;
        this.commentsLayout = commentsLayout;
        this.downloadButton = downloadButton;
        this.downloadButton2 = downloadButton2;
        this.downloadLayout = downloadLayout;
        this.forwardBtn = forwardBtn;
        this.forwardLayout = forwardLayout;
        this.markAsComplete = markAsComplete;
        this.name = name;
        this.rateTeacher = rateTeacher;
        this.send = send;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
