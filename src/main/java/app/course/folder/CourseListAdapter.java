package app.course.folder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List of folder courses: each row shows the course's picture, name and price; tapping the row
 * opens it (CourseClickListener mode 1) and the details button shows its details (mode 0). A null
 * item is a "loading more" row. The host screen (a fragment or activity) is told what to open.
 */
public class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_COURSE = 0;
    private static final int TYPE_LOADING = 1;

    /** What the host screen does when a course is chosen. */
    public interface CourseAdapterListener {
        /** A course was picked from the list. */
        default void onCourseSelected(CourseModel course) {
        }

        /**
         * Shows the details of the course that was just stored as selected: on the host's course
         * screen, or on the course details screen.
         */
        default void showCourseDetails() {
            FragmentActivity host = hostActivity();
            if (host == null) {
                return;
            }
            CourseModel course = new ViewModelProvider((ViewModelStoreOwner) this).get(FolderCourseViewModel.class).getSelectedCourse();
            new ViewModelProvider(host).get(CourseViewModel.class).setSelectedCourse(course);
            if (host instanceof CourseActivity) {
                ((CourseActivity) host).showCourseDetail();
            } else if (host instanceof CategorizedCourseActivity) {
                ((CategorizedCourseActivity) host).showCourseDetail();
            } else {
                host.startActivity(new Intent(host, CourseDetailActivity.class));
            }
        }

        /** Opens a course the user has bought: on the host's course screen, or as My Course. */
        default void openPaidCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
            FragmentActivity host = hostActivity();
            if (host == null) {
                return;
            }
            new ViewModelProvider(host).get(CourseViewModel.class).setSelectedCourse(course);
            if (host instanceof CourseActivity) {
                ((CourseActivity) host).openMyCourse(courseId, testSeriesId, isPaid);
            } else {
                host.startActivity(new Intent(host, MyCourseActivity.class).putExtra("courseid", courseId)
                        .putExtra("testid", testSeriesId).putExtra("isPurchased", isPaid));
            }
        }

        /** The screen of the host (a fragment's activity, or the activity itself). */
        private FragmentActivity hostActivity() {
            return this instanceof Fragment ? ((Fragment) this).getActivity() : (FragmentActivity) this;
        }
    }

    public final CourseAdapterListener listener;
    /** The host screen (the same object as listener). */
    public final CourseAdapterListener activity;
    public final FolderCourseViewModel viewModel;
    /** True where the rows fill the list's width, false for a horizontal strip of cards. */
    public final boolean fullWidth;
    public List<CourseModel> courses = new ArrayList<>();

    /**
     * host must be a fragment or activity (it owns the view model). A list's reply may come after
     * its fragment has left its screen: the view model (it keeps the selected course in
     * preferences) is then the application's.
     */
    public CourseListAdapter(CourseAdapterListener host, boolean fullWidth) {
        this.listener = host;
        this.activity = host;
        this.fullWidth = fullWidth;
        this.viewModel = host instanceof Fragment && !((Fragment) host).isAdded() ? new FolderCourseViewModel(Appx.instance)
                : new ViewModelProvider((ViewModelStoreOwner) host).get(FolderCourseViewModel.class);
    }

    public List<CourseModel> getItems() {
        return courses;
    }

    /** Shows list in place of the current rows. */
    public void setItems(List<? extends CourseModel> list) {
        courses = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /** The R8 names the paged lists call notifyItemInserted / notifyItemRemoved by. */
    public void m(int position) {
        notifyItemInserted(position);
    }

    public void p(int position) {
        notifyItemRemoved(position);
    }

    /** The R8 name SearchActivity calls setItems by. */
    public void A(List<CourseModel> list) {
        setItems(list);
    }

    public void updateItems(List<CourseModel> list) {
        setItems(list);
    }

    public void updateList(List<CourseModel> list) {
        setItems(list);
    }

    /** Adds list after the current rows. */
    public void addAll(List<CourseModel> list) {
        int start = courses.size();
        courses.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void addCourses(List<CourseModel> list) {
        addAll(list);
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public int getItemViewType(int position) {
        return courses.get(position) == null ? TYPE_LOADING : TYPE_COURSE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == TYPE_LOADING) {
            return new LoadingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_paged_loading, parent, false));
        }
        View view = LayoutInflater.from(context).inflate(R.layout.course_list_item, parent, false);
        if (fullWidth) {
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof CourseViewHolder)) {
            return;
        }
        CourseViewHolder row = (CourseViewHolder) holder;
        CourseModel course = courses.get(position);
        row.name.setText(course.getCourseName());
        row.price.setText("₹ " + course.getPrice());
        Glide.with(row.image).load(course.getCourseThumbnail()).into(row.image);
        row.itemView.setOnClickListener(new CourseClickListener(this, course, 1));
        row.detailsButton.setOnClickListener(new CourseClickListener(this, course, 0));
    }

    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView price;
        public final Button detailsButton;

        CourseViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.course_image);
            name = view.findViewById(R.id.course_name);
            price = view.findViewById(R.id.course_price);
            detailsButton = view.findViewById(R.id.view_details);
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View view) {
            super(view);
        }
    }
}
