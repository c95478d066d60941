/*
 * Delivers the drive course list and takes selection, refresh and empty-state callbacks, none of
 * which has a default.
 */
package app.view.callback;

import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.List;

public interface DriveCourseView extends BaseView {
    void showDriveCourses(List<GoogleDriveCourseModel> data);
    void onDriveCourseSelected(GoogleDriveCourseModel course);
    void onDriveRefresh();
    void onDriveEmpty();
}
