/*
 * Closes the activity's payment sheet and starts EmiActivity, passing the item id, item type and
 * amount as string extras built from the constructor values.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.EmiActivity;

/** The course payment sheet's EMI button: opens the EMI request form for the item. */
public final class PaymentClickListener implements View.OnClickListener {
    public final CourseActivity activity;
    public final String price;
    public final int itemType;
    public final int itemId;
    public final int id;

    public PaymentClickListener(CourseActivity activity, String price, int itemType, int itemId, int id) {
        this.activity = activity;
        this.price = price;
        this.itemType = itemType;
        this.itemId = itemId;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        activity.paymentSheet.dismiss();
        Intent intent = new Intent(activity, EmiActivity.class);
        // The ids are sent as strings, so the receiver has to read them with getStringExtra.
        intent.putExtra("itemId", String.valueOf(itemId));
        intent.putExtra("itemType", String.valueOf(itemType));
        // The price label may carry an "EMI - " prefix; removing it leaves the bare amount, so
        // "EMI - 4999" becomes "4999". Every occurrence is removed, not only a leading one.
        intent.putExtra("amount", price.replace("EMI - ", ""));
        activity.startActivity(intent);
    }
}
