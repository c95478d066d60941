package fragments;

import app.fragments.HomeFragment;

/** The home page in its horizontal-tiles form (MainActivity keeps one ready); DEFAULT_TAB is the tab test series open on. */
public class HorizontalHomeFragment extends HomeFragment {
    public static final int DEFAULT_TAB = 0;
}
