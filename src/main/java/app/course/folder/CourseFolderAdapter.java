/*
 * Keeps its own list of courses, empty until setItems clears it, copies in the given list and
 * redraws every row. Each bind shows the name and thumbnail and attaches a new
 * CourseFolderClickListener holding this adapter, whose public listener field is the
 * CourseFolderListener, together with the course and a mode chosen from its folder flag.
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
import com.tornevo.core.model.CourseModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Courses and folder courses in one list: a tap on a row reports a course click, or a folder
 * click for a folder-wise course ("folder_wise_course" = "1"), to the listener.
 */
public class CourseFolderAdapter extends RecyclerView.Adapter<CourseFolderAdapter.ViewHolder> {

    /** Told which course or folder was tapped. */
    public interface CourseFolderListener {
        void onCourseClicked(CourseModel course);

        void onFolderClicked(CourseModel folder);
    }

    public final CourseFolderListener listener;
    public final List<CourseModel> items = new ArrayList<>();

    public CourseFolderAdapter(CourseFolderListener listener) {
        this.listener = listener;
    }

    /**
     * A null list leaves the adapter empty; only the references are copied, so later edits to the
     * caller's list are not seen until the next call.
     */
    public void setItems(List<CourseModel> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_folder_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseModel course = items.get(position);
        holder.name.setText(course.getCourseName());
        Glide.with(holder.image).load(course.getCourseThumbnail()).into(holder.image);
        // Only the exact string "1" counts: "0", "true" or null give a plain course, and calling
        // equals on the literal keeps a null flag from throwing.
        boolean folder = "1".equals(course.getFolderWiseCourse());
        // Mode 1 for a folder and 0 otherwise, fixed in the listener at bind time.
        holder.itemView.setOnClickListener(new CourseFolderClickListener(this, course, folder ? 1 : 0));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.course_image);
            name = view.findViewById(R.id.course_name);
        }
    }
}
