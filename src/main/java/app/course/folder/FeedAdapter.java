/*
 * Shows feed posts in ActionRowBinding rows, each with a title and a details line holding the
 * post's description and creation time. The adapter owns its own copy of the posts, and a tap on a
 * row hands that row's post to the FeedView listener.
 */
package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.FeedDataModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActionRowBinding;
import app.listeners.ActionClickListener4;
import app.view.callback.FeedView;

/** The feed's posts (title, text and date); a tap hands the post to the screen (ActionClickListener4 16). */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.ViewHolder> {
    public final FeedView listener;
    public final List<FeedDataModel> posts = new ArrayList<>();

    public FeedAdapter(FeedView listener, List<FeedDataModel> posts) {
        this.listener = listener;
        // Copied rather than kept, so a null list becomes an empty feed and later changes to the
        // caller's list do not show here.
        if (posts != null) {
            this.posts.addAll(posts);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ActionRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeedDataModel post = posts.get(position);
        holder.binding.titleText.setText(post.getTitle());
        // Description and time are joined by a newline, e.g. "New batch" and "Monday" show as two
        // lines, "New batch" above "Monday".
        holder.binding.detailsView.setText(post.getDescription() + "\n" + post.getCreatedAt());
        // The same row binding has a details view that other rows hide; both visibilities are set
        // on every bind so a recycled row always shows its details and never the action button.
        holder.binding.detailsView.setVisibility(View.VISIBLE);
        holder.binding.actionButton.setVisibility(View.GONE);
        holder.binding.itemLayout.setOnClickListener(new ActionClickListener4(listener, post, 16));
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ActionRowBinding binding;

        public ViewHolder(ActionRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
