package activities;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExoLiveActivity;

import app.binding.ServiceFactory;

/**
 * Delayed task of the live screen; id 1 runs after a vote and closes the poll option lists (under
 * the chat and in landscape) so the chat is in view again.
 */
public final class ExoLivePollRunnable implements Runnable {
    public final ExoLiveActivity activity;
    public final int id;

    public ExoLivePollRunnable(ExoLiveActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.binding == null) {
            return;
        }
        ServiceFactory poll = activity.binding.chat.livePoll;
        ((ImageView) poll.actionView).setRotation(360f);
        ((RecyclerView) poll.contentView).setVisibility(View.GONE);
        activity.binding.landscapeLiveClassPoll.toggleIcon.setRotation(360f);
        activity.binding.landscapeLiveClassPoll.optionsList.setVisibility(View.GONE);
    }
}
