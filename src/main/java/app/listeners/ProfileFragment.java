package app.listeners;

import android.view.View;

import com.tornevo.core.activity.GoogleDriveCourseActivity;

/**
 * The app's R8-merged click listener made with a target and an id; onClick does the action of its
 * id on the target.
 */
public final class ProfileFragment implements View.OnClickListener {
    public final Object target;
    public final int id;

    public ProfileFragment(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                // GoogleDriveCourseActivity's demo request popup, "cancel": close it.
                ((GoogleDriveCourseActivity) target).dialog.dismiss();
                return;
            default:
                throw new IllegalStateException("No click action with id " + id);
        }
    }
}
