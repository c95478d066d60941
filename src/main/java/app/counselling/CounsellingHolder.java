package app.counselling;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One counselling card; ClickActionListener 16 opens the counselling's link from it (the card's
 * context starts the web view).
 */
public class CounsellingHolder extends RecyclerView.ViewHolder {
    public final View cardView;

    public CounsellingHolder(View cardView) {
        super(cardView);
        this.cardView = cardView;
    }
}
