/*
 * Inflates the paid_course_topic layout once and hands its views out as final fields, so a screen
 * reads them without its own lookups. inflate does every lookup: it inflates with no parent, finds
 * each child by id under the inflated root, and passes them to the constructor in the order of its
 * parameters. getRoot returns the view a screen sets as its content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.officers_academy.R;

import ui.ToolbarBinding;
import views.ViewFinder;

/** View binding of paid_course_topic: the topics screen of a bought course's subject. */
public final class PaidCourseTopicBinding {
    /**
     * The inflated root itself; inflate casts it, so the layout's top view must be a LinearLayout
     * or inflate throws ClassCastException.
     */
    public final LinearLayout rootLayout;
    /**
     * The included toolbar, wrapped in its own binding through ToolbarBinding.bind rather than
     * held as a raw view.
     */
    public final ToolbarBinding toolbarLayout;
    public final TextView headingText;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView noDataText;
    public final TextView noInternetText;

    public PaidCourseTopicBinding(LinearLayout rootLayout, ToolbarBinding toolbarLayout, TextView headingText,
            SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, TextView noDataText, TextView noInternetText) {
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.headingText = headingText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.noDataText = noDataText;
        this.noInternetText = noInternetText;
    }

    public static PaidCourseTopicBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false, so the root comes back detached and the caller
        // attaches it, for example through setContentView.
        View root = inflater.inflate(R.layout.paid_course_topic, null, false);
        return new PaidCourseTopicBinding((LinearLayout) root,
                ToolbarBinding.bind(ViewFinder.findChildViewById(root, R.id.toolbar_layout)),
                (TextView) ViewFinder.findChildViewById(root, R.id.heading_text),
                (SwipeRefreshLayout) ViewFinder.findChildViewById(root, R.id.refresh_layout),
                (RecyclerView) ViewFinder.findChildViewById(root, R.id.recycler_view),
                (TextView) ViewFinder.findChildViewById(root, R.id.no_data_text),
                (TextView) ViewFinder.findChildViewById(root, R.id.no_internet_text));
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
