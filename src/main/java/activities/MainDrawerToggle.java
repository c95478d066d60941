/*
 * Wires MainActivity's toolbar button to its drawer through the support library's drawer toggle,
 * then hooks the drawer-opened callback so it can act on the activity's public moreLayout field.
 */
package activities;

import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.officers_academy.R;

/** MainActivity's drawer toggle on the toolbar; opening the drawer closes the "more" panel. */
public final class MainDrawerToggle extends ActionBarDrawerToggle {
    public final MainActivity activity;

    public MainDrawerToggle(MainActivity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        // The two string resources are the accessibility descriptions of the drawer-open and
        // drawer-close actions.
        super(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // The superclass call keeps the toggle icon in step with the drawer, so it must stay
        // before the extra work.
        super.onDrawerOpened(drawerView);
        // moreLayout can be null, so it is hidden only when present.
        if (activity.moreLayout != null) {
            activity.moreLayout.setVisibility(View.GONE);
        }
    }
}
