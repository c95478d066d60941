package fragments;

import app.fragments.TestSeriesTitlesFragment;

/** The "live test series" tab: the test series running live, by title. */
public class LiveTestSeriesFragment extends TestSeriesTitlesFragment {
    public LiveTestSeriesFragment() {
        setKind(LIVE);
    }
}
