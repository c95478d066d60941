package helper;

import java.util.TimerTask;

import app.billing.ApiVersionStore;

/**
 * Timer task scheduled by CourseViewModel.fetchMyCourses for the moment the first bought course
 * expires: it marks the cached course list as stale, so the next fetch goes to the network.
 */
public final class VersionResetTask extends TimerTask {
    public final ApiVersionStore versionStore;

    public VersionResetTask(ApiVersionStore versionStore) {
        this.versionStore = versionStore;
    }

    @Override
    public void run() {
        versionStore.resetVersion("NORMAL_COURSE_LIST_API_VERSION");
    }
}
