/*
 * Standalone callback that reports which AllRecordModel was selected.
 */
package app.view.callback;

import com.tornevo.core.model.AllRecordModel;

public interface RecordCallback {
    void onRecordSelected(AllRecordModel record);
}
