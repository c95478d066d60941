/*
 * Shows eligibility results for the EligibilityCalculatorModel passed in the "calculator_model"
 * intent extra. onCreate sets up the toolbar and a vertical RecyclerView, gets the
 * EligibilityCalculatorViewModel and calls fetch with this activity and the model. The activity
 * implements LightView, and showEmptyState swaps the list for the no-data layout.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity;
import app.view.callback.LightView;

import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.viewmodel.EligibilityCalculatorViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;

public class EligibilityCalculatorResultActivity extends BaseActivity implements LightView {
    public EligibilityCalculatorViewModel viewModel;
    public RecyclerView eligibilityRecycler;
    public ArrayList eligibilityList;
    public LinearLayout noDataLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(com.paytm.pgsdk.e.c){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_eligibility_calculator_result);
        setSupportActionBar(findViewById(R.id.maintoolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
        noDataLayout = findViewById(R.id.no_data_layout);
        eligibilityRecycler = findViewById(R.id.eligibilityListRecycler);
        ProgressDialog dialog = new ProgressDialog(this);
        eligibilityList = new ArrayList();
        // ViewModelProvider scopes the view model to this activity, so the same instance comes
        // back after a configuration change, though fetch is still called again in each onCreate.
        viewModel = new ViewModelProvider(this).get(EligibilityCalculatorViewModel.class);
        eligibilityRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // getExtras() returns null when the intent carries no extras, so the caller must supply
        // extras. A missing "calculator_model" key yields null, and that null is what fetch
        // receives.
        EligibilityCalculatorModel calculatorModel = (EligibilityCalculatorModel) getIntent().getExtras().get("calculator_model");

        // The activity itself is the LightView argument, so fetch has this screen to report back
        // to.
        viewModel.fetch(EligibilityCalculatorResultActivity.this, calculatorModel);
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

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void showEmptyState(String message) {
        eligibilityRecycler.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }
}
