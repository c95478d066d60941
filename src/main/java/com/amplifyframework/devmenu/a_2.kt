/*
 * Turns one click listener type into many different screen actions: the integer index fixed at
 * construction picks a branch of the when, and that branch casts target to the one type it expects
 * and acts on it. Nothing is shared between branches except the target object, and no state is
 * kept across clicks. Callers must pair each index with a target of the matching type, because the
 * casts are unchecked and a mismatch only fails when the view is clicked. Indexes 0 to 28 have
 * their own branches; every other value, negatives included, falls to the else branch.
 */
package com.amplifyframework.devmenu

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.tornevo.core.activity.AlarmSetActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CounsellingWebViewActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CourseDetailActivity
import com.tornevo.core.activity.EligibilityCalculatorActivity
import com.tornevo.core.activity.EligibilityCalculatorResultActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.Exo2Activity
import com.tornevo.core.activity.ExoActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.ForgotPasswordActivity
import com.tornevo.core.activity.InstructorSearchActivity
import com.tornevo.core.activity.LinkedCourseActivity
import com.tornevo.core.activity.LiveInteractiveActivity
import com.tornevo.core.activity.NewCartActivity
import com.tornevo.core.activity.NewOTPSignUpActivity
import com.tornevo.core.activity.NewPDFViewerActivity
import com.tornevo.core.activity.OTPSignInActivity
import com.tornevo.core.activity.OnBoardingActivity
import com.tornevo.core.activity.OpeningActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.PaymentFormActivity
import com.tornevo.core.activity.PreferenceCategoryActivity
import com.tornevo.core.activity.ReferralActivity
import com.tornevo.core.activity.SearchActivity
import com.tornevo.core.activity.SignInActivity
import com.tornevo.core.activity.SignUpActivity
import com.tornevo.core.activity.SliderDemoHandler
import com.tornevo.core.activity.StockTrackerActivity
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.PaymentType
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.officers_academy.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import app.config.AppConfig
import ui.ExoPlayerClickListener
import app.listeners.FinishActivityClickListener
import utils.AppUtils
import java.io.IOException

/**
 * Shared click listener: [index] selects the handler, [target] is the object it acts on.
 */
class a_2(val target: Any, val index: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored except in branch 0, which passes it on. Each branch casts target
     * without checking first, so a wrong pairing throws ClassCastException at click time, not when
     * the listener is created.
     */
    override fun onClick(view: View?) {
        when (index) {
            // The view argument is nullable in this signature and is forwarded as-is, so the
            // receiving function gets null whenever the framework passes null.
            0 -> DevMenuFileIssueFragment.U(target as DevMenuFileIssueFragment, view)
            1 -> AlarmSetActivity.setAlarm(target as AlarmSetActivity)
            2 -> {
                // This bare cast is there for its smart cast: after it, target is treated as the
                // cast type for the rest of the branch, and the local val is only an alias. Most
                // branches below use the same pattern.
                target as CounsellingActivity
                val counsellingActivity = target
                // The sheet is dismissed before the payment call. The !! throws
                // NullPointerException if bottomSheet is still null, and in that case the payment
                // is never started.
                counsellingActivity.bottomSheet!!.dismiss()
                // The price comes from the currently selected model's cPrice and the payment type
                // is fixed, so this button always starts the same kind of payment for whichever
                // item and purchase type the activity holds.
                counsellingActivity.viewModel.startPaymentApi(
                    counsellingActivity,
                    counsellingActivity.itemId,
                    counsellingActivity.purchaseType,
                    counsellingActivity.selectedModel.cPrice,
                    PaymentType.RAZORPAY
                )
            }
            3 -> {
                target as CounsellingWebViewActivity
                val counsellingWebViewActivity = target
                // Only OK finishes the screen, through FinishActivityClickListener. Cancel is
                // given a null listener, so it just closes the dialog and the web view stays open.
                AlertDialog.Builder(counsellingWebViewActivity).setTitle(counsellingWebViewActivity.resources.getString(R.string.exit_confirmation))
                    .setMessage(counsellingWebViewActivity.resources.getString(R.string.exit_confirmation_message))
                    .setPositiveButton(
                        android.R.string.ok,
                        FinishActivityClickListener(counsellingWebViewActivity)
                    )
                    .setNegativeButton(android.R.string.cancel, null).setIcon(android.R.drawable.ic_dialog_alert).show()
            }
            // This only reveals the payment layout; nothing in this listener hides it again.
            4 -> (target as CourseActivity).paymentBinding.paymentLayout.visibility =
                View.VISIBLE
            5 -> {
                target as CourseDetailActivity
                val CourseDetailActivity = target
                // The check is on the raw text, so a coupon made only of spaces counts as
                // non-empty and is sent to the discount call.
                if (CourseDetailActivity.contentBinding.couponInput.text.toString().isEmpty()) {
                    Toast.makeText(
                        CourseDetailActivity.activity,
                        CourseDetailActivity.resources.getString(R.string.coupon_alert),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The request carries the coupon text, an empty string, the literal "1" and
                    // the selected course id. The coupon text is read from the field a second time
                    // here, not reused from the check above.
                    CourseDetailActivity.paymentViewModel.discount(
                        CourseDetailActivity.activity, DiscountRequestModel(
                            CourseDetailActivity.contentBinding.couponInput.text.toString(),
                            "",
                            "1",
                            CourseDetailActivity.selectedCourse.id
                        )
                    )
                }
            }
            6 -> {
                target as EligibilityCalculatorActivity
                val EligibilityCalculatorActivity = target
                // A null attemptHistory is the only condition that blocks moving on; the rest of
                // calculatorModel is not checked here.
                if (EligibilityCalculatorActivity.calculatorModel.attemptHistory == null) {
                    Toast.makeText(EligibilityCalculatorActivity, "Please select attempt history", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    // The log message says onCreate even though this code runs in a click handler.
                    Log.d(
                        "EligibilityCalculatorActivity",
                        "onCreate: " + EligibilityCalculatorActivity.calculatorModel.toString()
                    )
                    // The progress bar and label are set to 100 just before the screen is left, so
                    // the step reads as finished.
                    EligibilityCalculatorActivity.progressBar.progress = 100
                    EligibilityCalculatorActivity.percentageText.text = "100%"
                    val Intent2 =
                        Intent(EligibilityCalculatorActivity, EligibilityCalculatorResultActivity::class.java)
                    // The whole model is sent under the key "calculator_model", so the result
                    // screen has to read it back with that same key.
                    Intent2.putExtra("calculator_model", EligibilityCalculatorActivity.calculatorModel)
                    EligibilityCalculatorActivity.startActivity(Intent2)
                    // Finishing after startActivity takes the calculator off the back stack, so
                    // pressing back on the result screen does not return to it.
                    EligibilityCalculatorActivity.finish()
                }
            }
            7 -> {
                target as ExampurStyleCourseActivity
                val ExampurStyleCourseActivity1 = target
                val Intent1 = Intent(ExampurStyleCourseActivity1, SearchActivity::class.java)
                // The extra "ScreenName" = "Dashboard" is the only thing the search screen is
                // told. Branch 10 sends the same value and adds a folder flag.
                Intent1.putExtra("ScreenName", "Dashboard")
                ExampurStyleCourseActivity1.startActivity(Intent1)
            }
            8 -> {
                target as Exo2Activity
                val Exo2Activity = target
                // A true playbackFlag means the player is in full screen, so this half leaves full
                // screen; each click flips the flag at the end of its half, so clicks alternate
                // between the two layouts.
                if (Exo2Activity.playbackFlag) {
                    Exo2Activity.fullScreenBtn.setImageDrawable(
                        ContextCompat.getDrawable(
                            Exo2Activity,
                            R.drawable.exo_controls_fullscreen_enter
                        )
                    )
                    if (Exo2Activity.supportActionBar != null) {
                        Exo2Activity.supportActionBar!!.show()
                    }
                    // UNSPECIFIED hands orientation back to the system instead of forcing
                    // portrait.
                    Exo2Activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    (Exo2Activity.binding.player as PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    val Params = (Exo2Activity.binding.player as PlayerView).layoutParams as RelativeLayout.LayoutParams
                    // A width of -1 is MATCH_PARENT; the height becomes a fixed dimension
                    // resource, which gives the smaller portrait player.
                    Params.width = -1
                    Params.height = Exo2Activity.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                    (Exo2Activity.binding.player as PlayerView).layoutParams = Params
                    Exo2Activity.playbackFlag = false
                } else {
                    Exo2Activity.fullScreenBtn.setImageDrawable(
                        ContextCompat.getDrawable(
                            Exo2Activity,
                            R.drawable.exo_icon_fullscreen_exit
                        )
                    )
                    if (Exo2Activity.supportActionBar != null) {
                        Exo2Activity.supportActionBar!!.hide()
                    }
                    // SENSOR_LANDSCAPE allows either landscape direction depending on how the
                    // device is held.
                    Exo2Activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                    // Phones get AppUtils.defaultResizeMode(), while tablets always use
                    // RESIZE_MODE_FIXED_WIDTH.
                    if (!AppUtils.isTablet(Exo2Activity)) {
                        (Exo2Activity.binding.player as PlayerView).resizeMode = AppUtils.defaultResizeMode()
                    } else {
                        (Exo2Activity.binding.player as PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                    }
                    val layoutParams1 = (Exo2Activity.binding.player as PlayerView).layoutParams as RelativeLayout.LayoutParams
                    // Both dimensions set to -1 (MATCH_PARENT) make the player fill its
                    // RelativeLayout parent.
                    layoutParams1.width = -1
                    layoutParams1.height = -1
                    (Exo2Activity.binding.player as PlayerView).layoutParams = layoutParams1
                    Exo2Activity.playbackFlag = true
                }
            }
            9 -> {
                target as ExoActivity
                // This hides the loading view, shows the activity's message, wires the retry
                // layout to ExoPlayerClickListener with index 1, and only then shows the dialog.
                val ExoActivity = target
                (ExoActivity.binding.loadingLayout as LinearLayout).visibility = View.GONE
                (ExoActivity.binding.timeLeftText as TextView).text = ExoActivity.message
                (ExoActivity.binding.retryLayout as LinearLayout).setOnClickListener(
                    ExoPlayerClickListener(
                        ExoActivity,
                        1
                    )
                )
                ExoActivity.dialog.show()
            }
            10 -> {
                target as FolderCoursesActivity
                val FolderCoursesActivity = target
                val Intent1 = Intent(FolderCoursesActivity, SearchActivity::class.java)
                // showOnlyFolder = true is the only difference from the search launch in branch 7.
                Intent1.putExtra("showOnlyFolder", true)
                Intent1.putExtra("ScreenName", "Dashboard")
                FolderCoursesActivity.startActivity(Intent1)
            }
            11 -> {
                target as ForgotPasswordActivity
                val ForgotPasswordActivity = target
                // Back works in two steps: while the OTP step is visible it returns to the email
                // step and the activity stays; only from the email step does it run the normal
                // back behaviour.
                if ((ForgotPasswordActivity.binding.otpLayout as LinearLayout).visibility == View.VISIBLE) {
                    (ForgotPasswordActivity.binding.otpLayout as LinearLayout).visibility = View.GONE
                    (ForgotPasswordActivity.binding.emailLayout as LinearLayout).visibility = View.VISIBLE
                } else {
                    ForgotPasswordActivity.onBackPressed()
                }
            }
            12 -> {
                target as InstructorSearchActivity
                val InstructorSearchActivity = target
                // This closes the screen directly with finish() instead of going through
                // onBackPressed like branches 14 and 16.
                InstructorSearchActivity.finish()
            }
            13 -> {
                target as LinkedCourseActivity
                val LinkedCourseActivity1 = target
                LinkedCourseActivity1.paymentsBinding.paymentLayout.visibility = View.VISIBLE
            }
            14 -> {
                target as LiveInteractiveActivity
                val LiveInteractiveActivity = target
                LiveInteractiveActivity.onBackPressed()
            }
            15 -> {
                target as NewCartActivity
                val NewCartActivity = target
                NewCartActivity.paymentsBinding.paymentLayout.visibility = View.VISIBLE
            }
            16 -> {
                target as NewOTPSignUpActivity
                val NewOTPSignUpActivity = target
                NewOTPSignUpActivity.onBackPressed()
            }
            17 -> {
                target as NewPDFViewerActivity
                val NewPDFViewerActivity1 = target
                NewPDFViewerActivity1.downloadRequested = true
                // downloadRequested is set before the try, so it stays true even when
                // startDownload throws. An IOException is printed and reported with a toast, and
                // the screen stays open.
                try {
                    Toast.makeText(NewPDFViewerActivity1, "Downloading File", Toast.LENGTH_LONG).show()
                    NewPDFViewerActivity1.startDownload()
                } catch (iOException: IOException) {
                    iOException.printStackTrace()
                    Toast.makeText(NewPDFViewerActivity1, "Download failed", Toast.LENGTH_LONG).show()
                }
            }
            18 -> {
                target as OTPSignInActivity
                val OTPSignInActivity = target
                val Intent1 = Intent(OTPSignInActivity, SignInActivity::class.java)
                // The otp = true extra goes to SignInActivity. This screen is not finished, so
                // back returns to it.
                Intent1.putExtra("otp", true)
                OTPSignInActivity.startActivity(Intent1)
            }
            19 -> {
                target as OnBoardingActivity
                val OnBoardingActivity = target
                // Only a currentPage() result above 2 leaves onboarding; for example 3 opens
                // OpeningActivity and finishes this screen. A result of 2 stays here and moves the
                // pager to item 2, the value currentPage() returned.
                if (OnBoardingActivity.currentPage() > 2) {
                    OnBoardingActivity.startActivity(Intent(OnBoardingActivity, OpeningActivity::class.java))
                    OnBoardingActivity.finish()
                } else {
                    (OnBoardingActivity.binding.pager as ViewPager).setCurrentItem(OnBoardingActivity.currentPage())
                }
            }
            20 -> {
                target as OpeningActivity
                val OpeningActivity = target
                // isConfigurationUpdated() is checked first, so getConfiguration() is only read
                // once configuration has been updated. Putting "1" on the left keeps the
                // comparison from throwing if getOTP_LOGIN() returns null.
                if (AppConfig.isConfigurationUpdated()
                    && "1" == AppConfig.getConfiguration().authentication.getOTP_LOGIN()
                ) {
                    val Intent2 = Intent(OpeningActivity, OTPSignInActivity::class.java)
                    Intent2.putExtra("activity", "SignInActivity")
                    // The OTP route leaves OpeningActivity on the back stack, while the plain
                    // sign-in route below finishes it.
                    OpeningActivity.startActivity(Intent2)
                } else {
                    OpeningActivity.startActivity(Intent(OpeningActivity, SignInActivity::class.java))
                    OpeningActivity.finish()
                }
            }
            // This shows the notes container and never hides it.
            21 -> (target as PDFNotesDynamicActivity).notesContainer.visibility = View.VISIBLE
            22 -> {
                target as PaymentFormActivity
                val PaymentFormActivity = target
                // The dialog is closed before the payment request, so it is gone even if building
                // the request below throws.
                PaymentFormActivity.paymentDialog.dismiss()
                // The "EMI - " prefix is stripped from the order price, so "EMI - 4999" becomes
                // "4999", and whatever getTransactionPrice returns is converted with toLong().
                // Each customOrder!! throws NullPointerException if no order is set.
                PaymentFormActivity.bharatXViewModel.initiatePayment(
                    PaymentFormActivity,
                    PaymentFormActivity.paymentViewModel.getTransactionPrice(
                        PaymentFormActivity.customOrder!!.price.replace(
                            "EMI - ",
                            ""
                        )
                    ).toLong(),
                    PaymentFormActivity.customOrder!!.itemType,
                    PaymentFormActivity.customOrder!!.itemId,
                    PaymentFormActivity.paymentsBinding.couponInput.text.toString()
                )
            }
            23 -> {
                target as PreferenceCategoryActivity
                val PreferenceCategoryActivity = target
                (PreferenceCategoryActivity.binding.searchEdit as EditText).setText("")
                PreferenceCategoryActivity.searchPreferences("")
                (PreferenceCategoryActivity.binding.clearButton as ImageView).visibility = View.GONE
            }
            24 -> {
                target as ReferralActivity
                val ReferralActivity = target
                val Intent2 = Intent()
                // The intent is started directly, without a chooser; if no installed app handles
                // ACTION_SEND for text/plain, startActivity throws ActivityNotFoundException.
                Intent2.action = Intent.ACTION_SEND
                Intent2.putExtra(Intent.EXTRA_TEXT, ReferralActivity.shareMessage)
                Intent2.type = "text/plain"
                ReferralActivity.startActivity(Intent2)
            }
            25 -> {
                target as SearchActivity
                val SearchActivity = target
                SearchActivity.finish()
            }
            26 -> {
                // The target can be any Dialog; this branch only dismisses it.
                target as Dialog
                target.dismiss()
            }
            27 -> {
                target as SignUpActivity
                val SignUpActivity = target
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                val dialIntent = Intent("android.intent.action.DIAL")
                dialIntent.data = Uri.parse("tel:5550123456")
                SignUpActivity.startActivity(dialIntent)
            }
            28 -> {
                target as SliderDemoHandler
                // The notification is built from the course on the handler's activity and tagged
                // PurchaseType.Course; setPurchased is then called for that same course id with
                // false.
                AppUtils.savePurchaseNotification(
                    target.activity,
                    PurchaseNotificationModel(
                        target.activity.course.courseName,
                        target.activity.course.id,
                        target.activity.course.courseThumbnail,
                        target.activity.course.price,
                        target.activity.course.mrp,
                        target.activity.course.test_series_id,
                        PurchaseType.Course
                    )
                )
                target.activity.setPurchased(target.activity.course.id, false)
            }
            else -> {
                // The else branch catches every index not handled above, so any index outside 0 to
                // 28 must be paired with a StockTrackerActivity target or the cast fails.
                target as StockTrackerActivity
                val StockTrackerActivity = target
                StockTrackerActivity.refreshStocks()
            }
        }
    }
}
