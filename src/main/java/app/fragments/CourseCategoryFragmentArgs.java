package app.fragments;

/** The courses of one exam category, opened from the course categories page. */
public class CourseCategoryFragmentArgs extends TrendingCoursesFragment {

    public CourseCategoryFragmentArgs() {
    }

    public CourseCategoryFragmentArgs(String examCategory) {
        super(examCategory);
    }
}
