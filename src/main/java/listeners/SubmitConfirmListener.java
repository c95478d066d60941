/*
 * Confirms a test submission from a dialog button: it dismisses the dialog first and then calls
 * the activity's submitTest, ignoring which button index was pressed.
 */
package listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.TestActivity;

/** "Yes" of the test's submit confirmation: submits the attempt. */
public final class SubmitConfirmListener implements DialogInterface.OnClickListener {
    private final TestActivity activity;

    public SubmitConfirmListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.submitTest();
    }
}
