package app.view.callback;

import com.tornevo.core.model.NoteCategoryModel;

import java.util.List;

/**
 * View of the notes screen that lists note categories.
 */
public interface NoteCategoryListener extends BaseView {
    void showNoteCategories(List<NoteCategoryModel> categories);
}
