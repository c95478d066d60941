package com.tornevo.core.activity;

import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.NotificationViewModel;

import java.util.ArrayList;
import java.util.List;

import app.fragments.TitleListFragment;
import k3.NotificationData;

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
        super.onResume();
        // The badge counts the notifications not yet seen here.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("unreadNotification", 0).apply();
    }

    /** The stored notifications as title and message rows. */
    public static class NotificationListFragment extends TitleListFragment {
        @Override
        protected void loadRows() {
            NotificationViewModel viewModel = new ViewModelProvider(requireActivity()).get(NotificationViewModel.class);
            List<NotificationData> notifications = viewModel.getNotificationEntityList();
            List<String> rows = new ArrayList<>();
            for (int i = notifications.size() - 1; i >= 0; i--) {
                NotificationData data = notifications.get(i);
                rows.add(data.title + "\n" + data.message);
            }
            showRows(rows);
        }
    }
}
