/*
 * Single callback that receives tracker entries as StockTrackerDataModel items.
 */
package app.view.callback;

import com.tornevo.core.model.StockTrackerDataModel;

import java.util.List;

public interface StockTrackerView extends BaseView {
    void showStockTrackers(List<StockTrackerDataModel> list);
}
