/*
 * Dispatches clicks from many screens through one View.OnClickListener, whose integer action picks
 * a switch branch and whose target object is cast to the type that branch expects. Each branch
 * reads fields and bindings directly off its target, so the listener and the screen share that
 * state. Branches validate input and show toasts or snackbars, toggle orientation or layout, start
 * activities, or hand work to the target's view model with the target passed as the callback.
 * Action and target are fixed at construction, so one instance always runs the same branch. A
 * target whose type does not match its action's cast throws ClassCastException on click, and any
 * action outside 0 to 28 falls to the testimonial branch.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.ChangePasswordActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.DownloadsActivity;
import com.tornevo.core.activity.EligibilityCalculatorActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.ForgotPasswordActivity;
import com.tornevo.core.activity.InstructorSearchActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.NewPDFViewerActivity;
import com.tornevo.core.activity.NewSignUpActivity;
import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.OTPSignUpActivity;
import com.tornevo.core.activity.OnBoardingActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PdfWebViewActivity;
import com.tornevo.core.activity.ReferralActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderDemoHandler;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StoreSearchActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.TestimonialActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.officers_academy.R;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import app.callbacks.DateSetListener;
import app.config.AppConfig;
import app.fragments.PurchasedCourseFragment;
import logging.Logger;
import network.NetworkUtils;
import utils.AppUtils;

import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Pattern;

// Shared click listener; the action number selects what is done with the target object.
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. Values 0 through 28 each have their own case, and
     * every other value, negative ones included, runs the default branch.
     */
    public final int action;
    /**
     * The object the chosen branch acts on. It is typed Object and cast inside each case, so it
     * must be an instance of the type that case casts to.
     */
    public final Object target;

    /**
     * Takes the target first and the action second, the reverse of the field order. Both fields
     * are final, so a listener cannot be retargeted after creation.
     */
    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Runs one branch per click. Only action 5 reads v, for its window token, and it tolerates
     * null, so every other branch behaves the same when called with a null view.
     */
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // AadharActivity
                AadharActivity context = (AadharActivity) target;
                // With storage permission, the gallery picker opens through the activity's
                // galleryLauncher, so the picked image comes back to that launcher's result
                // callback.
                if (AppUtils.hasStoragePermission(context)) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    context.galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_image)));
                } else {
                    // Without permission, this click only asks for it through the activity's
                    // readStoragePermission launcher; the picker is not opened here.
                    AppUtils.requestStoragePermission(context.readStoragePermission);
                }
                break;

            // Closing the payment dialog cancels the payment helper before dismissing the dialog.
            // Case 3 runs the same pair for CourseActivity with its payment sheet.
            case 1:
                // CategorizedCourseActivity
                ((CategorizedCourseActivity) target).paymentHelper.cancel();
                ((CategorizedCourseActivity) target).paymentDialog.dismiss();
                break;

            case 2:
                // ChangePasswordActivity
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) target;
                // Both fields are read as raw text without trimming, so a password of spaces
                // counts as non-empty and must match its confirmation character for character.
                String password = ((EditText) changePasswordActivity.binding.newPasswordInput).getText().toString();
                String confirmPassword = ((EditText) changePasswordActivity.binding.confirmPasswordInput).getText().toString();
                // Checks run in a fixed order and stop at the first failure: empty new password,
                // empty confirmation, then mismatch, each with its own toast.
                if (password.isEmpty()) {
                    Toast.makeText(changePasswordActivity, changePasswordActivity.getResources().getString(R.string.enter_new_password), Toast.LENGTH_SHORT).show();
                } else if (confirmPassword.isEmpty()) {
                    Toast.makeText(changePasswordActivity, changePasswordActivity.getResources().getString(R.string.please_confirm_password), Toast.LENGTH_SHORT).show();
                } else if (!password.equals(confirmPassword)) {
                    Toast.makeText(changePasswordActivity, changePasswordActivity.getResources().getString(R.string.password_not_matching), Toast.LENGTH_SHORT).show();
                } else {
                    // Rereads the new-password field; it still equals password here because
                    // nothing in between changes it.
                    String enteredPassword = ((EditText) changePasswordActivity.binding.newPasswordInput).getText().toString();
                    // The strength rule depends on config. With advanced validation the text must
                    // match ChangePasswordActivity.passwordPattern; otherwise it only needs at
                    // least 6 characters. For example, "abc12" has 5 characters, fails the simple
                    // rule and gives the password_validation toast.
                    if (AppConfig.isAdvancePasswordValidation() ? (!AppUtils.isNullOrEmpty(enteredPassword) && ChangePasswordActivity.passwordPattern.matcher(enteredPassword).matches()) : (!AppUtils.isNullOrEmpty(enteredPassword) && enteredPassword.length() >= 6)) {
                        // A new non-cancelable ProgressDialog replaces whatever was in the
                        // activity's progressDialog field before the change request goes to the
                        // view model with the activity as callback.
                        changePasswordActivity.progressDialog = new ProgressDialog(changePasswordActivity);
                        changePasswordActivity.progressDialog.setTitle(changePasswordActivity.getResources().getString(R.string.please_wait_));
                        changePasswordActivity.progressDialog.setMessage(changePasswordActivity.getResources().getString(R.string.changing_password));
                        changePasswordActivity.progressDialog.setCancelable(false);
                        changePasswordActivity.progressDialog.show();
                        changePasswordActivity.viewModel.changePassword(changePasswordActivity.userEmail, password, changePasswordActivity.userToken, changePasswordActivity);
                    } else if (AppConfig.isAdvancePasswordValidation()) {
                        Toast.makeText(changePasswordActivity, changePasswordActivity.getResources().getString(R.string.password_validation_extra), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(changePasswordActivity, changePasswordActivity.getResources().getString(R.string.password_validation), Toast.LENGTH_LONG).show();
                    }
                }
                break;

            case 3:
                // CourseActivity
                ((CourseActivity) target).paymentHelper.cancel();
                ((CourseActivity) target).paymentSheet.dismiss();
                break;

            case 4:
                // CustomExoPlayerActivity
                CustomExoPlayerActivity customExoPlayerActivity = (CustomExoPlayerActivity) this.target;

                // isFullscreen picks the direction and is flipped at the end of each path, so
                // consecutive clicks alternate between the two layouts.
                if (customExoPlayerActivity.isFullscreen) {
                    // Leaving fullscreen restores a portrait lock, the enter-fullscreen icon,
                    // visible system UI, the action bar when one exists, and FIT resizing.
                    customExoPlayerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    customExoPlayerActivity.fullScreenBtn.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(customExoPlayerActivity, R.drawable.exo_controls_fullscreen_enter));

                    customExoPlayerActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (customExoPlayerActivity.getSupportActionBar() != null) {
                        customExoPlayerActivity.getSupportActionBar().show();
                    }

                    ((PlayerView) customExoPlayerActivity.binding.playerView).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                    // Gives the container full width and the potrairtsize2 dimension as its
                    // height, undoing the MATCH_PARENT height set when entering fullscreen.
                    ViewGroup.LayoutParams params = ((LinearLayout) customExoPlayerActivity.binding.playerContainer).getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = customExoPlayerActivity.getResources().getDimensionPixelSize(R.dimen.potrairtsize2);
                    ((LinearLayout) customExoPlayerActivity.binding.playerContainer).setLayoutParams(params);
                    customExoPlayerActivity.isFullscreen = false;
                } else {
                    // Entering fullscreen locks to sensor landscape, which allows either landscape
                    // direction, then hides the status bar and the action bar.
                    customExoPlayerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    customExoPlayerActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    customExoPlayerActivity.fullScreenBtn.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(customExoPlayerActivity, R.drawable.exo_icon_fullscreen_exit));

                    if (customExoPlayerActivity.getSupportActionBar() != null) {
                        customExoPlayerActivity.getSupportActionBar().hide();
                    }

                    // Phones use AppUtils.getDefaultResizeMode(), while tablets always use
                    // FIXED_WIDTH, which keeps the view's width and adjusts its height to the
                    // video.
                    if (!AppUtils.isTablet(customExoPlayerActivity)) {
                        ((PlayerView) customExoPlayerActivity.binding.playerView).setResizeMode(AppUtils.getDefaultResizeMode());
                    } else {
                        ((PlayerView) customExoPlayerActivity.binding.playerView).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                    }

                    // While fullscreen, the container fills its parent in both directions.
                    ViewGroup.LayoutParams params = ((LinearLayout) customExoPlayerActivity.binding.playerContainer).getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    ((LinearLayout) customExoPlayerActivity.binding.playerContainer).setLayoutParams(params);
                    customExoPlayerActivity.isFullscreen = true;
                }
                break;

            case 5:
                // EligibilityCalculatorActivity
                EligibilityCalculatorActivity calculatorActivity = (EligibilityCalculatorActivity) target;
                // The typed state must be non-empty and contained in calculatorActivity.states;
                // anything else shows the "Please select a state" toast and stays on this step.
                if (!calculatorActivity.stateAutoComplete.getText().toString().equals("") && calculatorActivity.states.contains(calculatorActivity.stateAutoComplete.getText().toString())) {
                    calculatorActivity.calculatorModel.setState(calculatorActivity.stateAutoComplete.getText().toString());
                    // The keyboard is hidden using v's window token, so this step is skipped only
                    // when v is null.
                    if (v != null) {
                        InputMethodManager imm = (InputMethodManager) calculatorActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    // Moves the calculator to its second step by showing secondLayout and hiding
                    // the other three layouts.
                    calculatorActivity.firstLayout.setVisibility(View.GONE);
                    calculatorActivity.secondLayout.setVisibility(View.VISIBLE);
                    calculatorActivity.thirdLayout.setVisibility(View.GONE);
                    calculatorActivity.fourthLayout.setVisibility(View.GONE);
                } else {
                    Toast.makeText(calculatorActivity, "Please select a state", Toast.LENGTH_SHORT).show();
                }
                break;

            // Forwards the click to the container's own click listener through callOnClick, which
            // does nothing when that view has no listener.
            case 6:
                // FolderLevelCoursesActivity
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) target;
                ((RelativeLayout) folderLevelCoursesActivity.binding.container).callOnClick();
                break;

            case 7:
                // ForgotPasswordActivity
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) target;
                if (((TextView) forgotPasswordActivity.binding.emailText).getText().toString().isEmpty()) {
                    Toast.makeText(forgotPasswordActivity, forgotPasswordActivity.getResources().getString(R.string.otp_message_email_phone), Toast.LENGTH_SHORT).show();
                } else {
                    ((TextView) forgotPasswordActivity.binding.emailText).setVisibility(View.GONE);
                    // Email and OTP are stored on the activity as pendingEmail and pendingOtp, and
                    // a progress message is shown, before the view model verifies them with the
                    // activity as callback.
                    forgotPasswordActivity.pendingEmail = ((EditText) forgotPasswordActivity.binding.emailInput).getText().toString();
                    forgotPasswordActivity.pendingOtp = ((EditText) forgotPasswordActivity.binding.otpInput).getText().toString();
                    forgotPasswordActivity.showProgress(forgotPasswordActivity.getResources().getString(R.string.verifying_otp));
                    forgotPasswordActivity.viewModel.resetPasswordVerifyOTP(forgotPasswordActivity.pendingEmail, forgotPasswordActivity.pendingOtp, forgotPasswordActivity);
                }
                break;

            case 8:
                // InstructorSearchActivity
                ((InstructorSearchActivity) target).search();
                break;

            case 9:
                // LinkedCourseActivity
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) target;
                linkedCourseActivity.playBillingHelper.disconnect();
                linkedCourseActivity.paymentDialog.dismiss();
                break;

            case 10:
                // MyCourseActivity
                PurchasedCourseFragment purchasedFragment = ((MyCourseActivity) target).purchasedFragment;
                // Throws NullPointerException at once if MyCourseActivity has no purchasedFragment
                // yet.
                Objects.requireNonNull(purchasedFragment);
                if (!AppUtils.isNullOrEmpty("") && purchasedFragment.tabTitles.contains("")) {
                    ((ViewPager) purchasedFragment.binding.viewPager).setCurrentItem(purchasedFragment.tabTitles.indexOf(""));
                }
                break;

            case 11:
                // NewPDFViewerActivity
                NewPDFViewerActivity newPDFViewerActivity = (NewPDFViewerActivity) target;
                int orientation;
                // isLandscape decides the direction. Leaving landscape sets UNSPECIFIED, so the
                // system chooses, and shows the normal icon; otherwise sensor landscape is set
                // with the fullscreen icon.
                if (newPDFViewerActivity.isLandscape) {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                    ((ExtendedFloatingActionButton) newPDFViewerActivity.binding.fullscreenButton).setIcon(androidx.core.content.res.ResourcesCompat.getDrawable(newPDFViewerActivity.getResources(), R.drawable.youtube_normal_icon, newPDFViewerActivity.getTheme()));
                } else {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                    ((ExtendedFloatingActionButton) newPDFViewerActivity.binding.fullscreenButton).setIcon(androidx.core.content.res.ResourcesCompat.getDrawable(newPDFViewerActivity.getResources(), R.drawable.youtube_fullscreen_icon, newPDFViewerActivity.getTheme()));
                }
                newPDFViewerActivity.setRequestedOrientation(orientation);
                // XOR with true flips the flag, so the next click takes the other path.
                newPDFViewerActivity.isLandscape ^= true;
                break;

            case 12:
                // NewSignUpActivity: date of birth picker
                NewSignUpActivity newSignUpActivity = (NewSignUpActivity) target;
                // The picker opens on today's date, read from a default-time-zone Calendar that is
                // also handed to DateSetListener.
                Calendar c = Calendar.getInstance();
                DateSetListener listener = new DateSetListener(c, newSignUpActivity, 3);

                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);

                com.wdullaer.materialdatetimepicker.date.DatePickerDialog fragment = new com.wdullaer.materialdatetimepicker.date.DatePickerDialog();

                // Copies that year, month and day into a Calendar in the dialog's time zone, so
                // the preselected calendar date stays the same even when the two zones differ.
                Calendar calendar = Calendar.getInstance(fragment.getTimeZone());
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);

                fragment.setOnDateSetListener(listener);
                // A clone trimmed to midnight becomes the initial selection and calendar is left
                // untouched. initialize receives the same listener already set through
                // setOnDateSetListener.
                Calendar selectedCalendar = (Calendar) calendar.clone();
                com.wdullaer.materialdatetimepicker.Utils.trimToMidnight(selectedCalendar);
                fragment.initialize(listener, selectedCalendar);
                fragment.setScrollOrientation(null);
                TimeZone timeZone = selectedCalendar.getTimeZone();
                fragment.setTimeZone(timeZone);

                selectedCalendar.setTimeZone(timeZone);
                fragment.setTimeZone(timeZone);
                fragment.setTimeZone(timeZone);
                fragment.setTimeZone(timeZone);
                // Devices on API 23 (M) or newer get the VERSION_2 dialog style; older ones get
                // VERSION_1.
                boolean newApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
                fragment.setVersion(newApi ? com.wdullaer.materialdatetimepicker.date.DatePickerDialog.Version.VERSION_2 : com.wdullaer.materialdatetimepicker.date.DatePickerDialog.Version.VERSION_1);

                // The accent is the app_color resource with alpha forced to 0xFF, so any
                // transparency in the resource is dropped; for example, 0x80112233 becomes
                // 0xFF112233.
                int color = androidx.core.content.ContextCompat.getColor(newSignUpActivity, R.color.app_color);
                fragment.setAccentColor(Color.argb(
                        0xFF,
                        Color.red(color),
                        Color.green(color),
                        Color.blue(color)
                ));

                // Shown through the activity's support fragment manager under the tag "Date of
                // Birth".
                fragment.show(newSignUpActivity.getSupportFragmentManager(), "Date of Birth");
                break;

            case 13:
                // OTPAuthenticationActivity
                OTPAuthenticationActivity otpAuthenticationActivity = (OTPAuthenticationActivity) target;
                // Both buttons are disabled before the view model is asked to resend the OTP with
                // "text"; nothing in this branch enables them again.
                otpAuthenticationActivity.binding.verifyButton.setEnabled(false);
                otpAuthenticationActivity.binding.resendButton.setEnabled(false);
                otpAuthenticationActivity.viewModel.resendOtp(otpAuthenticationActivity.phoneNumber, "text", otpAuthenticationActivity);
                break;

            case 14:
                // OTPSignInActivity
                OTPSignInActivity otpSignInActivity = (OTPSignInActivity) target;
                // The raw phone text is stored on the activity before validation, so phoneNumber
                // also holds an invalid entry.
                String phone = ((EditText) otpSignInActivity.binding.phoneInput).getText().toString();
                otpSignInActivity.phoneNumber = phone;

                String tempNumber = otpSignInActivity.phoneNumber;
                // A valid number is 10 digits starting with 6 to 9. It may be preceded by a 0, or
                // by 91 after "+" or up to two zeros, with an optional dash. For example,
                // "9876543210" and "+91-9876543210" match, while "5876543210" fails on its first
                // digit.
                boolean validPhone = !AppUtils.isNullOrEmpty(tempNumber) && Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(tempNumber).matches();
                // isSubmitted is set to true whether or not the number is valid.
                otpSignInActivity.isSubmitted = true;
                if (!validPhone) {
                    Toast.makeText(otpSignInActivity, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
                } else {
                    // The OTP request is sent before the dialog is shown. progressDialog must
                    // already exist on the activity, because this branch does not create it.
                    otpSignInActivity.viewModel.getOTP(otpSignInActivity.phoneNumber, otpSignInActivity);
                    otpSignInActivity.progressDialog.setMessage("Sending OTP...");
                    otpSignInActivity.progressDialog.setCanceledOnTouchOutside(false);
                    otpSignInActivity.progressDialog.show();
                }
                break;

            case 15:
                // OTPSignUpActivity
                OTPSignUpActivity otpSignUpActivity = (OTPSignUpActivity) target;
                Objects.requireNonNull(otpSignUpActivity);
                // Checks run in order: connectivity, trimmed name, email through
                // AppUtils.isValidEmail, district, then state. The first failure shows its
                // snackbar on rootLayout and stops.
                if (!NetworkUtils.isConnected(otpSignUpActivity)) {
                    Snackbar.make((RelativeLayout) otpSignUpActivity.binding.rootLayout, otpSignUpActivity.getResources().getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG).show();
                } else {
                    String name = ((EditText) otpSignUpActivity.binding.nameInput).getText().toString().trim();
                    if (AppUtils.isNullOrEmpty(name)) {
                        Snackbar.make((RelativeLayout) otpSignUpActivity.binding.rootLayout, otpSignUpActivity.getResources().getString(R.string.enter_your_name), Snackbar.LENGTH_LONG).show();
                    } else if (!AppUtils.isValidEmail(((EditText) otpSignUpActivity.binding.emailInput).getText().toString().trim())) {
                        Snackbar.make((RelativeLayout) otpSignUpActivity.binding.rootLayout, otpSignUpActivity.getResources().getString(R.string.please_enter_your_email_id), Snackbar.LENGTH_LONG).show();
                    } else if (((AppConfig.isDistrictFieldInOtpSignup() ? (!AppUtils.isNullOrEmpty(((EditText) otpSignUpActivity.binding.districtInput).getText().toString().trim())) : true) ? 1 : 0) == 0) {
                        Snackbar.make((RelativeLayout) otpSignUpActivity.binding.rootLayout, otpSignUpActivity.getResources().getString(R.string.enter_district), Snackbar.LENGTH_LONG).show();
                    } else if (((Spinner) otpSignUpActivity.binding.stateSpinner).getSelectedItemPosition() != 0) {
                        ((ProgressBar) otpSignUpActivity.binding.progressBar).setVisibility(View.VISIBLE);
                        ((Button) otpSignUpActivity.binding.submitButton).setEnabled(false);
                        ((Button) otpSignUpActivity.binding.submitButton).setClickable(false);

                        // Reached only when the spinner position is not 0, which counts as no
                        // state chosen. The progress bar is shown, and the submit button is
                        // disabled and made unclickable, before the field values are read for
                        // sending.
                        String userId = otpSignUpActivity.userSession.getUserId();
                        String phone2 = ((EditText) otpSignUpActivity.binding.phoneInput).getText().toString();
                        // The values sent are read again here: phone, name, email and district
                        // untrimmed, and address trimmed.
                        String name2 = ((EditText) otpSignUpActivity.binding.nameInput).getText().toString();
                        String state = ((Spinner) otpSignUpActivity.binding.stateSpinner).getSelectedItem().toString();
                        String email = ((EditText) otpSignUpActivity.binding.emailInput).getText().toString();
                        String address = ((TextInputEditText) otpSignUpActivity.binding.addressInput).getText().toString().trim();
                        String district = ((EditText) otpSignUpActivity.binding.districtInput).getText().toString();
                        // The same empty string fills both trailing arguments of the update call.
                        String str = "";
                        otpSignUpActivity.viewModel.updateProfileThroughOTPWithEmailAndPassword(userId, phone2, name2, state, otpSignUpActivity, email, address, district, str, str);
                    } else {
                        Snackbar.make((RelativeLayout) otpSignUpActivity.binding.rootLayout, otpSignUpActivity.getResources().getString(R.string.please_select_state), Snackbar.LENGTH_LONG).show();
                    }
                }
                break;

            case 16:
                // OnBoardingActivity
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) target;
                // Finishing after starting OpeningActivity removes onboarding from the back stack,
                // so Back from the opening screen does not return here.
                onBoardingActivity.startActivity(new Intent(onBoardingActivity, OpeningActivity.class));
                onBoardingActivity.finish();
                break;

            case 17:
                // OpeningActivity
                OpeningActivity openingActivity = (OpeningActivity) target;
                AppUtils.openSocialLinks(openingActivity, openingActivity.viewModel.getSocialLinks());
                break;

            case 18:
                // PDFDynamicCategoryActivity
                ((PDFDynamicCategoryActivity) target).loadingView.setVisibility(View.VISIBLE);
                break;

            case 19:
                // PdfWebViewActivity
                PdfWebViewActivity pdfWebViewActivity = (PdfWebViewActivity) target;
                // Clears isDownloading and hides the download button before the download record is
                // built.
                pdfWebViewActivity.isDownloading = false;
                String url = pdfWebViewActivity.pdfUrl;
                String name = pdfWebViewActivity.pdfName;
                ((FloatingActionButton) pdfWebViewActivity.binding.downloadButton).setVisibility(View.GONE);
                // The string "-1" is passed as the last NewDownloadModel argument on every path.
                String valueOf = String.valueOf(-1L);
                // On Android 13 (TIRAMISU) and later, the record is built without any storage
                // permission check. Older versions need READ_EXTERNAL_STORAGE granted, tested
                // against 0, the value of PackageManager.PERMISSION_GRANTED.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    NewDownloadModel pdf;
                    try {
                        // The selected course sets the type: "pdf-1" when getFolderWiseCourse()
                        // equals "1", else "pdf". Objects.equals turns a null value into "pdf"
                        // instead of throwing.
                        CourseModel selectedCourseModel = pdfWebViewActivity.courseSelector.getSelectedCourseModel();
                        String downloadPath = AppUtils.getDownloadPath(pdfWebViewActivity.userSession.getUserToken(), pdfWebViewActivity);
                        String courseTitle = AppUtils.getCourseTitle(selectedCourseModel);
                        String course_id = selectedCourseModel.getId();
                        pdf = new NewDownloadModel("0", name, "", url, downloadPath, Objects.equals(selectedCourseModel.getFolderWiseCourse(), "1") ? "pdf-1" : "pdf", "0", pdfWebViewActivity.pdfCategory, courseTitle, course_id, valueOf);
                    } catch (Exception e) {
                        String downloadPath2 = AppUtils.getDownloadPath(pdfWebViewActivity.userSession.getUserToken(), pdfWebViewActivity);
                        String courseTitle2 = AppUtils.getCourseTitle(null);
                        pdf = new NewDownloadModel("0", name, "", url, downloadPath2, "pdf", "0", pdfWebViewActivity.pdfCategory, courseTitle2, "", valueOf);
                    }
                    if (!AppUtils.isNullOrEmpty(pdfWebViewActivity.pdfKey)) {
                        pdf.setEncryption("1");
                        pdf.setKey(pdfWebViewActivity.pdfKey);
                    }
                    // The record goes to downloadViewModel. This screen then finishes and
                    // DownloadsActivity opens with the extra tab set to 1.
                    pdfWebViewActivity.downloadViewModel.setLatestPdfDownloadModel(pdf);
                    Intent intent2 = new Intent(pdfWebViewActivity, DownloadsActivity.class);
                    intent2.putExtra("tab", 1);
                    pdfWebViewActivity.finish();
                    pdfWebViewActivity.startActivity(intent2);
                } else if (androidx.core.content.ContextCompat.checkSelfPermission(pdfWebViewActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    // Builds the record the same way as the branch above; reached before Android
                    // 13 only when the permission is granted.
                    NewDownloadModel pdf2;
                    try {
                        CourseModel selectedCourseModel2 = pdfWebViewActivity.courseSelector.getSelectedCourseModel();
                        String downloadPath3 = AppUtils.getDownloadPath(pdfWebViewActivity.userSession.getUserToken(), pdfWebViewActivity);
                        String courseTitle3 = AppUtils.getCourseTitle(selectedCourseModel2);
                        String course_id2 = selectedCourseModel2.getId();
                        pdf2 = new NewDownloadModel("0", name, "", url, downloadPath3, Objects.equals(selectedCourseModel2.getFolderWiseCourse(), "1") ? "pdf-1" : "pdf", "0", pdfWebViewActivity.pdfCategory, courseTitle3, course_id2, valueOf);
                    } catch (Exception e2) {
                        pdf2 = new NewDownloadModel("0", name, "", url, AppUtils.getDownloadPath(pdfWebViewActivity.userSession.getUserToken(), pdfWebViewActivity), "pdf", "0", pdfWebViewActivity.pdfCategory, AppUtils.getCourseTitle(null), "", valueOf);
                    }
                    // The model is marked encrypted with "1" and given the key only when pdfKey
                    // is non-empty.
                    if (!AppUtils.isNullOrEmpty(pdfWebViewActivity.pdfKey)) {
                        pdf2.setEncryption("1");
                        pdf2.setKey(pdfWebViewActivity.pdfKey);
                    }
                    pdfWebViewActivity.downloadViewModel.setLatestPdfDownloadModel(pdf2);
                    Intent intent3 = new Intent(pdfWebViewActivity, DownloadsActivity.class);
                    intent3.putExtra("tab", 1);
                    pdfWebViewActivity.finish();
                    pdfWebViewActivity.startActivity(intent3);
                } else if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(pdfWebViewActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    // When the permission was refused before and the system advises a rationale,
                    // only a toast explains it and no request is made on this click.
                    Toast.makeText(pdfWebViewActivity, pdfWebViewActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_LONG).show();
                } else {
                    // Otherwise the permission is requested with code 10011 and the result goes to
                    // the activity's permission callback; nothing is downloaded on this click.
                    androidx.core.app.ActivityCompat.requestPermissions(pdfWebViewActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                }
                break;

            case 20:
                // ReferralActivity
                ReferralActivity referralActivity = (ReferralActivity) target;
                // The share message is appended to the send link exactly as it stands.
                String shareMessage = referralActivity.shareMessage;

                try {
                    PackageManager packageManager = referralActivity.getPackageManager();
                    Intent intent4 = new Intent(Intent.ACTION_VIEW);
                    intent4.setData(Uri.parse("https://api.whatsapp.com/send?text=" + shareMessage));
                    // Tries the package com.whatsapp first, then com.whatsapp.w4b, starting
                    // whichever resolves. If neither resolves, the no_whatsapp toast is shown; if
                    // anything throws, the exception is logged and the same toast is shown.
                    intent4.setPackage("com.whatsapp");
                    if (intent4.resolveActivity(packageManager) != null) {
                        referralActivity.startActivity(intent4);
                    } else {
                        intent4.setPackage("com.whatsapp.w4b");
                        if (intent4.resolveActivity(packageManager) != null) {
                            referralActivity.startActivity(intent4);
                        } else {
                            Toast.makeText(referralActivity, referralActivity.getResources().getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    Logger.log(e.toString());
                    Toast.makeText(referralActivity, referralActivity.getResources().getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
                }
                break;

            case 21:
                // SearchActivity
                ((SearchActivity) target).startSearch(true);
                break;

            case 22:
                // SliderCourseActivity
                SliderDemoHandler sliderDemoHandler = (SliderDemoHandler) target;
                // Records the "View Demo" click with the course id parsed as an int. A non-numeric
                // id makes Integer.parseInt throw NumberFormatException before the course opens.
                sliderDemoHandler.sliderActivity.trackClick("View Demo", 1, Integer.parseInt(sliderDemoHandler.sliderActivity.course.getId()), false);
                SliderCourseActivity sliderCourseActivity = sliderDemoHandler.sliderActivity;
                // The course is set on courseViewModel before MyCourseActivity starts, and its id,
                // test series id and paid flag are also passed as extras.
                sliderCourseActivity.courseViewModel.setSelectedCourse(sliderCourseActivity.course);
                Intent intent5 = new Intent(sliderDemoHandler.sliderActivity, MyCourseActivity.class);
                intent5.putExtra("courseid", sliderDemoHandler.sliderActivity.course.getId());
                intent5.putExtra("testid", sliderDemoHandler.sliderActivity.course.getTest_series_id());
                intent5.putExtra("isPurchased", sliderDemoHandler.sliderActivity.course.getIsPaid());
                sliderDemoHandler.sliderActivity.startActivity(intent5);
                break;

            case 23:
                // StoreActivity
                ((StoreActivity) target).overlayView.setVisibility(View.VISIBLE);
                break;

            case 24:
                // StoreSearchActivity
                StoreSearchActivity storeSearchActivity = (StoreSearchActivity) target;
                storeSearchActivity.onBackPressed();
                break;

            case 25:
                // StudyMaterialActivity
                StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity) target;
                Objects.requireNonNull(studyMaterialActivity);
                studyMaterialActivity.startActivity(new Intent(studyMaterialActivity, StoreSearchActivity.class));
                break;

            case 26:
                // TestActivity
                TestActivity testActivity = (TestActivity) target;
                Objects.requireNonNull(testActivity);
                // Replaces the question web view's params with full width, wrapping height and the
                // dp5 margin on every side, then hides readMoreLayout, so the view's height
                // follows its content.
                ViewGroup.MarginLayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params2.setMargins(
                        testActivity.getResources().getDimensionPixelSize(R.dimen.dp5),
                        testActivity.getResources().getDimensionPixelSize(R.dimen.dp5),
                        testActivity.getResources().getDimensionPixelSize(R.dimen.dp5),
                        testActivity.getResources().getDimensionPixelSize(R.dimen.dp5)
                );
                testActivity.questionWebView.setLayoutParams(params2);
                testActivity.questionWebView.requestLayout();
                testActivity.readMoreLayout.setVisibility(View.GONE);
                break;

            case 27:
                // BottomSheetDialog
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
                bottomSheetDialog.dismiss();
                break;

            case 28:
                // TestSectionActivity
                TestSectionActivity testSectionActivity = (TestSectionActivity) target;
                // Does nothing until isReady is true. Then it opens TestActivity, adding
                // isQuizTestSeries only for quizzes, and finishes this screen.
                if (testSectionActivity.isReady) {
                    Intent intent7 = new Intent(testSectionActivity.context, TestActivity.class);
                    if (testSectionActivity.isQuiz) {
                        intent7.putExtra("isQuizTestSeries", true);
                    }
                    testSectionActivity.startActivity(intent7);
                    testSectionActivity.finish();
                }
                break;

            // Catches every action not matched above, so an unmatched number with a target other
            // than TestimonialActivity throws ClassCastException here.
            default:
                // TestimonialActivity
                TestimonialActivity testimonialActivity = (TestimonialActivity) target;
                String userId2 = testimonialActivity.userSession.getUserId();
                // The float rating is truncated to an int, so 3.5 stars sends 3, and anything
                // below 1 becomes 0 and is rejected.
                int rating = (int) ((RatingBar) testimonialActivity.binding.ratingBar).getRating();
                String review = ((EditText) testimonialActivity.binding.reviewInput).getText().toString();
                // The review is checked before the rating and is not trimmed, so a review of only
                // spaces passes.
                if (review.length() == 0) {
                    Toast.makeText(testimonialActivity, "Please enter a review", Toast.LENGTH_SHORT).show();
                } else if (rating == 0) {
                    Toast.makeText(testimonialActivity, "Please enter a rating", Toast.LENGTH_SHORT).show();
                } else {
                    // Both rating and review are written to the log before the testimonial is
                    // posted with the activity as callback.
                    Logger.log("Rating - %s | Review - %s", rating, review);
                    testimonialActivity.testimonialViewModel.postTestimonial(userId2, rating, review, testimonialActivity);
                }
                break;
        }
    }
}
