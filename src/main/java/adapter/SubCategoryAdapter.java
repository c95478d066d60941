/*
 * Binds each sub-category name into an item_paged_text row without a dedicated holder class. A tap
 * hands the fragment the bound name string, not the model or its position.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.SubCategoryFragment;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.officers_academy.R;

import java.util.List;

/** Rows of a store category's sub-categories; a tap opens the sub-category's books (SubCategoryFragment.onBookError). */
public class SubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<SubCategoryDataModel> items;
    private final SubCategoryFragment fragment;

    public SubCategoryAdapter(List<SubCategoryDataModel> items, SubCategoryFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paged_text, parent, false);
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String subCategory = items.get(position).getSubCategory();
        ((TextView) holder.itemView.findViewById(R.id.paged_item_text)).setText(subCategory);
        // The lambda captures the name of this bind, and each bind replaces the listener, so a
        // recycled row never reports an older name.
        holder.itemView.setOnClickListener(v -> fragment.onBookError(subCategory));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
