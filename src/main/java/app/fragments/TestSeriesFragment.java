package app.fragments;

import android.content.Intent;

import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.ArrayList;

import app.course.folder.TestSeriesHolder;

/**
 * A course's test series tab: a chosen test series opens on the test series screen (no list is
 * sent for a course here, so the page shows its empty line).
 */
public class TestSeriesFragment extends TitleListFragment implements TestSeriesHolder.Listener {

    @Override
    protected void loadRows() {
        showRows(new ArrayList<>());
    }

    public void openTestSeries(TestSeriesModel testSeries) {
        startActivity(new Intent(requireContext(), TestSeriesActivity.class));
    }

    @Override
    public void onTestSeriesClick(CourseTestSeriesDataModel testSeries) {
        startActivity(new Intent(requireContext(), TestSeriesActivity.class));
    }

    @Override
    public void onDynamicLink(DynamicLinkModel link) {
    }

    @Override
    public void onLinkFailure(String title) {
    }
}
