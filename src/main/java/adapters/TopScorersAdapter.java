/*
 * Binds a list of top scorers into rows that show rank, name, marks and a photo loaded with Glide.
 * The photo is loaded only when a URL is present.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.officers_academy.R;

import java.util.List;

/**
 * Rows of a test's leaderboard: rank, photo, name and marks of each top scorer.
 */
public class TopScorersAdapter extends RecyclerView.Adapter<TopScorersAdapter.ViewHolder> {
    public final Context context;
    public final List<TopScorerItem> topScorers;

    /**
     * The list is kept by reference, not copied, so the caller must notify the adapter after
     * changing it. A null list makes getItemCount throw.
     */
    public TopScorersAdapter(Context context, List<TopScorerItem> topScorers) {
        this.context = context;
        this.topScorers = topScorers;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_scorer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TopScorerItem item = topScorers.get(position);
        // Rank goes through String.valueOf, while marks are passed straight to setText.
        holder.rank.setText(String.valueOf(item.getRank()));
        holder.name.setText(item.getName());
        holder.marks.setText(item.getMarks());
        // A null or empty photo URL clears the view instead of loading. Clearing also cancels any
        // load still running for this recycled holder, so a previous scorer's photo cannot appear
        // on this row.
        if (item.getPhoto() != null && !item.getPhoto().isEmpty()) {
            Glide.with(holder.photo).load(item.getPhoto()).into(holder.photo);
        } else {
            Glide.with(holder.photo).clear(holder.photo);
        }
    }

    @Override
    public int getItemCount() {
        return topScorers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView rank;
        public final ImageView photo;
        public final TextView name;
        public final TextView marks;

        public ViewHolder(View view) {
            super(view);
            rank = view.findViewById(R.id.top_scorer_rank);
            photo = view.findViewById(R.id.top_scorer_photo);
            name = view.findViewById(R.id.top_scorer_name);
            marks = view.findViewById(R.id.top_scorer_marks);
        }
    }
}
