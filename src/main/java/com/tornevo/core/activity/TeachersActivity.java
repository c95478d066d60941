/*
 * Lists the instructors as a TileListActivity. loadList shows the loading state and asks
 * DashboardViewModel for the instructors, and showInstructors hands them to a TeachersAdapter
 * through showList.
 */
package com.tornevo.core.activity;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.List;

import app.course.folder.TeachersAdapter;
import app.view.callback.InstructorListView;

/** The teachers (tile TEACHERS): the instructors (get/instructors), by name; a tap opens the teacher's page. */
public class TeachersActivity extends TileListActivity implements InstructorListView {

    @Override
    protected String getScreenTitle() {
        return "Teachers";
    }

    @Override
    protected void loadList() {
        // Loading is shown before the request, so it stays up while the answer is pending.
        showLoading();
        new ViewModelProvider(this).get(DashboardViewModel.class).getInstructors(this, 0);
    }

    @Override
    public void showInstructors(List<InstructorDataItem> instructors) {
        // The same list goes both to the adapter and to showList.
        showList(new TeachersAdapter(this, instructors), instructors);
    }
}
