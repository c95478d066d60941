/*
 * Fetches the store's course categories and lists their names as rows of the shared title list.
 * The categories field holds the names in the order they were handed to showRows, and onRowClick
 * uses the same list, so a row's position picks its category. A tapped category is passed by name
 * to SubCategoryFragment, which is added under the tag "NewStoreFragment".
 */
package app.fragments;

import android.os.Bundle;

import app.network.ApiClient;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import navigation.FragmentHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The store's front page: its categories (get/coursecategories). A category opens its
 * sub-categories (SubCategoryFragment) in the screen's fragment_container.
 */
public class NewStoreFragment extends TitleListFragment {
    /**
     * Category names in row order; each response clears and refills it, so a reload replaces the
     * rows instead of appending to them.
     */
    private final List<String> categories = new ArrayList<>();

    @Override
    protected void loadRows() {
        showLoading();
        ApiClient.getInstance(requireContext()).getApi().getCourseCategories().enqueue(new Callback<CourseCategoriesModel>() {
            @Override
            public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                // Called on every answer, before the rows are set.
                showEmptyState();
                categories.clear();
                // A failed status, a null body or null data leaves the list empty, so an empty
                // list of rows is shown.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    for (CourseCategoryItem item : response.body().getData()) {
                        categories.add(item.getExamCategory());
                    }
                }
                showRows(categories);
            }

            @Override
            public void onFailure(Call<CourseCategoriesModel> call, Throwable t) {
                showEmptyState();
                // On a network failure the list is not cleared, and showRows gets null instead of
                // a list.
                showRows(null);
            }
        });
    }

    @Override
    protected void onRowClick(int position) {
        // A position outside the list, such as one from a click after a reload cleared it, is
        // ignored.
        if (position < 0 || position >= categories.size()) {
            return;
        }
        SubCategoryFragment fragment = new SubCategoryFragment();
        Bundle arguments = new Bundle();
        // The sub-category screen gets the category's name under the key "category".
        arguments.putString("category", categories.get(position));
        fragment.setArguments(arguments);
        FragmentHelper.showFragment(requireActivity(), R.id.fragment_container, fragment, "NewStoreFragment");
    }
}
