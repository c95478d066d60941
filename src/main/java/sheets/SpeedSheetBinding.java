/*
 * Holds the views of the playback-speed bottom sheet, built in one step by inflate: the layout is
 * inflated, its root is cast to LinearLayout, and the heading and list are fetched from that root
 * by id through LiveQuizBinding.required. Callers show getRoot and fill recyclerView.
 */
package sheets;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveQuizBinding;

import com.tornevo.officers_academy.R;

/**
 * View binding of the `sheet_playback_speed` bottom sheet: a heading and the list of playback
 * speeds.
 */
public final class SpeedSheetBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final RecyclerView recyclerView;

    public SpeedSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeedSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root detached, so the caller adds it
        // to its own dialog.
        View root = inflater.inflate(R.layout.sheet_playback_speed, null, false);
        return new SpeedSheetBinding((LinearLayout) root, LiveQuizBinding.required(root, R.id.speed_title),
                LiveQuizBinding.required(root, R.id.speed_recycler));
    }
}
