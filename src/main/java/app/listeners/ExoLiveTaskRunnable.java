/*
 * Task for a live session screen whose action is picked by the integer given at construction. Type
 * 0 selects the tab at index 2 of the tab layout. Any other value submits an answer through the
 * live quiz view model.
 */
package app.listeners;

import com.tornevo.core.activity.ExoLiveActivity;

public final class ExoLiveTaskRunnable implements Runnable {
    public final int type;
    public final ExoLiveActivity liveActivity;

    @Override
    public final void run() {
        switch (type){
            case 0:
                ExoLiveActivity exoLiveActivity = liveActivity;
                exoLiveActivity.binding.tabLayout.setSelectedIndex(2);
                return;
            default:
                ExoLiveActivity exoLiveActivity2 = liveActivity;
                // currentQuestion is read when the task runs, not when it is created, so it must
                // be non-null by then or getId throws.
                exoLiveActivity2.liveQuizViewModel.submitAnswer(exoLiveActivity2.activity, exoLiveActivity2.chatId, exoLiveActivity2.currentQuestion.getId());
                return;
        }
    }

    public ExoLiveTaskRunnable(ExoLiveActivity exoLiveActivity, int i) {
        this.type = i;
        this.liveActivity = exoLiveActivity;
    }

}
