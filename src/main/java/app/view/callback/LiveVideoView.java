/*
 * Shows a LiveVideoModel and passes a record on; isLiveVideoPlaying lets callers query the
 * playback state as a boolean.
 */
package app.view.callback;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;

public interface LiveVideoView extends BaseView {
    void showLiveVideo(LiveVideoModel dataModel);
    void onLiveVideoRecord(AllRecordModel record);
    boolean isLiveVideoPlaying();
}
