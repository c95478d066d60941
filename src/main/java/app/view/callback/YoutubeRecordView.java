/*
 * Shows one class record model with its Progressive list; a click passes an AllRecordModel, while
 * selection passes the class record model back.
 */
package app.view.callback;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.Progressive;

import java.util.List;

public interface YoutubeRecordView extends BaseView {
    void showYoutubeRecord(AllRecordYoutubeClassModel dataModel, List<Progressive> progressives);
    void onYoutubeRecordClick(AllRecordModel AllRecordModel);
    void onYoutubeRecordSelected(AllRecordYoutubeClassModel allRecordYoutubeClassModel);
}
