package app.view.callback;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/**
 * A screen that shows the course categories (CourseViewModel.fetchCategories /
 * fetchMultipleCategories): the list, or that it could not be loaded.
 */
public interface CourseCategoryCallback extends BaseView {

    /** The categories arrived (from the network or the cache). */
    default void showCategories(List<CourseCategoryItem> categories) {
        onCategoriesLoaded(categories);
    }

    /** Same hand-over under the name the slider course home uses. */
    default void onCategoriesLoaded(List<CourseCategoryItem> categories) {
    }

    /** No categories could be fetched (offline or server error): the screen's retry state. */
    default void onCategoriesError() {
        onRetry();
    }

    /** Shows that the categories can be loaded again. */
    default void onRetry() {
    }
}
