package fragments;

import app.fragments.TimetableFragment;

/** A list of the scheduled live classes, by title (MainActivity keeps one ready). */
public class LiveClassListFragment extends TimetableFragment {
}
