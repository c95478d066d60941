/*
 * One GeneralModel arrives for display, along with an argument-free refresh request.
 */
package app.view.callback;

import com.tornevo.core.model.GeneralModel;

public interface GeneralView extends BaseView {
    void showGeneral(GeneralModel data);
    void onGeneralRefresh();
}
