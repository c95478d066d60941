package callback;

import app.view.callback.BaseView;

/**
 * A screen that pays for a Google Drive course (GoogleDriveCourseActivity): CourseViewModel starts the
 * payment and, once the order exists, hands it back to the screen's checkout.
 */
public interface DrivePaymentView extends BaseView {
}
