package androidx.databinding;

import android.view.View;

import com.tornevo.officers_academy.R;

import app.binding.PurchasesBinding;

/**
 * The app's data-binding mapper (the class the data-binding build generates and DataBindingUtil
 * loads): it makes the binding of each data-bound layout, here fragment_my_purchases.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_my_purchases) {
            return new PurchasesBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length != 1 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/fragment_my_purchases_0".equals(tag) ? R.layout.fragment_my_purchases : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
