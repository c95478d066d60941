/*
 * OMR screen callbacks: show the TestOmrModel, move to the next item, toggle an active state, and
 * close.
 */
package app.view.callback;

import com.tornevo.core.model.TestOmrModel;

public interface OmrView extends BaseView {
    void onOmrNext();
    void showOmr(TestOmrModel data);
    void setOmrState(boolean active);
    void close();
}
