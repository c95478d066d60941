package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for CardSliderViewPager (com.github.islamkhsh:cardslider, not served): a horizontal
 * pager of cards over a RecyclerView adapter, one card a page, snapping to the nearest card.
 */
public class CardSliderViewPager extends RecyclerView {

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    /** Index of the card shown, or -1 when there is none. */
    public int getCurrentItem() {
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        return manager == null ? -1 : manager.findFirstVisibleItemPosition();
    }

    /** Shows the card at the index. */
    public void setCurrentItem(int item) {
        scrollToPosition(item);
    }
}
