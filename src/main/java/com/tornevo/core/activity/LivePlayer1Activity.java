/*
 * Plays a live class as an embedded YouTube video beside a live chat, admin pinned messages, a
 * poll panel with an optional leaderboard and, when a quiz id is supplied, a live quiz that takes
 * the chat's place. onCreate builds the view binding by hand, reads the intent extras, turns the
 * URL into a video id and wires every listener. After that, data arrives through the callback
 * methods this class implements, which the view models call with this activity as the target. The
 * video id keys every Firebase read, write and listener removal. The chat status value "2"
 * switches chat into a comment mode that shows only local comments and unpinned admin messages.
 * Poll state is shared across showPollData, showPollOptions and onPollResult through the pollData,
 * selectedPollOptions, pollVotes and pollOptionTexts fields.
 */
package com.tornevo.core.activity;

import timber.log.Timber;

import com.google.gson.Gson;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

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
import com.tornevo.core.youtube.YTubePlayerView;
import com.tornevo.officers_academy.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.listeners.BaseActivity;

import app.course.folder.ChatAdapter;
import app.course.folder.PollLeaderboardAdapter;
import app.course.folder.PollOptionAdapter;

import app.binding.LivePlayerBinding;
import app.binding.LiveQuizBinding;
import app.binding.LiveQuizResultBinding;
import databinding.PinnedMessageBinding;
import databinding.PollBinding;
import app.binding.PollDialogBinding;
import app.binding.WatermarkBinding;

import dialog.CommentDialogBinding;

import app.view.callback.LiveQuizView;
import app.view.callback.LiveChatView;
import app.view.callback.PollView;
import app.view.callback.StatusView;
import app.view.callback.ToggleView;

import app.config.AppConfig;

import prefs.LanguagePrefs;

import com.google.firebase.database.ServerValue;

import utils.AppUtils;
import util.LoginManager;
import utils.BlockedAppsHelper;
import utils.TimeFormatter;

import ui.ToolbarBinding;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Implements the quiz, status, chat, poll and toggle callback interfaces, so the view models
 * created in onCreate can push their results straight into this screen's views.
 */
public class LivePlayer1Activity extends BaseActivity implements LiveQuizView, StatusView, LiveChatView, PollView, ToggleView {
    /**
     * Assembled by hand in onCreate from views found in the inflated layout, and left null if a
     * required view is absent.
     */
    public LivePlayerBinding binding;
    public Dialog commentDialog;
    public CommentDialogBinding commentDialogBinding;
    public FirebaseViewModel firebaseViewModel;
    public ArrayList<LiveChatModel> chatList;
    public ArrayList<LiveChatModel> commentList;
    public ChatAdapter chatAdapter;
    public String videoUrl;
    public LivePlayer1Activity activity;
    /**
     * Cleared by each accepted comment and set back to true by a delayed task after
     * LanguagePrefs.commentDelay milliseconds, which throttles sending.
     */
    public boolean canSendComment = true;
    /**
     * The value "2" selects comment mode. Any other value from the intent is replaced by
     * AppConfig.getChatStatus() during onCreate.
     */
    public String chatStatus = "";
    public String courseId, liveCourseId;
    /**
     * Read from the intent extras and passed unchanged to the video permission and watch-record
     * calls.
     */
    public int ytFlag;
    public LiveQuizViewModel liveQuizViewModel;
    /**
     * The three option lists are filled in the same order, option 1 to option 5, so list index i
     * always belongs to answer number i + 1.
     */
    public ArrayList<TextView> optionTextViews = new ArrayList<>();
    public ArrayList<LinearLayout> optionLayouts = new ArrayList<>();
    public ArrayList<ImageView> optionImageViews = new ArrayList<>();
    /**
     * Set by showLiveQuizResponse for each question update. onQuizOptionSelected reads its id and
     * answer.
     */
    public LiveQuizQuestionModel currentLiveQuestion;
    /**
     * Zero, the default when the extra is absent, keeps the quiz hidden; any positive value turns
     * on quiz mode in onCreate.
     */
    public int liveQuizId;
    /**
     * Scratch values reused by the option loop in showLiveQuizResponse; they hold the text and
     * image URL of one option at a time.
     */
    public String currentOptionText = "";
    public String currentOptionImageUrl = "";
    public VideoRecordViewModel videoRecordViewModel;
    public LoginManager userSession;
    /**
     * Serves both as the zero in comparisons and as the starting index of the option loops.
     */
    public static final int defaultCount = 0;
    /**
     * Created while the activity is constructed, so it posts onto that thread's looper; it is used
     * to hide the quiz one second after a correct answer.
     */
    public Handler handler = new Handler();
    /**
     * Blocks a second answer to the same question. showLiveQuizResponse sets it back to false
     * whenever a new question is shown.
     */
    public boolean isQuestionAnswered;
    /**
     * Compared by reference against each option layout's current background to decide whether that
     * option needs its style reset.
     */
    public Drawable defaultOptionBackground;
    public ToolbarBinding toolbarBinding;
    /**
     * Set to true when the active poll's type is present and is anything other than
     * "single_correct". It decides which adapter is built and whether votes are appended or
     * prepended.
     */
    public boolean isMultipleChoicePoll = false;
    /**
     * The latest poll snapshot from showPollData. showPollOptions reads its "active_poll",
     * "start_polling" and validity from this field.
     */
    public HashMap<String, Object> pollData;
    /**
     * Adapter selection state with two sentinels: -1 means nothing has been chosen, and -2 placed
     * in front means voting has not started.
     */
    public List<Integer> selectedPollOptions = new ArrayList<>();
    /**
     * Parallel to pollOptionTexts: entry i of each list describes the same vote. Both are saved
     * and pushed through updateVotes in onPollResult.
     */
    public ArrayList<Integer> pollVotes;
    public ArrayList<String> pollOptionTexts;

    public PollOptionAdapter multipleChoiceAdapter;
    public PollOptionAdapter singleChoiceAdapter;


    /**
     * Wires the whole screen in one pass: it checks required views, reads extras, starts the
     * player or the permission check, sets up chat, and then, in quiz mode, the quiz and poll
     * listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When either of these two static flags is true, the window is marked FLAG_SECURE, which
        // keeps its content out of screenshots and screen recordings.
        if (com.paytm.pgsdk.e.c || com.paytm.pgsdk.e.d) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        activity = LivePlayer1Activity.this;
        liveQuizViewModel = new ViewModelProvider(this).get(LiveQuizViewModel.class);
        userSession = new LoginManager(LivePlayer1Activity.this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The layout is inflated without a parent. Each required child is then looked up in turn,
        // and the nesting stops at the first one that is missing.
        View rootView = getLayoutInflater().inflate(R.layout.activity_live_player_1, null, false);
        LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
        // Id of the first required view that is missing from the layout
        int missingId = R.id.chat;
        View chat = ViewBindings.findChildViewById(rootView, R.id.chat);
        if (chat != null) {
            LivePlayerBinding chatBinding = LivePlayerBinding.bind(chat);
            EditText commentBox = (EditText) ViewBindings.findChildViewById(rootView, R.id.comment_box);
            RelativeLayout linearLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout);
            if (linearLayout != null) {
                TextView liveChatText = (TextView) ViewBindings.findChildViewById(rootView, R.id.live_chat_text);
                View liveQuiz = ViewBindings.findChildViewById(rootView, R.id.live_quiz);
                if (liveQuiz != null) {
                    LiveQuizBinding liveQuizBinding = LiveQuizBinding.bind(liveQuiz);
                    View liveQuizResult = ViewBindings.findChildViewById(rootView, R.id.live_quiz_result);
                    if (liveQuizResult != null) {
                        LiveQuizResultBinding liveQuizResultBinding = LiveQuizResultBinding.bind(liveQuizResult);
                        // The root itself is the main LinearLayout, and it is passed to the
                        // binding constructor in two argument positions.
                        LinearLayout rootLayout = (LinearLayout) rootView;
                        ImageView report = (ImageView) ViewBindings.findChildViewById(rootView, R.id.report);
                        if (report != null) {
                            Button send = (Button) ViewBindings.findChildViewById(rootView, R.id.send);
                            View simpleMarginView1 = ViewBindings.findChildViewById(rootView, R.id.simple_margin_view_1);
                            View simpleMarginView2 = ViewBindings.findChildViewById(rootView, R.id.simple_margin_view_2);
                            TextView timeLeft = (TextView) ViewBindings.findChildViewById(rootView, R.id.time_left);
                            LinearLayout timeLeftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.time_left_layout);
                            TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_tv);
                            if (titleTv != null) {
                                View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                if (toolbar != null) {
                                    ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbar);
                                    View watermark = ViewBindings.findChildViewById(rootView, R.id.watermark_layout);
                                    if (watermark != null) {
                                        WatermarkBinding watermarkBinding = WatermarkBinding.bind(watermark);
                                        YTubePlayerView youtubePlayerView = (YTubePlayerView) ViewBindings.findChildViewById(rootView, R.id.youtube_player_view);
                                        if (youtubePlayerView != null) {
                                            binding = new LivePlayerBinding(rootLayout, bottomLayout, chatBinding, commentBox, linearLayout,
                                                    liveChatText, liveQuizBinding, liveQuizResultBinding, rootLayout, report, send,
                                                    simpleMarginView1, simpleMarginView2, timeLeft, timeLeftLayout, titleTv,
                                                    toolbarLayout, watermarkBinding, youtubePlayerView);
                                        } else {
                                            missingId = R.id.youtube_player_view;
                                        }
                                    } else {
                                        missingId = R.id.watermark_layout;
                                    }
                                } else {
                                    missingId = R.id.toolbar;
                                }
                            } else {
                                missingId = R.id.title_tv;
                            }
                        } else {
                            missingId = R.id.report;
                        }
                    } else {
                        missingId = R.id.live_quiz_result;
                    }
                } else {
                    missingId = R.id.live_quiz;
                }
            } else {
                missingId = R.id.linearLayout;
            }
        }
        // The binding stays null only when some required view was missing. Its resource name is
        // then put into the exception text, for example "Missing required view with ID:
        // …:id/toolbar".
        if (binding == null) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(rootView);
        new YTubePlayerView(this).setInstanseOfActivity(this);
        // The bound toolbar becomes the action bar with an empty title and an up arrow. The
        // indicator set here is replaced by the light back arrow further down this method.
        setSupportActionBar((Toolbar) ((ToolbarBinding) binding.headerView).toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        //Firebase
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        chatList = new ArrayList<>();
        commentList = new ArrayList<>();
        pollVotes = new ArrayList<>();
        pollOptionTexts = new ArrayList<>();

        // A single dialog instance is reused both for writing comments and by the report icon. Its
        // transparent window background lets the card's own shape show.
        commentDialog = new Dialog(this);
        commentDialogBinding = CommentDialogBinding.inflate(getLayoutInflater());
        commentDialog.setContentView((CardView) commentDialogBinding.card);
        commentDialog.setCanceledOnTouchOutside(true);
        commentDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Intent intent = getIntent();
        videoUrl = intent.getStringExtra("url");
        String videoTitle = intent.getStringExtra("title");
        intent.getStringExtra("classid");
        chatStatus = intent.getStringExtra("chat_status");
        courseId = intent.getStringExtra("courseID");
        liveCourseId = intent.getStringExtra("liveCourseID");
        // liveQuizId falls back to zero when the extra is absent, which keeps quiz mode off.
        ytFlag = intent.getExtras().getInt("ytFlag");
        liveQuizId = intent.getIntExtra("live_quiz_id", defaultCount);
        Timber.d("Youtube Url - %s", videoUrl);
        // From here on videoUrl holds the extracted video id, not the URL. That id is embedded in
        // the player URL and keys every Firebase path and saved preference.
        videoUrl = AppUtils.getYoutubeVideoId(videoUrl);
        Timber.d("Video ID - %s", videoUrl);
        // A blank id means the URL could not be parsed, so the user is told and the activity is
        // finished.
        if (AppUtils.isBlank(videoUrl)) {
            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show();
            finish();
        }
        binding.titleView.setText(videoTitle);
        ((LivePlayerBinding) binding.chatView).commentEditText.setFilters(AppUtils.getInputFilters());
        ((EditText) commentDialogBinding.commentEditText).setFilters(AppUtils.getInputFilters());

        // With the video limit enabled, the player is not loaded here. The permission request
        // later calls setStatusText, which loads the embed URL only when viewing is allowed.
        if (AppUtils.isVideoLimitEnabled(configHelper.getConfigurationModel()))
            videoRecordViewModel.getVideoPermission(courseId, liveCourseId, ytFlag,LivePlayer1Activity.this);
        else
            ((YTubePlayerView) binding.youtubePlayerView).loadUrl("https://www.youtube.com/embed/" + videoUrl);

        // Outside comment mode a two-item spinner is shown, starting at "Self Chat". Each
        // selection re-runs loadChat, which branches on chatStatus rather than on the chosen
        // index.
        if (!chatStatus.equals("2")) {
            List<String> chatOptions = new ArrayList<>();
            chatOptions.add("Self Chat");
            chatOptions.add("All Chat");
            ((MaterialSpinner) ((LivePlayerBinding) binding.chatView).chatView).setItems(chatOptions);
            ((MaterialSpinner) ((LivePlayerBinding) binding.chatView).chatView).setSelectedIndex(0);
            chatStatus = AppConfig.getChatStatus();
            ((MaterialSpinner) ((LivePlayerBinding) binding.chatView).chatView)
                    .setOnItemSelectedListener((view, position, id, item) -> loadChat());
        } else {
            ((MaterialSpinner) ((LivePlayerBinding) binding.chatView).chatView).setVisibility(View.GONE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LivePlayer1Activity.this);
        //Set Adapters.
        DividerItemDecoration decoration = new DividerItemDecoration(LivePlayer1Activity.this, DividerItemDecoration.VERTICAL);
        // The custom divider drawable is added here, and a second default vertical divider is
        // added after the adapter, so each row gets both decorations.
        decoration.setDrawable(ContextCompat.getDrawable(LivePlayer1Activity.this, R.drawable.divider));
        ((RecyclerView) ((LivePlayerBinding) binding.chatView).contentLayout).addItemDecoration(decoration);
        ((RecyclerView) ((LivePlayerBinding) binding.chatView).contentLayout).setLayoutManager(linearLayoutManager);
        // The adapter starts on chatList. showComments and the comment-mode branch of sendComment
        // later swap its items list for other lists.
        chatAdapter = new ChatAdapter(LivePlayer1Activity.this, chatList);
        ((RecyclerView) ((LivePlayerBinding) binding.chatView).contentLayout).setAdapter(chatAdapter);
        ((RecyclerView) ((LivePlayerBinding) binding.chatView).contentLayout).addItemDecoration(new DividerItemDecoration(Appx.appContext, DividerItemDecoration.VERTICAL));
        //Load Chats.
        loadChat();
        ((TextView) ((LivePlayerBinding) binding.chatView).headerView).setOnClickListener(view -> {
            // In comment mode the dialog stays closed and the user only sees a toast.
            if (!chatStatus.equals("2")) {
                commentDialog.show();
            } else {
                Toast.makeText(this, "Comment is disabled !!", Toast.LENGTH_SHORT).show();
            }
        });
        // Clearing the dialog's text on every dismissal means a reopened dialog always starts
        // empty.
        commentDialog.setOnDismissListener(dialog -> ((EditText) commentDialogBinding.commentEditText).setText(""));
        ((LivePlayerBinding) binding.chatView).sendButton.setOnClickListener(v -> {
            // The inline field is cleared after every tap, whether or not sendComment accepted the
            // text.
            String comment = ((LivePlayerBinding) binding.chatView).commentEditText.getText().toString();
            sendComment(comment);
            ((LivePlayerBinding) binding.chatView).commentEditText.setText("");
        });
        ((LinearLayout) binding.mainLayout).setBackgroundColor(getResources().getColor(R.color.white));
        ((Toolbar) ((ToolbarBinding) binding.headerView).toolbar).setBackgroundColor(getResources().getColor(R.color.white));
        binding.titleView.setTextColor(getResources().getColor(R.color.black));
        ((TextView) ((LivePlayerBinding) binding.chatView).labelView).setTextColor(getResources().getColor(R.color.black));
        ((LivePlayerBinding) binding.chatView).divider1.setBackgroundColor(getResources().getColor(R.color.dark_blue));
        ((LivePlayerBinding) binding.chatView).divider2.setBackgroundColor(getResources().getColor(R.color.dark_blue));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_light);
        ((YTubePlayerView) binding.youtubePlayerView).setBackgroundColor(getResources().getColor(R.color.dim_white));
        binding.panelView.setBackgroundColor(getResources().getColor(R.color.white));
        ((LivePlayerBinding) binding.chatView).commentEditText.setBackground(getResources().getDrawable(R.drawable.edittext_background));
        ((LivePlayerBinding) binding.chatView).commentEditText.setTextColor(getResources().getColor(R.color.black));
        ((LivePlayerBinding) binding.chatView).commentEditText.setHintTextColor(getResources().getColor(R.color.hint_grey));

        // Quiz mode hides the chat panel, shows the quiz scroll view and fetches the quiz for this
        // video id. showLiveQuizResponse receives the answers.
        if (liveQuizId > defaultCount) {
            ((RelativeLayout) ((LivePlayerBinding) binding.chatView).mainLayout).setVisibility(View.GONE);
            ((ScrollView) ((LiveQuizBinding) binding.liveQuiz).scrollView).setVisibility(View.VISIBLE);
            liveQuizViewModel.fetchLiveQuiz(this, videoUrl);
            defaultOptionBackground = ContextCompat.getDrawable(Appx.appContext, R.drawable.options_button_selector);
            optionTextViews.add(((LiveQuizBinding) binding.liveQuiz).option1Text);
            optionTextViews.add(((LiveQuizBinding) binding.liveQuiz).option2Text);
            optionTextViews.add(((LiveQuizBinding) binding.liveQuiz).option3Text);
            optionTextViews.add(((LiveQuizBinding) binding.liveQuiz).option4Text);
            optionTextViews.add(((LiveQuizBinding) binding.liveQuiz).option5Text);

            optionLayouts.add(((LiveQuizBinding) binding.liveQuiz).option1Layout);
            optionLayouts.add(((LiveQuizBinding) binding.liveQuiz).option2Layout);
            optionLayouts.add(((LiveQuizBinding) binding.liveQuiz).option3Layout);
            optionLayouts.add(((LiveQuizBinding) binding.liveQuiz).option4Layout);
            optionLayouts.add((LinearLayout) ((LiveQuizBinding) binding.liveQuiz).option5Layout);

            optionImageViews.add(((LiveQuizBinding) binding.liveQuiz).option1Image);
            optionImageViews.add(((LiveQuizBinding) binding.liveQuiz).option2Image);
            optionImageViews.add((ImageView) ((LiveQuizBinding) binding.liveQuiz).option3Image);
            optionImageViews.add((ImageView) ((LiveQuizBinding) binding.liveQuiz).option4Image);
            optionImageViews.add(((LiveQuizBinding) binding.liveQuiz).option5Image);
            // Each option's layout, image and text get the same listener, which passes a 1-based
            // answer number. Tapping the third option's image, for example, calls
            // onQuizOptionSelected(3).
            for (int index = defaultCount; index < optionLayouts.size(); index++) {
                int finalIndex = index;
                optionLayouts.get(index).setOnClickListener(view -> onQuizOptionSelected(finalIndex + 1));
            }
            for (int index = defaultCount; index < optionImageViews.size(); index++) {
                int finalIndex = index;
                optionImageViews.get(index).setOnClickListener(view -> onQuizOptionSelected(finalIndex + 1));
            }
            for (int index = defaultCount; index < optionTextViews.size(); index++) {
                int finalIndex = index;
                optionTextViews.get(index).setOnClickListener(view -> onQuizOptionSelected(finalIndex + 1));
            }
        }
        ((ImageView) binding.actionView).setVisibility(AppConfig.isReportHidden() ? View.GONE : View.VISIBLE);
        ((ImageView) binding.actionView).setOnClickListener(v -> commentDialog.show());

        ((LivePlayerBinding) binding.chatView).statusView.setOnClickListener(view -> {
            // Tapping the status view clears the local vote lists before fetching the poll again,
            // so votes from an earlier poll are not carried forward.
            pollVotes = new ArrayList<>();
            pollOptionTexts = new ArrayList<>();
            firebaseViewModel.getLiveClassPoll(LivePlayer1Activity.this, videoUrl);
        });

        ((LivePlayerBinding) binding.chatView).titleView.setOnClickListener(v -> firebaseViewModel.fetchPollLeaderboard(this, videoUrl));
        // Starts the poll fetch and the chat switcher listener. Both are removed again in
        // onDestroy.
        firebaseViewModel.getLiveClassPoll(LivePlayer1Activity.this, videoUrl);
        firebaseViewModel.listenToChatSwitcher(this, videoUrl);
        // If BlockedAppsHelper reports a blocked app, the activity closes.
        if (BlockedAppsHelper.isBlocked(activity)) {
            finish();
        }
        // Records this watch through the video-record view model on every creation of the screen.
        videoRecordViewModel.postWatchVideo(courseId, liveCourseId, ytFlag,LivePlayer1Activity.this);
    }

    @Override
    public final void onBackPressed() {
        // Loading an empty URL into the player after the back press stops the playing video.
        super.onBackPressed();
        ((YTubePlayerView) binding.youtubePlayerView).loadUrl("");
    }

    @Override
    public final void onDestroy() {
        // Detaches every Firebase listener and the live-user entry keyed by this video id, so no
        // callback reaches the activity after it is gone.
        super.onDestroy();
        firebaseViewModel.removeLiveChatListener(videoUrl);
        firebaseViewModel.removeAdminOrPinnedListener(videoUrl);
        firebaseViewModel.removeLiveUser(videoUrl, userSession.getUserId());
        firebaseViewModel.removePollListener(videoUrl);
        firebaseViewModel.removePollTimerListener(videoUrl);
        firebaseViewModel.removeChatSwitcher(videoUrl);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow stops playback the same way as back and then finishes. The event is
        // still passed to super.
        if (item.getItemId() == android.R.id.home) {
            ((YTubePlayerView) binding.youtubePlayerView).loadUrl("");
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // The user's live presence is removed before super.onPause, and it is set again in both
        // onStart and onResume. A fresh start therefore calls setLiveUser twice.
        firebaseViewModel.removeLiveUser(videoUrl, userSession.getUserId());
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        firebaseViewModel.setLiveUser(videoUrl, userSession.getUserId());
    }

    @Override
    public final void onStart() {
        super.onStart();
        firebaseViewModel.setLiveUser(videoUrl, userSession.getUserId());
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Only the quiz video-status listener is dropped when the activity stops; the chat and
        // poll listeners remain until onDestroy.
        liveQuizViewModel.removeVideoStatusListener(videoUrl);
    }

    /**
     * Checks run in a fixed order: a blocked user is refused first, then an empty comment is
     * refused, then the cooldown is applied. Only a non-empty comment outside the cooldown is
     * sent.
     */
    public final void sendComment(String comment) {
        if (videoRecordViewModel.isUserBlocked()) {
            Toast.makeText(this, getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
        } else if (comment.length() > defaultCount) {
            if (canSendComment) {
                // The flag is cleared before sending, and a fresh Handler sets it back after
                // commentDelay milliseconds, so a second tap inside that window gets the wait
                // toast.
                canSendComment = false;
                new Handler().postDelayed(() -> {
                    canSendComment = true;
                }, LanguagePrefs.commentDelay);
                // ServerValue.TIMESTAMP is a Firebase placeholder that the server replaces with
                // its own time when the write lands.
                LiveChatModel chatModel = new LiveChatModel(userSession.getUserId(), userSession.getName(), comment, ServerValue.TIMESTAMP);
                // In comment mode no chat listener runs, so the comment is also shown locally: it
                // is given the device time, appended to commentList, placed in the adapter and
                // scrolled into view.
                if (Objects.equals(chatStatus, "2")) {
                    firebaseViewModel.sendLiveComment(chatModel, videoUrl);
                    chatModel.setPostedAt(System.currentTimeMillis());
                    commentList.add(chatModel);
                    chatAdapter.items = commentList;
                    chatAdapter.k();
                    if (commentList.size() > defaultCount)
                        ((RecyclerView) ((LivePlayerBinding) binding.chatView).contentLayout).smoothScrollToPosition(commentList.size() - 1);
                } else {
                    firebaseViewModel.sendLiveComment(chatModel, videoUrl);
                }
            } else {
                // The wait message is filled with the delay divided by 1000, that is, the delay in
                // seconds.
                Toast.makeText(this, String.format(getResources().getString(R.string.wait_30secs), LanguagePrefs.commentDelay / 1000), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Takes a 1-based option number. It records the choice in the view model, shows the wait
     * message and colours the options, so each question can be answered at most once.
     */
    public final void onQuizOptionSelected(int selectedOption) {

        // The last answered question id is kept in the view model. If it matches the current
        // question, the tap is ignored, even after the activity has been recreated.
        if (liveQuizViewModel.getLiveQuizLastQuestionId().equals(currentLiveQuestion.getId()))
            return;

        liveQuizViewModel.setLiveQuizLastQuestionId(currentLiveQuestion.getId());
        liveQuizViewModel.setLiveQuizLastSelectedAnswer(selectedOption);

        ((LiveQuizBinding) binding.liveQuiz).messageText.setVisibility(View.VISIBLE);

        // This second guard covers the local answered state, which is reset whenever
        // showLiveQuizResponse shows a new question.
        if (isQuestionAnswered)
            return;
        isQuestionAnswered = true;

        // The answer must be a numeric string from 1 to 5. For example, with answer "2" and a tap
        // on option 4, layout index 1 turns green and markWrongOption(3) turns index 3 red.
        int correctAnswer = Integer.parseInt(currentLiveQuestion.getAnswer());
        optionLayouts.get(correctAnswer - 1).setBackgroundResource(R.drawable.green_button_normal);
        if (selectedOption != correctAnswer)
            markWrongOption(selectedOption - 1);
        else {
            // Only a correct answer raises the view model's right-answer count and hides the quiz
            // one second later through onLiveQuizEnd.
            liveQuizViewModel.setRightAnswerCount(liveQuizViewModel.getRightAnswerCount() + 1);
            handler.postDelayed(LivePlayer1Activity.this::onLiveQuizEnd, 1000L);
        }
    }

    /**
     * Takes a 0-based index into the option lists, which is one less than the answer number.
     */
    public final void markWrongOption(int index) {
        optionLayouts.get(index).setBackgroundResource(R.drawable.red_button_normal);
        optionTextViews.get(index).setTextColor(Color.WHITE);
    }

    /**
     * Outside comment mode, this hides the comment panel and subscribes to live chat. In comment
     * mode, it shows the panel, removes the chat listener and clears the adapter. Pinned messages
     * are requested in both cases.
     */
    public final void loadChat() {
        if (!chatStatus.equals("2")) {
            ((LivePlayerBinding) binding.chatView).panelView.setVisibility(View.GONE);
            firebaseViewModel.getAllLiveChat(this, videoUrl, 20);
        } else {
            ((LivePlayerBinding) binding.chatView).panelView.setVisibility(View.VISIBLE);
            firebaseViewModel.removeLiveChatListener(videoUrl);
            chatAdapter.clearChats();
        }
        firebaseViewModel.getAdminPinnedMessages(this, videoUrl);

    }

    @Override
    public final void setRefreshing(boolean refresh) {
        // The progress indicator and the comment input are never visible at the same time.
        if (!refresh) {
            ((LivePlayerBinding) binding.chatView).progressView.setVisibility(View.GONE);
            ((LivePlayerBinding) binding.chatView).commentLayout.setVisibility(View.VISIBLE);
        } else {
            ((LivePlayerBinding) binding.chatView).progressView.setVisibility(View.VISIBLE);
            ((LivePlayerBinding) binding.chatView).commentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showLiveChats(List<? extends LiveChatModel> chats) {
        Timber.d("Live Chat Count - %s", chats.size());
        // The wildcard list is cast so it can be handed to showComments, which only reads from it.
        showComments((List<LiveChatModel>) chats);
    }

    /**
     * Handles every pinned-message update in two passes: the first shows or hides the pinned
     * banner, the second collects admin messages for comment mode.
     */
    @Override
    public final void showPinnedChats(List<? extends LiveAdminPinnedModel> pinnedModels) {
        try {
            ArrayList<LiveChatModel> chats = new ArrayList<>();
            LiveChatModel chatModel;
            if (!AppUtils.isEmpty(pinnedModels)) {
                // The first message with pin status "1" is shown in the banner and the loop stops.
                // Each non-pinned message met before it hides the banner, so the banner stays
                // hidden when no message has status "1".
                for (LiveAdminPinnedModel adminPinned : pinnedModels) {
                    String status = adminPinned.getPinstatus();
                    if (status.equals("1")) {
                        ((PinnedMessageBinding) ((LivePlayerBinding) binding.chatView).pinnedMessage).getRoot().setVisibility(View.VISIBLE);
                        showPinnedMessage(adminPinned);
                        break;
                    }
                    ((PinnedMessageBinding) ((LivePlayerBinding) binding.chatView).pinnedMessage).getRoot().setVisibility(View.GONE);
                }
                for (LiveAdminPinnedModel pinnedModel : pinnedModels) {
                    String userId = pinnedModel.getUserId();
                    String pinned = pinnedModel.getPinstatus();
                    // Admin entries have user id "-1". Those that are not pinned are turned into
                    // chat models and become the comment-mode feed.
                    if (userId.equals("-1") && pinned.equals("0")) {
                        chatModel = new LiveChatModel(pinnedModel.getUserId(), pinnedModel.getUserName(), pinnedModel.getUserComment(), pinnedModel.getPostedAt());
                        chats.add(chatModel);
                    }
                }
            } else {
                ((PinnedMessageBinding) ((LivePlayerBinding) binding.chatView).pinnedMessage).getRoot().setVisibility(View.GONE);
            }
            // Only in comment mode does the collected admin list replace the contents of
            // commentList before it is displayed.
            if ("2".equals(chatStatus)) {
                commentList.clear();
                commentList.addAll(chats);
                showComments(commentList);
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public final void showPollLeaderboard(List<PollLeaderboardModel> leaderboardModelList) {
        Timber.d(leaderboardModelList.toString());
        // The dialog is sized to 90% of the screen width, so a 1080-pixel-wide screen gives a
        // 972-pixel dialog with content height.
        Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        PollDialogBinding pollBinding = PollDialogBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(pollBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int dialogWidth = (int) (screenWidth * 0.90);
        dialog.getWindow().setLayout(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Short lists are padded in place with null entries up to ten, so the two-column grid
        // always has five rows. The caller's list must therefore accept adds. Lists longer than
        // ten are left as they are.
        if (leaderboardModelList.size() != 10) {
            for (int i = leaderboardModelList.size(); i < 10; i++) {
                leaderboardModelList.add(null);
            }
        }

        PollLeaderboardAdapter leaderboardAdapter = new PollLeaderboardAdapter(leaderboardModelList);
        pollBinding.leaderboardRecycler.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        pollBinding.leaderboardRecycler.setAdapter(leaderboardAdapter);
    }

    @Override
    public final void showPollOptions(List<Integer> selectedVotes) {
        selectedPollOptions = selectedVotes;
        HashMap<String, Object> pollData = this.pollData;
        Timber.d("%s", firebaseViewModel.isValidPoll(pollData));

        // An invalid poll resets the local vote lists, stops the timer listener, fetches the poll
        // again, deletes the saved selection preference for this video and hides the card.
        if (!firebaseViewModel.isValidPoll(pollData)) {
            pollVotes = new ArrayList<>();
            pollOptionTexts = new ArrayList<>();
            firebaseViewModel.removePollTimerListener(videoUrl);
            firebaseViewModel.getLiveClassPoll(LivePlayer1Activity.this, videoUrl);
            sharedPreferences.edit().remove("POLL_SELECTED_OPTION_" + videoUrl).apply();
            ((PollBinding) ((LivePlayerBinding) binding.chatView).actionView).getRoot().setVisibility(View.GONE);
            return;
        }

        firebaseViewModel.listenToPollTimer(this, videoUrl);
        HashMap activePoll = (HashMap) pollData.get("active_poll");
        ((PollBinding) ((LivePlayerBinding) binding.chatView).actionView).getRoot().setVisibility(View.VISIBLE);

        // With no saved selection, the poll listener is removed and the -1 sentinel is added to
        // the incoming list itself.
        if (AppUtils.isEmpty(selectedPollOptions)) {
            firebaseViewModel.removePollListener(videoUrl);
            selectedPollOptions.add(-1);
        }

        Object type = activePoll.get("type");
        if (type != null && !type.equals("single_correct")) {
            isMultipleChoicePoll = true;
        }

        ((ImageView) ((PollBinding) ((LivePlayerBinding) binding.chatView).actionView).arrowImage).setRotation(180);
        ((RecyclerView) ((PollBinding) ((LivePlayerBinding) binding.chatView).actionView).optionsRecycler).setVisibility(View.VISIBLE);

        if (activePoll.get("question") != null) {
            ((TextView) ((PollBinding) ((LivePlayerBinding) binding.chatView).actionView).questionText)
                    .setText(activePoll.get("question").toString());
        }

        if (activePoll.get("options") != null) {
            List<String> correctAnswerOptions = (List<String>) activePoll.get("answer");
            List<String> options = (List<String>) activePoll.get("options");
            ArrayList<LivePollOptionModel> pollOptions = new ArrayList<>();

            // Each option's count is stored under "option_" plus its index and must be a Long for
            // these casts. For example, option_0 = 3 and option_1 = 5 give totalVotes = 8, which
            // the adapter receives with each option's own count.
            long totalVotes = 0;
            for (int ix = 0; ix < options.size(); ix++) {
                totalVotes += (long) activePoll.get("option_" + ix);
            }
            LivePollOptionModel livePollOptionModel;
            for (int ix = 0; ix < options.size(); ix++) {
                livePollOptionModel = new LivePollOptionModel(options.get(ix), correctAnswerOptions, (long) activePoll.get("option_" + ix));
                pollOptions.add(livePollOptionModel);
            }

            // While "start_polling" is absent or not "1", a -2 is put in front of the -1 sentinel,
            // turning [-1] into [-2, -1]. An earlier real choice is left untouched.
            if (pollData.get("start_polling") == null || !pollData.get("start_polling").toString().equalsIgnoreCase("1")) {
                if (selectedPollOptions.get(0) == -1) {
                    selectedPollOptions.add(0, -2);
                }
            }

            // The fifth constructor argument is true only for the single-choice adapter. The
            // unused adapter field keeps whatever object it held before.
            if (isMultipleChoicePoll) {
                multipleChoiceAdapter = new PollOptionAdapter(this, pollOptions, totalVotes, selectedPollOptions, false, false);
            } else {
                singleChoiceAdapter = new PollOptionAdapter(this, pollOptions, totalVotes, selectedPollOptions, true, false);
            }

            ((RecyclerView) ((PollBinding) ((LivePlayerBinding) binding.chatView).actionView).optionsRecycler)
                    .setLayoutManager(new LinearLayoutManager(this));
            if (isMultipleChoicePoll) {
                ((RecyclerView) ((PollBinding) ((LivePlayerBinding) binding.chatView).actionView).optionsRecycler)
                        .setAdapter(multipleChoiceAdapter);
            } else {
                ((RecyclerView) ((PollBinding) ((LivePlayerBinding) binding.chatView).actionView).optionsRecycler)
                        .setAdapter(singleChoiceAdapter);
            }
        }
        ((ImageView) ((PollBinding) ((LivePlayerBinding) binding.chatView).actionView).arrowImage).setOnClickListener(view -> {
            // Tapping the arrow or the question toggles the options list and rotates the arrow:
            // 180 degrees when expanded, 0 when collapsed.
            PollBinding pollBinding = (PollBinding) ((LivePlayerBinding) binding.chatView).actionView;
            boolean expanded = ((RecyclerView) pollBinding.optionsRecycler).getVisibility() == View.VISIBLE;
            ((RecyclerView) pollBinding.optionsRecycler).setVisibility(expanded ? View.GONE : View.VISIBLE);
            ((ImageView) pollBinding.arrowImage).setRotation(expanded ? 0 : 180);
        });
        ((TextView) ((PollBinding) ((LivePlayerBinding) binding.chatView).actionView).questionText).setOnClickListener(view -> {
            PollBinding pollBinding = (PollBinding) ((LivePlayerBinding) binding.chatView).actionView;
            boolean expanded = ((RecyclerView) pollBinding.optionsRecycler).getVisibility() == View.VISIBLE;
            ((RecyclerView) pollBinding.optionsRecycler).setVisibility(expanded ? View.GONE : View.VISIBLE);
            ((ImageView) pollBinding.arrowImage).setRotation(expanded ? 0 : 180);
        });
    }

    @Override
    public final void onPollVote(Long seconds) {
        // A null value hides the card and makes the timer invisible, and zero hides the card. Any
        // other value shows the card with the formatted time left. Math.toIntExact throws if the
        // value does not fit in an int.
        if (seconds != null) {
            if (seconds != 0) {
                ((PollBinding) ((LivePlayerBinding) binding.chatView).actionView).getRoot().setVisibility(View.VISIBLE);
                ((TextView) ((PollBinding) ((LivePlayerBinding) binding.chatView).actionView).timerText).setVisibility(View.VISIBLE);
                ((TextView) ((PollBinding) ((LivePlayerBinding) binding.chatView).actionView).timerText)
                        .setText(AppUtils.formatSeconds(Math.toIntExact(seconds)));
            } else {
                ((PollBinding) ((LivePlayerBinding) binding.chatView).actionView).getRoot().setVisibility(View.GONE);
            }
        } else {
            ((PollBinding) ((LivePlayerBinding) binding.chatView).actionView).getRoot().setVisibility(View.GONE);
            ((TextView) ((PollBinding) ((LivePlayerBinding) binding.chatView).actionView).timerText).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onPollResult(String index, String value) {
        // The poll is fetched again first, so the counts refresh after a vote.
        firebaseViewModel.getLiveClassPoll(this, videoUrl);
        // Multiple-choice votes are appended. Single-choice votes are put at the front, so voting
        // for 1 and then 3 gives [3, 1], with the latest choice at index 0.
        if (isMultipleChoicePoll) {
            pollVotes.add(Integer.parseInt(index));
            pollOptionTexts.add(value);
        } else {
            pollVotes.add(0, Integer.parseInt(index));
            pollOptionTexts.add(0, value);
        }
        // The vote list is saved as JSON under "POLL_SELECTED_OPTION_" plus the video id, the same
        // key that an invalid poll removes in showPollOptions.
        sharedPreferences.edit().putString("POLL_SELECTED_OPTION_" + videoUrl,
                new Gson().toJson(pollVotes)).apply();
        firebaseViewModel.updateVotes(videoUrl, pollVotes, pollOptionTexts);
        if (isMultipleChoicePoll) {
            multipleChoiceAdapter.setSelectedOptions(pollVotes);
        } else {
            singleChoiceAdapter.selectOption(Integer.parseInt(index));
        }
    }

    /**
     * Keeps only entries with a non-null posted time, sorts them with AppUtils.sortChats, makes
     * the result the adapter's items and scrolls to the newest row. A new list is built on each
     * call, so the caller's list is never changed.
     */
    public final void showComments(List<LiveChatModel> comments) {
        ArrayList<LiveChatModel> filteredChats = new ArrayList<>();
        for (LiveChatModel chat : comments) {
            if (chat.getPostedAt() != null) {
                filteredChats.add(chat);
            }
        }
        Timber.d("Comments Size : %s", filteredChats.size());
        AppUtils.sortChats(filteredChats);
        chatAdapter.items = filteredChats;
        if (filteredChats.size() > defaultCount) {
            ((RecyclerView) ((LivePlayerBinding) binding.chatView).contentLayout).smoothScrollToPosition(filteredChats.size() - 1);
        }
        chatAdapter.k();
        ((RecyclerView) ((LivePlayerBinding) binding.chatView).contentLayout).scrollToPosition(chatAdapter.h() - 1);
    }

    /**
     * Fills the banner with name, comment and formatted time. Admin messages, with user id "-1",
     * get the highlight background and all others get white.
     */
    public final void showPinnedMessage(LiveAdminPinnedModel adminPinnedModel) {
        PinnedMessageBinding pinnedBinding = (PinnedMessageBinding) ((LivePlayerBinding) binding.chatView).pinnedMessage;
        pinnedBinding.userNameText.setText(adminPinnedModel.getUserName());
        pinnedBinding.commentText.setText(adminPinnedModel.getUserComment());
        ((TextView) pinnedBinding.timeText).setText(TimeFormatter.formatDateTime(String.valueOf(adminPinnedModel.getPostedAt())));
        if (adminPinnedModel.getUserId().equals("-1")) {
            ((RelativeLayout) pinnedBinding.container).setBackgroundColor(getResources().getColor(R.color.live_chat_highlight));
        } else {
            ((RelativeLayout) pinnedBinding.container).setBackgroundColor(getResources().getColor(R.color.white));
        }
        pinnedBinding.commentText.setTextColor(getResources().getColor(R.color.black));
        ((TextView) pinnedBinding.timeText).setTextColor(getResources().getColor(R.color.black));
        pinnedBinding.userNameText.setTextColor(getResources().getColor(R.color.green_900));
    }

    /**
     * Shows either the final score, a loading message or the current question, depending on the
     * quiz status and on whether a question is present.
     */
    @Override
    public final void showLiveQuizResponse(LiveQuizResponseModel liveQuizResponseModel) {


        // The right-answer count is reset when no quiz id has been stored yet ("-1") or when a
        // different quiz starts, so scores never carry over between quizzes.
        if (liveQuizViewModel.getCurrentLiveQuizID().equals("-1") || !liveQuizViewModel.getCurrentLiveQuizID().equals(liveQuizResponseModel.getQuiz_id())) {
            liveQuizViewModel.setRightAnswerCount(defaultCount);
        }
        liveQuizViewModel.setCurrentLiveQuizID(liveQuizResponseModel.getQuiz_id());
        // Status 2 is handled as the end of the quiz: the chat and the quiz are hidden and the
        // result panel is shown in their place.
        if (liveQuizResponseModel.getStatus() == (2L)) {

            LiveQuizResultBinding resultBinding = (LiveQuizResultBinding) binding.resultView;
            ((RelativeLayout) ((LivePlayerBinding) binding.chatView).mainLayout).setVisibility(View.GONE);
            ((ScrollView) ((LiveQuizBinding) binding.liveQuiz).scrollView).setVisibility(View.GONE);
            ((RelativeLayout) resultBinding.resultLayout).setVisibility(View.VISIBLE);
            // Passing needs strictly more than half of the questions, using integer division. With
            // 5 questions the threshold is 2, so 2 right shows the bad-score view and 3 right the
            // good one. The score reads as, for example, "3/5".
            int marksToPass = (int) (liveQuizResponseModel.getTotal_question() / 2L);
            if (liveQuizViewModel.getRightAnswerCount() <= marksToPass) {
                ((ImageView) resultBinding.resultImage).setImageResource(R.drawable.ic_quiz_complete_icon);
                ((TextView) resultBinding.scoreText).setTextColor(ContextCompat.getColor(Appx.appContext, R.color.red_500));
                ((TextView) resultBinding.overviewText).setText(Appx.appContext.getResources().getString(R.string.bad_score_overview));
            } else {
                ((ImageView) resultBinding.resultImage).setImageResource(R.drawable.good_score);
                ((TextView) resultBinding.scoreText).setTextColor(ContextCompat.getColor(Appx.appContext, R.color.green_400));
                ((TextView) resultBinding.overviewText).setText(Appx.appContext.getResources().getString(R.string.good_score_overview));
            }
            ((TextView) resultBinding.scoreText).setText(liveQuizViewModel.getRightAnswerCount() + "/" + liveQuizResponseModel.getTotal_question());
            // Closing the result runs the same path as the back button, which also stops the
            // player.
            resultBinding.closeButton.setOnClickListener(v -> {
                onBackPressed();
            });
            Toast.makeText(activity, getResources().getString(R.string.live_quiz_ended), Toast.LENGTH_SHORT).show();
            return;
        } else {
            LiveQuizBinding quizBinding = (LiveQuizBinding) binding.liveQuiz;
            currentLiveQuestion = liveQuizResponseModel.getLivequestion();
            Timber.d(liveQuizResponseModel.toString());
            LiveQuizQuestionModel liveQuizQuestionModel = liveQuizResponseModel.getLivequestion();
            // Until a question arrives, the content is hidden and a loading message is shown in
            // its place.
            if (liveQuizQuestionModel == null) {
                quizBinding.quizContent.setVisibility(View.GONE);
                quizBinding.messageText.setVisibility(View.VISIBLE);
                setQuizVisible(false);
                quizBinding.messageText.setText(getResources().getString(R.string.live_quiz_loading));
            } else {
                ((ScrollView) quizBinding.scrollView).setVisibility(View.VISIBLE);

                setQuizVisible(true);
                Timber.d(liveQuizQuestionModel.toString());
                // A new question clears the local answered flag. The view model's last-answered id
                // still blocks repeat answers to a question already seen.
                isQuestionAnswered = false;
                quizBinding.questionText.setText(liveQuizQuestionModel.getQuestion());
                for (int index = defaultCount; index < optionTextViews.size(); index++) {
                    optionTextViews.get(index).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    optionTextViews.get(index).setClickable(true);
                    // Reset the option style if its background is not the default one
                    if (optionLayouts.get(index).getBackground() != defaultOptionBackground) {
                        optionLayouts.get(index).setBackgroundResource(R.drawable.options_button_selector);
                        optionTextViews.get(index).setTextColor(ContextCompat.getColor(activity, R.color.dark_blue));
                    }
                    // Index 0 to 4 maps to option getters 1 to 5, in the same order as the option
                    // lists.
                    switch (index) {
                        case 0:
                            currentOptionText = liveQuizQuestionModel.getOption_1();
                            currentOptionImageUrl = liveQuizQuestionModel.getOption_image_1();
                            break;
                        case 1:
                            currentOptionText = liveQuizQuestionModel.getOption_2();
                            currentOptionImageUrl = liveQuizQuestionModel.getOption_image_2();
                            break;
                        case 2:
                            currentOptionText = liveQuizQuestionModel.getOption_3();
                            currentOptionImageUrl = liveQuizQuestionModel.getOption_image_3();
                            break;
                        case 3:
                            currentOptionText = liveQuizQuestionModel.getOption_4();
                            currentOptionImageUrl = liveQuizQuestionModel.getOption_image_4();
                            break;
                        case 4:
                            currentOptionText = liveQuizQuestionModel.getOption_5();
                            currentOptionImageUrl = liveQuizQuestionModel.getOption_image_5();
                            break;
                        default:
                            break;
                    }
                    optionTextViews.get(index).setText(currentOptionText);
                    ((RequestBuilder) Glide.with(getApplicationContext()).load(currentOptionImageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)).into(optionImageViews.get(index));
                    if (currentOptionImageUrl != null && !currentOptionImageUrl.isEmpty()) {
                        optionImageViews.get(index).setVisibility(View.VISIBLE);
                        ((RequestBuilder) Glide.with(getApplicationContext()).load(currentOptionImageUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(optionImageViews.get(index));
                    } else {
                        optionImageViews.get(index).setVisibility(View.GONE);
                    }
                    // An option with empty or null text has its whole layout hidden, so questions
                    // with fewer than five options show only the options that exist.
                    if (currentOptionText != null && !currentOptionText.isEmpty()) {
                        optionLayouts.get(index).setVisibility(View.VISIBLE);
                    } else {
                        optionLayouts.get(index).setVisibility(View.GONE);
                    }
                }
                if (liveQuizQuestionModel.getQuestion_image() != null && !liveQuizQuestionModel.getQuestion_image().isEmpty()) {
                    ((ImageView) quizBinding.questionImage).setVisibility(View.VISIBLE);
                    ((RequestBuilder) Glide.with(getApplicationContext())
                            .load(liveQuizQuestionModel.getQuestion_image()).diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into((ImageView) quizBinding.questionImage);
                } else {
                    ((ImageView) quizBinding.questionImage).setVisibility(View.GONE);
                }
                quizBinding.messageText.setText(getResources().getString(R.string.thanks_for_your_response_please_wait_for_the_next_question));
                // If this question was already answered, for example when it is delivered again
                // after recreation, the wait message and the green and red marks are restored from
                // the view model. A stored answer of zero or less restores no colours.
                if (liveQuizViewModel.getLiveQuizLastQuestionId().equals(liveQuizQuestionModel.getId())) {
                    quizBinding.messageText.setVisibility(View.VISIBLE);
                    if (liveQuizViewModel.getLiveQuizLastSelectedAnswer() > 0) {
                        int correctAnswer = Integer.parseInt(liveQuizQuestionModel.getAnswer());
                        optionLayouts.get(correctAnswer - 1).setBackgroundResource(R.drawable.green_button_normal);
                        if (correctAnswer != liveQuizViewModel.getLiveQuizLastSelectedAnswer())
                            markWrongOption(liveQuizViewModel.getLiveQuizLastSelectedAnswer() - 1);
                    }
                } else {
                    quizBinding.messageText.setVisibility(View.GONE);
                }
                quizBinding.quizContent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onLiveQuizEnd() {
        setQuizVisible(false);
    }

    /**
     * Stores the snapshot for showPollOptions, shows the leaderboard entry only when
     * "enable_leaderboard" is true and then asks for the saved selections. A null snapshot hides
     * the poll card.
     */
    @Override
    public final void showPollData(HashMap<String, Object> pollData) {
        if (pollData != null) {
            this.pollData = pollData;
            Timber.d(pollData.toString());
            if (pollData.get("enable_leaderboard") == null) {
                ((LivePlayerBinding) binding.chatView).titleView.setVisibility(View.GONE);
            } else {
                // The value is cast straight to boolean, so it must be stored as a Boolean
                // whenever the key is present.
                boolean isLeaderboard = (boolean) pollData.get("enable_leaderboard");
                ((LivePlayerBinding) binding.chatView).titleView.setVisibility(isLeaderboard ? View.VISIBLE : View.GONE);
            }
            firebaseViewModel.getSavedPollOptions(this, videoUrl);
        } else {
            ((PollBinding) ((LivePlayerBinding) binding.chatView).actionView).getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the question layout, the question image, the question text and each option's text.
     * Option layouts and option images keep their own visibility.
     */
    public final void setQuizVisible(boolean b) {
        int visibility = b ? View.VISIBLE : View.GONE;
        ((LinearLayout) ((LiveQuizBinding) binding.liveQuiz).questionLayout).setVisibility(visibility);
        ((ImageView) ((LiveQuizBinding) binding.liveQuiz).questionImage).setVisibility(visibility);
        for (TextView textView : optionTextViews) {
            textView.setVisibility(visibility);
        }
        ((LiveQuizBinding) binding.liveQuiz).questionText.setVisibility(visibility);
    }

    @Override
    public final void setStatusText(boolean canView, String statusText) {
        // When viewing is allowed, the player is loaded. The "Time Left" row appears only when the
        // status text is not blank. When viewing is refused, the user is told and the activity
        // finishes.
        if (canView) {
            ((YTubePlayerView) binding.youtubePlayerView).loadUrl("https://www.youtube.com/embed/" + videoUrl);
            if (!AppUtils.isBlank(statusText)) {
                ((LinearLayout) binding.contentLayout).setVisibility(View.VISIBLE);
                binding.statusView.setText("Time Left : " + statusText);
            } else {
                ((LinearLayout) binding.contentLayout).setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
