/*
 * Lets the user type a teacher's name, sends it through SearchViewModel and lists the names that
 * come back. The search button gets an ActionClickListener built with this activity and code 8.
 * search() reads the trimmed text, shows loading and asks the view model, which answers through
 * showInstructorSearch. That method hides loading, shows either the empty layout or the list, and
 * gives each row a click that opens TeacherDetailsActivity with that teacher's id.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.model.InstructorSearchDataModel;
import com.tornevo.core.viewmodel.SearchViewModel;

import java.util.List;

import app.binding.ActivitySearchListBinding;
import app.course.folder.TitleRowAdapter;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import app.view.callback.InstructorSearchView;

/**
 * Searches the teachers by name (post/searchinstructors, ActionClickListener 8 runs search); a
 * found teacher opens the teacher's page.
 */
public class InstructorSearchActivity extends BaseActivity implements InstructorSearchView {

    public ActivitySearchListBinding binding;
    public SearchViewModel searchViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("Search teachers");
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        binding.resultsList.setLayoutManager(new LinearLayoutManager(this));
        binding.searchButton.setOnClickListener(new ActionClickListener(this, 8));
    }

    /** Searches for the text in the search box. */
    public void search() {
        // Trimming makes a box holding only spaces count as empty.
        String key = binding.searchInput.getText().toString().trim();
        if (key.isEmpty()) {
            // An empty key sends no request and leaves the loading indicator untouched.
            return;
        }
        showLoading();
        searchViewModel.instructorSearch(this, key);
    }

    @Override
    public void showInstructorSearch(List<InstructorSearchDataModel> instructorList) {
        hideLoading();
        // A null list and an empty list both show the empty layout; the adapter is still set with
        // the list as given, null included.
        boolean empty = instructorList == null || instructorList.isEmpty();
        binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.resultsList.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.resultsList.setAdapter(new TitleRowAdapter<InstructorSearchDataModel>(instructorList) {
            @Override
            protected String titleOf(InstructorSearchDataModel item) {
                return item.getName();
            }

            @Override
            protected View.OnClickListener clickOf(InstructorSearchDataModel item, RowHolder holder) {
                // Each row's click captures its own item, so the "teacher_id" extra is always the
                // id of the row that was tapped.
                return v -> startActivity(new Intent(InstructorSearchActivity.this, TeacherDetailsActivity.class)
                        .putExtra("teacher_id", item.getId()));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow finishes the screen directly rather than going through onBackPressed.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
