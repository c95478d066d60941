package com.tornevo.core.activity;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.viewmodel.ZoomRecordViewModel;

import java.util.List;

import app.course.folder.ZoomAdapter;
import app.view.callback.ZoomRecordView;

/**
 * Recorded Zoom classes (tile ZOOM_CLASSES, get/zoomrecords) by title; a tap opens the class's
 * link in the Zoom app.
 */
public class ZoomRecordActivity extends TileListActivity implements ZoomRecordView {

    @Override
    protected String getScreenTitle() {
        return "Zoom Classes";
    }

    @Override
    protected void loadList() {
        showLoading();
        new ViewModelProvider(this).get(ZoomRecordViewModel.class).getZoomRecords(this);
    }

    @Override
    public void showZoomRecords(List<ZoomRecordModel> records) {
        showList(new ZoomAdapter(this, records), records);
    }
}
