/*
 * Keeps its own list of teacher courses, replaced as a whole through setItems, and binds each
 * course's thumbnail, name and price. The row and its details button share one
 * TeacherPaidCourseClickListener built from this adapter and the course, so both taps run the same
 * action. activity and viewModel are public on the adapter that the listener receives.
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
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A teacher's paid courses: each row shows the course's picture, name and price; a tap stores the
 * course as the selected teacher course and asks the host screen to open its details
 * (TeacherPaidCourseClickListener).
 */
public class TeacherPaidCourseAdapter extends RecyclerView.Adapter<TeacherPaidCourseAdapter.ViewHolder> {

    /** The screen that shows the selected course's details. */
    public interface TeacherCourseHost {
        void openCourseDetails();
    }

    public final TeacherCourseHost activity;
    public final CourseViewModel viewModel;
    /**
     * Owned by the adapter. Changing it through setItems makes sure notifyDataSetChanged follows.
     */
    public final List<TeacherPaidCourseModel> items = new ArrayList<>();

    public TeacherPaidCourseAdapter(TeacherCourseHost activity, CourseViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    public void setItems(List<TeacherPaidCourseModel> list) {
        // Clears and then copies, so the caller's list is not kept, and passing null leaves the
        // list empty.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // A full refresh with no per-item animations, since any number of rows may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TeacherPaidCourseModel course = items.get(position);
        holder.name.setText(course.getCourseName());
        // Adds a rupee sign and a space before the price as given: a price of 499 shows "₹ 499".
        holder.price.setText("₹ " + course.getPrice());
        Glide.with(holder.image).load(course.getCourseThumbnail()).into(holder.image);
        // A single listener instance is set on both the whole row and the details button.
        TeacherPaidCourseClickListener clickListener = new TeacherPaidCourseClickListener(this, course);
        holder.itemView.setOnClickListener(clickListener);
        holder.detailsButton.setOnClickListener(clickListener);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView price;
        public final View detailsButton;

        /**
         * Looks up the four views once per holder, so each bind only fills them.
         */
        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.course_image);
            name = view.findViewById(R.id.course_name);
            price = view.findViewById(R.id.course_price);
            detailsButton = view.findViewById(R.id.view_details);
        }
    }
}
