package listener;

import app.view.callback.BaseView;

import com.tornevo.core.model.AudioModel;

import java.util.List;

/** Screen that receives the audio list from AudioViewModel. */
public interface AudioListener extends BaseView {
    void onAudioListLoaded(List<AudioModel> audioList);
}
