/*
 * Wraps an already inflated card slider view, storing the pager found under card_slider_pager and
 * the indicator found under card_slider_indicator. The four static factories all call the same
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.tornevo.officers_academy.R;

import views.ViewFinder;

/**
 * View binding of the included card_slider layout: a card slider pager (its items: the promo
 * cards, or the testimonials) with its indicator.
 */
public final class CardSliderBinding {
    public final View root;
    public final CardSliderViewPager cardSliderPager;
    public final CardSliderViewPager itemsView;
    public final CardSliderViewPager recycler;
    public final CardSliderIndicator indicator;

    private CardSliderBinding(View root) {
        this.root = root;
        // The chained assignment stores one pager object in three fields, so a change made through
        // itemsView or recycler is a change to cardSliderPager. findViewById returns null for an
        // id it does not find, and nothing here checks for that.
        this.cardSliderPager = this.itemsView = this.recycler = root.findViewById(R.id.card_slider_pager);
        this.indicator = root.findViewById(R.id.card_slider_indicator);
    }

    @NonNull
    public static CardSliderBinding bind(@NonNull View root) {
        return new CardSliderBinding(root);
    }

    @NonNull
    public static CardSliderBinding bindCardSlider(@NonNull View root) {
        return bind(root);
    }

    @NonNull
    public static CardSliderBinding bindTestimonials(@NonNull View root) {
        return bind(root);
    }

    @NonNull
    public static CardSliderBinding bindView(@NonNull View root) {
        return bind(root);
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
