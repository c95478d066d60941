package app.course.folder;

import android.app.Dialog;
import android.view.View;

import app.listeners.ActionClickListener2;

/** The video-quality picker dialog; its close view shuts it (ActionClickListener2 action 13). */
public final class QualityPickerHolder {
    public final Dialog dialog;

    public QualityPickerHolder(Dialog dialog, View closeView) {
        this.dialog = dialog;
        closeView.setOnClickListener(new ActionClickListener2(this, 13));
    }
}
