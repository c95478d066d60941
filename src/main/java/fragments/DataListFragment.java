package fragments;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

import app.fragments.TitleListFragment;

/** A list of data rows handed to it ("rows"); refreshData shows them again. */
public class DataListFragment extends TitleListFragment {

    public static DataListFragment newInstance(String... rows) {
        DataListFragment fragment = new DataListFragment();
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("rows", new ArrayList<>(Arrays.asList(rows)));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void loadRows() {
        refreshData();
    }

    /** Shows the rows it was given. */
    public void refreshData() {
        showRows(getArguments() == null ? null : getArguments().getStringArrayList("rows"));
    }
}
