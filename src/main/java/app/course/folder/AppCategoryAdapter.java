/*
 * Shows each category's name as one RecyclerView row, backed by the list given to the constructor.
 * Both the count and the binding read that list directly, so changes to it appear only once the
 * adapter is notified.
 */
package app.course.folder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.officers_academy.R;

import java.util.List;

/**
 * The home screen's row of app categories (exams the user can follow); a tap opens the category
 * chooser.
 */
public final class AppCategoryAdapter extends RecyclerView.Adapter<AppCategoryAdapter.CategoryHolder> {

    /**
     * Kept by reference as passed; the adapter makes no copy.
     */
    public final List<AppCategoryDataModel> categories;

    public AppCategoryAdapter(List<AppCategoryDataModel> categories) {
        this.categories = categories;
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        holder.name.setText(categories.get(position).getName());
        // The listener uses neither the position nor the category, so every row opens the same
        // chooser screen. It is set again on each bind, which replaces any listener left from the
        // holder's earlier use.
        holder.itemView.setOnClickListener(v ->
                v.getContext().startActivity(new Intent(v.getContext(), PreferenceCategoryActivity.class)));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static final class CategoryHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        CategoryHolder(View view) {
            super(view);
            // This cast throws ClassCastException if the layout's root is not a TextView.
            name = (TextView) view;
        }
    }
}
