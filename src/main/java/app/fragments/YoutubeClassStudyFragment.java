package app.fragments;

/** The "recorded" tab of FreeCoursesFragment: the exam's recorded classes, by subject. */
public class YoutubeClassStudyFragment extends YoutubeClassListFragment {

    @Override
    protected void load() {
        viewModel.getYoutubeClassStudy(examId, this);
    }
}
