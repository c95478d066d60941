package fragments;

import app.fragments.TimetableFragment;

/** The timetable of live classes (MainActivity keeps one ready). */
public class TimeTableFragment extends TimetableFragment {
}
