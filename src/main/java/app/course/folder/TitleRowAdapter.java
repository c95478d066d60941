package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items shown as one line of text each (item_paged_text); subclasses give the text and
 * the click of an item.
 */
public abstract class TitleRowAdapter<T> extends RecyclerView.Adapter<TitleRowAdapter.RowHolder> {
    public final List<T> items = new ArrayList<>();

    protected TitleRowAdapter(List<T> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /** Replaces the items. */
    public void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /** The line shown for the item. */
    protected abstract String titleOf(T item);

    /** What a tap on the item does; null for none. */
    protected abstract View.OnClickListener clickOf(T item, RowHolder holder);

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paged_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        T item = items.get(position);
        holder.text.setText(titleOf(item));
        holder.itemView.setOnClickListener(clickOf(item, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One line of text. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        RowHolder(View view) {
            super(view);
            text = view.findViewById(R.id.paged_item_text);
        }
    }
}
