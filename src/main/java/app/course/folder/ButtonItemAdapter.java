package app.course.folder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionRowBinding;

/** A row with a button; a tap anywhere on it presses the button, with the click sound (MultiActionClickListener3 7). */
public class ButtonItemAdapter {

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ActionRowBinding binding;

        public ViewHolder(ActionRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
