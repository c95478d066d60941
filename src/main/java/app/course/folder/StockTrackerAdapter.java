package app.course.folder;

import android.view.View;

import com.tornevo.core.model.StockTrackerDataModel;

import java.util.List;

/** The tracked stocks (StockTrackerActivity): name, price and change; a tap hands the stock to the screen (ClickDispatcher 10). */
public class StockTrackerAdapter extends TitleRowAdapter<StockTrackerDataModel> {

    /** The screen that shows a chosen stock. */
    public interface Listener {
        void onStockSelected(StockTrackerDataModel stock);
    }

    public final Listener listener;

    public StockTrackerAdapter(Listener listener, List<StockTrackerDataModel> stocks) {
        super(stocks);
        this.listener = listener;
    }

    @Override
    protected String titleOf(StockTrackerDataModel item) {
        return item.getName() + "  " + item.getPrice() + "  " + item.getChange();
    }

    @Override
    protected View.OnClickListener clickOf(StockTrackerDataModel item, RowHolder holder) {
        return new ClickDispatcher(this, item, 10);
    }
}
