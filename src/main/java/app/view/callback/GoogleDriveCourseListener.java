package app.view.callback;

import callback.DrivePaymentView;

/** The Google Drive course screen (GoogleDriveCourseActivity): it pays for the Drive course chosen on it. */
public interface GoogleDriveCourseListener extends DrivePaymentView {
}
