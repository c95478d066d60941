package listener;

import app.view.callback.BaseView;

/** Screen that loads quick links through QuickLinkViewModel (the quick links screen). */
public interface QuickLinkView extends BaseView {
}
