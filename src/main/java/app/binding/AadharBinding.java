package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import ui.ToolbarBinding;

/**
 * One binding class for two layouts (R8 merged them): the PDF web page (PdfWebViewActivity: a
 * WebView under the toolbar with download/export buttons in a floating menu) and a row whose
 * action text a tap on the row passes the click to (MultiActionClickListener3 10). Each
 * constructor fills the fields its layout's callers read; the others stay null.
 */
public final class AadharBinding {
    public final LinearLayout root;
    public final View fabMenu;
    public final View downloadFab;
    /** The download button under the name ActionClickListener hides it by. */
    public final View downloadButton;
    public final View exportFab;
    public final ToolbarBinding toolbarBinding;
    public final View webView;
    public final View actionText;

    /** The PDF web page. */
    public AadharBinding(LinearLayout root, View fabMenu, View downloadFab, View exportFab, ToolbarBinding toolbarBinding, View webView) {
        this.root = root;
        this.fabMenu = fabMenu;
        this.downloadFab = downloadFab;
        this.downloadButton = downloadFab;
        this.exportFab = exportFab;
        this.toolbarBinding = toolbarBinding;
        this.webView = webView;
        this.actionText = null;
    }

    /** The row with an action text. */
    public AadharBinding(LinearLayout root, View actionText) {
        this.root = root;
        this.actionText = actionText;
        this.fabMenu = null;
        this.downloadFab = null;
        this.downloadButton = null;
        this.exportFab = null;
        this.toolbarBinding = null;
        this.webView = null;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
