/*
 * Shows a recorded course video by loading its embed URL into a WebView and builds the screen
 * around it: a download button, a quiz button, a watch-time counter and an optional live comment
 * list. onCreate binds the layout, reads the selected AllRecordModel from VideoRecordViewModel,
 * and derives url, thumbnail and firebaseNode from it. Every later method relies on those fields.
 * Interface callbacks (quiz, status, recorded comments, comment reply) update the screen or open
 * other screens. Lifecycle methods add and remove this user from the comment node and report the
 * time spent here. A granted permission result starts one of the two download methods, which store
 * the video and hand off to DownloadsActivity.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.view.WebViewPlayerView;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.officers_academy.R;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.PlayerView;

import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import app.listeners.CommentClickListener;
import app.listeners.PlayerClickListener;
import views.ViewFinder;
import app.course.folder.CommentsAdapter;
import app.binding.ContentLayoutBinding;
import app.binding.LayoutCommentsBinding;
import logging.Logger;
import helper.DownloadStorage;
import app.view.callback.QuizView;
import app.view.callback.RecordedCommentView;
import app.view.callback.StatusView;
import utils.AppUtils;
import utils.BlockedAppsHelper;
import ui.ToolbarBinding;
import kotlin.text.StringsKt;
import app.tasks.VideoSizeTask;
import app.config.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements QuizView, StatusView and RecordedCommentView so the view models it passes itself to
 * can report results back. Also implements the adapter listener so comment rows can ask to reply.
 */
public final class WebViewPlayerActivity extends BaseActivity implements QuizView, StatusView, RecordedCommentView, CommentsAdapter.CommentsAdapterListener {
    public static final int DEFAULT_TAB = 0;
    public AllRecordModel allRecordModel;
    public FirebaseViewModel firebaseViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public ContentLayoutBinding binding;
    public CourseViewModel courseViewModel;
    public NewDownloadViewModel newDownloadViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    /**
     * Node key used for comments and live-user presence; it is the record id, with "_f" appended
     * for folder courses.
     */
    public String firebaseNode;
    /**
     * Latest comment list, replaced as a whole on each showRecordedComments call.
     */
    public ArrayList<Map<String, RecordedCommentModel>> comments;
    public CommentsAdapter commentsAdapter;
    /**
     * Download source: the first encrypted link's path if there is one, otherwise the record's
     * download link.
     */
    public String url;
    /**
     * Read after a permission result: "1" runs downloadRecordedVideoAlt and "2" runs
     * downloadRecordedVideo. Any other value, including the initial empty string, does nothing.
     */
    public String pendingButton = "";
    /**
     * Set once the layout is in place in onCreate; onDestroy subtracts it from the current time to
     * get the watch time.
     */
    public long startTimeMillis;
    public String thumbnail;
    /**
     * Tracks the last orientation handled by onConfigurationChanged: true after landscape, false
     * after portrait.
     */
    public boolean isFullscreen;
    public boolean isPlaying = true;

    @Override
    public void setQuizLoading(boolean z) {
        // True delegates to onError and false to showEmptyState; both are inherited from the base
        // activity.
        if (z) {
            onError();
        } else {
            showEmptyState();
        }
    }

    @Override
    public void setQuizTestLocked(TestTitleModel testModel, boolean isPremium) {
        
    }

    @Override
    public void setQuizTestState(TestTitleModel testTitleModel, boolean z) {
        
    }

    @Override
    public void showQuizTitle(QuizTitleModel quizTitle) {
        // Hands the whole quiz title to VideoQuizAttemptActivity as the "quizTitleModel" extra, so
        // the model must be storable in an Intent.
        Intent intent = new Intent(WebViewPlayerActivity.this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitle);
        startActivity(intent);
    }


    /**
     * Builds a NewDownloadModel for the current record, saves it with DownloadStorage, publishes
     * it to NewDownloadViewModel, then opens DownloadsActivity on tab 0 and closes this screen. If
     * anything in the try block throws, the catch block still saves and opens downloads, using no
     * course name and an empty course id.
     */
    public void downloadRecordedVideo() {
        NewDownloadModel newDownloadModel;
        try {
            Object[] objArr = new Object[1];
            objArr[0] = url;
            Logger.log("Url :%s", objArr);
            // The regular course selection wins. The folder course selection is used only when it
            // is null, and that branch tags the entry "Video-1" instead of "Video".
            CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
            if (selectedCourseModel != null) {
                String id = allRecordModel.getId();
                String title = allRecordModel.getTitle();
                newDownloadModel = new NewDownloadModel(id, title, this.thumbnail, this.url, AppUtils.getDeviceInfo(DeviceChecks.getDeviceId(), this), "Video", "0", "0", AppUtils.getCourseName(selectedCourseModel), selectedCourseModel.getId(), String.valueOf(allRecordModel.getYtFlag()));
                DownloadStorage.saveDownload(newDownloadModel, allRecordModel);
                Logger.log(newDownloadModel.toString());
            } else {
                // A null folder course makes selectedCourse.getId() throw, which sends control to
                // the catch block below.
                CourseModel selectedCourse = folderCourseViewModel.getSelectedCourse();
                String id2 = allRecordModel.getId();
                String title2 = allRecordModel.getTitle();
                newDownloadModel = new NewDownloadModel(id2, title2, this.thumbnail, this.url, AppUtils.getDeviceInfo(DeviceChecks.getDeviceId(), this), "Video-1", "0", "0", AppUtils.getCourseName(selectedCourse), selectedCourse.getId(), String.valueOf(allRecordModel.getYtFlag()));
                DownloadStorage.saveDownload(newDownloadModel, allRecordModel);
                Logger.log(newDownloadModel.toString());
            }
            // Published before the screen change, so the downloads screen can read the latest
            // model from this view model.
            newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            Intent intent = new Intent(this, DownloadsActivity.class);
            intent.putExtra("tab", 0);
            startActivity(intent);
            finish();
        } catch (Exception e10) {
            e10.printStackTrace();
            String id3 = allRecordModel.getId();
            String title3 = allRecordModel.getTitle();
            NewDownloadModel newDownloadModel2 = new NewDownloadModel(id3, title3, this.thumbnail, this.url, AppUtils.getDeviceInfo(DeviceChecks.getDeviceId(), this), "Video", "0", "0", AppUtils.getCourseName(null), "", String.valueOf(allRecordModel.getYtFlag()));
            DownloadStorage.saveDownload(newDownloadModel2, allRecordModel);
            Logger.log(newDownloadModel2.toString());
            newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel2);
            Intent intent2 = new Intent(this, DownloadsActivity.class);
            intent2.putExtra("tab", 0);
            startActivity(intent2);
            finish();
        }
    }

    /**
     * Builds, saves and opens the download exactly as downloadRecordedVideo does. It is reached
     * when pendingButton is "1".
     */
    public void downloadRecordedVideoAlt() {
        NewDownloadModel newDownloadModel;
        try {
            Object[] objArr = new Object[1];
            objArr[0] = url;
            Logger.log("Url :%s", objArr);
            CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
            if (selectedCourseModel != null) {
                String id = allRecordModel.getId();
                String title = allRecordModel.getTitle();
                newDownloadModel = new NewDownloadModel(id, title, this.thumbnail, this.url, AppUtils.getDeviceInfo(DeviceChecks.getDeviceId(), this), "Video", "0", "0", AppUtils.getCourseName(selectedCourseModel), selectedCourseModel.getId(), String.valueOf(allRecordModel.getYtFlag()));
                DownloadStorage.saveDownload(newDownloadModel, allRecordModel);
                Logger.log(newDownloadModel.toString());
            } else {
                CourseModel selectedCourse = folderCourseViewModel.getSelectedCourse();
                String id2 = allRecordModel.getId();
                String title2 = allRecordModel.getTitle();
                newDownloadModel = new NewDownloadModel(id2, title2, this.thumbnail, this.url, AppUtils.getDeviceInfo(DeviceChecks.getDeviceId(), this), "Video-1", "0", "0", AppUtils.getCourseName(selectedCourse), selectedCourse.getId(), String.valueOf(allRecordModel.getYtFlag()));
                DownloadStorage.saveDownload(newDownloadModel, allRecordModel);
                Logger.log(newDownloadModel.toString());
            }
            newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            Intent intent = new Intent(this, DownloadsActivity.class);
            intent.putExtra("tab", 0);
            startActivity(intent);
            finish();
        } catch (Exception e10) {
            e10.printStackTrace();
            String id3 = allRecordModel.getId();
            String title3 = allRecordModel.getTitle();
            NewDownloadModel newDownloadModel2 = new NewDownloadModel(id3, title3, this.thumbnail, this.url, AppUtils.getDeviceInfo(DeviceChecks.getDeviceId(), this), "Video", "0", "0", AppUtils.getCourseName(null), "", String.valueOf(allRecordModel.getYtFlag()));
            DownloadStorage.saveDownload(newDownloadModel2, allRecordModel);
            Logger.log(newDownloadModel2.toString());
            newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel2);
            Intent intent2 = new Intent(this, DownloadsActivity.class);
            intent2.putExtra("tab", 0);
            startActivity(intent2);
            finish();
        }
    }

    @Override 
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Reads the current resources configuration rather than the argument. 2 is landscape and 1
        // is portrait; any other value leaves the layout as it was.
        if (getResources().getConfiguration().orientation == 2) {
            binding.counterText.setVisibility(View.GONE);
            Glide.with(this).load(Integer.valueOf(R.drawable.ayp_ic_fullscreen_exit_24dp)).into((ImageView) binding.separator);
            ((ImageView) binding.separator).setColorFilter(ContextCompat.getColor(this, R.color.white));
            ((Toolbar) ((ToolbarBinding) binding.toolbarBinding).toolbarView).setVisibility(View.GONE);
            // In landscape the player overlay takes the full width and height (-1 is match
            // parent). The toolbar and rootLayout are hidden and the footer turns black.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
            ((RelativeLayout) binding.overlay).setLayoutParams(layoutParams);
            ((RelativeLayout) binding.overlay).requestLayout();
            binding.footerLayout.setBackgroundColor(getResources().getColor(R.color.black));
            binding.rootLayout.setVisibility(View.GONE);
            isFullscreen = true;
        } else if (getResources().getConfiguration().orientation == 1) {
            binding.counterText.setVisibility(View.VISIBLE);
            Glide.with(this).load(Integer.valueOf(R.drawable.youtube_fullscreen_icon)).into((ImageView) binding.separator);
            ((ImageView) binding.separator).setColorFilter(ContextCompat.getColor(this, R.color.white));
            ((Toolbar) ((ToolbarBinding) binding.toolbarBinding).toolbarView).setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.dp250));
            ((RelativeLayout) binding.overlay).setLayoutParams(layoutParams2);
            ((RelativeLayout) binding.overlay).requestLayout();
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.footerLayout.setBackgroundColor(getResources().getColor(R.color.white));
            isFullscreen = false;
        }
    }

    
    @Override
    
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When either flag is set, FLAG_SECURE keeps this window out of screenshots and
        // screen recordings.
        if (com.paytm.pgsdk.e.c || com.paytm.pgsdk.e.d) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(4102);
        // Inflated without a parent, so the inflated root itself becomes the content view once
        // every required child has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_web_view_player, null, false);
        int missingId;
        // Every view below is required; a missing one aborts with its resource name.
        bind: {
            missingId = R.id.attempt_quiz;
            Button attemptQuiz = (Button) ViewFinder.findChildViewById(view, missingId);
            if (attemptQuiz == null) {
                break bind;
            }
            missingId = R.id.backToNormal;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.backToPortrait;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.bottom_layout;
            LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (bottomLayout == null) {
                break bind;
            }
            missingId = R.id.button_relative_view;
            RelativeLayout buttonRelativeView = (RelativeLayout) ViewFinder.findChildViewById(view, missingId);
            if (buttonRelativeView == null) {
                break bind;
            }
            missingId = R.id.buttons_chat;
            NestedScrollView buttonsChat = (NestedScrollView) ViewFinder.findChildViewById(view, missingId);
            if (buttonsChat == null) {
                break bind;
            }
            missingId = R.id.comment_box;
            EditText commentBox = (EditText) ViewFinder.findChildViewById(view, missingId);
            if (commentBox == null) {
                break bind;
            }
            missingId = R.id.comments_layout;
            View commentsLayout = ViewFinder.findChildViewById(view, missingId);
            if (commentsLayout == null) {
                break bind;
            }
            LayoutCommentsBinding commentsBinding = LayoutCommentsBinding.bind(commentsLayout);
            missingId = R.id.download;
            ImageView download = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (download == null) {
                break bind;
            }
            missingId = R.id.download_button;
            Button downloadButton = (Button) ViewFinder.findChildViewById(view, missingId);
            if (downloadButton == null) {
                break bind;
            }
            missingId = R.id.download_button2;
            Button downloadButton2 = (Button) ViewFinder.findChildViewById(view, missingId);
            if (downloadButton2 == null) {
                break bind;
            }
            missingId = R.id.downloadLayout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.fullscreen;
            ImageView fullscreen = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (fullscreen == null) {
                break bind;
            }
            // The inflated root must be a LinearLayout. It is passed twice to the binding: once as
            // its root and once as a child field.
            LinearLayout rootView = (LinearLayout) view;
            missingId = R.id.main_layout;
            LinearLayout mainLayout = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (mainLayout == null) {
                break bind;
            }
            missingId = R.id.player_layout;
            RelativeLayout playerLayout = (RelativeLayout) ViewFinder.findChildViewById(view, missingId);
            if (playerLayout == null) {
                break bind;
            }
            missingId = R.id.playerView;
            PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(view, missingId);
            if (playerView == null) {
                break bind;
            }
            missingId = R.id.relativeLayout;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.send;
            Button send = (Button) ViewFinder.findChildViewById(view, missingId);
            if (send == null) {
                break bind;
            }
            missingId = R.id.time_left;
            TextView timeLeft = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (timeLeft == null) {
                break bind;
            }
            missingId = R.id.time_left_layout;
            LinearLayout timeLeftLayout = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (timeLeftLayout == null) {
                break bind;
            }
            missingId = R.id.title_tv;
            TextView titleTv = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (titleTv == null) {
                break bind;
            }
            missingId = R.id.toolbar;
            View toolbarLayout = ViewFinder.findChildViewById(view, missingId);
            if (toolbarLayout == null) {
                break bind;
            }
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarLayout);
            missingId = R.id.watch_fullscreen;
            ImageView watchFullscreen = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (watchFullscreen == null) {
                break bind;
            }
            missingId = R.id.webview_player_view;
            WebViewPlayerView webViewPlayerView = (WebViewPlayerView) ViewFinder.findChildViewById(view, missingId);
            if (webViewPlayerView == null) {
                break bind;
            }
            // Reached only when every lookup above succeeded. The labeled block is left by a
            // normal return at its end, so the exception below runs only after a break.
            this.binding = new ContentLayoutBinding(rootView, attemptQuiz, bottomLayout, buttonRelativeView, buttonsChat, commentBox, commentsBinding, download, downloadButton, downloadButton2, fullscreen, rootView, mainLayout, playerLayout, playerView, send, timeLeft, timeLeftLayout, titleTv, toolbarBinding, watchFullscreen, webViewPlayerView);
            setContentView(rootView);
            // Watch time is measured from here, after the layout is set, until onDestroy.
            this.startTimeMillis = System.currentTimeMillis();
            setSupportActionBar((Toolbar) ((ToolbarBinding) this.binding.toolbarBinding).toolbar);
            if (getSupportActionBar() != null) {
                ActionBar supportActionBar = getSupportActionBar();
                supportActionBar.setTitle("");
                ActionBar supportActionBar2 = getSupportActionBar();
                supportActionBar2.setDisplayHomeAsUpEnabled(true);
                ActionBar supportActionBar3 = getSupportActionBar();
                supportActionBar3.setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                ActionBar supportActionBar4 = getSupportActionBar();
                supportActionBar4.show();
            } else {
                Logger.log("TOOLBAR NULL");
            }
            // Each view model is scoped to this activity, so these calls return the same instances
            // for as long as the activity lives.
            this.newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
            this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
            this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
            this.videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
            VideoRecordViewModel videoRecordViewModel2 = new ViewModelProvider(this).get(VideoRecordViewModel.class);
            this.videoRecordViewModel = videoRecordViewModel2;
            // The selected record must already be set in this view model. It is dereferenced right
            // away, and every later step reads from it.
            AllRecordModel selectedRecordVideo = videoRecordViewModel2.getSelectedRecordVideo();
            this.allRecordModel = selectedRecordVideo;
            this.firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
            Logger.log(allRecordModel.toString());
            String imageUrl = allRecordModel.getImageUrl();
            this.thumbnail = imageUrl;
            // Example: a record with id "42" in a folder course uses node "42_f"; otherwise it
            // uses "42".
            this.firebaseNode = AppUtils.isFolderCourse(dashboardViewModel) ? allRecordModel.getId() + "_f" : allRecordModel.getId();
            // Example: with encrypted links [A, B], url is A's path; with a null or empty list,
            // url is getDownloadLink().
            String path = !AppUtils.isListEmpty(allRecordModel.getEncryptedLinks()) && allRecordModel.getEncryptedLinks().size() != 0 ? ((EncryptedRecordModel) allRecordModel.getEncryptedLinks().get(0)).getPath() : allRecordModel.getDownloadLink();
            this.url = path;
            this.comments = new ArrayList<>();
            this.binding.counterText.setText(allRecordModel.getTitle());
            Logger.log(allRecordModel.getEmbedUrl());
            ((WebView) this.binding.badge).loadUrl(allRecordModel.getEmbedUrl());
            if (StringsKt.equals(this.url, "0", false) || !(this.url.length() != 0 && getResources().getConfiguration().orientation != 2 && !AppConfig.isRemoveVideoDownload())) {
                ((Button) this.binding.titleText).setVisibility(View.GONE);
            } else {
                ((Button) this.binding.titleText).setVisibility(View.VISIBLE);
            }
            // The size lookup runs on its own thread so the network work stays off the UI thread.
            // It is skipped for a null or empty url.
            if (!AppUtils.isNullOrEmpty(this.url)) {
                if (AppConfig.isShowVideoSize()) {
                    new Thread(new VideoSizeTask(this.url, this, VideoDownloadQuality.HIGH_QUALITY, 2)).start();
                }
            }
            ((ImageView) this.binding.separator).setOnClickListener(new PlayerClickListener(this, 0));
            // The quiz id must parse as a decimal integer. Any value above 0 shows the quiz
            // button; "0" or a negative number hides it.
            if (Integer.parseInt(allRecordModel.getQuizTitleId()) > 0) {
                this.binding.actionButton.setVisibility(View.VISIBLE);
            } else {
                this.binding.actionButton.setVisibility(View.GONE);
            }
            this.binding.actionButton.setOnClickListener(new ActionClickListener(this, 0));
            Button button = (Button) this.binding.titleText;
            button.setOnClickListener(new CommentClickListener(this, 0));
            ((Button) this.binding.subtitleText).setOnClickListener(new PlayerClickListener(this, 1));
            // The permission check runs only when the dashboard configuration enables it. This
            // activity is passed as the callback view.
            if (AppUtils.isVideoPermissionEnabled(this.dashboardViewModel.getConfigurationModel())) {
                videoRecordViewModel.getVideoPermission(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this);
            }
            this.binding.closeButton.setOnClickListener(new ActionClickListener(this, 1));
            // finish() only schedules the close; the remaining steps, including posting the watch,
            // still run.
            if (BlockedAppsHelper.isBlocked(this)) {
                finish();
            }
            videoRecordViewModel.postWatchVideo(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this);
            // Chat needs both a non-empty node and the config switch. The same test guards the
            // live-user calls in onStart, onResume, onPause and onDestroy. commentsAdapter exists
            // only when this branch runs.
            if (!AppUtils.isNullOrEmpty(this.firebaseNode) && AppConfig.isShowChatInRecordedVideos()) {
                ((LayoutCommentsBinding) this.binding.includeBinding).getRoot().setVisibility(View.VISIBLE);
                this.binding.listLayout.setVisibility(View.VISIBLE);
                this.commentsAdapter = new CommentsAdapter(this);
                ((RecyclerView) ((LayoutCommentsBinding) this.binding.includeBinding).commentsList).setLayoutManager(new LinearLayoutManager(this));
                ((RecyclerView) ((LayoutCommentsBinding) this.binding.includeBinding).commentsList).setAdapter(this.commentsAdapter);
                FirebaseViewModel firebaseViewModel2 = firebaseViewModel;
                String str = this.firebaseNode;
                // Asks for the comments under this node and passes this activity as the callback
                // view.
                firebaseViewModel2.getRecordedComments(this, str, 20, false, false);
            } else {
                ((LayoutCommentsBinding) this.binding.includeBinding).getRoot().setVisibility(View.GONE);
                this.binding.listLayout.setVisibility(View.GONE);
            }
            ((Button) this.binding.actionText).setOnClickListener(new CommentClickListener(this, 1));
            ((TextView) ((LayoutCommentsBinding) this.binding.includeBinding).viewAllButton).setOnClickListener(new PlayerClickListener(this, 2));
            return;
        }
        // missingId holds the last id tried, which is the one that failed. Its resource name goes
        // into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override 
    public void onDestroy() {
        // Example: 95,400 ms elapsed is logged as 95400 ms and converted to 95 seconds. toSeconds
        // drops the remainder.
        long currentTimeMillis = System.currentTimeMillis() - this.startTimeMillis;
        Object[] objArr = new Object[2];
        objArr[0] = Long.valueOf(currentTimeMillis);
        objArr[1] = Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis));
        Logger.log("Watch Time - %s | in sec - %s", objArr);
        // Posted before super.onDestroy, so the dashboard view model and allRecordModel are still
        // available. The seconds are sent as a string.
        this.dashboardViewModel.postVideoWatchTime(allRecordModel.getCourseId(), allRecordModel.getId(), String.valueOf(allRecordModel.getYtFlag()), String.valueOf(TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis)), "", AppUtils.isFolderCourse(dashboardViewModel), false);
        if (!AppUtils.isNullOrEmpty(this.firebaseNode) && AppConfig.isShowChatInRecordedVideos()) {
            firebaseViewModel.removeLiveUser(this.firebaseNode, DeviceChecks.getUserId());
        }
        super.onDestroy();
    }

    @Override 
    public void onPause() {
        super.onPause();
        // Leaving the foreground removes this user from the node's live list; onResume and onStart
        // add the user again.
        if (!AppUtils.isNullOrEmpty(this.firebaseNode) && AppConfig.isShowChatInRecordedVideos()) {
            firebaseViewModel.removeLiveUser(this.firebaseNode, DeviceChecks.getUserId());
        }
    }

    @Override 
    public void onRequestPermissionsResult(int i10, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i10, strArr, iArr);
        // Only the request code 10001 is handled. A non-empty result whose first entry is 0
        // (granted) starts a download; an empty or denied result shows a toast.
        if (i10 == 10001) {
            if (!(iArr.length == 0) && iArr[0] == 0) {
                Logger.log("button: %s", this.pendingButton);
                // "1" runs the Alt method and "2" the regular one. Both leave this screen, so the
                // returns stop any further handling.
                if (this.pendingButton.length() > 0 && "1".equals(this.pendingButton)) {
                    downloadRecordedVideoAlt();
                    return;
                } else if (this.pendingButton.length() > 0 && "2".equals(this.pendingButton)) {
                    downloadRecordedVideo();
                    return;
                } else {
                    return;
                }
            }
            // Reached for this request code when the result array is empty or its first permission
            // was not granted.
            Toast.makeText(this, getResources().getString(R.string.allow_permission_to_continue), Toast.LENGTH_SHORT).show();
        }
    }

    @Override 
    public void onResume() {
        super.onResume();
        // Registers this user as live on the comment node each time the screen returns to the
        // foreground.
        if (!AppUtils.isNullOrEmpty(this.firebaseNode) && AppConfig.isShowChatInRecordedVideos()) {
            firebaseViewModel.setLiveUser(this.firebaseNode, DeviceChecks.getUserId());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Also registers the user on start, so the user is marked live at both start and resume
        // before onPause removes the entry.
        if (!AppUtils.isNullOrEmpty(this.firebaseNode) && AppConfig.isShowChatInRecordedVideos()) {
            firebaseViewModel.setLiveUser(this.firebaseNode, DeviceChecks.getUserId());
        }
    }

    @Override
    public void setStatusText(boolean z10, String str) {
        // z10 true with text shows the time-left row with "Time Left : " plus the text. True with
        // empty text hides the row. False means the view limit was reached: it shows a toast and
        // closes the screen.
        if (z10) {
            if (!AppUtils.isNullOrEmpty(str)) {
                this.binding.buttonLayout.setVisibility(View.VISIBLE);
                this.binding.hintText.setText("Time Left : " + str);
                return;
            }
            this.binding.buttonLayout.setVisibility(View.GONE);
            return;
        }
        Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> list) {
        // Copies the incoming list into a new ArrayList, replacing the old list rather than adding
        // to it.
        this.comments = (ArrayList) CollectionsKt.toCollection(list, new ArrayList<>());

        // Relies on commentsAdapter, which onCreate creates only when chat is enabled.
        this.commentsAdapter.setComments(this.comments);
    }

    @Override
    public void onCommentReply(Map<String, ? extends RecordedCommentModel> map) {
        // The comment being replied to travels as Gson JSON under "REPLY_COMMENT" in shared
        // preferences, not inside the Intent. apply() writes it in the background.
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        edit.putString("REPLY_COMMENT", new Gson().toJson(map)).apply();
        // The comment screen receives the video title and the same node key, so it reads from the
        // node this screen uses.
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("key", this.firebaseNode);
        startActivity(intent);
    }

    /**
     * Tests are not started from this screen, so the callback has no body.
     */
    @Override 
    public void onQuizTestStart(TestTitleModel testTitleModel) {
    }
}
