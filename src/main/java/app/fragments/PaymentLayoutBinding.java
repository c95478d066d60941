package app.fragments;

import java.util.ArrayList;

/** The feed tab of a bought course: the course's feed posts (the backend sends no course feed, so the page shows its empty line). */
public class PaymentLayoutBinding extends TitleListFragment {

    @Override
    protected void loadRows() {
        showRows(new ArrayList<>());
    }
}
