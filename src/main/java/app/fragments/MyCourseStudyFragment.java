package app.fragments;

/**
 * The study-material tab of a purchased course: the course detail page with its pincode check for
 * delivering the books (CourseDetailFragment); its pincode button is MultiClickListener case 0.
 */
public class MyCourseStudyFragment extends CourseDetailFragment {
}
