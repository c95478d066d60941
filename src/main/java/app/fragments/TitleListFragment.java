package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the simple list pages (tabs of my zone, study material, test series): a list of text
 * rows with a "no data" line when it is empty. Subclasses load their rows in loadRows and hand
 * them to showRows; a tap on a row comes to onRowClick.
 */
public abstract class TitleListFragment extends BaseFragment {
    private RecyclerView recycler;
    private TextView emptyText;
    private final List<String> rows = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_title_list, container, false);
        recycler = view.findViewById(R.id.title_list_recycler);
        emptyText = view.findViewById(R.id.title_list_empty);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(new RowAdapter());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadRows();
    }

    /** Starts loading the rows; they arrive through showRows. */
    protected abstract void loadRows();

    /** Shows the rows, or the "no data" line for a null or empty list. */
    protected void showRows(List<String> newRows) {
        rows.clear();
        if (newRows != null) {
            rows.addAll(newRows);
        }
        if (recycler == null) {
            return;
        }
        recycler.getAdapter().notifyDataSetChanged();
        emptyText.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    protected void onRowClick(int position) {
    }

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paged_text, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.paged_item_text)).setText(rows.get(position));
            holder.itemView.setOnClickListener(v -> onRowClick(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
