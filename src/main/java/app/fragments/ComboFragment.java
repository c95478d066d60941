package app.fragments;

import java.util.ArrayList;

/**
 * The "combo" tab of the slider course home: the combo offers. The backend has no combo list, so
 * the tab shows its empty line.
 */
public class ComboFragment extends TitleListFragment {

    @Override
    protected void loadRows() {
        showRows(new ArrayList<>());
    }
}
