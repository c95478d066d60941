/*
 * onCreate asks the API for the selected test's sections by its numeric id. Retrofit delivers the
 * reply on the main thread, where the spinner is hidden and either the checkboxes are built or an
 * error toast shows. Each tick change calls saveChoice, which rewrites the stored selection and
 * isReady, the flag the Start listener checks.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Section choice before a test whose title has the section selector on: the test's sections are
 * listed, the compulsory ones ticked and fixed, the optional ones up to the user. The chosen ones
 * are kept under SELECTED_TEST_SECTION_LIST (TestViewModel builds the paper from them) and "Start"
 * (ActionClickListener 28) opens TestActivity once isReady.
 */
public class TestSectionActivity extends BaseActivity {
    /**
     * False until the sections have loaded and at least one is ticked.
     */
    public boolean isReady;
    /**
     * Taken from the "isQuizTestSeries" extra, and false when it is absent.
     */
    public boolean isQuiz;
    public Context context;
    public TestViewModel testViewModel;
    /**
     * Kept parallel to choices: the box at index i belongs to the section at index i.
     */
    public final List<TestSectionServerModel> sections = new ArrayList<>();
    public final List<CheckBox> choices = new ArrayList<>();
    public LinearLayout sectionList;
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_section);
        context = this;
        isQuiz = getIntent().getBooleanExtra("isQuizTestSeries", false);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);

        TestTitleModel test = testViewModel.getSelectedTestTitle();
        ((TextView) findViewById(R.id.test_section_heading)).setText(test.getTitle());
        sectionList = findViewById(R.id.test_section_list);
        progressBar = findViewById(R.id.test_section_progress);
        Button start = findViewById(R.id.test_section_start);
        start.setOnClickListener(new ActionClickListener(this, 28));

        // parseInt throws if the test id is not numeric. enqueue returns at once, and the callback
        // runs later on the main thread.
        ApiClient.getInstance(this).getApiService().getTestSections(Integer.parseInt(test.getId())).enqueue(new Callback<TestSectionResponseModel>() {
            @Override
            public void onResponse(Call<TestSectionResponseModel> call, Response<TestSectionResponseModel> response) {
                progressBar.setVisibility(View.GONE);
                // A missing body or missing data is treated the same as an error status.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    showSections(response.body().getData());
                } else {
                    Toast.makeText(context, getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TestSectionResponseModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(context, getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Lists the sections; optional ones ("1") start unticked. */
    public void showSections(List<TestSectionServerModel> loaded) {
        // Cleared before refilling, so a second load replaces the list instead of adding to it.
        sections.clear();
        sections.addAll(loaded);
        sectionList.removeAllViews();
        choices.clear();
        for (TestSectionServerModel section : sections) {
            CheckBox box = new CheckBox(this);
            box.setText(section.getSectionTitle());
            boolean optional = "1".equals(section.getIsOptional());
            // Any value other than "1", null included, counts as compulsory: the box is ticked and
            // disabled, so it stays chosen.
            box.setChecked(!optional);
            box.setEnabled(optional);
            // Attached after setChecked, so the initial ticks do not trigger a save for every box;
            // one save follows the loop.
            box.setOnCheckedChangeListener((button, checked) -> saveChoice());
            sectionList.addView(box);
            choices.add(box);
        }
        // Stores the compulsory sections right away. If every section is optional, nothing is
        // ticked and isReady stays false.
        saveChoice();
    }

    /** Stores the ticked sections; the test can start once one is ticked. */
    public void saveChoice() {
        ArrayList<TestSectionServerModel> chosen = new ArrayList<>();
        for (int i = 0; i < sections.size(); i++) {
            if (choices.get(i).isChecked()) {
                chosen.add(sections.get(i));
            }
        }
        // commit writes synchronously, so the selection is stored before Start can be pressed.
        sharedPreferences.edit().putString("SELECTED_TEST_SECTION_LIST", new Gson().toJson(chosen)).commit();
        isReady = !chosen.isEmpty();
    }
}
