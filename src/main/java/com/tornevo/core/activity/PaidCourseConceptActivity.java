/*
 * Shows the concepts of one topic of a bought course. onCreate reads the course, subject and topic
 * ids, attaches a single adapter to a pull-to-refresh list, and asks
 * RecordedViewModel.getAllConcepts for the concepts, passing this activity as the ConceptView.
 * Results come back through showConcepts, which fills the adapter and toggles the empty text. The
 * view model drives the refresh spinner through setConceptLoading. The other ConceptView callbacks
 * do nothing on this screen.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import app.course.folder.TitleRowAdapter;
import app.listeners.BaseActivity;
import app.view.callback.ConceptView;

/**
 * The concepts of a topic of a bought course ("courseid", "subjectid", "topicid", from the topics
 * screen), from RecordedViewModel.getAllConcepts; pull to refresh (devmenu g_2 kind 5).
 */
public class PaidCourseConceptActivity extends BaseActivity implements ConceptView {
    public RecordedViewModel viewModel;
    public String courseId = "";
    public String subjectId = "";
    public String topicId = "";
    public SwipeRefreshLayout swipeRefresh;
    public TextView emptyText;
    /**
     * The adapter is created once with the activity and reused, so each answer replaces its items
     * instead of building a new adapter.
     */
    public final ConceptAdapter adapter = new ConceptAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_list);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        String title = getIntent().getStringExtra("title");
        // Only a null title falls back to "Concepts"; an empty string is used as it is.
        toolbar.setTitle(title == null ? "Concepts" : title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        courseId = extra("courseid");
        subjectId = extra("subjectid");
        topicId = extra("topicid");
        emptyText = findViewById(R.id.refresh_list_empty);
        swipeRefresh = findViewById(R.id.refresh_list_swipe);
        swipeRefresh.setOnRefreshListener(new com.amplifyframework.devmenu.g_2(this, 5));
        RecyclerView recycler = findViewById(R.id.refresh_list_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        // The request is sent after the adapter is attached, so the answer always has a list to
        // fill.
        viewModel.getAllConcepts(courseId, subjectId, topicId, this);
    }

    /**
     * A missing extra becomes "", so every id passed to getAllConcepts is non-null.
     */
    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    @Override
    public void showConcepts(List<AllConceptModel> data) {
        // This stops the spinner whether the load started from the first request or from a pull.
        swipeRefresh.setRefreshing(false);
        adapter.setItems(data);
        // Visibility follows the adapter's count after setItems, so it matches what the list
        // shows; for example, zero concepts shows the empty text.
        emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTopics(List<AllTopicModel> data) {
    }

    @Override
    public void showFeaturedRecords(List<AllRecordModel> data) {
    }

    @Override
    public void showRecentRecords(List<AllRecordModel> data) {
    }

    @Override
    public void showMyCourseStudies(List<MyCourseStudyModel> data) {
    }

    @Override
    public void setConceptLoading(boolean state) {
        // The view model turns the spinner on and off here while it loads.
        swipeRefresh.setRefreshing(state);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The concepts, one line each. */
    public static final class ConceptAdapter extends TitleRowAdapter<AllConceptModel> {
        ConceptAdapter() {
            // The adapter starts with no list; its items arrive later through setItems in
            // showConcepts.
            super(null);
        }

        @Override
        protected String titleOf(AllConceptModel item) {
            // Each row is labelled from the concept id alone; for example, id 7 gives "Concept 7".
            return "Concept " + item.getConceptid();
        }

        @Override
        protected View.OnClickListener clickOf(AllConceptModel item, RowHolder holder) {
            // No listener is given for a row, so rows get no tap action from here.
            return null;
        }
    }
}
