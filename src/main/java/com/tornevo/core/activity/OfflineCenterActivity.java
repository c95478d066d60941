package com.tornevo.core.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.viewmodel.OfflineCenterViewModel;

import java.util.List;

import app.course.folder.TitleRowAdapter;
import listener.OfflineCenterView;

/** The institute's offline centres (tile OFFLINE_CENTRES): get/offlinecenters, by name. */
public class OfflineCenterActivity extends TileListActivity implements OfflineCenterView {

    @Override
    protected String getScreenTitle() {
        return "Offline Centres";
    }

    @Override
    protected void loadList() {
        showLoading();
        new ViewModelProvider(this).get(OfflineCenterViewModel.class).getOfflineCenters(this);
    }

    @Override
    public void showOfflineCenters(List<OfflineCenterModel> centers) {
        showList(new TitleRowAdapter<OfflineCenterModel>(centers) {
            @Override
            protected String titleOf(OfflineCenterModel item) {
                return item.getOfflineCenter();
            }

            @Override
            protected View.OnClickListener clickOf(OfflineCenterModel item, RowHolder holder) {
                return null;
            }
        }, centers);
    }

    @Override
    public void showOfflineCenterCourses(List<OfflineCenterCourseModel> courses) {
        showList(new TitleRowAdapter<OfflineCenterCourseModel>(courses) {
            @Override
            protected String titleOf(OfflineCenterCourseModel item) {
                return item.getCourseName();
            }

            @Override
            protected View.OnClickListener clickOf(OfflineCenterCourseModel item, RowHolder holder) {
                return null;
            }
        }, courses);
    }
}
