/*
 * Fetches a category's sub-categories and turns each returned type into a SubCategoryDataModel for
 * a BookView. Every path ends with showSubCategories: a list on success, and null when offline, on
 * an unsuccessful response or on a failure. Each null case is preceded by handleError with 1001,
 * the status code or 500.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.view.callback.BookView;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.model.SubCategoryType;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The store's categories: fetches the sub-categories of a category (get/subcategories) for the book screens. */
public class StoreViewModel extends CustomViewModel {

    public StoreViewModel(@NonNull Application application) {
        super(application);
    }

    /** The listener gets the sub-categories, or null when they could not be fetched. */
    public void getSubCategoryBooks(BookView listener, String category) {
        if (!isOnline()) {
            handleError(listener, 1001);
            listener.showSubCategories(null);
            return;
        }
        // onError is called on the listener before the request is sent, and showEmptyState is
        // called once any answer or failure arrives.
        listener.onError();
        getApi().getSubCategories(category).enqueue(new Callback<CourseSubCategoryResponse>() {
            @Override
            public void onResponse(@NonNull Call<CourseSubCategoryResponse> call, @NonNull Response<CourseSubCategoryResponse> response) {
                listener.showEmptyState();
                // Only the body's types are used, each becoming a model that holds just its type,
                // in response order; an empty types array gives an empty list rather than null.
                if (response.isSuccessful() && response.body() != null && response.body().getTypes() != null) {
                    List<SubCategoryDataModel> list = new ArrayList<>();
                    for (SubCategoryType type : response.body().getTypes()) {
                        list.add(new SubCategoryDataModel(type.getType()));
                    }
                    listener.showSubCategories(list);
                } else {
                    handleError(listener, response.code());
                    listener.showSubCategories(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CourseSubCategoryResponse> call, @NonNull Throwable t) {
                listener.showEmptyState();
                handleError(listener, 500);
                listener.showSubCategories(null);
            }
        });
    }
}
