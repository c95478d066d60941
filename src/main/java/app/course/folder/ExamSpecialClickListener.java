package app.course.folder;

import com.tornevo.core.model.ExamSpecialModel;

/** Told which exam-special video (ExamSpecialAdapter / ExamSpecialGridAdapter) was tapped. */
public interface ExamSpecialClickListener {
    void onItemClick(ExamSpecialModel model);
}
