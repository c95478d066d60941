package app.course.folder;

import android.view.View;

import com.tornevo.core.model.GridModel;

import java.util.List;

/** Grid entries (name and id), one line each; a tap hands the entry's id to the screen (ClickDispatcher 12). */
public class GridAdapter extends TitleRowAdapter<GridModel> {

    /** The screen that opens a chosen entry. */
    public interface Listener {
        void onGridItemSelected(int itemId);
    }

    public final Listener listener;

    public GridAdapter(Listener listener, List<GridModel> items) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected String titleOf(GridModel item) {
        return item.getName();
    }

    @Override
    protected View.OnClickListener clickOf(GridModel item, RowHolder holder) {
        return new ClickDispatcher(this, item, 12);
    }
}
