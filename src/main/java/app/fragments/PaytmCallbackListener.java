package app.fragments;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages the job list: when the list is scrolled down to its end, a loading row is appended and the
 * next page is requested from the offset of the jobs already shown.
 */
public final class PaytmCallbackListener extends RecyclerView.OnScrollListener {

    private final JobNotificationFragment fragment;

    public PaytmCallbackListener(JobNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0 || fragment.loadingMore || recyclerView.canScrollVertically(1)) {
            return;
        }
        int shown = fragment.adapter.items.size();
        if (shown == 0) {
            return;
        }
        fragment.loadingMore = true;
        fragment.adapter.items.add(null);
        fragment.adapter.notifyItemInserted(shown);
        fragment.jobViewModel.getJobNotification(fragment.subjectId, shown, fragment);
    }
}
