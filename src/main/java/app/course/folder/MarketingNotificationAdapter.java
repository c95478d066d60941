/*
 * Shows marketing notifications as cards inflated from item_marketing_card. Each card gets the
 * title, an image loaded through AppUtils.loadImage, and a dismiss control that hands the
 * notification to dismissNotification. A tap opens FolderNewCourseDetailActivity for
 * PurchaseType.FolderCourse and SliderCourseActivity for every other type, always passing the
 * notification's id under "id". The list is used as given, not copied, so removing a dismissed
 * card and notifying the adapter are up to the listener.
 */
package app.course.folder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;

/**
 * The home screen's offer cards: one per stored marketing notification of a course not bought
 * yet. A tap opens the course's sale screen; the cross dismisses the offer.
 */
public final class MarketingNotificationAdapter extends RecyclerView.Adapter<MarketingNotificationAdapter.CardHolder> {

    /** The home screen: removes a dismissed offer (and refreshes the cards). */
    public interface NotificationListener {
        void dismissNotification(MarketingNotification notification);

        /**
         * The defaults do nothing, so an implementer needs to handle only dismissNotification.
         */
        default void onDismiss() {
        }

        default void onCancel() {
        }
    }

    public final NotificationListener listener;
    public final List<MarketingNotification> notifications;

    public MarketingNotificationAdapter(NotificationListener listener, List<MarketingNotification> notifications) {
        this.listener = listener;
        // A null list is replaced with an empty one so that getItemCount returns 0.
        this.notifications = notifications == null ? new ArrayList<>() : notifications;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_marketing_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        MarketingNotification notification = notifications.get(position);
        // The card view's own context starts the activities, so the adapter stores no context.
        Context context = holder.itemView.getContext();
        holder.title.setText(notification.getTitle());
        AppUtils.loadImage(context, holder.image, notification.getImage());
        holder.dismiss.setOnClickListener(v -> listener.dismissNotification(notification));
        holder.itemView.setOnClickListener(v -> {
            Intent intent;
            // For example, a FolderCourse notification with id 42 starts
            // FolderNewCourseDetailActivity with only id=42. Any other type also gets type="1" and
            // is_notification=false.
            if (notification.getType() == PurchaseType.FolderCourse) {
                intent = new Intent(context, FolderNewCourseDetailActivity.class);
            } else {
                intent = new Intent(context, SliderCourseActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("is_notification", false);
            }
            // The id is put after the branch, so both screens receive it under the same key.
            intent.putExtra("id", notification.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView dismiss;

        CardHolder(View view) {
            super(view);
            image = view.findViewById(R.id.marketing_image);
            title = view.findViewById(R.id.marketing_title);
            dismiss = view.findViewById(R.id.marketing_dismiss);
        }
    }
}
