/*
 * Copies the given categories into its own list once at construction, so later changes to the
 * caller's list are not seen and a null list gives no rows. Each bind sets the name and loads the
 * logo with Glide, then picks the row's click listener by the listener's concrete type; both kinds
 * are built from this adapter and the row's category.
 */
package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.fragments.CourseCategoryFragment;
import app.listeners.ActionClickListener4;
import app.listeners.ClickActionListener;

/**
 * The exam categories of the courses: one row (logo, name) per category. A tap opens the
 * category's courses on the course category page, or selects the category's tab on a tabbed page.
 */
public class CourseCategoryHolder extends RecyclerView.Adapter<CourseCategoryHolder.ViewHolder> {

    /** The page showing the categories. */
    public interface Listener {
    }

    /** The course category page's side of the list. */
    public interface CourseCategoryListener extends Listener {
    }

    /**
     * Both listener interfaces declare no methods, so this field is used here only for its type
     * test in onBindViewHolder.
     */
    public final CourseCategoryListener listener;
    public final List<CourseCategoryItem> categories = new ArrayList<>();

    public CourseCategoryHolder(List<CourseCategoryItem> categories, CourseCategoryListener listener) {
        this.listener = listener;
        if (categories != null) {
            this.categories.addAll(categories);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseCategoryItem item = categories.get(position);
        holder.name.setText(item.getExamCategory());
        // Glide's into replaces any load still pending on a recycled view, so a late logo from an
        // earlier category does not land on this row.
        Glide.with(holder.logo).load(item.getLogo()).into(holder.logo);
        // Checked on every bind: a CourseCategoryFragment listener gets ActionClickListener4 with
        // 11, while any other listener, null included, gets ClickActionListener with 17.
        holder.itemView.setOnClickListener(listener instanceof CourseCategoryFragment
                ? new ActionClickListener4(this, item, 11)
                : new ClickActionListener(this, item, 17));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.course_category_logo);
            name = itemView.findViewById(R.id.course_category_name);
        }
    }
}
