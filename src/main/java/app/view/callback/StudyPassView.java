/*
 * The study pass list and the course summaries arrive separately, the summaries as any CourseModel
 * subtype.
 */
package app.view.callback;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.List;

public interface StudyPassView extends BaseView {
    void showStudyPassList(List<StudyPassDataModel> shortList);
    void showCourseSummaries(List<? extends CourseModel> summaries);
}
