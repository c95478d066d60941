package listeners;

import callback.BrowserLiveView;

/**
 * The live screen as its callbacks see it: the Firebase view model's browser-screen-share listener
 * (BrowserLiveView) and the end of the wait between two comments.
 */
public interface LiveViewCallback extends BrowserLiveView {
    /** Whether the user may send a comment now. */
    void setCanComment(boolean canComment);
}
