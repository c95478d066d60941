package app.course.folder;

import android.view.View;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;

import java.util.List;

/** The download qualities of a recorded video in FolderContentAdapter's quality dialog; a tap plays that file. */
public class QualityListAdapter extends TitleRowAdapter<QualityModel> {

    /** Told of the chosen quality of a recorded video (or of a live video, for screens that list those). */
    public interface QualityItemListener {
        void onQualitySelected(QualityModel qualityModel, AllRecordModel model);

        default void onQualitySelected(QualityModel qualityModel, LiveVideoModel model) {
        }
    }

    public final AllRecordModel record;
    public final QualityItemListener listener;

    public QualityListAdapter(List<QualityModel> items, AllRecordModel record, QualityItemListener listener) {
        super(items);
        this.record = record;
        this.listener = listener;
    }

    @Override
    protected String titleOf(QualityModel item) {
        return item.getQuality();
    }

    @Override
    protected View.OnClickListener clickOf(QualityModel item, RowHolder holder) {
        return view -> listener.onQualitySelected(item, record);
    }
}
