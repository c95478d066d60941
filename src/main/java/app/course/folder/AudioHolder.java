/*
 * Lists audio lectures through TitleRowAdapter, supplying only each row's title and its tap
 * handler. The activity and view model are stored here so the handler, which is built with this
 * adapter, can reach them.
 */
package app.course.folder;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.model.AudioModel;
import com.tornevo.core.viewmodel.AudioViewModel;

import java.util.List;

import app.listeners.ClickActionListener;

/** The audio lectures, one line per title; a tap plays the lecture (ClickActionListener 12). */
public class AudioHolder extends TitleRowAdapter<AudioModel> {
    public final Activity activity;
    public final AudioViewModel audioViewModel;

    public AudioHolder(Activity activity, AudioViewModel audioViewModel, List<AudioModel> audios) {
        super(audios);
        this.activity = activity;
        this.audioViewModel = audioViewModel;
    }

    @Override
    protected String titleOf(AudioModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickOf(AudioModel item, RowHolder holder) {
        // A new listener is made for each bound row, carrying that row's lecture and action code
        // 12.
        return new ClickActionListener(this, item, 12);
    }
}
