package adapter;

import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

import adapters.FeaturedDiscountAdapter;
import app.view.callback.FeaturedDiscountView;

/** The offers row of FolderCourseDetailActivity: its featured discounts, a tap applies one. */
public class OffersAdapter extends FeaturedDiscountAdapter {
    public OffersAdapter(FeaturedDiscountView listener, List<FeaturedDiscountDataModel> items) {
        super(listener, items);
    }
}
