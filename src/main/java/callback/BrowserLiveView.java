package callback;

import app.view.callback.BaseView;

/**
 * A screen that follows whether the teacher is sharing a browser screen in a live class; the
 * Firebase view model switches its layout (declares nothing new).
 */
public interface BrowserLiveView extends BaseView {
}
