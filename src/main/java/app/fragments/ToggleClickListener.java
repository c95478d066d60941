package app.fragments;

import android.view.View;

/**
 * The app's R8-merged click listener made with a fragment and an id; onClick does the action of
 * its id. 4: the folder course payment sheet's other payment option closes the sheet.
 */
public final class ToggleClickListener implements View.OnClickListener {
    private final Object target;
    private final int id;

    public ToggleClickListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 4:
                ((FolderCoursesFragment) target).paymentDialog.dismiss();
                break;
            default:
                throw new IllegalStateException("No click action with id " + id);
        }
    }
}
