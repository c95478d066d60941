/*
 * Groups the views of the live class screen, including nested bindings for the chat section, live
 * quiz, quiz result, landscape poll, overlay chat and watermark, which the caller builds first and
 * passes in. The public constructor does no lookups: it stores its twenty-nine arguments. It then
 * points seven extra fields at objects it has already stored, so each alias and its primary field
 * always hold the same reference. Whoever inflates the layout must supply every view and
 * sub-binding.
 */
package bindings;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;

import app.binding.LiveQuizBinding;
import app.binding.LiveQuizResultBinding;
import app.binding.ServiceFactory;
import app.binding.WatermarkBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import ui.ToolbarBinding;

/**
 * View binding of the `activity_exo_live` layout (ExoLiveActivity): the player and what lies over it
 * (live marks, fullscreen buttons, overlay chats, landscape poll, watermark), the title and special
 * class card, the quality picker, the chat section, live quiz and quiz result. A few views are also
 * read under the names the click listeners and the Firebase view model use (chatLayout, tabLayout,
 * toggleBinding, playerContainer, playerControls, altLayout, mainLayout).
 */
public final class ExoLiveBinding {
    public final LinearLayout rootView;
    /**
     * Typed ServiceFactory, the same wrapper type ChatSectionBinding uses for its poll panel.
     */
    public final ServiceFactory browserLiveOverlayChat;
    /**
     * The whole chat section is one ChatSectionBinding, so its views are reached one level down,
     * for example chat.chatRecycler.
     */
    public final ChatSectionBinding chat;
    public final CircleImageView courseImage;
    public final TextView courseTitle;
    public final ImageButton exitFullscreen;
    public final ImageButton fullscreen;
    public final RelativeLayout fullscreenContainer;
    public final LinearLayout goLive;
    public final ImageView goLiveDot;
    public final TextView goLiveText;
    public final ImageView landscapeLeaderboard;
    public final LandscapePollBinding landscapeLiveClassPoll;
    public final LinearLayout live;
    public final LiveQuizBinding liveQuiz;
    public final LiveQuizResultBinding liveQuizResult;
    public final TextView liveText;
    public final OverlayChatBinding overlayChat;
    public final RelativeLayout playerLayout;
    public final QualitySelectionSpinner qualitySelection;
    public final ImageView report;
    public final Button selectTracks;
    public final PlayerView simpleExoPlayerView;
    public final RelativeLayout specialClassContainer;
    public final TextView titleTv;
    public final ToolbarBinding toolbar;
    public final TextView videoTitle;
    public final Button viewDetails;
    public final WatermarkBinding watermarkLayout;

    /**
     * These aliases are never given views of their own, so replacing a view means changing its
     * primary argument, and both names follow.
     */
    public final ChatSectionBinding chatLayout;
    /**
     * tabLayout is the quality picker, not a tab bar, and toggleBinding is the landscape poll
     * binding.
     */
    public final QualitySelectionSpinner tabLayout;
    public final LandscapePollBinding toggleBinding;
    public final PlayerView playerContainer;
    /**
     * playerControls holds fullscreenContainer, and playerContainer holds the PlayerView.
     */
    public final RelativeLayout playerControls;
    /**
     * altLayout is browserLiveOverlayChat and mainLayout is overlayChat.
     */
    public final ServiceFactory altLayout;
    public final OverlayChatBinding mainLayout;

    /**
     * After rootView the parameters follow alphabetical field order. Many share a type (TextView,
     * ImageView, RelativeLayout), so a swapped pair still compiles, and each argument must be
     * matched by position with care.
     */
    public ExoLiveBinding(@NonNull LinearLayout rootView, @NonNull ServiceFactory browserLiveOverlayChat, @NonNull ChatSectionBinding chat,
                          @NonNull CircleImageView courseImage, @NonNull TextView courseTitle, @NonNull ImageButton exitFullscreen,
                          @NonNull ImageButton fullscreen, @NonNull RelativeLayout fullscreenContainer, @NonNull LinearLayout goLive,
                          @NonNull ImageView goLiveDot, @NonNull TextView goLiveText, @NonNull ImageView landscapeLeaderboard,
                          @NonNull LandscapePollBinding landscapeLiveClassPoll, @NonNull LinearLayout live,
                          @NonNull LiveQuizBinding liveQuiz, @NonNull LiveQuizResultBinding liveQuizResult, @NonNull TextView liveText,
                          @NonNull OverlayChatBinding overlayChat, @NonNull RelativeLayout playerLayout,
                          @NonNull QualitySelectionSpinner qualitySelection, @NonNull ImageView report, @NonNull Button selectTracks,
                          @NonNull PlayerView simpleExoPlayerView, @NonNull RelativeLayout specialClassContainer,
                          @NonNull TextView titleTv, @NonNull ToolbarBinding toolbar, @NonNull TextView videoTitle,
                          @NonNull Button viewDetails, @NonNull WatermarkBinding watermarkLayout) {
        // @NonNull is an annotation only; nothing here rejects a null, which would show up when
        // that field is first used.
        this.rootView = rootView;
        this.browserLiveOverlayChat = browserLiveOverlayChat;
        this.chat = chat;
        this.courseImage = courseImage;
        this.courseTitle = courseTitle;
        this.exitFullscreen = exitFullscreen;
        this.fullscreen = fullscreen;
        this.fullscreenContainer = fullscreenContainer;
        this.goLive = goLive;
        this.goLiveDot = goLiveDot;
        this.goLiveText = goLiveText;
        this.landscapeLeaderboard = landscapeLeaderboard;
        this.landscapeLiveClassPoll = landscapeLiveClassPoll;
        this.live = live;
        this.liveQuiz = liveQuiz;
        this.liveQuizResult = liveQuizResult;
        this.liveText = liveText;
        this.overlayChat = overlayChat;
        this.playerLayout = playerLayout;
        this.qualitySelection = qualitySelection;
        this.report = report;
        this.selectTracks = selectTracks;
        this.simpleExoPlayerView = simpleExoPlayerView;
        this.specialClassContainer = specialClassContainer;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.videoTitle = videoTitle;
        this.viewDetails = viewDetails;
        this.watermarkLayout = watermarkLayout;
        // Set last from the same parameters as their primary fields, so for example chatLayout ==
        // chat and playerContainer == simpleExoPlayerView hold after construction.
        this.chatLayout = chat;
        this.tabLayout = qualitySelection;
        this.toggleBinding = landscapeLiveClassPoll;
        this.playerContainer = simpleExoPlayerView;
        this.playerControls = fullscreenContainer;
        this.altLayout = browserLiveOverlayChat;
        this.mainLayout = overlayChat;
    }

    /**
     * Returns rootView, the LinearLayout passed first to the constructor.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
