package app.course.folder;

import android.content.Context;
import android.view.View;

import com.tornevo.core.model.StudyModel;

import java.util.List;

/**
 * PDF notes of a category, one line per title; a tap on a paid one starts its purchase on the
 * PDF screen showing it (ClickDispatcher 11).
 */
public class FreeStudyAdapter extends TitleRowAdapter<StudyModel> {
    public final Context context;

    public FreeStudyAdapter(Context context, List<StudyModel> items) {
        super(items);
        this.context = context;
    }

    @Override
    protected String titleOf(StudyModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickOf(StudyModel item, RowHolder holder) {
        return new ClickDispatcher(item, this, 11);
    }
}
