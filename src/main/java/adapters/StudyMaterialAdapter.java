/*
 * Shows a list of study items as rows, each with a title and a button labelled from
 * R.string.view_label. The list is copied once at construction, and each bind gives the button a
 * new MultiActionClickListener that carries this adapter, the row's model and its holder.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.StudyModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActionRowBinding;
import app.listeners.MultiActionClickListener;

/**
 * Study-material PDFs, one row each with a "view" button (MultiActionClickListener 12 opens the
 * PDF in the app's viewer, or any other link outside the app).
 */
public class StudyMaterialAdapter extends RecyclerView.Adapter<StudyMaterialAdapter.ViewHolder> {
    public final Context context;
    public final List<StudyModel> items = new ArrayList<>();

    public StudyMaterialAdapter(Context context, List<StudyModel> items) {
        this.context = context;
        // A null list leaves items empty, so getItemCount returns 0. Later changes to the caller's
        // list do not reach this copy.
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ActionRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StudyModel model = items.get(position);
        holder.binding.titleText.setText(model.getTitle());
        holder.binding.actionButton.setText(R.string.view_label);
        // The listener is set on every bind because holders are recycled. The new listener carries
        // this row's model, not the one the holder showed before. The holder is passed along as
        // well, and d_2 with id 21 takes such a holder and enables its actionButton again.
        holder.binding.actionButton.setOnClickListener(new MultiActionClickListener(this, model, holder, 12));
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
