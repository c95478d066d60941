package app.fragments;

/** The "all test series" tab: every test series, by title. */
public class AllTestSeriesFragment extends TestSeriesTitlesFragment {
    public AllTestSeriesFragment() {
        setKind(ALL);
    }
}
