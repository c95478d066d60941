/*
 * Callback pair: either an error string or a BharatXDataModel result is handed to the implementer.
 */
package app.view.callback;

import com.tornevo.core.model.BharatXDataModel;

public interface BharatXView extends BaseView {
    void onBharatXError(String error);
    void showBharatX(BharatXDataModel data);
}
