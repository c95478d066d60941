/*
 * Delivers the testimonial list; onTestimonialsEmpty defaults to a no-op for screens that ignore
 * it.
 */
package app.view.callback;

import com.tornevo.core.model.TestimonialsDataModel;

import java.util.List;

public interface TestimonialView extends BaseView {
    void showTestimonials(List<TestimonialsDataModel> testimonials);
    default void onTestimonialsEmpty() { }
}
