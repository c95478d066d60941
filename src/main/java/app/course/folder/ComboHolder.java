package app.course.folder;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.model.ComboModel;

import java.util.List;

import app.listeners.ClickActionListener;

/**
 * Course combos on sale, one line per title and price; a tap buys the combo from the screen that
 * shows them (ClickActionListener 15).
 */
public class ComboHolder extends TitleRowAdapter<ComboModel> {
    public final Activity activity;

    public ComboHolder(Activity activity, List<ComboModel> combos) {
        super(combos);
        this.activity = activity;
    }

    @Override
    protected String titleOf(ComboModel item) {
        return item.getTitle() + "  \u20B9 " + item.getPrice();
    }

    @Override
    protected View.OnClickListener clickOf(ComboModel item, RowHolder holder) {
        return new ClickActionListener(this, item, 15);
    }
}
