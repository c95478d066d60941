package app.course.folder;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.model.StudyModel;

import java.util.List;

import app.listeners.ClickActionListener;

/** Study material items by title (a tap buys it in StudyMaterialActivity, ClickActionListener 13); activity hosts the list. */
public class StudyMaterialHolder extends TitleRowAdapter<StudyModel> {
    public final Activity activity;

    public StudyMaterialHolder(Activity activity, List<StudyModel> items) {
        super(items);
        this.activity = activity;
    }

    @Override
    protected String titleOf(StudyModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickOf(StudyModel item, RowHolder holder) {
        return new ClickActionListener(this, item, 13);
    }
}
