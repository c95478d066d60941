/*
 * Dispatches the sign-up form's extra buttons on an id fixed at construction. Id 1 sets new
 * handlers with ids 2, 3 and 4 on the photo dialog's buttons before showing it, so those handlers
 * exist only once the dialog has been opened. The photo cases close the dialog first. They then go
 * either to the camera, through PhotoPicker.takePhoto or the permission launcher, or to the
 * gallery launcher.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;

/**
 * SignUpWithExtraFieldsActivity's field buttons (R8 merged the lambdas): id 0 calls the institute,
 * id 1 opens the photo dialog, whose buttons are ids 2 (take a photo), 3 (pick from the gallery)
 * and 4 (close).
 */
public final class FieldClickHandler implements View.OnClickListener {
    private final SignUpWithExtraFieldsActivity activity;
    private final int id;

    public FieldClickHandler(SignUpWithExtraFieldsActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0: {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                Intent dial = new Intent(Intent.ACTION_DIAL);
                // The same number as SignUpActivity's call link (devmenu a_2 case 27).
                dial.setData(Uri.parse("tel:5550123456"));
                activity.startActivity(dial);
                break;
            }
            case 1:
                // The three listeners are set again on every open, replacing the ones set before.
                activity.optionsBinding.click.setOnClickListener(new FieldClickHandler(activity, 2));
                activity.optionsBinding.pick.setOnClickListener(new FieldClickHandler(activity, 3));
                activity.optionsBinding.close.setOnClickListener(new FieldClickHandler(activity, 4));
                activity.imagePickDialog.show();
                break;
            case 2:
                activity.imagePickDialog.dismiss();
                // With camera permission granted, the photo is taken at once; otherwise the CAMERA
                // request goes through permissionLauncher and this click ends there.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    PhotoPicker.takePhoto(activity);
                } else {
                    activity.permissionLauncher.launch(Manifest.permission.CAMERA);
                }
                break;
            case 3:
                activity.imagePickDialog.dismiss();
                activity.galleryLauncher.launch("image/*");
                break;
            default:
                // Id 4 (the close button) and any other id not handled above just dismiss the
                // dialog.
                activity.imagePickDialog.dismiss();
                break;
        }
    }
}
