/*
 * Book screen callbacks: book and subcategory lists arrive through separate methods, errors come
 * as text, and onBookSearch takes an id string.
 */
package app.view.callback;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;

import java.util.List;

public interface BookView extends BaseView {
    void showBooks(List<CategorizedBookDataModel> booksArray);
    void showSubCategories(List<SubCategoryDataModel> categories);
    void onBookError(String message);
    void onBookSearch(String id);
}
