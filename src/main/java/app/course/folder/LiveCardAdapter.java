/*
 * Builds live-class cards in code, without a layout file. Each holder is a CardView containing one
 * padded TextView, which is bound to a title from the list. A tap on the card reports the holder's
 * current adapter position to OnCardClick. The title view also gets, once per holder, an
 * ActionClickListener2 built from the holder and the code 15.
 */
package app.course.folder;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners.ActionClickListener2;

/**
 * Live classes as cards; tapping a card's title clicks the card (ActionClickListener2 action 15),
 * which opens the class through cardClick.
 */
public final class LiveCardAdapter extends RecyclerView.Adapter<LiveCardAdapter.LiveCardHolder> {
    /**
     * The list is held by reference, so the caller notifies the adapter after changing it.
     */
    public final List<String> titles;
    public final OnCardClick cardClick;

    /** Told which card was opened. */
    public interface OnCardClick {
        void onCardClick(int position);
    }

    public LiveCardAdapter(List<String> titles, OnCardClick cardClick) {
        this.titles = titles;
        this.cardClick = cardClick;
    }

    @NonNull
    @Override
    public LiveCardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardView card = new CardView(parent.getContext());
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        // The padding is in raw pixels, so its visible size changes with screen density.
        title.setPadding(24, 24, 24, 24);
        card.addView(title);
        // CardBinding keeps both views so that binding needs no findViewById.
        return new LiveCardHolder(new CardBinding(card, title));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveCardHolder holder, int position) {
        holder.binding.title.setText(titles.get(position));
        // The position is read at click time rather than captured, so the index stays right after
        // items above are inserted or removed. It is NO_POSITION (-1) while a layout update is
        // pending.
        holder.binding.card.setOnClickListener(view -> cardClick.onCardClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    /** The views of one card. */
    public static final class CardBinding {
        public final CardView card;
        public final TextView title;

        public CardBinding(CardView card, TextView title) {
            this.card = card;
            this.title = title;
        }
    }

    /** One card. */
    public static final class LiveCardHolder extends RecyclerView.ViewHolder {
        public final CardBinding binding;

        public LiveCardHolder(CardBinding binding) {
            super(binding.card);
            this.binding = binding;
            // The listener is set in the constructor, not in bind, so each holder keeps this one
            // listener through every recycle.
            binding.title.setOnClickListener(new ActionClickListener2(this, 15));
        }
    }
}
