/*
 * Plays a live class video in the YouTube player fragment with its own controls for play, pause,
 * seek and fullscreen, and shows chat, pinned admin messages, a live poll and, when a quiz ID is
 * passed in, a live quiz. onCreate binds the views, reads the intent extras and wires the
 * listeners. It then starts the player at once, or first asks VideoRecordViewModel for permission,
 * whose answer arrives in setStatusText. The view models call back into the implemented view
 * interfaces, so data travels from their listeners into the show* and on* methods, which update
 * the binding. videoId keys every chat, poll, quiz and presence listener; they are registered in
 * onCreate, onStart and onResume and removed in onPause and onDestroy.
 */
package com.tornevo.core.activity;

import timber.log.Timber;

import com.google.gson.Gson;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.youtube.player.YouTubeInitializationResult;

import com.tornevo.core.Appx;
import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.LivePollOptionModel;
import com.tornevo.core.model.LiveQuizQuestionModel;
import com.tornevo.core.model.LiveQuizResponseModel;
import com.tornevo.core.model.PollLeaderboardModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.LiveQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.android.youtube.player.YouTubePlayer;

import app.listeners.BaseActivity;
import app.listeners.ProgressRunnable;
import ui.OptionLayoutListener;
import ui.OptionTextListener;
import ui.OptionImageListener;
import ui.LiveButtonListener;
import ui.LiveClickListener;
import ui.LiveControlListener;

import app.course.folder.ChatAdapter;
import app.course.folder.PollLeaderboardAdapter;
import app.course.folder.PollOptionAdapter;

import app.binding.PollDialogBinding;
import app.binding.LivePlayerBinding;
import app.binding.LiveActivityBinding;
import app.binding.LiveQuizBinding;
import app.binding.LiveQuizResultBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.view.callback.PollView;
import app.view.callback.LiveQuizView;
import app.view.callback.LiveChatView;
import app.view.callback.ToggleView;
import app.view.callback.StatusView;

import utils.AppUtils;
import util.LoginManager;
import utils.BlockedAppsHelper;
import utils.TimeFormatter;
import utils.PlayerConfig;

import app.config.AppConfig;

import ui.ToolbarBinding;
import callbacks.DateSetListener;

public class LivePlayer2Activity extends BaseActivity implements YouTubePlayer.PlayerStateChangeListener, YouTubePlayer.PlaybackEventListener, SeekBar.OnSeekBarChangeListener, LiveQuizView,
                                                                StatusView, LiveChatView, PollView, ToggleView {
    public static final int INITIAL_STATE = 0;
    public LoginManager userSession;
    public LiveActivityBinding binding;
    public Handler handler;
    public ProgressRunnable progressRunnable;
    /**
     * Holds milliseconds for a moment in onLoaded, then the video length in whole seconds, which
     * is also used as the seek bar maximum.
     */
    public int durationSeconds;
    /**
     * Duration parts written by formatDuration and joined by onLoaded into the duration label;
     * hours stays "0" for videos shorter than an hour.
     */
    public String hours;
    public String minutes;
    public String seconds;

    /**
     * Null until onInitializationSuccess runs, so any method that touches the player before then
     * gets no player.
     */
    public YouTubePlayer youTubePlayer; //YouTube player available after YouTubePlayer.OnInitializedListener is invoked.
    /**
     * Read by onBackPressed: when true, back clicks the exit-fullscreen button instead of
     * finishing the activity.
     */
    public boolean isFullscreen;

    public String videoUrl;
    /**
     * Taken from videoUrl in onCreate; it is both the video loaded into the player and the key
     * passed to every Firebase and quiz listener call.
     */
    public String videoId;
    public String courseId;
    public String liveCourseId;
    /**
     * Read from the extras with getInt, so a missing key gives 0; passed unchanged to the
     * permission and watch-record calls.
     */
    public int ytFlag;
    /**
     * Any value above 0 replaces the chat panel with the quiz; the extra defaults to 0 when
     * absent.
     */
    public int liveQuizId;
    public VideoRecordViewModel videoRecordViewModel;
    public FirebaseViewModel firebaseViewModel;
    public ChatAdapter chatAdapter;
    /**
     * Initial list handed to ChatAdapter; setChatList later swaps in a new filtered list on the
     * adapter.
     */
    public ArrayList chatList;
    /**
     * Reused buffer for admin-only chat lines, cleared and refilled by showPinnedChats while
     * chatStatus is "2".
     */
    public ArrayList chatItems;
    /**
     * "2" means admin-only chat: the mode spinner is hidden and only admin lines are shown. Any
     * other value from the intent is replaced in onCreate by the configured default mode.
     */
    public String chatStatus = "";
    public LivePlayer2Activity currentActivity;
    public YouTubePlayerSupportFragmentX playerFragment;
    /**
     * Kept as a field so setStatusText can start the fragment later with the same listener once
     * permission is granted.
     */
    public YouTubePlayer.OnInitializedListener playerListener;

    // Quiz
    public LiveQuizViewModel quizViewModel;
    /**
     * These three lists run in parallel, five views each, filled in onCreate only when a quiz is
     * active; index i holds the views for option i+1.
     */
    public ArrayList optionTextViews = new ArrayList<>();
    public ArrayList optionContainers = new ArrayList<>();
    public ArrayList optionImageViews = new ArrayList<>();
    /**
     * Set by showLiveQuizResponse and read by selectQuizOption, which needs its id and answer.
     */
    public LiveQuizQuestionModel currentQuestion;
    /**
     * Set on the first answer to a question so later taps cannot mark it again; cleared when a new
     * question is rendered.
     */
    public boolean quizAnswered;
    /**
     * Scratch values for the option being filled in the render loop of showLiveQuizResponse.
     */
    public String currentOptionText = "";
    public String currentOptionImage = "";
    /**
     * Compared by reference with each container background, so only a container that holds this
     * exact drawable object keeps its look on re-render.
     */
    public Drawable selectedOptionBackground;

    // Poll
    public List<Integer> selectedPollOptions = new ArrayList<>();
    public PollOptionAdapter singlePollAdapter;
    public PollOptionAdapter multiPollAdapter;
    /**
     * Ids and texts of the votes cast, kept in step. Multi-choice votes are appended and
     * single-choice votes are put at index 0; both lists reset when the poll stops being valid.
     */
    public ArrayList selectedOptionIds = new ArrayList();
    public ArrayList selectedOptionTexts = new ArrayList();
    public boolean autoPlay = true;
    /**
     * Last poll map given to showPollData; showPollOptions reads it, so it must be set before
     * saved options arrive.
     */
    public HashMap<String, Object> pollData;
    /**
     * Chosen in showPollOptions from the poll type; it decides which adapter onPollResult updates.
     */
    public boolean isMultiChoice = false;
    public ToolbarBinding toolbarBinding;

    /**
     * Builds the screen and starts every data source. The steps run in this order because
     * refreshChatSources needs chatAdapter, the quiz listeners need the option lists, and the
     * watch record is posted only when the blocked-apps check passes.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When either external flag is set, FLAG_SECURE stops the window from being captured in
        // screenshots or screen recordings.
        if (com.paytm.pgsdk.e.c || com.paytm.pgsdk.e.d)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        currentActivity = this;
        userSession = new LoginManager(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent; setContentView attaches it further down.
        View rootView = layoutInflater.inflate(R.layout.activity_live_player_2, null, false);
        // Bind every required view; a missing one aborts with its resource name
        View chatView = ViewBindings.findChildViewById(rootView, R.id.chat);
        if (chatView == null)
            throw missingView(rootView, R.id.chat);
        LivePlayerBinding chatBinding = LivePlayerBinding.bind(chatView);
        LinearLayout controller = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.controller);
        if (controller == null)
            throw missingView(rootView, R.id.controller);
        TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, R.id.duration);
        if (durationText == null)
            throw missingView(rootView, R.id.duration);
        TextView elapsedText = (TextView) ViewBindings.findChildViewById(rootView, R.id.elapsed);
        if (elapsedText == null)
            throw missingView(rootView, R.id.elapsed);
        ImageView exitFullscreen = (ImageView) ViewBindings.findChildViewById(rootView, R.id.exit_fullscreen);
        if (exitFullscreen == null)
            throw missingView(rootView, R.id.exit_fullscreen);
        ImageView fullscreen = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fullscreen);
        if (fullscreen == null)
            throw missingView(rootView, R.id.fullscreen);
        // go_live, lower_layout and player_view are only checked for presence and are not kept in
        // the binding.
        if ((CardView) ViewBindings.findChildViewById(rootView, R.id.go_live) == null)
            throw missingView(rootView, R.id.go_live);
        LinearLayout liveIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.live_icon);
        if (liveIcon == null)
            throw missingView(rootView, R.id.live_icon);
        View liveQuizView = ViewBindings.findChildViewById(rootView, R.id.live_quiz);
        if (liveQuizView == null)
            throw missingView(rootView, R.id.live_quiz);
        LiveQuizBinding liveQuizBinding = LiveQuizBinding.bind(liveQuizView);
        View liveQuizResultView = ViewBindings.findChildViewById(rootView, R.id.live_quiz_result);
        if (liveQuizResultView == null)
            throw missingView(rootView, R.id.live_quiz_result);
        LiveQuizResultBinding liveQuizResultBinding = LiveQuizResultBinding.bind(liveQuizResultView);
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lower_layout) == null)
            throw missingView(rootView, R.id.lower_layout);
        // The root itself is a LinearLayout and is passed twice to the binding, as root view and
        // as mainLayout.
        LinearLayout mainLayout = (LinearLayout) rootView;
        ImageView pause = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pause);
        if (pause == null)
            throw missingView(rootView, R.id.pause);
        ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, R.id.play);
        if (play == null)
            throw missingView(rootView, R.id.play);
        LinearLayout playerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.player_layout);
        if (playerLayout == null)
            throw missingView(rootView, R.id.player_layout);
        if ((FrameLayout) ViewBindings.findChildViewById(rootView, R.id.player_view) == null)
            throw missingView(rootView, R.id.player_view);
        ImageView report = (ImageView) ViewBindings.findChildViewById(rootView, R.id.report);
        if (report == null)
            throw missingView(rootView, R.id.report);
        ImageView seekBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.seek_back);
        if (seekBack == null)
            throw missingView(rootView, R.id.seek_back);
        AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, R.id.seek_bar);
        if (seekBar == null)
            throw missingView(rootView, R.id.seek_bar);
        ImageView seekForward = (ImageView) ViewBindings.findChildViewById(rootView, R.id.seek_fwd);
        if (seekForward == null)
            throw missingView(rootView, R.id.seek_fwd);
        TextView timeLeft = (TextView) ViewBindings.findChildViewById(rootView, R.id.time_left);
        if (timeLeft == null)
            throw missingView(rootView, R.id.time_left);
        LinearLayout timeLeftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.time_left_layout);
        if (timeLeftLayout == null)
            throw missingView(rootView, R.id.time_left_layout);
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_tv);
        if (titleText == null)
            throw missingView(rootView, R.id.title_tv);
        View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbarView == null)
            throw missingView(rootView, R.id.toolbar);
        ToolbarBinding toolbarViews = ToolbarBinding.bind(toolbarView);
        binding = new LiveActivityBinding(mainLayout, chatBinding, controller, durationText, elapsedText,
                exitFullscreen, fullscreen, liveIcon, liveQuizBinding, liveQuizResultBinding, mainLayout,
                pause, play, playerLayout, report, seekBack, seekBar, seekForward, timeLeft, timeLeftLayout,
                titleText, toolbarViews);
        quizViewModel = new ViewModelProvider(this).get(LiveQuizViewModel.class);
        // setContentView must run before setSupportActionBar, because the toolbar has to belong to
        // the content view first.
        setContentView(binding.rootView);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        chatList = new ArrayList<>();
        chatItems = new ArrayList<>();
        Intent intent = getIntent();
        // A missing chat_status extra leaves chatStatus null, and the equals call below relies on
        // it being present.
        videoUrl = intent.getStringExtra("url");
        chatStatus = intent.getStringExtra("chat_status");
        String title = intent.getStringExtra("title");
        intent.getStringExtra("classid");
        courseId = intent.getStringExtra("courseID");
        liveCourseId = intent.getStringExtra("liveCourseID");
        ytFlag = intent.getExtras().getInt("ytFlag");
        liveQuizId = intent.getIntExtra("live_quiz_id", 0);
        binding.titleText.setText(title);
        binding.play.setVisibility(View.GONE);
        binding.pause.setVisibility(View.VISIBLE);
        binding.durationText.setVisibility(View.GONE);
        binding.chat.chatInfoText.setVisibility(View.GONE);
        // The id taken from the URL is what the player loads and what all listeners are keyed by,
        // so a URL the helper cannot parse breaks both.
        videoId = AppUtils.extractVideoId(videoUrl);
        Timber.d("Youtube Url - %s | Video ID - %s", videoUrl, videoId);
        // In modes other than admin-only, the user picks between self and all chat. The spinner
        // shows index 0 while chatStatus takes the configured default value.
        if (!chatStatus.equals("2")) {
            ArrayList list = new ArrayList<>();
            list.add("Self Chat");
            list.add("All Chat");
            binding.chat.chatModeSpinner.setItems(list);
            binding.chat.chatModeSpinner.setSelectedIndex(0);
            chatStatus = AppConfig.getDefaultChatModeInLive();
            // The listener receives the same list the spinner shows, so the item labels and the
            // positions it handles stay in step.
            binding.chat.chatModeSpinner.setOnItemSelectedListener(new DateSetListener(this, list, 2));
        } else {
            binding.chat.chatModeSpinner.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
        binding.chat.chatRecycler.addItemDecoration(divider);
        binding.chat.chatRecycler.setLayoutManager(layoutManager2);
        // chatAdapter must exist before refreshChatSources, whose admin-only branch clears its
        // comments.
        chatAdapter = new ChatAdapter(this, this.chatList);
        binding.chat.chatRecycler.setAdapter(chatAdapter);
        binding.chat.messageInput.setFilters(AppUtils.getInputFilters());
        binding.chat.chatRecycler.addItemDecoration(new DividerItemDecoration(Appx.context, DividerItemDecoration.VERTICAL));
        // Picks the chat source from chatStatus, as set above, and starts the pinned-message
        // listener.
        refreshChatSources();
        // The fragment comes from the layout and is not started here; initialize is called further
        // down or from setStatusText.
        playerFragment = (YouTubePlayerSupportFragmentX) getSupportFragmentManager().findFragmentById(R.id.youtube_player_view);
        playerListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                if (result != null) {
                    try {
                        int RECOVERY_REQUEST = 10;
                        result.getErrorDialog(LivePlayer2Activity.this, RECOVERY_REQUEST).show();
                    } catch (Exception e) {
                        Timber.d("Exception : " + e.toString());
                    }
                }
            }

            @Override
            public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                youTubePlayer = player;
                youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
                youTubePlayer.loadVideo(videoId);
                binding.play.setVisibility(View.GONE);
                binding.pause.setVisibility(View.VISIBLE);
                youTubePlayer.setPlaybackEventListener(LivePlayer2Activity.this);
                youTubePlayer.setPlayerStateChangeListener(LivePlayer2Activity.this);
                binding.seekBar.setOnSeekBarChangeListener(LivePlayer2Activity.this);
            }
        };
        // Each listener class takes the activity and an integer that selects its action; the same
        // class with different integers serves different buttons.
        binding.chat.sendButton.setOnClickListener(new LiveClickListener(this, 0));
        binding.seekForward.setOnClickListener(new LiveControlListener(this, 0));
        binding.seekBack.setOnClickListener(new LiveButtonListener(this, 0));
        binding.play.setOnClickListener(new LiveClickListener(this, 1));
        binding.pause.setOnClickListener(new LiveControlListener(this, 1));
        binding.fullscreen.setOnClickListener(new LiveButtonListener(this, 1));
        binding.exitFullscreen.setOnClickListener(new LiveClickListener(this, 2));
        // With video permission required, playback waits for setStatusText; without it, the player
        // starts at once.
        if (AppUtils.requiresVideoPermission(configHelper.getConfigurationModel())) {
            videoRecordViewModel.getVideoPermission(courseId, liveCourseId, ytFlag, this);
        } else {
            playerFragment.initialize(PlayerConfig.API_KEY, playerListener);
        }
        // The quiz replaces the chat panel. fetchLiveQuiz reports through showLiveQuizResponse,
        // which expects the option lists built just below.
        if (liveQuizId > 0) {
            binding.chat.chatContainer.setVisibility(View.GONE);
            binding.liveQuiz.quizScroll.setVisibility(View.VISIBLE);
            quizViewModel.fetchLiveQuiz(this, videoId);
            selectedOptionBackground = ContextCompat.getDrawable(Appx.context, R.drawable.options_button_selector);
            optionTextViews.add(binding.liveQuiz.option1Text);
            optionTextViews.add(binding.liveQuiz.option2Text);
            optionTextViews.add(binding.liveQuiz.option3Text);
            optionTextViews.add(binding.liveQuiz.option4Text);
            optionTextViews.add(binding.liveQuiz.option5Text);
            optionContainers.add(binding.liveQuiz.option1Layout);
            optionContainers.add(binding.liveQuiz.option2Layout);
            optionContainers.add(binding.liveQuiz.option3Layout);
            optionContainers.add(binding.liveQuiz.option4Layout);
            optionContainers.add(binding.liveQuiz.option5Layout);
            optionImageViews.add(binding.liveQuiz.option1Image);
            optionImageViews.add(binding.liveQuiz.option2Image);
            optionImageViews.add(binding.liveQuiz.option3Image);
            optionImageViews.add(binding.liveQuiz.option4Image);
            optionImageViews.add(binding.liveQuiz.option5Image);
            // Each option container, image and text gets a listener with its 1-based position (1
            // to 5), the same numbering selectQuizOption and the answer field use.
            int i = 0;
            while (i < this.optionContainers.size()) {
                LinearLayout container = (LinearLayout) this.optionContainers.get(i);
                int finalI2 = i + 1;
                container.setOnClickListener(new OptionLayoutListener(this, finalI2, 2));
                i = finalI2;
            }
            int i6 = 0;
            while (i6 < this.optionImageViews.size()) {
                ImageView imgView = (ImageView) this.optionImageViews.get(i6);
                int finalI2 = i6 + 1;
                imgView.setOnClickListener(new OptionImageListener(this, finalI2, 2));
                i6 = finalI2;
            }
            int i2 = 0;
            while (i2 < this.optionTextViews.size()) {
                TextView textView = (TextView) this.optionTextViews.get(i2);
                int finalI = i2 + 1;
                textView.setOnClickListener(new OptionTextListener(this, finalI, 2));
                i2 = finalI;
            }
        }
        // The report button's visibility comes from app configuration; its click listener is
        // attached either way.
        binding.report.setVisibility(AppConfig.isHideReportInLive() ? View.GONE : View.VISIBLE);
        binding.report.setOnClickListener(new LiveControlListener(this, 2));
        binding.chat.optionsButton.setOnClickListener(new LiveButtonListener(this, 2));
        binding.chat.leaderboardButton.setOnClickListener(new LiveClickListener(this, 3));
        // Poll data arrives in showPollData; the chat switcher listener is keyed by the same
        // videoId.
        firebaseViewModel.getLiveClassPoll(this, videoId);
        firebaseViewModel.listenToChatSwitcher(this, this.videoId);
        // finish() does not return from onCreate, so return here to skip the watch record.
        if (BlockedAppsHelper.hasBlockedApps(currentActivity)) {
            finish();
            return;
        }
        // Reached only when no blocked app is found, so a session that finishes early records no
        // watch.
        videoRecordViewModel.postWatchVideo(courseId, liveCourseId, ytFlag, this);
    }

    /**
     * Builds the exception for a missing layout view, with the full resource name in the message,
     * for example "Missing required view with ID: " followed by the package, ":id/" and "chat".
     */
    private static NullPointerException missingView(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Takes a 1-based option. It acts only the first time a question id is answered, by checking
     * the last answered id stored in the view model. Example: answer "3" gives correctAnswerIndex
     * 2, and container 2 turns green. Picking 3 matches 2 + 1 and counts as right; picking 1 turns
     * container 0 red through markWrongOption.
     */
    public final void selectQuizOption(int selectedOptionIndex) {
        // The last question id and answer are stored in the view model before the check, so
        // showLiveQuizResponse can rebuild the marks if the same question is shown again.
        if (!quizViewModel.getLiveQuizLastQuestionId().equals(currentQuestion.getId())) {
            quizViewModel.setLiveQuizLastQuestionId(currentQuestion.getId());
            quizViewModel.setLiveQuizLastSelectedAnswer(selectedOptionIndex);
            binding.liveQuiz.responseText.setVisibility(View.VISIBLE);
            if (!quizAnswered) {
                quizAnswered = true;
                // The answer string is 1-based and becomes a 0-based list index; a non-numeric
                // value makes parseInt throw, and a value outside 1 to 5 goes past the list.
                int correctAnswerIndex = Integer.parseInt(currentQuestion.getAnswer()) - 1;
                ((LinearLayout) optionContainers.get(correctAnswerIndex)).setBackgroundResource(R.drawable.green_button_normal);
                if (selectedOptionIndex != correctAnswerIndex + 1) {
                    markWrongOption(selectedOptionIndex - 1);
                } else {
                    quizViewModel.setRightAnswerCount(quizViewModel.getRightAnswerCount() + 1);
                    // This uses handler, which is created in h4 once the video has loaded, or here
                    // if it has not.
                    if (handler == null)
                        handler = new Handler();
                    // After a right answer, a follow-up action is posted to run one second later
                    // on the shared handler.
                    handler.postDelayed(new androidx.emoji2.text.l_2(this, 13), 1000);
                }
            }
        }
    }

    /**
     * Takes a 0-based index, unlike selectQuizOption, and turns that option's container red and
     * its text white.
     */
    public final void markWrongOption(int index) {
        ((LinearLayout) optionContainers.get(index)).setBackgroundResource(R.drawable.red_button_normal);
        ((TextView) optionTextViews.get(index)).setTextColor(Color.WHITE);
    }

    @Override
    public final void showLiveQuizResponse(LiveQuizResponseModel response) {
        // The right-answer count starts again for the first quiz seen ("-1") or when the quiz id
        // changes, so scores never carry over from one quiz to the next.
        if (quizViewModel.getCurrentLiveQuizID().equals("-1")
                || !quizViewModel.getCurrentLiveQuizID().equals(response.getQuiz_id())) {
            quizViewModel.setRightAnswerCount(0);
        }
        quizViewModel.setCurrentLiveQuizID(response.getQuiz_id());
        String totalQuestions;
        // Status 2 ends the quiz. Both panels hide and the result card shows the score.
        if (response.getStatus() == 2) {
            binding.chat.chatContainer.setVisibility(View.GONE);
            binding.liveQuiz.quizScroll.setVisibility(View.GONE);
            binding.liveQuizResult.resultLayout.setVisibility(View.VISIBLE);
            // Half the total, rounded down. With 5 questions halfTotal is 2, so 2 right gives the
            // bad-score look and 3 right gives the good one, shown as "3/5".
            int halfTotal = (int) (response.getTotal_question() / 2);
            if (quizViewModel.getRightAnswerCount() <= halfTotal) {
                binding.liveQuizResult.resultImage.setImageResource(R.drawable.ic_quiz_complete_icon);
                binding.liveQuizResult.scoreText.setTextColor(ContextCompat.getColor(Appx.context, R.color.red_500));
                binding.liveQuizResult.overviewText.setText(Appx.context.getResources().getString(R.string.bad_score_overview));
            } else {
                binding.liveQuizResult.resultImage.setImageResource(R.drawable.good_score);
                binding.liveQuizResult.scoreText.setTextColor(ContextCompat.getColor(Appx.context, R.color.green_400));
                binding.liveQuizResult.overviewText.setText(Appx.context.getResources().getString(R.string.good_score_overview));
            }
            totalQuestions = quizViewModel.getRightAnswerCount() + "/" + response.getTotal_question();
            binding.liveQuizResult.scoreText.setText(totalQuestions);
            binding.liveQuizResult.closeButton.setOnClickListener(new LiveClickListener(this, 4));
            Toast.makeText(currentActivity, this.getResources().getString(R.string.live_quiz_ended), Toast.LENGTH_SHORT).show();
        } else {
            // Any status other than 2 carries the current question; a null question means the next
            // one is not ready yet.
            this.currentQuestion = response.getLivequestion();
            Timber.d(response.toString());
            LiveQuizQuestionModel questionItem = response.getLivequestion();
            if (!(questionItem == null)) {
                binding.liveQuiz.quizScroll.setVisibility(View.VISIBLE);
                setQuizVisible(true);
                Timber.d(questionItem.toString());
                this.quizAnswered = false;
                binding.liveQuiz.questionText.setText(questionItem.getQuestion());
                // Fills all five slots. Each option's container is hidden when its text is empty,
                // and its image view is hidden when its image URL is null or empty.
                for (int i = 0; i < this.optionTextViews.size(); i++) {
                    ((TextView) this.optionTextViews.get(i)).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    ((TextView) this.optionTextViews.get(i)).setClickable(true);
                    // Resets each container to the default look and dark blue text unless its
                    // background is the exact selectedOptionBackground object, which clears green
                    // and red marks from the last question.
                    if (((LinearLayout) this.optionContainers.get(i)).getBackground() != this.selectedOptionBackground) {
                        ((LinearLayout) this.optionContainers.get(i)).setBackgroundResource(R.drawable.options_button_selector);
                        ((TextView) this.optionTextViews.get(i)).setTextColor(ContextCompat.getColor(this.currentActivity, R.color.dark_blue));
                    }
                    switch (i) {
                        case 0:
                            this.currentOptionText = questionItem.getOption_1();
                            this.currentOptionImage = questionItem.getOption_image_1();
                            break;
                        case 1:
                            this.currentOptionText = questionItem.getOption_2();
                            this.currentOptionImage = questionItem.getOption_image_2();
                            break;
                        case 2:
                            this.currentOptionText = questionItem.getOption_3();
                            this.currentOptionImage = questionItem.getOption_image_3();
                            break;
                        case 3:
                            this.currentOptionText = questionItem.getOption_4();
                            this.currentOptionImage = questionItem.getOption_image_4();
                            break;
                        case 4:
                            this.currentOptionText = questionItem.getOption_5();
                            this.currentOptionImage = questionItem.getOption_image_5();
                            break;
                    }
                    ((TextView) this.optionTextViews.get(i)).setText(this.currentOptionText);
                    Glide.with(this.getApplicationContext()).load(this.currentOptionImage).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) this.optionImageViews.get(i));
                    // The image view shows only for a non-empty URL, so questions without images
                    // take no space.
                    if (this.currentOptionImage != null && !this.currentOptionImage.isEmpty()) {
                        ((ImageView) this.optionImageViews.get(i)).setVisibility(View.VISIBLE);
                        Glide.with(this.getApplicationContext())
                                .load(this.currentOptionImage)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into((ImageView) this.optionImageViews.get(i));
                    } else {
                        ((ImageView) this.optionImageViews.get(i)).setVisibility(View.GONE);
                    }
                    if (this.currentOptionText != null && !this.currentOptionText.isEmpty()) {
                        ((LinearLayout) this.optionContainers.get(i)).setVisibility(View.VISIBLE);
                    } else {
                        ((LinearLayout) this.optionContainers.get(i)).setVisibility(View.GONE);
                    }
                }
                if (questionItem.getQuestion_image() != null && !questionItem.getQuestion_image().isEmpty()) {
                    binding.liveQuiz.questionImage.setVisibility(View.VISIBLE);
                    Glide.with(this.getApplicationContext())
                            .load(questionItem.getQuestion_image())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.liveQuiz.questionImage);
                } else {
                    binding.liveQuiz.questionImage.setVisibility(View.GONE);
                }
                binding.liveQuiz.responseText.setText(this.getResources().getString(R.string.thanks_for_your_response_please_wait_for_the_next_question));
                // When this question was already answered (its id matches the stored last id), the
                // response text and the green or red marks are rebuilt from the stored answer,
                // which survives a rebuilt activity because it lives in the view model.
                if (this.quizViewModel.getLiveQuizLastQuestionId().equals(questionItem.getId())) {
                    binding.liveQuiz.responseText.setVisibility(View.VISIBLE);
                    if (this.quizViewModel.getLiveQuizLastSelectedAnswer() > 0) {
                        // Same 1-based to 0-based step as in selectQuizOption. A stored answer of
                        // 0 or less means no answer was saved, so nothing is marked.
                        int correctIndex = Integer.parseInt(questionItem.getAnswer()) - 1;
                        ((LinearLayout) this.optionContainers.get(correctIndex)).setBackgroundResource(R.drawable.green_button_normal);
                        if (correctIndex + 1 != this.quizViewModel.getLiveQuizLastSelectedAnswer()) {
                            this.markWrongOption(this.quizViewModel.getLiveQuizLastSelectedAnswer() - 1);
                        }
                    }
                } else {
                    binding.liveQuiz.responseText.setVisibility(View.GONE);
                }
                binding.liveQuiz.quizContent.setVisibility(View.VISIBLE);
            } else {
                // No question yet: the quiz content hides and the loading text shows in the
                // response text view.
                binding.liveQuiz.quizContent.setVisibility(View.GONE);
                binding.liveQuiz.responseText.setVisibility(View.VISIBLE);
                setQuizVisible(false);
                binding.liveQuiz.responseText.setText(this.getResources().getString(R.string.live_quiz_loading));
            }
        }
    }

    @Override
    public final void onLiveQuizEnd() {
        // Hides the question views and option texts; the option containers and images keep their
        // visibility.
        setQuizVisible(false);
    }

    @Override
    public final void setStatusText(boolean canPlay, String remainingTime) {
        if (canPlay) {
            this.playerFragment.initialize(PlayerConfig.API_KEY, this.playerListener);
            // A blank remainingTime hides the time-left row.
            if (!AppUtils.isBlank(remainingTime)) {
                this.binding.timeLeftLayout.setVisibility(View.VISIBLE);
                TextView textView = this.binding.timeLeftText;
                textView.setText("Time Left : " + remainingTime);
            } else {
                this.binding.timeLeftLayout.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }

    @Override
    public final void setRefreshing(boolean isRefreshing) {
        if (!isRefreshing) {
            this.binding.chat.chatEnabledLayout.setVisibility(View.GONE);
            this.binding.chat.chatDisabledLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.chat.chatEnabledLayout.setVisibility(View.VISIBLE);
            this.binding.chat.chatDisabledLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Drops messages with no postedAt time, since sorting and display depend on it, then sorts and
     * hands the list to the adapter. The smooth scroll to the newest line runs only when the list
     * is non-empty.
     */
    public final void setChatList(List<LiveChatModel> messages) {
        ArrayList<LiveChatModel> filtered = new ArrayList<>();
        for (LiveChatModel chat : messages) {
            if (chat.getPostedAt() != null) {
                filtered.add(chat);
            }
        }
        Timber.d("Comments Size : %s", filtered.size());
        AppUtils.sortChats(filtered);
        this.chatAdapter.commentList = filtered;
        if (filtered.size() > 0) {
            this.binding.chat.chatRecycler.smoothScrollToPosition(filtered.size() - 1);
        }
        this.chatAdapter.k();
        this.binding.chat.chatRecycler.scrollToPosition(this.chatAdapter.h() - 1);
    }

    @Override
    public final void showLiveChats(List<? extends LiveChatModel> liveChatList) {
        Timber.d("Live Chat Count - %s", liveChatList.size());
        // Unchecked cast so the wildcard list can be passed to setChatList, which only reads it.
        setChatList((List) liveChatList);
    }

    @Override
    public final void showPinnedChats(List<? extends LiveAdminPinnedModel> pinnedMessages) {
        try {
            ArrayList adminChatList = new ArrayList<>();
            // With no pinned messages the card hides. adminChatList stays empty, so admin-only
            // mode then clears the chat.
            if (AppUtils.isListEmpty(pinnedMessages)) {
                this.binding.chat.pinnedMessage.getRoot().setVisibility(View.GONE);
            } else {
                ArrayList pinnedList = (ArrayList) pinnedMessages;
                Iterator iterator = pinnedList.iterator();
                // The first entry with pinstatus "1" is shown and the loop stops there; each entry
                // before it hides the card, so with no such entry the card ends hidden.
                while (iterator.hasNext()) {
                    LiveAdminPinnedModel pinned = (LiveAdminPinnedModel) iterator.next();
                    if (pinned.getPinstatus().equals("1")) {
                        binding.chat.pinnedMessage.getRoot().setVisibility(View.VISIBLE);
                        bindPinnedMessage(pinned);
                        break;
                    }
                    binding.chat.pinnedMessage.getRoot().setVisibility(View.GONE);
                }
                Iterator pinnedIterator = pinnedList.iterator();
                while (pinnedIterator.hasNext()) {
                    LiveAdminPinnedModel adminModel = (LiveAdminPinnedModel) pinnedIterator.next();
                    // Admin entries (userId "-1") that are not pinned are turned into chat lines
                    // with the same user, name, comment and time.
                    if (adminModel.getUserId().equals("-1") && adminModel.getPinstatus().equals("0")) {
                        adminChatList.add(new LiveChatModel(adminModel.getUserId(), adminModel.getUserName(), adminModel.getUserComment(), adminModel.getPostedAt()));
                    }
                }
            }
            // Only admin-only mode shows these lines; in other modes the chat listener owns the
            // list.
            if (chatStatus.equals("2")) {
                chatItems.clear();
                chatItems.addAll(adminChatList);
                setChatList(chatItems);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Fills the pinned card. Admin messages (userId "-1") get the highlight background and others
     * get white, and the text colours are set every time so they do not depend on earlier state.
     */
    public final void bindPinnedMessage(LiveAdminPinnedModel item) {
        binding.chat.pinnedMessage.userNameText.setText(item.getUserName());
        binding.chat.pinnedMessage.commentText.setText(item.getUserComment());
        binding.chat.pinnedMessage.postedAtText.setText(TimeFormatter.format(String.valueOf(item.getPostedAt())));
        if (item.getUserId().equals("-1")) {
            binding.chat.pinnedMessage.messageContainer.setBackgroundColor(getResources().getColor(R.color.live_chat_highlight));
        } else {
            binding.chat.pinnedMessage.messageContainer.setBackgroundColor(getResources().getColor(R.color.white));
        }
        binding.chat.pinnedMessage.commentText.setTextColor(getResources().getColor(R.color.black));
        binding.chat.pinnedMessage.postedAtText.setTextColor(getResources().getColor(R.color.black));
        binding.chat.pinnedMessage.userNameText.setTextColor(getResources().getColor(R.color.green_900));
    }

    @Override
    public final void showPollData(HashMap<String, Object> pollMap) {
        int visibility;
        // A null map means there is no poll, so the poll card hides and no saved options are
        // requested.
        if (pollMap != null) {
            pollData = pollMap;
            Timber.d(pollData.toString());
            // A missing enable_leaderboard key hides the button; when present, the value must be a
            // Boolean, because the cast below fails on anything else.
            if (pollData.get("enable_leaderboard") == null) {
                binding.chat.leaderboardButton.setVisibility(View.GONE);
            } else {
                if ((Boolean) pollData.get("enable_leaderboard")) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
                binding.chat.leaderboardButton.setVisibility(visibility);
            }
            // Asks for saved choices, which come back in showPollOptions; that method reads the
            // pollData set just above.
            firebaseViewModel.getSavedPollOptions(this, videoId);
        } else {
            binding.chat.poll.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public final void showPollLeaderboard(List<PollLeaderboardModel> result) {
        Timber.d(result.toString());
        Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        PollDialogBinding layoutBinding = PollDialogBinding.inflate(this.getLayoutInflater());
        dialog.requestWindowFeature(1);
        dialog.setContentView(layoutBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout((int) ((double) this.getResources().getDisplayMetrics().widthPixels * 0.9), -2);
        dialog.show();
        if ((result.size() == 10 ? 1 : 0) == 0) {
            int i2 = result.size();
            while (i2 < 10) {
                result.add(null);
                i2++;
            }
        }
        PollLeaderboardAdapter adapter = new PollLeaderboardAdapter(result);
        // Two columns in vertical orientation (1), filled row by row.
        layoutBinding.leaderboardRecycler.setLayoutManager(new GridLayoutManager(this, 2, 1, false));
        layoutBinding.leaderboardRecycler.setAdapter(adapter);
    }

    @Override
    public final void showPollOptions(List<Integer> selectedOptions) {
        selectedPollOptions = selectedOptions;
        final HashMap<String, Object> map = pollData;
        final String pollId = videoId;
        Timber.d("%s", firebaseViewModel.isValidPoll(map));
        if (firebaseViewModel.isValidPoll(map)) {
            firebaseViewModel.listenToPollTimer(this, pollId);
            HashMap activePoll = (HashMap) map.get("active_poll");
            binding.chat.poll.getRoot().setVisibility(View.VISIBLE);
            // With no saved choice, the poll listener is removed and -1 is added, so the index-0
            // read below always has an element.
            if (AppUtils.isListEmpty(selectedPollOptions)) {
                firebaseViewModel.removePollListener(pollId);
                selectedPollOptions.add(-1);
            }
            // A missing type is treated as single choice; any type other than "single_correct"
            // means multiple choice.
            isMultiChoice = activePoll.get("type") != null && !activePoll.get("type").equals("single_correct");
            binding.chat.poll.expandIcon.setRotation(180.0f);
            binding.chat.poll.optionsRecycler.setVisibility(View.VISIBLE);
            if (activePoll.get("question") != null) {
                binding.chat.poll.questionText.setText(activePoll.get("question").toString());
            }
            if (activePoll.get("options") != null) {
                List answers = (List) activePoll.get("answer");
                List options = (List) activePoll.get("options");
                ArrayList pollOptions = new ArrayList<>();
                long totalVotes = 0;
                // Total votes are the sum of option_0 up to option_(n-1) for n options: counts 4,
                // 1 and 5 give 10. Each value must be a Long, because the cast fails on any other
                // boxed type.
                for (int i6 = 0; i6 < options.size(); i6++) {
                    totalVotes += (long) activePoll.get("option_" + i6);
                }
                for (int i2 = 0; i2 < options.size(); i2++) {
                    pollOptions.add(new LivePollOptionModel(options.get(i2), answers, (long) activePoll.get("option_" + i2)));
                }
                // Before polling starts, with no saved choice, -2 goes in front, so the list
                // becomes [-2, -1] for the adapter.
                boolean pollStarted = map.get("start_polling") != null && map.get("start_polling").toString().equalsIgnoreCase("1");
                if (!pollStarted && selectedPollOptions.get(0) == -1) {
                    selectedPollOptions.add(0, -2);
                }
                // The two adapters differ in their first boolean flag (true for single choice).
                // Only the adapter for the current mode is built, and that is the one onPollResult
                // updates.
                if (isMultiChoice) {
                    multiPollAdapter = new PollOptionAdapter(this, pollOptions, totalVotes, selectedPollOptions, false, false);
                } else {
                    singlePollAdapter = new PollOptionAdapter(this, pollOptions, totalVotes, selectedPollOptions, true, false);
                }
                binding.chat.poll.optionsRecycler.setLayoutManager(new LinearLayoutManager(this));
                if (isMultiChoice) {
                    binding.chat.poll.optionsRecycler.setAdapter(multiPollAdapter);
                } else {
                    binding.chat.poll.optionsRecycler.setAdapter(singlePollAdapter);
                }
            }
            binding.chat.poll.expandIcon.setOnClickListener(new LiveControlListener(this, 3));
            binding.chat.poll.questionText.setOnClickListener(new LiveButtonListener(this, 3));
        } else {
            // An invalid poll resets the vote lists, stops the timer listener and asks for the
            // poll again. It also deletes the saved choice stored under the same key that
            // onPollResult writes.
            selectedOptionIds = new ArrayList();
            selectedOptionTexts = new ArrayList();
            firebaseViewModel.removePollTimerListener(pollId);
            firebaseViewModel.getLiveClassPoll(this, pollId);
            sharedpreferences.edit().remove("POLL_SELECTED_OPTION_" + this.videoId).apply();
            binding.chat.poll.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPollVote(Long voteCount) {
        if (voteCount != null) {
            if (voteCount == 0) {
                binding.chat.poll.getRoot().setVisibility(View.GONE);
            } else {
                binding.chat.poll.getRoot().setVisibility(View.VISIBLE);
            }
            binding.chat.poll.timerText.setVisibility(View.VISIBLE);
            long remaining = voteCount;
            int remainingInt = (int) remaining;
            // The same check as Math.toIntExact: a value outside the int range throws instead of
            // wrapping to a wrong time.
            if (remaining != remainingInt) {
                throw new ArithmeticException();
            }
            binding.chat.poll.timerText.setText(AppUtils.formatTimer(remainingInt));
        } else {
            binding.chat.poll.timerText.setVisibility(View.INVISIBLE);
            binding.chat.poll.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPollResult(String id, String value) {
        firebaseViewModel.getLiveClassPoll(this, videoId);
        if (isMultiChoice) {
            // Multiple choice appends, while single choice puts the vote at index 0, so index 0 is
            // always the latest. For example, voting 2 and then 4 gives [4, 2]. A non-numeric id
            // makes parseInt throw before anything is saved.
            selectedOptionIds.add(Integer.parseInt(id));
            selectedOptionTexts.add(value);
        } else {
            selectedOptionIds.add(0, Integer.parseInt(id));
            selectedOptionTexts.add(0, value);
        }
        Gson gson = new Gson();
        String json = gson.toJson(selectedOptionIds);
        // Written under "POLL_SELECTED_OPTION_" plus videoId; showPollOptions removes the same key
        // when the poll ends.
        sharedpreferences.edit().putString("POLL_SELECTED_OPTION_" + this.videoId, json).apply();
        firebaseViewModel.updateVotes(this.videoId, this.selectedOptionIds, this.selectedOptionTexts);
        if (this.isMultiChoice) {
            this.multiPollAdapter.setSelectedOptions(this.selectedOptionIds);
        } else {
            this.singlePollAdapter.selectOption(Integer.parseInt(id));
        }
    }

    @Override
    public final void onLoaded(String loadedVideoId) {
        Timber.d("onLoaded");
        YouTubePlayer p = youTubePlayer;
        Objects.requireNonNull(p);
        int durationMillis;
        try {
            durationMillis = p.getDurationMillis();
        } catch (IllegalStateException e) {
            throw e;
        }
        durationSeconds = durationMillis;
        Timber.d("onLoaded : " + durationSeconds);
        // Example: 3725000 ms becomes 3725 s, the seek bar maximum. formatDuration gives "01",
        // "02" and "05", shown as "01:02:05"; with hours "0" only minutes and seconds are shown.
        durationSeconds = durationSeconds / 1000; //To Seconds
        binding.seekBar.setMax(durationSeconds);
        formatDuration(durationSeconds);
        binding.durationText.setText(!hours.equals("0") ? String.format("%s:%s:%s", hours, minutes, seconds) : String.format("%s:%s", minutes, seconds));
        // progressRunnable is created only here, so it stays null until a video loads. handler is
        // created here unless a quiz answer already created it.
        if (handler == null)
            handler = new Handler();
        progressRunnable = new ProgressRunnable(this);
        // Runs the progress runnable right away when already on the UI thread; the runnable gets
        // the activity and its handler.
        runOnUiThread(progressRunnable);
    }

    /**
     * The remaining listener callbacks are required by the player interfaces and do nothing here;
     * onPlaying, onPaused and onStopped drive the play and pause icons.
     */
    @Override
    public final void onLoading() {}

    @Override
    public final void onAdStarted() {}

    @Override
    public final void onVideoStarted() {}

    @Override
    public final void onVideoEnded() {}

    @Override
    public final void onBuffering(boolean isBuffering) {}

    @Override
    public final void onSeekTo(int newPositionMillis) {}

    @Override
    public final void onError(YouTubePlayer.ErrorReason reason) {}

    /**
     * Switches the chat source to match chatStatus. Admin-only mode shows the notice, stops the
     * live chat listener and empties the adapter. Any other mode asks for all live chat with 20 as
     * the count argument. Pinned messages are requested in both modes, since they feed the chat in
     * admin-only mode.
     */
    public final void refreshChatSources() {
        if (!this.chatStatus.equals("2")) {
            this.binding.chat.adminChatNotice.setVisibility(View.GONE);
            this.firebaseViewModel.getAllLiveChat(this, this.videoId, 20);
        } else {
            this.binding.chat.adminChatNotice.setVisibility(View.VISIBLE);
            this.firebaseViewModel.removeLiveChatListener(this.videoId);
            this.chatAdapter.clearComments();
        }
        this.firebaseViewModel.getAdminPinnedMessages(this, this.videoId);
    }

    @Override
    public final void onDestroy() {
        // handler is null until a video loads (h4) or a quiz answer creates it.
        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
            handler.removeCallbacksAndMessages(null);
        }
        // Removes every listener keyed by videoId, plus presence, which onPause also removes,
        // before the superclass teardown.
        quizViewModel.removeVideoStatusListener(videoId);
        firebaseViewModel.removeLiveChatListener(videoId);
        firebaseViewModel.removeAdminOrPinnedListener(videoId);
        firebaseViewModel.removeLiveUser(videoId, userSession.getUserId());
        firebaseViewModel.removePollListener(videoId);
        firebaseViewModel.removePollTimerListener(videoId);
        firebaseViewModel.removeChatSwitcher(videoId);
        super.onDestroy();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * Splits total seconds into zero-padded strings stored in the fields; the locals shadow the
     * fields, so this. marks each field write. Hours and minutes are padded only when non-zero, so
     * 45 s gives "0" and "45" (shown as "0:45"), 65 s gives "01:05", and 3600 s gives "01:00:00"
     * through the minutes "00" case.
     */
    public final void formatDuration(int totalSecs) {
        hours = "0";
        minutes = "0";
        seconds = "00";
        int hours = totalSecs / 3600;
        int minutes = (totalSecs % 3600) / 60;
        int seconds = totalSecs % 60;
        // An hour-long or longer video with zero minutes still needs two minute digits, or 3600 s
        // would show as "01:0:00".
        if (minutes == 0 && hours > 0)
            this.minutes = "00";
        if (hours > 0) {
            if (hours < 10) {
                this.hours = "0" + hours;
            } else {
                this.hours = String.valueOf(hours);
            }
        }
        if (minutes > 0) {
            if (minutes < 10) {
                this.minutes = "0" + minutes;
            } else {
                this.minutes = String.valueOf(minutes);
            }
        }
        if (seconds > 0) {
            if (seconds < 10) {
                this.seconds = "0" + seconds;
            } else {
                this.seconds = String.valueOf(seconds);
            }
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int process, boolean fromUser) {
        Timber.d("onProgressChanged");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        YouTubePlayer player = this.youTubePlayer;
        int position = this.binding.seekBar.getProgress() * 1000;
        player.seekToMillis(position);
        Timber.d("onStopTrackingTouch : " + this.binding.seekBar.getProgress());
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Timber.d("onStartTrackingTouch");
    }

    /**
     * Puts the portrait layout back: action bar, system UI, white backgrounds, black text, the
     * normal control icons, and the player height from a dimension resource. It also calls
     * refreshChatSources, which re-registers the chat listeners.
     */
    public final void exitFullscreen() {
        refreshChatSources();
        getSupportActionBar().show();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        binding.controller.setBackground(getResources().getDrawable(R.color.white));
        binding.mainLayout.setBackground(getResources().getDrawable(R.color.white));
        binding.elapsedText.setTextColor(getResources().getColor(R.color.black));
        binding.durationText.setTextColor(getResources().getColor(R.color.black));
        binding.play.setImageDrawable(getResources().getDrawable(R.drawable.play_player));
        binding.pause.setImageDrawable(getResources().getDrawable(R.drawable.pause_player));
        binding.seekForward.setImageDrawable(getResources().getDrawable(R.drawable.seek_fwd_5));
        binding.seekBack.setImageDrawable(getResources().getDrawable(R.drawable.seek_back_5));
        binding.playerLayout.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.potrairtsize);
        binding.playerLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.exitFullscreen.setVisibility(View.GONE);
        binding.fullscreen.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Presence is set in both onStart and onResume and removed in onPause, so a user who
        // returns from pause is marked live again.
        firebaseViewModel.setLiveUser(videoId, userSession.getUserId());
    }

    @Override
    public final void onStart() {
        super.onStart();
        firebaseViewModel.setLiveUser(videoId, userSession.getUserId());
    }

    @Override
    public final void onPause() {
        // Shows the play icon, leaves fullscreen and removes presence before the superclass pause.
        binding.play.setVisibility(View.VISIBLE);
        binding.pause.setVisibility(View.GONE);
        exitFullscreen();
        firebaseViewModel.removeLiveUser(videoId, userSession.getUserId());
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onBackPressed() {
        // Outside fullscreen, progress updates stop before the activity closes. The
        // progressRunnable check also guards the handler, which exists by the time the runnable
        // does.
        if (progressRunnable != null && !isFullscreen) {
            handler.removeCallbacks(progressRunnable);
            handler.removeCallbacksAndMessages(null);
        }
        if (isFullscreen) {
            // In fullscreen, back clicks the exit button only when the player exists; without a
            // player, the back press does nothing.
            if (youTubePlayer != null) {
                binding.exitFullscreen.callOnClick();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes the activity; the superclass still receives the item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows or hides the question layout, the question image, the question text and the option
     * texts together; option containers and images are left as they are.
     */
    public final void setQuizVisible(boolean isVisible) {
        int visibility;
        if (isVisible) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        binding.liveQuiz.questionLayout.setVisibility(visibility);
        binding.liveQuiz.questionImage.setVisibility(visibility);
        Iterator optionTextViews = this.optionTextViews.iterator();
        while (optionTextViews.hasNext()) {
            ((TextView) optionTextViews.next()).setVisibility(visibility);
        }
        binding.liveQuiz.questionText.setVisibility(visibility);
    }

    @Override
    public final void onStopped() {
        binding.play.setVisibility(View.VISIBLE);
        binding.pause.setVisibility(View.GONE);
    }

    @Override
    public final void onPlaying() {
        binding.pause.setVisibility(View.VISIBLE);
        binding.play.setVisibility(View.GONE);
    }

    @Override
    public final void onPaused() {
        YouTubePlayer player = youTubePlayer;
        // The play icon appears only once playback has moved past 0 ms, so a pause reported at the
        // very start leaves the pause icon showing.
        if (player != null && player.getCurrentTimeMillis() > 0) {
            binding.play.setVisibility(View.VISIBLE);
            binding.pause.setVisibility(View.GONE);
        }
    }
}
