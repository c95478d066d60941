/*
 * Inflates the leaderboard dialog without a parent and exposes its one list under two field names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.officers_academy.R;

/**
 * View binding of the `dialog_poll_leaderboard` dialog: the grid of the poll's top voters (read as
 * recyclerView or leaderboardRecycler).
 */
public final class PollDialogBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final RecyclerView leaderboardRecycler;

    public PollDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        // Both fields reference the same RecyclerView, so an adapter or layout manager set through
        // one is seen through the other.
        this.leaderboardRecycler = recyclerView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PollDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no layout params to give the root, so the root's
        // layout_ attributes from the XML are ignored.
        View root = inflater.inflate(R.layout.dialog_poll_leaderboard, null, false);
        return new PollDialogBinding((LinearLayout) root, LiveQuizBinding.required(root, R.id.leaderboard_recycler));
    }
}
