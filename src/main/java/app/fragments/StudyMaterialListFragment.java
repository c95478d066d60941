/*
 * Lists study material titles in a refreshable list: loadData asks StudyMaterialViewModel for type
 * 5 with this fragment as the callback, showStudyList turns the answer into one title row per
 * model in the same order, and onStudyRefresh empties the rows.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.ArrayList;
import java.util.List;

import app.view.callback.StudyListView;

/**
 * The study materials of type 5, by title; a swipe reloads them (CallbackAdapter kind 0).
 */
public class StudyMaterialListFragment extends RefreshableListFragment implements StudyListView {

    public StudyMaterialViewModel viewModel;

    @Override
    protected int refreshKind() {
        return 0;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Set before the superclass's onViewCreated, so loadData finds it ready if it is called
        // from there.
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void loadData() {
        viewModel.getStudyMaterialsByType(String.valueOf(5), this);
    }

    @Override
    public void showStudyList(List<StudyModel> studyList) {
        List<String> rows = new ArrayList<>();
        for (StudyModel model : studyList) {
            rows.add(model.getTitle());
        }
        showRows(rows);
    }

    @Override
    public void onStudyRefresh() {
        // A fresh empty list clears the rows shown before the reload answers.
        showRows(new ArrayList<>());
    }
}
