/*
 * Renders option strings as rows built in code, with no layout file. Each row's listener is built
 * with this adapter, which holds the sheet's dialog so the listener can reach it.
 */
package app.course.folder;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners.ActionClickListener2;

/**
 * The options of a bottom sheet, one line each; picking one closes the sheet (ActionClickListener2
 * action 16).
 */
public final class BottomSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Dialog dialog;
    public final List<String> options;

    public BottomSheetAdapter(Dialog dialog, List<String> options) {
        this.dialog = dialog;
        this.options = options;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // setPadding takes pixels, so this spacing looks smaller on denser screens.
        text.setPadding(24, 24, 24, 24);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(options.get(position));
        // The listener receives only the adapter and action code 16, not the position or the
        // option text.
        holder.itemView.setOnClickListener(new ActionClickListener2(this, 16));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
