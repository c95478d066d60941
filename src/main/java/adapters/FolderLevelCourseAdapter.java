package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.CourseModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One level of the folder-course tree (FolderLevelCoursesActivity): a folder row opens the next
 * level; a course row opens its detail screen, and its button opens the contents of a bought
 * course or buys it.
 */
public class FolderLevelCourseAdapter extends RecyclerView.Adapter<FolderLevelCourseAdapter.ViewHolder> {

    /** The screen that acts on a tapped row. */
    public interface Listener {
        /** "Buy" on a course row. */
        void onCourseClicked(CourseModel course);

        /** A course row: its detail screen. */
        void onCourseSelected(CourseModel course);

        /** "View" on a bought course: its contents. */
        void onCourseContents(CourseModel course);

        /** A folder row: the next level. */
        void onFolderCourseClicked(CourseModel course);

        /** The parent level is back on screen (parent id, its name). */
        default void onOrderSelected(String parentId, String name) {
        }
    }

    public final Context context;
    public final Listener listener;
    /** The rows; the screen replaces the list and notifies. */
    public List<CourseModel> courseList = new ArrayList<>();

    public FolderLevelCourseAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** A row is a folder when the backend marks its type "folder". */
    public static boolean isFolder(CourseModel course) {
        return "folder".equalsIgnoreCase(course.getType());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_level_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseModel course = courseList.get(position);
        holder.name.setText(course.getCourseName());
        Glide.with(context).load(course.getCourseThumbnail()).placeholder(R.drawable.sample_image_placeholder).into(holder.thumbnail);
        if (isFolder(course)) {
            holder.price.setVisibility(View.GONE);
            holder.action.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(view -> listener.onFolderCourseClicked(course));
            return;
        }
        holder.price.setVisibility(View.VISIBLE);
        holder.price.setText("\u20b9 " + course.getPrice());
        holder.action.setVisibility(View.VISIBLE);
        boolean bought = "1".equals(course.getIsPaid());
        holder.action.setText(bought ? R.string.view_course_label : R.string.buy_now_label);
        holder.action.setOnClickListener(view -> {
            if (bought) {
                listener.onCourseContents(course);
            } else {
                listener.onCourseClicked(course);
            }
        });
        holder.itemView.setOnClickListener(view -> listener.onCourseSelected(course));
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView name;
        public final TextView price;
        public final Button action;

        public ViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.folder_course_thumbnail);
            name = view.findViewById(R.id.folder_course_name);
            price = view.findViewById(R.id.folder_course_price);
            action = view.findViewById(R.id.folder_course_action);
        }
    }
}
