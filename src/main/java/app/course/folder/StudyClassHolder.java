/*
 * Lists YoutubeClassStudyModel subjects by subject name through TitleRowAdapter. Each row's tap
 * handler is an ActionClickListener4 built from this adapter, the subject and action 20, and the
 * adapter exposes context and examId publicly.
 */
package app.course.folder;

import android.content.Context;
import android.view.View;

import com.tornevo.core.model.YoutubeClassStudyModel;

import java.util.List;

import app.listeners.ActionClickListener4;

/** The subjects of a free course's exam (one line per subject); a tap opens the subject's topics. */
public class StudyClassHolder extends TitleRowAdapter<YoutubeClassStudyModel> {
    public final Context context;
    public final String examId;

    public StudyClassHolder(Context context, String examId, List<YoutubeClassStudyModel> subjects) {
        super(subjects);
        this.context = context;
        this.examId = examId;
    }

    @Override
    protected String titleOf(YoutubeClassStudyModel item) {
        return item.getSubject_name();
    }

    @Override
    protected View.OnClickListener clickOf(YoutubeClassStudyModel item, RowHolder holder) {
        // A new listener is made on each request, so a recycled row points at the subject it
        // currently shows.
        return new ActionClickListener4(this, item, 20);
    }
}
