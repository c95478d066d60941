package app.course.folder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionRowBinding;

/** A clickable row; a tap anywhere on it presses its action button, with the click sound (MultiActionClickListener3 12). */
public class ClickableItemAdapter {

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final View actionView;

        public ViewHolder(ActionRowBinding binding) {
            super(binding.getRoot());
            this.actionView = binding.actionButton;
        }
    }
}
