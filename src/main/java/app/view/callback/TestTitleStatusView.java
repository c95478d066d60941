/*
 * Reports a test's selected state as a boolean together with its TestTitleModel.
 */
package app.view.callback;

import com.tornevo.core.model.TestTitleModel;

public interface TestTitleStatusView extends BaseView {
    void setTestSelected(boolean isSelected, TestTitleModel test);
}
