/*
 * Lists free-course recorded classes for the exam, subject and topic ids taken from the intent. It
 * fetches them with Retrofit on open and again on each pull-to-refresh, and shows exactly one of
 * three things: the list, a status text (used for "please wait", no data and errors) or a
 * no-internet text. The activity also serves as the adapter's YoutubeRecordView. Selecting a
 * record hands it to vimeoViewModel. showYoutubeRecord builds a playable AllRecordModel from the
 * first link, stores it in videoRecordViewModel and opens StreamingActivity. A 401 reply shows a
 * session-timeout toast and calls logout().
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.tornevo.officers_academy.R;

import app.course.folder.YoutubeClassHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.listeners.BaseActivity;
import app.view.callback.YoutubeRecordView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.NetworkUtils;

import app.network.ApiClient;

import utils.AppUtils;

import logging.Logger;

public class FreeCourseRecordActivity extends BaseActivity implements YoutubeRecordView {
    public static final int defaultValue = 0;
    public VideoRecordViewModel videoRecordViewModel;
    public VimeoVideoViewModel vimeoViewModel;
    /**
     * Replaced as a whole by each successful load; it is never merged with earlier results.
     */
    public List<AllRecordYoutubeClassModel> records;
    public RecyclerView recyclerView;
    public YoutubeClassHolder adapter;
    public TextView noInternetText;
    public TextView noDataText;
    public SwipeRefreshLayout swipeRefresh;
    public String examId;
    public String subjectId;
    public String topicId;
    /**
     * Holds this activity; it is passed to the adapter as its YoutubeRecordView and used as the
     * Context inside the Retrofit callbacks.
     */
    public FreeCourseRecordActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_allrecord_youtube_class);
        // Both view models are scoped to this activity through ViewModelProvider(this), so the
        // same instances survive configuration changes.
        vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        activity = this;

        Toolbar mToolbar = (Toolbar) findViewById(R.id.maintoolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);

        }

        Intent intent = getIntent();
        examId = intent.getStringExtra("examid");
        subjectId = intent.getStringExtra("subjectid");
        topicId = intent.getStringExtra("topicid");
        recyclerView = (RecyclerView) findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetText = (TextView) findViewById(R.id.ebookNoInternet);
        noDataText = (TextView) findViewById(R.id.ebookNoData);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.ebookRefresh);

        // The first load runs before the refresh listener is attached. The listener only repeats
        // the same call.
        loadRecords();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRecords();
            }
        });

    }

    public final void loadRecords() {
        SharedPreferences.Editor editor = getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Loading state: the spinner turns on, the list is hidden, and the status text reads
            // "please wait" until a callback replaces it.
            swipeRefresh.setRefreshing(true);
            noDataText.setText(getResources().getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            Map<String, String> params = new HashMap<>();
            // Extras that were missing go into the map as null values, which HashMap accepts.
            // "start" is always sent as "-1".
            params.put("start", "-1");
            params.put("examid", examId);
            params.put("subjectid", subjectId);
            params.put("topicid", topicId);
            Logger.log("Params : " + params.toString());
            // enqueue returns at once. On Android, Retrofit delivers onResponse and onFailure on
            // the main thread, which is why the callbacks can touch views directly.
            ApiClient.getInstance(this).getApi().getFreeCourseRecords(params).enqueue(new Callback<AllRecordYoutubeClassResponse>() {
                @Override
                public void onResponse(@NonNull Call<AllRecordYoutubeClassResponse> call, @NonNull Response<AllRecordYoutubeClassResponse> response) {
                    // isSuccessful covers only 2xx codes. Any other code falls to the 401 check or
                    // to the generic server message.
                    if (response.isSuccessful()) {

                        // Only a null data field counts as "no data". An empty list still takes
                        // the first branch and shows an empty, visible RecyclerView.
                        if (response.body().getData() != null) {
                            records = response.body().getData();
                            // A new adapter is built on every successful load. It receives this
                            // activity as the click target for rows.
                            adapter = new YoutubeClassHolder(FreeCourseRecordActivity.this, records, activity);
                            recyclerView.setAdapter(adapter);
                            adapter.k();

                            noDataText.setVisibility(View.GONE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            noDataText.setText(getResources().getString(R.string.no_data_available));
                            noDataText.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else if (401 == response.raw().code()) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                        logout();
                    } else {
                        noDataText.setText(getResources().getString(R.string.no_response_from_server_try_again_later));
                        noDataText.setVisibility(View.VISIBLE);
                        noInternetText.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    // The spinner stops for all three response outcomes. onFailure and the offline
                    // branch stop it separately.
                    swipeRefresh.setRefreshing(false);

                }

                @Override
                public void onFailure(@NonNull Call<AllRecordYoutubeClassResponse> call, @NonNull Throwable t) {
                    swipeRefresh.setRefreshing(false);
                    noDataText.setText(getResources().getString(R.string.server_not_responding));
                    noDataText.setVisibility(View.VISIBLE);
                    noInternetText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);

                }
            });

        } else {
            // Without a network, no request is made; only the no-internet text is shown.
            swipeRefresh.setRefreshing(false);
            noInternetText.setText(getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

        }
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onYoutubeRecordClick(AllRecordModel record) {
        videoRecordViewModel.setSelectedRecordVideo(record);
    }

    @Override
    public final void onYoutubeRecordSelected(AllRecordYoutubeClassModel record) {
        // Passes this activity along with the record so the view model has a Context for the
        // fetch.
        vimeoViewModel.fetchVideoLinks(FreeCourseRecordActivity.this, record);
    }

    @Override
    public final void showYoutubeRecord(AllRecordYoutubeClassModel record, List<Progressive> progressiveTypes) {
        Logger.log(progressiveTypes.toString());
        // Only the first Progressive entry's URL is used. An empty list makes get(0) throw
        // IndexOutOfBoundsException.
        String url = progressiveTypes.get(0).getUrl();
        // Uses the record's own thumbnail unless AppUtils.isEmpty reports it empty; otherwise the
        // thumbnail comes from AppUtils.getYoutubeThumbnail applied to the record's file link.
        AllRecordModel allRecordModel = new AllRecordModel(record, url, "-1", !AppUtils.isEmpty(record.getThumbnail()) ? record.getThumbnail() : AppUtils.getYoutubeThumbnail(record.getFile_link()));
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
        // The selected video is stored in videoRecordViewModel before StreamingActivity is
        // started.
        startActivity(new Intent(activity, StreamingActivity.class));
    }
}
