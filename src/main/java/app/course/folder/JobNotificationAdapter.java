/*
 * Shows job notifications in a list where a null entry stands for the loading row. getItemViewType
 * maps null to the loading layout and any other entry to a title row, and onBindViewHolder binds
 * only title rows. The caller edits items directly, so it adds and removes the null entry and
 * notifies the adapter itself. A tap on a job opens its link through the stored activity.
 */
package app.course.folder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.JobNotification;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;

/**
 * Paged list of job notifications of one kind (jobType 1 vacancies, 2 results, 3 admit cards). A
 * null item is the loading row shown while the next page is fetched. Tapping a job opens its link.
 */
public class JobNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view types. The loading type is chosen by a null entry, not by anything stored
     * in a model.
     */
    private static final int TYPE_JOB = 0;
    private static final int TYPE_LOADING = 1;

    public final int jobType;
    public final Activity activity;
    public final ArrayList<JobNotification> items = new ArrayList<>();

    public JobNotificationAdapter(int jobType, Activity activity) {
        this.jobType = jobType;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, items [job, job, null] give types 0, 0 and 1, so the third row is the
        // loading row.
        return items.get(position) == null ? TYPE_LOADING : TYPE_JOB;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADING) {
            // The loading row has nothing to bind, so an anonymous holder around the inflated view
            // is enough.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_job_loading, parent, false)) {
            };
        }
        return new JobViewHolder(inflater.inflate(R.layout.item_job_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows carry no data, and skipping them also keeps getTitle from being called on
        // the null entry.
        if (!(holder instanceof JobViewHolder)) {
            return;
        }
        JobNotification job = items.get(position);
        JobViewHolder jobHolder = (JobViewHolder) holder;
        jobHolder.title.setText(job.getTitle());
        jobHolder.itemView.setOnClickListener(view -> {
            // With a null or empty link the tap does nothing, instead of firing ACTION_VIEW with
            // an empty Uri.
            if (job.getLink() != null && !job.getLink().isEmpty()) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(job.getLink())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class JobViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        JobViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.job_title);
        }
    }
}
