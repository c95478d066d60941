/*
 * Receives a list of app category models; onAppCategoryEmpty defaults to a no-op, so implementers
 * override it only when needed.
 */
package app.view.callback;

import com.tornevo.core.model.AppCategoryDataModel;

import java.util.List;

public interface AppCategoryView extends BaseView {
    void showAppCategories(List<AppCategoryDataModel> dataList);
    default void onAppCategoryEmpty() { }
}
