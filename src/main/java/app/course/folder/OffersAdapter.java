package app.course.folder;

import android.view.View;

import com.amplifyframework.devmenu.MultiActionClickListener;
import com.tornevo.core.model.FeaturedDiscountDataModel;

import app.view.callback.FeaturedDiscountView;

import java.util.List;

/** The offers (coupons) of an item, by code and percent off; a tap hands the offer to the listener (devmenu MultiActionClickListener 17). */
public class OffersAdapter extends TitleRowAdapter<FeaturedDiscountDataModel> {

    /** The payment screen that applies a chosen offer. */
    public interface Listener {
        void onOfferSelected(FeaturedDiscountDataModel offer);
    }

    public final Listener listener;

    public OffersAdapter(Listener listener, List<FeaturedDiscountDataModel> items) {
        super(items);
        this.listener = listener;
    }

    /** For a screen that shows an item's offers (a FeaturedDiscountView): a chosen offer goes to its onDiscountSelected. */
    public OffersAdapter(FeaturedDiscountView view, List<FeaturedDiscountDataModel> items) {
        this((Listener) view::onDiscountSelected, items);
    }

    @Override
    protected String titleOf(FeaturedDiscountDataModel item) {
        return item.getCouponCode() + " (" + item.getPercentOff() + "% off)";
    }

    @Override
    protected View.OnClickListener clickOf(FeaturedDiscountDataModel item, RowHolder holder) {
        return new MultiActionClickListener(this, item, 17);
    }
}
