/*
 * Single callback that receives video doubts as VideoDoubtUserDataModel items.
 */
package app.view.callback;

import com.tornevo.core.model.VideoDoubtUserDataModel;

import java.util.List;

public interface VideoDoubtView extends BaseView {
    void showVideoDoubts(List<VideoDoubtUserDataModel> dataList);
}
