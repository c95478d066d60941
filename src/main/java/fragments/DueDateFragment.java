package fragments;

import app.fragments.TimetableFragment;

/** The classes that are due next (the live-class schedule), by title (MainActivity keeps one ready). */
public class DueDateFragment extends TimetableFragment {
}
