package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/**
 * View bindings that the build merged into one class; which layout it binds is told by variant:
 * <ul>
 * <li>0: the upsell sheet (layout_upsell_sheet, inflate): the list of add-ons, the total price and
 * the button that goes on to payment, each under the names the screens use;</li>
 * <li>10: a course-category card (horizontal_home_course_category_item): card, logo, title and
 * view button.</li>
 * </ul>
 * Fields a layout doesn't have stay null.
 */
public final class UpSellSheetBinding {

    public final int variant;
    public final View root;

    // variant 0: the add-on list
    public final RecyclerView recyclerView;
    public final RecyclerView recycler;
    public final RecyclerView upSellList;
    public final RecyclerView upsellList;
    public final RecyclerView itemsList;
    public final RecyclerView upSellRecycler;
    public final RecyclerView upsellRecycler;
    // variant 0: the total price
    public final TextView totalPrice;
    public final TextView totalPriceText;
    public final TextView totalPriceView;
    public final TextView price;
    // variant 0: the button that goes on to payment
    public final Button proceedButton;
    public final Button buyButton;
    public final Button continueButton;
    public final Button buyNow;

    // variant 10
    public final CardView card;
    public final ImageView thumbnail;
    public final TextView title;
    public final Button viewButton;

    // A live-class poll panel (variant 6): its option list and the arrow that opens it.
    public final RecyclerView pollList;
    public final ImageView pollToggle;

    /** The upsell sheet (variant 0). */
    public UpSellSheetBinding(@NonNull LinearLayout root, @NonNull RecyclerView list, @NonNull TextView total, @NonNull Button proceed) {
        this.variant = 0;
        this.root = root;
        this.recyclerView = list;
        this.recycler = list;
        this.upSellList = list;
        this.upsellList = list;
        this.itemsList = list;
        this.upSellRecycler = list;
        this.upsellRecycler = list;
        this.totalPrice = total;
        this.totalPriceText = total;
        this.totalPriceView = total;
        this.price = total;
        this.proceedButton = proceed;
        this.buyButton = proceed;
        this.continueButton = proceed;
        this.buyNow = proceed;
        this.card = null;
        this.thumbnail = null;
        this.title = null;
        this.viewButton = null;
        this.pollList = null;
        this.pollToggle = null;
    }

    /** A course-category card; variant is 10 (the root is the card). */
    public UpSellSheetBinding(@NonNull CardView root, @NonNull CardView card, @NonNull ImageView thumbnail, @NonNull TextView title,
                              @NonNull Button viewButton, int variant) {
        this.variant = variant;
        this.root = root;
        this.recyclerView = null;
        this.recycler = null;
        this.upSellList = null;
        this.upsellList = null;
        this.itemsList = null;
        this.upSellRecycler = null;
        this.upsellRecycler = null;
        this.totalPrice = null;
        this.totalPriceText = null;
        this.totalPriceView = null;
        this.price = null;
        this.proceedButton = null;
        this.buyButton = null;
        this.continueButton = null;
        this.buyNow = null;
        this.card = card;
        this.thumbnail = thumbnail;
        this.title = title;
        this.viewButton = viewButton;
        this.pollList = null;
        this.pollToggle = null;
    }

    /** A live-class poll panel (variant 6): its root, option list and arrow. */
    public UpSellSheetBinding(@NonNull LinearLayout root, @NonNull RecyclerView pollList, @NonNull ImageView pollToggle) {
        this.variant = 6;
        this.root = root;
        this.pollList = pollList;
        this.pollToggle = pollToggle;
        this.recyclerView = pollList;
        this.recycler = pollList;
        this.upSellList = null;
        this.upsellList = null;
        this.itemsList = null;
        this.upSellRecycler = null;
        this.upsellRecycler = null;
        this.totalPrice = null;
        this.totalPriceText = null;
        this.totalPriceView = null;
        this.price = null;
        this.proceedButton = null;
        this.buyButton = null;
        this.continueButton = null;
        this.buyNow = null;
        this.card = null;
        this.thumbnail = null;
        this.title = null;
        this.viewButton = null;
    }

    /** Inflates the upsell sheet (variant 0) with no parent. */
    @NonNull
    public static UpSellSheetBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_upsell_sheet, null, false);
        int id = R.id.upsell_list;
        RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (list != null) {
            id = R.id.total_price;
            TextView total = (TextView) ViewFinder.findChildViewById(view, id);
            if (total != null) {
                id = R.id.proceed_button;
                Button proceed = (Button) ViewFinder.findChildViewById(view, id);
                if (proceed != null) {
                    return new UpSellSheetBinding((LinearLayout) view, list, total, proceed);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    /** The root view (same as getRoot). */
    @NonNull
    public View a() {
        return root;
    }
}
