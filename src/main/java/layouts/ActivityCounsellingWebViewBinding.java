package layouts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import ui.ToolbarBinding;

/**
 * View binding of the counselling web-view screen (activity_counselling_web_view): the toolbar
 * and the web view under it. The build merged it with other bindings of the same shape, so its
 * fields are general types and variant tells which layout it was built for.
 */
public final class ActivityCounsellingWebViewBinding {
    public final int variant;

    public final LinearLayout root;

    public final Object toolbarBinding;

    public final View webView;

    public ActivityCounsellingWebViewBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding toolbarBinding,
                                             @NonNull View webView, int variant) {
        this.variant = variant;
        this.root = root;
        this.toolbarBinding = toolbarBinding;
        this.webView = webView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
