package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import utils.TimeFormatter;

/**
 * The comments under a recorded video. Each entry is a map of one comment (its key to the
 * comment); a row shows the writer, the text, the time and the number of replies, and a tap opens
 * the thread through the screen's CommentsAdapterListener.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {

    /**
     * The screen that opens a comment's thread. The screens implement it under different names
     * (openAllComments, onReplyClicked, onCommentReply, openReplies); each default hands on to the
     * next, so whichever one a screen overrides is the one that runs.
     */
    public interface CommentsAdapterListener {
        default void openAllComments(Map<String, ? extends RecordedCommentModel> comment) {
            onReplyClicked(comment);
        }

        default void onReplyClicked(Map<String, ? extends RecordedCommentModel> comment) {
            onCommentReply(comment);
        }

        default void onCommentReply(Map<String, ? extends RecordedCommentModel> comment) {
            openReplies(comment);
        }

        default void openReplies(Map<String, ? extends RecordedCommentModel> comment) {
            openAllComments(comment);
        }
    }

    public final CommentsAdapterListener listener;
    public List<Map<String, RecordedCommentModel>> comments = new ArrayList<>();

    public CommentsAdapter(CommentsAdapterListener listener) {
        this.listener = listener;
    }

    public void setComments(List<Map<String, RecordedCommentModel>> comments) {
        this.comments = comments == null ? new ArrayList<>() : comments;
        notifyDataSetChanged();
    }

    /** Same as setComments. */
    public void updateList(List<Map<String, RecordedCommentModel>> comments) {
        setComments(comments);
    }

    /** Same as setComments. */
    public void updateComments(List<Map<String, RecordedCommentModel>> comments) {
        setComments(comments);
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recorded_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        Map<String, RecordedCommentModel> entry = comments.get(position);
        RecordedCommentModel comment = entry.isEmpty() ? null : entry.values().iterator().next();
        if (comment == null) {
            return;
        }
        holder.userNameText.setText(comment.getUserName());
        holder.commentText.setText(comment.getUserComment());
        holder.timeText.setText(TimeFormatter.formatDateTime(String.valueOf(comment.getPostedAt())));
        int replies = comment.getReplies() == null ? 0 : comment.getReplies().size();
        holder.repliesText.setText(replies == 1 ? "1 reply" : replies + " replies");
        holder.itemView.setOnClickListener(v -> listener.openAllComments(entry));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /** One comment row. */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public final TextView userNameText;
        public final TextView commentText;
        public final TextView timeText;
        public final TextView repliesText;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            userNameText = itemView.findViewById(R.id.user_name_text);
            commentText = itemView.findViewById(R.id.comment_text);
            timeText = itemView.findViewById(R.id.time_text);
            repliesText = itemView.findViewById(R.id.replies_text);
        }
    }
}
