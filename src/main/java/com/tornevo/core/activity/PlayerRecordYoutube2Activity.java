/*
 * Plays one recorded lesson from YouTube and wraps it with download, quiz, completion, rating and
 * comment actions. onCreate checks that every layout view is present, reads the selected record
 * from VideoRecordViewModel, then either asks for viewing permission or starts the player at once;
 * setStatusText is the permission callback that starts the player or closes the screen. The two
 * download methods build a NewDownloadModel, store it in NewDownloadViewModel and hand over to
 * DownloadsActivity. Comments are loaded through FirebaseViewModel and come back through
 * showRecordedComments. onDestroy releases the player, reports elapsed wall-clock time and resets
 * the shared IS_FOLDER flag.
 */
package com.tornevo.core.activity;

import timber.log.Timber;

import com.google.gson.Gson;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.folder.CommentsAdapter;
import app.dialog.NoNetworkBinding;
import app.view.callback.QuizView;
import app.view.callback.RecordedCommentView;
import app.view.callback.ReloadView;
import app.view.callback.StatusView;
import app.config.AppConfig;
import app.binding.LayoutCommentsBinding;
import app.binding.VideoFormBinding;
import download.VideoDownloadTask;
import helper.DownloadModelHelper;
import ui.ToolbarBinding;
import callbacks.DateSetListener;
import app.listeners.ActionClickListener3;
import app.listeners.BaseActivity;
import app.listeners.PrimaryClickListener;
import app.listeners.SecondaryClickListener;
import utils.AppUtils;
import utils.BlockedAppsHelper;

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
import com.tornevo.core.youtube.YouTubePlayerUi;
import com.tornevo.officers_academy.R;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class PlayerRecordYoutube2Activity extends BaseActivity implements QuizView, StatusView, RecordedCommentView, CommentsAdapter.CommentsAdapterListener, ReloadView {
    public VideoFormBinding binding;

    public NoNetworkBinding ratingDialogBinding;
    
    public NewDownloadViewModel newDownloadViewModel;

    public CourseViewModel courseViewModel;
    
    public FolderCourseViewModel folderCourseViewModel;
    
    public VideoQuizViewModel videoQuizViewModel;

    public VideoRecordViewModel videoRecordViewModel;

    public FirebaseViewModel firebaseViewModel;
    
    public AllRecordModel allRecordModel;
    
    public Dialog ratingDialog;
    
    /**
     * Stays null until the player's onReady callback runs, so any code that uses it, such as the
     * back-press callback, depends on the player having finished initializing.
     */
    public YouTubePlayer youtubePlayer;
    
    /**
     * Only isResumed is initialized to true; isFolder and isFullscreen start false, and isFolder
     * is later overwritten from shared preferences in onCreate.
     */
    public boolean isFolder, isFullscreen, isResumed = true;
    
    /**
     * Set once in onCreate and read in onDestroy, so the reported watch time is all the time the
     * activity existed, including time spent in the background.
     */
    public long startTimeMillis;
    
    public int position;

    public static final int DEFAULT_INDEX = 0;
    
    public String url, url2, videoId, firebaseNode;
    
    public List<Map<String, RecordedCommentModel>> localComments;
    
    public CommentsAdapter commentsAdapter;
    
    /**
     * Final constant with no use elsewhere in this class.
     */
    public final int requestCode = 10011;

    /**
     * The callback is enabled from construction, so once registered in onCreate it handles every
     * back press: it toggles the player's fullscreen when isFullscreen is set and finishes the
     * activity otherwise.
     */
    public final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (isFullscreen) {
                youtubePlayer.toggleFullscreen();
            } else {
                finish();
            }
        }
    };
    
    /**
     * QuizView callback that opens the quiz screen and passes the quiz model as an extra under the
     * key quizTitleModel, so the model must be a type that Intent extras accept.
     */
    @Override
    public void showQuizTitle(QuizTitleModel quizTitle) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitle);
        startActivity(intent);
    }
    
    /**
     * Builds the iframe options with native controls off, so a custom YouTubePlayerUi supplies
     * them instead. The options also turn off related videos at the end, turn on autoplay and
     * captions, and allow fullscreen.
     */
    public void initYoutubePlayer() {
        IFramePlayerOptions.Builder options = new IFramePlayerOptions.Builder();
        options.controls(0);
        options.rel(0);
        options.autoplay(1);
        options.ivLoadPolicy(1);
        options.ccLoadPolicy(1);
        options.fullscreen(1);
        IFramePlayerOptions build = options.build();
        // Registering the view as a lifecycle observer lets the player pause and resume along with
        // this activity's lifecycle.
        getLifecycle().addObserver((YouTubePlayerView)this.binding.youtubePlayerView);
        ((YouTubePlayerView)this.binding.youtubePlayerView).initialize(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    // The player is stored before the custom UI is attached so that other code,
                    // such as the back callback, can reach it from this point on.
                    PlayerRecordYoutube2Activity.this.youtubePlayer = youTubePlayer;
                    YouTubePlayerUi customPlayerUi = new YouTubePlayerUi((YouTubePlayerView) binding.youtubePlayerView,youTubePlayer);
                    // The custom UI's clicks go to PrimaryClickListener with index 4, unlike the
                    // buttons in onCreate, which use indices 0, 1 and 2.
                    customPlayerUi.clickListener = new PrimaryClickListener(PlayerRecordYoutube2Activity.this,4);
                    ((YouTubePlayerView) binding.youtubePlayerView).setCustomPlayerUi(customPlayerUi.rootView);
                    youTubePlayer.addListener(customPlayerUi);
                    // A blank videoId, for example when the record has no file link, shows a toast
                    // and closes the screen instead of loading. Otherwise the id goes through
                    // getYoutubeVideoIdFromUrl and then plays from 0 seconds.
                    if(AppUtils.isBlank(videoId)) {
                        Toast.makeText(PlayerRecordYoutube2Activity.this,"Invalid Url",Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        videoId = AppUtils.getYoutubeVideoIdFromUrl(videoId);
                        youTubePlayer.loadVideo(videoId,0f);
                    }
                }
            },true,build);
    }
    
    /**
     * Runs VideoDownloadTask on a new background thread, then finishes this screen if
     * BlockedAppsHelper reports blocked apps on the device. The thread has already started by that
     * point.
     */
    public void startDownload(String str, VideoDownloadQuality videoDownloadQuality) {
        new Thread(new VideoDownloadTask(str, this, videoDownloadQuality, 1)).start();
        if (BlockedAppsHelper.hasBlockedApps(this)) {
            finish();
        }
    }
    
    /**
     * Fills NewDownloadViewModel with the primary url and opens DownloadsActivity. The regular
     * course selection is used first and tags the model as Video; the folder course selection is
     * used next and tags it as Video-1. If the folder course is also null, selectedCourse.getId()
     * throws, and the catch block builds a course-less model with an empty course id.
     */
    public void downloadVideo() {
        try {
            CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
            if (selectedCourseModel != null) {
                NewDownloadModel newDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url, AppUtils.formatUserData(loginManager.getUserData(), this), "Video", "0", "0", AppUtils.getCourseData(selectedCourseModel), selectedCourseModel.getId(), String.valueOf(allRecordModel.getYtFlag()));
                DownloadModelHelper.setRecordDetails(newDownloadModel, allRecordModel);
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            } else {
                CourseModel selectedCourse = folderCourseViewModel.getSelectedCourse();
                NewDownloadModel newDownloadModel2 = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url, AppUtils.formatUserData(loginManager.getUserData(), this), "Video-1", "0", "0", AppUtils.getCourseData(selectedCourse), selectedCourse.getId(), String.valueOf(allRecordModel.getYtFlag()));
                DownloadModelHelper.setRecordDetails(newDownloadModel2, allRecordModel);
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel2);
            }
            startActivity(new Intent(this, DownloadsActivity.class));
            finish();
        } catch (Exception e10) {
            e10.printStackTrace();
            NewDownloadModel newDownloadModel3 = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url, AppUtils.formatUserData(loginManager.getUserData(), this), "Video", "0", "0", AppUtils.getCourseData(null), "", String.valueOf(allRecordModel.getYtFlag()));
            DownloadModelHelper.setRecordDetails(newDownloadModel3, allRecordModel);
            newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel3);
            Intent intent = new Intent(this, DownloadsActivity.class);
            intent.putExtra("tab", 0);
            startActivity(intent);
            finish();
        }
    }
    
    /**
     * Same flow as downloadVideo, except that every model is built with url2, the record's second
     * download link.
     */
    public void downloadSecondVideo() {
        try {
            CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
            if (selectedCourseModel != null) {
                NewDownloadModel newDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url2, AppUtils.formatUserData(loginManager.getUserData(), this), "Video", "0", "0", AppUtils.getCourseData(selectedCourseModel), selectedCourseModel.getId(), String.valueOf(allRecordModel.getYtFlag()));
                DownloadModelHelper.setRecordDetails(newDownloadModel, allRecordModel);
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            } else {
                CourseModel selectedCourse = folderCourseViewModel.getSelectedCourse();
                NewDownloadModel newDownloadModel2 = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url2, AppUtils.formatUserData(loginManager.getUserData(), this), "Video-1", "0", "0", AppUtils.getCourseData(selectedCourse), selectedCourse.getId(), String.valueOf(allRecordModel.getYtFlag()));
                DownloadModelHelper.setRecordDetails(newDownloadModel2, allRecordModel);
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel2);
            }
            startActivity(new Intent(this, DownloadsActivity.class));
            finish();
        } catch (Exception e10) {
            e10.printStackTrace();
            NewDownloadModel newDownloadModel3 = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url2, AppUtils.formatUserData(loginManager.getUserData(), this), "Video", "0", "0", AppUtils.getCourseData(null), "", String.valueOf(allRecordModel.getYtFlag()));
            DownloadModelHelper.setRecordDetails(newDownloadModel3, allRecordModel);
            newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel3);
            Intent intent = new Intent(this, DownloadsActivity.class);
            intent.putExtra("tab", 0);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int i10 = configuration.orientation;
        // Orientation 2 is ORIENTATION_LANDSCAPE, where the player fills its parent; 1 is
        // ORIENTATION_PORTRAIT, where it wraps its content. Any other value leaves the size
        // unchanged.
        if (i10 == 2) {
            ((YouTubePlayerView) binding.youtubePlayerView).matchParent();
        } else if (i10 == 1) {
            ((YouTubePlayerView) binding.youtubePlayerView).wrapContent();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of
        // screenshots and non-secure displays; it is set before any content view exists.
        if (com.paytm.pgsdk.e.c || com.paytm.pgsdk.e.d) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Every view of the layout must be present; a missing one ends in the exception below
        View view = getLayoutInflater().inflate(R.layout.activity_player_record_youtube2, null, false);
        int missingId;
        // Labeled block: each lookup first stores its id in missingId, and a null result breaks
        // out to the exception at the end. For example, if send is absent, missingId holds
        // R.id.send and the message names that resource.
        views: {
            missingId = R.id.attempt_quiz;
            Button attemptQuiz = (Button) ViewBindings.findChildViewById(view, missingId);
            if (attemptQuiz == null) break views;
            missingId = R.id.bottom_layout;
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (bottomLayout == null) break views;
            missingId = R.id.comment_box;
            EditText commentBox = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (commentBox == null) break views;
            missingId = R.id.comments_layout;
            View commentsView = ViewBindings.findChildViewById(view, missingId);
            if (commentsView == null) break views;
            LayoutCommentsBinding commentsLayout = LayoutCommentsBinding.bind(commentsView);
            missingId = R.id.download_button;
            Button downloadButton = (Button) ViewBindings.findChildViewById(view, missingId);
            if (downloadButton == null) break views;
            missingId = R.id.download_button2;
            Button downloadButton2 = (Button) ViewBindings.findChildViewById(view, missingId);
            if (downloadButton2 == null) break views;
            missingId = R.id.downloadLayout;
            // downloadLayout and enter_fullscreen are only checked for presence; neither is passed
            // to VideoFormBinding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) break views;
            missingId = R.id.enter_fullscreen;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break views;
            missingId = R.id.exit_fullscreen;
            ImageView exitFullscreen = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (exitFullscreen == null) break views;
            missingId = R.id.full_screen_view_container;
            FrameLayout fullScreenViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (fullScreenViewContainer == null) break views;
            missingId = R.id.mark_as_complete;
            Button markAsComplete = (Button) ViewBindings.findChildViewById(view, missingId);
            if (markAsComplete == null) break views;
            missingId = R.id.player_layout;
            LinearLayout playerLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (playerLayout == null) break views;
            missingId = R.id.rate_teacher;
            Button rateTeacher = (Button) ViewBindings.findChildViewById(view, missingId);
            if (rateTeacher == null) break views;
            missingId = R.id.send;
            Button send = (Button) ViewBindings.findChildViewById(view, missingId);
            if (send == null) break views;
            missingId = R.id.spinner;
            MaterialSpinner spinner = (MaterialSpinner) ViewBindings.findChildViewById(view, missingId);
            if (spinner == null) break views;
            missingId = R.id.time_left;
            TextView timeLeft = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (timeLeft == null) break views;
            missingId = R.id.time_left_layout;
            LinearLayout timeLeftLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (timeLeftLayout == null) break views;
            missingId = com.razorpay.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (title == null) break views;
            missingId = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, missingId);
            if (toolbarView == null) break views;
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            missingId = R.id.youtube_player_view;
            YouTubePlayerView youtubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(view, missingId);
            if (youtubePlayerView == null) break views;

            binding = new VideoFormBinding((FrameLayout) view, attemptQuiz, bottomLayout, commentBox, commentsLayout,
                    downloadButton, downloadButton2, exitFullscreen, fullScreenViewContainer, markAsComplete,
                    playerLayout, rateTeacher, send, spinner, timeLeft, timeLeftLayout, title, toolbar,
                    youtubePlayerView);
            // The rating dialog's content is inflated separately from the main layout, and that
            // root is later given to ratingDialog.
            ratingDialogBinding = NoNetworkBinding.inflate(getLayoutInflater());
            setContentView(binding.rootView);
            
            startTimeMillis = System.currentTimeMillis();

            // Registered after setContentView, and the callback only reads the player once onReady
            // has set it.
            getOnBackPressedDispatcher().addCallback(onBackPressedCallback);
            
            setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbar).toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("");
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
            
            this.newDownloadViewModel = (NewDownloadViewModel) new ViewModelProvider(this).get(NewDownloadViewModel.class);
            this.courseViewModel = (CourseViewModel) new ViewModelProvider(this).get(CourseViewModel.class);
            this.folderCourseViewModel = (FolderCourseViewModel) new ViewModelProvider(this).get(FolderCourseViewModel.class);	
            this.videoQuizViewModel = (VideoQuizViewModel) new ViewModelProvider(this).get(VideoQuizViewModel.class);
            this.videoRecordViewModel = (VideoRecordViewModel) new ViewModelProvider(this).get(VideoRecordViewModel.class);
            this.firebaseViewModel = (FirebaseViewModel) new ViewModelProvider(this).get(FirebaseViewModel.class);
            
            // Every value below comes from the record that VideoRecordViewModel holds as selected,
            // so that record must be set before this activity starts.
            allRecordModel = videoRecordViewModel.getSelectedRecordVideo();
            url = allRecordModel.getDownloadLink();
            url2 = allRecordModel.getDownloadLink2();
            
            videoId = allRecordModel.getFileLink();
            videoId = AppUtils.getYoutubeVideoIdFromUrl(videoId);
            
            isFolder = sharedPreferences.getBoolean("IS_FOLDER",false);

            // Folder records get a separate comment node: an id of 57 becomes 57_f when isFolder
            // is true and stays 57 otherwise. The same node is used for loading comments, opening
            // replies and removing the live user.
            firebaseNode = isFolder ? String.format("%s_f",allRecordModel.getId()) : allRecordModel.getId();
            
            binding.title.setText(allRecordModel.getTitle());

            // DEFAULT_INDEX also serves as the initial capacity here, so the list starts with
            // capacity 0 until comments arrive.
            localComments = new ArrayList<>(DEFAULT_INDEX);
            
            ratingDialog = new Dialog(this);
            ratingDialog.setContentView(ratingDialogBinding.getRoot());
            
            // The primary download button is hidden when url equals 0 (ignoring case), is empty,
            // the device is in landscape, or the config removes video downloads.
            if(StringsKt.equals(url,"0", true) || url.isEmpty() || (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) || AppConfig.isRemoveVideoDownload()) {
                ((Button) binding.downloadButton).setVisibility(View.GONE);
                if (AppConfig.isShowVideoSize()) startDownload(url, VideoDownloadQuality.HIGH_QUALITY);
            }
            
            // Same visibility rule as above, applied to url2 and the second download button.
            if(StringsKt.equals(url2,"0", true) || url2.isEmpty() || (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) || AppConfig.isRemoveVideoDownload()) {

                if(AppConfig.isShowVideoSize()) startDownload(url2, VideoDownloadQuality.LOW_QUALITY);
                ((Button) binding.downloadButton2).setVisibility(View.GONE);
            }
            
            List<String> videoSpeeds = AppUtils.getVideoSpeeds();
            ((MaterialSpinner) binding.spinner).setItems(videoSpeeds);
            ((MaterialSpinner) binding.spinner).setOnItemSelectedListener(new DateSetListener(this,videoSpeeds,4));
            
            // The mark-as-complete button's visibility changes only when the config enables it. It
            // is hidden if the record already counts as completed for the current folder or
            // non-folder mode.
            if(AppConfig.isVideoMarkAsComplete()) {
                if(AppUtils.isVideoCompleted(allRecordModel,this,isFolder)) {
                    ((Button) binding.markAsComplete).setVisibility(View.GONE);
                } else {
                    ((Button) binding.markAsComplete).setVisibility(View.VISIBLE);
                }
            }

            ((Button) binding.markAsComplete).setOnClickListener(new PrimaryClickListener(this,DEFAULT_INDEX));
            
            // getQuizTitleId must parse as an integer; a non-numeric value throws
            // NumberFormatException out of onCreate. Values above 0 show the quiz button.
            if(Integer.parseInt(allRecordModel.getQuizTitleId()) > 0) {
                ((Button) binding.attemptQuiz).setVisibility(View.VISIBLE);
            } else {
                ((Button) binding.attemptQuiz).setVisibility(View.GONE);
            }

            ((Button) binding.attemptQuiz).setOnClickListener(new SecondaryClickListener(this,DEFAULT_INDEX));

            ((Button) binding.downloadButton).setOnClickListener(new ActionClickListener3(this,DEFAULT_INDEX));

            ((Button) binding.downloadButton2).setOnClickListener(new PrimaryClickListener(this,1));
            
            // The adapter is created and comments are requested only when firebaseNode is
            // non-blank and chat is enabled. In any other case commentsAdapter stays null and no
            // comment request is made here.
            if(!AppUtils.isBlank(firebaseNode) && AppConfig.isShowChatInRecordedVideos()) {
                ((LayoutCommentsBinding) binding.commentsLayout).getRoot().setVisibility(View.VISIBLE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                commentsAdapter = new CommentsAdapter(this);
                ((RecyclerView) ((LayoutCommentsBinding) binding.commentsLayout).recyclerView).setLayoutManager(new LinearLayoutManager(this));
                ((RecyclerView) ((LayoutCommentsBinding) binding.commentsLayout).recyclerView).setAdapter(commentsAdapter);
                firebaseViewModel.getRecordedComments(this,firebaseNode,20,false,false);
            } else {
                ((LayoutCommentsBinding) binding.commentsLayout).getRoot().setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.GONE);
            }
            
            ((Button) binding.send).setOnClickListener(new SecondaryClickListener(this,1));
            
            ((TextView) ((LayoutCommentsBinding) binding.commentsLayout).viewAll).setOnClickListener(new ActionClickListener3(this,1));

            // With permission checks on, the player is not started here. This activity is passed
            // as the callback, and setStatusText starts the player once viewing is allowed.
            if(AppUtils.isVideoPermissionEnabled(dashboardViewModel.getConfigurationModel())) {
                videoRecordViewModel.getVideoPermission(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this);
            } else {
                initYoutubePlayer();
            }
            
            // The watch is posted whichever permission branch ran above.
            videoRecordViewModel.postWatchVideo(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this);
            
            ((Button) binding.rateTeacher).setVisibility(AppConfig.isRateTeacherEnabled() ? View.VISIBLE : View.GONE);
            ((Button) binding.rateTeacher).setOnClickListener(new PrimaryClickListener(this,2));
            return;
        }
        // Reached only by a break out of the views block; the resource name of the last id checked
        // goes into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting IS_FOLDER means a later launch that doesn't set it again is treated as a
        // non-folder record.
        sharedPreferences.edit().putBoolean("IS_FOLDER",false).apply();
        
        ((YouTubePlayerView) binding.youtubePlayerView).release();

        // toSeconds truncates the result: 95,400 ms of elapsed time is logged and posted as 95
        // seconds.
        long l = System.currentTimeMillis() - startTimeMillis;
        Timber.d("Watch Time - %s | in sec - %s",new Object[]{l,TimeUnit.MILLISECONDS.toSeconds(l)});

        dashboardViewModel.postVideoWatchTime(allRecordModel.getCourseId(), allRecordModel.getId(), String.valueOf(allRecordModel.getYtFlag()), String.valueOf(TimeUnit.MILLISECONDS.toSeconds(l)), "", isFolder, false);
        
        // Uses the same condition as the comment setup in onCreate, so the live user is removed
        // only where the comments feature was enabled.
        if(!AppUtils.isBlank(firebaseNode) && AppConfig.isShowChatInRecordedVideos()) {
            firebaseViewModel.removeLiveUser(firebaseNode,loginManager.getUserId());
        }
    }

    @Override
    public void setStatusText(boolean isTimeLeft, String time) {
        if(isTimeLeft) {
            initYoutubePlayer();
            if(AppUtils.isBlank(time)) {
                binding.timeLeftLayout.setVisibility(View.GONE);
            } else {
                binding.timeLeftLayout.setVisibility(View.VISIBLE);
                binding.timeLeft.setText(String.format("Time Left : %s", time));
            }
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void showRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> list) {
        // The cast is unchecked and relies on generic erasure; the adapter gets the same list
        // instance, not a copy.
        this.localComments = (List<Map<String, RecordedCommentModel>>) (List<?>) list;
        commentsAdapter.setComments(localComments);
    }
    
    @Override
    public void openReplies(Map<String, ? extends RecordedCommentModel> commentsMap) {
        // The selected comment is serialized to JSON with Gson and stored under REPLY_COMMENT in
        // shared preferences. AllCommentsActivity receives only the title and the comment node key
        // as extras.
        sharedPreferences.edit().putString("REPLY_COMMENT", new Gson().toJson(commentsMap)).apply();
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("key", firebaseNode);
        startActivity(intent);
    }

    @Override
    public void setQuizLoading(boolean isLoading) {
        if(isLoading) onError();
        else showEmptyState();
    }
    
    /**
     * These three QuizView callbacks do nothing in this screen.
     */
    @Override
    public void setQuizTestState( TestTitleModel quiz ,  boolean timeCheck ) {}

	@Override
    public void setQuizTestLocked( TestTitleModel quiz ,  boolean timeCheck ) {}

	@Override
    public void onQuizTestStart( TestTitleModel quiz ) {}

    /**
     * ReloadView callback that shows a confirmation toast.
     */
    @Override
    public void onReload() {
        Toast.makeText(this, "Submitted Successfully!", Toast.LENGTH_SHORT).show();
    }
}
