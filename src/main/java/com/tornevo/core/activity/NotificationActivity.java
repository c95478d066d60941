/*
 * Hosts NotificationListFragment under a fixed title and resets the stored unread count each time
 * the screen resumes. The fragment reads the notification list from the activity-scoped
 * NotificationViewModel and reverses its order. It then shows the list in a RecyclerView through
 * NotificationAdapter, and shows the empty view when the list has nothing in it.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.viewmodel.NotificationViewModel;
import com.tornevo.officers_academy.R;

import java.util.Collections;
import java.util.List;

import app.course.folder.NotificationAdapter;
import app.fragments.BaseFragment;
import com.tornevo.core.model.NotificationData;

/**
 * Notifications (MainActivity's bell, bottom bar NOTIFICATIONS): the push notifications received
 * so far, newest first; opening the screen marks them read.
 */
public class NotificationActivity extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        return "Notifications";
    }

    @Override
    protected Fragment createFragment() {
        return new NotificationListFragment();
    }

    @Override
    protected void onResume() {
        // This runs on every resume, not only on creation, so the unread count goes back to zero
        // whenever the screen is shown again.
        super.onResume();
        // The badge counts the notifications not yet seen here.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("unreadNotification", 0).apply();
    }

    /** The stored notifications as NotificationAdapter's cards; a tapped card opens what it names. */
    public static class NotificationListFragment extends BaseFragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_title_list, container, false);
            // The view model is taken from the activity, so the fragment shares the activity's
            // NotificationViewModel instance.
            List<NotificationData> notifications = new ViewModelProvider(requireActivity()).get(NotificationViewModel.class).getNotificationEntityList();
            // The returned list is reversed in place. The same list is then handed to the adapter
            // and tested for emptiness.
            Collections.reverse(notifications);
            RecyclerView recycler = view.findViewById(R.id.title_list_recycler);
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler.setAdapter(new NotificationAdapter(requireActivity(), notifications));
            view.findViewById(R.id.title_list_empty).setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
            return view;
        }
    }
}
