/*
 * Plays one recorded video in ExoPlayer and runs the screen around it: quality and speed pickers,
 * download buttons, comments, quiz, mark-as-complete and fullscreen handling. onCreate takes the
 * selected record from VideoRecordViewModel, derives url, secondaryUrl, isHls and isDrm, wires the
 * views, then either calls initPlaybackUi directly or hands itself to getVideoPermission, in which
 * case setStatusText calls initPlaybackUi when viewing is allowed. initPlaybackUi and every retry
 * go through startPlayer, which releases any previous player and builds a new one. Player errors
 * reach onPlayerError, which asks once for MPD links on a DRM stream and otherwise retries through
 * playNextSource until retryCount passes 29. onDestroy reports watch time and position and
 * releases the player; the public fields are shared with the listener and helper classes that
 * receive this activity.
 */
package com.tornevo.core.activity;

import timber.log.Timber;

import com.google.gson.Gson;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.SpecialCourseModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.LocalMediaDrmCallback;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import app.listeners.BaseActivity;
import listeners.CustomQualityListType;
import listeners.CustomQualitySelectedListener;
import listeners.DrmManagerProvider;
import listeners.LicenseDownloadTask;
import listeners.QualityNameMapper;
import listeners.QualitySelectedListener;
import listeners.QualityUrlMapper;
import listeners.StreamingActionListener;
import listeners.StreamingButtonListener;
import listeners.StreamingViewListener;
import listeners.VideoSizeUpdater;

import layouts.NoNetworkBinding;

import app.course.folder.CommentsAdapter;
import app.course.folder.PlayerSettingsAdapter;
import adapters.StreamingAdapter;

import java.util.stream.Collectors;

import app.binding.ChartsLayoutBinding;
import app.binding.LayoutCommentsBinding;
import app.binding.QualityDialogBinding;
import app.binding.UpSellSheetBinding;
import app.binding.WatermarkBinding;

import app.view.callback.DetachedView;
import app.view.callback.QuizView;
import app.view.callback.RecordedCommentView;
import app.view.callback.ReloadView;
import app.view.callback.StatusView;

import app.config.AppConfig;
import helper.DownloadModelHelper;
import selection.SpeedSelectedListener;
import sheets.SpeedSheetBinding;
import app.util.StringUtils;
import timer.WatchTimer;
import ui.ToolbarBinding;
import utils.AppUtils;
import utils.BlockedAppsHelper;
import utils.MediaSourceHelper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;


public class StreamingActivity extends BaseActivity implements QuizView, StatusView, Player.Listener, DetachedView, RecordedCommentView, CommentsAdapter.CommentsAdapterListener, PlayerSettingsAdapter.OnSettingSelectedListener, StreamingAdapter.StreamingHost, ReloadView {

    public static final int DEFAULT_VALUE = 0;
    public ChartsLayoutBinding binding;
    public ExoPlayer player;
    /**
     * Primary link, listed as "Low Quality"; playback prefers secondaryUrl whenever it is
     * non-empty, both in initPlaybackUi and in playNextSource.
     */
    public String url;
    /**
     * Listed as "High Quality"; may be empty, in which case url is played and its download button
     * is hidden.
     */
    public String secondaryUrl;
    public NewDownloadViewModel newDownloadViewModel;
    public ImageView fullscreenIcon;
    public String imageUrl;
    /**
     * Holds "Low Quality" for a non-empty url and "High Quality" for a non-empty secondaryUrl, so
     * it has zero to two entries; the spinner is only filled when there are two.
     */
    public ArrayList<String> qualityList;
    public VideoQuizViewModel videoQuizViewModel;
    public String firebaseKey;
    public CourseViewModel courseViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public CommentsAdapter commentsAdapter;
    public SpecialCourseModel specialCourseModel;
    public Random random;
    public ArrayList<Integer> watermarkSizes;
    /**
     * True when url ends in "m3u8"; such URLs have ".m3u8" removed before sizing or downloading,
     * so ".../index.m3u8" becomes ".../index".
     */
    public boolean isHls;
    /**
     * Replaced wholesale each time showRecordedComments delivers a new list.
     */
    public List<Map<String, RecordedCommentModel>> comments;
    public AllRecordModel recordModel;
    public String videoKey;
    public WatchTimer watchTimer;
    public FirebaseViewModel firebaseViewModel;
    /**
     * Filled by fetchVideoSize from the JSON stored under "CURRENT_QUALITY" and may be null, which
     * fetchVideoSize checks before adding a size allowance.
     */
    public QualityModel currentQuality;
    public UpSellSheetBinding upSellBinding;
    public NoNetworkBinding playerQualityBinding;
    public SpeedSheetBinding speedBinding;
    public BottomSheetDialog upSellSheet;
    public BottomSheetDialog qualitySheet;
    public BottomSheetDialog speedSheet;
    /**
     * Starts as "Normal" and afterwards holds the label picked in onSettingSelected, such as
     * "1.5x".
     */
    public String playbackSpeed;
    /**
     * Parsed in onCreate from the "VIDEO_QUALITIES" preference (default "[]", giving an empty
     * list); onDestroy removes that key so it does not carry over to the next video.
     */
    public List<CustomQualityModel> customQualities;
    public QualityDialogBinding encryptedLinksBinding;
    public Dialog encryptedLinksDialog;
    public NoNetworkBinding infoBinding;
    public Dialog infoDialog;
    /**
     * Set by enterFullscreen and cleared by exitFullscreen; onBackPressed reads it to decide
     * between leaving fullscreen and closing the screen.
     */
    public boolean isFullscreen = false;
    public boolean isEnabled = true;
    public boolean showQualities = true;
    /**
     * Compared with "1" and "2" in onRequestPermissionsResult; any other value, including the
     * initial empty string, makes a granted permission do nothing.
     */
    public String downloadType = "";
    /**
     * onCreate requires recording type "3" and ".mpd" in the current URL; playNextSource
     * recomputes it from the type alone, and onMpdLinksReceived clears it before playing plain MPD
     * links.
     */
    public boolean isDrm = false;
    /**
     * Derived in startPlayer from the DRM link being played ("480p", "360p", "240p" or empty) and
     * later used to pick the same quality from the MPD links.
     */
    public String drmQuality = "";
    /**
     * True once MPD links are playing, so a further error in onPlayerError goes to playNextSource
     * instead of requesting the links again; playNextSource resets it.
     */
    public boolean isMpdFallback = false;
    /**
     * Counts restarts made by playNextSource; it runs from 0 up to 30, and an error seen at 30
     * closes the screen.
     */
    public int retryCount = 0;
    public int selectedPosition = 0;
    /**
     * Player position in milliseconds captured just before a player is rebuilt after an error,
     * then sought to once the new player is prepared.
     */
    public long resumePosition = 0L;
    /**
     * Read from the "IS_FOLDER" preference, which onDestroy removes; it changes firebaseKey and is
     * passed to the completion and watch-time calls.
     */
    public boolean isFolder = false;
    /**
     * Replaced on every startPlayer call while watermarks are enabled and cancelled in onDestroy.
     */
    private Timer watermarkTimer;

    /**
     * The Player.Listener callbacks from here to onAudioSessionIdChanged have empty bodies; among
     * the overridden listener methods only onPlayerError and onPlayerErrorChanged act on player
     * events.
     */
    @Override
    public void onCues(com.google.android.exoplayer2.text.CueGroup cue) {

    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {

    }

    @Override
    public void onTrackSelectionParametersChanged(com.google.android.exoplayer2.trackselection.TrackSelectionParameters trackGroups) {

    }

    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void onEvents(Player player, Player.Events events) {

    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onCues(List<com.google.android.exoplayer2.text.Cue> metadata) {

    }

    @Override
    public void onTracksChanged(Tracks playbackParameters) {

    }

    @Override
    public void onSeekBackIncrementChanged(long value) {

    }

    @Override
    public void onIsLoadingChanged(boolean isPlaying) {

    }

    @Override
    public void onDeviceVolumeChanged(int period, boolean isDynamic) {

    }

    @Override
    public void onSurfaceSizeChanged(int windowIndex, int periodIndex) {

    }

    @Override
    public void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo error) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata reason) {

    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {

    }

    @Override
    public void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {

    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands audioAttributes) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize videoSize) {

    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onVolumeChanged(float volume) {

    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void onSeekForwardIncrementChanged(long value) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int windowIndex) {

    }

    @Override
    public void onAudioSessionIdChanged(int repeatMode) {

    }

    // Reads the stored quality, opens the URL and reports its size (plus an allowance for higher qualities)
    public static void fetchVideoSize(StreamingActivity activity, String url, VideoDownloadQuality quality) {
        // Runs on the thread started by fetchSizeInBackground, so the blocking connect happens off
        // the UI thread and only the final update is posted back through runOnUiThread.
        try {
            Type type = new QualityTypeToken().getType();
            activity.currentQuality = (QualityModel) new Gson().fromJson(activity.sharedpreferences.getString("CURRENT_QUALITY", ""), type);
            // The stored quality is consumed: it is read and then overwritten with an empty
            // string, so only the first fetch after it was saved sees it.
            activity.sharedpreferences.edit().putString("CURRENT_QUALITY", "").apply();

            URL u = new URL(url);
            Timber.d("url : %s", url);
            URLConnection c = u.openConnection();
            c.connect();
            // URLConnection reports the length as an int, -1 when the server sends none; it is
            // widened to long so the allowances below can be added.
            long fileSize = c.getContentLength();
            if (c instanceof HttpURLConnection) ((HttpURLConnection) c).disconnect();
            QualityModel quality0 = activity.currentQuality;
            // Worked example: a stored quality of "720p" adds parseSize("100 MB") and "1080p" adds
            // parseSize("150 MB"); "720" is checked first, and any other quality, or none stored,
            // leaves the server length unchanged.
            if (quality0 != null) {
                if (quality0.getQuality().contains("720"))
                    fileSize += AppUtils.parseSize("100 MB");
                else if (activity.currentQuality.getQuality().contains("1080"))
                    fileSize += AppUtils.parseSize("150 MB");
            }
            // VideoSizeUpdater receives the total and the quality tag given by the caller, which
            // is HIGH_QUALITY for url and encrypted links and LOW_QUALITY for secondaryUrl.
            activity.runOnUiThread(new VideoSizeUpdater(activity, fileSize, quality));
        } catch (IOException e) {
            // An IOException from building the URL or connecting is only printed; no size update
            // is posted in that case.
            e.printStackTrace();
        }
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        // Reporting sits in its own try block so any exception while gathering the values, such as
        // an error without a cause, cannot stop the retry decision after it.
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("UserEmail", loginManager.getEmail());
            params.put("UserPhone", loginManager.getPhone());
            // "false" marks errors from this path; onPlayerErrorChanged reports the same keys with
            // "true" and adds the exception text.
            params.put("Initialization Error", "false");
            params.put("Video Id", recordModel.getId());
            params.put("Url", url);
            params.put("Url2", secondaryUrl);
            params.put("VideoName", recordModel.getTitle());
            params.put("Current Position", Long.toString(player.getCurrentPosition()));
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            synchronized (crashlytics) {
                for (Map.Entry<String, String> entry : params.entrySet()) crashlytics.setCustomKey(entry.getKey(), entry.getValue());
            }
            // The toast appears only while retryCount is 29, the error seen just before the final
            // restart, and shows the part of the cause's message chosen by extractErrorMessage.
            if (!AppUtils.isNullOrEmpty(playbackException.getCause().getLocalizedMessage())
                    && retryCount == 29)
                Toast.makeText(this, extractErrorMessage(playbackException.getCause().getLocalizedMessage()), Toast.LENGTH_SHORT).show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Only the first error of a DRM stream that is not yet on MPD links asks the view model
        // for MPD links, which come back through playSelectedQuality; every other error, including
        // all errors after a retry, goes to playNextSource.
        if (isDrm && !isMpdFallback && retryCount == 0)
            videoRecordViewModel.getMpdDrmLinks(recordModel.getId(), this);
        else
            playNextSource();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Make it secure
        if (com.paytm.pgsdk.e.c || com.paytm.pgsdk.e.d)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // A permit-all thread policy means StrictMode does not flag disk or network work done on
        // the main thread by this screen.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // finish only schedules closing, so onCreate keeps running to its end even for a blocked
        // device.
        if (BlockedAppsHelper.isBlocked(this))
            finish();

        // Bind the views of activity_streaming
        LayoutInflater layoutInflater = getLayoutInflater();
        // Views are looked up one by one and assembled into ChartsLayoutBinding by hand;
        // findRequiredView throws with the resource name if any ID is absent, and the inflated
        // root must be a LinearLayout because it is cast and passed both as root and as
        // parentLayout.
        View view = layoutInflater.inflate(R.layout.activity_streaming, null, false);
        Button attemptQuiz = findRequiredView(view, R.id.attempt_quiz);
        RelativeLayout bottomLayout = findRequiredView(view, R.id.bottom_layout);
        NestedScrollView buttonsChat = findRequiredView(view, R.id.buttons_chat);
        EditText commentBox = findRequiredView(view, R.id.comment_box);
        LinearLayout commentsBottomLayout = findRequiredView(view, R.id.comments_bottom_layout);
        View commentsView = findRequiredView(view, R.id.comments_layout);
        LayoutCommentsBinding commentsLayout = LayoutCommentsBinding.bind(commentsView);
        CircleImageView courseImage = findRequiredView(view, R.id.courseImage);
        TextView courseTitle = findRequiredView(view, R.id.courseTitle);
        MaterialSpinner customQualitySelection = findRequiredView(view, R.id.custom_quality_selection);
        Button downloadButton = findRequiredView(view, R.id.download_button);
        Button downloadButton2 = findRequiredView(view, R.id.download_button2);
        LinearLayout downloadLayout = findRequiredView(view, R.id.downloadLayout);
        Button markAsComplete = findRequiredView(view, R.id.mark_as_complete);
        TextView name = findRequiredView(view, R.id.name);
        LinearLayout parentLayout = (LinearLayout) view;
        MaterialSpinner qualitySelection = findRequiredView(view, R.id.quality_selection);
        Button rateTeacher = findRequiredView(view, R.id.rate_teacher);
        Button send = findRequiredView(view, R.id.send);
        ImageButton settings = findRequiredView(view, R.id.settings);
        RelativeLayout specialClassContainer = findRequiredView(view, R.id.specialClassContainer);
        MaterialSpinner spinner = findRequiredView(view, R.id.spinner);
        TextView timeLeft = findRequiredView(view, R.id.time_left);
        LinearLayout timeLeftLayout = findRequiredView(view, R.id.time_left_layout);
        View toolbarView = findRequiredView(view, R.id.toolbar);
        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
        RelativeLayout videoLayout = findRequiredView(view, R.id.video_layout);
        PlayerView videoView = findRequiredView(view, R.id.video_view);
        Button viewDetails = findRequiredView(view, R.id.view_details);
        Button viewWeb = findRequiredView(view, R.id.view_web);
        View watermarkView = findRequiredView(view, R.id.watermark_layout);
        WatermarkBinding watermarkLayout = WatermarkBinding.bind(watermarkView);
        binding = new ChartsLayoutBinding(parentLayout, attemptQuiz, bottomLayout, buttonsChat, commentBox,
                commentsBottomLayout, commentsLayout, courseImage, courseTitle, customQualitySelection,
                downloadButton, downloadButton2, downloadLayout, markAsComplete, name, parentLayout,
                qualitySelection, rateTeacher, send, settings, specialClassContainer, spinner, timeLeft,
                timeLeftLayout, toolbarBinding, videoLayout, videoView, viewDetails, viewWeb, watermarkLayout);
        encryptedLinksBinding = QualityDialogBinding.inflate(getLayoutInflater());
        // closeButton is taken from the encrypted-links dialog layout, not from the activity
        // layout.
        binding.closeButton = encryptedLinksBinding.closeButton;
        upSellBinding = UpSellSheetBinding.inflate(getLayoutInflater());
        // The quality sheet layout is bound by hand into NoNetworkBinding; its root is cast to
        // CardView, so that layout's root must be a CardView.
        View qualityView = getLayoutInflater().inflate(R.layout.player_quality_layout, null, false);
        TextView quality = findRequiredView(qualityView, R.id.quality);
        LinearLayout qualityLayout = findRequiredView(qualityView, R.id.quality_layout);
        RecyclerView qualityRecycler = findRequiredView(qualityView, R.id.quality_recycler);
        playerQualityBinding = new NoNetworkBinding((CardView) qualityView, quality, qualityLayout, qualityRecycler, 10);
        speedBinding = SpeedSheetBinding.inflate(getLayoutInflater());
        infoBinding = NoNetworkBinding.inflate(getLayoutInflater());

        setContentView(binding.rootLayout);
        // Keeps the screen awake for as long as this window is shown, not only while the video
        // plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setSupportActionBar((Toolbar) binding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }
        // The watch timer starts at creation; setTimerRunning pauses and resumes it, and onDestroy
        // reads its elapsed milliseconds and reports them as seconds.
        watchTimer = new WatchTimer();
        watchTimer.start();
        Timber.d("Timer - Starting timer - %s", watchTimer.toString());
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        encryptedLinksDialog = new Dialog(this);
        encryptedLinksDialog.setContentView(encryptedLinksBinding.a());
        encryptedLinksDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        qualityList = new ArrayList<>();
        watermarkSizes = new ArrayList<>();
        comments = new ArrayList<>();
        customQualities = new ArrayList<>();
        // The selected record must be present; it is dereferenced without a null check throughout
        // onCreate and the rest of the class.
        recordModel = videoRecordViewModel.getSelectedRecordVideo();
        // Worked example: recording type "3" with ".../manifest.mpd" gives true, type "3" with
        // ".../index.m3u8" gives false, and an empty type gives false without calling equals.
        isDrm = !AppUtils.isNullOrEmpty(recordModel.getRecordingType()) && recordModel.getRecordingType().equals("3") && recordModel.getCurrentUrl().contains(".mpd");
        videoKey = recordModel.getVideoKey();
        url = recordModel.getCurrentUrl();
        isHls = url != null && url.endsWith("m3u8");
        secondaryUrl = recordModel.getSecondaryUrl();
        Timber.d("Url - %s | Url 2 - %s", url, secondaryUrl);
        showQualities = recordModel.isShowQualities();
        imageUrl = AppUtils.isNullOrEmpty(recordModel.getImageUrl()) ? "" : recordModel.getImageUrl();
        isFolder = sharedpreferences.getBoolean("IS_FOLDER", false);
        // With id "123", folder mode gives "123_f" and course mode gives "123", so the same record
        // maps to different comment and live-user keys in the two modes.
        firebaseKey = isFolder ? (recordModel.getId() + "_f") : recordModel.getId();
        specialCourseModel = (SpecialCourseModel) getIntent().getSerializableExtra("specialCourseModel");
        boolean specialClass = getIntent().getBooleanExtra("specialClass", false);
        Type type = new CustomQualityListType().getType();
        // CustomQualityListType supplies the generic list type for Gson; the "[]" default yields
        // an empty list when nothing was stored.
        customQualities = (List) new Gson().fromJson(sharedpreferences.getString("VIDEO_QUALITIES", "[]"), type);
        binding.name.setText(recordModel.getTitle());
        // With both links empty the screen shows a toast and finishes, but because finish does not
        // return, the rest of onCreate still runs with empty links.
        if (AppUtils.isNullOrEmpty(url) && AppUtils.isNullOrEmpty(secondaryUrl)) {
            Toast.makeText(this, "Url is empty", Toast.LENGTH_LONG).show();
            finish();
        }
        // The quality spinner stays visible only when showQualities is set and both links exist;
        // with one link the list holds one entry and the spinner is hidden.
        if (showQualities) {
            if (!AppUtils.isNullOrEmpty(url)) qualityList.add("Low Quality");
            if (!AppUtils.isNullOrEmpty(secondaryUrl)) qualityList.add("High Quality");
            if (qualityList.size() <= 1) binding.qualitySelection.setVisibility(View.GONE);
        }
        else binding.qualitySelection.setVisibility(View.GONE);

        try {
            // The custom dropdown needs a loaded configuration whose
            // SHOW_QUALITY_DROPDOWN_IN_PLAYER is "1" and a non-empty customQualities list; any
            // exception while checking or filling it also hides it.
            if (AppConfig.hasConfiguration() ? StringUtils.areEqual("1", AppConfig.getConfiguration().getCourse().getSHOW_QUALITY_DROPDOWN_IN_PLAYER()) : false) {
                if (!AppUtils.isEmptyList(customQualities)) {
                    // Names and URLs are mapped from customQualities in the same order, so an
                    // index in one list matches the other; the current URL's index in the URL list
                    // selects the shown name.
                    List qualities = (List) customQualities.stream().map(QualityNameMapper.INSTANCE).collect(Collectors.toList());
                    List qualityValues = (List) customQualities.stream().map(QualityUrlMapper.INSTANCE).collect(Collectors.toList());

                    binding.customQualitySelection.setVisibility(View.VISIBLE);
                    binding.customQualitySelection.setItems(qualities);
                    binding.customQualitySelection.setSelectedIndex(qualityValues.indexOf(recordModel.getCurrentUrl()));
                    binding.customQualitySelection.setOnItemSelectedListener(new CustomQualitySelectedListener(this, qualities, 2));
                } else
                    binding.customQualitySelection.setVisibility(View.GONE);
            } else
                binding.customQualitySelection.setVisibility(View.GONE);
        } catch (Exception e) {
            binding.customQualitySelection.setVisibility(View.GONE);
        }

        // The size source depends on the link: a plain url that is not type "4" is sized directly
        // (".m3u8" removed for HLS), DRM or type "4" uses the first encrypted link's path if any,
        // and without a url secondaryUrl is sized and tagged LOW_QUALITY.
        if (AppConfig.isVideoSizeEnabled()) {
            if (!AppUtils.isNullOrEmpty(url)) {
                if (!isDrm && !"4".equals(recordModel.getRecordingType())) {
                    fetchSizeInBackground(isHls ? url.replace(".m3u8", "") : url,
                            VideoDownloadQuality.HIGH_QUALITY);
                } else if (!AppUtils.isEmptyList(recordModel.getEncryptedLinks())) {
                    fetchSizeInBackground(((EncryptedRecordModel) recordModel.getEncryptedLinks().get(0)).getPath(),
                            VideoDownloadQuality.HIGH_QUALITY);
                }
            } else {
                fetchSizeInBackground(secondaryUrl, VideoDownloadQuality.LOW_QUALITY);
            }
        }
        // downloadButton belongs to url and downloadButton2 to secondaryUrl; a link that is empty
        // or "0" hides its button, and the remaining button is relabelled with the generic
        // download text. Hidden downloads in the configuration hide both.
        if (AppUtils.isNullOrEmpty(url) || url.equalsIgnoreCase("0") || AppConfig.isDownloadHidden()) {
            binding.downloadButton.setVisibility(View.GONE);
            binding.downloadButton2.setText(getResources().getString(R.string.download_video));
        }
        if (AppUtils.isNullOrEmpty(secondaryUrl) || secondaryUrl.equalsIgnoreCase("0") || AppConfig.isDownloadHidden()) {
            binding.downloadButton.setText(getResources().getString(R.string.download_video));
            binding.downloadButton2.setVisibility(View.GONE);
        }
        boolean hideDownloadButtons = getIntent().getBooleanExtra("hide_download_buttons", false);
        // The intent flag or a live status of "0" hides both buttons regardless of the checks
        // above.
        if (hideDownloadButtons || "0".equals(recordModel.getLiveStatus())) {
            binding.downloadButton.setVisibility(View.GONE);
            binding.downloadButton2.setVisibility(View.GONE);
        }

        // A non-empty quiz id must be numeric, as parseInt throws otherwise; only ids above zero
        // show the quiz button.
        if (!AppUtils.isNullOrEmpty(recordModel.getQuizTitleId()) && Integer.parseInt(recordModel.getQuizTitleId()) > 0)
            binding.attemptQuiz.setVisibility(View.VISIBLE);
        else
            binding.attemptQuiz.setVisibility(View.GONE);
        // commentsAdapter is created only on this branch, and showRecordedComments writes into it;
        // the first 20 comments are requested with this activity as the receiving view.
        if (!AppUtils.isNullOrEmpty(firebaseKey) && AppConfig.isCommentsEnabled()) {
            binding.commentsLayout.getRoot().setVisibility(View.VISIBLE);
            binding.commentsBottomLayout.setVisibility(View.VISIBLE);
            commentsAdapter = new CommentsAdapter(this);
            binding.commentsLayout.commentsRecycler.setLayoutManager(new LinearLayoutManager(this));
            binding.commentsLayout.commentsRecycler.setAdapter(commentsAdapter);
            firebaseViewModel.getRecordedComments(this, firebaseKey, 20, false, false);
        } else {
            binding.commentsLayout.getRoot().setVisibility(View.GONE);
            binding.commentsBottomLayout.setVisibility(View.GONE);
        }
        if (specialCourseModel != null) Timber.d(specialCourseModel.toString());
        // The special-class strip needs both the "specialClass" intent flag and a serialized
        // SpecialCourseModel extra.
        if (specialClass && specialCourseModel != null) {
            binding.specialClassContainer.setVisibility(View.VISIBLE);
            binding.courseTitle.setText(specialCourseModel.getCourseName());
            AppUtils.loadImage(this, binding.courseImage, specialCourseModel.getCourseLogo());
            binding.viewDetails.setOnClickListener(new StreamingButtonListener(this, 3));
            binding.specialClassContainer.setOnClickListener(new StreamingViewListener(this, 4));
        } else binding.specialClassContainer.setVisibility(View.GONE);
        // The web button is always hidden here, although a click listener is attached to it
        // further down.
        binding.viewWeb.setVisibility(View.GONE);
        binding.attemptQuiz.setOnClickListener(new StreamingActionListener(this, 0));

        // With mark-as-complete disabled, the button keeps the visibility set in the layout, but
        // its click listener is attached either way.
        if (AppConfig.isMarkAsCompleteEnabled()) {
            if (AppUtils.isVideoCompleted(recordModel, this, isFolder))
                binding.markAsComplete.setVisibility(View.GONE);
            else
                binding.markAsComplete.setVisibility(View.VISIBLE);
        }
        binding.markAsComplete.setOnClickListener(new StreamingButtonListener(this, 0));

        binding.downloadButton.setOnClickListener(new StreamingViewListener(this, 0));

        binding.downloadButton2.setOnClickListener(new StreamingActionListener(this, 1));

        binding.send.setOnClickListener(new StreamingButtonListener(this, 1));

        binding.viewWeb.setOnClickListener(new StreamingViewListener(this, 1));
        binding.commentsLayout.viewAll.setOnClickListener(new StreamingActionListener(this, 2));

        // Both paths end in initPlaybackUi: directly here, or through setStatusText once the
        // permission check reports that viewing is allowed.
        if (AppUtils.isVideoPermissionEnabled(dashboardViewModel.getConfigurationModel()))
            videoRecordViewModel.getVideoPermission(recordModel.getCourseId(), recordModel.getId(), recordModel.getYtFlag(), this);
        else
            initPlaybackUi();

        // The sheets and dialogs are built after playback setup has been started, so anything that
        // shows them must run after onCreate completes.
        upSellSheet = new BottomSheetDialog(this);
        upSellSheet.setContentView(upSellBinding.a());

        qualitySheet = new BottomSheetDialog(this);
        qualitySheet.setContentView(playerQualityBinding.getCardRoot());

        speedSheet = new BottomSheetDialog(this);
        speedSheet.setContentView(speedBinding.getRoot());

        infoDialog = new Dialog(this);
        infoDialog.setContentView(infoBinding.getRoot());

        playbackSpeed = "Normal";

        binding.settings.setOnClickListener(new StreamingButtonListener(this, 2));

        binding.rateTeacher.setVisibility(AppConfig.isRateTeacherEnabled() ? View.VISIBLE : View.GONE);
        binding.rateTeacher.setOnClickListener(new StreamingViewListener(this, 2));

    }

    /**
     * Looks a child view up by ID; the cast to T is unchecked, so a caller declaring the wrong
     * view class gets a ClassCastException at the assignment, and a missing ID raises
     * NullPointerException naming the resource.
     */
    private static <T extends View> T findRequiredView(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return (T) found;
    }

    /**
     * For recording types "3" and "4" with encrypted links, a single link is downloaded directly
     * and several are listed in the encrypted-links dialog through StreamingAdapter; every other
     * case, including an empty type or no encrypted links, downloads url with ".m3u8" removed for
     * HLS.
     */
    public final void startDownload() {
        if (!AppUtils.isNullOrEmpty(recordModel.getRecordingType())) {
            if ("3".equals(recordModel.getRecordingType()) || "4".equals(recordModel.getRecordingType())) {
                if (!AppUtils.isEmptyList(recordModel.getEncryptedLinks())) {
                    if (recordModel.getEncryptedLinks().size() == 1) {
                        Timber.d("Downloading Path");
                        saveDownloadAndOpen(((EncryptedRecordModel) recordModel.getEncryptedLinks().get(0)).getPath());
                    } else {
                        StreamingAdapter adapter = new StreamingAdapter(this);
                        adapter.differ.submitList(recordModel.getEncryptedLinks());

                        encryptedLinksBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        encryptedLinksBinding.recyclerView.setAdapter(adapter);

                        encryptedLinksBinding.closeButton.setOnClickListener(new StreamingViewListener(this, 6));

                        encryptedLinksDialog.show();
                    }
                } else
                    saveDownloadAndOpen(isHls ? url.replace(".m3u8", "") : url);
            } else
                saveDownloadAndOpen(isHls ? url.replace(".m3u8", "") : url);
        } else
            saveDownloadAndOpen(isHls ? url.replace(".m3u8", "") : url);
    }

    /**
     * Worked example: "Source error: Response code: 403" splits into three parts and returns "
     * 403" with its leading space; a message with one or three colons is returned whole, and a
     * null or empty message gives "".
     */
    public final String extractErrorMessage(String errorMessage) {
        Timber.d(String.format("message : %s", errorMessage));
        if (AppUtils.isNullOrEmpty(errorMessage)) {
            return "";
        } else {
            Timber.d(errorMessage);
            String[] messageSplit = errorMessage.split(":");
            if (messageSplit.length == 3)
                return messageSplit[2];
            else
                return errorMessage;
        }
    }

    public final void initPlaybackUi() {
        // Reports the view to the server before playback starts; this method can be reached both
        // from onCreate and from setStatusText.
        videoRecordViewModel.postWatchVideo(recordModel.getCourseId(), recordModel.getId(), recordModel.getYtFlag(), this);
        if (!AppUtils.isNullOrEmpty(firebaseKey)) {
            if (AppConfig.isCommentsEnabled()) firebaseViewModel.setLiveUser(firebaseKey, loginManager.getUserId());
        }
        // Playback starts with the "High Quality" secondaryUrl when present and with url
        // otherwise, not from a new error, so a stored resume position may apply.
        if (!AppUtils.isNullOrEmpty(secondaryUrl)) startPlayer(secondaryUrl, false);
        else startPlayer(url, false);


        // Spinner items and listener are set only when both qualities exist, matching the
        // visibility rule in onCreate.
        if (showQualities && qualityList.size() > 1) {
            binding.qualitySelection.setItems(qualityList);
            binding.qualitySelection.setOnItemSelectedListener(new QualitySelectedListener(this, 8));
        }

        // The fullscreen icon is looked up inside the player view's controls; enterFullscreen and
        // exitFullscreen depend on this field being set here.
        fullscreenIcon = binding.videoView.findViewById(R.id.exo_fullscreen_icon);
        fullscreenIcon.setOnClickListener(new StreamingViewListener(this, 3));

        // The speed spinner preselects "1x"; if the options list lacks it, indexOf returns -1.
        List<String> speeds = AppUtils.getSpeedOptions();
        binding.spinner.setItems(speeds);
        binding.spinner.setSelectedIndex(speeds.indexOf("1x"));
        binding.spinner.setOnItemSelectedListener(new SpeedSelectedListener(this, speeds, 5));
    }

    public final void playNextSource() {
        // Restarts while retryCount is 29 or less, so 30 restarts (0 through 29) are made before
        // the toast and finish; only the first restart clears the stored licence data.
        if (retryCount <= 29) {
            if (retryCount == 0) sharedpreferences.edit().remove("DRM_LICENSE_DATA").apply();
            isMpdFallback = false;
            videoKey = recordModel.getVideoKey();
            // State left over from MPD links is undone: the fallback flag is cleared, videoKey
            // restored and isDrm recomputed from recording type "3" alone, without the ".mpd"
            // check used in onCreate.
            isDrm = !AppUtils.isNullOrEmpty(recordModel.getRecordingType()) && recordModel.getRecordingType().equals("3");
            if (!AppUtils.isNullOrEmpty(secondaryUrl)) {
                // Worked example: ".../index2.m3u8" becomes ".../index.m3u8"; the rewritten link
                // is kept, so later retries reuse it unchanged.
                if (secondaryUrl.contains("index2"))
                    secondaryUrl = secondaryUrl.replace("index2", "index");
                // Passing true makes startPlayer keep the current position across the rebuild.
                startPlayer(secondaryUrl, true);
            } else {
                if (url.contains("index2"))
                    url = url.replace("index2", "index");
                startPlayer(url, true);
            }
            // Incremented after startPlayer returns, so an error raised while this restart plays
            // is judged against the old count.
            retryCount++;
        } else {
            Toast.makeText(this, "Cannot play the video", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    public final void fetchSizeInBackground(String url, VideoDownloadQuality quality) {
        // Each call starts a new plain thread that cannot be cancelled; its result reaches the UI
        // only through runOnUiThread in fetchVideoSize.
        new Thread(() -> fetchVideoSize(this, url, quality)).start();
    }

    @Override
    public final void onBackPressed() {
        // In fullscreen, Back only leaves fullscreen and shows the download layout again; the
        // screen closes on a Back press in portrait.
        if (isFullscreen) {
            binding.downloadLayout.setVisibility(View.VISIBLE);
            exitFullscreen();
        } else super.onBackPressed();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait leaves fullscreen and any other orientation enters it, so rotating the device
        // toggles the layout.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
            exitFullscreen();
        else
            enterFullscreen();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both keys are per-video inputs read in onCreate; removing them keeps them from leaking
        // into the next screen.
        sharedpreferences.edit().remove("IS_FOLDER").apply();
        sharedpreferences.edit().remove("VIDEO_QUALITIES").apply();
        // Read before stop so the elapsed milliseconds are taken while the timer is still in its
        // current state; they are reported in whole seconds.
        long watchTime = watchTimer.getElapsedTime();
        Timber.d("Timer - Stopping timer - %s", watchTimer.getElapsedTime());
        watchTimer.stop();
        if (watermarkTimer != null) watermarkTimer.cancel();
        // Watch time, resume time and position are posted only when a player exists, so a screen
        // that never started playback reports nothing.
        if (player != null) {
            // Worked example: a position of 125,400 ms is reported as 125 seconds, while
            // setVideoResumeTime stores the raw 125,400 milliseconds.
            long videoCurrentPosition = player.getCurrentPosition() / 1000;
            Timber.d("postVideoWatchTime - Watch Time - %s | Video Current Position - %s", TimeUnit.MILLISECONDS.toSeconds(watchTime), videoCurrentPosition);
            if (AppConfig.isResumeEnabled())
                videoRecordViewModel.setVideoResumeTime(recordModel.getId(), player.getCurrentPosition());
            dashboardViewModel.postVideoWatchTime(recordModel.getCourseId(), recordModel.getId(), String.valueOf(recordModel.getYtFlag()), String.valueOf(TimeUnit.MILLISECONDS.toSeconds(watchTime)), String.valueOf(videoCurrentPosition), isFolder, false);
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
        }
        if (!AppUtils.isNullOrEmpty(firebaseKey)) {
            // Undoes the setLiveUser call made in initPlaybackUi under the same key and user id.
            if (AppConfig.isCommentsEnabled()) firebaseViewModel.removeLiveUser(firebaseKey, loginManager.getUserId());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unless background playback is allowed, leaving the screen finishes it, which in turn
        // triggers the reporting and release in onDestroy.
        if (!AppConfig.isBackgroundPlaybackAllowed()) finish();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 10011 is handled; both download types lead to startDownload once the
        // first permission is granted.
        if (requestCode == 10011) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!downloadType.isEmpty() && "1".equals(downloadType)) {
                    startDownload();
                } else if (!downloadType.isEmpty() && "2".equals(downloadType)) {
                    startDownload();
                }
            } else
                Toast.makeText(this, getResources().getString(R.string.allow_permission_to_continue), Toast.LENGTH_SHORT).show();
        }
    }

    public final void enterFullscreen() {
        binding.settings.setVisibility(View.VISIBLE);
        // Fullscreen locks to sensor landscape, hides system UI and the action bar, stretches the
        // video layout to fill the parent and shows the settings button, which exists only in
        // fullscreen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exo_icon_fullscreen_exit));
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        // Tablets always use resize mode 1, phones whatever AppUtils.getResizeMode returns.
        if (!AppUtils.isTablet(this))
            binding.videoView.setResizeMode(AppUtils.getResizeMode());
        else
            binding.videoView.setResizeMode(1);

        ViewGroup.LayoutParams params = binding.videoLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.videoLayout.setLayoutParams(params);

        binding.bottomLayout.setVisibility(View.GONE);
        isFullscreen = true;
    }

    /** The name VideoRecordViewModel.getMpdDrmLinks calls; hands on to onMpdLinksReceived. */
    public final void playSelectedQuality(ArrayList<QualityModel> list) {
        onMpdLinksReceived(list);
    }

    /**
     * Switches to unencrypted MPD playback: the fallback flag is set, isDrm cleared and the stored
     * licence removed before a link is chosen; an empty or null list goes back to playNextSource.
     */
    public final void onMpdLinksReceived(ArrayList<QualityModel> list) {
        if (!AppUtils.isEmptyList(list)) {
            QualityModel selected = null;
            isMpdFallback = true;
            isDrm = false;
            sharedpreferences.edit().remove("DRM_LICENSE_DATA").apply();
            // Worked example: with drmQuality "360p" and links for 480p and 360p, the 360p link is
            // chosen; the loop keeps the last match, and with no match nothing new is started. An
            // empty drmQuality takes the first link.
            if (!AppUtils.isNullOrEmpty(drmQuality)) {
                for (QualityModel model : list) {
                    if (model.getQuality().equalsIgnoreCase(drmQuality)) {
                        selected = model;
                    }
                }
            } else {
                selected = list.get(0);
            }
            if (selected != null) {
                Timber.d("Playing MPD");
                // Started as a fresh play, not as an error retry, so the position comes from the
                // stored resume time rather than the failed player.
                startPlayer(selected.getPath(), false);
                Timber.d("Url : %s", selected.getPath());
            }
        } else {
            playNextSource();
        }
    }

    public final void exitFullscreen() {
        binding.settings.setVisibility(View.GONE);
        // Leaving fullscreen releases the orientation lock, restores system UI and the action bar,
        // hides settings and sets the video height from the potrairtsize2 dimension.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exo_controls_fullscreen_enter));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (getSupportActionBar() != null) getSupportActionBar().show();
        binding.videoView.setResizeMode(0);

        ViewGroup.LayoutParams params = binding.videoLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = getResources().getDimensionPixelSize(R.dimen.potrairtsize2);
        binding.videoLayout.setLayoutParams(params);

        binding.bottomLayout.setVisibility(View.VISIBLE);
        isFullscreen = false;
    }

    public final void startPlayer(String linkToPlay, boolean fromExoplayerError) {
        // The position must be captured before the old player is released below, because the
        // player field is set to null afterwards.
        if (fromExoplayerError) resumePosition = player.getCurrentPosition();
        // Every call tears down any existing player, so each quality change or retry builds a
        // completely new ExoPlayer.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        Timber.d("startPlayer : %s", linkToPlay);

        // An empty link closes the screen instead of building a player.
        if (AppUtils.isNullOrEmpty(linkToPlay))
            finish();
        else {
            binding.videoView.setResizeMode(0);
            if (AppConfig.isWatermarkEnabled()) {
                try {
                    random = new Random();
                    // Each call adds the seven sizes again and replaces the timer with one that
                    // fires every 10 seconds.
                    watermarkSizes.add(9);
                    watermarkSizes.add(12);
                    watermarkSizes.add(11);
                    watermarkSizes.add(10);
                    watermarkSizes.add(15);
                    watermarkSizes.add(14);
                    watermarkSizes.add(13);
                    if (watermarkTimer != null) watermarkTimer.cancel();
                    watermarkTimer = new Timer();
                    watermarkTimer.scheduleAtFixedRate(new WatermarkTimerTask(this), 0L, 10000L);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                binding.watermarkLayout.watermarkText.setVisibility(View.VISIBLE);
                binding.watermarkLayout.watermarkText.setText(loginManager.getPhone());
            } else {
                binding.watermarkLayout.watermarkText.setVisibility(View.GONE);
            }

            // The buffer is configured from AppConfig.getBufferDuration in seconds: with 60 the
            // minimum is 30,000 ms and the maximum 60,000 ms; integer division makes 45 give a
            // minimum of 22,000 ms.
            DefaultBandwidthMeter loadControl = new DefaultBandwidthMeter.Builder(this).build();
            DefaultTrackSelector dataSourceFactory = new DefaultTrackSelector(this);
            DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();
            builder.setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE));
            builder.setBufferDurationsMs(AppConfig.getBufferDuration() / 2 * 1000, AppConfig.getBufferDuration() * 1000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
            DefaultLoadControl simpleCache = builder.build();
            ExoPlayer.Builder b = new ExoPlayer.Builder(this);
            b.setBandwidthMeter(loadControl);
            b.setLoadControl(simpleCache);
            b.setTrackSelector(dataSourceFactory);
            player = b.build();
            player.setPlayWhenReady(true);
            binding.videoView.setPlayer(player);
            // Registers this activity so onPlayerError and onPlayerErrorChanged receive this
            // player's errors.
            player.addListener(this);
            if (isDrm) {
                Timber.d("Licence - %s | Url - %s", videoKey, linkToPlay);
                // The first of "480p", "360p", "240p" found in the link wins, checked in that
                // order; ".../480p/manifest.mpd" gives "480p" and a link with none of them gives
                // "".
                drmQuality = !linkToPlay.contains("480p") ? (!linkToPlay.contains("360p") ? (!linkToPlay.contains("240p") ? "" : "240p") : "360p") : "480p";
                DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
                httpDataSourceFactory.setUserAgent("Example Coaching App");
                // The configured timeout is in seconds and is converted to milliseconds for both
                // connect and read.
                httpDataSourceFactory.setConnectTimeoutMs(AppConfig.getHttpTimeout() * 1000);
                httpDataSourceFactory.setReadTimeoutMs(AppConfig.getHttpTimeout() * 1000);

                // A separate bandwidth meter that resets when the network type changes is attached
                // to the segment data source only.
                DefaultBandwidthMeter.Builder loadErrorHandlingPolicy = new DefaultBandwidthMeter.Builder(this);
                loadErrorHandlingPolicy.setResetOnNetworkTypeChange(true);
                httpDataSourceFactory.setTransferListener(loadErrorHandlingPolicy.build());

                // This second factory has no timeouts set; it serves the manifest, the licence
                // request and the background licence task, while segments use the factory with
                // timeouts.
                DefaultHttpDataSource.Factory defaultHttpDataSourceFactory = new DefaultHttpDataSource.Factory();
                defaultHttpDataSourceFactory.setUserAgent("Example Coaching App");
                DefaultDashChunkSource.Factory da = new DefaultDashChunkSource.Factory(httpDataSourceFactory);
                // "LICENSE_URL" remembers the videoKey last used; a different key replaces it and
                // drops the stored licence data, so licence bytes from another video are never
                // reused.
                String s = sharedpreferences.getString("LICENSE_URL", "");
                if (AppUtils.isNullOrEmpty(s)) {
                    sharedpreferences.edit().putString("LICENSE_URL", videoKey).apply();
                    Timber.d("No Existing License. Saving one");
                } else if (!Objects.equals(videoKey, s)) {
                    sharedpreferences.edit().putString("LICENSE_URL", videoKey).apply();
                    sharedpreferences.edit().remove("DRM_LICENSE_DATA").apply();
                    Timber.d("Replacing with new License");
                }
                // Reuse a stored offline licence when there is one, otherwise fetch it in the background
                String existingLicenseData = sharedpreferences.getString("DRM_LICENSE_DATA", "");
                DefaultDrmSessionManager manager;
                if (AppUtils.isNullOrEmpty(existingLicenseData)) {
                    Timber.d("Downloading License Data");
                    String finalC = videoKey;
                    Uri ny = Uri.parse(url);
                    AsyncTask.execute(new LicenseDownloadTask(this, finalC, defaultHttpDataSourceFactory, ny, 0));
                    // Playback does not wait for the background task: this session requests its
                    // licence from videoKey over HTTP through HttpMediaDrmCallback.
                    HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(videoKey, false, defaultHttpDataSourceFactory);
                    HashMap<String, String> map = new HashMap<>();
                    // Both branches build the same single-session manager that refuses clear
                    // samples without keys and keeps sessions alive for 300,000 ms; they differ
                    // only in the callback and in the mode and key set given to setMode.
                    manager = new DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER).setKeyRequestParameters(map).setMultiSession(false).setPlayClearSamplesWithoutKeys(false).setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy()).setSessionKeepaliveMs(300000L).build(drmCallback);
                    manager.setMode(2, null);
                } else {
                    Timber.d("Using Stored License Data");
                    // The stored licence is Base64 text; the decoded bytes serve both as the local
                    // callback's response and as the offline key set passed to setMode.
                    LocalMediaDrmCallback drmCallback = new LocalMediaDrmCallback(Base64.decode(existingLicenseData, Base64.DEFAULT));
                    HashMap<String, String> map = new HashMap<>();
                    manager = new DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER).setKeyRequestParameters(map).setMultiSession(false).setPlayClearSamplesWithoutKeys(false).setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy()).setSessionKeepaliveMs(300000L).build(drmCallback);
                    manager.setMode(0, Base64.decode(existingLicenseData, Base64.DEFAULT));
                }
                DashMediaSource.Factory dashFactory = new DashMediaSource.Factory(da, defaultHttpDataSourceFactory);
                // DrmManagerProvider hands this manager to the DASH factory so the media source
                // uses it instead of a default DRM session manager.
                dashFactory.setDrmSessionManagerProvider(new DrmManagerProvider(manager));
                MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                mediaItemBuilder.setUri(Uri.parse(linkToPlay));
                mediaItemBuilder.setMimeType("application/dash+xml");
                mediaItemBuilder.setTag(null);
                DashMediaSource mediaSource = dashFactory.createMediaSource(mediaItemBuilder.build());
                // The second argument is resetPosition, true for DRM and false otherwise; either
                // way the seekTo calls below set the position after prepare.
                player.setMediaSource(mediaSource, true);
            } else {
                // Non-DRM links, including HLS, get whatever media source MediaSourceHelper builds
                // for them.
                player.setMediaSource(MediaSourceHelper.buildMediaSource(this, linkToPlay), false);
            }

            player.prepare();
            // After an error the captured position is restored; on a fresh start the stored resume
            // time is used when resume is enabled, and a zero position means playing from the
            // start without a seek.
            if (fromExoplayerError) {
                if (resumePosition != 0)
                    player.seekTo(resumePosition);
            } else if (AppConfig.isResumeEnabled()) {
                long pos = videoRecordViewModel.findVideoResumeTime(recordModel.getId());
                if (pos != 0)
                    player.seekTo(pos);
            }
        }
    }

    @Override
    public final void showQuizTitle(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);

    }

    @Override
    public final void setTimerRunning(boolean isRunning) {
        // Toggles the watch timer whose elapsed time onDestroy reports.
        if (isRunning) {
            Timber.d("Timer - Resuming timer - %s", watchTimer.toString());
            watchTimer.resume();
        } else {
            Timber.d("Timer - Pausing timer - %s", watchTimer.toString());
            watchTimer.pause();
        }
    }

    @Override
    public final void setQuizTestState(TestTitleModel testTitleModel, boolean durationOver) {
    }

    @Override
    public final void onQuizTestStart(TestTitleModel testTitleModel) {

    }

    @Override
    public final void setQuizTestLocked(TestTitleModel testTitleModel, boolean forceSubmit) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
        // Reports the same user and video keys as onPlayerError but with "Initialization Error"
        // set to "true" and the exception text; no retry is started here, which is left to
        // onPlayerError.
        HashMap<String, String> params = new HashMap<>();
        params.put("UserEmail", loginManager.getEmail());
        params.put("UserPhone", loginManager.getPhone());
        params.put("Initialization Error", "true");
        params.put("Video Id", recordModel.getId());
        params.put("Url", url);
        params.put("Url2", secondaryUrl);
        params.put("VideoName", recordModel.getTitle());
        params.put("Exception", error.toString());
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        synchronized (crashlytics) {
            for (Map.Entry<String, String> entry : params.entrySet()) crashlytics.setCustomKey(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final void onSettingSelected(boolean selected, String setting) {
        // Worked example: "1.5x" is split at "x" to "1.5" and applied as speed 1.5; the setting
        // must begin with a number followed by "x", as parseFloat throws otherwise.
        if (selected) {
            playbackSpeed = setting;
            binding.spinner.setSelectedIndex(AppUtils.getSpeedOptions().indexOf(setting));
            PlaybackParameters param = new PlaybackParameters(Float.parseFloat(setting.split("x")[0]));
            player.setPlaybackParameters(param);
            speedSheet.dismiss();
        }
    }

    @Override
    public final void setStatusText(boolean canView, String timeLeft) {
        // Playback is set up only when viewing is allowed; the remaining-time row is shown only
        // when a time string is supplied, and a refusal closes the screen.
        if (canView) {
            if (!AppUtils.isNullOrEmpty(timeLeft)) {
                binding.timeLeftLayout.setVisibility(View.VISIBLE);
                binding.timeLeft.setText(String.format("Time Left : %s", timeLeft));
            } else
                binding.timeLeftLayout.setVisibility(View.GONE);
            initPlaybackUi();
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public final void showRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> list) {
        // The same list is stored in comments and passed to commentsAdapter, which exists only
        // when comments were enabled in onCreate.
        comments = (List<Map<String, RecordedCommentModel>>) (List) list;
        commentsAdapter.setComments((List) list);
    }

    @Override
    public final void openAllComments(Map<String, ? extends RecordedCommentModel> comment) {
        // The tapped comment travels as JSON under "REPLY_COMMENT" in shared preferences, while
        // the title and firebaseKey go as intent extras.
        sharedpreferences.edit().putString("REPLY_COMMENT", new Gson().toJson(comment)).apply();
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", recordModel.getTitle());
        intent.putExtra("key", firebaseKey);
        startActivity(intent);
    }

    @Override
    public final void showSubmittedMessage() {
        Toast.makeText(this, "Submitted Successfully!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void setQuizLoading(boolean presentView) {
        // Shows the please-wait dialog while the quiz loads and dismisses it afterwards.
        if (presentView)
            showPleaseWaitDialog();
        else
            dismissPleaseWaitDialog();
    }

    /** The name ActionClickListener (course folder, case 18) calls for a picked encrypted link. */
    public final void download(String url) {
        saveDownloadAndOpen(url);
    }

    /**
     * A course from CourseViewModel produces a download tagged "Video"; without one, the folder
     * course produces a "Video-1" download. Any exception on either path falls back to a "Video"
     * download with a null course JSON and an empty course id, and every path opens
     * DownloadsActivity and finishes this screen.
     */
    public final void saveDownloadAndOpen(String url) {
        try {
            CourseModel root = courseViewModel.getSelectedCourseModel();
            NewDownloadModel downloadModel;
            if (root != null) {
                downloadModel = new NewDownloadModel(recordModel.getId(), recordModel.getTitle(), imageUrl, url, AppUtils.getDownloadFolder(loginManager.getFolderName(), this), "Video", "0", "0", AppUtils.toCourseJson(root), root.getId(), String.valueOf(recordModel.getYtFlag()));
                DownloadModelHelper.attachRecordDetails(downloadModel, recordModel, url);
                newDownloadViewModel.setLatestVideoDownloadModel(downloadModel);
            } else {
                root = folderCourseViewModel.getSelectedCourse();
                downloadModel = new NewDownloadModel(recordModel.getId(), recordModel.getTitle(), imageUrl, url, AppUtils.getDownloadFolder(loginManager.getFolderName(), this), "Video-1", "0", "0", AppUtils.toCourseJson(root), root.getId(), String.valueOf(recordModel.getYtFlag()));
                DownloadModelHelper.attachRecordDetails(downloadModel, recordModel, url);
                newDownloadViewModel.setLatestVideoDownloadModel(downloadModel);
            }
            startActivity(new Intent(this, DownloadsActivity.class));
            finish();
        } catch (Exception exception) {
            exception.printStackTrace();
            NewDownloadModel downloadModel = new NewDownloadModel(recordModel.getId(), recordModel.getTitle(), imageUrl, url, AppUtils.getDownloadFolder(loginManager.getFolderName(), this), "Video", "0", "0", AppUtils.toCourseJson(null), "", String.valueOf(recordModel.getYtFlag()));
            DownloadModelHelper.attachRecordDetails(downloadModel, recordModel, url);
            newDownloadViewModel.setLatestVideoDownloadModel(downloadModel);
            startActivity(new Intent(this, DownloadsActivity.class));
            finish();
        }
    }

}
