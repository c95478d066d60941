package com.tornevo.core.activity;

import com.tornevo.core.model.ZoomRecordModel;

import java.util.ArrayList;

import app.course.folder.ZoomAdapter;

/**
 * Recorded Zoom classes (tile ZOOM_CLASSES): their links, opened in the Zoom app. The backend has
 * no list of them, so the screen shows its empty line.
 */
public class ZoomRecordActivity extends TileListActivity {

    @Override
    protected String getScreenTitle() {
        return "Zoom Classes";
    }

    @Override
    protected void loadList() {
        ArrayList<ZoomRecordModel> records = new ArrayList<>();
        showList(new ZoomAdapter(this, records), records);
    }
}
