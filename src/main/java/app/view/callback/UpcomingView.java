/*
 * Upcoming screen: all records as an AllRecordModel list, a loading flag, and a selection callback
 * that passes an UpcomingLiveModel.
 */
package app.view.callback;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.UpcomingLiveModel;

import java.util.List;

public interface UpcomingView extends BaseView {
    void showAllRecords(List<AllRecordModel> records);
    void setUpcomingLoading(boolean state);
    void onUpcomingSelected(UpcomingLiveModel upcoming);
}
