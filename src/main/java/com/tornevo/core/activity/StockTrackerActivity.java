package com.tornevo.core.activity;

import android.widget.Toast;

import com.tornevo.core.model.StockTrackerDataModel;

import java.util.ArrayList;

import app.course.folder.StockTrackerAdapter;

/**
 * The stock tracker (tile STOCK_TRACKER): the tracked stocks. The backend has no stock list, so the
 * screen shows its empty line; refreshStocks loads it again.
 */
public class StockTrackerActivity extends TileListActivity implements StockTrackerAdapter.Listener {

    @Override
    protected String getScreenTitle() {
        return "Stock Tracker";
    }

    @Override
    protected void loadList() {
        refreshStocks();
    }

    /** Loads the stock list again. */
    public void refreshStocks() {
        ArrayList<StockTrackerDataModel> stocks = new ArrayList<>();
        showList(new StockTrackerAdapter(this, stocks), stocks);
    }

    @Override
    public void onStockSelected(StockTrackerDataModel stock) {
        Toast.makeText(this, stock.toString(), Toast.LENGTH_SHORT).show();
    }
}
