package app.fragments;

import java.util.ArrayList;

/** The demo tab of a course not yet bought: its demo content (the backend sends no demo list, so the page shows its empty line). */
public class DemoFragment extends TitleListFragment {

    @Override
    protected void loadRows() {
        showRows(new ArrayList<>());
    }
}
