package listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.officers_academy.R;

import app.course.folder.PricingPlansAdapter;
import utils.AppUtils;

/**
 * FitAppSliderCourseActivity's click listener, picked by id. 0: the demo OTP dialog's cancel
 * closes it. 1: "Buy course" starts the purchase: without pricing plans at once (plan "-1"),
 * otherwise through the plan sheet (a plan's pick reaches onPricePlanSelected).
 */
public final class ClickListenerTwo implements View.OnClickListener {
    public final FitAppSliderCourseActivity activity;
    public final int id;

    public ClickListenerTwo(FitAppSliderCourseActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        FitAppSliderCourseActivity activity = this.activity;
        if (id == 0) {
            activity.otpDialog.dismiss();
            return;
        }
        if (activity.course == null) {
            return;
        }
        if (AppUtils.isEmptyList(activity.course.getPricingPlans())) {
            activity.processPurchase(activity.course, "-1");
            return;
        }
        RecyclerView plans = new RecyclerView(activity);
        plans.setLayoutManager(new LinearLayoutManager(activity));
        plans.setAdapter(new PricingPlansAdapter(activity.course, activity));
        activity.pricePlanDialog = new BottomSheetDialog(activity, R.style.SheetDialog);
        activity.pricePlanDialog.setContentView(plans);
        activity.pricePlanDialog.show();
    }
}
