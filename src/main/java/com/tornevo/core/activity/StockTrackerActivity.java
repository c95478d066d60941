package com.tornevo.core.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.viewmodel.StockTrackerViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import app.course.folder.StockTrackerAdapter;
import app.view.callback.StockTrackerView;

/**
 * The stock tracker (tile STOCK_TRACKER): the tracked stocks (get/stocktrackers), each with its
 * price and change; refresh (devmenu a_2) loads them again and a tapped stock opens its market page.
 */
public class StockTrackerActivity extends TileListActivity implements StockTrackerAdapter.Listener, StockTrackerView {

    @Override
    protected String getScreenTitle() {
        return "Stock Tracker";
    }

    @Override
    protected void loadList() {
        View refresh = findViewById(R.id.tile_list_refresh);
        refresh.setVisibility(View.VISIBLE);
        refresh.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 29));
        refreshStocks();
    }

    /** Loads the stock list again. */
    public void refreshStocks() {
        showLoading();
        new ViewModelProvider(this).get(StockTrackerViewModel.class).getStockTrackers(this);
    }

    @Override
    public void showStockTrackers(List<StockTrackerDataModel> stocks) {
        showList(new StockTrackerAdapter(this, stocks), stocks);
    }

    @Override
    public void onStockSelected(StockTrackerDataModel stock) {
        startActivity(new Intent(this, WebViewActivity.class).putExtra("title", stock.getName()).putExtra("url", stock.getLink()));
    }
}
