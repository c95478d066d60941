package adapters;

import android.view.View;

import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

import app.course.folder.TitleRowAdapter;
import app.view.callback.FeaturedDiscountView;

/** The featured discounts (offers) of a course detail screen, one line each; a tap hands the offer to the screen. */
public class FeaturedDiscountAdapter extends TitleRowAdapter<FeaturedDiscountDataModel> {
    public final FeaturedDiscountView listener;

    public FeaturedDiscountAdapter(FeaturedDiscountView listener, List<FeaturedDiscountDataModel> items) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected String titleOf(FeaturedDiscountDataModel item) {
        return item.getCouponCode() + " (" + item.getPercentOff() + "% off)";
    }

    @Override
    protected View.OnClickListener clickOf(FeaturedDiscountDataModel item, RowHolder holder) {
        return view -> listener.onDiscountSelected(item);
    }
}
