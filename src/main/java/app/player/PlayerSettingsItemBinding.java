/*
 * Wraps an inflated player_settings_item_layout view with its tick icon and label; the root must
 * be a LinearLayout.
 */
package app.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of player_settings_item_layout: one choice (speed, quality) in a player settings list. */
public final class PlayerSettingsItemBinding {
    public final LinearLayout rootLayout;
    public final ImageView tickIcon;
    public final TextView label;

    public PlayerSettingsItemBinding(LinearLayout rootLayout, ImageView tickIcon, TextView label) {
        this.rootLayout = rootLayout;
        this.tickIcon = tickIcon;
        this.label = label;
    }

    public static PlayerSettingsItemBinding bind(View view) {
        // Unlike the other bindings, a missing tick_icon or setting_label is not checked here. The
        // field is then null and fails only when it is used.
        return new PlayerSettingsItemBinding((LinearLayout) view,
                (ImageView) ViewFinder.findChildViewById(view, R.id.tick_icon),
                (TextView) ViewFinder.findChildViewById(view, R.id.setting_label));
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
