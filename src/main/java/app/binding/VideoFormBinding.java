/*
 * Holds the views of two video screens in one set of generic fields, with layoutKind telling which
 * constructor filled them. Kind 0 has a YouTubePlayerView, a comments binding, a MaterialSpinner
 * and several Buttons; kind 1 has RelativeLayout controls, TextViews and LinearLayout sections.
 * Kind 0 also fills a second set of named fields that alias the generic ones, so each of its views
 * is reachable under two names; in kind 1 those named fields stay null except rootView.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class VideoFormBinding {

    /**
     * 0 or 1, set by the constructors; the generic fields below hold different widget types per
     * kind, so check it before casting.
     */
    public final int layoutKind;
    public final FrameLayout playerFrame;
    /**
     * Typed View because kind 0 stores Buttons and an EditText here, where kind 1 stores
     * RelativeLayouts and a LinearLayout; buttonTwo, for example, is the commentInput EditText in
     * kind 0.
     */
    public final View buttonOne;
    public final LinearLayout formLayout;
    public final View buttonTwo;
    /**
     * Object because kind 0 stores a LayoutCommentsBinding here and kind 1 a LinearLayout.
     */
    public final Object playerView;
    public final View buttonThree;
    public final View buttonFour;
    public final ImageView thumbnailView;
    /**
     * The FrameLayout also exposed as fullScreenViewContainer in kind 0, a RelativeLayout in kind
     * 1.
     */
    public final ViewGroup containerView;
    public final TextView labelOne;
    public final LinearLayout rowLayout;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final View dividerView;
    public final TextView titleView;
    public final LinearLayout footerLayout;
    public final TextView subtitleView;
    /**
     * Object because kind 0 stores the ToolbarBinding here and kind 1 a TextView.
     */
    public final Object stateHolder;
    /**
     * The YouTubePlayerView in kind 0, a TextView in kind 1.
     */
    public final View spacerView;

    /**
     * Kind 0's views under the names PlayerRecordYoutube2Activity uses (activity_player_record_youtube2);
     * null in kind 1, except rootView.
     */
    public FrameLayout rootView;
    public Button attemptQuiz;
    public LinearLayout bottomLayout;
    public EditText commentBox;
    public LayoutCommentsBinding commentsLayout;
    public Button downloadButton;
    public Button downloadButton2;
    public ImageView exitFullscreen;
    public FrameLayout fullScreenViewContainer;
    public Button markAsComplete;
    public LinearLayout playerLayout;
    public Button rateTeacher;
    public Button send;
    public MaterialSpinner spinner;
    public TextView timeLeft;
    public LinearLayout timeLeftLayout;
    public TextView title;
    public ui.ToolbarBinding toolbar;
    public YouTubePlayerView youtubePlayerView;

    /**
     * Kind 0: every argument is stored twice, once in a generic field and once in a named field,
     * so chip4 is both labelThree and send, and the MaterialSpinner is both dividerView and
     * spinner.
     */
    public VideoFormBinding(
            @NonNull FrameLayout root,
            @NonNull Button commentHint,
            @NonNull LinearLayout batchesRecyclerView,
            @NonNull EditText commentInput,
            @NonNull LayoutCommentsBinding enrollBtn,
            @NonNull Button recommendedRecyclerView,
            @NonNull Button applyBtn,
            @NonNull ImageView batchNoDataLayout,
            @NonNull FrameLayout youTubePlayerView,
            @NonNull Button chip1,
            @NonNull LinearLayout batchesLayout,
            @NonNull Button chip3,
            @NonNull Button chip4,
            @NonNull MaterialSpinner featureType,
            @NonNull TextView featureName,
            @NonNull LinearLayout batchSection,
            @NonNull TextView reviewBtn,
            @NonNull ui.ToolbarBinding commentButton,
            @NonNull YouTubePlayerView postBtn) {

        this.layoutKind = 0;
        this.playerFrame = root;
        this.buttonOne = commentHint;
        this.formLayout = batchesRecyclerView;
        this.buttonTwo = commentInput;
        this.playerView = enrollBtn;
        this.buttonThree = recommendedRecyclerView;
        this.buttonFour = applyBtn;
        this.thumbnailView = batchNoDataLayout;
        this.containerView = youTubePlayerView;
        this.labelOne = chip1;
        this.rowLayout = batchesLayout;
        this.labelTwo = chip3;
        this.labelThree = chip4;
        this.dividerView = featureType;
        this.titleView = featureName;
        this.footerLayout = batchSection;
        this.subtitleView = reviewBtn;
        this.stateHolder = commentButton;
        this.spacerView = postBtn;
        // The named assignments start here and mirror the generic ones above one for one; keep
        // both sets in step when changing either.
        this.rootView = root;
        this.attemptQuiz = commentHint;
        this.bottomLayout = batchesRecyclerView;
        this.commentBox = commentInput;
        this.commentsLayout = enrollBtn;
        this.downloadButton = recommendedRecyclerView;
        this.downloadButton2 = applyBtn;
        this.exitFullscreen = batchNoDataLayout;
        this.fullScreenViewContainer = youTubePlayerView;
        this.markAsComplete = chip1;
        this.playerLayout = batchesLayout;
        this.rateTeacher = chip3;
        this.send = chip4;
        this.spinner = featureType;
        this.timeLeft = featureName;
        this.timeLeftLayout = batchSection;
        this.title = reviewBtn;
        this.toolbar = commentButton;
        this.youtubePlayerView = postBtn;
    }

    /**
     * Kind 1: only the generic fields and rootView are set, so attemptQuiz, spinner,
     * youtubePlayerView and the other named fields stay null for this kind.
     */
    public VideoFormBinding(
            @NonNull FrameLayout root,
            @NonNull TextView batchName,
            @NonNull LinearLayout bookmarkBtn,
            @NonNull RelativeLayout videoPlayer,
            @NonNull RelativeLayout downloadBtn,
            @NonNull RelativeLayout pipBackIcon,
            @NonNull RelativeLayout pipForwardIcon,
            @NonNull ImageView pipPlayIcon,
            @NonNull TextView pipVideoName,
            @NonNull TextView nestedScrollView,
            @NonNull TextView shareLayout,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView pdfLayout,
            @NonNull LinearLayout pdfs,
            @NonNull LinearLayout videoName,
            @NonNull LinearLayout videoLayout,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView allTitle,
            @NonNull TextView cardsButton) {

        this.layoutKind = 1;
        this.playerFrame = root;
        // The first TextView goes to titleView, the slot that kind 0 also exposes as timeLeft, so
        // the same field carries a different view per kind.
        this.titleView = batchName;
        this.formLayout = bookmarkBtn;
        this.containerView = videoPlayer;
        this.buttonOne = downloadBtn;
        this.buttonThree = pipBackIcon;
        this.buttonFour = pipForwardIcon;
        this.thumbnailView = pipPlayIcon;
        this.subtitleView = pipVideoName;
        this.labelOne = nestedScrollView;
        this.labelTwo = shareLayout;
        this.rowLayout = contentLayout;
        this.labelThree = pdfLayout;
        this.footerLayout = pdfs;
        this.buttonTwo = videoName;
        this.playerView = videoLayout;
        this.dividerView = linearLayout;
        this.stateHolder = allTitle;
        this.spacerView = cardsButton;
        this.rootView = root;
    }
}
