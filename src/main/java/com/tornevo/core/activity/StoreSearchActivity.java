/*
 * Sends the trimmed search term to SearchViewModel.storeSearch with this activity as its
 * ProductListView, then redraws the results from the reply. Each reply builds a new
 * TitleRowAdapter over a copy of the list, showing product titles, and switches between the list
 * and the empty layout. onProductRefresh uses the same path with null, which clears the results
 * and shows the empty layout.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivitySearchListBinding;
import app.course.folder.TitleRowAdapter;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import app.view.callback.ProductListView;

/**
 * Searches the store's products by title (post/searchstore); the back arrow leaves
 * (ActionClickListener 24).
 */
public class StoreSearchActivity extends BaseActivity implements ProductListView {

    public ActivitySearchListBinding binding;
    public SearchViewModel searchViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("Search the store");
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(new ActionClickListener(this, 24));
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        binding.resultsList.setLayoutManager(new LinearLayoutManager(this));
        // A blank or whitespace-only term sends no request and shows no loading.
        binding.searchButton.setOnClickListener(v -> {
            String term = binding.searchInput.getText().toString().trim();
            if (!term.isEmpty()) {
                showLoading();
                searchViewModel.storeSearch(this, new SearchRequestModel(term, "Store", loginManager.getUserId(), "", "", 0, ""));
            }
        });
    }

    @Override
    public void showProductList(List<? extends ProductDataItem> newList) {
        // This hides the loading that the search button showed before its request.
        hideLoading();
        // Null becomes an empty list, and copying turns the wildcard list into the typed list the
        // adapter needs.
        List<ProductDataItem> products = newList == null ? new ArrayList<>() : new ArrayList<>(newList);
        // The two views always show opposite states: an empty result shows only the empty layout,
        // and any result shows only the list.
        binding.emptyLayout.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
        binding.resultsList.setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
        binding.resultsList.setAdapter(new TitleRowAdapter<ProductDataItem>(products) {
            @Override
            protected String titleOf(ProductDataItem item) {
                return item.getTitle();
            }

            @Override
            protected View.OnClickListener clickOf(ProductDataItem item, RowHolder holder) {
                return null;
            }
        });
    }

    @Override
    public void onProductRefresh() {
        // Passing null goes through the empty-list path, so the list is hidden and the empty
        // layout shown.
        showProductList(null);
    }
}
