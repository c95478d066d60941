package callback;

/** A screen that shows the courses grouped by category (CourseViewModel.fetchCategorizedCourseList). */
public interface CategorizedCourseView {

    /** The categorized list has been stored under ALL_CATEGORIZED_COURSE_LIST; show it. */
    void showCategorizedCourses();
}
