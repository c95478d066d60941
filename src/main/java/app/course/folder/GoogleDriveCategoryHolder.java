/*
 * Shows course categories in a RecyclerView. Each row is inflated from item_course_category and
 * gets the category's exam-category text and a logo loaded by Glide. Its click listener is an
 * ActionClickListener4 built from this adapter, the row's item and the code 13. The constructor
 * copies the given entries into the adapter's own list, so later changes to the caller's list do
 * not reach the adapter, and a null list gives an empty one.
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

import app.listeners.ActionClickListener4;

/**
 * The categories of the Google Drive courses: one row (logo, name) per category; a tap opens the
 * category's Drive courses.
 */
public class GoogleDriveCategoryHolder extends RecyclerView.Adapter<GoogleDriveCategoryHolder.ViewHolder> {

    /** The Drive category page. */
    public interface GoogleDriveCategoryListener {
    }

    public final GoogleDriveCategoryListener listener;
    /**
     * The adapter's own list is never null, so getItemCount returns 0 even when the constructor
     * got null.
     */
    public final List<CourseCategoryItem> categories = new ArrayList<>();

    public GoogleDriveCategoryHolder(List<CourseCategoryItem> categories, GoogleDriveCategoryListener listener) {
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
        Glide.with(holder.logo).load(item.getLogo()).into(holder.logo);
        // The listener is set on every bind, so a recycled row's click refers to the item shown
        // now and not to the one it showed before.
        holder.itemView.setOnClickListener(new ActionClickListener4(this, item, 13));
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
