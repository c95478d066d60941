package fragments;

import app.fragments.AllCoursesFragment;

/** The institute's courses with the home page's filter settings (MainActivity keeps one ready). */
public class FilterFragment extends AllCoursesFragment {
    public boolean showFree;
    public boolean showPaid;
    public String tileMode = "";

    /** Which courses the filter offers and the home tiles' mode (AppUtils.getTileMode). */
    public void setup(boolean showFree, boolean showPaid, String tileMode) {
        this.showFree = showFree;
        this.showPaid = showPaid;
        this.tileMode = tileMode == null ? "" : tileMode;
    }
}
