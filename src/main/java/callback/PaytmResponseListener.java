package callback;

import app.view.callback.BaseView;

/** Screen that asks RecordedUpcomingViewModel for a course's recorded and upcoming classes. */
public interface PaytmResponseListener extends BaseView {
}
