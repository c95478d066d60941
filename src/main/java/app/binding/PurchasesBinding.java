/*
 * Binds fragment_my_purchases through the data binding base class while declaring nothing to
 * observe or bind. The child views are resolved once in the constructor, and every override
 * reports no variables, no field changes and no pending work.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.officers_academy.R;

import views.ViewFinder;

/**
 * Data binding of fragment_my_purchases (no variables): the course / test-series tabs and pager,
 * the list of purchases, the progress bar and the no-internet message.
 */
public class PurchasesBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final RecyclerView purchasesList;
    public final ProgressBar progressBar;
    public final LinearLayout noInternetLayout;
    public final TextView noPurchasesText;

    public PurchasesBinding(DataBindingComponent component, @NonNull View root) {
        // The third argument is the count of observable local fields; zero matches onFieldChange
        // never being asked about any field.
        super(component, root, 0);
        tabLayout = ViewFinder.find(root, R.id.tabLayout);
        viewPager = ViewFinder.find(root, R.id.viewPager);
        purchasesList = ViewFinder.find(root, R.id.purchasesList);
        progressBar = ViewFinder.find(root, R.id.progressBar);
        noInternetLayout = ViewFinder.find(root, R.id.noInternetLayout);
        noPurchasesText = ViewFinder.find(root, R.id.noPurchasesText);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
