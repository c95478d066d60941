/*
 * Product screen contract: a product list, a loading flag, per-item actions by id, type and
 * position, a purchase result with a boxed flag, and an empty signal.
 */
package app.view.callback;

import android.app.Activity;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

public interface ProductView extends BaseView {
    void showProducts(List<ProductDataItem> products);
    void setProductLoading(boolean isLoading);
    void onProductAction(int productId, String actionType, int position);
    void onPurchaseResult(Boolean success, String message);
    void onProductEmpty();
    /**
     * Needs the calling Android Activity in addition to the fee, product id, name and mobile.
     */
    void onPaymentStart(int fee, int productId, String name, String mobile, Activity activity);
}
