package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * App's own view binding that R8 merged and moved into this package: the price-plans sheet
 * (PricingPlansSheetBinding) under the members its other callers use; the navigation-drawer item
 * binding shares the class and uses only its root.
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
        PricingPlansSheetBinding binding = PricingPlansSheetBinding.inflate(inflater);
        return new d0_2(binding.getRoot(), binding.plansRecycler);
    }

    /** The root view. */
    public LinearLayout k() {
        return root;
    }
}
