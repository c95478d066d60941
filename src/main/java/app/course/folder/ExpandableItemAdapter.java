package app.course.folder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionRowBinding;

/** A row that opens and closes: a tap shows or hides its details line (MultiActionClickListener3 16). */
public class ExpandableItemAdapter {

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final View detailsView;

        public ViewHolder(ActionRowBinding binding) {
            super(binding.getRoot());
            this.detailsView = binding.detailsView;
        }
    }
}
