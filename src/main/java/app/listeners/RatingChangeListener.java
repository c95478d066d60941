package app.listeners;

import android.widget.RatingBar;

import holder.ValueHolder;

/** The rating dialog's stars: each change is kept in the holder the submit button reads. */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ValueHolder holder;

    public RatingChangeListener(ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        holder.value = rating;
    }
}
