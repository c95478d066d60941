package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;

import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;
import com.tornevo.officers_academy.R;

import app.binding.ActivityStudyMaterialBinding;
import app.fragments.StudyMaterialFragment;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;

/**
 * Study material (tiles STUDY_MATERIAL, BOOKS, E_BOOKS, ONLY_BOOKS, CATEGORIZED_BOOKS; the extras
 * isEBook / isBook / onlyBook / categorizedBook say which): the material tabs (StudyMaterialFragment);
 * the search icon opens the store search (ActionClickListener 25); a paid item is bought here.
 */
public class StudyMaterialActivity extends BaseActivity {

    public ActivityStudyMaterialBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyMaterialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        binding.toolbar.setTitle(title == null || title.isEmpty() ? "Study Material" : title);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.searchIcon.setOnClickListener(new ActionClickListener(this, 25));
        if (savedInstanceState == null) {
            StudyMaterialFragment fragment = new StudyMaterialFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.study_content, fragment).commit();
        }
    }

    /** Buys a paid study material: the Razorpay checkout for its price (in paise). */
    public void buyStudyMaterial(int itemId, String title, StudyModel studyModel) {
        startPayment(this, itemId, PurchaseType.StudyMaterial.getKey(), title,
                Double.parseDouble(studyModel.getPrice()) * 100, 1, 0);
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
