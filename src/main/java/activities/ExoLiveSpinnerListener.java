package activities;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.activity.ExoLiveActivity;

/**
 * Item handler of the live screen's quality picker (id 3): the stream of the picked quality is
 * played from its URL.
 */
public final class ExoLiveSpinnerListener implements MaterialSpinner.OnItemSelectedListener<Object> {
    public final ExoLiveActivity activity;
    public final int id;

    public ExoLiveSpinnerListener(ExoLiveActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long itemId, Object item) {
        activity.quality = String.valueOf(item);
        activity.initPlayer(activity.getQualityUrl(position));
    }
}
