package fragments;

import app.fragments.TimetableFragment;

/** MainActivity's live-classes tab (bottom bar SPECIAL_CLASS): the scheduled live classes, by title. */
public class LiveClassesFragment extends TimetableFragment {
}
