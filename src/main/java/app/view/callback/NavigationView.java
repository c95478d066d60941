/*
 * A navigation live class list, a loading flag and a course refresh signal make up this contract.
 */
package app.view.callback;

import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

public interface NavigationView extends BaseView {
    void showNavigationClasses(List<NavigationLiveClassDataModel> data);
    void setRecordLoading(boolean loading);
    void onCourseRefresh();
}
