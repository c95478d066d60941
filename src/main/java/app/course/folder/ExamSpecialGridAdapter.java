/*
 * Shows exam-special entries as grid cells with one title each, using the same item_paged_text
 * layout as the list adapter. The list is kept as passed in and typed as ExamSpecialModel, so
 * binding needs no cast, and each cell's holder keeps its adapter for its click handler.
 */
package app.course.folder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import app.listeners.ActionClickListener2;

/**
 * The exam-special videos for a grid, one title per cell; a tap goes to listener
 * (ActionClickListener2 action 14).
 */
public final class ExamSpecialGridAdapter extends RecyclerView.Adapter<ExamSpecialGridAdapter.ExamSpecialGridHolder> {
    public final Context context;
    public final List<ExamSpecialModel> items;
    public ExamSpecialClickListener listener;

    public ExamSpecialGridAdapter(Context context, List<ExamSpecialModel> items, ExamSpecialClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ExamSpecialGridHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself; parent is still passed
        // so the cell gets layout params suited to the grid.
        return new ExamSpecialGridHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paged_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExamSpecialGridHolder holder, int position) {
        // The cell at position shows the title at the same index in items, so items and
        // getItemCount must stay in step.
        holder.title.setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One grid cell. */
    public static final class ExamSpecialGridHolder extends RecyclerView.ViewHolder {
        public final ExamSpecialGridAdapter adapter;
        public final TextView title;

        public ExamSpecialGridHolder(ExamSpecialGridAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            this.title = view.findViewById(R.id.paged_item_text);
            // Created once per holder, not on each bind, so it carries no position and still
            // applies to whichever item a recycled cell shows.
            view.setOnClickListener(new ActionClickListener2(this, 14));
        }
    }
}
