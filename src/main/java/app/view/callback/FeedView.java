package app.view.callback;

import com.tornevo.core.model.FeedDataModel;

import java.util.List;

/**
 * Delivers the feed list and, separately, the one selected feed.
 */
public interface FeedView extends BaseView {
    void showFeeds(List<FeedDataModel> feeds);
    void onFeedSelected(FeedDataModel feed);

    /** Called when there is no feed to show. */
    default void onEmptyFeed() {
    }
}
