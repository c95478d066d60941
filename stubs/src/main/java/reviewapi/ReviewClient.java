// Stands in for Play Core's ReviewManager implementation (Play Core internals under an invented
// name; ReviewManagerFactory.create(context) makes one). Without a Play Store, a review flow is
// always granted as a no-op and launching it completes at once without showing anything.
package reviewapi;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.Task;

import reviewimpl.ReviewService;
import support.ReviewRequestTask;
import utils.TaskSource;

public class ReviewClient implements ReviewManager {
    public final ReviewService service;

    public ReviewClient(ReviewService service) {
        this.service = service;
    }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        ReviewService.LOGGER.log(4, "requestInAppReview (%s)", new Object[]{service.packageName});
        TaskSource<ReviewInfo> source = new TaskSource<>(0);
        service.connection.post(new ReviewRequestTask(service, source, source, 0));
        return source.task;
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        TaskSource<Void> source = new TaskSource<>(0);
        source.trySetResult(null);
        return source.task;
    }
}
