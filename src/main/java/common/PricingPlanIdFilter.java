package common;

import com.tornevo.core.model.CoursePricingPlansModel;

import java.util.function.Predicate;

/** Keeps the pricing plan whose id is the stored plan id (id 0; SliderCourseActivity.getPayableAmount). */
public final class PricingPlanIdFilter implements Predicate<CoursePricingPlansModel> {
    public final String planId;
    public final int id;

    public PricingPlanIdFilter(String planId, int id) {
        this.planId = planId;
        this.id = id;
    }

    @Override
    public boolean test(CoursePricingPlansModel plan) {
        return planId.equals(plan.getId());
    }
}
