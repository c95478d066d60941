/*
 * Handles clicks on a support form, with behaviour picked by the action code given at
 * construction. 0 validates the fields and submits them, 1 opens a URL in the app, and any other
 * value checks storage and camera permissions before picking a file. It reads the owning
 * SupportFormFragment's binding, progress dialog, helper, form type, course id and permission
 * dialog directly, so those must be set before a click arrives.
 */
package app.fragments;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.tornevo.officers_academy.R;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import utils.AppUtils;

public final class FormClickListener implements View.OnClickListener {

    /**
     * Fixed per listener; a single click path runs for the listener's lifetime.
     */
    private final int action;
    private final SupportFormFragment owner;

    public FormClickListener(SupportFormFragment supportFormFragment, int action) {
        this.action = action;
        this.owner = supportFormFragment;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // All four text fields must be non-empty and the spinner must be past position 0,
                // which counts as no subject chosen.
                if (((EditText) this.owner.binding.nameInput).getText().toString().length() == 0 ||
                        ((EditText) this.owner.binding.emailInput).getText().toString().length() == 0 ||
                        ((EditText) this.owner.binding.phoneInput).getText().toString().length() == 0 ||
                        ((EditText) this.owner.binding.messageInput).getText().toString().length() == 0 ||
                        ((Spinner) this.owner.binding.subjectSpinner).getSelectedItemPosition() == 0) {
                    Toast.makeText(this.owner.getActivity(), this.owner.getActivity().getResources().getString(R.string.all_fields_are_mandatory), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    String email = ((EditText) this.owner.binding.emailInput).getText().toString();
                    // The checks run in order and stop at the first failure, so each click shows
                    // at most one error toast: missing fields, then email format, then phone
                    // format.
                    if ((TextUtils.isEmpty(email)) || !(Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                        Toast.makeText(this.owner.getActivity(), this.owner.getActivity().getResources().getString(R.string.invalid_email_address),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        String phone = ((EditText) this.owner.binding.phoneInput).getText().toString();
                        if ((TextUtils.isEmpty(phone)) || !(Patterns.PHONE.matcher(phone).matches())) {
                            Toast.makeText(this.owner.getActivity(), this.owner.getActivity().getResources().getString(R.string.invalid_phone_number),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // The dialog is shown and made non-cancellable before callHelp starts,
                            // so the user cannot dismiss it while the request is made.
                            this.owner.progressDialog.show();
                            this.owner.progressDialog.setMessage(this.owner.getActivity().getResources().getString(R.string.submit_issue));
                            this.owner.progressDialog.setCancelable(false);
                            // Argument order is form type, email, message, phone, subject text,
                            // name and course id; the subject is the spinner item's toString.
                            this.owner.helper.callHelp(this.owner.formType, ((EditText) this.owner.binding.emailInput).getText().toString(),
                                    ((EditText) this.owner.binding.messageInput).getText().toString(),
                                    ((EditText) this.owner.binding.phoneInput).getText().toString(),
                                    ((Spinner) this.owner.binding.subjectSpinner).getSelectedItem().toString(),
                                    ((EditText) this.owner.binding.nameInput).getText().toString(), this.owner.courseId);
                            // With finishAfterSubmit set, the activity closes as soon as callHelp
                            // returns; nothing here waits for a result.
                            if(this.owner.finishAfterSubmit){
                                this.owner.getActivity().finish();
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                BaseFragment fragment = this.owner;
                AppUtils.openUrlInApp("", fragment.context);
                break;
            }
            default: {
                SupportFormFragment fragment = this.owner;
                // A result of 0 is PackageManager.PERMISSION_GRANTED, so the file picker opens
                // only when all three permissions are already granted.
                if (ContextCompat.checkSelfPermission(fragment.getActivity(),
                        "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                        && ContextCompat.checkSelfPermission(fragment.getActivity(),
                            "android.permission.CAMERA") == 0
                        && ContextCompat.checkSelfPermission(fragment.getActivity(),
                                "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    fragment.pickFile();
                } else if (!(ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(),
                        "android.permission.WRITE_EXTERNAL_STORAGE")) &&
                        !(ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(),
                                "android.permission.CAMERA")) &&
                        !(ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(),
                                "android.permission.READ_EXTERNAL_STORAGE"))) {
                    // Requests all three at once only when no rationale is due for any of them;
                    // the result goes to the activity under request code 10012.
                    ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 10012);
                } else {
                    // If a rationale is due for any permission, a toast is shown and no request is
                    // made.
                    Toast.makeText(fragment.getActivity(),
                            fragment.getResources().getString(R.string.storage_setting_alert),
                            Toast.LENGTH_SHORT).show();
                }
                // The permission dialog is dismissed on each of the three outcomes of this branch.
                fragment.permissionDialog.dismiss();
                break;
            }
        }
    }
}
