/*
 * Single callback that receives a list of ZoomRecordModel entries.
 */
package app.view.callback;

import com.tornevo.core.model.ZoomRecordModel;

import java.util.List;

public interface ZoomRecordView extends BaseView {
    void showZoomRecords(List<ZoomRecordModel> zoomRecordList);
}
