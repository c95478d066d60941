package app.binding;

import android.view.View;

/** View binding of a testimonial row (item_testimonial): its root, whose tap opens the testimonial. */
public final class TestimonialItemBinding {

    public final View rootView;

    public TestimonialItemBinding(View rootView) {
        this.rootView = rootView;
    }

    public static TestimonialItemBinding bind(View rootView) {
        return new TestimonialItemBinding(rootView);
    }

    public View getRoot() {
        return rootView;
    }
}
