/*
 * Opens the screen for a tapped row of NotificationAdapter. The row's NotificationData is read
 * from the adapter's notifications list at the position given at construction, and its itemType
 * string picks the target activity. The intent is started from the adapter's activity with the
 * notification's type and id and an is_notification flag added.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.course.folder.NotificationAdapter;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.TileType;

import com.tornevo.core.model.NotificationData;

/**
 * Click handler given a list and a row position; id 5 (NotificationAdapter): a tapped
 * notification opens the screen its item type names, as the push notification's own tap
 * (MyFirebaseMessagingService.showNotification) routes it, with the item's type and id; a type
 * without a screen opens nothing.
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
                // The position is fixed when the listener is built, so it must still index the
                // same row of notifications when the tap comes.
                NotificationData notification = adapter.notifications.get(position);
                // The adapter's activity serves as the context both for building the intents and
                // for startActivity.
                Context context = adapter.activity;
                Intent intent = null;
                // A null itemType becomes "" and falls to the default branch, so it opens nothing.
                String type = notification.itemType == null ? "" : notification.itemType;
                switch (type) {
                    case "1":
                        // Only some types carry extras of their own: "1" and "4" pass the url, and
                        // "3" passes the title and the url.
                        intent = new Intent(context, SliderCourseActivity.class).putExtra("url", notification.url);
                        break;
                    case "2":
                        intent = new Intent(context, SliderTestSeriesActivity.class);
                        break;
                    case "3":
                        intent = new Intent(context, YoutubePlayer2Activity.class).putExtra("title", notification.title).putExtra("url", notification.url);
                        break;
                    case "4":
                        intent = new Intent(context, WebViewActivity.class).putExtra("url", notification.url);
                        break;
                    case "7":
                        intent = new Intent(context, FolderNewCourseDetailActivity.class);
                        break;
                    case "8":
                        // For type "8", TileType chooses the activity from the notification's
                        // tileType instead of a class named here.
                        intent = TileType.INSTANCE.getTileActivity(context, notification.tileType);
                        break;
                    case "10":
                        intent = new Intent(context, TimeTableVideoActivity.class);
                        break;
                    default:
                        // Types other than 1 to 4, 7, 8 and 10, such as "5" or "9", return before
                        // anything starts.
                        return;
                }
                // Each started screen gets these three extras; for a type "3" row the player gets
                // type "3", the row's itemId and is_notification set to true.
                intent.putExtra("type", notification.itemType).putExtra("id", notification.itemId).putExtra("is_notification", true);
                context.startActivity(intent);
            }
        }
    }
}
