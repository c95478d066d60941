/*
 * Maps each concept to a row titled by its id and gives every row a ClickDispatcher built from
 * this adapter and the concept; the course, subject and topic ids and the purchase flag sit in
 * public fields of the adapter that listener is handed.
 */
package app.course.folder;

import android.content.Context;
import android.view.View;

import com.tornevo.core.model.AllConceptModel;

import java.util.List;

/**
 * The concepts of one topic of a bought course; a tap opens the concept's recorded classes
 * (PaidCourseRecordActivity, ClickDispatcher 2).
 */
public class ConceptAdapter extends TitleRowAdapter<AllConceptModel> {
    public final Context context;
    public final String courseId;
    public final String subjectId;
    public final String topicId;
    public final String isPurchased;

    public ConceptAdapter(Context context, String courseId, String subjectId, String topicId, String isPurchased,
            List<AllConceptModel> concepts) {
        super(concepts);
        this.context = context;
        this.courseId = courseId;
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.isPurchased = isPurchased;
    }

    @Override
    protected String titleOf(AllConceptModel item) {
        // Only the id is shown: id "7" gives "Concept 7", and a null id gives "Concept null"
        // through string concatenation.
        return "Concept " + item.getConceptid();
    }

    @Override
    protected View.OnClickListener clickOf(AllConceptModel item, RowHolder holder) {
        return new ClickDispatcher(this, item, 2);
    }
}
