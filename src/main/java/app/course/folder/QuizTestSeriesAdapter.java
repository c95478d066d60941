/*
 * Lists quiz series found by a search by title; a tap stores the series on the search screen and
 * then opens the quiz series screen.
 */
package app.course.folder;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;

import java.util.List;

/** Quiz series found by a search, by title; a tap selects the series and opens the quiz screen. */
public class QuizTestSeriesAdapter extends TitleRowAdapter<QuizTestSeriesDataModel> {
    public final SearchActivity activity;

    public QuizTestSeriesAdapter(SearchActivity activity, List<QuizTestSeriesDataModel> items) {
        super(items);
        this.activity = activity;
    }

    @Override
    protected String titleOf(QuizTestSeriesDataModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickOf(QuizTestSeriesDataModel item, RowHolder holder) {
        return v -> {
            // The series is not put in the intent: it is stored on the search screen first, and
            // the new screen is started with no extras.
            activity.selectQuizTestSeries(item);
            activity.startActivity(new Intent(activity, QuizTestSeriesActivity.class));
        };
    }
}
