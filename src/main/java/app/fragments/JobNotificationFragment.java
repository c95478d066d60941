/*
 * Lists the job notifications for one subject in a RecyclerView, with a no-data layout when there
 * is nothing to show. onCreateView binds the recycler and the placeholder, or throws naming the
 * missing view. onViewCreated reads subjectId and emptyLabel from the arguments, attaches the
 * adapter and a PaytmCallbackListener scroll listener, and requests the first batch with this
 * fragment as the callback. showJobs appends each delivered batch to adapter.items.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.i_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentJobNotificationBinding;
import app.course.folder.JobNotificationAdapter;
import utils.AppUtils;
import app.view.callback.PlaceholderView;
import views.ViewFinder;

import com.tornevo.core.model.JobNotification;
import com.tornevo.core.viewmodel.JobNotificationViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

public class JobNotificationFragment extends BaseFragment implements PlaceholderView {
    public FragmentJobNotificationBinding binding;
    /**
     * When true, showJobs treats the last adapter row as a loading placeholder and removes it
     * before appending; showJobs then sets this back to false.
     */
    public boolean loadingMore = false;
    public String emptyLabel;
    public JobNotificationViewModel jobViewModel;
    public JobNotificationAdapter adapter;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    public int subjectId;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_job_notification, null, false);
        // i tracks the id currently being looked up, so the exception names the first missing
        // view.
        int i = R.id.jobs_recycler;

        RecyclerView recycler = (RecyclerView) ViewFinder.findChildView(root, R.id.jobs_recycler);
        if (recycler != null) {
            i = R.id.no_data_layout;
            View noData = ViewFinder.findChildView(root, R.id.no_data_layout);
            if (noData != null) {
                i_2 no = i_2.b(noData);
                binding = new FragmentJobNotificationBinding((LinearLayout) root, recycler, no);
                return binding.getRoot();
            }
        }
        String missingId = root.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        jobViewModel =  new ViewModelProvider(this).get(JobNotificationViewModel.class);
        if (getArguments() != null) {
            // A page the system recreates has only its arguments (set by JobsCategoryFragment).
            subjectId = getArguments().getInt("subjectId");
            emptyLabel = getArguments().getString("emptyLabel");
        }

        adapter = new JobNotificationAdapter(subjectId, getActivity());
        binding.jobsRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
        binding.jobsRecycler.setAdapter(adapter);
        binding.jobsRecycler.addOnScrollListener(new PaytmCallbackListener(this));
        jobViewModel.getJobNotification(subjectId, 0, this);
    }

    /**
     * The empty state needs both an empty batch and an empty adapter, so an empty later page keeps
     * loaded jobs visible. For example, with 10 jobs shown, a 0-item page leaves the recycler
     * visible.
     */
    public final void showJobs(List<? extends JobNotification> list) {
        boolean listIsEmpty = (AppUtils.isNullOrEmpty(list) && adapter.getItemCount() == 0);
        binding.jobsRecycler.setVisibility(listIsEmpty ? View.GONE : View.VISIBLE);
        binding.noDataLayout.f().setVisibility(listIsEmpty ? View.VISIBLE : View.GONE);
        ((TextView) binding.noDataLayout.e_3).setText(String.format("%s is empty", emptyLabel));

        if(loadingMore){
            // Drop the trailing loading placeholder row
            ArrayList items = adapter.items;
            items.remove(items.size()-1);
            // After the removal, the list size equals the removed row's old index. For example, 11
            // rows with the placeholder at index 10 leave 10 rows, and position 10 is reported as
            // removed.
            adapter.notifyItemRemoved(adapter.items.size());
            loadingMore = false;
        }

        if (!AppUtils.isNullOrEmpty(list)) {
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
