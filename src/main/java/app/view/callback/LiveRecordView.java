/*
 * Live record callbacks: upcoming and recorded live models arrive separately, a record click
 * passes an AllRecordModel, and a boolean toggles loading.
 */
package app.view.callback;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.UpcomingLiveModel;

public interface LiveRecordView extends BaseView {
    void setRecordLoading(boolean state);
    void showUpcomingLive(UpcomingLiveModel model);
    void showRecordedLive(LiveUpcomingRecordedModel model);
    void onRecordClick(AllRecordModel record);
}
