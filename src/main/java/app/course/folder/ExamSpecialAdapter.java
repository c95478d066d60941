/*
 * Shows a list of exam-special entries, one title per row, from the item_paged_text layout. The
 * adapter keeps the caller's list as given and reads it by position at bind time, and each holder
 * keeps a reference to its adapter for its click handler.
 */
package app.course.folder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.officers_academy.R;

import java.util.List;

import app.listeners.ActionClickListener2;

/**
 * The exam-special videos as a list, one title each; a tap goes to listener (ActionClickListener2
 * action 5).
 */
public final class ExamSpecialAdapter extends RecyclerView.Adapter<ExamSpecialAdapter.ExamSpecialHolder> {
    public final Context context;
    public final List<?> items;
    /**
     * Not final, so the screen can swap the receiver after the adapter is built.
     */
    public ExamSpecialClickListener listener;

    public ExamSpecialAdapter(Context context, List<?> items, ExamSpecialClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ExamSpecialHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExamSpecialHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paged_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExamSpecialHolder holder, int position) {
        // items is typed List<?>, so each element is cast here; an element that is not an
        // ExamSpecialModel throws ClassCastException when its row binds.
        holder.title.setText(((com.tornevo.core.model.ExamSpecialModel) items.get(position)).getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One video row. */
    public static final class ExamSpecialHolder extends RecyclerView.ViewHolder {
        public final ExamSpecialAdapter adapter;
        public final TextView title;

        public ExamSpecialHolder(ExamSpecialAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            this.title = view.findViewById(R.id.paged_item_text);
            // Set once per holder rather than on each bind, so it holds no row position; the same
            // listener serves whatever item the holder shows after recycling.
            view.setOnClickListener(new ActionClickListener2(this, 5));
        }
    }
}
