package app.course.folder;

import android.view.View;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtListDataModel;

import java.util.List;

import app.listeners.ClickActionListener;

/**
 * Doubts by their text; a tap opens the doubt (listener.onDoubtClick, ClickActionListener 19), and
 * a doubt's audio is played through recordListener.
 */
public class DoubtHolder extends TitleRowAdapter<DoubtListDataModel> {

    /** The doubts screen. */
    public interface Listener {
        void onDoubtClick(String doubtId);

        void onDoubtSelected(DoubtListDataModel doubt);
    }

    /** Who plays a doubt's recording. */
    public interface RecordListener {
        void onRecordSelected(AllRecordModel record);
    }

    public final Listener listener;
    public final RecordListener recordListener;

    public DoubtHolder(Listener listener, RecordListener recordListener, List<DoubtListDataModel> items) {
        super(items);
        this.listener = listener;
        this.recordListener = recordListener;
    }

    @Override
    protected String titleOf(DoubtListDataModel item) {
        return item.getDoubt();
    }

    @Override
    protected View.OnClickListener clickOf(DoubtListDataModel item, RowHolder holder) {
        return new ClickActionListener(this, item, 19);
    }
}
