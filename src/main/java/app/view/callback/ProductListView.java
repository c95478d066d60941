/*
 * Delivers the product list as any ProductDataItem subtype, plus a refresh signal.
 */
package app.view.callback;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

public interface ProductListView extends BaseView {
    void showProductList(List<? extends ProductDataItem> newList);
    void onProductRefresh();
}
