package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.course.folder.NotificationAdapter;

import k3.NotificationData;

/**
 * Click handler given a list and a row position; id 5 (NotificationAdapter): a tap on a
 * notification opens its link, when it has one.
 */
public final class PositionClickListener implements View.OnClickListener {

    public final NotificationAdapter adapter;
    public final int position;
    public final int id;

    public PositionClickListener(NotificationAdapter adapter, int position, int id) {
        this.adapter = adapter;
        this.position = position;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (this.id) {
            default: {
                NotificationData notification = adapter.notifications.get(position);
                if (notification.url != null && !notification.url.isEmpty()) {
                    adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(notification.url)));
                }
                return;
            }
        }
    }
}
