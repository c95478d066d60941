package app.course.folder;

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
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ClickActionListener;

/**
 * The folder courses in the new style: each row shows the course's picture, name and price. A
 * bought course opens its contents (tabs); any other opens its details, and its button buys it
 * (ClickActionListener 24: EMI or buy now). A null row is a loading placeholder.
 */
public final class FolderCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_COURSE = 0;
    private static final int TYPE_LOADING = 1;

    /**
     * What the screens showing the list do for a row. One screen names an action one way, another
     * another: each default hands on to the next name of the same action, so the first one the
     * screen implements handles it.
     */
    public interface NewCourseAdapterListener {

        /** A bought course: open its contents. */
        default void openCourseTabs(CourseModel course) {
            openFolderCourseTabs(course);
        }

        default void openFolderCourseTabs(CourseModel course) {
            onCourseTabsClicked(course);
        }

        default void onCourseTabsClicked(CourseModel course) {
            onCourseTabsRequested(course);
        }

        default void onCourseTabsRequested(CourseModel course) {
            openCourseContents(course);
        }

        default void openCourseContents(CourseModel course) {
            openFolderCourseFromList(course);
        }

        default void openFolderCourseFromList(CourseModel course) {
        }

        /** The course was chosen from an offer card: open its contents. */
        default void openFolderCourseTabsFromCard(CourseModel course) {
            openFolderCourseTabs(course);
        }

        /** A course not bought yet: open its details. */
        default void openCourse(CourseModel course) {
            openCourseDetail(course);
        }

        default void openCourseDetail(CourseModel course) {
            onCourseClicked(course);
        }

        default void onCourseClicked(CourseModel course) {
            openFolderCourseExplore(course);
        }

        default void openFolderCourseExplore(CourseModel course) {
            openFolderCourse(course);
        }

        default void openFolderCourse(CourseModel course) {
        }

        /** Buy with EMI (the course allows it). */
        default void onEmiPayClick(CourseModel course) {
            onBuyNowClick(course);
        }

        /** Buy now. */
        default void onBuyNowClick(CourseModel course) {
            checkAadharAndOpen(course);
        }

        /** The purchase flow (after the Aadhaar check where the course asks for it). */
        default void checkAadharAndOpen(CourseModel course) {
            openCourse(course);
        }

        default void onFolderCourseSelected(CourseModel course) {
        }

        default void onCourseDismissed(CourseModel course) {
        }

        default void showDemoDialog() {
        }

        default void onLoadStart() {
        }

        default void onLoadComplete() {
        }

        /** The search screen's own actions, which reach it through this listener too. */
        default void openTestSeries() {
        }

        default void onPlaybackError(String error) {
        }

        default void selectQuizTestSeries(QuizTestSeriesDataModel quizTestSeries) {
        }

        default void selectTestSeries(TestSeriesModel testSeries) {
        }

        default void onMyTestSeriesToggled(boolean isMyTestSeries) {
        }

        default void onCourseChanged(CourseModel course) {
        }

        default void onRecordFilterChanged(int position, String regex) {
        }

        default void onDownloadProgress(int percentage, int speed, String videoName, String eta) {
        }

        default void onDownloadUpdate(int percent, int speed, String fileName, String eta) {
        }
    }

    public final Context context;
    public final NewCourseAdapterListener listener;
    public final boolean isHome;
    public final CourseListAdapter.CourseAdapterListener courseListener;
    /** The rows; null entries are loading placeholders. */
    public List<CourseModel> courses = new ArrayList<>();

    public FolderCourseAdapter(Context context, NewCourseAdapterListener listener, boolean isHome,
            CourseListAdapter.CourseAdapterListener courseListener) {
        this.context = context;
        this.listener = listener;
        this.isHome = isHome;
        this.courseListener = courseListener;
    }

    public List<CourseModel> getItems() {
        return courses;
    }

    public List<CourseModel> getCourses() {
        return courses;
    }

    /** Shows list in place of the current rows. */
    public void setCourses(List<? extends CourseModel> list) {
        courses = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void setItems(List<? extends CourseModel> list) {
        setCourses(list);
    }

    public void updateItems(List<? extends CourseModel> list) {
        setCourses(list);
    }

    /** The R8 name SearchActivity calls setCourses by. */
    public void A(List<? extends CourseModel> list) {
        setCourses(list);
    }

    /** Adds list after the current rows. */
    public void addAll(List<? extends CourseModel> list) {
        if (list == null) {
            return;
        }
        int start = courses.size();
        courses.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void addCourses(List<? extends CourseModel> list) {
        addAll(list);
    }

    /** The R8 names the paged lists call notifyItemInserted / notifyItemRemoved by. */
    public void m(int position) {
        notifyItemInserted(position);
    }

    public void p(int position) {
        notifyItemRemoved(position);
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
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADING) {
            return new LoadingHolder(inflater.inflate(R.layout.item_paged_loading, parent, false));
        }
        View view = inflater.inflate(R.layout.course_list_item, parent, false);
        view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        return new CourseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof CourseHolder)) {
            return;
        }
        CourseHolder row = (CourseHolder) holder;
        CourseModel course = courses.get(position);
        boolean bought = "1".equals(course.getIsPaid());
        row.name.setText(course.getCourseName());
        row.price.setText(bought ? "" : "\u20B9 " + course.getPrice());
        Glide.with(row.image).load(course.getCourseThumbnail()).into(row.image);
        row.itemView.setOnClickListener(v -> {
            if (bought) {
                listener.openCourseTabs(course);
            } else {
                listener.openCourse(course);
            }
        });
        if (bought) {
            row.button.setText("Open");
            row.button.setOnClickListener(v -> listener.openCourseTabs(course));
        } else {
            row.button.setText(course.getShowEmiPay() == 1 ? "Buy with EMI" : "Buy now");
            row.button.setOnClickListener(new ClickActionListener(course, this, 24));
        }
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

    public static final class LoadingHolder extends RecyclerView.ViewHolder {
        LoadingHolder(View view) {
            super(view);
        }
    }
}
