package app.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.officers_academy.R;

import app.view.callback.CourseActionView;
import app.view.callback.DiscountView;
import utils.AppUtils;

/**
 * The course detail page: shows the course selected in CourseViewModel (SELECTED_COURSE) and starts
 * its purchase through the host screen (or offers its demo request), or opens it when it is
 * already bought.
 */
public class CourseDetailFragment2 extends BaseFragment implements CourseActionView, DiscountView {
    /** Request code of the screens this page starts for a result. */
    public static int requestCode = 1001;

    /** Page of the course's related lists; a coupon refresh restarts it at 0. */
    public int pageNumber;
    public CourseViewModel courseViewModel;
    public CourseModel selectedCourse;

    public ImageView imageView;
    public TextView titleText;
    public TextView priceText;
    public TextView descriptionText;
    public Button buyButton;
    public Button viewButton;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_detail2, container, false);
        imageView = view.findViewById(R.id.course_detail_image);
        titleText = view.findViewById(R.id.course_detail_title);
        priceText = view.findViewById(R.id.course_detail_price);
        descriptionText = view.findViewById(R.id.course_detail_description);
        buyButton = view.findViewById(R.id.course_detail_buy);
        viewButton = view.findViewById(R.id.course_detail_view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        courseViewModel.getSelectedCourse(this);
        buyButton.setOnClickListener(v -> onCourseStart());
        viewButton.setOnClickListener(v -> openCourse());
    }

    @Override
    public void showCourse(CourseModel course) {
        selectedCourse = course;
        titleText.setText(course.getCourseName());
        priceText.setText(String.format("%s %s", getResources().getString(R.string.rs), courseViewModel.getTransactionPrice(course.getPrice() == null ? "0" : course.getPrice())));
        descriptionText.setText(course.getCourseDescription());
        Glide.with(this).load(course.getCourseThumbnail()).placeholder(R.drawable.app_logo).into(imageView);
        boolean bought = "1".equals(course.getIsPaid());
        buyButton.setVisibility(bought ? View.GONE : View.VISIBLE);
        viewButton.setVisibility(bought ? View.VISIBLE : View.GONE);
        // A course not bought yet can be tried first: its demo request (CourseDemoFragment).
        if (!bought && getChildFragmentManager().findFragmentById(R.id.course_detail_demo) == null) {
            Bundle arguments = new Bundle();
            arguments.putSerializable("courseModel", course);
            Fragment demo = new CourseDemoFragment();
            demo.setArguments(arguments);
            getChildFragmentManager().beginTransaction().replace(R.id.course_detail_demo, demo).commitNow();
        }
    }

    /** "Buy": the host's purchase flow (plans, add-ons, then payment), or the direct payment. */
    @Override
    public void onCourseStart() {
        Activity host = getActivity();
        if (selectedCourse == null || host == null) {
            return;
        }
        if (host instanceof CourseActivity && !AppUtils.isEmptyList(selectedCourse.getPricingPlans())) {
            ((CourseActivity) host).showPricingPlans(selectedCourse);
        } else if (host instanceof CourseActivity) {
            ((CourseActivity) host).showPurchaseOptions(selectedCourse, "-1");
        } else if (host instanceof CategorizedCourseActivity) {
            ((CategorizedCourseActivity) host).showPurchaseOptions(selectedCourse, "-1");
        } else if (host instanceof CourseActionView) {
            courseViewModel.callPaymentApi((CourseActionView) host, selectedCourse, 0, 0, 0);
        } else {
            courseViewModel.callPaymentApi(this, selectedCourse, 0, 0, 0);
        }
    }

    /** A bought course opens on the host's course screen (a folder course on its folder tabs). */
    public void openCourse() {
        Activity host = getActivity();
        if (host instanceof CourseActivity) {
            ((CourseActivity) host).openCourse(selectedCourse, selectedCourse.getId(), selectedCourse.getTest_series_id(), selectedCourse.getIsPaid());
        }
    }

    @Override
    public void onCourseEnd() {
    }

    @Override
    public void onCourseRetry() {
    }

    @Override
    public void onCourseCancel() {
        showToast(getResources().getString(R.string.demo_course_already_activated));
    }

    @Override
    public void showDiscount(DiscountModel discount) {
        onDiscountRefresh();
    }

    /** A coupon was applied or removed: the price shown is recomputed. */
    @Override
    public void onDiscountRefresh() {
        if (selectedCourse != null && priceText != null) {
            showCourse(selectedCourse);
        }
    }

    @Override
    public void onRetryClick() {
        showLoading();
    }
}
