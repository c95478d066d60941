package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.MultiActionClickListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The price plans of a course on the plans sheet: one row per plan (its title and price); a
 * tap hands the plan to the screen (PricingPlanListener), which goes on to the purchase options.
 */
public class PricingPlansAdapter extends RecyclerView.Adapter<PricingPlansAdapter.ViewHolder> {

    /** The screen told of the chosen plan. Screens name the callback differently; the default hands on. */
    public interface PricingPlanListener {
        default void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
            onPricePlanSelected(course, plan);
        }

        default void onPricePlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        }
    }

    /** The same callback under the names some screens implement. */
    public interface PricingPlansListener extends PricingPlanListener {
    }

    public interface Listener extends PricingPlanListener {
    }

    public final CourseModel course;
    public final PricingPlanListener listener;
    private final List<CoursePricingPlansModel> plans = new ArrayList<>();

    public PricingPlansAdapter(CourseModel course, PricingPlanListener listener) {
        this.course = course;
        this.listener = listener;
        if (course != null && course.getPricingPlans() != null) {
            plans.addAll(course.getPricingPlans());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pricing_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CoursePricingPlansModel plan = plans.get(position);
        holder.title.setText(plan.getTitle());
        holder.price.setText("₹ " + plan.getPrice());
        holder.itemView.setOnClickListener(new MultiActionClickListener(this, plan, 13));
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.pricing_plan_title);
            price = itemView.findViewById(R.id.pricing_plan_price);
        }
    }
}
