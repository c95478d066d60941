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

import app.billing.WatchTimer;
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
import app.utils.BlockedAppsHelper;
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
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.q;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l9.n_2;

import m9.a0;

import s8.v_2;

import v7.f_2;

/**
 * Screen for one recorded video: playback (a local player or the YouTube embed), download buttons,
 * a quiz link, comments with live-user presence, and watch-time reporting; it also listens to
 * player events to pause and resume the watch timer.
 */
public class VideoDownloadActivity extends BaseActivity implements QuizView, StatusView, w_2.c_2, RecordedCommentView, CommentsAdapter.CommentsAdapterListener, ReloadView {
    
    public ActivityVideoDownloadBinding binding;

    public NoNetworkBinding dialogBinding;
    public Dialog dialog;

    public CourseViewModel courseViewModel;
    public NewDownloadViewModel downloadViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public AllRecordModel recordVideo;
    public PlayerView playerView;
    public Bundle extras;
    public String recordKey;
    public String videoId;
    public Boolean isFolder = false;
    public String downloadLink;
    public String downloadLink2;
    public YTubePlayerView youtubePlayerView;
    public VideoQuizViewModel quizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public CommentsAdapter commentsAdapter;
    public List<Map<String, RecordedCommentModel>> comments;
    public FirebaseViewModel firebaseViewModel;
    public WatchTimer watchTimer;
    public boolean canPlay = true;
    public String pendingDownloadQuality = "";
    public int retryCount = 0;
    public ImageView fastForwardIcon;
    public ImageView backwardIcon;
    
    public static final int INITIAL_INDEX = 0;
    
    /**
     * Orientation is locked to portrait in code and only changed by onConfigurationChanged, hence
     * the lint suppression.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is applied when either flag is set; it stops screenshots and keeps the
        // window off non-secure displays.
        if (com.paytm.pgsdk.e.c || com.paytm.pgsdk.e.d) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Binds the layout by hand; a missing required view aborts with its resource name.
        View rootView = getLayoutInflater().inflate(R.layout.activity_video_download, null, false);
        // missingId is set before each lookup, so when a lookup yields null and breaks out, it
        // still names the view that failed.
        int missingId;
        bind:
        {
            missingId = R.id.attempt_quiz;
            Button attemptQuiz = (Button) gc.e.w(rootView, missingId);
            if (attemptQuiz == null) break bind;
            missingId = R.id.backwardBtn;
            LinearLayout backwardBtn = (LinearLayout) gc.e.w(rootView, missingId);
            if (backwardBtn == null) break bind;
            missingId = R.id.baseBackward;
            // baseBackward, baseFast, linearLayout, playerView and youtube_player_view must exist
            // but stay out of the binding; the code below reaches them through findViewById.
            if ((ImageView) gc.e.w(rootView, missingId) == null) break bind;
            missingId = R.id.baseFast;
            if ((ImageView) gc.e.w(rootView, missingId) == null) break bind;
            missingId = R.id.bottom_layout;
            LinearLayout bottomLayout = (LinearLayout) gc.e.w(rootView, missingId);
            if (bottomLayout == null) break bind;
            missingId = R.id.buttons_chat;
            ScrollView buttonsChat = (ScrollView) gc.e.w(rootView, missingId);
            if (buttonsChat == null) break bind;
            missingId = R.id.comment_box;
            EditText commentBox = (EditText) gc.e.w(rootView, missingId);
            if (commentBox == null) break bind;
            missingId = R.id.comments_layout;
            View commentsView = gc.e.w(rootView, missingId);
            if (commentsView == null) break bind;
            LayoutCommentsBinding commentsLayout = LayoutCommentsBinding.bind(commentsView);
            missingId = R.id.download_button;
            Button downloadButton = (Button) gc.e.w(rootView, missingId);
            if (downloadButton == null) break bind;
            missingId = R.id.download_button2;
            Button downloadButton2 = (Button) gc.e.w(rootView, missingId);
            if (downloadButton2 == null) break bind;
            missingId = R.id.downloadLayout;
            LinearLayout downloadLayout = (LinearLayout) gc.e.w(rootView, missingId);
            if (downloadLayout == null) break bind;
            missingId = R.id.forwardBtn;
            LinearLayout forwardBtn = (LinearLayout) gc.e.w(rootView, missingId);
            if (forwardBtn == null) break bind;
            missingId = R.id.forwardLayout;
            RelativeLayout forwardLayout = (RelativeLayout) gc.e.w(rootView, missingId);
            if (forwardLayout == null) break bind;
            missingId = R.id.linearLayout;
            if ((RelativeLayout) gc.e.w(rootView, missingId) == null) break bind;
            missingId = R.id.mark_as_complete;
            Button markAsComplete = (Button) gc.e.w(rootView, missingId);
            if (markAsComplete == null) break bind;
            missingId = R.id.name;
            TextView name = (TextView) gc.e.w(rootView, missingId);
            if (name == null) break bind;
            // The layout root must be a LinearLayout or this cast throws ClassCastException.
            LinearLayout root = (LinearLayout) rootView;
            missingId = R.id.playerView;
            if ((PlayerView) gc.e.w(rootView, missingId) == null) break bind;
            missingId = R.id.rate_teacher;
            Button rateTeacher = (Button) gc.e.w(rootView, missingId);
            if (rateTeacher == null) break bind;
            missingId = R.id.send;
            Button send = (Button) gc.e.w(rootView, missingId);
            if (send == null) break bind;
            missingId = R.id.watermark_layout;
            View watermarkView = gc.e.w(rootView, missingId);
            if (watermarkView == null) break bind;
            WatermarkLayoutBinding.bind(watermarkView);
            missingId = R.id.youtube_player_view;
            if ((YTubePlayerView) gc.e.w(rootView, missingId) == null) break bind;
            this.binding = new ActivityVideoDownloadBinding(root, attemptQuiz, backwardBtn, bottomLayout,
                    buttonsChat, commentBox, commentsLayout, downloadButton, downloadButton2,
                    downloadLayout, forwardBtn, forwardLayout, markAsComplete,
                    name, rateTeacher, send);
        }
        // binding stays null only when the block was left early.
        if (this.binding == null) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(rootView);

        // Counting starts as soon as the screen is built; the player callback Q5 pauses and
        // resumes it afterwards.
        watchTimer = new WatchTimer();
        watchTimer.start();

        this.downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);


        Toolbar toolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().u("");
            getSupportActionBar().n(true);
            getSupportActionBar().o();
            getSupportActionBar().q(R.drawable.ic_icons8_go_back);
        } else Timber.d("NULL");


        this.playerView = findViewById(R.id.playerView);
        // IS_FOLDER holds for this screen only; onDestroy removes it, so a later launch that does
        // not set it reads false.
        isFolder = sharedpreferences.getBoolean("IS_FOLDER", false);

        new YTubePlayerView(this).setInstanseOfActivity(this);
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        this.youtubePlayerView = findViewById(R.id.youtube_player_view);
        RelativeLayout relativeLayout = binding.forwardLayout;
        comments = new ArrayList<>();

        this.recordVideo = videoRecordViewModel.getSelectedRecordVideo();
        
        Intent intent = getIntent();
        this.videoId = AppUtils.getYoutubeVideoId(recordVideo.getFileLink());
        // Folder records get an "_f" suffix so they do not share comment and live-user keys with
        // course records of the same id, e.g. id "42" becomes "42_f".
        this.recordKey = isFolder ? recordVideo.getId() + "_f" : recordVideo.getId();

        this.extras = intent.getExtras();
        this.downloadLink = recordVideo.getDownloadLink();
        Timber.d("Hi : " + recordVideo.getDownloadLink());
        this.downloadLink2 = recordVideo.getDownloadLink2();

        // The first link is preferred as high quality; the second is used as low quality whenever
        // the first is null or empty, even if the second is empty too.
        if (!AppUtils.isNullOrEmpty(this.downloadLink))
            startDownloadIfOnline(this.downloadLink, VideoDownloadQuality.HIGH_QUALITY);
        else startDownloadIfOnline(this.downloadLink2, VideoDownloadQuality.LOW_QUALITY);


        binding.name.setText(recordVideo.getTitle());


        this.dialogBinding = NoNetworkBinding.inflate(getLayoutInflater());
        this.dialog = new Dialog(this);
        this.dialog.setContentView(dialogBinding.getRoot());
        
        // Exactly one player view stays visible: the local player when enabled, otherwise the
        // YouTube embed.
        if (DeviceChecks.isExoPlayerEnabled()) {
            youtubePlayerView.setVisibility(View.GONE);

            j_2 player = new j_2.b_2(this).a();
            playerView.setPlayer(player);
            // 0 is the fit resize mode; onConfigurationChanged switches to another mode in
            // landscape and restores 0 in portrait.
            playerView.setResizeMode(0);

            n_2 dataSourceFactory = new n_2(this, a0.H(this));
            f_2 extractorsFactory = new f_2();
            // The local player always plays downloadLink; downloadLink2 is never used for
            // playback.
            v_2 progressiveMediaSource = getProgressiveMediaSource(dataSourceFactory, extractorsFactory);
            
            player.x(this);
            player.s0(progressiveMediaSource);
            player.g();
        } else {
            playerView.setVisibility(View.GONE);
        }


        // With the view limit on, loading waits for the server's answer in setStatusText;
        // otherwise the embed loads at once.
        if (AppUtils.isVideoLimitEnabled(appViewModel.getConfigurationModel())) {
            videoRecordViewModel.getVideoPermission(recordVideo.getCourseId(), recordVideo.getId(), recordVideo.getYtFlag(), this);
        } else loadVideo(videoId);
            
        // A link that is null, empty or "0" counts as absent. If only one link is present, its
        // button is kept and given the plain download label; if both are absent, or the screen is
        // landscape, or downloads are off, both buttons are hidden.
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

        // quizTitleId must be a decimal integer; parseInt throws NumberFormatException otherwise.
        // A value of 0 or below hides the quiz button.
        if (Integer.parseInt(recordVideo.getQuizTitleId()) > 0) binding.attemptQuiz.setVisibility(View.VISIBLE);
        else binding.attemptQuiz.setVisibility(View.GONE);

        binding.attemptQuiz.setOnClickListener(new VideoRecordClickListener(this, 1));

        binding.downloadButton.setOnClickListener(new VideoDownloadClickListener(this, 1));

        binding.downloadButton2.setOnClickListener(new VideoPlayerClickListener(this, 2));
            
        // The comments adapter exists only on this branch, and comments are only requested here,
        // so showRecordedComments is only reached once the adapter is set.
        if (!AppUtils.isNullOrEmpty(recordKey) && AppConfig.isCommentsEnabled()) {
            binding.commentsLayout.getRoot().setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            commentsAdapter = new CommentsAdapter(this);
            ((RecyclerView) binding.commentsLayout.commentsRecycler).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) binding.commentsLayout.commentsRecycler).setAdapter(commentsAdapter);
            firebaseViewModel.getRecordedComments(this, recordKey, 20, false, false);
        } else {
            binding.commentsLayout.getRoot().setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
        }
            
        binding.send.setOnClickListener(new VideoRecordClickListener(this, 2));
            
        ((TextView) binding.commentsLayout.viewAllComments).setOnClickListener(new VideoDownloadClickListener(this, 2));
        youtubePlayerView.setInstanseOfActivity(this);
            
        // finish() does not end onCreate; the watch report and the remaining setup below still
        // run.
        if (BlockedAppsHelper.hasBlockedApps(this)) finish();

        videoRecordViewModel.postWatchVideo(recordVideo.getCourseId(), recordVideo.getId(), recordVideo.getYtFlag(), this);
            
        if (AppConfig.isRateTeacherEnabled()) binding.rateTeacher.setVisibility(View.VISIBLE);
        else binding.rateTeacher.setVisibility(View.GONE);
        binding.rateTeacher.setOnClickListener(new VideoPlayerClickListener(this, 0));
            
        // With the feature off, the button keeps the visibility set in the layout, yet its click
        // listener is still attached.
        if (AppConfig.isMarkCompleteEnabled()) {
            if (AppUtils.isVideoCompleted(recordVideo, this, isFolder)) {
                binding.markAsComplete.setVisibility(View.GONE);
            } else {
                binding.markAsComplete.setVisibility(View.VISIBLE);
            }
        }
            
        binding.markAsComplete.setOnClickListener(new VideoRecordClickListener(this, 0));
            
        binding.backwardBtn.setOnClickListener(new VideoDownloadClickListener(this, 0));

        StateListDrawable stateListDrawable = new StateListDrawable();

        Drawable forward = getResources().getDrawable(R.drawable.baseline_fast_forward_24);
        stateListDrawable.addState(new int[]{}, forward);

        Drawable theforward = getResources().getDrawable(R.drawable.hover_fast_forward);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, theforward);

        fastForwardIcon = findViewById(R.id.baseFast);
        fastForwardIcon.setImageDrawable(stateListDrawable);
        fastForwardIcon.setClickable(true);

        // Both seek icons start hidden; HideFastForwardIconTask and HideBackwardIconTask hide them
        // again after they are shown.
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

    @NonNull
    private v_2 getProgressiveMediaSource(n_2 dataSourceFactory, f_2 extractorsFactory) {
        CallbackAdapter customLoadErrorHandlingPolicy = new CallbackAdapter(extractorsFactory, 8);

        com.google.android.exoplayer2.drm.a_2 drmSessionManagerProvider = new com.google.android.exoplayer2.drm.a_2();

        com.google.android.exoplayer2.upstream.a_2 loadErrorHandlingPolicy = new com.google.android.exoplayer2.upstream.a_2();

        q mediaItem = q.a(Uri.parse(downloadLink));
        Objects.requireNonNull(mediaItem.b);
        return new v_2(mediaItem, dataSourceFactory, customLoadErrorHandlingPolicy, 
                                      drmSessionManagerProvider.a(mediaItem), loadErrorHandlingPolicy, 1024 * 1024);
    }

    /**
     * Stores the download entry for DownloadsActivity, opens that screen and closes this one. The
     * selected course comes first and the folder course second; any exception, including a missing
     * folder course, falls back to an entry with no course and an empty course id, and forwards
     * this screen's extras with tab 0.
     */
    public void saveDownloadModel(String quality) {
        try {
            CourseModel course = courseViewModel.getSelectedCourseModel();
            if (course != null) {
                NewDownloadModel model = new NewDownloadModel(this.recordVideo.getId(), this.recordVideo.getTitle(),
                        this.videoId, quality, AppUtils.getDownloadPath(DeviceChecks.isExoPlayerEnabled(), this),
                        "Video", "0", "0", AppUtils.getCourseData(course),
                        course.getId(), String.valueOf(this.recordVideo.getYtFlag()));
                DownloadHelper.setRecordDetails(model, this.recordVideo);
                this.downloadViewModel.setLatestVideoDownloadModel(model);
            } else {
                CourseModel course1 = folderCourseViewModel.getSelectedCourse();
                NewDownloadModel model = new NewDownloadModel(this.recordVideo.getId(), this.recordVideo.getTitle(),
                        this.videoId, quality, AppUtils.getDownloadPath(DeviceChecks.isExoPlayerEnabled(), this),
                        "Video-1", "0", "0", AppUtils.getCourseData(course1),
                        course1.getId(), String.valueOf(this.recordVideo.getYtFlag()));
                DownloadHelper.setRecordDetails(model, this.recordVideo);
                this.downloadViewModel.setLatestVideoDownloadModel(model);
            }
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
     * Does nothing unless the status check is enabled; otherwise the check runs on a new
     * background thread, so its result arrives off the UI thread.
     */
    public void startDownloadIfOnline(String updatedDownloadLink, VideoDownloadQuality qualityDownload) {
        if (AppConfig.isDownloadStatusCheckEnabled()) {
            new Thread(new DownloadStatusTask(this, updatedDownloadLink, qualityDownload, 1)).start();
        }
    }

    public void loadVideo(String id) {
        youtubePlayerView.loadUrl("https://www.youtube.com/embed/" + id);
    }

    @Override
    public void onStop() {
       super.onStop();
    }

    /**
     * Watch time goes out here in whole seconds; toSeconds truncates, so 95,400 ms is sent as 95.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        sharedpreferences.edit().remove("IS_FOLDER").apply();
        long watchTime = watchTimer.getElapsedTime();
        watchTimer.stop();
        Timber.d("Watch Time - %s | in sec - %s", watchTime, TimeUnit.MILLISECONDS.toSeconds(watchTime));
        appViewModel.postVideoWatchTime(recordVideo.getCourseId(), recordVideo.getId(), String.valueOf(recordVideo.getYtFlag()), String.valueOf(TimeUnit.MILLISECONDS.toSeconds(watchTime)), "", isFolder, false);
        youtubePlayerView.loadUrl("");
        // Same condition that set the live user in onStart and onResume, so it is only cleared
        // where it was set.
        if (!AppUtils.isNullOrEmpty(recordKey) && AppConfig.isCommentsEnabled()) firebaseViewModel.removeLiveUser(recordKey, DeviceChecks.getUserId());
    }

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

    @Override
    public void setQuizLoading(boolean isLoading) {
        if (isLoading) showPleaseWaitDialog();
        else dismissPleaseWaitDialog();
    }

    /**
     * A device that is not verified gets an empty embed, a toast and a closed screen.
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

    @Override
    public void showRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> comments) {
        // The list is kept by reference through an unchecked cast; no copy is made.
        this.comments = (List<Map<String, RecordedCommentModel>>) comments;
        commentsAdapter.updateComments((List<Map<String, RecordedCommentModel>>) comments);
    }

    @Override
    public void onReplyClicked(Map<String, ? extends RecordedCommentModel> comment) {
        // The reply target goes through shared preferences under REPLY_COMMENT, not through the
        // intent.
        sharedpreferences.edit().putString("REPLY_COMMENT", new Gson().toJson(comment)).apply();
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", recordVideo.getTitle());
        intent.putExtra("key", recordKey);
        startActivity(intent);
    }

    @Override
    public void v() {}

    @Override
    public void Q5(boolean playWhenReady) {
        if (playWhenReady) watchTimer.resume();
        else watchTimer.pause();
    }

    @Override
    public void t4(boolean z, int i) {}

    @Override
    public void e0(i8.a_2 a) {}
    @Override
    public void X0(boolean z) {}
    @Override
    public void X() {}
    @Override
    public void d3(int i) {}
    @Override
    public void r1(float z) {}
    @Override
    public void N() {}
    @Override
    public void R() {}
    @Override
    public void Z1(i_2 deviceInfo) {}
    @Override
    public void Z4(com.google.android.exoplayer2.v_2 d) {}
    @Override
    public void M2(j9.k_2 e) {}
    @Override
    public void A3(int i) {}
    @Override
    public void X2(int i, boolean i1) {}
    @Override
    public void J(z8.c_2 i) {}
    @Override
    public void k2(boolean z) {}
    @Override
    public void m0(int z) {}
    @Override
    public void b3(boolean z, int i) {}
    @Override
    public void B5(PlaybackException s) {}
    @Override
    public void w(PlaybackException s) {}
    @Override
    public void l0(w_2.d_2 oldPosition, w_2.d_2 newPosition, int i) {}
    @Override
    public void C1(int i) {}
    @Override
    public void e1(w_2.a_2 commands) {}
    @Override
    public void X4(int i, int i1) {}
    @Override
    public void N2(w_2.b_2 events) {}
    @Override
    public void l(n9.q i) {}
    @Override
    public void J3(q mediaItem, int reason) {}
    @Override
    public void V(List z) {}
    @Override
    public void S(boolean z) {}
    @Override
    public void d2(r_2 z) {}
    @Override
    public void V0(e0_2 p) {}
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Sensor landscape lets the screen follow either landscape side once the device is
            // turned.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

            // Any exception here is ignored so the landscape layout changes below still apply.
            try {
                getSupportActionBar().f();
            } catch (Exception ignored) {}

            binding.buttonsChat.setVisibility(View.GONE);
            binding.name.setVisibility(View.INVISIBLE);
            playerView.setResizeMode(AppUtils.getLandscapeResizeMode());
            binding.downloadLayout.setVisibility(View.GONE);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            Timber.d("setPortrait");
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getSupportActionBar().w();

            binding.buttonsChat.setVisibility(View.VISIBLE);
            binding.downloadLayout.setVisibility(View.VISIBLE);
            // In portrait, comments show whenever the feature is on, and recordKey is not checked.
            if (AppConfig.isCommentsEnabled()) binding.commentsLayout.getRoot().setVisibility(View.VISIBLE);
            else binding.commentsLayout.getRoot().setVisibility(View.GONE);
            binding.name.setVisibility(View.VISIBLE);
            playerView.setResizeMode(0);
            Timber.d("setPortrait: %s", downloadLink);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        youtubePlayerView.loadUrl("");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Presence is cleared on every pause and set again in onResume; onStart sets it too, so a
        // normal start sets it twice.
        if (!AppUtils.isNullOrEmpty(recordKey) && AppConfig.isCommentsEnabled()) firebaseViewModel.removeLiveUser(recordKey, DeviceChecks.getUserId());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!AppUtils.isNullOrEmpty(recordKey) && AppConfig.isCommentsEnabled()) firebaseViewModel.setLiveUser(recordKey, DeviceChecks.getUserId());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!AppUtils.isNullOrEmpty(recordKey) && AppConfig.isCommentsEnabled()) firebaseViewModel.setLiveUser(recordKey, DeviceChecks.getUserId());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Timber.d("onOptionsItemSelected");
            youtubePlayerView.loadUrl("");
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReload() {
        Toast.makeText(this, "Submitted Successfully!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the quality flagged by the earlier request is saved: "1" uses the first link, "2"
        // uses the second, and any other value does nothing. A cancelled request gives empty
        // grantResults and is treated as a denial.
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
