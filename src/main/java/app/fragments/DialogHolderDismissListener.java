/*
 * Closes the holder's otpDialog on click, reading that field only then, so it must be set before
 * any tap.
 */
package app.fragments;

import android.view.View;

import fragments.DialogHolder;

public final class DialogHolderDismissListener implements View.OnClickListener {
    public final DialogHolder holder;

    public DialogHolderDismissListener(DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.otpDialog.dismiss();
    }
}
