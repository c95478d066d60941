/*
 * Groups the job list screen's root, recycler and no-data view for the caller that found them; it
 * does no lookups and only stores references.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.navigation.i_2;
import androidx.recyclerview.widget.RecyclerView;

// View binding of fragment_job_notification: the job list and the no-data block.
public final class FragmentJobNotificationBinding {

    public final LinearLayout rootView;

    public final RecyclerView jobsRecycler;

    public final i_2 noDataLayout;

    /**
     * No null checks are made here.
     */
    public FragmentJobNotificationBinding(LinearLayout rootView, RecyclerView jobsRecycler, i_2 noDataLayout) {
        this.rootView = rootView;
        this.jobsRecycler = jobsRecycler;
        this.noDataLayout = noDataLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
