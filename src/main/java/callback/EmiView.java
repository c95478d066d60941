package callback;

import app.view.callback.BaseView;

/** A screen that sends an EMI request (CourseViewModel.requestEmi) and shows its outcome dialog. */
public interface EmiView extends BaseView {
}
