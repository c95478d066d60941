package com.tornevo.core.activity;

import java.util.TimerTask;

/**
 * The recorded-video screen's watermark timer: every run moves the watermark text to a random place
 * over the video and gives it a random size from the screen's watermarkSizes (text sizes in sp).
 */
public final class WatermarkTimerTask extends TimerTask {
    public final StreamingActivity activity;

    public WatermarkTimerTask(StreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (activity.binding == null || activity.binding.watermarkLayout.watermarkText == null || activity.watermarkSizes.isEmpty()) {
                return;
            }
            RandomCandidateTask.moveWatermark(activity.binding.watermarkLayout.watermarkText, activity.binding.videoLayout,
                    activity.watermarkSizes.get(activity.random.nextInt(activity.watermarkSizes.size())), activity.random);
        });
    }
}
