/*
 * Single callback that receives short items as a list of ShortsDataModel.
 */
package app.view.callback;

import com.tornevo.core.model.ShortsDataModel;

import java.util.List;

public interface ShortsView extends BaseView {
    void showShorts(List<ShortsDataModel> list);
}
