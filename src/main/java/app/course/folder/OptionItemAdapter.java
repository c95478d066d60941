package app.course.folder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionRowBinding;

/** An option row; a tap anywhere on it does what its option button does (MultiActionClickListener3 6). */
public class OptionItemAdapter {

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ActionRowBinding binding;

        public ViewHolder(ActionRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
