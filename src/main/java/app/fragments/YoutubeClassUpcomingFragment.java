package app.fragments;

/** The "live and upcoming" tab of FreeCoursesFragment: the exam's live and upcoming classes. */
public class YoutubeClassUpcomingFragment extends YoutubeClassListFragment {

    @Override
    protected void load() {
        viewModel.getLiveAndUpcomingVideos(examId, this);
    }
}
