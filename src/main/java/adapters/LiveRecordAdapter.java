/*
 * Shows recordings of past live classes as rows with a play button. A tap goes through
 * onVideoClick to the listener's onPlayRecording. The recordings are copied in at construction, so
 * later changes to the caller's list are not seen.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActionRowBinding;

/**
 * Recordings of past live classes, one row each with a "play" button; a tap hands the video to the
 * listener (MultiActionClickListener 21 calls onVideoClick).
 */
public class LiveRecordAdapter extends RecyclerView.Adapter<LiveRecordAdapter.ViewHolder> {

    /** The screen that plays a recording. */
    public interface Listener {
        void onPlayRecording(LiveVideoModel video);
    }

    public final Listener listener;
    public final List<LiveVideoModel> items = new ArrayList<>();

    /**
     * A null list gives an empty adapter; the elements are copied, so the caller's later additions
     * do not appear.
     */
    public LiveRecordAdapter(Listener listener, List<LiveVideoModel> items) {
        this.listener = listener;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void onVideoClick(LiveVideoModel video) {
        listener.onPlayRecording(video);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ActionRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LiveVideoModel video = items.get(position);
        holder.binding.titleText.setText(video.getTitle());
        // The label comes from a string resource, so every row's button reads the same.
        holder.binding.actionButton.setText(R.string.play_label);
        // Each bind installs a new listener, so a recycled row plays the recording now at its
        // position.
        holder.binding.actionButton.setOnClickListener(view -> onVideoClick(video));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ActionRowBinding binding;

        public ViewHolder(ActionRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
