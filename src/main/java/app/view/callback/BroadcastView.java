/*
 * Does not extend BaseView; it takes a broadcast list and a separate long time value.
 */
package app.view.callback;

import com.tornevo.core.model.BroadcastModel;

import java.util.List;

public interface BroadcastView {
    void showBroadcasts(List<? extends BroadcastModel> list);
    void onBroadcastTime(long time);
}
