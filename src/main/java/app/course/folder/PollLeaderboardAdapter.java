/*
 * Shows the poll leaderboard as a list of places, each row giving a rank, a name and a score. The
 * list is kept as given and read directly at bind time; a null entry stands for an unfilled place.
 */
package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.PollLeaderboardModel;
import com.tornevo.officers_academy.R;

import java.util.List;

/**
 * The poll leaderboard grid: rank, name and score of each place; a null entry is an empty place.
 */
public class PollLeaderboardAdapter extends RecyclerView.Adapter<PollLeaderboardAdapter.PlaceViewHolder> {
    /**
     * Held as passed in, not copied, so changes the caller makes to it reach the screen only after
     * a notify call.
     */
    public final List<PollLeaderboardModel> places;

    public PollLeaderboardAdapter(List<PollLeaderboardModel> places) {
        this.places = places;
    }

    @NonNull
    @Override
    public PlaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poll_leaderboard, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceViewHolder holder, int position) {
        PollLeaderboardModel place = places.get(position);
        // The rank comes from the row position, not from the model: index 0 shows 1 and index 4
        // shows 5, so the list must already be in rank order.
        holder.rankText.setText(String.valueOf(position + 1));
        // A null place keeps its rank but shows a dash and a blank score.
        holder.nameText.setText(place == null ? "-" : place.getName());
        holder.scoreText.setText(place == null ? "" : String.valueOf(place.getScore()));
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    /** One place. */
    public static class PlaceViewHolder extends RecyclerView.ViewHolder {
        public final TextView rankText;
        public final TextView nameText;
        public final TextView scoreText;

        public PlaceViewHolder(@NonNull View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.rank_text);
            nameText = itemView.findViewById(R.id.name_text);
            scoreText = itemView.findViewById(R.id.score_value);
        }
    }
}
