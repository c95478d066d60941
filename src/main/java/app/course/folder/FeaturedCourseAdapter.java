/*
 * Lists featured courses with thumbnail, name and rupee price, either as a horizontal strip or as
 * full-width vertical rows. On a tap the course goes to the host first and the detail activity is
 * then started, so the host is how the chosen course reaches that screen.
 */
package app.course.folder;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import app.view.callback.CourseHostView;
import app.view.callback.CoursePricingListener;

/**
 * The home screen's featured (normal) courses: picture, name and price; a tap selects the course
 * (the host stores it) and opens its detail screen.
 */
public final class FeaturedCourseAdapter extends RecyclerView.Adapter<FeaturedCourseAdapter.CourseHolder> {

    public final Activity activity;
    public final CourseHostView host;
    public final List<CourseModel> courses;
    public final CoursePricingListener pricingListener;
    /**
     * True keeps the layout's own item width; false stretches each row to the parent's width.
     */
    public final boolean horizontal;

    public FeaturedCourseAdapter(Activity activity, CourseHostView host, List<CourseModel> courses,
            CoursePricingListener pricingListener, boolean horizontal) {
        this.activity = activity;
        this.host = host;
        this.courses = courses;
        this.pricingListener = pricingListener;
        this.horizontal = horizontal;
    }

    @NonNull
    @Override
    public CourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_list_item, parent, false);
        if (!horizontal) {
            // Inflating with parent (attachToRoot false) gives the view layout params, so
            // getLayoutParams() is set here and its width can be changed before the holder is
            // made.
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new CourseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseHolder holder, int position) {
        CourseModel course = courses.get(position);
        holder.name.setText(course.getCourseName());
        // The price is a rupee sign, a space and the model's value, e.g. a price of 499 reads "₹
        // 499".
        holder.price.setText("\u20B9 " + course.getPrice());
        // Glide ties the load to the image view, so a recycled row's new request replaces the old
        // one.
        Glide.with(holder.image).load(course.getCourseThumbnail()).into(holder.image);
        // Built on each bind to capture this row's course; host.onCourseOpen runs before
        // startActivity and the Intent carries no extras, so the detail screen gets the course
        // only through the host.
        View.OnClickListener open = v -> {
            host.onCourseOpen(course);
            activity.startActivity(new Intent(activity, CourseDetailActivity.class));
        };
        holder.itemView.setOnClickListener(open);
        // The whole row and the details button share the same action.
        holder.button.setOnClickListener(open);
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public static final class CourseHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView price;
        public final Button button;

        CourseHolder(View view) {
            super(view);
            image = view.findViewById(R.id.course_image);
            name = view.findViewById(R.id.course_name);
            price = view.findViewById(R.id.course_price);
            button = view.findViewById(R.id.view_details);
        }
    }
}
