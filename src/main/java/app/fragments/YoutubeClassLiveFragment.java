package app.fragments;

/** The "live" tab of FreeCoursesFragment: the exam's live classes. */
public class YoutubeClassLiveFragment extends YoutubeClassListFragment {

    @Override
    protected void load() {
        viewModel.getLive(examId, "live", this);
    }
}
