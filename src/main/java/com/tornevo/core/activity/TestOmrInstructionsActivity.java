/*
 * Shows the rules of the test PDF that TestOmrViewModel holds as selected: its title and a text
 * built from its question count, time and marks. It also wires a start button to
 * ClickActionListener with action 10 and the binding. With no selected test, the title and text
 * keep the layout's defaults, but the button is still wired.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.officers_academy.R;

import app.binding.TestOmrInstructionsBinding;
import app.listeners.BaseActivity;
import app.listeners.ClickActionListener;

/**
 * The rules of the selected OMR test (the test PDF chosen in TestOmrViewModel) before it starts;
 * "start" resumes or begins its answer sheet and opens the test (ClickActionListener 10).
 */
public class TestOmrInstructionsActivity extends BaseActivity {

    public TestOmrViewModel testOmrViewModel;
    public TestOmrInstructionsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TestOmrInstructionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        toolbar.setTitle("Instructions");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        // The test is read once, here, from the activity-scoped TestOmrViewModel; a later change
        // there does not update this text.
        TestPdfModel test = testOmrViewModel.getSelectedTestPdfModel();
        if (test != null) {
            binding.testTitle.setText(test.getTitle());
            // For example, 100 questions, 60 minutes and marks 2 and 0.5 give "Questions: 100",
            // "Time: 60 minutes", then the two mark lines and the closing instruction, on separate
            // lines.
            binding.instructions.setText("Questions: " + test.getQuestions()
                    + "\nTime: " + test.getTime() + " minutes"
                    + "\nMarks for a right answer: " + test.getPositiveMark()
                    + "\nMarks taken for a wrong answer: " + test.getNegativeMark()
                    + "\n\nMark your answers on the OMR sheet, then submit.");
        }
        // This sits outside the null check, so start is wired even when no test is selected.
        binding.startButton.setOnClickListener(new ClickActionListener(this, binding, 10));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
