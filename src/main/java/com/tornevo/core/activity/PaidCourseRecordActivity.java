/*
 * Shows the recorded items of one course concept in a list and sends each user action to the
 * matching view model or screen. onCreate reads the course, subject, topic and concept ids and the
 * purchase flag from the launching intent, then asks RecordedViewModel to load records. The result
 * comes back through showFeaturedRecords, which builds a PaidRecordAdapter, or through showToast
 * on failure. The adapter and view models call back through the implemented view interfaces to
 * start quizzes, tests and progressive or HLS playback. The selected index and the played-video
 * marks are kept in fields so onResume can restore them when a child screen returns.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.course.folder.PaidRecordAdapter;

import app.view.callback.ConceptView;
import app.view.callback.IndexView;
import app.view.callback.PlayRequestCallback;
import app.view.callback.ProgressiveRecordView;
import app.view.callback.QuizView;
import app.view.callback.RecordActionView;
import app.view.callback.RecordCallback;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;
import common.QuizTestStartListener;
import common.RecordRefreshListener;

import app.config.AppConfig;

import databinding.DialogQuizTestBinding;

import com.google.gson.Gson;
import logging.Logger;

import utils.AppUtils;
import util.LoginManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaidCourseRecordActivity extends BaseActivity implements PaidRecordAdapter.RecordSelectionListener, QuizView, RecordActionView, ProgressiveRecordView, ConceptView, IndexView {

    /**
     * Purchase flag taken from the intent; it is handed to the adapter and to the quiz-lock check,
     * unless AppConfig forces "0" for the adapter.
     */
    public String isPurchased;
    /**
     * Set to this in onCreate and used as the Context for intents, toasts, dialogs and
     * preferences.
     */
    public PaidCourseRecordActivity activity;
    public String subjectId, topicId, conceptId, courseId;
    public TextView noInternetText, noDataText;
    public RecyclerView ebookRecyclerView;
    public PaidRecordAdapter adapter;
    /**
     * A single Dialog created in onCreate and handed to every PaidRecordAdapter this activity
     * builds.
     */
    public Dialog dialog;
    public SwipeRefreshLayout refreshLayout;
    public RecordedViewModel recordedViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VimeoVideoViewModel vimeoVideoViewModel;
    /**
     * Last index reported by onIndexSelected; onResume passes it back to the adapter so the
     * selection survives a trip to a child screen.
     */
    public int selectedPosition = 0;
    /**
     * Unfiltered copy of the last non-empty list from showFeaturedRecords; it holds the same model
     * objects given to the adapter, so onResume can re-mark them in place.
     */
    public ArrayList<AllRecordModel> records;
    /**
     * Masked result meaning the FLAG_SECURE bit is not set on the window.
     */
    public final static int DEFAULT_FLAG = 0;

    @Override
    public void onIndexSelected(int index) {
        selectedPosition = index;
    }

    @Override
    public void showQuizTitle(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    /**
     * Stores the chosen test on the shared TestSeriesViewModel, then picks the screen: a DEFAULT
     * ui type opens a native screen, and any other ui type opens a web page.
     */
    @Override
    public void onQuizTestStart(TestTitleModel testTitleModel) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        showEmptyState();
        Intent intent;
        if("DEFAULT".equals(testTitleModel.getUiType())) {
            // The section picker opens only when the test asks for it with "1" and the test mode
            // is 1; any other combination goes straight to TestActivity.
            if("1".equals(testTitleModel.getShowSectionSelector()) && testSeriesViewModel.getTestMode() == 1) {
                intent = new Intent(activity, TestSectionActivity.class);
            } else {
                intent = new Intent(activity, TestActivity.class);
                // The deep-link flag is stored as the string "true" or "false", defaulting to
                // "false", and is forwarded as a boolean extra only when it is "true".
                SharedPreferences pref = activity.getSharedPreferences("IS_DEEP_LINK", MODE_PRIVATE);
                String isDeeplink = pref.getString("isdeeplink", "false");
                if ("true".equals(isDeeplink)) {
                    intent.putExtra("isdeeplink", true);
                }
            }
        } else {
            intent = new Intent(activity, WebViewActivity.class);
            // The query string carries the series id, test id, ui type, logged-in user id, token
            // and a base URL for the web page to read.
            StringBuilder url = new StringBuilder("https://testseries.learning.example/test-attempt");
            url.append("?testSeriesId=").append(testTitleModel.getTestSeriesId());
            url.append("&testId=").append(testTitleModel.getId());
            url.append("&uiType=").append(testTitleModel.getUiType());
            url.append("&userId=").append(LoginManager.getInstance().getUserId());
            url.append("&token=").append(LoginManager.getInstance().getToken());
            url.append("&baseUrl=").append("https://cdn.learning.example/");
            intent.putExtra("url", url.toString());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);
        }
        startActivity(intent);
    }

    @Override
    public void setQuizLoading(boolean isLoading) {
        if (isLoading) {
            onError();
        } else {
            showEmptyState();
        }
    }

    @Override
    public boolean isTestPaperPresent(String id) {
        return videoQuizViewModel.isTestPaperPresent(id);
    }

    @Override
    public void fetchQuizByTitleId(String id) {
        videoQuizViewModel.fetchQuizByTitleId(this, id);
    }

    @Override
    public void setQuizTestLocked(TestTitleModel testTitleModel, boolean isWeb) {
        videoQuizViewModel.setTestTitleClick(activity, testTitleModel, isPurchased, isWeb);
    }

    /**
     * Builds a fresh untitled dialog with a transparent background; the start button's listener
     * receives the dialog along with the test and the web flag.
     */
    @Override
    public void setQuizTestState(TestTitleModel testTitleModel, boolean isWeb) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DialogQuizTestBinding binding = DialogQuizTestBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.rootView);
        binding.startButton.setOnClickListener(new QuizTestStartListener(this, testTitleModel, isWeb, dialog));
        dialog.show();
    }

    @Override
    public TestPaperModel getTestPaper(String id) {
        return videoQuizViewModel.getTestPaperPresent(id);
    }

    @Override
    public void fetchTestByTitleId(String id, boolean isWeb){
        videoQuizViewModel.fetchTestByTitleId(this, id, isWeb);
    }

    @Override
    public void onRecordAction(String file, int position) {
        videoRecordViewModel.updateVideoViews(activity, file, position);
    }

    @Override
    public void setSelectedRecord(AllRecordModel allRecordModel) {
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void onRecordShare(RecordCallback recordCallback, String typeId, String courseId, String itemLink) {
        videoRecordViewModel.getVideoDetailsById(recordCallback, typeId, courseId, itemLink, false);
    }

    /**
     * Turns fetched quality links into playback: the first Progressive entry becomes the starting
     * URL, so the list needs at least one entry. The thumbnail falls back to one derived from the
     * file link when blank, and the model is stored on the shared VideoRecordViewModel before
     * StreamingActivity opens.
     */
    @Override
    public void showProgressiveRecords(AllRecordModel videoModel, List<Progressive> progressive) {
        Logger.debug(progressive.toString());
        videoModel.setShowQualities(true);
        videoModel.setCurrentUrl(progressive.get(0).getUrl());
        videoModel.setImageUrl(!AppUtils.isBlank(videoModel.getThumbnail()) ? videoModel.getThumbnail() : AppUtils.thumbnailFromFileLink(videoModel.getFileLink()));
        videoRecordViewModel.setSelectedRecordVideo(videoModel);
        Intent intent = new Intent(this, StreamingActivity.class);
        startActivity(intent);
    }

    @Override
    public void onProgressiveRecord(AllRecordModel videoModel) {
        vimeoVideoViewModel.fetchVideoLinks(this, videoModel);
    }

    @Override
    public void fetchHlsLinks(String link, PlayRequestCallback requestCallback) {
        videoRecordViewModel.getHlsLinks(link, requestCallback, this);
    }

    @Override
    public void setConceptLoading(boolean isLoading) {
        refreshLayout.setRefreshing(isLoading);
    }

    /**
     * Reads the window flags and masks out FLAG_SECURE; returns true only when the
     * ACTIVATE_SCREENSHOT preference is off or missing and the window is not secure.
     */
    @Override
    public boolean blockScreenshot() {
        final int flags = getWindow().getAttributes().flags;
        // Warn when screenshots are not allowed but the window is not marked secure
        if (!sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == DEFAULT_FLAG) {
            Toast.makeText(activity, AppUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    @Override
    public void showConcepts(List<AllConceptModel> list) {

    }

    @Override
    public void showTopics(List<AllTopicModel> list) {

    }

    /**
     * A non-empty list is copied, marked as played or unplayed and shown in a new adapter. When
     * AppConfig does not allow viewing unpurchased courses, the adapter gets "0" as the purchase
     * flag whatever the intent said. When scheduled videos are hidden, only records with a valid
     * date are passed on. An empty list shows the no-data message instead.
     */
    @Override
    public void showFeaturedRecords(List<AllRecordModel> list) {
        if (!AppUtils.isEmptyList(list)) {
            records = new ArrayList<>();
            records.addAll(list);
            // Marks are set before the adapter is built, so the first bind already shows which
            // items were played.
            markPlayedVideos(list);
            if(!AppConfig.viewCourseIfNotPurchased()) {
                adapter = new PaidRecordAdapter(this, AppConfig.isHideScheduledVideos() ? filterValidRecords(list) : list, dialog, "0", this, this, this, false);
            } else {
                adapter = new PaidRecordAdapter(this, AppConfig.isHideScheduledVideos() ? filterValidRecords(list) : list, dialog, isPurchased, this, this, this, false);
            }
            ebookRecyclerView.setAdapter(adapter);
            ebookRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            adapter.notifyDataChanged();
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            ebookRecyclerView.setVisibility(View.VISIBLE);
        } else {
            noDataText.setText(getResources().getString(R.string.no_data_available));
            noDataText.setVisibility(View.VISIBLE);
            noInternetText.setVisibility(View.GONE);
            ebookRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps, in their original order, the records whose date passes AppUtils.isDateValid, and
     * returns them as a new list without changing the input.
     */
    public List<AllRecordModel> filterValidRecords(List<AllRecordModel> records) {
        ArrayList<AllRecordModel> filteredRecords = new ArrayList<>();
        for (AllRecordModel record : records) {
            Logger.debug(record.toString());
            if (AppUtils.isDateValid(record.getDateAndTime())) {
                filteredRecords.add(record);
            }
        }
        return filteredRecords;
    }

    @Override
    public void showRecentRecords(List<AllRecordModel> list) {
    }

    @Override
    public void showMyCourseStudies(List<MyCourseStudyModel> list) {

    }

    /**
     * Used for load failures: stops the refresh spinner and shows the message where the list and
     * the no-data text were.
     */
    @Override
    public void showToast(String message) {
        refreshLayout.setRefreshing(false);
        noInternetText.setText(message);
        noDataText.setVisibility(View.GONE);
        noInternetText.setVisibility(View.VISIBLE);
        ebookRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Parses the PLAYED_VIDEO preference as a JSON map and sets is_played to "1" for each record
     * whose id_ytFlag key is present, and to "0" otherwise. For example, id 42 with ytFlag 1 looks
     * up "42_1". When the parse yields null, every record gets "0".
     */
    public void markPlayedVideos(List<AllRecordModel> records) {
        HashMap<String, String> playedVideo = new Gson().fromJson(AppUtils.getPrefs(activity).getString("PLAYED_VIDEO", ""), new HashMapStringTypeToken().getType());
        for(AllRecordModel model : records) {
            String key = model.getId() + "_" + model.getYtFlag();
            if(playedVideo != null && playedVideo.containsKey(key)) {
                model.setIs_played("1");
            } else {
                model.setIs_played("0");
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (AppConfig.isCourseDynamicLinkSharing()) {
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Secures the window against capture when either static flag is set; blockScreenshot later
        // tests this same FLAG_SECURE bit.
        if (com.paytm.pgsdk.e.c || com.paytm.pgsdk.e.d) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_all_record);
        activity = this;
        activity.getSharedPreferences("IS_DEEP_LINK", MODE_PRIVATE);

        Toolbar toolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);

        }

        Intent intent = getIntent();
        // A missing extra leaves its field null, and the null is passed as-is to getAllRecorded.
        try {
            conceptId = intent.getStringExtra("conceptid");
            courseId = intent.getStringExtra("courseid");
            subjectId = intent.getStringExtra("subjectid");
            topicId = intent.getStringExtra("topicid");
            isPurchased = intent.getStringExtra("isPurchased");
        } catch (Exception e) {
            e.printStackTrace();
        }

        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        ebookRecyclerView = findViewById(R.id.eBook_rcv);
        ebookRecyclerView.setHasFixedSize(true);

        noInternetText = findViewById(R.id.ebookNoInternet);
        noDataText = findViewById(R.id.ebookNoData);

        ebookRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        refreshLayout = findViewById(R.id.ebookRefresh);

        dialog = new Dialog(this);

        // Starting state: only the no-data text is visible, showing a wait message until
        // showFeaturedRecords or showToast replaces it.
        noDataText.setText(getResources().getString(R.string.please_wait_));

        ebookRecyclerView.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        noDataText.setVisibility(View.VISIBLE);

        // Starts the load with this activity as the callback for the view interfaces.
        recordedViewModel.getAllRecorded(courseId, subjectId, topicId, conceptId, this);

        refreshLayout.setOnRefreshListener(new RecordRefreshListener(this, 5));

        recordedViewModel.checkBlockList(activity);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes through onBackPressed, so up and back behave the same.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after a list has been shown; re-reads the played marks so items watched in a
        // child screen update, then restores the last selected index.
        if(adapter != null) {
            markPlayedVideos(records);
            adapter.restoreSelection(selectedPosition);
        }
    }
}
