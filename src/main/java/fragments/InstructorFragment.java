/*
 * Instructor profile screen. onCreateView inflates the layout and keeps its image and text views
 * in public fields. onViewCreated then asks the activity-scoped CourseViewModel for the selected
 * instructor and passes this fragment as the InstructorView that receives it.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.officers_academy.R;

import app.fragments.BaseFragment;
import callback.InstructorView;

/**
 * The instructor profile page: CourseViewModel.getSelectedInstructor fills it from the instructor
 * stored under SELECTED_INSTRUCTOR.
 */
public class InstructorFragment extends BaseFragment implements InstructorView {
    public ImageView profileImage;
    public TextView nameText;
    public TextView descriptionText;
    public TextView descriptionMore;
    public CourseViewModel courseViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_instructor, container, false);
        profileImage = view.findViewById(R.id.instructor_image);
        nameText = view.findViewById(R.id.instructor_name);
        descriptionText = view.findViewById(R.id.instructor_description);
        descriptionMore = view.findViewById(R.id.instructor_description_more);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this reads the instructor that another screen of the same
        // activity selected.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        courseViewModel.getSelectedInstructor(this);
    }
}
