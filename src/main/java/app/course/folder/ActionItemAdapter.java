package app.course.folder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionRowBinding;

/** A row with an action button; a tap anywhere on the row does what its button does (MultiActionClickListener3 4). */
public class ActionItemAdapter {

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final View actionView;

        public ViewHolder(ActionRowBinding binding) {
            super(binding.getRoot());
            this.actionView = binding.actionButton;
        }
    }
}
