/*
 * Keeps the single choice in PreferenceCategoryActivity's public selectedIndex field, not in the
 * adapter. The constructor gives the activity the same list and sets selectedIndex from the given
 * id. Each bind checks the radio whose position equals that index, and a tap overwrites the index
 * and redraws every row, so at most one radio is checked.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.officers_academy.R;

import java.util.List;

/**
 * The category chooser's list (PreferenceCategoryActivity): one category can be picked; the one the
 * session holds starts picked. The activity's categories/selectedIndex follow what this list shows.
 */
public final class AppCategoryAdapter extends RecyclerView.Adapter<AppCategoryAdapter.CategoryHolder> {
    public final List<AppCategoryDataModel> categories;
    public final PreferenceCategoryActivity activity;

    /**
     * For example, ids "3", "7", "9" with selectedId "7" give selectedIndex 1. If no id matches,
     * it stays -1 and no row starts checked. If several match, the last one wins. getId() must not
     * be null, since equals is called on it.
     */
    public AppCategoryAdapter(List<AppCategoryDataModel> categories, PreferenceCategoryActivity activity, String selectedId) {
        this.categories = categories;
        this.activity = activity;
        activity.categories = categories;
        activity.selectedIndex = -1;
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getId().equals(selectedId)) {
                activity.selectedIndex = i;
            }
        }
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        AppCategoryDataModel category = categories.get(position);
        holder.name.setText(category.getName());
        String description = category.getDescription();
        // A null description is set as "" and blank text hides the view, so a recycled row never
        // shows an earlier row's description.
        holder.description.setText(description == null ? "" : description);
        holder.description.setVisibility(description == null || description.trim().isEmpty() ? View.GONE : View.VISIBLE);
        // The checked state is set on every bind because holders are reused; otherwise a recycled
        // row would keep its old check.
        holder.radio.setChecked(position == activity.selectedIndex);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, since the bound position can be stale. During a
            // layout change it can be NO_POSITION (-1), which leaves no row checked.
            activity.selectedIndex = holder.getAdapterPosition();
            // A full refresh is needed so the row that was checked before is unchecked too.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /** One category row. */
    public static final class CategoryHolder extends RecyclerView.ViewHolder {
        public final RadioButton radio;
        public final TextView name;
        public final TextView description;

        CategoryHolder(View view) {
            super(view);
            radio = view.findViewById(R.id.app_category_radio);
            name = view.findViewById(R.id.app_category_name);
            description = view.findViewById(R.id.app_category_description);
        }
    }
}
