package app.course.folder;

import android.view.View;

import com.tornevo.core.model.HlsQualityModel;

import java.util.List;

import app.listeners.ClickActionListener;

/** A video's stream qualities, one line per height ("720p"); a tap picks one (ClickActionListener 28). */
public class HlsQualityHolder extends TitleRowAdapter<HlsQualityModel> {

    /** The player that switches to a chosen quality. */
    public interface Listener {
        void onQualitySelected(HlsQualityModel quality);
    }

    public final Listener listener;

    public HlsQualityHolder(Listener listener, List<HlsQualityModel> qualities) {
        super(qualities);
        this.listener = listener;
    }

    @Override
    protected String titleOf(HlsQualityModel item) {
        return item.getRes() + "p";
    }

    @Override
    protected View.OnClickListener clickOf(HlsQualityModel item, RowHolder holder) {
        return new ClickActionListener(this, item, 28);
    }
}
