package androidx.fragment.app;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/**
 * App's own view binding of the price-plans sheet (sheet_pricing_plans) under the name
 * FolderLevelCoursesActivity uses; R8 put it in this package (see d0_2, the same sheet).
 */
public final class PricingPlansSheetBinding {
    private final LinearLayout root;
    public final RecyclerView plansRecycler;

    public PricingPlansSheetBinding(LinearLayout root, RecyclerView plansRecycler) {
        this.root = root;
        this.plansRecycler = plansRecycler;
    }

    public static PricingPlansSheetBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.sheet_pricing_plans, null, false);
        return new PricingPlansSheetBinding(root, (RecyclerView) ViewFinder.findChildViewById(root, R.id.pricing_plans_list));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
