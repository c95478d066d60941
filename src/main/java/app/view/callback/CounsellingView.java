/*
 * Delivers the counselling list and takes select-by-id and refresh callbacks.
 */
package app.view.callback;

import com.tornevo.core.model.CounsellingDataModel;

import java.util.List;

public interface CounsellingView extends BaseView {
    void showCounsellingList(List<CounsellingDataModel> list);
    void onCounsellingSelect(String id);
    void onCounsellingRefresh();
    /**
     * The no-op default means only screens that care need to override this.
     */
    default void onCounsellingStart() { }
}
