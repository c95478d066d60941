package app.fragments;

import java.util.ArrayList;

/** The test tab of a bought course (arguments: testid): its test series (none is listed for a course here, so the page shows its empty line). */
public class TestFragment extends TitleListFragment {

    @Override
    protected void loadRows() {
        showRows(new ArrayList<>());
    }
}
