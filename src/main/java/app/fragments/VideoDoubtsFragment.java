package app.fragments;

import java.util.ArrayList;

/** The video doubts tab of a bought course: the doubts asked on its videos (none are listed here, so the page shows its empty line). */
public class VideoDoubtsFragment extends TitleListFragment {

    @Override
    protected void loadRows() {
        showRows(new ArrayList<>());
    }
}
