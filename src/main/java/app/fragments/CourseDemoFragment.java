package app.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.officers_academy.R;

import app.listeners.MultiActionClickListener3;
import app.view.callback.CourseActionView;

/**
 * A course's demo request ("courseModel" argument), as the detail page of a course not bought yet
 * shows it: its name and description, and a button that asks for a phone number in a dialog and
 * sends the demo request (MultiActionClickListener3 27); the backend's answer is shown.
 */
public class CourseDemoFragment extends BaseFragment implements CourseActionView {
    public Activity activity;
    public CourseModel course;
    public CourseViewModel viewModel;
    public CourseActionView demoListener;
    public Dialog demoDialog;
    public EditText phoneInput;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_demo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        demoListener = this;
        course = getArguments() != null ? (CourseModel) getArguments().getSerializable("courseModel") : null;
        showCourse(course);
        view.findViewById(R.id.course_demo_request).setOnClickListener(v -> showDemoDialog());
    }

    @Override
    public void showCourse(CourseModel course) {
        this.course = course;
        // On a course's detail page, which shows them already, only the request button shows.
        if (course != null && getParentFragment() == null) {
            ((TextView) requireView().findViewById(R.id.course_demo_title)).setText(course.getCourseName());
            ((TextView) requireView().findViewById(R.id.course_demo_description)).setText(course.getCourseDescription());
        }
    }

    @Override
    public void onCourseStart() {
    }

    @Override
    public void onCourseEnd() {
    }

    @Override
    public void onCourseRetry() {
    }

    /** The demo was requested (the backend's answer has been shown). */
    @Override
    public void onCourseCancel() {
    }

    /** The phone-number dialog; its submit button sends the request. */
    public void showDemoDialog() {
        if (course == null) {
            return;
        }
        demoDialog = new Dialog(activity);
        demoDialog.setContentView(R.layout.dialog_interested_payment);
        phoneInput = demoDialog.findViewById(R.id.interested_phone);
        phoneInput.setText(loginManager != null ? loginManager.getPhone() : "");
        demoDialog.findViewById(R.id.interested_submit).setOnClickListener(new MultiActionClickListener3(this, 27));
        demoDialog.show();
    }
}
