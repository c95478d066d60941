/*
 * Same list screen and flow as FreeCourseRecordActivity, with three differences: it calls
 * getFreeCourseRecords2, passes null as the adapter's third argument, and has no view models or
 * record-selection callbacks. Intent ids "examid", "subjectid" and "topicid" are sent with start
 * "-1". The result appears as a list, a status text or a no-internet text, and a pull-to-refresh
 * repeats the request.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.officers_academy.R;

import app.course.folder.YoutubeClassHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.listeners.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.NetworkUtils;

import app.network.ApiClient;

import logging.Logger;

public class FreeCourseRecordActivity2 extends BaseActivity {
    public static final int defaultValue = 0;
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
     * Set to this before setContentView; used as the Context for the session-timeout toast inside
     * the callback.
     */
    public FreeCourseRecordActivity2 activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        activity = this;
        setContentView(R.layout.activity_allrecord_youtube_class);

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

        // The initial load runs before the refresh listener is registered; refreshing calls the
        // same method again.
        loadRecords();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRecords();
            }
        });

    }

    public final void loadRecords() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Shows the loading state right away: spinner on, list hidden, status text set to
            // "please wait".
            swipeRefresh.setRefreshing(true);
            noDataText.setText(getResources().getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            Map<String, String> params = new HashMap<>();
            // A missing extra is sent as a null map value. For example, an intent with no
            // "topicid" yields topicid=null in the logged params.
            params.put("start", "-1");
            params.put("examid", examId);
            params.put("subjectid", subjectId);
            params.put("topicid", topicId);
            Logger.log("Params : " + params.toString());
            // The call runs asynchronously; this method returns before either callback fires.
            ApiClient.getInstance(this).getApi().getFreeCourseRecords2(params).enqueue(new Callback<AllRecordYoutubeClassResponse>() {
                @Override
                public void onResponse(@NonNull Call<AllRecordYoutubeClassResponse> call, @NonNull Response<AllRecordYoutubeClassResponse> response) {
                    if (response.isSuccessful()) {

                        // A non-null but empty list still reaches the list branch and leaves the
                        // RecyclerView visible with no rows.
                        if (response.body().getData() != null) {
                            records = response.body().getData();
                            // Null is passed where FreeCourseRecordActivity passes itself, so rows
                            // have no YoutubeRecordView from this activity.
                            adapter = new YoutubeClassHolder(FreeCourseRecordActivity2.this, records, null);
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
                    // Runs after any of the three response branches, so the spinner never stays on
                    // once a reply arrives.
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
            // The offline path sends no request and shows only the no-internet text.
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
                // Up finishes the activity. The item then goes to super, whose result is returned.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
