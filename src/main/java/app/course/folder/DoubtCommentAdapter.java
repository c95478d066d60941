package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.officers_academy.R;

import app.listeners.ActionClickListener4;
import app.listeners.ClickActionListener;
import utils.AppUtils;

import java.util.List;

/**
 * The comments under a doubt (CustomDoubtExpandedFragment): each row shows the comment text, its
 * image and an audio button; the delete button asks the listener to remove the comment.
 */
public final class DoubtCommentAdapter extends RecyclerView.Adapter<DoubtCommentAdapter.ViewHolder> {

    /** The screen the comments are shown on: deletes a comment, plays a comment's audio. */
    public interface OnCommentDeleteListener {
        void deleteComment(String commentId);

        void playRecord(AllRecordModel model);

        /** A row's delete button (ClickActionListener kind 20). */
        default void onCommentClick(String commentId) {
            deleteComment(commentId);
        }

        /** A row's audio button (ActionClickListener4 kind 15). */
        default void onRecordSelected(AllRecordModel model) {
            playRecord(model);
        }
    }

    public final List<DoubtCommentDataModel> comments;
    /** Gets the delete clicks and the audio clicks (the same screen under both names). */
    public final OnCommentDeleteListener listener;
    public final OnCommentDeleteListener recordListener;

    public DoubtCommentAdapter(List<DoubtCommentDataModel> comments, OnCommentDeleteListener listener) {
        this.comments = comments;
        this.listener = listener;
        this.recordListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doubt_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DoubtCommentDataModel item = comments.get(position);
        holder.comment.setText(item.getComment());
        if (AppUtils.isNullOrEmpty(item.getImage())) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView).load(item.getImage()).into(holder.image);
        }
        if (AppUtils.isNullOrEmpty(item.getAudio())) {
            holder.audio.setVisibility(View.GONE);
        } else {
            holder.audio.setVisibility(View.VISIBLE);
            holder.audio.setOnClickListener(new ActionClickListener4(item, this, 15));
        }
        holder.delete.setOnClickListener(new ClickActionListener(this, item, 20));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /** One comment row of item_doubt_comment. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView comment;
        final ImageView image;
        final ImageView audio;
        final ImageView delete;

        ViewHolder(View view) {
            super(view);
            comment = view.findViewById(R.id.comment);
            image = view.findViewById(R.id.comment_image);
            audio = view.findViewById(R.id.audio);
            delete = view.findViewById(R.id.delete);
        }
    }
}
