/*
 * One click listener serves several screens. The constructor stores an untyped owner and a caseId,
 * and onClick casts the owner to the type that case expects, so a mismatched pair throws
 * ClassCastException only when clicked. Most cases check input before calling a view model or API:
 * pincode length, name and phone format, a chosen upload file, or network availability. The rest
 * reveal a coupon field, flash a forward overlay and seek a player, clear a text field, or confirm
 * a date picker.
 */
package app.fragments;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.youtube.YTubePlayerView;
import com.tornevo.officers_academy.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.regex.Pattern;

import utils.AppUtils;

// Shared click handler; caseId selects the owner type and the action.
public final class MultiClickListener implements View.OnClickListener {
    public final int caseId;
    /**
     * Its runtime class must match what the caseId's branch casts it to.
     */
    public final Object owner;

    public MultiClickListener(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                MyCourseStudyFragment fragment = (MyCourseStudyFragment) this.owner;
                // Only the trimmed length is checked: " 560001 " passes, "560 001" (7 characters)
                // fails, and non-digits are not rejected.
                if (fragment.binding.pincodeInput.getText().toString().trim().length() == 6) {
                    fragment.viewModel.verifyPincode(fragment.binding.pincodeInput.getText().toString().trim(), fragment);
                } else {
                    Snackbar.make(fragment.binding.root, "Enter Valid Pincode", Snackbar.LENGTH_LONG).show();
                }
                break;
            case 1:
                PhoneVerifyFragment phoneVerifyFragment = (PhoneVerifyFragment) this.owner;
                // "connectivity" is the ConnectivityManager service name; a null active network
                // counts as offline and leads to the dialog below.
                if (((ConnectivityManager) phoneVerifyFragment.getActivity().getSystemService("connectivity"))
                        .getActiveNetworkInfo() != null) {
                    String name = phoneVerifyFragment.binding.nameInput.getText().toString().trim();
                    // true ^ x negates x, so the name is valid when it is not null or empty.
                    boolean isValid = true ^ AppUtils.isNullOrEmpty(name);
                    String phone = phoneVerifyFragment.binding.phoneInput.getText().toString().trim();
                    if (isValid) {
                        // Requires ten digits starting with 6 to 9, optionally after a leading 0
                        // or after 91, +91, 091 or 0091 with an optional hyphen. "+91-9876543210"
                        // matches; "5876543210" and "+91 9876543210" do not.
                        boolean isPhoneValid = (AppUtils.isNullOrEmpty(phone)
                                || !Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$")
                                        .matcher(phone).matches())
                                ? false
                                : true;
                        if (!isPhoneValid) {
                            Toast.makeText(phoneVerifyFragment.getActivity(), AppUtils.getString(R.string.please_enter_your_phone_number_validation), Toast.LENGTH_SHORT).show();
                        }
                        // The phone result replaces the name result, so a single flag gates the
                        // action and at most one toast appears.
                        isValid = isPhoneValid;
                    } else {
                        Toast.makeText(phoneVerifyFragment.getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                    }
                    if (isValid) {
                        // A number equal to the session's stored number skips the OTP request and
                        // proceeds directly. Any other number shows loading and requests an OTP,
                        // with the fragment as callback.
                        if (!phoneVerifyFragment.sessionManager.getPhoneNumber().equals(phoneVerifyFragment.binding.phoneInput.getText().toString().trim())) {
                            phoneVerifyFragment.showLoading();
                            phoneVerifyFragment.otpApi.getOTPV2(phoneVerifyFragment.binding.phoneInput.getText().toString().trim(), phoneVerifyFragment);
                            return;
                        }
                        phoneVerifyFragment.proceed();
                        return;
                    }
                    return;
                }
                // Reached only when there is no active network.
                AlertDialog.Builder builder = new AlertDialog.Builder(phoneVerifyFragment.getActivity());
                builder.setMessage("No Internet Connection");
                builder.setCancelable(true).setPositiveButton("Ok", DismissDialogListener.INSTANCE).create().show();
                break;
            case 2:
                FolderCoursesFragment folderCoursesFragment = (FolderCoursesFragment) this.owner;
                folderCoursesFragment.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                return;
            case 3:
                SubjectiveTestFragment subjectiveTestFragment = (SubjectiveTestFragment) this.owner;
                // With no file chosen, a toast is shown and nothing is uploaded.
                if (AppUtils.isNullOrEmpty(subjectiveTestFragment.filePath)) {
                    Toast.makeText(subjectiveTestFragment.activity, subjectiveTestFragment.activity.getResources().getString(R.string.please_select_the_file_to_upload), Toast.LENGTH_SHORT).show();
                    return;
                }
                subjectiveTestFragment.activity.showLoading();
                // Loading is shown first; the typed answer text is sent with the file path.
                subjectiveTestFragment.testViewModel.uploadTestSubjective(subjectiveTestFragment.test, subjectiveTestFragment.filePath, ((EditText) subjectiveTestFragment.binding.answerInput).getText().toString());
                return;
            case 4:
                TestTermsFragment testTermsFragment = (TestTermsFragment) this.owner;
                // When online, the activity reloads. When offline, the spinner stops and the list
                // and content are swapped for the no-internet text.
                if (AppUtils.isNetworkAvailable(testTermsFragment.getContext())) {
                    testTermsFragment.activity.reload();
                    return;
                } else {
                    ((SwipeRefreshLayout) testTermsFragment.binding.swipeRefreshLayout).setRefreshing(false);
                    ((TextView) testTermsFragment.binding.noDataText).setText(AppUtils.getString(R.string.no_internet_));
                    testTermsFragment.binding.listLayout.setVisibility(View.GONE);
                    ((TextView) testTermsFragment.binding.noDataText).setVisibility(View.VISIBLE);
                    ((ConstraintLayout) testTermsFragment.binding.contentLayout).setVisibility(View.GONE);
                    return;
                }
            case 5:
                YTubePlayerView yTubePlayerView = (YTubePlayerView) this.owner;
                // The overlay is hidden again by the runnable after 400 ms, while the seek starts
                // at once.
                yTubePlayerView.forwardOverlay.setVisibility(View.VISIBLE);
                yTubePlayerView.forwardOverlay.postDelayed(new YTubePlayerView.HideOverlayRunnable(yTubePlayerView), 400);
                yTubePlayerView.seek("+");
                return;
            case 6:
                // Cases 6 to 9 were ExoPlayer and Material click handlers that the build merged into
                // this class; the app builds none of those ids, so they only end the click here.
                break;
            case 7:
                return;
            case 8:
                return;
            case 9:
                // The owner is the text field whose clear icon was tapped.
                EditText editText = (EditText) this.owner;
                // A null owner or null text makes the tap do nothing.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    return;
                }
                return;
            // Any caseId above 9 or below 0 lands here; the owner must be the date picker, which
            // vibrates, notifies its listener, then closes.
            default:
                com.wdullaer.materialdatetimepicker.date.DatePickerDialog dialog = (com.wdullaer.materialdatetimepicker.date.DatePickerDialog) this.owner;
                dialog.tryVibrate();
                dialog.notifyOnDateListener();
                dialog.dismiss();
                return;
        }
    }
}
