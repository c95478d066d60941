package app.fragments;

import java.util.ArrayList;

/** The "All" tab of a bought course: its recorded and upcoming classes together (the backend sends no combined list, so the page shows its empty line). */
public class RecordedUpcomingFragment extends TitleListFragment {

    @Override
    protected void loadRows() {
        showRows(new ArrayList<>());
    }
}
