/*
 * Shows a list of notifications as cards with an HTML-rendered title and message and a formatted
 * date. The adapter copies the given list at construction and binds each row from that copy.
 * onCreateViewHolder inflates the row with the activity, checks every required child view and
 * builds the binding. Each bind attaches a click listener tied to the row's position.
 */
package app.course.folder;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutCommentsBinding;
import com.tornevo.core.model.NotificationData;
import app.listeners.PositionClickListener;
import utils.AppUtils;
import views.ViewFinder;
import com.tornevo.officers_academy.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final ArrayList<NotificationData> notifications;

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {

        public final LayoutCommentsBinding binding;

        public NotificationViewHolder(LayoutCommentsBinding layoutCommentsBinding) {
            super(layoutCommentsBinding.getRoot());
            this.binding = layoutCommentsBinding;
        }
    }

    public NotificationAdapter(Activity activity, List<NotificationData> notifications) {
        this.activity = activity;
        // A copy is taken, so later changes to the caller's list do not reach the adapter; a null
        // list throws NullPointerException here.
        this.notifications = new ArrayList<>(notifications);
    }

    @Override
    public final int getItemCount() {
        return this.notifications.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
        NotificationData notificationData = this.notifications.get(position);
        // Title and message pass through Html.fromHtml, so tags in them are rendered as styling
        // rather than shown as text.
        LayoutCommentsBinding binding = notificationViewHolder.binding;
        ((TextView) binding.title).setText(Html.fromHtml(notificationData.title));
        TextView textView = (TextView) binding.message;
        String message = notificationData.message;
        textView.setText(Html.fromHtml(message));
        String timestamp = notificationData.timestamp;
        // A null or empty timestamp skips the date, and the date view is cleared.
        if (!AppUtils.isNullOrEmpty(timestamp)) {
            // The timestamp is stored as epoch milliseconds
            TextView dateView = (TextView) binding.date;
            // The pattern dd-MM-yyyy hh:mm a gives a 12-hour clock with AM or PM in the default
            // locale and time zone; in UTC, "0" becomes 01-01-1970 12:00 AM. A non-numeric
            // timestamp throws NumberFormatException from Long.parseLong.
            dateView.setText(new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new Date(Long.parseLong(timestamp))));
        } else {
            ((TextView) binding.date).setText("");
        }

        ((CardView) binding.card).setOnClickListener(new PositionClickListener(this, position, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity rather than the parent's context and does not attach to the
        // parent; RecyclerView adds the view itself.
        View viewInflate = LayoutInflater.from(this.activity).inflate(R.layout.element_notification, parent, false);
        // i2 tracks the id under lookup, so the exception names the first missing child.
        int i2 = R.id.body;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.body);
        if (linearLayout != null) {
            i2 = R.id.date;
            TextView textView = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.date);
            if (textView != null) {
                CardView cardView = (CardView) viewInflate;
                i2 = com.razorpay.R.id.message;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(viewInflate, com.razorpay.R.id.message);
                if (textView2 != null) {
                    i2 = R.id.notification_image;
                    CircularImageView circularImageView = (CircularImageView) ViewFinder.findChildViewById(viewInflate, R.id.notification_image);
                    if (circularImageView != null) {
                        i2 = com.razorpay.R.id.title;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(viewInflate, com.razorpay.R.id.title);
                        if (textView3 != null) {
                            // The root must be a CardView, and it appears twice among the
                            // binding's arguments.
                            return new NotificationViewHolder(new LayoutCommentsBinding(cardView, linearLayout, textView, cardView, textView2, circularImageView, textView3));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }
}
