package app.view.callback;

import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

/**
 * Delivers the discount list and, separately, the one selected discount.
 */
public interface FeaturedDiscountView extends BaseView {
    void showFeaturedDiscounts(List<FeaturedDiscountDataModel> featuredDiscountDataModels);
    void onDiscountSelected(FeaturedDiscountDataModel model);

    /** The name FolderNewCourseDetailActivity gives the choice; that screen hands onDiscountSelected on to it. */
    default void onFeaturedDiscountSelected(FeaturedDiscountDataModel model) {
    }
}
