/*
 * Delivers the record list as any AllRecordModel subtype, plus a refresh signal for that list.
 */
package app.view.callback;

import com.tornevo.core.model.AllRecordModel;

import java.util.List;

public interface RecordListView extends BaseView {
    void showRecordList(List<? extends AllRecordModel> recordList);
    void onRecordListRefresh();
}
