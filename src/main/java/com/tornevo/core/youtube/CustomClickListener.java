package com.tornevo.core.youtube;

import android.view.View;
import android.widget.PopupMenu;

/**
 * Default button actions of YouTubePlayerUi. Kind 0 is the menu button's default: it opens the
 * player's menu (ui.trackers) at the button, when the menu has items. Kind 1 is the fullscreen
 * button: it hands the click to ui.youtubeClickListener with the fullscreen button as the view.
 * A screen may put its own subclass in ui.clickListener (PlayerRecordYoutube2Activity's
 * PrimaryClickListener) to handle the menu button itself.
 */
public class CustomClickListener implements View.OnClickListener {
    public final YouTubePlayerUi ui;
    public final int kind;

    public CustomClickListener(YouTubePlayerUi ui, int kind) {
        this.ui = ui;
        this.kind = kind;
    }

    /** For a screen's own subclass, which overrides onClick. */
    protected CustomClickListener() {
        this(null, -1);
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ui.youtubeClickListener.onClick(ui.fullscreenButton);
            return;
        }
        if (ui.trackers.trackers.isEmpty()) {
            return;
        }
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        for (int i = 0; i < ui.trackers.trackers.size(); i++) {
            menu.getMenu().add(0, i, i, String.valueOf(ui.trackers.trackers.get(i)));
        }
        menu.show();
    }
}
