package app.view.callback;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;

import java.util.List;

/**
 * The doubts screen as CustomDoubtsViewModel and the comment list drive it: the loaded doubts,
 * comments, teachers and exams, and what follows posting, deleting and playing.
 */
public interface DoubtCommentView extends BaseView {
    void showDoubts(List<DoubtListDataModel> list);

    void showComments(List<DoubtCommentDataModel> list);

    void showTeachers(List<TeacherModel> list);

    void showExams(List<DoubtExamDataModel> list);

    /** A doubt or comment was posted: the composer is emptied. */
    void clearComposer();

    void deleteComment(String commentId);

    void onCommentDeleted(Boolean deleted);

    void playRecord(AllRecordModel model);

    /** Posts the typed comment with the given uploaded audio path. */
    void postComment(String path);
}
