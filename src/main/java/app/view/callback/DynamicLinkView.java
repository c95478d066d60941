/*
 * Either a failure message or a DynamicLinkModel reaches the implementer.
 */
package app.view.callback;

import com.tornevo.core.model.DynamicLinkModel;

public interface DynamicLinkView extends BaseView {
    void onLinkFailure(String message);

    void onDynamicLink(DynamicLinkModel dynamicLink);
}
