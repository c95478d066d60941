package app.course.folder;

import com.tornevo.core.model.ExamSpecialModel;

/** Told which recommended video (RecommendedAdapter) was tapped. */
public interface ItemClickListener {
    void onItemClick(ExamSpecialModel model);
}
