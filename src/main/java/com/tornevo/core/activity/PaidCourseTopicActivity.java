/*
 * Lists the topics of one course subject and forwards the user into a topic's content. onCreate
 * reads the course, subject and purchase flag from the intent, shows a wait message and asks
 * RecordedViewModel for topics; results return through showTopics, or through showToast on
 * failure. Concepts returned through showConcepts decide the next screen: a single concept or none
 * goes to PaidCourseRecordActivity, and several open PaidCourseConceptActivity. All views are
 * reached through the generated binding, cast to their widget types.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.PaidTopicAdapter;

import app.view.callback.ConceptView;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;

import app.config.AppConfig;

import databinding.PaidCourseTopicBinding;

import ui.ToolbarBinding;

import logging.Logger;

import java.util.List;

import utils.AppUtils;

public class PaidCourseTopicActivity extends BaseActivity implements ConceptView, PaidTopicAdapter.TopicSelectionListener {

    /**
     * Recreated on every non-empty topic load, with this activity passed as its selection
     * listener.
     */
    public PaidTopicAdapter topicAdapter;
    public RecordedViewModel recordedViewModel;
    /** The same view model under the name the pull-to-refresh (devmenu g_2 kind 6) reads. */
    public RecordedViewModel viewModel;
    /**
     * courseId, subjectId and isPurchased are filled in onCreate; showConcepts forwards all four
     * as extras to the next screen.
     */
    public String subjectId, topicId, courseId, isPurchased;
    public PaidCourseTopicBinding binding;

    /**
     * A non-empty result replaces the adapter and shows the list; an empty one hides the list and
     * shows the no-data message.
     */
    @Override
    public void showTopics(List<AllTopicModel> list) {
        if (!AppUtils.isEmptyList(list)) {
            topicAdapter = new PaidTopicAdapter(this, list, this);
            ((RecyclerView) binding.recyclerView).setAdapter(topicAdapter);
            topicAdapter.notifyDataChanged();
            ((TextView) binding.noDataText).setVisibility(View.GONE);
            ((TextView) binding.noInternetText).setVisibility(View.GONE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.noDataText).setText(getResources().getString(R.string.no_data_available));
            ((TextView) binding.noDataText).setVisibility(View.VISIBLE);
            ((TextView) binding.noInternetText).setVisibility(View.GONE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        }
    }

    /**
     * Used for load failures: stops the refresh spinner and shows the message where the list and
     * the no-data text were.
     */
    @Override
    public void showToast(String message) {
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        ((TextView) binding.noInternetText).setText(message);
        ((TextView) binding.noDataText).setVisibility(View.GONE);
        ((TextView) binding.noInternetText).setVisibility(View.VISIBLE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
    }

    /**
     * Chooses the next screen by concept count. Exactly one concept goes to
     * PaidCourseRecordActivity with its conceptid, and more than one goes to
     * PaidCourseConceptActivity without it. An empty list goes to PaidCourseRecordActivity with no
     * conceptid, so that screen's conceptId reads null. Course, subject, topic and purchase extras
     * are forwarded in every case.
     */
    @Override
    public void showConcepts(List<AllConceptModel> list) {
        if (!AppUtils.isEmptyList(list)) {
            Logger.debug("Concept Size - %s", list.size());
            Intent intent;
            if(list.size() == 1) {
                intent = new Intent(this, PaidCourseRecordActivity.class);
                intent.putExtra("courseid", courseId);
                intent.putExtra("subjectid", subjectId);
                intent.putExtra("isPurchased", isPurchased);
                intent.putExtra("topicid", topicId);
                intent.putExtra("conceptid", list.get(0).getConceptid());
            } else {
                intent = new Intent(this, PaidCourseConceptActivity.class);
                intent.putExtra("courseid", courseId);
                intent.putExtra("subjectid", subjectId);
                intent.putExtra("isPurchased", isPurchased);
                intent.putExtra("topicid", topicId);
            }
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, PaidCourseRecordActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("subjectid", subjectId);
            intent.putExtra("isPurchased", isPurchased);
            intent.putExtra("topicid", topicId);
            startActivity(intent);
        }
    }

    /**
     * Lets the view model drive the pull-to-refresh spinner while concepts load.
     */
    @Override
    public void setConceptLoading(boolean isLoading) {
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(isLoading);
    }

    @Override
    public void showFeaturedRecords(List<AllRecordModel> list) {
        // Do Nothing
    }

    @Override
    public void showRecentRecords(List<AllRecordModel> list) {
        // Do Nothing
    }

    @Override
    public void showMyCourseStudies(List<MyCourseStudyModel> list) {
        // Do Nothing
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
        // Secures the window when this static flag is set; PaidCourseRecordActivity also checks a
        // second flag, this screen only one.
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = PaidCourseTopicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toolbar sits in an included layout, so it is reached through the nested
        // ToolbarBinding.
        Toolbar toolbar = (Toolbar) ((ToolbarBinding) binding.toolbarLayout).toolbar;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        ((TextView) binding.headingText).setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        courseId = intent.getStringExtra("courseid");
        subjectId = intent.getStringExtra("subjectid");
        isPurchased = intent.getStringExtra("isPurchased");

        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        viewModel = recordedViewModel;


        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this));

        ((TextView) binding.noDataText).setText(getResources().getString(R.string.please_wait_));

        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        ((TextView) binding.noInternetText).setVisibility(View.GONE);
        ((TextView) binding.noDataText).setVisibility(View.VISIBLE);

        // Starts the topic load with this activity as the callback; until it returns, only the
        // wait message is visible.
        recordedViewModel.getAllTopics(courseId, subjectId, this);

        ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(new com.amplifyframework.devmenu.g_2(this, 6));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes through onBackPressed, so up and back behave the same.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
