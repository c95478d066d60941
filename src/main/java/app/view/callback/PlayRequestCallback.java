package app.view.callback;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the HLS qualities of a video asked for by media id (VideoRecordViewModel.getHlsLinks);
 * null when they could not be loaded.
 */
public interface PlayRequestCallback {

    default void onQualitiesLoaded(ArrayList<HlsQualityModel> qualities) {
        onQualitiesRetrieved(qualities);
    }

    default void onQualitiesRetrieved(List<HlsQualityModel> qualities) {
    }

    /** A video row's linked quiz or test was chosen. */
    default void onQuizTestSelected(AllRecordModel model) {
    }
}
