// Stands in for Play Core's in-app review request (Play Core internals under an invented name): when
// the service connection runs it, it answers the review-flow task. There is no Play Store, so the
// answer is a no-op ReviewInfo: the flow completes and shows nothing.
package support;

import com.google.android.play.core.review.ReviewInfo;

import reviewimpl.ReviewService;
import utils.TaskSource;

public class ReviewRequestTask implements Runnable {
    private final ReviewService service;
    private final TaskSource<ReviewInfo> errorSource;
    private final TaskSource<ReviewInfo> resultSource;

    /**
     * errorSource is failed if the request cannot be made, resultSource gets the answer (the app
     * passes the same source twice). kind: the id R8 gave this class when it merged it with others.
     */
    public ReviewRequestTask(ReviewService service, TaskSource<ReviewInfo> errorSource, TaskSource<ReviewInfo> resultSource, int kind) {
        this.service = service;
        this.errorSource = errorSource;
        this.resultSource = resultSource;
    }

    @Override
    public void run() {
        try {
            ReviewService.LOGGER.log(4, "requestInAppReview answered without the Play Store (%s)", new Object[]{service.packageName});
            resultSource.trySetResult(new ReviewInfo());
        } catch (RuntimeException e) {
            errorSource.trySetException(e);
        }
    }
}
