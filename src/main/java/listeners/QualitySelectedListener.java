package listeners;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.activity.StreamingActivity;

/**
 * Item handler of the recorded-video screen's quality picker (kind 8): "High Quality" plays the
 * secondary URL and "Low Quality" the main one, from where the video is now.
 */
public final class QualitySelectedListener implements MaterialSpinner.OnItemSelectedListener<Object> {
    public final StreamingActivity activity;
    public final int kind;

    public QualitySelectedListener(StreamingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        activity.selectedPosition = position;
        String link = "High Quality".equals(String.valueOf(item)) ? activity.secondaryUrl : activity.url;
        CustomQualitySelectedListener.playFromHere(activity, link);
    }
}
