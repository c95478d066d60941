package app.course.folder;

import android.view.View;

import com.tornevo.core.model.HlsQualityModel;

import java.util.List;

/** The HLS qualities of a video ("720p"...) in FolderContentAdapter's quality dialog; a tap plays that stream. */
public class HlsQualityAdapter extends TitleRowAdapter<HlsQualityModel> {

    /** Told of the chosen stream. */
    public interface HlsQualityItemListener {
        void onHlsQualitySelected(HlsQualityModel model);
    }

    public final HlsQualityItemListener listener;

    public HlsQualityAdapter(List<HlsQualityModel> items, HlsQualityItemListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected String titleOf(HlsQualityModel item) {
        return item.getRes() > 0 ? item.getRes() + "p" : "Auto";
    }

    @Override
    protected View.OnClickListener clickOf(HlsQualityModel item, RowHolder holder) {
        return view -> listener.onHlsQualitySelected(item);
    }
}
