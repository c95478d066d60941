/*
 * Lists the courses of one offline centre and opens a tapped course's order details on top of that
 * list. onCreate titles the toolbar with the centre name, sets up the list and a back-stack
 * listener, shows the loading state, and asks OfflineCenterViewModel for the courses, passing this
 * activity as the OfflineCenterView. The answer arrives in showOfflineCenterCourses, which builds
 * the rows and the empty state. A tap goes to openCourse, which hides the list and pushes
 * CourseDetailFragment onto the back stack. The back-stack listener brings the list back once that
 * stack is empty again.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.viewmodel.OfflineCenterViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import app.course.folder.TitleRowAdapter;
import app.fragments.CourseDetailFragment;
import app.listeners.BaseActivity;
import listener.OfflineCenterView;

/**
 * The courses of one offline centre ("centerName" extra, which is also the centre's key for
 * get/offlinecentercourses). A course opens its order details (CourseDetailFragment) over the list.
 */
public class OfflineCenterCoursesActivity extends BaseActivity implements OfflineCenterView {

    public RecyclerView recycler;
    /** Shown when the centre has no courses (and by devmenu c_2, id 28). */
    public TextView emptyView;
    public View fragmentContainer;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    /** 1 when the course is ordered with its book. */
    public int bookSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_center_courses);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        String centerName = getIntent().getStringExtra("centerName");
        // A missing or empty extra falls back to "Courses", so a centre with no name still gets a
        // readable title.
        toolbar.setTitle(centerName == null || centerName.isEmpty() ? "Courses" : centerName);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        recycler = findViewById(R.id.offline_courses_recycler);
        emptyView = findViewById(R.id.offline_courses_empty);
        fragmentContainer = findViewById(R.id.offlineCenterFragmentLayout);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        fragmentManager = getSupportFragmentManager();
        // Back from the order details shows the list again.
        fragmentManager.addOnBackStackChangedListener(() -> {
            // It acts only at a count of zero, so the container stays shown while any pushed
            // detail is still on the stack.
            if (fragmentManager.getBackStackEntryCount() == 0) {
                fragmentContainer.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);
            }
        });
        // The loading state is shown before the request; showOfflineCenterCourses clears it with
        // hideLoading when the courses arrive.
        showLoading();
        // A null name is sent as "" so the view model always gets a non-null key. Passing this as
        // the view sends the result to showOfflineCenterCourses.
        new ViewModelProvider(this).get(OfflineCenterViewModel.class).getOfflineCenterCourses(this, centerName == null ? "" : centerName);
    }

    /** Shows the fragment container over the list (before a fragment is added to it). */
    public void prepareFragmentContainer() {
        recycler.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOfflineCenters(List<OfflineCenterModel> centers) {
    }

    @Override
    public void showOfflineCenterCourses(List<OfflineCenterCourseModel> courses) {
        hideLoading();
        // Each answer sets a new adapter, which replaces whatever rows the list showed before.
        recycler.setAdapter(new TitleRowAdapter<OfflineCenterCourseModel>(courses) {
            @Override
            protected String titleOf(OfflineCenterCourseModel item) {
                return item.getCourseName();
            }

            @Override
            protected View.OnClickListener clickOf(OfflineCenterCourseModel item, RowHolder holder) {
                return v -> openCourse(item);
            }
        });
        // A null or empty list shows the empty text; with one or more courses it is hidden.
        emptyView.setVisibility(courses == null || courses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The course's order details without its book, as the book choice does with it. */
    private void openCourse(OfflineCenterCourseModel course) {
        // Opening from this list always orders without the book, so 0 is stored and passed as
        // "isBookSelected".
        bookSelected = 0;
        Bundle args = new Bundle();
        // The course id is a string here and must parse as a decimal int: "12" gives 12, while a
        // non-numeric id throws NumberFormatException.
        args.putInt("id", Integer.parseInt(course.getId()));
        args.putInt("itemType", 1);
        args.putString("courseName", course.getCourseName());
        args.putString("amount", course.getPrice());
        // "0" matches the order without a book.
        args.putString("bookAmount", "0");
        args.putInt("isBookSelected", bookSelected);
        args.putString("activity", "OfflineCenterCoursesActivity");
        Fragment fragment = new CourseDetailFragment();
        fragment.setArguments(args);
        // The container is made visible before the fragment is added to it.
        prepareFragmentContainer();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.offlineCenterFragmentLayout, fragment, "BOOK_ORDER_DETAIL");
        // Adding to the back stack lets Back remove the detail. That pop brings the count to zero,
        // and the listener then shows the list again.
        fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
        fragmentTransaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like Back, so it first closes an open order detail
            // before leaving the screen.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
