/*
 * Free classes, study items and exam lists each arrive through their own wildcard-typed method,
 * plus an argument-free refresh signal.
 */
package app.view.callback;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;

import java.util.List;

public interface YoutubeClassView extends BaseView {
    void showFreeClasses(List<? extends FreeClassModel> freeClassList);
    void showYoutubeStudy(List<? extends YoutubeClassStudyModel> studyList);
    void showYoutubeExams(List<? extends YoutubeClassExamListModel> ytcwiseexamlist);
    void onYoutubeRefresh();
}
