package callback;

import app.view.callback.BaseView;

/**
 * The Google Drive course detail screen (fragments.DialogHolder): CourseViewModel fills it from the
 * selected Drive course and runs its demo request, demo OTP and payment calls.
 */
public interface DriveDetailView extends BaseView {
}
