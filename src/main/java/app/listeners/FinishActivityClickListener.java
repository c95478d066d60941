/*
 * Dialog button handler that finishes the activity it was built with, whichever button was
 * pressed, since the which argument is never read.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.tornevo.core.activity.CounsellingWebViewActivity;

public final class FinishActivityClickListener implements DialogInterface.OnClickListener {

    public final CounsellingWebViewActivity activity;

    public FinishActivityClickListener(CounsellingWebViewActivity activity) {this.activity = activity;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        activity.finish();
    }
}
