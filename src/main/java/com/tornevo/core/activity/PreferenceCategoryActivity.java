/*
 * Lets the user choose a single app category from a searchable one-column list and save the
 * choice. onCreate binds the layout and asks DashboardViewModel for categories, passing this
 * activity as the AppCategoryView callback. showAppCategories either fills the list or shows a
 * no-data view. Each change in the search box runs filterCategories, which rebuilds the adapter
 * from the full list held in appCategories. onAppCategoryEmpty shows a saved message, clears
 * cached preference keys and leaves through onBackPressed, which opens MainActivity only when the
 * session reports a category selected.
 */
package com.tornevo.core.activity;

import adapter.AppCategoryAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity;

import app.binding.FolderLevelCoursesBinding;

import app.view.callback.AppCategoryView;

import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.ClearCache;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import ui.ToolbarBinding;

import utils.AppUtils;
import app.utils.GridSpacingDecoration;
import util.LoginManager;
import utils.TimeFormatter;

import views.ViewFinder;

public class PreferenceCategoryActivity extends BaseActivity implements AppCategoryView {
    /**
     * Ids the session holds as selected, read once in onCreate from LoginManager's session.
     */
    public List<Integer> selectedIds;
    public DashboardViewModel dashboardViewModel;
    /**
     * Full category list handed to showAppCategories; filtering always starts from it.
     * filterCategories does its work only once AppUtils.isEmptyList reports this list non-empty.
     */
    public List<AppCategoryDataModel> appCategories;
    /**
     * Starts as an empty list in onCreate. filterCategories builds its results in a local list
     * instead.
     */
    public List<AppCategoryDataModel> filteredAppCategories;
    public FolderLevelCoursesBinding binding;
    public int selectedPosition = -1;
    /**
     * Replaced with a new instance by every call to showAppCategories and filterCategories.
     */
    public AppCategoryAdapter adapter;
    public static final int dataDefault = 0;
    /** The categories the list shows now (all, or those matching the search); AppCategoryAdapter keeps it. */
    public List<AppCategoryDataModel> categories = new ArrayList<>();
    /** Index in categories of the category picked in the list; -1 when none. */
    public int selectedIndex = -1;
    /** The view model the chosen category is saved through (postUserCategory). */
    public DashboardViewModel presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this flag is true, FLAG_SECURE blocks screenshots of the window.
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        View view = getLayoutInflater().inflate(R.layout.activity_preference_category, null, false);
        // Bind the layout's views; the id last tried names the missing view
        int missingId = R.id.preferenceCategoryClose;
        ImageView closeIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.preferenceCategoryClose);
        if (closeIcon != null) {
            missingId = R.id.preferenceCategoryHeading;
            TextView heading = (TextView) ViewFinder.findChildViewById(view, R.id.preferenceCategoryHeading);
            if (heading != null) {
                missingId = R.id.preferenceCategoryMainLayout;
                RelativeLayout mainLayout = (RelativeLayout) ViewFinder.findChildViewById(view,
                        R.id.preferenceCategoryMainLayout);
                if (mainLayout != null) {
                    missingId = R.id.preferenceCategoryNoDataLayout;
                    LinearLayout noDataLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                            R.id.preferenceCategoryNoDataLayout);
                    if (noDataLayout != null) {
                        missingId = R.id.preferenceCategoryRecycler;
                        RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(view,
                                R.id.preferenceCategoryRecycler);
                        if (recycler != null) {
                            missingId = R.id.preferenceCategorySave;
                            Button saveButton = (Button) ViewFinder.findChildViewById(view, R.id.preferenceCategorySave);
                            if (saveButton != null) {
                                missingId = R.id.preferenceCategorySearchBox;
                                EditText searchBox = (EditText) ViewFinder.findChildViewById(view,
                                        R.id.preferenceCategorySearchBox);
                                if (searchBox != null) {
                                    missingId = R.id.preferenceCategorySearchIcon;
                                    ImageView searchIcon = (ImageView) ViewFinder.findChildViewById(view,
                                            R.id.preferenceCategorySearchIcon);
                                    if (searchIcon != null) {
                                        missingId = R.id.preferenceCategorySearchLayout;
                                        RelativeLayout searchLayout = (RelativeLayout) ViewFinder.findChildViewById(view,
                                                R.id.preferenceCategorySearchLayout);
                                        if (searchLayout != null) {
                                            missingId = R.id.toolbar;
                                            View toolbarView = ViewFinder.findChildViewById(view, R.id.toolbar);
                                            if (toolbarView != null) {
                                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                binding = new FolderLevelCoursesBinding((LinearLayout) view, closeIcon,
                                                        heading, mainLayout, noDataLayout, recycler, saveButton,
                                                        searchBox, searchIcon, searchLayout, toolbarBinding);
                                                // The root must be shown before setSupportActionBar,
                                                // because the toolbar handed to it belongs to that
                                                // root.
                                                setContentView(binding.getRoot());
                                                setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbarBinding).toolbar);

                                                // The null check keeps title and up-button setup
                                                // from failing when no action bar is attached.
                                                if (getSupportActionBar() != null) {
                                                    getSupportActionBar().setTitle("");
                                                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                                                }
                                                this.filteredAppCategories = new ArrayList<>();

                                                // The selection is read from the session held by the
                                                // LoginManager singleton.
                                                selectedIds = AppUtils.getSelectedCategoryIds(LoginManager.getInstance().getSession());

                                                ((TextView) binding.headingText).setText(getResources().getString(R.string.single_selection_title));

                                                this.dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
                                                // presenter is the same DashboardViewModel instance,
                                                // kept under a second name.
                                                this.presenter = this.dashboardViewModel;
                                                // The request passes this activity as its callback,
                                                // so the list arrives later in showAppCategories, or
                                                // the no-data layout shows for an empty result.
                                                this.dashboardViewModel.getAppCategories(this);

                                                ((Button) binding.saveButton).setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 29));

                                                ((ImageView) binding.searchClear).setVisibility(View.GONE);
                                                ((EditText) binding.searchBox).setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                                                ((EditText) binding.searchBox).addTextChangedListener(new TextWatcher() {
                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                        // An empty query goes through filterCategories(""),
                                                        // which matches every category because every string
                                                        // contains "". This restores the full list, and the
                                                        // clear icon is hidden.
                                                        if (s.toString().isEmpty()) {
                                                            filterCategories("");
                                                            ((ImageView) binding.searchClear).setVisibility(View.GONE);

                                                        } else {
                                                            // Example: typing "math" is compared as "MATH", so a
                                                            // category named "Applied Mathematics" matches, as
                                                            // does one whose description contains it.
                                                            String text = s.toString();
                                                            filterCategories(text);
                                                            ((ImageView) binding.searchClear).setVisibility(View.VISIBLE);
                                                        }
                                                    }

                                                    @Override
                                                    public void afterTextChanged(Editable s) {

                                                    }

                                                    @Override
                                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                    }
                                                });
                                                ((ImageView) binding.searchClear).setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 23));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first view not found, taken from the id last stored in missingId, e.g.
        // "…:id/toolbar".
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The home arrow runs this activity's onBackPressed. The superclass handler is still called
     * afterwards, and its result is returned.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A non-empty list is saved through the view model and shown in a one-column grid with 5 dp
     * spacing, converted to pixels by TimeFormatter.toPixels. The adapter marks the category whose
     * id the session holds. An empty list shows the no-data layout instead.
     */
    @Override
    public final void showAppCategories(List<AppCategoryDataModel> appCategories) {
        if (!AppUtils.isEmptyList(appCategories)) {
            this.dashboardViewModel.saveAppCategoryModel(appCategories);
            ((RelativeLayout)binding.preferenceCategoryMainLayout).setVisibility(View.VISIBLE);
            ((LinearLayout)binding.preferenceCategoryNoDataLayout).setVisibility(View.GONE);
            ((RecyclerView)binding.preferenceCategoryRecycler).setLayoutManager(new GridLayoutManager(this, 1));
            ((RecyclerView)binding.preferenceCategoryRecycler).addItemDecoration(new GridSpacingDecoration(1, TimeFormatter.toPixels(this, 5)));

            // Stored so that search filtering always starts from the complete list rather than an
            // earlier filtered one.
            this.appCategories = appCategories;

            String selectedId = AppUtils.getSelectedCategoryId(LoginManager.getInstance().getSession());

            this.adapter = new AppCategoryAdapter(appCategories, this, selectedId);
            ((RecyclerView)binding.preferenceCategoryRecycler).setAdapter(adapter);
        } else {
            ((RelativeLayout)binding.preferenceCategoryMainLayout).setVisibility(View.GONE);
            ((LinearLayout)binding.preferenceCategoryNoDataLayout).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the saved message, then removes the preference key of every ClearCache value so cached
     * data is rebuilt, and leaves through onBackPressed.
     */
    @Override
    public final void onAppCategoryEmpty() {
        Toast.makeText(this, "Saved Successfully", Toast.LENGTH_SHORT).show();

        final SharedPreferences.Editor editor = AppUtils.getPreferences(this).edit();
        for (ClearCache clearCache : ClearCache.values())
            editor.remove(clearCache.getKey()).apply();

        // This goes through this activity's onBackPressed, so MainActivity opens when the session
        // now reports a category selected.
        onBackPressed();
    }

    /**
     * Matching is a case-insensitive substring test on the name, and on the description too when
     * it is not blank. With query "BIO", a category with an empty description matches only if its
     * name contains "bio" in any case.
     */
    public final void filterCategories(String query) {
        if (!AppUtils.isEmptyList(this.appCategories)) {
            final List<AppCategoryDataModel> filteredModelList = new ArrayList<>();

            for (AppCategoryDataModel model : this.appCategories) {
                // For a blank description only the name is compared, so toUpperCase is never
                // called on it.
                if (!AppUtils.isBlank(model.getDescription())) {
                    final String text = model.getName().toUpperCase();
                    final String description = model.getDescription().toUpperCase();
                    if (text.contains(query.toUpperCase()) || description.contains(query.toUpperCase())) {
                        filteredModelList.add(model);
                    }
                } else {
                    final String text = model.getName().toUpperCase();
                    if (text.contains(query.toUpperCase())) {
                        filteredModelList.add(model);
                    }
                }
            }

            if(!filteredModelList.isEmpty()){
                for (int i=0; i<filteredModelList.size();i++) {
                    if (filteredModelList.get(i).getId().equals(AppUtils.getSelectedCategoryId(LoginManager.getInstance().getSession()))) {
                        selectedPosition = i;
                    } else {
                        selectedPosition = -1;
                    }
                }
            }

            // A fresh adapter receives the filtered list and the session's selected id, so the
            // highlight follows the category id, not its position in the list.
            String selectedId = AppUtils.getSelectedCategoryId(LoginManager.getInstance().getSession());
            this.adapter = new AppCategoryAdapter(filteredModelList, this, selectedId);
            ((RecyclerView) binding.preferenceCategoryRecycler).setAdapter(adapter);

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The superclass back handling is not called; the activity always finishes here. It first
     * opens MainActivity when AppUtils.isCategorySelected accepts the session and the loaded
     * categories. Any exception from that check is printed and the activity still finishes.
     */
    @Override
    public final void onBackPressed() {
        Logger.d("onBackPressed");
        try {
            if (AppUtils.isCategorySelected(LoginManager.getInstance().getSession(),appCategories))
                startActivity(new Intent(this, MainActivity.class));

            this.finish();
        } catch (Exception e) {
            e.printStackTrace();
            this.finish();
        }
    }

    /** Filters the list by the query (the search field's clear button calls it with ""). */
    public final void searchPreferences(String query) {
        filterCategories(query);
    }
}
