/*
 * Lists the titles of a course's feed posts as rows of the shared title list. loadRows asks
 * FeedViewModel for the feed with this fragment as its FeedView, and the posts come back through
 * showFeeds.
 */
package app.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.viewmodel.FeedViewModel;

import java.util.ArrayList;
import java.util.List;

import app.view.callback.FeedView;

/** The feed tab of a bought course (arguments: courseid, isFolderCourse): the course's feed posts. */
public class PaymentLayoutBinding extends TitleListFragment implements FeedView {

    @Override
    protected void loadRows() {
        // Without arguments the course id is "" and the course is not a folder course.
        String courseId = getArguments() == null ? "" : getArguments().getString("courseid", "");
        boolean folderCourse = getArguments() != null && getArguments().getBoolean("isFolderCourse");
        new ViewModelProvider(this).get(FeedViewModel.class).getFeed(courseId, this, true, 0, folderCourse);
    }

    @Override
    public void showFeeds(List<FeedDataModel> feeds) {
        List<String> rows = new ArrayList<>();
        // A null feed gives an empty list of rows.
        if (feeds != null) {
            for (FeedDataModel feed : feeds) {
                rows.add(feed.getTitle());
            }
        }
        showRows(rows);
    }

    /**
     * Selecting a post does nothing on this screen.
     */
    @Override
    public void onFeedSelected(FeedDataModel feed) {
    }
}
