/*
 * Plays a live HLS stream with ExoPlayer and surrounds it with live chat, polls, a live quiz, a
 * pinned message and a watermark. onCreate binds the layout, reads the intent extras, wires the
 * click listeners and asks the view models for data, passing this activity so results come back
 * through the overridden view callbacks such as showLiveChats, showPinnedChats, showPollData,
 * showPollOptions, onPollVote and showLiveQuizResponse. onResume rebuilds the player every time,
 * and onStop finishes the screen, so onDestroy always follows and removes the Firebase listeners
 * and releases the player. The fields chatStatus, isFullscreen, browserLiveMode, pollActive and
 * leaderboardEnabled are shared state that decides which of the portrait, overlay, browser-live
 * and landscape views are visible. Fullscreen follows orientation: onConfigurationChanged enters
 * it in landscape and leaves it in portrait.
 */
package com.tornevo.core.activity;

import timber.log.Timber;

import com.google.gson.Gson;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.BaseActivity;
import activities.ExoLiveActionListener;
import app.listeners.ExoLiveClickListener;
import activities.ExoLiveDismissListener;
import activities.ExoLiveOptionImageListener;
import activities.ExoLiveOptionLayoutListener;
import activities.ExoLiveOptionTextListener;
import activities.ExoLivePollRunnable;
import activities.ExoLiveSpinnerListener;
import app.listeners.ExoLiveTaskRunnable;
import activities.ExoLiveViewListener;

import app.course.folder.ChatAdapter;
import adapters.ChatOverlayAdapter;
import adapters.LiveChatAdapter;
import app.course.folder.PollLeaderboardAdapter;
import app.course.folder.PollOptionAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.util.Linkify;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import bindings.ChatSectionBinding;
import bindings.ExoLiveBinding;
import bindings.LandscapePollBinding;
import app.binding.LiveQuizBinding;
import app.binding.LiveQuizResultBinding;
import bindings.OverlayChatBinding;
import app.binding.PdfItemBinding;
import app.binding.PollDialogBinding;
import app.binding.ServiceFactory;
import app.binding.WatermarkBinding;

import callbacks.DateSetListener;

import com.tornevo.core.Appx;
import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.LivePollOptionModel;
import com.tornevo.core.model.LiveQuizQuestionModel;
import com.tornevo.core.model.LiveQuizResponseModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PollLeaderboardModel;
import com.tornevo.core.model.QualityResponseDataItem;
import com.tornevo.core.model.SpecialCourseModel;
import com.tornevo.core.utils.quality_selection.QualitySelectionBinder;
import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.LiveQuizViewModel;
import com.tornevo.core.viewmodel.LiveStreamingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.config.AppConfig;

import constants.Constants;

import de.hdodenhof.circleimageview.CircleImageView;

import dialogs.ChatDialogBinding;

import com.google.firebase.database.ServerValue;

import app.view.callback.IdleView;
import app.view.callback.LiveChatView;
import app.view.callback.LiveQuizView;
import listeners.LiveViewCallback;
import app.view.callback.PollView;
import app.view.callback.StatusView;
import app.view.callback.ToggleView;

import ui.ToolbarBinding;

import utils.AppUtils;
import utils.BlockedAppsHelper;
import utils.TimeFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Timer;

public class ExoLiveActivity extends BaseActivity implements IdleView, Player.Listener, LiveQuizView, StatusView, LiveChatView, PollView, ToggleView, LiveViewCallback {
    /**
     * Assigned 0 in the static block below and used as the starting index of the quality search
     * loop in onCreate.
     */
    public static final int ZERO;
    /**
     * Maps each quality label, taken as String.valueOf(quality), to its stream URL; filled in
     * onCreate from the live stream links and in addQualities.
     */
    public ArrayMap qualityUrlMap;

    public DefaultTrackSelector trackSelector;
    public Dialog fullscreenDialog;
    public ChatAdapter chatAdapter;
    public ChatOverlayAdapter overlayChatAdapter;
    public LiveChatAdapter liveChatAdapter;
    /**
     * Quality labels in picker order, so a picker position is an index into this list;
     * getQualityUrl turns that index into a URL through qualityUrlMap.
     */
    public ArrayList qualityList;
    public ExoPlayer player;
    /**
     * Chat mode code read by startChat, sendComment and showPinnedChats; "2" is self chat, which
     * is why onCreate maps it to spinner index 0, labelled "Self Chat".
     */
    public String chatStatus = "";
    public String quality = "";
    public ExoLiveBinding binding;
    public VideoRecordViewModel videoRecordViewModel;
    public LiveStreamingViewModel liveStreamingViewModel;
    /**
     * Set to false by sendComment for each comment sent; besides its initializer, only sendComment
     * and setCanComment write it.
     */
    public boolean canComment = true;
    public String chatId;
    public boolean isFullscreen = false;
    public boolean isSpecialClass;

    /**
     * The empty list the three chat adapters are created with; refreshChatList and sendComment
     * later point the adapters at other lists.
     */
    public ArrayList chatList;
    public ChatDialogBinding chatDialogBinding;

    public String courseId;

    public String liveCourseId;

    public int ytFlag;

    public SpecialCourseModel specialCourseModel;
    public LiveVideoModel liveVideoModel;
    public String videoUrl;
    public String title;
    public String isPremiere;

    public boolean skipQualityFetch = true;
    /**
     * Stays true until applyQualitySelection first applies the bitrate limits, so those limits are
     * set at most once per screen.
     */
    public boolean firstQualitySelection = true;
    public boolean qualitySelectionEnabled = true;
    /**
     * Mirrors setRefreshing: true while the chat input is hidden and the disabled notice shows.
     */
    public boolean chatHidden = false;
    /**
     * Quiz option views, with index i holding option i + 1; these three lists are filled in
     * onCreate only when a live quiz id above 0 is passed.
     */
    public ArrayList optionTexts = new ArrayList<>();
    public ArrayList optionLayouts = new ArrayList<>();
    public ArrayList optionImages = new ArrayList<>();
    /**
     * Compared by reference in showLiveQuizResponse to tell whether an option still has its
     * starting background.
     */
    public Drawable optionBackground;
    public String optionText = "";
    public String optionImage = "";
    public LiveQuizViewModel liveQuizViewModel;
    /**
     * The question last delivered by showLiveQuizResponse; onQuizOptionSelected reads its id and
     * answer, so an option tap before the first question arrives has nothing to read.
     */
    public LiveQuizQuestionModel currentQuestion;
    /**
     * Reset to false for each new question and set by the first accepted tap, so a second tap on
     * the same question does nothing.
     */
    public boolean answerSubmitted;
    public int liveQuizId;
    /**
     * Built with no looper argument, so it is bound to the thread constructing the activity; it
     * runs the seek-bar ticker and the delayed task after a correct quiz answer.
     */
    public Handler handler = new Handler();
    public FirebaseViewModel firebaseViewModel;
    /**
     * Chosen poll option indexes, kept in the same order as selectedPollOptionTexts; single-answer
     * polls insert at the front, multi-answer polls append.
     */
    public ArrayList selectedPollOptions;
    public ArrayList selectedPollOptionTexts;

    /**
     * Local list shown in self-chat mode: admin entries from showPinnedChats plus the user's own
     * comments added by sendComment.
     */
    public ArrayList selfChatList;

    /**
     * isMultiplePoll is set from the poll type in showPollOptions; pollActive records whether a
     * valid poll is on screen so enterFullscreen can show the landscape poll.
     */
    public boolean isMultiplePoll = false, pollActive = false;
    public boolean leaderboardEnabled = false;
    /**
     * Browser-live mode swaps the landscape overlay chat for the browser-live chat strip and gives
     * the player a white background in enterFullscreen.
     */
    public boolean browserLiveMode = false;
    /**
     * One adapter per orientation for each poll kind; both receive the same option list, vote
     * total and saved selection.
     */
    public PollOptionAdapter singlePollAdapter, singlePollLandscapeAdapter, multiPollAdapter, multiPollLandscapeAdapter;
    /**
     * Selection restored for the current poll; showPollOptions may add the markers -1 and then -2
     * at the front before handing it to the adapters.
     */
    public List<Integer> savedPollOptions = new ArrayList<>();
    /**
     * Latest poll snapshot from showPollData; the keys read from it are active_poll, start_polling
     * and enable_leaderboard.
     */
    public HashMap<String, Object> pollData;

    public ToolbarBinding toolbarBinding;

    public Random random;
    /**
     * Cleared and refilled with the same seven values on each startWatermark call.
     */
    public ArrayList watermarkRules;
    public Timer watermarkTimer;
    /**
     * True unless the intent passed "0"; it decides whether the player controller, seek bar and
     * go-live button are used instead of the plain live label.
     */
    public boolean isSeekable = false;
    /**
     * Lets onPlayerStateChanged start the seek-bar ticker only on the first ready state.
     */
    public boolean firstReady = true;
    public ExoLiveActivity activity;
    /** The stream URL the screen was opened with: the quality picker's position 0. */
    public String defaultQuality;

    /**
     * These four controller views are found by id on the content view after setContentView, since
     * the binding does not hold them.
     */
    public ImageButton fullscreenButton;
    public ImageButton exitFullscreenButton;
    public SeekBar seekBar;
    public TextView remainingDuration;

    static {
        ZERO = 0;
    }

    /**
     * Shows the first pinned entry in the pinned-message card and, in self-chat mode, turns
     * unpinned admin entries into the chat list; any exception is printed and the chat is left as
     * it was.
     */
    @Override
    public final void showPinnedChats(List<? extends LiveAdminPinnedModel> list) {
        try
        {
            ArrayList<LiveChatModel> filteredList = new ArrayList<>();
            if (!AppUtils.isEmpty(list))
            {
                // Scans in list order and stops at the first entry with pinstatus "1"; entries
                // before it hide the card, so if none is pinned the card ends hidden.
                for (LiveAdminPinnedModel item : list) {
                    if (item.getPinstatus().equals("1")) {
                        ((PdfItemBinding) binding.chat.pinnedMessage).getRoot().setVisibility(View.VISIBLE);
                        bindPinnedMessage(item);
                        break;
                    } else {
                        ((PdfItemBinding) binding.chat.pinnedMessage).getRoot().setVisibility(View.GONE);
                    }
                }
                // Keeps only entries from userId "-1" that are not pinned, rebuilt as chat
                // messages with the same name, comment and posting time.
                for (LiveAdminPinnedModel pinnedModel : list) {
                    if (pinnedModel.getUserId().equals("-1") && pinnedModel.getPinstatus().equals("0")) {
                        filteredList.add(new LiveChatModel(pinnedModel.getUserId(),
                                pinnedModel.getUserName(),
                                pinnedModel.getUserComment(),
                                pinnedModel.getPostedAt()));
                    }
                }
            }
            else
            {
                ((PdfItemBinding) binding.chat.pinnedMessage).getRoot().setVisibility(View.GONE);
            }

            // Only in self chat does this replace the visible list; in all-chat mode the messages
            // come from showLiveChats and the filtered list is dropped.
            if (chatStatus.equals("2"))
            {
                selfChatList.clear();
                selfChatList.addAll(filteredList);
                refreshChatList(selfChatList);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Opens a dialog with the poll leaderboard in a two-column grid, sized to the current
     * orientation.
     */
    @Override
    public final void showPollLeaderboard(List<PollLeaderboardModel> list) {
        Timber.d(list.toString());
        Dialog dialog = new Dialog(this, com.tornevo.officers_academy.R.style.TransparentDialog);
        PollDialogBinding pollDialogBinding = PollDialogBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(pollDialogBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        if (isFullscreen) {
            // Width is a share of the screen: on a 1080 px wide display, 756 px in fullscreen and
            // 972 px otherwise, with height wrapping the content.
            dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        dialog.show();

        // Pads the caller's list with null entries up to ten so the grid always has ten cells; a
        // list of four gains six nulls, and a list of ten or more is left as is.
        if (list.size() != 10)
        {
            for (int i = list.size(); i < 10; i++) {
                list.add(null);
            }
        }
        PollLeaderboardAdapter adapter = new PollLeaderboardAdapter(list);
        // Two spans with orientation 1, the vertical constant, so ten cells form five rows of two.
        pollDialogBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2, 1, false));
        pollDialogBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the active poll in the portrait card, and in the landscape strip when fullscreen, with
     * vote counts and the user's saved choice, or hides both and resets the selection when
     * pollData holds no valid poll.
     */
    @Override
    public final void showPollOptions(List<Integer> options) {
        // Stored before the validity check because the adapters below receive this same list.
        savedPollOptions = options;
        Timber.d("%s", firebaseViewModel.isValidPoll(pollData));
        // pollData must already have been set by showPollData, since the check and the reads below
        // use it.
        if (firebaseViewModel.isValidPoll(pollData)) {
            firebaseViewModel.listenToPollTimer(this, chatId);
            pollActive = true;
            HashMap<String, Object> poll = (HashMap<String, Object>) pollData.get("active_poll");
            ((ServiceFactory) binding.chat.livePoll).getRoot().setVisibility(View.VISIBLE);
            if (isFullscreen) {
                binding.landscapeLiveClassPoll.getRoot().setVisibility(View.VISIBLE);
            }
            // With nothing saved, the poll listener is removed and -1 is added, so the list is
            // never empty when it reaches the adapters.
            if (AppUtils.isEmpty(savedPollOptions)) {
                firebaseViewModel.removePollListener(chatId);
                savedPollOptions.add(-1);
            }

            // A missing type leaves the poll as single-answer; any type other than
            // "single_correct" makes it multi-answer.
            if (!((poll.get("type") == null))) {
                if (!poll.get("type").equals("single_correct")) {
                    isMultiplePoll = true;
                }
            }
            ((ImageView) (((ServiceFactory) binding.chat.livePoll).actionView)).setRotation(180);
            ((RecyclerView) (((ServiceFactory) binding.chat.livePoll).contentView)).setVisibility(View.VISIBLE);

            ((ImageView) (binding.landscapeLiveClassPoll.toggleIcon)).setRotation(180);
            ((RecyclerView) (binding.landscapeLiveClassPoll.optionsList)).setVisibility(View.VISIBLE);


            if (!((poll.get("question") == null))) {
                ((TextView)(((ServiceFactory) (binding.chat.livePoll)).textView)).setText(poll.get("question").toString());
                ((TextView) binding.landscapeLiveClassPoll.questionText).setText(poll.get("question").toString());
            }

            // The vote total is the sum of the Long values stored under option_0 to option_(n-1),
            // one per option; with three options at 4, 1 and 5 votes the total is 10 and each
            // option model gets its own count. The landscape grid uses one span per option, so the
            // options sit in a single row.
            if (!((poll.get("options") == null))) {
                List<String> answers = (List<String>)(poll.get("answer"));
                List<String> options_data = (List<String>)(poll.get("options"));
                ArrayList<LivePollOptionModel> options_List = new ArrayList<>();
                long vote_count = 0L;
                for (int i = 0; i < options_data.size(); i++) {
                    vote_count += (Long) (poll.get("option_" + i));
                }
                for (int i = 0; i < options_data.size(); i++) {
                    options_List.add(new LivePollOptionModel(options_data.get(i), answers, ((Long) (poll.get("option_" + i))).longValue()));
                }
                // When start_polling is missing or not "1" and the list starts with the -1 marker,
                // -2 is inserted in front, giving [-2, -1].
                if ((pollData.get("start_polling") == null) || !pollData.get("start_polling").toString().equalsIgnoreCase("1")) {
                    if (savedPollOptions.get(0) == -1) savedPollOptions.add(0, -2);
                }
                if (isMultiplePoll) {
                    multiPollAdapter = new PollOptionAdapter(this, options_List, vote_count, savedPollOptions, false, false);
                    multiPollLandscapeAdapter = new PollOptionAdapter(this, options_List, vote_count, savedPollOptions, false, true);
                } else {
                    singlePollAdapter = new PollOptionAdapter(this, options_List, vote_count, savedPollOptions, true, false);
                    singlePollLandscapeAdapter = new PollOptionAdapter(this, options_List, vote_count, savedPollOptions, true, true);
                }
                ((RecyclerView)(((ServiceFactory) (binding.chat.livePoll)).contentView)).setLayoutManager(new LinearLayoutManager(this));
                ((RecyclerView)(binding.landscapeLiveClassPoll.optionsList)).setLayoutManager(new GridLayoutManager(this, options_List.size()));
                if (isMultiplePoll) {
                    ((RecyclerView)(((ServiceFactory) (binding.chat.livePoll)).contentView)).setAdapter(multiPollAdapter);
                    ((RecyclerView)(binding.landscapeLiveClassPoll.optionsList)).setAdapter(multiPollLandscapeAdapter);
                } else {
                    ((RecyclerView)(((ServiceFactory) (binding.chat.livePoll)).contentView)).setAdapter(singlePollAdapter);
                    ((RecyclerView)(binding.landscapeLiveClassPoll.optionsList)).setAdapter(singlePollLandscapeAdapter);
                }
            }

            ((ImageView)(((ServiceFactory) binding.chat.livePoll).actionView)).setOnClickListener(new ExoLiveClickListener(this, 4));
            ((TextView)(((ServiceFactory) binding.chat.livePoll).textView)).setOnClickListener(new ExoLiveActionListener(this, 7));
            ((ImageView) binding.landscapeLiveClassPoll.toggleIcon).setOnClickListener(new ExoLiveViewListener(this, 6));
            ((TextView) binding.landscapeLiveClassPoll.questionText).setOnClickListener(new ExoLiveClickListener(this, 5));
        } else
        {
            // No valid poll: the selection lists are replaced, the timer listener is dropped, the
            // poll is fetched again, and the stored choice for this chat is removed from shared
            // preferences so a later poll starts with no choice.
            selectedPollOptions = new ArrayList<>();
            selectedPollOptionTexts = new ArrayList<>();
            firebaseViewModel.removePollTimerListener(chatId);
            firebaseViewModel.getLiveClassPoll(this, chatId);
            pollActive = false;
            sharedpreferences.edit().remove("POLL_SELECTED_OPTION_" + chatId).apply();
            ((ServiceFactory) binding.chat.livePoll).getRoot().setVisibility(View.GONE);
            binding.landscapeLiveClassPoll.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Shows the poll timer from the pushed value in both poll views; null hides the timer text and
     * both poll views, and zero hides both views.
     */
    @Override
    public final void onPollVote(Long l) {
        if (l != null) {
            if (l == 0) {
                ((ServiceFactory) binding.chat.livePoll).getRoot().setVisibility(View.GONE);
                binding.landscapeLiveClassPoll.getRoot().setVisibility(View.GONE);
            } else {
                ((ServiceFactory) binding.chat.livePoll).getRoot().setVisibility(View.VISIBLE);
                // The landscape strip is only made visible in fullscreen; in portrait only the
                // chat-card poll shows.
                if (isFullscreen) {
                    binding.landscapeLiveClassPoll.getRoot().setVisibility(View.VISIBLE);
                }
                ((TextView)((ServiceFactory) binding.chat.livePoll).secondaryView).setVisibility(View.VISIBLE);
                ((TextView) binding.landscapeLiveClassPoll.timerText).setVisibility(View.VISIBLE);

                TextView textView = ((TextView) ((ServiceFactory) binding.chat.livePoll).secondaryView);
                // The value is narrowed to int for AppUtils.formatTime; a value outside the int
                // range throws ArithmeticException instead of wrapping to a wrong number.
                long longValue = (long) (l);
                int intValue_bs = (int) longValue;
                if (longValue != intValue_bs) {
                    throw new ArithmeticException();
                }
                textView.setText(AppUtils.formatTime(intValue_bs));
                TextView textView1 = (TextView) binding.landscapeLiveClassPoll.timerText;
                long longValue1 = l;
                int intValue_bs1 = (int) longValue1;
                if (longValue1 != intValue_bs1) {
                    throw new ArithmeticException();
                }
                textView1.setText(AppUtils.formatTime(intValue_bs1));
            }
        } else {
            ((TextView)(((ServiceFactory) binding.chat.livePoll).secondaryView)).setVisibility(View.INVISIBLE);
            ((TextView) binding.landscapeLiveClassPoll.timerText).setVisibility(View.INVISIBLE);

            ((ServiceFactory) binding.chat.livePoll).getRoot().setVisibility(View.GONE);
            binding.landscapeLiveClassPoll.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Renders a live quiz update: the result card when the quiz status is 2, otherwise the current
     * question, its options and any earlier answer, or a loading message when no question is
     * attached.
     */
    @Override
    public final void showLiveQuizResponse(LiveQuizResponseModel data) {
        // The right-answer count restarts at 0 when no quiz was recorded yet ("-1") or a different
        // quiz id arrives, so scores never carry over between quizzes.
        if (liveQuizViewModel.getCurrentLiveQuizID().equals("-1") || !liveQuizViewModel.getCurrentLiveQuizID().equals(data.getQuiz_id())) liveQuizViewModel.setRightAnswerCount(0);
        liveQuizViewModel.setCurrentLiveQuizID(data.getQuiz_id());
        if (data.getStatus() == 2) {
            ((RelativeLayout)(binding.chat.chatContainer)).setVisibility(View.GONE);
            ((ScrollView)(binding.liveQuiz.quizScrollView)).setVisibility(View.GONE);
            ((RelativeLayout)(binding.liveQuizResult.resultLayout)).setVisibility(View.VISIBLE);
            // Half the total is cut to an int, so with 5 questions the line is 2: 2 right shows
            // the low-score image in red, 3 right shows the good-score image in green.
            if (liveQuizViewModel.getRightAnswerCount() <= ((int)(data.getTotal_question() / 2))) {
                ((ImageView)(binding.liveQuizResult.resultImage)).setImageResource(com.tornevo.officers_academy.R.drawable.ic_quiz_complete_icon);
                ((TextView)(binding.liveQuizResult.scoreText)).setTextColor(ContextCompat.getColor(this, com.tornevo.officers_academy.R.color.red_500));
                ((TextView)(binding.liveQuizResult.overviewText)).setText(Appx.context.getResources().getString(com.tornevo.officers_academy.R.string.bad_score_overview));
            } else {
                ((ImageView)(binding.liveQuizResult.resultImage)).setImageResource(com.tornevo.officers_academy.R.drawable.good_score);
                ((TextView)(binding.liveQuizResult.scoreText)).setTextColor(ContextCompat.getColor(this, com.tornevo.officers_academy.R.color.green_400));
                ((TextView)(binding.liveQuizResult.overviewText)).setText(Appx.context.getResources().getString(com.tornevo.officers_academy.R.string.good_score_overview));
            }
            ((TextView)(binding.liveQuizResult.scoreText)).setText(liveQuizViewModel.getRightAnswerCount()+"/"+data.getTotal_question());
            binding.liveQuizResult.closeButton.setOnClickListener(new ExoLiveActionListener(this, 8));
            Toast.makeText(activity, getResources().getString(com.tornevo.officers_academy.R.string.live_quiz_ended), Toast.LENGTH_SHORT).show();
        } else {
            // Stored before the null check so onQuizOptionSelected always reads the latest
            // delivery.
            currentQuestion = data.getLivequestion();
            Timber.d(data.toString());
            LiveQuizQuestionModel liveQuesionObject = data.getLivequestion();
            if (!(liveQuesionObject == null)) {
                ((ScrollView)(binding.liveQuiz.quizScrollView)).setVisibility(View.VISIBLE);
                setQuizViewsVisible(true);
                Timber.d(liveQuesionObject.toString());
                answerSubmitted = false;
                binding.liveQuiz.questionText.setText(liveQuesionObject.getQuestion());
                // Loops over all five option slots; each pass resets the slot, then fills it from
                // the matching option getter.
                for (int i = 0; i < optionTexts.size(); i++) {
                    ((TextView)(optionTexts.get(i))).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    ((TextView)(optionTexts.get(i))).setClickable(true);
                    // Any layout whose background is no longer the original drawable instance,
                    // such as one painted green or red for the last question, gets the selector
                    // back and dark blue text.
                    if (!(((LinearLayout)(optionLayouts.get(i))).getBackground() == optionBackground)) {
                        ((LinearLayout)(optionLayouts.get(i))).setBackgroundResource(com.tornevo.officers_academy.R.drawable.options_button_selector);
                        ((TextView)(optionTexts.get(i))).setTextColor(ContextCompat.getColor(activity, com.tornevo.officers_academy.R.color.dark_blue));
                    }
                    switch (i) {
                        case 0:
                            optionText = liveQuesionObject.getOption_1();
                            optionImage = liveQuesionObject.getOption_image_1();
                            break;
                        case 1:
                            optionText = liveQuesionObject.getOption_2();
                            optionImage = liveQuesionObject.getOption_image_2();
                            break;
                        case 2:
                            optionText = liveQuesionObject.getOption_3();
                            optionImage = liveQuesionObject.getOption_image_3();
                            break;
                        case 3:
                            optionText = liveQuesionObject.getOption_4();
                            optionImage = liveQuesionObject.getOption_image_4();
                            break;
                        case 4:
                            optionText = liveQuesionObject.getOption_5();
                            optionImage = liveQuesionObject.getOption_image_5();
                            break;
                        default:
                            break;
                    }
                    ((TextView)(optionTexts.get(i))).setText(optionText);
                    BaseRequestOptions firstReq = Glide.with(getApplicationContext()).load(optionImage);
                    ((RequestBuilder) firstReq.diskCacheStrategy(DiskCacheStrategy.ALL)).into((ImageView) optionImages.get(i));
                    // An option image is shown only when its URL is non-empty; otherwise the image
                    // view is removed from the layout.
                    if (!(optionImage == null || optionImage.isEmpty())) {
                        ((ImageView)(optionImages.get(i))).setVisibility(View.VISIBLE);
                        ((RequestBuilder) Glide.with(getApplicationContext()).load(optionImage)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)).into((ImageView) optionImages.get(i));
                    } else {
                        ((ImageView)(optionImages.get(i))).setVisibility(View.GONE);
                    }

                    // A slot with empty text is hidden, so a four-option question hides the fifth
                    // slot.
                    if (!(optionText == null || optionText.isEmpty())) {
                        ((LinearLayout)(optionLayouts.get(i))).setVisibility(View.VISIBLE);
                    } else {
                        ((LinearLayout)(optionLayouts.get(i))).setVisibility(View.GONE);
                    }
                }

                if (!(liveQuesionObject.getQuestion_image() == null || liveQuesionObject.getQuestion_image().isEmpty())) {
                    ((ImageView)(binding.liveQuiz.questionImage)).setVisibility(View.VISIBLE);
                    ((RequestBuilder) Glide.with(getApplicationContext()).load(liveQuesionObject.getQuestion_image())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)).into(((ImageView)(binding.liveQuiz.questionImage)));
                } else ((ImageView)(binding.liveQuiz.questionImage)).setVisibility(View.GONE);

                binding.liveQuiz.responseText.setText(getResources().getString(com.tornevo.officers_academy.R.string.thanks_for_your_response_please_wait_for_the_next_question));
                // When this question was already answered, as after the same question is delivered
                // again, the thanks text stays visible and the marks are painted again.
                if (liveQuizViewModel.getLiveQuizLastQuestionId().equals(liveQuesionObject.getId())) {
                    binding.liveQuiz.responseText.setVisibility(View.VISIBLE);
                    // A stored answer of 0 or below means no choice to repaint; otherwise, with
                    // answer "2" and stored choice 4, slot 1 turns green and markWrongOption(3)
                    // turns slot 3 red.
                    if (!(liveQuizViewModel.getLiveQuizLastSelectedAnswer() <= 0)) {
                        int correctAnswer = Integer.parseInt(liveQuesionObject.getAnswer());
                        ((LinearLayout)(optionLayouts.get(correctAnswer -1))).setBackgroundResource(com.tornevo.officers_academy.R.drawable.green_button_normal);
                        if (!(correctAnswer == liveQuizViewModel.getLiveQuizLastSelectedAnswer()))
                            markWrongOption(liveQuizViewModel.getLiveQuizLastSelectedAnswer() -1);
                    }
                } else
                {
                    binding.liveQuiz.responseText.setVisibility(View.GONE);
                }
                binding.liveQuiz.optionsContainer.setVisibility(View.VISIBLE);
            } else {
                // No question yet: the options are hidden and the loading text takes the response
                // line.
                binding.liveQuiz.optionsContainer.setVisibility(View.GONE);
                binding.liveQuiz.responseText.setVisibility(View.VISIBLE);
                setQuizViewsVisible(false);
                binding.liveQuiz.responseText.setText(getResources().getString(com.tornevo.officers_academy.R.string.live_quiz_loading));
            }
        }
    }

    /**
     * Shows the chat input when z is true and the disabled notice when it is false; in fullscreen
     * only one of the overlay comment box and the browser-live strip is shown, chosen by
     * browserLiveMode.
     */
    @Override
    public final void setRefreshing(boolean z) {
        chatHidden = !z;
        if (!z) {
            binding.chat.commentBoxLayout.setVisibility(View.GONE);
            ((TextView)(binding.chat.chatActionText)).setVisibility(View.GONE);
            ((RelativeLayout)(binding.overlayChat.overlayCommentBoxLayout)).setVisibility(View.GONE);
            ((RelativeLayout)(binding.browserLiveOverlayChat.contentView)).setVisibility(View.GONE);
            binding.chat.chatDisabledLayout.setVisibility(View.VISIBLE);
        } else {
            binding.chat.commentBoxLayout.setVisibility(View.VISIBLE);
            ((TextView)(binding.chat.chatActionText)).setVisibility(View.VISIBLE);
            if (browserLiveMode) {
                ((RelativeLayout)(binding.browserLiveOverlayChat.contentView)).setVisibility(View.VISIBLE);
            } else
            {
                ((RelativeLayout) (binding.overlayChat.overlayCommentBoxLayout)).setVisibility(View.VISIBLE);
            }
            binding.chat.chatDisabledLayout.setVisibility(View.GONE);
        }
    }

    /**
     * On each player state change: applies quality selection once the player is ready, and for
     * seekable streams keeps the seek bar range at the duration minus 18000 ms and jumps to the
     * live edge when playback is closer than that.
     */
    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // State 3 is the player's ready state, when tracks are known and quality selection can be
        // set up.
        if (playbackState == 3) {
            if (qualitySelectionEnabled) {
                applyQualitySelection();
            }
        }
        if (isSeekable) {
            if (!(player == null)) {
                // For a duration of 600000 ms the max is 582000; at position 590000 the gap to the
                // end is 10000 ms, under 18000, so seekToEnd runs.
                seekBar.setMax((int) (player.getDuration() - 18000));
                if ((player.getDuration() - player.getCurrentPosition()) < 18000)
                    seekToEnd();
                if (firstReady && playbackState == 3) {
                    seekBar.setVisibility(View.VISIBLE);
                    seekBar.setProgress(seekBar.getMax());
                    firstReady = false;
                    // This loop is posted once, because firstReady is cleared just above, and it
                    // reposts itself every 1000 ms until the player is dropped or the screen
                    // finishes. Each tick copies the player position into the seek bar and updates
                    // the live label from the gap.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (player == null || isFinishing()) return;
                            seekBar.setProgress((int) player.getCurrentPosition());
                            // setProgress clamps to the max, so any position in the last 18000 ms
                            // gives a difference of 0 and goLive runs; a gap between 1 and 1500 ms
                            // leaves the labels as they were.
                            int difference = seekBar.getMax() - seekBar.getProgress();
                            if (difference == 0) {
                                goLive();
                            } else if (difference > 1500) {
                                binding.goLiveText.setText(getResources().getString(com.tornevo.officers_academy.R.string.go_live));
                                binding.goLiveText.setTextColor(getResources().getColor(com.tornevo.officers_academy.R.color.white));
                                binding.goLiveDot.setImageDrawable(ResourcesCompat.getDrawable(getResources(), com.tornevo.officers_academy.R.drawable.non_live_dot, getTheme()));
                                remainingDuration.setVisibility(View.VISIBLE);
                                // Hours are shown only when non-zero: 95000 ms gives "-01:35", and
                                // 3725000 ms gives 3725 s, so 1 h, 2 min and 5 s, shown as
                                // "-01:02:05".
                                remainingDuration.setText(String.format("-%s", (difference / 1000) / 60 / 60 % 24 == 0 ?
                                        String.format("%02d:%02d", (difference / 1000) / 60 % 60, (difference / 1000) % 60) :
                                        String.format("%02d:%02d:%02d", (difference / 1000) / 60 / 60 % 24, (difference / 1000) / 60 % 60, (difference / 1000) % 60)));
                            }
                            handler.postDelayed(this, 1000);
                        }
                    }, 1000);
                }
                Timber.d("binding.seekBar.getMax() :%s", seekBar.getMax());
                Timber.d("binding.seekBar.getProgress() :%s", seekBar.getProgress());
                Timber.d("player.getCurrentPosition() :%s", player.getCurrentPosition());
            }
        }
    }

    /**
     * All-chat messages from the listener go straight to refreshChatList.
     */
    @Override
    public final void showLiveChats(List<? extends LiveChatModel> list) {
        Timber.d("Live Chat Count - %s", list.size());
        refreshChatList((List) list);
    }

    /**
     * Records the user's vote: refreshes the poll, updates the selection lists, saves them under a
     * per-chat preference key and sends them with updateVotes, then marks the choice in both
     * adapters of the current poll kind.
     */
    @Override
    public final void onPollResult(String input_value, String input_option) {
        firebaseViewModel.getLiveClassPoll(this, chatId);
        // Multi-answer polls append each vote; single-answer polls insert at index 0, so index 0
        // always holds the latest choice.
        if (isMultiplePoll) {
            selectedPollOptions.add(Integer.parseInt(input_value));
            selectedPollOptionTexts.add(input_option);
        } else {
            selectedPollOptions.add(0, Integer.parseInt(input_value));
            selectedPollOptionTexts.add(0, input_option);
        }
        // Saved as a JSON array, such as [2,0], under POLL_SELECTED_OPTION_ followed by the chat
        // id; showPollOptions removes the same key when the poll ends.
        sharedpreferences.edit().putString("POLL_SELECTED_OPTION_" + chatId, new Gson().toJson(selectedPollOptions)).apply();

        firebaseViewModel.updateVotes(chatId, selectedPollOptions, selectedPollOptionTexts);
        // The adapters used here are the ones built by showPollOptions for this poll kind, so that
        // method must have run first.
        if (isMultiplePoll) {
            multiPollAdapter.setSelectedOptions(selectedPollOptions);
            multiPollLandscapeAdapter.setSelectedOptions(selectedPollOptions);
        } else {
            singlePollAdapter.setSelectedOption(Integer.parseInt(input_value));
            singlePollLandscapeAdapter.setSelectedOption(Integer.parseInt(input_value));
        }
        // A task is posted on the main looper to run 2000 ms after the vote.
        new Handler(Looper.getMainLooper()).postDelayed(new ExoLivePollRunnable(this, 1), 2000);
    }

    /**
     * Publishes a chat list to the portrait, overlay and browser-live adapters and scrolls all
     * three to the newest message.
     */
    public final void refreshChatList(List<LiveChatModel> list) {
        // Messages with no posting time are left out, so every message shown has a time to sort
        // and display by.
        ArrayList<LiveChatModel> filterList = new ArrayList<>();
        for (LiveChatModel chat_item : list) {
            if (chat_item.getPostedAt() != null) {
                filterList.add(chat_item);
            }
        }
        Timber.d("Comments Size : %s", filterList.size());
        AppUtils.sortChats(filterList);
        // All three adapters receive the same filtered list instance, so a change to one adapter's
        // list shows in the others.
        chatAdapter.chats = filterList;
        AppUtils.sortChats(filterList);
        overlayChatAdapter.chats = filterList;
        overlayChatAdapter.k();
        AppUtils.sortChats(filterList);
        liveChatAdapter.chats = filterList;
        liveChatAdapter.k();
        // Smooth scrolling is only attempted for a non-empty list, since size minus 1 would be -1.
        if (filterList.size() > 0) {
            ((RecyclerView) (binding.chat.chatRecycler)).smoothScrollToPosition(filterList.size() - 1);
            ((RecyclerView)(binding.overlayChat.overlayRecycler)).smoothScrollToPosition(filterList.size() - 1);
            ((RecyclerView) (binding.browserLiveOverlayChat.secondaryView)).smoothScrollToPosition(filterList.size() - 1);
        }
        chatAdapter.k();
        overlayChatAdapter.k();
        liveChatAdapter.k();
        ((RecyclerView) (binding.chat.chatRecycler)).scrollToPosition(chatAdapter.h() - 1);
        ((RecyclerView)(binding.overlayChat.overlayRecycler)).scrollToPosition(overlayChatAdapter.h() - 1);
        ((RecyclerView) (binding.browserLiveOverlayChat.secondaryView)).scrollToPosition(liveChatAdapter.h() - 1);
    }

    /**
     * Sends a comment with a limit of one comment per Constants.COMMENT_DELAY ms; blocked users
     * and empty text get a toast and nothing is sent.
     */
    public final void sendComment(String comment) {
        if (videoRecordViewModel.isUserBlocked())
        {
            Toast.makeText(this, getResources().getString(com.tornevo.officers_academy.R.string.comment_disabled), Toast.LENGTH_SHORT).show();
        } else if (comment.length() > 0) {
            if (!this.canComment) {
                // The wait is shown in whole seconds, so a delay of 30000 ms reads as 30.
                Toast.makeText(this, String.format(getResources().getString(com.tornevo.officers_academy.R.string.wait_30secs), Constants.COMMENT_DELAY / 1000), Toast.LENGTH_SHORT).show();
            } else {
                this.canComment = false;
                // canComment stays false until it is written again, which apart from this method
                // only setCanComment does; this task is posted to run after the same delay.
                new Handler().postDelayed(new androidx.activity.d_2(this, 15), Constants.COMMENT_DELAY);
                // ServerValue.TIMESTAMP is a Firebase placeholder that the database replaces with
                // its own time when the message is written.
                LiveChatModel item = new LiveChatModel(loginManager.getUserId(), loginManager.getName(), comment, ServerValue.TIMESTAMP);
                // In self chat the comment is also added locally, because no shared chat listener
                // is active in that mode; in all-chat mode the comment appears when the listener
                // delivers it.
                if (Objects.equals(chatStatus, "2")) {
                    firebaseViewModel.sendLiveComment(item, chatId);
                    // The local copy gets the device time so it can be shown and sorted without
                    // waiting for the server value.
                    item.setPostedAt(System.currentTimeMillis());
                    selfChatList.add(item);
                    // All three adapters point at selfChatList itself, so later appends to it
                    // reach every view.
                    ArrayList newList = selfChatList;
                    chatAdapter.chats = newList;
                    overlayChatAdapter.chats = newList;
                    overlayChatAdapter.k();
                    liveChatAdapter.chats = selfChatList;
                    liveChatAdapter.k();
                    if (selfChatList.size() > 0) {
                        ((RecyclerView) (binding.chat.chatRecycler)).smoothScrollToPosition(selfChatList.size() - 1);
                        ((RecyclerView)(binding.overlayChat.overlayRecycler)).smoothScrollToPosition(selfChatList.size() - 1);
                        ((RecyclerView) (binding.browserLiveOverlayChat.secondaryView)).smoothScrollToPosition(selfChatList.size() - 1);
                    }
                } else {
                    firebaseViewModel.sendLiveComment(item, chatId);
                }
            }
        } else {
            Toast.makeText(this, getResources().getString(com.tornevo.officers_academy.R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Accepts the first tap for the current question: stores the question id and the chosen
     * option, paints the correct slot green and either marks the chosen slot red or counts a right
     * answer and posts a task to run 1000 ms later.
     */
    public final void onQuizOptionSelected(int option) {
        // A question whose id was already stored is ignored, which blocks repeat answers even
        // after the question is delivered again.
        if (!liveQuizViewModel.getLiveQuizLastQuestionId().equals(currentQuestion.getId())) {
            liveQuizViewModel.setLiveQuizLastQuestionId(currentQuestion.getId());
            liveQuizViewModel.setLiveQuizLastSelectedAnswer(option);
            binding.liveQuiz.responseText.setVisibility(View.VISIBLE);
            if (answerSubmitted) return;
            answerSubmitted = true;
            // Answers are 1-based, so answer "3" paints slot index 2; an answer outside 1 to 5
            // would index outside the five option slots.
            int correctAnswer = Integer.parseInt(currentQuestion.getAnswer());
            ((LinearLayout)(optionLayouts.get(correctAnswer -1))).setBackgroundResource(com.tornevo.officers_academy.R.drawable.green_button_normal);
            if (!(option == correctAnswer)) {
                markWrongOption(option -1);
            } else
            {
                liveQuizViewModel.setRightAnswerCount(liveQuizViewModel.getRightAnswerCount() + 1);
                handler.postDelayed(new ExoLiveTaskRunnable(this, 1), 1000);
            }
        }
    }

    /**
     * Marks the player as at the live edge: resumes playback if it is paused, turns the label to
     * the red live text and dot, and hides the remaining-time text; it does not seek.
     */
    public final void goLive() {
        if (!player.isPlaying())
            player.setPlayWhenReady(true);
        binding.goLiveText.setText(getResources().getString(com.tornevo.officers_academy.R.string.live));
        binding.goLiveText.setTextColor(getResources().getColor(com.tornevo.officers_academy.R.color.red_500));
        binding.goLiveDot.setImageDrawable(ResourcesCompat.getDrawable(getResources(), com.tornevo.officers_academy.R.drawable.live_dot, getTheme()));
        remainingDuration.setVisibility(View.GONE);
    }

    /**
     * Takes a 0-based slot index; text colour -1 is opaque white, set against the red background.
     */
    public final void markWrongOption(int wrong_answer) {
        ((LinearLayout)(optionLayouts.get(wrong_answer))).setBackgroundResource(com.tornevo.officers_academy.R.drawable.red_button_normal);
        ((TextView)(optionTexts.get(wrong_answer))).setTextColor(-1);
    }


    /**
     * In fullscreen the back key only leaves fullscreen; otherwise the default back handling runs.
     */
    @Override
    public final void onBackPressed() {
        if (isFullscreen) {
            exitFullscreen();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Orientation drives fullscreen: portrait leaves it and any other orientation enters it, so
     * the fullscreen buttons work by forcing orientation.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            exitFullscreen();
        } else
        {
            enterFullscreen();

        }
    }

    /**
     * Builds the whole screen once; the player itself is not created here but in onResume, which
     * always follows onCreate.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When either static flag is set, FLAG_SECURE keeps the window out of screenshots and
        // non-secure displays.
        if (com.paytm.pgsdk.e.c || com.paytm.pgsdk.e.d) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        activity = this;

        // The layout is inflated without a parent and then bound by hand through ViewBindings
        // lookups.
        View view = getLayoutInflater().inflate(com.tornevo.officers_academy.R.layout.activity_exo_live, null, false);
        // The first required view that cannot be found is reported by its resource name
        View missingParent = view;
        int missingId = com.tornevo.officers_academy.R.id.browser_live_overlay_chat;
        ExoLiveBinding inflatedBinding = null;
        // Every view passed to the ExoLiveBinding constructor at the end is looked up in this
        // block first, and each lookup sets missingParent and missingId before it runs; a new
        // required view needs both a lookup here and a constructor argument.
        lookup:
        {
            View browserOverlayView = ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.browser_live_overlay_chat);
            if (browserOverlayView == null) break lookup;
            missingParent = browserOverlayView;
            missingId = com.tornevo.officers_academy.R.id.comment_box_layout;
            RelativeLayout commentBoxLayout = (RelativeLayout) ViewBindings.findChildViewById(browserOverlayView, com.tornevo.officers_academy.R.id.comment_box_layout);
            if (commentBoxLayout == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.edit_text;
            EditText editText = (EditText) ViewBindings.findChildViewById(browserOverlayView, com.tornevo.officers_academy.R.id.edit_text);
            if (editText == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(browserOverlayView, com.tornevo.officers_academy.R.id.recycler);
            if (recycler == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.send_button;
            Button sendButton = (Button) ViewBindings.findChildViewById(browserOverlayView, com.tornevo.officers_academy.R.id.send_button);
            if (sendButton == null) break lookup;
            ServiceFactory browserOverlayBinding = new ServiceFactory((RelativeLayout) browserOverlayView, commentBoxLayout, editText, recycler, sendButton, 1);

            // Lookups return to the root view after the browser-live overlay's children.
            missingParent = view;
            missingId = com.tornevo.officers_academy.R.id.chat;
            View chatView = ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.chat);
            if (chatView == null) break lookup;
            ChatSectionBinding chatBinding = ChatSectionBinding.bind(chatView);
            missingId = com.tornevo.officers_academy.R.id.course_image;
            CircleImageView courseImage = (CircleImageView) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.course_image);
            if (courseImage == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.course_title;
            TextView courseTitle = (TextView) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.course_title);
            if (courseTitle == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.exit_fullscreen;
            ImageButton exitFullscreen = (ImageButton) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.exit_fullscreen);
            if (exitFullscreen == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.fullscreen;
            ImageButton fullscreen = (ImageButton) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.fullscreen);
            if (fullscreen == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.fullscreen_container;
            RelativeLayout fullscreenContainer = (RelativeLayout) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.fullscreen_container);
            if (fullscreenContainer == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.go_live;
            LinearLayout goLive = (LinearLayout) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.go_live);
            if (goLive == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.go_live_dot;
            ImageView goLiveDot = (ImageView) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.go_live_dot);
            if (goLiveDot == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.go_live_text;
            TextView goLiveText = (TextView) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.go_live_text);
            if (goLiveText == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.landscape_leaderboard;
            ImageView landscapeLeaderboard = (ImageView) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.landscape_leaderboard);
            if (landscapeLeaderboard == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.landscape_live_class_poll;
            View pollView = ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.landscape_live_class_poll);
            if (pollView == null) break lookup;

            missingParent = pollView;
            missingId = com.tornevo.officers_academy.R.id.options;
            RecyclerView pollOptions = (RecyclerView) ViewBindings.findChildViewById(pollView, com.tornevo.officers_academy.R.id.options);
            if (pollOptions == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.question_text;
            TextView pollQuestion = (TextView) ViewBindings.findChildViewById(pollView, com.tornevo.officers_academy.R.id.question_text);
            if (pollQuestion == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.timer;
            TextView pollTimer = (TextView) ViewBindings.findChildViewById(pollView, com.tornevo.officers_academy.R.id.timer);
            if (pollTimer == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.view;
            ImageView pollToggle = (ImageView) ViewBindings.findChildViewById(pollView, com.tornevo.officers_academy.R.id.view);
            if (pollToggle == null) break lookup;
            LandscapePollBinding landscapePollBinding = new LandscapePollBinding((LinearLayout) pollView, pollOptions, pollQuestion, pollTimer, pollToggle, 6);

            missingParent = view;
            missingId = com.tornevo.officers_academy.R.id.live;
            LinearLayout live = (LinearLayout) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.live);
            if (live == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.live_quiz;
            View liveQuizView = ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.live_quiz);
            if (liveQuizView == null) break lookup;
            LiveQuizBinding liveQuizBinding = LiveQuizBinding.bind(liveQuizView);
            missingId = com.tornevo.officers_academy.R.id.live_quiz_result;
            View liveQuizResultView = ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.live_quiz_result);
            if (liveQuizResultView == null) break lookup;
            LiveQuizResultBinding liveQuizResultBinding = LiveQuizResultBinding.bind(liveQuizResultView);
            missingId = com.tornevo.officers_academy.R.id.live_text;
            TextView liveText = (TextView) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.live_text);
            if (liveText == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.lower_layout;
            // The lower layout is only required to exist; it is not passed to the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.lower_layout) == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.overlay_chat;
            View overlayChatView = ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.overlay_chat);
            if (overlayChatView == null) break lookup;

            missingParent = overlayChatView;
            missingId = com.tornevo.officers_academy.R.id.close_overlay;
            ImageView closeOverlay = (ImageView) ViewBindings.findChildViewById(overlayChatView, com.tornevo.officers_academy.R.id.close_overlay);
            if (closeOverlay == null) break lookup;
            // The overlay root is passed to OverlayChatBinding twice, once as its root and once as
            // overlayChatLayout.
            RelativeLayout overlayChatLayout = (RelativeLayout) overlayChatView;
            missingId = com.tornevo.officers_academy.R.id.overLay_recycler;
            RecyclerView overlayRecycler = (RecyclerView) ViewBindings.findChildViewById(overlayChatView, com.tornevo.officers_academy.R.id.overLay_recycler);
            if (overlayRecycler == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.overlay_comment_box_layout;
            RelativeLayout overlayCommentBoxLayout = (RelativeLayout) ViewBindings.findChildViewById(overlayChatView, com.tornevo.officers_academy.R.id.overlay_comment_box_layout);
            if (overlayCommentBoxLayout == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.overlay_edit_text;
            EditText overlayEditText = (EditText) ViewBindings.findChildViewById(overlayChatView, com.tornevo.officers_academy.R.id.overlay_edit_text);
            if (overlayEditText == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.overlay_send_button;
            Button overlaySendButton = (Button) ViewBindings.findChildViewById(overlayChatView, com.tornevo.officers_academy.R.id.overlay_send_button);
            if (overlaySendButton == null) break lookup;
            OverlayChatBinding overlayChatBinding = new OverlayChatBinding(overlayChatLayout, closeOverlay, overlayChatLayout,
                    overlayRecycler, overlayCommentBoxLayout, overlayEditText, overlaySendButton);
            LinearLayout rootLayout = (LinearLayout) view;

            missingParent = view;
            missingId = com.tornevo.officers_academy.R.id.player_layout;
            RelativeLayout playerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.player_layout);
            if (playerLayout == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.quality_selection;
            QualitySelectionSpinner qualitySpinner = (QualitySelectionSpinner) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.quality_selection);
            if (qualitySpinner == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.report;
            ImageView report = (ImageView) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.report);
            if (report == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.select_tracks;
            Button selectTracks = (Button) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.select_tracks);
            if (selectTracks == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.simple_exo_player_view;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.simple_exo_player_view);
            if (playerView == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.special_class_container;
            RelativeLayout specialClassContainer = (RelativeLayout) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.special_class_container);
            if (specialClassContainer == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.title_tv;
            TextView titleTv = (TextView) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.title_tv);
            if (titleTv == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.toolbar);
            if (toolbarView == null) break lookup;
            ToolbarBinding toolbarViewBinding = ToolbarBinding.bind(toolbarView);
            missingId = com.tornevo.officers_academy.R.id.video_title;
            TextView videoTitle = (TextView) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.video_title);
            if (videoTitle == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.view_details;
            Button viewDetails = (Button) ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.view_details);
            if (viewDetails == null) break lookup;
            missingId = com.tornevo.officers_academy.R.id.watermark_layout;
            View watermarkView = ViewBindings.findChildViewById(view, com.tornevo.officers_academy.R.id.watermark_layout);
            if (watermarkView == null) break lookup;
            WatermarkBinding watermarkBinding = WatermarkBinding.bind(watermarkView);
            inflatedBinding = new ExoLiveBinding(rootLayout, browserOverlayBinding, chatBinding, courseImage, courseTitle,
                    exitFullscreen, fullscreen, fullscreenContainer, goLive,
                    goLiveDot, goLiveText, landscapeLeaderboard, landscapePollBinding, live, liveQuizBinding,
                    liveQuizResultBinding, liveText, overlayChatBinding, playerLayout, qualitySpinner,
                    report, selectTracks, playerView, specialClassContainer,
                    titleTv, toolbarViewBinding, videoTitle, viewDetails, watermarkBinding);
        }
        // A missing view is reported as the full resource name of its id, in the package:id/name
        // form.
        if (inflatedBinding == null) {
            String resourceName = missingParent.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflatedBinding;
        setContentView(binding.rootView);
        // The screen is kept on while the stream plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The toolbar comes from the binding; its title is cleared and the back arrow enabled, and
        // onOptionsItemSelected finishes the screen when that arrow is tapped.
        setSupportActionBar((Toolbar) binding.toolbar.toolbar);
        if (!(getSupportActionBar() == null)) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(com.tornevo.officers_academy.R.drawable.ic_icons8_go_back);
        }

        Intent intent = getIntent();
        videoUrl  = intent.getStringExtra("url");
        // defaultQuality keeps the launch URL, the one onResume always plays.
        defaultQuality = videoUrl;
        quality = intent.getStringExtra("quality");
        title = intent.getStringExtra("title");
        // isPremiere defaults to "" so the equals check later in onCreate works when the extra is
        // absent.
        isPremiere = intent.getExtras().getString("isPremiere", "");
        chatId = intent.getStringExtra("chatID");
        qualitySelectionEnabled = intent.getBooleanExtra("qualitySelectionEnabled", true);
        chatStatus = intent.getStringExtra("chat_status");
        Timber.d("qualitySelectionEnabled : %s | Chat Status - %s", qualitySelectionEnabled, chatStatus);
        courseId = intent.getStringExtra("courseID");
        liveCourseId = intent.getStringExtra("liveCourseID");
        // Only the exact string "0" makes the stream non-seekable; "1" or a missing extra both
        // give true.
        isSeekable = !"0".equals(intent.getStringExtra("isVideoSeekable"));

        // A missing ytFlag extra reads as 0.
        ytFlag = intent.getExtras().getInt("ytFlag");
        specialCourseModel = (SpecialCourseModel) intent.getSerializableExtra("specialCourseModel");
        isSpecialClass = intent.getBooleanExtra("specialClass", false);
        // A failed cast is printed and liveVideoModel stays null, which leaves the quality list
        // empty.
        try {
            liveVideoModel = (LiveVideoModel) intent.getSerializableExtra("mainModel");
        } catch (Exception e) {
            e.printStackTrace();
        }
        fullscreenDialog = new Dialog(this);
        // These views are searched on the whole content view, so they must exist by the time
        // setContentView has run.
        seekBar = findViewById(com.tornevo.officers_academy.R.id.seek_bar);
        remainingDuration = findViewById(com.tornevo.officers_academy.R.id.remaining_duration);
        fullscreenButton = findViewById(com.tornevo.officers_academy.R.id.exo_fullscreen);
        exitFullscreenButton = findViewById(com.tornevo.officers_academy.R.id.exo_exit_fullscreen);
        chatDialogBinding = ChatDialogBinding.inflate(getLayoutInflater());
        // The fullscreen chat dialog is built up front with a transparent window; its dismiss
        // listener is set further down.
        fullscreenDialog.setContentView((CardView) chatDialogBinding.cardView);
        fullscreenDialog.setCanceledOnTouchOutside(true);
        fullscreenDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding.titleTv.setText(title);

        // The lists are created before the chat adapters and the view-model calls that fill them.
        chatList = new ArrayList<>();
        watermarkRules = new ArrayList<>();
        qualityUrlMap = new ArrayMap<>();
        qualityList = new ArrayList<>();
        selfChatList = new ArrayList<>();
        selectedPollOptions = new ArrayList<>();
        selectedPollOptionTexts = new ArrayList<>();
        // ViewModelProvider(this) scopes each view model to this activity.
        liveStreamingViewModel = new ViewModelProvider(this).get(LiveStreamingViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        liveQuizViewModel = new ViewModelProvider(this).get(LiveQuizViewModel.class);
        // The special-class header needs both the flag and a non-null model; otherwise the plain
        // title is shown.
        if (isSpecialClass && specialCourseModel != null) {
            binding.specialClassContainer.setVisibility(View.VISIBLE);
            binding.titleTv.setVisibility(View.GONE);
            Timber.d("setViewsForSpecialClass: %s", specialCourseModel.toString());
            binding.courseTitle.setText(specialCourseModel.getCourseName());
            binding.videoTitle.setText(title);
            AppUtils.loadImage(this, binding.courseImage, specialCourseModel.getCourseLogo());
            binding.viewDetails.setOnClickListener(new ExoLiveActionListener(this, 6));
            binding.specialClassContainer.setOnClickListener(new ExoLiveViewListener(this, 5));
        } else {
            binding.specialClassContainer.setVisibility(View.GONE);
            binding.titleTv.setVisibility(View.VISIBLE);
        }
        // Guests get no chat section: the chat adapters are only created in the branch below, and
        // startChat is not called.
        if (AppUtils.isGuestUser()) {
            binding.chat.chatLayout.setVisibility(View.GONE);
        } else {
            binding.chat.chatLayout.setVisibility(View.VISIBLE);
            // An intent status of "2" locks the screen to self chat and hides the mode spinner;
            // any other value offers both modes and replaces chatStatus with the configured
            // default.
            if (!chatStatus.equals("2")) {
                List<String> spinnerList = new ArrayList<>();
                spinnerList.add("Self Chat");
                spinnerList.add("All Chat");
                ((MaterialSpinner)(binding.chat.chatModeSpinner)).setItems(spinnerList);
                chatStatus = AppConfig.getDefaultChatModeInLive();
                ((MaterialSpinner)(binding.chat.chatModeSpinner)).setSelectedIndex(chatStatus.equals("2") ? 0 : 1);
                ((MaterialSpinner)(binding.chat.chatModeSpinner)).setOnItemSelectedListener(new DateSetListener(this, spinnerList, 1));
            } else {
                ((MaterialSpinner)(binding.chat.chatModeSpinner)).setVisibility(View.GONE);
            }
            // The same input filters go on all four comment fields: chat card, overlay,
            // browser-live strip and fullscreen dialog.
            binding.chat.commentEditText.setFilters(AppUtils.getInputFilters());
            ((EditText) (binding.overlayChat.overlayEditText)).setFilters(AppUtils.getInputFilters());
            ((EditText) (binding.browserLiveOverlayChat.textView)).setFilters(AppUtils.getInputFilters());
            ((EditText) (chatDialogBinding.editText)).setFilters(AppUtils.getInputFilters());

            // One divider decoration instance is added to both the chat card list and the overlay
            // list.
            DividerItemDecoration itemDecorator = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            itemDecorator.setDrawable(ContextCompat.getDrawable(this, com.tornevo.officers_academy.R.drawable.divider));

            ((RecyclerView)(binding.chat.chatRecycler)).addItemDecoration(itemDecorator);
            ((RecyclerView)(binding.overlayChat.overlayRecycler)).addItemDecoration(itemDecorator);
            ((RecyclerView)(binding.chat.chatRecycler)).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView)(binding.overlayChat.overlayRecycler)).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) (binding.browserLiveOverlayChat.secondaryView)).setLayoutManager(new LinearLayoutManager(this));

            chatAdapter = new ChatAdapter(ExoLiveActivity.this, chatList);
            overlayChatAdapter = new ChatOverlayAdapter(ExoLiveActivity.this, chatList);
            liveChatAdapter = new LiveChatAdapter(chatList);
            ((RecyclerView)(binding.chat.chatRecycler)).setAdapter(chatAdapter);
            ((RecyclerView)(binding.overlayChat.overlayRecycler)).setAdapter(overlayChatAdapter);
            ((RecyclerView) (binding.browserLiveOverlayChat.secondaryView)).setAdapter(liveChatAdapter);
            // startChat runs after the adapters exist because in self-chat mode it clears them.
            startChat();
        }
        binding.selectTracks.setOnClickListener(new ExoLiveActionListener(this, 0));


        ((TextView)(binding.chat.chatActionText)).setOnClickListener(new ExoLiveViewListener(this, 2));
        fullscreenDialog.setOnDismissListener(new ExoLiveDismissListener(this, 1));

        if (isPremiere.equals("1")) {
            binding.liveText.setText("Premiere");
        }

        // The report button is hidden when the configuration says so, but its listener is still
        // attached.
        binding.report.setVisibility(!AppConfig.isHideReportInLive() ? View.VISIBLE : View.GONE);
        binding.report.setOnClickListener(new ExoLiveActionListener(this, 3));
        if (!skipQualityFetch) {
            String videoId = "";
            StringTokenizer tokenizer = new StringTokenizer(videoUrl, "/");
            while (tokenizer.hasMoreTokens()) {
                String nextToken = tokenizer.nextToken();
                if (nextToken.length() == 32) {
                    videoId = nextToken;
                    Timber.d("getVideoIdFromURL: %s", videoId);
                    break;
                }
            }
            liveStreamingViewModel.getVideoQualities(videoId, this);
        }
        // When the intent model carries stream links, both quality collections are rebuilt from
        // them in link order.
        if (!(liveVideoModel == null || AppUtils.isEmpty(liveVideoModel.getLiveStreamLinks()))) {
            Timber.d("LiveMyCourse - %s", liveVideoModel.getLiveStreamLinks().toString());
            qualityList.clear();
            qualityUrlMap.clear();
            for (LiveStreamModel myllist : liveVideoModel.getLiveStreamLinks()) {
                qualityList.add(myllist.getQuality());
                qualityUrlMap.put(String.valueOf(myllist.getQuality()), myllist.getPath());
            }
        }
        // The picker is offered only with three or more qualities; with two it stays hidden.
        if (qualityList.size() < 3) {
            binding.qualitySelection.setVisibility(View.GONE);
        } else {

            binding.qualitySelection.setVisibility(View.VISIBLE);
            ArrayAdapter<Object> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, qualityList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.qualitySelection.setAdapter(adapter);
            binding.qualitySelection.setOnItemSelectedListener(new ExoLiveSpinnerListener(this, 3));

            // The picker starts at the first label equal to the quality extra, or to "" when it is
            // blank; with labels ["240", "480", "720"] and quality "480" it starts at 1, and with
            // no match it stays at 0.
            int selectedPosition = 0;
            try {
                int i = ZERO;
                while (true) {
                    if (!(i < qualityList.size())) {
                        break;
                    }
                    if ((Objects.equals(qualityList.get(i), AppUtils.isBlank(quality) ? "" : quality))) {
                        selectedPosition = i;
                        break;
                    }
                    i++;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            binding.qualitySelection.setSelectedIndex(selectedPosition);
        }

        // Seekable streams show the go-live button and hide the live label and fullscreen
        // container; non-seekable streams show the reverse.
        binding.goLive.setVisibility(isSeekable ? View.VISIBLE : View.GONE);
        binding.live.setVisibility(isSeekable ? View.GONE : View.VISIBLE);
        binding.fullscreenContainer.setVisibility(isSeekable ? View.GONE : View.VISIBLE);
        ((ImageView)(binding.overlayChat.closeOverlay)).setOnClickListener(new ExoLiveViewListener(this, 3));
        binding.chat.chatToggleButton.setOnClickListener(new ExoLiveClickListener(this, 2));
        ((Button) (binding.overlayChat.overlaySendButton)).setOnClickListener(new ExoLiveActionListener(this, 4));
        ((Button) (binding.browserLiveOverlayChat.actionView)).setOnClickListener(new ExoLiveViewListener(this, 4));
        binding.fullscreen.setOnClickListener(new ExoLiveClickListener(this, 3));

        binding.exitFullscreen.setOnClickListener(new ExoLiveActionListener(this, 5));
        fullscreenButton.setOnClickListener(new ExoLiveViewListener(this, 0));
        exitFullscreenButton.setOnClickListener(new ExoLiveClickListener(this, 0));

        // A quiz id above 0 replaces the chat container with the quiz; the default of 0 keeps the
        // chat.
        liveQuizId = intent.getIntExtra("live_quiz_id", 0);
        Timber.d("Live Quiz Id : " + liveQuizId + " " + chatId + " " + videoUrl);
        if (liveQuizId > 0) {
            ((RelativeLayout)(binding.chat.chatContainer)).setVisibility(View.GONE);
            ((ScrollView)(binding.liveQuiz.quizScrollView)).setVisibility(View.VISIBLE);

            liveQuizViewModel.fetchLiveQuiz(this, chatId);

            // This exact drawable instance is what showLiveQuizResponse compares option
            // backgrounds against.
            optionBackground = ContextCompat.getDrawable(Appx.context, com.tornevo.officers_academy.R.drawable.options_button_selector);
            // Order matters in all three lists: index 0 must be option 1 so 1-based answers map to
            // index answer minus 1.
            optionTexts.add(binding.liveQuiz.option1Text);
            optionTexts.add(binding.liveQuiz.option2Text);
            optionTexts.add(binding.liveQuiz.option3Text);
            optionTexts.add(binding.liveQuiz.option4Text);
            optionTexts.add(binding.liveQuiz.option5Text);

            optionLayouts.add(binding.liveQuiz.option1Layout);
            optionLayouts.add(binding.liveQuiz.option2Layout);
            optionLayouts.add(binding.liveQuiz.option3Layout);
            optionLayouts.add(binding.liveQuiz.option4Layout);
            optionLayouts.add((LinearLayout) binding.liveQuiz.option5Layout);

            optionImages.add(binding.liveQuiz.option1Image);
            optionImages.add(binding.liveQuiz.option2Image);
            optionImages.add((ImageView) binding.liveQuiz.option3Image);
            optionImages.add((ImageView) binding.liveQuiz.option4Image);
            optionImages.add(binding.liveQuiz.option5Image);

            // Each listener receives the 1-based option number, the same numbering the quiz
            // answers use.
            for (int i = 0; i < optionLayouts.size(); i++) {
                ((LinearLayout)(optionLayouts.get(i))).setOnClickListener(new ExoLiveOptionLayoutListener(this, i + 1, 0));
            }

            for (int i = 0; i < optionImages.size(); i++) {
                ((ImageView)(optionImages.get(i))).setOnClickListener(new ExoLiveOptionImageListener(this, i + 1, 0));
            }

            for (int i = 0; i < optionTexts.size(); i++) {
                ((TextView)(optionTexts.get(i))).setOnClickListener(new ExoLiveOptionTextListener(this, i + 1, 0));
            }
        }
        binding.goLive.setOnClickListener(new ExoLiveActionListener(this, 1));
        // seek bar event listener
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags by the user move the player; the ticker's own setProgress calls
                // arrive with fromUser false and seek nothing.
                if (fromUser) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });

        binding.chat.sendButton.setOnClickListener(new ExoLiveViewListener(this, 1));

        binding.chat.leaderboardButton.setOnClickListener(new ExoLiveClickListener(this, 1));
        binding.landscapeLeaderboard.setOnClickListener(new ExoLiveActionListener(this, 2));
        // Poll, chat-mode and screen-share listeners start here for this chat id; the poll answer
        // arrives in showPollData.
        firebaseViewModel.getLiveClassPoll(this, chatId);
        firebaseViewModel.listenToChatSwitcher(this, chatId);
        firebaseViewModel.listenToBrowserLiveScreenShare(this, chatId);
        // finish() only schedules the close, so the watch record below is still posted.
        if (BlockedAppsHelper.isBlocked(activity)) {
            finish();
        }
        videoRecordViewModel.postWatchVideo(courseId, liveCourseId, ytFlag, this);
    }

    /**
     * Releases the player if one was built, stops the watermark timer, removes the chat, pinned,
     * poll, timer and chat-mode listeners, and for signed-in users removes the live-user entry.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Timber.d("onDestroy()...");
        if (!(player == null)) {
            player.release();
        }
        if (watermarkTimer != null) watermarkTimer.cancel();
        firebaseViewModel.removeLiveChatListener(chatId);
        firebaseViewModel.removeAdminOrPinnedListener(chatId);
        firebaseViewModel.removePollListener(chatId);
        firebaseViewModel.removePollTimerListener(chatId);
        firebaseViewModel.removeChatSwitcher(chatId);
        if (!AppUtils.isGuestUser()) {
            firebaseViewModel.removeLiveUser(chatId, loginManager.getUserId());
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pauses playback without releasing the player and, for signed-in users, removes the live-user
     * entry that onStart and onResume add.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (!(player == null)) {
            player.setPlayWhenReady(false);
        }
        Timber.d("onPause :%s", videoUrl);
        if (!AppUtils.isGuestUser()) {
            firebaseViewModel.removeLiveUser(chatId, loginManager.getUserId());
        }
    }

    /**
     * Every resume builds a new player from videoUrl, the launch URL; changeQuality does not
     * update that field, so a quality picked later is not what a resume plays.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Timber.d("onResume: Releasing and Restarting player");
        if (player != null) {
            player.release();
        }
        initPlayer(videoUrl);
        if (!AppUtils.isGuestUser()) {
            // The live-user entry is added here and in onStart, and the stream status is fetched
            // again on each resume.
            firebaseViewModel.setLiveUser(chatId, loginManager.getUserId());
            liveStreamingViewModel.fetchStatus(this, chatId);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Timber.d("onStart()...");
        if (!AppUtils.isGuestUser()) {
            firebaseViewModel.setLiveUser(chatId, loginManager.getUserId());
        }
    }

    /**
     * Status listeners are removed and the screen finishes whenever it stops, so leaving the app
     * ends the session and onDestroy cleans up.
     */
    @Override
    public final void onStop() {
        super.onStop();
        Timber.d("onStop()...");
        liveStreamingViewModel.removeVideoStatusListener(chatId);
        liveQuizViewModel.removeVideoStatusListener(chatId);
        finish();
    }

    /**
     * Builds a fresh player for the URL with configured buffer sizes, attaches it to the player
     * view and this listener, prepares the HLS source and restarts the watermark; any exception is
     * logged and the screen closes.
     */
    public final void initPlayer(String videoUrl) {
        try {
        Timber.d("initExoPlayer: %s", videoUrl);
        if (!(player == null)) {
            player.release();
        }
        DefaultBandwidthMeter loadControl = new DefaultBandwidthMeter.Builder(this).build();
            // The minimum buffer is half the configured maximum, cut to whole seconds: a maximum
            // of 30 s gives 15000 and 30000 ms, and 25 s gives 12000 and 25000 ms.
            final int minBufferMs = (AppConfig.getLiveMaxBufferTime()/2) * 1000;
            final int maxBufferMs = AppConfig.getLiveMaxBufferTime() * 1000;
            // Playback starts after 2500 ms of media is buffered, and after a stall once 5000 ms
            // is buffered.
            final int bufferForPlaybackMs = 2500;
            final int bufferForPlaybackAfterRebufferMs = 5000;

            DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
            DefaultLoadControl loadControl2 = new DefaultLoadControl.Builder().setAllocator(allocator).setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs).build();

        trackSelector = new DefaultTrackSelector(this);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        builder.setLoadControl(loadControl2);
        builder.setBandwidthMeter(loadControl);
        player = builder.build();
        // The playback controller, with its seek bar and go-live control, is enabled only for
        // seekable streams.
        binding.simpleExoPlayerView.setUseController(isSeekable);
        binding.simpleExoPlayerView.requestFocus();
        binding.simpleExoPlayerView.setPlayer(player);
        binding.simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(new DefaultDataSource.Factory(this)).createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)));
        // Registering this activity sends player state changes to onPlayerStateChanged, which
        // drives quality selection and the seek bar.
        player.addListener(this);
        player.setMediaSource(mediaSource);
        player.prepare();
        // Each player build restarts the watermark, and startWatermark replaces the previous
        // timer.
        startWatermark();
        // With a valid configuration playWhenReady is not set here, so the stream stays paused
        // until something sets it, such as setStatusText(true); otherwise it starts as soon as it
        // is ready.
        if (AppUtils.isConfigurationValid(configHelper.getConfigurationModel())) {
            videoRecordViewModel.getVideoPermission(courseId, liveCourseId, ytFlag, this);
        } else {
            player.setPlayWhenReady(true);
        }
        }catch (Exception e) {
            Timber.e( e,"onCreate:");
            finish();
        }
    }

    /**
     * Receives the poll snapshot: stores it, shows or hides the leaderboard buttons from
     * enable_leaderboard, and asks for the saved options for this chat; null hides the poll view
     * of the current orientation.
     */
    @Override
    public final void showPollData(HashMap<String, Object> poll_options) {
        if (poll_options != null) {
            pollData = poll_options;
            Timber.d(pollData.toString());
            if (!(pollData.get("enable_leaderboard") == null)) {
                // The landscape leaderboard button changes here only in fullscreen;
                // enterFullscreen reads leaderboardEnabled again when fullscreen starts.
                leaderboardEnabled = (Boolean) pollData.get("enable_leaderboard");
                binding.chat.leaderboardButton.setVisibility(leaderboardEnabled ? View.VISIBLE : View.GONE);
                if (isFullscreen) {
                    binding.landscapeLeaderboard.setVisibility(leaderboardEnabled ? View.VISIBLE : View.GONE);
                }
            } else {
                binding.chat.leaderboardButton.setVisibility(View.GONE);
                binding.landscapeLeaderboard.setVisibility(View.GONE);
            }
            // pollData is stored above before this request, because showPollOptions reads it.
            firebaseViewModel.getSavedPollOptions(this, chatId);
        } else {
            if (isFullscreen) {
                binding.landscapeLiveClassPoll.getRoot().setVisibility(View.GONE);
            } else {
                ((ServiceFactory) binding.chat.livePoll).getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called on each ready state; shows the quality picker and sets bitrate limits the first time
     * the picker has more than three items, and hides the picker in every other case, including
     * any exception.
     */
    public final void applyQualitySelection() {
        if (qualitySelectionEnabled) {
            try {
                binding.qualitySelection.setVisibility(View.VISIBLE);
                QualitySelectionBinder.setUpSpinner(trackSelector, this);
                // This check needs four or more items, stricter than the three-item threshold in
                // onCreate, so with three qualities the picker is hidden here.
                if (!((List) binding.qualitySelection.getItems() == null) && binding.qualitySelection.getItems().size() > 3 && firstQualitySelection) {
                    DefaultTrackSelector.Parameters.Builder par = (trackSelector.getParameters().buildUpon());
                    // Caps the video at 732000 bits per second and asks for the highest supported
                    // bitrate under that cap.
                    par.setMaxVideoBitrate(732000);
                    par.setForceHighestSupportedBitrate(true);
                    DefaultTrackSelector.Parameters params = par.build();
                    trackSelector.setParameters(params);
                    // A task is posted on the main looper for 2000 ms later, and clearing
                    // firstQualitySelection keeps these limits from being applied twice.
                    new Handler(Looper.getMainLooper()).postDelayed(new ExoLiveTaskRunnable(this, 0), 2000);
                    firstQualitySelection = false;
                } else
                {
                    binding.qualitySelection.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                binding.qualitySelection.setVisibility(View.GONE);
            }
        } else {
            binding.qualitySelection.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the chat for the current mode and always asks for the pinned and admin messages,
     * whose result arrives in showPinnedChats.
     */
    public final void startChat() {
        Timber.d("Chat Status - %s", chatStatus);
        if (!chatStatus.equals("2")) {
            binding.chat.selfChatNotice.setVisibility(View.GONE);
            // All-chat mode listens for messages on the chat id, with 20 passed as the second
            // argument.
            firebaseViewModel.getAllLiveChat(this, chatId, 20);
        } else {
            binding.chat.selfChatNotice.setVisibility(View.VISIBLE);
            // Self-chat mode drops the shared listener and empties all three adapters; the list is
            // then rebuilt from admin entries and the user's own comments.
            firebaseViewModel.removeLiveChatListener(chatId);
            chatAdapter.clearChats();
            overlayChatAdapter.chats.clear();
            overlayChatAdapter.k();
            liveChatAdapter.chats.clear();
            liveChatAdapter.k();
        }
        firebaseViewModel.getAdminPinnedMessages(this, chatId);
    }

    /**
     * Applies a yes/no playback result: true lets the player start, false shows a toast and closes
     * the screen.
     */
    @Override
    public final void setStatusText(boolean action, String msg) {
        player.setPlayWhenReady(action);
        if (!action) {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            // Clearing player makes the seek-bar ticker and the lifecycle methods treat the player
            // as gone.
            player = null;
            finish();
        }
    }

    /**
     * Moves the seek bar to its max and the player to the default position of the current item,
     * which for a live stream is the live edge.
     */
    public final void seekToEnd() {
        seekBar.setProgress(seekBar.getMax());
        player.seekToDefaultPosition(player.getCurrentMediaItemIndex());
    }

    /**
     * Enters landscape fullscreen: stops the chat listener, hides system bars, stretches the
     * player, mirrors poll and leaderboard state into the landscape views and picks the overlay
     * chat for the current mode.
     */
    public final void enterFullscreen() {
        isFullscreen = true;
        // The shared chat listener is removed while fullscreen is on; exitFullscreen starts it
        // again through startChat.
        firebaseViewModel.removeLiveChatListener(chatId);
        // The action bar can be null, so hiding it is wrapped and any failure ignored.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
        }
        // Immersive sticky mode lets a swipe show the system bars for a while and hide them again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        binding.playerLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        fullscreenButton.setVisibility(View.GONE);
        binding.fullscreen.setVisibility(View.GONE);
        // The landscape poll and leaderboard simply reflect pollActive and leaderboardEnabled at
        // entry.
        binding.landscapeLiveClassPoll.getRoot().setVisibility(pollActive ? View.VISIBLE : View.GONE);
        binding.landscapeLeaderboard.setVisibility(leaderboardEnabled ? View.VISIBLE : View.GONE);
        if (browserLiveMode) {
            binding.simpleExoPlayerView.setBackgroundColor(ContextCompat.getColor(this, com.tornevo.officers_academy.R.color.white));
        } else
        {
            binding.exitFullscreen.setVisibility(View.VISIBLE);
            exitFullscreenButton.setVisibility(View.VISIBLE);
        }
        if (!AppUtils.isGuestUser()) {
            if (browserLiveMode) {
                binding.browserLiveOverlayChat.getRootLayout().setVisibility(View.VISIBLE);
                binding.overlayChat.getRoot().setVisibility(View.GONE);
            } else
            {
                // The normal overlay starts collapsed: its container shows but the message list
                // and comment box are hidden, and the close control shows the chat icon.
                binding.browserLiveOverlayChat.getRootLayout().setVisibility(View.GONE);
                binding.overlayChat.getRoot().setVisibility(View.VISIBLE);
                ((RelativeLayout)(binding.overlayChat.overlayChatLayout)).setVisibility(View.VISIBLE);
                ((RecyclerView)(binding.overlayChat.overlayRecycler)).setVisibility(View.GONE);
                ((RelativeLayout)(binding.overlayChat.overlayCommentBoxLayout)).setVisibility(View.GONE);
                Glide.with(this).load(com.tornevo.officers_academy.R.drawable.ic_chat).into(((ImageView)(binding.overlayChat.closeOverlay)));
            }
        }
    }

    /**
     * Fills the pinned-message card from one entry, with optional link detection and a highlight
     * for admin entries.
     */
    public final void bindPinnedMessage(LiveAdminPinnedModel chat) {
        // Links in the pinned text are made clickable only when the configuration is updated and
        // its pinned-link flag is "1"; areEqual compares without failing on a null flag.
        if (AppConfig.isConfigurationUpdated() ? Intrinsics.areEqual("1", AppConfig.getConfiguration().getCourse().getENABLE_LINKS_IN_PINNED_MESSAGE()) : false) {
            ((PdfItemBinding)(binding.chat.pinnedMessage)).commentText.setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
        }
        ((PdfItemBinding)(binding.chat.pinnedMessage)).userNameText.setText(chat.getUserName());
        ((PdfItemBinding)(binding.chat.pinnedMessage)).commentText.setText(chat.getUserComment());
        ((TextView)(((PdfItemBinding)(binding.chat.pinnedMessage)).timeText)).setText(TimeFormatter.formatTime(String.valueOf(chat.getPostedAt())));
        // userId "-1" marks an admin entry, which gets the highlight colour; other senders get a
        // white background.
        if (chat.getUserId().equals("-1")) {
            ((RelativeLayout)(((PdfItemBinding)(binding.chat.pinnedMessage)).messageLayout)).setBackgroundColor(getResources().getColor(com.tornevo.officers_academy.R.color.live_chat_highlight));
        } else {
            ((RelativeLayout)(((PdfItemBinding)(binding.chat.pinnedMessage)).messageLayout)).setBackgroundColor(getResources().getColor(com.tornevo.officers_academy.R.color.white));
        }
        ((PdfItemBinding)(binding.chat.pinnedMessage)).commentText.setTextColor(getResources().getColor(com.tornevo.officers_academy.R.color.black));
        ((TextView)(((PdfItemBinding)(binding.chat.pinnedMessage)).timeText)).setTextColor(getResources().getColor(com.tornevo.officers_academy.R.color.black));
        ((PdfItemBinding)(binding.chat.pinnedMessage)).userNameText.setTextColor(getResources().getColor(com.tornevo.officers_academy.R.color.green_900));
    }

    /**
     * Leaves fullscreen: restarts the chat for signed-in users, restores the action bar and system
     * bars, resizes the player to its portrait height and hides every landscape-only view.
     */
    public final void exitFullscreen() {
        if (!AppUtils.isGuestUser()) {
            // Runs first so the chat listener removed by enterFullscreen is registered again.
            startChat();
        }
        isFullscreen = false;
        getSupportActionBar().show();
        // Unspecified orientation lets the system and sensor choose again after the forced
        // landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // The player goes back to the fixed portrait height from the dimension resource.
        binding.playerLayout.getLayoutParams().height = getResources().getDimensionPixelSize(com.tornevo.officers_academy.R.dimen.potrairtsize2);
        binding.playerLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        exitFullscreenButton.setVisibility(View.GONE);
        binding.exitFullscreen.setVisibility(View.GONE);
        fullscreenButton.setVisibility(View.VISIBLE);
        binding.fullscreen.setVisibility(View.VISIBLE);
        ((RelativeLayout)(binding.overlayChat.overlayChatLayout)).setVisibility(View.GONE);
        binding.browserLiveOverlayChat.getRootLayout().setVisibility(View.GONE);
        binding.landscapeLiveClassPoll.getRoot().setVisibility(View.GONE);
        binding.landscapeLeaderboard.setVisibility(View.GONE);
    }

    /**
     * Adds qualities from a server response; an empty response hides the picker.
     */
    public final void addQualities(List<QualityResponseDataItem> data) {
        if (data.isEmpty()) {
            binding.qualitySelection.setVisibility(View.GONE);
        } else {
            // Each item rebuilds the adapter, selects the newest entry and restarts the player on
            // it, so with two items the player is built twice and ends on the second item's URL.
            for (QualityResponseDataItem videoUrl : data) {
                qualityList.add(videoUrl.getQuality());
                qualityUrlMap.put(String.valueOf(videoUrl.getQuality()), videoUrl.getUrl());
                // The picker is hidden while fewer than three labels are known; nothing here shows
                // it again.
                if (qualityList.size() < 3) {
                    binding.qualitySelection.setVisibility(View.GONE);
                }
                ArrayAdapter<Object> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, qualityList);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.qualitySelection.setAdapter(adapter);
                binding.qualitySelection.setOnItemSelectedListener(new com.amplifyframework.devmenu.g_2(this, 4));
                binding.qualitySelection.setSelectedIndex(qualityList.size() - 1);
                initPlayer(getQualityUrl(qualityList.size() - 1));
            }
        }
    }

    /**
     * Shows the user's watermark text over the video when the configuration enables it, and hides
     * it otherwise.
     */
    public final void startWatermark() {
        // The watermark text comes from loginManager. The task starts immediately and repeats
        // every 10000 ms; each call replaces the sizes and the timer of the call before.
        if (AppConfig.isWaterMarkForVideos()) {
            try {
                // A new Random and a refilled value list are set up on each call, before the timer
                // task that uses this activity starts.
                random = new Random();
                watermarkRules.clear();
                watermarkRules.add(9);
                watermarkRules.add(12);
                watermarkRules.add(11);
                watermarkRules.add(10);
                watermarkRules.add(15);
                watermarkRules.add(14);
                watermarkRules.add(13);
                if (watermarkTimer != null) watermarkTimer.cancel();
                watermarkTimer = new Timer();
                watermarkTimer.scheduleAtFixedRate(new RandomCandidateTask(this), 0, 10000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The text is shown even when the timer setup throws, because the catch only prints
            // the exception.
            binding.watermarkLayout.watermarkText.setVisibility(View.VISIBLE);
            binding.watermarkLayout.watermarkText.setText(loginManager.getWatermarkText());
        } else {
            binding.watermarkLayout.watermarkText.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the question block, the question image and every option text together.
     */
    public final void setQuizViewsVisible(boolean show) {
        Timber.d("show : %s", show);
        int visibility = show ? View.VISIBLE : View.GONE;
        ((LinearLayout)(binding.liveQuiz.questionLayout)).setVisibility(visibility);
        ((ImageView)(binding.liveQuiz.questionImage)).setVisibility(visibility);
        // Only the option texts change here; the option layouts keep the visibility
        // showLiveQuizResponse gave them.
        for (TextView textView : (ArrayList<TextView>) optionTexts) {
            textView.setVisibility(visibility);
        }
        binding.liveQuiz.questionText.setVisibility(visibility);
    }

    /**
     * The player callbacks from here down are left empty; among the player callbacks, only
     * onPlayerStateChanged above reacts to the player.
     */
    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {

    }

    @Override
    public final void onPlayerError(PlaybackException error) {

    }

    @Override
    public final void onAudioSessionIdChanged(int value) {

    }

    @Override
    public final void onCues(com.google.android.exoplayer2.text.CueGroup cues) {

    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {

    }

    @Override
    public final void onTrackSelectionParametersChanged(com.google.android.exoplayer2.trackselection.TrackSelectionParameters tracks) {

    }

    @Override
    public final void onRenderedFirstFrame() {

    }

    @Override
    public final void onEvents(Player player, Player.Events commands) {

    }

    @Override
    public final void onIsPlayingChanged(boolean value) {

    }

    @Override
    public final void onSeekProcessed() {

    }

    @Override
    public final void onLoadingChanged(boolean value) {

    }

    @Override
    public final void onCues(List<com.google.android.exoplayer2.text.Cue> cues) {

    }

    @Override
    public final void onTracksChanged(Tracks parameters) {

    }

    @Override
    public final void onSeekBackIncrementChanged(long value) {

    }

    @Override
    public final void onIsLoadingChanged(boolean value) {

    }

    @Override
    public final void onDeviceVolumeChanged(int value, boolean flag) {

    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public final void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo info) {

    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters metadata) {

    }

    @Override
    public final void onMediaMetadataChanged(com.google.android.exoplayer2.MediaMetadata metadata) {

    }

    @Override
    public final void onPlaybackStateChanged(int value) {

    }

    @Override
    public final void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {

    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands events) {

    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean value) {

    }

    @Override
    public final void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize videoSize) {

    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

    }

    @Override
    public final void onRepeatModeChanged(int value) {

    }

    /**
     * The position must be within qualityList; the label found there is the key into
     * qualityUrlMap, and a label with no URL returns null.
     */
    public final String getQualityUrl(int position) {
        return (String) qualityUrlMap.get(qualityList.get(position));
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    public final void onVolumeChanged(float volume) {

    }

    @Override
    public final void onPlayWhenReadyChanged(boolean value, int reason) {

    }

    /**
     * Hides the question and option texts when the quiz ends, leaving the result card and
     * containers as they were.
     */
    @Override
    public final void onLiveQuizEnd() {
        setQuizViewsVisible(false);
    }

    @Override
    public final void onSeekForwardIncrementChanged(long value) {

    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {

    }


    /** Whether a shared browser screen is shown (browser-live mode), as the Firebase view model reads it. */
    public final boolean isAltLayout() {
        return browserLiveMode;
    }

    /**
     * Only stores the mode; the views follow it on the next enterFullscreen or setRefreshing call.
     */
    public final void setAltLayout(boolean altLayout) {
        browserLiveMode = altLayout;
    }

    /**
     * The only method besides sendComment that writes canComment, so it is what lifts the comment
     * limit.
     */
    @Override
    public final void setCanComment(boolean canComment) {
        this.canComment = canComment;
    }

    /** The stream URL of the quality at this picker position. */
    public final String getQuality(int position) {
        return getQualityUrl(position);
    }

    /** Plays the stream at this URL, from the position the player had reached. */
    public final void changeQuality(String url) {
        // The position is read before initPlayer releases the old player; at 120000 ms the new
        // player seeks to 120000, while a missing player or position 0 starts the new stream at
        // its default position.
        long position = player != null ? player.getCurrentPosition() : 0L;
        initPlayer(url);
        if (player != null && position > 0) {
            player.seekTo(position);
        }
    }

    /** The player controller's exit-fullscreen button. */
    public final ImageButton getExoExitFullscreenButton() {
        return exitFullscreenButton;
    }
}
