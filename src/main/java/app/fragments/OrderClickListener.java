package app.fragments;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.officers_academy.R;

/**
 * The app's R8-merged click listener made with a fragment, an order and an id; onClick does the
 * action of its id. 2: the folder course payment sheet's "apply" sends the typed coupon for the
 * order (the discount comes back through the fragment's showDiscount).
 */
public final class OrderClickListener implements View.OnClickListener {
    private final Object target;
    private final CustomOrderModel order;
    private final int id;

    public OrderClickListener(Object target, CustomOrderModel order, int id) {
        this.target = target;
        this.order = order;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 2: {
                FolderCoursesFragment fragment = (FolderCoursesFragment) target;
                String code = fragment.paymentsBinding.discountCode.getText().toString();
                if (code.isEmpty()) {
                    Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    fragment.configuration.discount(fragment, new DiscountRequestModel(code, "", String.valueOf(order.getItemType()), String.valueOf(order.getItemId())));
                }
                break;
            }
            default:
                throw new IllegalStateException("No click action with id " + id);
        }
    }
}
