package app.fragments;

import java.util.ArrayList;

/** The quiz tab of a bought course: its quizzes (none are listed for a course here, so the page shows its empty line). */
public class ClickHandlerOne extends TitleListFragment {

    @Override
    protected void loadRows() {
        showRows(new ArrayList<>());
    }
}
