package fragments;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

import app.fragments.TitleListFragment;

/** A list of content titles handed to it ("rows"); reloadContent shows them again. */
public class ContentListFragment extends TitleListFragment {

    public static ContentListFragment newInstance(String... rows) {
        ContentListFragment fragment = new ContentListFragment();
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("rows", new ArrayList<>(Arrays.asList(rows)));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void loadRows() {
        reloadContent();
    }

    /** Shows the rows it was given. */
    public void reloadContent() {
        showRows(getArguments() == null ? null : getArguments().getStringArrayList("rows"));
    }
}
