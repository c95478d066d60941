package app.course.folder;

import android.content.Context;
import android.view.View;

import com.tornevo.core.model.ZoomRecordModel;

import java.util.List;

/** Recorded Zoom classes, one line per title; a tap opens the link in the Zoom app (ClickDispatcher 22). */
public class ZoomAdapter extends TitleRowAdapter<ZoomRecordModel> {
    public final Context context;

    public ZoomAdapter(Context context, List<ZoomRecordModel> records) {
        super(records);
        this.context = context;
    }

    @Override
    protected String titleOf(ZoomRecordModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickOf(ZoomRecordModel item, RowHolder holder) {
        return new ClickDispatcher(this, item, 22);
    }
}
