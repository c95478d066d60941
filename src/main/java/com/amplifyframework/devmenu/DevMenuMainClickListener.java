/*
 * Routes a click to one of two static handlers on DevMenuMainFragment by action code: 0 calls V
 * with the clicked view, and every other code calls X. The two shared instances carry codes 0 and
 * 1.
 */
package com.amplifyframework.devmenu;

import android.view.View;

public final class DevMenuMainClickListener implements View.OnClickListener {
    public static final DevMenuMainClickListener firstAction = new DevMenuMainClickListener(0);
    public static final DevMenuMainClickListener secondAction = new DevMenuMainClickListener(1);
    public final int action;

    public DevMenuMainClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DevMenuMainFragment.V(view);
                return;
            default:
                DevMenuMainFragment.X(view);
                return;
        }
    }
}
