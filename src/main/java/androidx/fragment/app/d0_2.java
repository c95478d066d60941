package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/**
 * App's own view binding that R8 merged and moved into this package: the price-plans sheet
 * (sheet_pricing_plans: a list under a title); the navigation-drawer item binding shares the class
 * and uses only its root.
 */
public final class d0_2 {
    private final LinearLayout root;
    /** The plans list (a RecyclerView). */
    public final View d;

    public d0_2(LinearLayout root, View d) {
        this.root = root;
        this.d = d;
    }

    /** Inflates the price-plans sheet. */
    public static d0_2 m(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.sheet_pricing_plans, null, false);
        return new d0_2(root, ViewFinder.findChildViewById(root, R.id.pricing_plans_list));
    }

    /** The root view. */
    public LinearLayout k() {
        return root;
    }
}
