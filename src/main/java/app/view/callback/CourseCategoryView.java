/*
 * Category items arrive as a list of any CourseCategoryItem subtype, while study passes need a
 * concrete ArrayList, so a plain List cannot be passed there.
 */
package app.view.callback;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

public interface CourseCategoryView extends BaseView {
    void showCourseCategories(List<? extends CourseCategoryItem> categories);
    void showStudyPasses(ArrayList<StudyPassDataModel> data);
}
