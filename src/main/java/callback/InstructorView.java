package callback;

/** A screen that shows the selected instructor (CourseViewModel.getSelectedInstructor). */
public interface InstructorView {
}
