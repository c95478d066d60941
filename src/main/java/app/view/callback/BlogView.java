/*
 * Single callback that hands a list of NewBlogsDataModel items to the screen.
 */
package app.view.callback;

import com.tornevo.core.model.NewBlogsDataModel;

import java.util.List;

public interface BlogView extends BaseView {
    void showBlogs(List<NewBlogsDataModel> blogList);
}
