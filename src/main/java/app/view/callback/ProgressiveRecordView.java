/*
 * Shows one AllRecordModel together with its Progressive entries, and receives a record back
 * through onProgressiveRecord.
 */
package app.view.callback;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;

import java.util.List;

public interface ProgressiveRecordView extends BaseView {
    void showProgressiveRecords(AllRecordModel dataModel, List<Progressive> progressiveArrayList);
    void onProgressiveRecord(AllRecordModel AllRecordModel);
}
