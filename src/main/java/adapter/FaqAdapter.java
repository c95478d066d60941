/*
 * Shows a folder course's FAQs through TitleRowAdapter as single rows. Question and answer are
 * joined by a newline, so both fit in one title. clickOf returns null, so rows get no tap action.
 */
package adapter;

import android.view.View;

import com.tornevo.core.model.FAQDataModel;

import java.util.List;

import app.course.folder.TitleRowAdapter;

/** The FAQs of a folder course (FolderCourseDetailActivity): question, then answer. */
public class FaqAdapter extends TitleRowAdapter<FAQDataModel> {
    public FaqAdapter() {
        // No list is given here; setData supplies the FAQs later.
        super(null);
    }

    public void setData(List<FAQDataModel> faqs) {
        setItems(faqs);
    }

    @Override
    protected String titleOf(FAQDataModel item) {
        return item.getQuestion() + "\n" + item.getAnswer();
    }

    @Override
    protected View.OnClickListener clickOf(FAQDataModel item, RowHolder holder) {
        return null;
    }
}
