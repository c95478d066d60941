package app.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;

import java.util.ArrayList;
import java.util.List;

import app.view.callback.VideoDoubtView;

/** The video doubts tab of a bought course (and the video doubts screen): the doubts the user asked on videos. */
public class VideoDoubtsFragment extends TitleListFragment implements VideoDoubtView {

    @Override
    protected void loadRows() {
        new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class).getUserVideoDoubt(this);
    }

    @Override
    public void showVideoDoubts(List<VideoDoubtUserDataModel> dataList) {
        List<String> rows = new ArrayList<>();
        if (dataList != null) {
            for (VideoDoubtUserDataModel doubt : dataList) {
                rows.add(doubt.getQuestion());
            }
        }
        showRows(rows);
    }
}
