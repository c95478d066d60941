/*
 * Runs a multi-step eligibility form whose answers are collected into an
 * EligibilityCalculatorModel. onCreate shows only the first of four step layouts and fills the
 * state field's suggestions from a string array. It also wires text watchers that move one shared
 * progress bar and percentage label between 0, 25, 50 and 75 percent. Choice buttons go through
 * getAttemptHistory and getQualificationButton, which highlight the pressed button, store its tag
 * in the model and share the single selectedButton slot. The three action buttons get listener
 * objects built with this activity, whose fields are all public.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;

import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.Arrays;

public class EligibilityCalculatorActivity extends BaseActivity {
    public EditText dobInput;
    public AutoCompleteTextView autoCompleteTextView;
    /**
     * Backing list for the state suggestions; it is filled once in onCreate from a string array
     * and handed to the ArrayAdapter.
     */
    public ArrayList<String> states =
            new ArrayList<>();
    public Button calculateButton;
    /**
     * Step panels; onCreate leaves only firstLayout visible and sets the other three to GONE.
     */
    public LinearLayout firstLayout, secondLayout,thirdLayout, fourthLayout;
    public TextView percentageTextView;
    /** The state field and the percentage label under the names the step listeners use. */
    public AutoCompleteTextView stateAutoComplete;
    public TextView percentageText;
    public ProgressBar progressBar;
    public Button tNextButton;
    public Button fiNextButton;
    public EligibilityCalculatorModel calculatorModel;
    /**
     * The one button currently highlighted, shared by both selection methods; it is null until the
     * first press, so the reset branch is skipped on the first click.
     */
    public View selectedButton = null;

    /**
     * Highlights the pressed button and records its tag as the attempt history. The previous
     * selection, whether made here or in getQualificationButton, is first reset to the default
     * background and black text, so at most one button looks selected. The view must be a Button
     * with a non-null tag, or the cast or toString throws.
     */
    public void getAttemptHistory(View view){
        if(selectedButton != null)
        {
            selectedButton.setBackground(getApplicationContext().getDrawable(R.drawable.button_background));
            Button btn = (Button)selectedButton;
            btn.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
        }
        Button btn = (Button)view;
        btn.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        view.setBackground(getApplicationContext().getDrawable(R.drawable.yellow_button_normal));
        calculatorModel.setAttemptHistory(view.getTag().toString());
        selectedButton = view;
    }

    /**
     * Does the same highlight-and-record steps as getAttemptHistory, storing the tag as the
     * qualification. It first forces the progress to 50%, and after the selection it posts the a_2
     * runnable on this thread's looper.
     */
    public void getQualificationButton(View view){
        progressBar.setProgress(50);
        percentageTextView.setText(("50%"));
        if(selectedButton != null)
        {
            selectedButton.setBackground(getApplicationContext().getDrawable(R.drawable.button_background));
            Button btn = (Button)selectedButton;
            btn.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
        }
        Button btn = (Button)view;
        btn.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        view.setBackground(getApplicationContext().getDrawable(R.drawable.yellow_button_normal));
        calculatorModel.setQualification(view.getTag().toString());
        selectedButton = view;
        // The runnable is posted with a 1000 ms delay, so the highlighted choice and the 50% state
        // stay on screen for about a second before it runs.
        Handler handler = new Handler();
        handler.postDelayed(new androidx.lifecycle.a_2(this,12), 1000);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the static flag e.c is set, FLAG_SECURE keeps this window out of screenshots and
        // shows it blank in the recent-apps list.
        if(com.paytm.pgsdk.e.c){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_eligibility_calculator);
        setSupportActionBar(findViewById(R.id.maintoolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }
        autoCompleteTextView = findViewById(R.id.autoComplete);
        calculateButton = findViewById(R.id.calculate);
        firstLayout = findViewById(R.id.firstLayout);
        dobInput = findViewById(R.id.dob);
        percentageTextView = findViewById(R.id.layoutPercentage);
        progressBar = findViewById(R.id.layoutProgress);
        secondLayout = findViewById(R.id.secondLayout);
        thirdLayout = findViewById(R.id.thirdLayout);
        fourthLayout = findViewById(R.id.fourthLayout);
        fiNextButton = findViewById(R.id.fiNext);
        TextView textView = findViewById(R.id.finalResult);
        tNextButton = findViewById(R.id.tNext);
        stateAutoComplete = autoCompleteTextView;
        percentageText = percentageTextView;
        calculatorModel = new EligibilityCalculatorModel();

        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
        ArrayAdapter<String> arrayAdapter =
                new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, states);
        autoCompleteTextView.setAdapter(arrayAdapter);
        // A threshold of 1 makes suggestions appear as soon as one character is typed, so typing a
        // single letter already lists matching states.
        autoCompleteTextView.setThreshold(1);
        firstLayout.setVisibility(View.VISIBLE);
        secondLayout.setVisibility(View.GONE);
        thirdLayout.setVisibility(View.GONE);
        fourthLayout.setVisibility(View.GONE);
        // The bar runs from 0 to 100, so the values set below map directly to the percentage text
        // shown beside it.
        progressBar.setMax(100);
        progressBar.setProgress(0);
        percentageTextView.setText(("0%"));
        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // this method is called before the text is changed.
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // this method is called when the text is changed.
            }
            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.toString().length() == 0)
                {
                    progressBar.setProgress(0);
                    percentageTextView.setText(("0%"));
                }
                else
                {
                    progressBar.setProgress(25);
                    percentageTextView.setText(("25%"));
                }
            }
        });

        dobInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // this method is called before the text is changed.
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // this method is called when the text is changed.
            }
            @Override
            public void afterTextChanged(Editable editable) {

                if(editable.toString().length() == 0)
                {
                    progressBar.setProgress(50);
                    percentageTextView.setText(("50%"));
                }
                else
                {
                    progressBar.setProgress(75);
                    percentageTextView.setText(("75%"));
                }
            }
        });

        // The fiNext, tNext and calculate buttons each get a listener built with this activity and
        // a distinct int code.
        fiNextButton.setOnClickListener(new ActionClickListener(this,5));

        tNextButton.setOnClickListener(new com.amplifyframework.devmenu.c_2(this,14));

        calculateButton.setOnClickListener(new com.amplifyframework.devmenu.a_2(this,6));
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
