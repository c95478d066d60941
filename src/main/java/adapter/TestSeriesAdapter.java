package adapter;

import android.view.View;

import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

import app.course.folder.TitleRowAdapter;

/** Test series found by a search, by title; a tap selects the series and opens the test series screen. */
public class TestSeriesAdapter extends TitleRowAdapter<TestSeriesModel> {
    public final SearchActivity activity;

    public TestSeriesAdapter(SearchActivity activity, List<TestSeriesModel> items) {
        super(items);
        this.activity = activity;
    }

    @Override
    protected String titleOf(TestSeriesModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickOf(TestSeriesModel item, RowHolder holder) {
        return v -> {
            activity.selectTestSeries(item);
            activity.openTestSeries();
        };
    }
}
