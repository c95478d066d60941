/*
 * Runs the screen for one recorded video: it reads the selected record from VideoRecordViewModel,
 * derives the YouTube id, comment key and two download links from it, and shows the video either
 * in an ExoPlayer fed by the first download link or in the embedded YouTube view. onCreate binds
 * the views, wires the quiz, comment, rating, completion, seek and download buttons, and, unless a
 * blocked app is found, reports the view through VideoRecordViewModel. A WatchTimer is started in
 * onCreate, paused and resumed by the lifecycle and by ExoPlayer's isPlaying callback, and its
 * elapsed seconds are posted in onDestroy. Live-viewer presence under recordKey is set in onStart
 * and onResume and removed in onPause and onDestroy. View-model callbacks for quiz, status,
 * comments and reload update the screen, and saveDownloadModel hands a NewDownloadModel to
 * NewDownloadViewModel before switching to DownloadsActivity.
 */
package com.tornevo.core.activity;

import timber.log.Timber;

import com.google.gson.Gson;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import timer.WatchTimer;
import app.binding.ActivityVideoDownloadBinding;
import app.binding.LayoutCommentsBinding;
import app.binding.WatermarkLayoutBinding;
import app.config.AppConfig;
import app.course.folder.CommentsAdapter;
import app.dialog.NoNetworkBinding;
import app.download.DownloadHelper;
import app.fragments.CallbackAdapter;
import app.listeners.BaseActivity;
import app.listeners.VideoDownloadClickListener;
import app.listeners.VideoPlayerClickListener;
import app.listeners.VideoRecordClickListener;
import app.tasks.DownloadStatusTask;
import utils.AppUtils;
import utils.BlockedAppsHelper;
import app.view.callback.QuizView;
import app.view.callback.RecordedCommentView;
import app.view.callback.ReloadView;
import app.view.callback.StatusView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.youtube.YTubePlayerView;
import com.tornevo.officers_academy.R;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.Player;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

/**
 * Passes itself as the callback to its view models and as the ExoPlayer listener; of the player
 * callbacks only onIsPlayingChanged has a body, and showTestTitle, setQuizTestState and
 * setQuizTestLocked are empty.
 */
public class VideoDownloadActivity extends BaseActivity implements QuizView, StatusView, Player.Listener, RecordedCommentView, CommentsAdapter.CommentsAdapterListener, ReloadView {
    
    /**
     * Set only when every required view in onCreate's manual binding is found; the methods that
     * use it dereference it without a null check.
     */
    public ActivityVideoDownloadBinding binding;

    /**
     * No-network dialog and its layout, both created once in onCreate after the content view is
     * set.
     */
    public NoNetworkBinding dialogBinding;
    public Dialog dialog;

    public CourseViewModel courseViewModel;
    public NewDownloadViewModel downloadViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    /**
     * Record taken from VideoRecordViewModel in onCreate; title, ids, links, course id, quiz id
     * and YouTube flag all come from it, and it is dereferenced without a null check, including in
     * onDestroy.
     */
    public AllRecordModel recordVideo;
    public PlayerView playerView;
    public Bundle extras;
    /**
     * Key for comments and live-viewer presence: the record id, with "_f" appended when isFolder
     * is true, so record "42" opened from a folder gives "42_f".
     */
    public String recordKey;
    /**
     * YouTube id extracted from the record's file link; loadVideo turns it into an embed URL, and
     * saveDownloadModel passes it into the download model.
     */
    public String videoId;
    /**
     * Copied from the IS_FOLDER preference in onCreate; onDestroy removes that preference, so a
     * later instance reads the default false unless the flag is written again.
     */
    public Boolean isFolder = false;
    /**
     * High-quality link: it feeds the ExoPlayer source and the first download button, and a null,
     * empty or "0" value hides that button.
     */
    public String downloadLink;
    /**
     * Low-quality link, used for the download-status check when downloadLink is null or empty, and
     * behind the second download button.
     */
    public String downloadLink2;
    public YTubePlayerView youtubePlayerView;
    public VideoQuizViewModel quizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public CommentsAdapter commentsAdapter;
    /**
     * Latest comment list delivered to showRecordedComments, held alongside what the adapter
     * receives.
     */
    public List<Map<String, RecordedCommentModel>> comments;
    public FirebaseViewModel firebaseViewModel;
    /**
     * Measures watch time: started in onCreate, paused in onPause and when ExoPlayer stops
     * playing, resumed when it plays, then read and stopped in onDestroy.
     */
    public WatchTimer watchTimer;
    public boolean canPlay = true;
    /**
     * Quality chosen before asking for a permission: onRequestPermissionsResult acts only on "1"
     * (downloadLink) or "2" (downloadLink2), so the empty default does nothing.
     */
    public String pendingDownloadQuality = "";
    public int retryCount = 0;
    /**
     * Public so HideFastForwardIconTask and HideBackwardIconTask can hide these icons; both stay
     * null until the end of onCreate assigns them.
     */
    public ImageView fastForwardIcon;
    public ImageView backwardIcon;
    
    public static final int INITIAL_INDEX = 0;
    
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When either of the two checked static booleans is true, FLAG_SECURE keeps the window out
        // of screenshots and off non-secure displays.
        if (com.paytm.pgsdk.e.c || com.paytm.pgsdk.e.d) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }
        // The screen stays on during playback and starts locked to portrait;
        // onConfigurationChanged later switches between portrait and sensor landscape.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Binds the layout by hand; a missing required view aborts with its resource name.
        View rootView = getLayoutInflater().inflate(R.layout.activity_video_download, null, false);
        // Holds the id being looked up; after a break it still names the view that was missing,
        // which the exception below reports.
        int missingId;
        // Each lookup breaks out of the labelled block on null, so binding is assigned only if
        // every required view exists; some views are only checked here and fetched again later
        // with findViewById.
        bind:
        {
            missingId = R.id.attempt_quiz;
            Button attemptQuiz = (Button) ViewBindings.findChildViewById(rootView, missingId);
            if (attemptQuiz == null) break bind;
            missingId = R.id.backwardBtn;
            LinearLayout backwardBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (backwardBtn == null) break bind;
            missingId = R.id.baseBackward;
            if ((ImageView) ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.baseFast;
            if ((ImageView) ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.bottom_layout;
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (bottomLayout == null) break bind;
            missingId = R.id.buttons_chat;
            ScrollView buttonsChat = (ScrollView) ViewBindings.findChildViewById(rootView, missingId);
            if (buttonsChat == null) break bind;
            missingId = R.id.comment_box;
            EditText commentBox = (EditText) ViewBindings.findChildViewById(rootView, missingId);
            if (commentBox == null) break bind;
            missingId = R.id.comments_layout;
            View commentsView = ViewBindings.findChildViewById(rootView, missingId);
            if (commentsView == null) break bind;
            // The comments include gets its own binding, which gives access to commentsRecycler
            // and viewAllComments.
            LayoutCommentsBinding commentsLayout = LayoutCommentsBinding.bind(commentsView);
            missingId = R.id.download_button;
            Button downloadButton = (Button) ViewBindings.findChildViewById(rootView, missingId);
            if (downloadButton == null) break bind;
            missingId = R.id.download_button2;
            Button downloadButton2 = (Button) ViewBindings.findChildViewById(rootView, missingId);
            if (downloadButton2 == null) break bind;
            missingId = R.id.downloadLayout;
            LinearLayout downloadLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (downloadLayout == null) break bind;
            missingId = R.id.forwardBtn;
            LinearLayout forwardBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (forwardBtn == null) break bind;
            missingId = R.id.forwardLayout;
            RelativeLayout forwardLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (forwardLayout == null) break bind;
            missingId = R.id.linearLayout;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.mark_as_complete;
            Button markAsComplete = (Button) ViewBindings.findChildViewById(rootView, missingId);
            if (markAsComplete == null) break bind;
            missingId = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (name == null) break bind;
            // The inflated root is cast to LinearLayout, so the layout's top-level view must be
            // one or this throws ClassCastException.
            LinearLayout root = (LinearLayout) rootView;
            missingId = R.id.playerView;
            if ((PlayerView) ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.rate_teacher;
            Button rateTeacher = (Button) ViewBindings.findChildViewById(rootView, missingId);
            if (rateTeacher == null) break bind;
            missingId = R.id.send;
            Button send = (Button) ViewBindings.findChildViewById(rootView, missingId);
            if (send == null) break bind;
            missingId = R.id.watermark_layout;
            View watermarkView = ViewBindings.findChildViewById(rootView, missingId);
            if (watermarkView == null) break bind;
            WatermarkLayoutBinding.bind(watermarkView);
            missingId = R.id.youtube_player_view;
            if ((YTubePlayerView) ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            this.binding = new ActivityVideoDownloadBinding(root, attemptQuiz, backwardBtn, bottomLayout,
                    buttonsChat, commentBox, commentsLayout, downloadButton, downloadButton2,
                    downloadLayout, forwardBtn, forwardLayout, markAsComplete,
                    name, rateTeacher, send);
        }
        // A null binding means a break happened; for example a missing send button gives "Missing
        // required view with ID: " followed by that id's full resource name.
        if (this.binding == null) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(rootView);

        // Counting starts here, before any video has loaded; onResume only resumes it when there
        // is no ExoPlayer or it is playing.
        watchTimer = new WatchTimer();
        watchTimer.start();

        this.downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);


        // The toolbar sits outside the manual binding; when no action bar results, only a debug
        // log is written and the title and back arrow stay unset.
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        } else Timber.d("NULL");


        this.playerView = findViewById(R.id.playerView);
        // Must be read before recordKey is built below, since the key's "_f" suffix depends on it.
        isFolder = sharedpreferences.getBoolean("IS_FOLDER", false);

        new YTubePlayerView(this).setInstanseOfActivity(this);
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        this.youtubePlayerView = findViewById(R.id.youtube_player_view);
        RelativeLayout relativeLayout = binding.forwardLayout;
        comments = new ArrayList<>();

        // Everything after this dereferences the record, so a missing selection fails with a
        // NullPointerException on the next use.
        this.recordVideo = videoRecordViewModel.getSelectedRecordVideo();
        
        Intent intent = getIntent();
        this.videoId = AppUtils.getYoutubeVideoId(recordVideo.getFileLink());
        this.recordKey = isFolder ? recordVideo.getId() + "_f" : recordVideo.getId();

        this.extras = intent.getExtras();
        this.downloadLink = recordVideo.getDownloadLink();
        Timber.d("Hi : " + recordVideo.getDownloadLink());
        this.downloadLink2 = recordVideo.getDownloadLink2();

        // The status check starts with the high-quality link and falls back to the low-quality one
        // only when the first is null or empty.
        if (!AppUtils.isNullOrEmpty(this.downloadLink))
            startDownloadIfOnline(this.downloadLink, VideoDownloadQuality.HIGH_QUALITY);
        else startDownloadIfOnline(this.downloadLink2, VideoDownloadQuality.LOW_QUALITY);


        binding.name.setText(recordVideo.getTitle());


        // The no-network dialog is prepared here but not shown by onCreate.
        this.dialogBinding = NoNetworkBinding.inflate(getLayoutInflater());
        this.dialog = new Dialog(this);
        this.dialog.setContentView(dialogBinding.getRoot());
        
        // With ExoPlayer enabled the YouTube view is hidden and downloadLink is played directly;
        // otherwise the player view is hidden and the YouTube embed loaded by loadVideo is what
        // stays visible.
        if (DeviceChecks.isExoPlayerEnabled()) {
            youtubePlayerView.setVisibility(View.GONE);

            ExoPlayer player = new ExoPlayer.Builder(this).build();
            playerView.setPlayer(player);
            // Resize mode 0 is ExoPlayer's fit mode, letterboxing the video inside the view;
            // onConfigurationChanged swaps it for landscape and restores 0 in portrait.
            playerView.setResizeMode(0);

            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)));
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            // The source is always built from downloadLink, whichever link the status check above
            // used.
            ProgressiveMediaSource progressiveMediaSource = getProgressiveMediaSource(dataSourceFactory, extractorsFactory);
            
            // Registering the activity routes onIsPlayingChanged to the watch timer; prepare then
            // starts buffering the source.
            player.addListener(this);
            player.setMediaSource(progressiveMediaSource);
            player.prepare();
        } else {
            playerView.setVisibility(View.GONE);
        }


        // With the video limit on, loading waits for the permission request, which gets this
        // activity as its callback; setStatusText loads the video only when deviceVerified is
        // true. Otherwise the embed loads at once.
        if (AppUtils.isVideoLimitEnabled(appViewModel.getConfigurationModel())) {
            videoRecordViewModel.getVideoPermission(recordVideo.getCourseId(), recordVideo.getId(), recordVideo.getYtFlag(), this);
        } else loadVideo(videoId);
            
        // Button 1 is hidden when downloadLink is null, "0" in any case, or empty, in landscape,
        // or when downloads are disabled, and button 2 then gets the plain download label; null is
        // tested first so the string calls cannot throw. The next block mirrors this for
        // downloadLink2, so with both links "0" both buttons end hidden.
        if (this.downloadLink == null || this.downloadLink.equalsIgnoreCase("0") || this.downloadLink.isEmpty() ||
            getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ||
            AppConfig.isDownloadDisabled()) {
            binding.downloadButton.setVisibility(View.GONE);
            binding.downloadButton2.setText(getResources().getString(R.string.download_video));
        }
        if (this.downloadLink2 == null || this.downloadLink2.equalsIgnoreCase("0") || this.downloadLink2.isEmpty() ||
            getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ||
            AppConfig.isDownloadDisabled()) {
            binding.downloadButton.setText(getResources().getString(R.string.download_video));
            binding.downloadButton2.setVisibility(View.GONE);
        }

        // The quiz button shows only for a quiz title id above zero; Integer.parseInt throws
        // NumberFormatException for a null or non-numeric id, ending onCreate there.
        if (Integer.parseInt(recordVideo.getQuizTitleId()) > 0) binding.attemptQuiz.setVisibility(View.VISIBLE);
        else binding.attemptQuiz.setVisibility(View.GONE);

        binding.attemptQuiz.setOnClickListener(new VideoRecordClickListener(this, 1));

        binding.downloadButton.setOnClickListener(new VideoDownloadClickListener(this, 1));

        binding.downloadButton2.setOnClickListener(new VideoPlayerClickListener(this, 2));
            
        // Comments need both a non-empty recordKey and the AppConfig switch; only this branch
        // creates commentsAdapter, which showRecordedComments relies on.
        if (!AppUtils.isNullOrEmpty(recordKey) && AppConfig.isCommentsEnabled()) {
            binding.commentsLayout.getRoot().setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            commentsAdapter = new CommentsAdapter(this);
            ((RecyclerView) binding.commentsLayout.commentsRecycler).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) binding.commentsLayout.commentsRecycler).setAdapter(commentsAdapter);
            // Requests comments for recordKey with this activity as the RecordedCommentView.
            firebaseViewModel.getRecordedComments(this, recordKey, 20, false, false);
        } else {
            binding.commentsLayout.getRoot().setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
        }
            
        binding.send.setOnClickListener(new VideoRecordClickListener(this, 2));
            
        ((TextView) binding.commentsLayout.viewAllComments).setOnClickListener(new VideoDownloadClickListener(this, 2));
        youtubePlayerView.setInstanseOfActivity(this);
            
        // A blocked app closes the screen and skips the watch report and the remaining setup
        // below.
        if (BlockedAppsHelper.hasBlockedApps(this)) {
            finish();
            return;
        }

        // The watch report is posted when the screen opens, separately from the watch duration
        // posted in onDestroy.
        videoRecordViewModel.postWatchVideo(recordVideo.getCourseId(), recordVideo.getId(), recordVideo.getYtFlag(), this);
            
        if (AppConfig.isRateTeacherEnabled()) binding.rateTeacher.setVisibility(View.VISIBLE);
        else binding.rateTeacher.setVisibility(View.GONE);
        // The rating listener is attached whether or not the button is visible.
        binding.rateTeacher.setOnClickListener(new VideoPlayerClickListener(this, 0));
            
        // With the mark-complete switch off, the button keeps its layout visibility; when on, it
        // hides once AppUtils reports this record as completed for the current folder flag.
        if (AppConfig.isMarkCompleteEnabled()) {
            if (AppUtils.isVideoCompleted(recordVideo, this, isFolder)) {
                binding.markAsComplete.setVisibility(View.GONE);
            } else {
                binding.markAsComplete.setVisibility(View.VISIBLE);
            }
        }
            
        binding.markAsComplete.setOnClickListener(new VideoRecordClickListener(this, 0));
            
        binding.backwardBtn.setOnClickListener(new VideoDownloadClickListener(this, 0));

        // Builds default and pressed images for the fast-forward icon; the rewind icon below gets
        // the same treatment, and its pressed image also uses hover_fast_forward.
        StateListDrawable stateListDrawable = new StateListDrawable();

        Drawable forward = getResources().getDrawable(R.drawable.baseline_fast_forward_24);
        stateListDrawable.addState(new int[]{}, forward);

        Drawable theforward = getResources().getDrawable(R.drawable.hover_fast_forward);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, theforward);

        fastForwardIcon = findViewById(R.id.baseFast);
        fastForwardIcon.setImageDrawable(stateListDrawable);
        fastForwardIcon.setClickable(true);

        // Both seek icons start hidden here.
        fastForwardIcon.setVisibility(View.GONE);

        StateListDrawable stateListDrawable1 = new StateListDrawable();

        Drawable backward = getResources().getDrawable(R.drawable.baseline_fast_rewind_24);
        stateListDrawable1.addState(new int[]{}, backward);

        Drawable thebackward = getResources().getDrawable(R.drawable.hover_fast_forward);
        stateListDrawable1.addState(new int[]{android.R.attr.state_pressed}, thebackward);

        backwardIcon = findViewById(R.id.baseBackward);
        backwardIcon.setImageDrawable(stateListDrawable1);
        backwardIcon.setClickable(true);

        backwardIcon.setVisibility(View.GONE);

        binding.forwardBtn.setOnClickListener(new VideoPlayerClickListener(this, 1));

    }

    /**
     * Builds the progressive source for downloadLink that onCreate hands to ExoPlayer.
     */
    @NonNull
    private ProgressiveMediaSource getProgressiveMediaSource(DefaultDataSourceFactory dataSourceFactory, DefaultExtractorsFactory extractorsFactory) {
        // Despite its name, this CallbackAdapter fills the factory's second constructor argument,
        // the extractor side; load error handling is the separate DefaultLoadErrorHandlingPolicy
        // set below.
        CallbackAdapter customLoadErrorHandlingPolicy = new CallbackAdapter(extractorsFactory, 8);

        com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider drmSessionManagerProvider = new com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider();

        com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy();

        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(downloadLink));
        // MediaItem.fromUri fills localConfiguration, so this check fails fast if the item carries
        // no playback configuration.
        Objects.requireNonNull(mediaItem.localConfiguration);
        // The loader checks whether to keep loading after every 1024 × 1024 = 1,048,576 bytes
        // read.
        return new ProgressiveMediaSource.Factory(dataSourceFactory, customLoadErrorHandlingPolicy).setDrmSessionManagerProvider(drmSessionManagerProvider)
                                      .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(1024 * 1024).createMediaSource(mediaItem);
    }

    /**
     * Builds the download record for the current video, publishes it as the latest model on
     * NewDownloadViewModel, then opens DownloadsActivity and finishes; quality goes straight into
     * the model's constructor.
     */
    public void saveDownloadModel(String quality) {
        try {
            CourseModel course = courseViewModel.getSelectedCourseModel();
            // A course selected in CourseViewModel wins and the model is tagged "Video"; otherwise
            // the folder course is used and the tag is "Video-1".
            if (course != null) {
                NewDownloadModel model = new NewDownloadModel(this.recordVideo.getId(), this.recordVideo.getTitle(),
                        this.videoId, quality, AppUtils.getDownloadPath(DeviceChecks.isExoPlayerEnabled(), this),
                        "Video", "0", "0", AppUtils.getCourseData(course),
                        course.getId(), String.valueOf(this.recordVideo.getYtFlag()));
                DownloadHelper.setRecordDetails(model, this.recordVideo);
                this.downloadViewModel.setLatestVideoDownloadModel(model);
            } else {
                // A null folder course reaches course1.getId(), and the resulting
                // NullPointerException is handled by the catch below.
                CourseModel course1 = folderCourseViewModel.getSelectedCourse();
                NewDownloadModel model = new NewDownloadModel(this.recordVideo.getId(), this.recordVideo.getTitle(),
                        this.videoId, quality, AppUtils.getDownloadPath(DeviceChecks.isExoPlayerEnabled(), this),
                        "Video-1", "0", "0", AppUtils.getCourseData(course1),
                        course1.getId(), String.valueOf(this.recordVideo.getYtFlag()));
                DownloadHelper.setRecordDetails(model, this.recordVideo);
                this.downloadViewModel.setLatestVideoDownloadModel(model);
            }
            // Reached only after the model has been published.
            startActivity(new Intent(VideoDownloadActivity.this, DownloadsActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            
            NewDownloadModel model = new NewDownloadModel(this.recordVideo.getId(), this.recordVideo.getTitle(),
                    this.videoId, quality, AppUtils.getDownloadPath(DeviceChecks.isExoPlayerEnabled(), this),
                    "Video", "0", "0", AppUtils.getCourseData(null),
                    "", String.valueOf(this.recordVideo.getYtFlag()));
            DownloadHelper.setRecordDetails(model, this.recordVideo);
            this.downloadViewModel.setLatestVideoDownloadModel(model);
            
            Intent intent = new Intent(this, DownloadsActivity.class);
            intent.putExtras(extras);
            intent.putExtra("tab", 0);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Starts DownloadStatusTask on a new background thread for the given link and quality when
     * AppConfig enables the status check; otherwise nothing happens.
     */
    public void startDownloadIfOnline(String updatedDownloadLink, VideoDownloadQuality qualityDownload) {
        if (AppConfig.isDownloadStatusCheckEnabled()) {
            new Thread(new DownloadStatusTask(this, updatedDownloadLink, qualityDownload, 1)).start();
        }
    }

    /**
     * Appends id to the YouTube embed base URL, so "abc" ends the URL with /embed/abc; an empty
     * id, as setStatusText passes on refusal, loads the bare embed path.
     */
    public void loadVideo(String id) {
        youtubePlayerView.loadUrl("https://www.youtube.com/embed/" + id);
    }

    @Override
    public void onStop() {
       super.onStop();
    }

    /**
     * Ends the session: the folder flag is cleared, elapsed watch time is read before the timer
     * stops and posted in whole seconds, then the embed is blanked, ExoPlayer released and live
     * presence removed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        sharedpreferences.edit().remove("IS_FOLDER").apply();
        long watchTime = watchTimer.getElapsedTime();
        watchTimer.stop();
        Timber.d("Watch Time - %s | in sec - %s", watchTime, TimeUnit.MILLISECONDS.toSeconds(watchTime));
        // toSeconds truncates, so 95,400 ms is logged and posted as 95 seconds.
        appViewModel.postVideoWatchTime(recordVideo.getCourseId(), recordVideo.getId(), String.valueOf(recordVideo.getYtFlag()), String.valueOf(TimeUnit.MILLISECONDS.toSeconds(watchTime)), "", isFolder, false);
        youtubePlayerView.loadUrl("");
        if (playerView.getPlayer() != null) playerView.getPlayer().release();
        if (!AppUtils.isNullOrEmpty(recordKey) && AppConfig.isCommentsEnabled()) firebaseViewModel.removeLiveUser(recordKey, DeviceChecks.getUserId());
    }

    /**
     * Opens the quiz attempt screen with the received model as the "quizTitleModel" extra.
     */
    @Override
    public void showQuizTitle(QuizTitleModel quizTitleModel) {
        Intent attemptTest = new Intent(this, VideoQuizAttemptActivity.class);
        attemptTest.putExtra("quizTitleModel", quizTitleModel);
        startActivity(attemptTest);
    }

    @Override
    public void showTestTitle(TestTitleModel testTitleModel) {}

    @Override
    public void setQuizTestState(TestTitleModel testTitleModel, boolean isAttempted) {}

    @Override
    public void setQuizTestLocked(TestTitleModel testTitleModel, boolean isLocked) {}

    /**
     * Shows the please-wait dialog while a quiz request loads and dismisses it when loading ends.
     */
    @Override
    public void setQuizLoading(boolean isLoading) {
        if (isLoading) showPleaseWaitDialog();
        else dismissPleaseWaitDialog();
    }

    /**
     * Callback for the view permission: true loads the video; false blanks the embed, shows a
     * too-many-views toast and closes the screen.
     */
    @Override
    public void setStatusText(boolean deviceVerified, String statusText) {
        if (deviceVerified) loadVideo(videoId);
        else {
            loadVideo("");
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Stores the list with an unchecked cast and forwards it to commentsAdapter, which exists only
     * when onCreate took the comments branch.
     */
    @Override
    public void showRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> comments) {
        this.comments = (List<Map<String, RecordedCommentModel>>) comments;
        commentsAdapter.updateComments((List<Map<String, RecordedCommentModel>>) comments);
    }

    /**
     * The tapped comment travels to AllCommentsActivity as Gson JSON under the REPLY_COMMENT
     * preference, while the title and comment key go as intent extras.
     */
    @Override
    public void onReplyClicked(Map<String, ? extends RecordedCommentModel> comment) {
        sharedpreferences.edit().putString("REPLY_COMMENT", new Gson().toJson(comment)).apply();
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", recordVideo.getTitle());
        intent.putExtra("key", recordKey);
        startActivity(intent);
    }

    @Override
    public void onSeekForwardIncrementChanged(long value) {}

    /**
     * Keeps the watch timer in step with actual playback, so buffering or a user pause does not
     * count as watch time.
     */
    @Override
    public void onIsPlayingChanged(boolean playWhenReady) {
        if (playWhenReady) watchTimer.resume();
        else watchTimer.pause();
    }

    /**
     * All listener callbacks from here to onTracksChanged have empty bodies.
     */
    @Override
    public void onPlayerStateChanged(boolean z, int i) {}

    @Override
    public void onMetadata(com.google.android.exoplayer2.metadata.Metadata a) {}
    @Override
    public void onIsLoadingChanged(boolean z) {}
    @Override
    public void onSeekBackIncrementChanged(long value) {}
    @Override
    public void onPlaybackStateChanged(int i) {}
    @Override
    public void onVolumeChanged(float z) {}
    @Override
    public void onRenderedFirstFrame() {}
    @Override
    public void onSeekProcessed() {}
    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {}
    @Override
    public void onPlaybackParametersChanged(com.google.android.exoplayer2.PlaybackParameters d) {}
    @Override
    public void onTrackSelectionParametersChanged(com.google.android.exoplayer2.trackselection.TrackSelectionParameters e) {}
    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {}
    @Override
    public void onDeviceVolumeChanged(int i, boolean i1) {}
    @Override
    public void onCues(com.google.android.exoplayer2.text.CueGroup i) {}
    @Override
    public void onShuffleModeEnabledChanged(boolean z) {}
    @Override
    public void onRepeatModeChanged(int z) {}
    @Override
    public void onPlayWhenReadyChanged(boolean z, int i) {}
    @Override
    public void onPlayerError(PlaybackException s) {}
    @Override
    public void onPlayerErrorChanged(PlaybackException s) {}
    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {}
    @Override
    public void onAudioSessionIdChanged(int i) {}
    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {}
    @Override
    public void onSurfaceSizeChanged(int i, int i1) {}
    @Override
    public void onEvents(Player player, Player.Events events) {}
    @Override
    public void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize i) {}
    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {}
    @Override
    public void onCues(List z) {}
    @Override
    public void onLoadingChanged(boolean z) {}
    @Override
    public void onMediaMetadataChanged(MediaMetadata z) {}
    @Override
    public void onTracksChanged(Tracks p) {}

    
    /**
     * Uses the orientation from the current resources: landscape hides the action bar, chat
     * buttons, title and download row and takes AppUtils' landscape resize mode; portrait shows
     * them again and returns to resize mode 0.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

            // A null action bar or any other failure while hiding is ignored.
            try {
                getSupportActionBar().hide();
            } catch (Exception ignored) {}

            binding.buttonsChat.setVisibility(View.GONE);
            // The title is made INVISIBLE rather than GONE, so it still takes up its layout space.
            binding.name.setVisibility(View.INVISIBLE);
            playerView.setResizeMode(AppUtils.getLandscapeResizeMode());
            binding.downloadLayout.setVisibility(View.GONE);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            Timber.d("setPortrait");
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getSupportActionBar().show();

            binding.buttonsChat.setVisibility(View.VISIBLE);
            binding.downloadLayout.setVisibility(View.VISIBLE);
            if (AppConfig.isCommentsEnabled()) binding.commentsLayout.getRoot().setVisibility(View.VISIBLE);
            else binding.commentsLayout.getRoot().setVisibility(View.GONE);
            binding.name.setVisibility(View.VISIBLE);
            playerView.setResizeMode(0);
            Timber.d("setPortrait: %s", downloadLink);
        }
    }

    /**
     * After the default back handling, the embed is blanked with an empty URL.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        youtubePlayerView.loadUrl("");
    }

    /**
     * Pausing stops the watch count and removes this user from the live viewers of recordKey;
     * onResume restores both.
     */
    @Override
    public void onPause() {
        super.onPause();
        watchTimer.pause();
        if (!AppUtils.isNullOrEmpty(recordKey) && AppConfig.isCommentsEnabled()) firebaseViewModel.removeLiveUser(recordKey, DeviceChecks.getUserId());
    }

    @Override
    public void onResume() {
        super.onResume();
        Player player = playerView.getPlayer();
        // Resumes counting when there is no ExoPlayer or it is already playing; a paused ExoPlayer
        // keeps the timer paused until onIsPlayingChanged reports play.
        if (player == null || player.isPlaying()) watchTimer.resume();
        if (!AppUtils.isNullOrEmpty(recordKey) && AppConfig.isCommentsEnabled()) firebaseViewModel.setLiveUser(recordKey, DeviceChecks.getUserId());
    }

    /**
     * Marks the user live as onResume does, so a fresh start sets presence twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!AppUtils.isNullOrEmpty(recordKey) && AppConfig.isCommentsEnabled()) firebaseViewModel.setLiveUser(recordKey, DeviceChecks.getUserId());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar back arrow blanks the embed and finishes; the default handler's result is
        // still returned.
        if (item.getItemId() == android.R.id.home) {
            Timber.d("onOptionsItemSelected");
            youtubePlayerView.loadUrl("");
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only confirms a submission with a toast.
     */
    @Override
    public void onReload() {
        Toast.makeText(this, "Submitted Successfully!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 10011 carries the pending download choice: on a granted first result "1"
        // saves with downloadLink and "2" with downloadLink2; a denied or empty result shows the
        // allow-permission toast.
        if (requestCode == 10011) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!pendingDownloadQuality.isEmpty() && "1".equals(pendingDownloadQuality)) {
                    saveDownloadModel(downloadLink);
                } else if (!pendingDownloadQuality.isEmpty() && "2".equals(pendingDownloadQuality)) {
                    saveDownloadModel(downloadLink2);
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.allow_permission_to_continue), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
