package com.tornevo.core.activity;

import android.view.View;
import android.widget.TextView;

import java.util.TimerTask;

/**
 * The live screen's watermark timer: every run moves the watermark text to a random place over the
 * player and gives it a random size from the screen's watermarkRules (text sizes in sp).
 */
public final class RandomCandidateTask extends TimerTask {
    public final ExoLiveActivity activity;

    public RandomCandidateTask(ExoLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (activity.binding == null || activity.binding.watermarkLayout.watermarkText == null) {
                return;
            }
            moveWatermark(activity.binding.watermarkLayout.watermarkText, activity.binding.playerLayout,
                    (Integer) activity.watermarkRules.get(activity.random.nextInt(activity.watermarkRules.size())), activity.random);
        });
    }

    /** Puts the text at a random spot inside the area, at the given size. */
    static void moveWatermark(TextView text, View area, int textSizeSp, java.util.Random random) {
        text.setTextSize(textSizeSp);
        int freeX = Math.max(0, area.getWidth() - text.getWidth());
        int freeY = Math.max(0, area.getHeight() - text.getHeight());
        text.setX(freeX == 0 ? 0 : random.nextInt(freeX));
        text.setY(freeY == 0 ? 0 : random.nextInt(freeY));
    }
}
