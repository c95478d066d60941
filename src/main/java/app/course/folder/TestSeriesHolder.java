package app.course.folder;

import android.view.View;

import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.DynamicLinkModel;

import java.util.List;

import app.listeners.ClickActionListener;

/**
 * A course's test series by title; a tap goes to the listener (ClickActionListener 18), and sharing
 * one asks the listener for its dynamic link (devmenu MultiActionClickListener 14).
 */
public class TestSeriesHolder extends TitleRowAdapter<CourseTestSeriesDataModel> {

    /** The screen the test series list reports to. */
    public interface Listener {
        void onTestSeriesClick(CourseTestSeriesDataModel testSeries);

        void onDynamicLink(DynamicLinkModel link);

        void onLinkFailure(String title);
    }

    public final Listener listener;

    public TestSeriesHolder(Listener listener, List<CourseTestSeriesDataModel> items) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected String titleOf(CourseTestSeriesDataModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickOf(CourseTestSeriesDataModel item, RowHolder holder) {
        return new ClickActionListener(this, item, 18);
    }
}
