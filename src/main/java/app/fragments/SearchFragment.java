package app.fragments;

import java.util.ArrayList;
import java.util.List;

/**
 * A search page (its host context is BaseFragment.context): the queries typed so far; the clear button empties them and hides the keyboard
 * (app.course.folder.ActionClickListener 25).
 */
public class SearchFragment extends BaseFragment {
    public final List<String> queries = new ArrayList<>();

    /** Forgets the queries, so the page starts over. */
    public void resetSearch() {
        queries.clear();
    }
}
