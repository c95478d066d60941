/*
 * Delivers the study list as StudyModel items, plus an argument-free refresh signal.
 */
package app.view.callback;

import com.tornevo.core.model.StudyModel;

import java.util.List;

public interface StudyListView extends BaseView {
    void showStudyList(List<StudyModel> studyList);
    void onStudyRefresh();
}
