/*
 * Routes one view click to one of thirty screen handlers, picked by the index a fixed at
 * construction, with b as the owner object each handler casts and works on. Each branch casts b to
 * the type it expects, so the pairing of index and owner must match or the click throws
 * ClassCastException. Most branches only switch view visibility, dismiss a sheet or go back. The
 * longer ones check form input and pass it to the owner's view models, post comments or doubts to
 * Firebase-backed models, or build a download record before opening the downloads screen. The
 * listener keeps no state of its own; every field read or written belongs to b.
 */
package com.amplifyframework.devmenu

import android.Manifest
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import com.google.gson.Gson
import com.tornevo.core.activity.AadharActivity
import com.tornevo.core.activity.AdminUserChatActivity
import com.tornevo.core.activity.AlarmSetActivity
import com.tornevo.core.activity.AllCommentsActivity
import com.tornevo.core.activity.BookOrderDetailActivity
import com.tornevo.core.activity.BroadcastActivity
import com.tornevo.core.activity.CartActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.ChangePasswordActivity
import com.tornevo.core.activity.CourseDetailActivity
import com.tornevo.core.activity.CourseInstallmentActivity
import com.tornevo.core.activity.CourseLiveDoubtsActivity
import com.tornevo.core.activity.DownloadsActivity
import com.tornevo.core.activity.EPSpecialWatchActivity
import com.tornevo.core.activity.EligibilityCalculatorActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.FolderCourseChatRoomsActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.ForgotPasswordActivity
import com.tornevo.core.activity.InstantDoubtsAnswerActivity
import com.tornevo.core.activity.InstructorSearchActivity
import com.tornevo.core.activity.MyHelpActivity
import com.tornevo.core.activity.MyPurchaseActivity
import com.tornevo.core.activity.NewOTPSignUpActivity
import com.tornevo.core.activity.NewPDFViewerActivity
import com.tornevo.core.activity.NewSignUpActivity
import com.tornevo.core.activity.OTPSignInActivity
import com.tornevo.core.activity.OTPSignUpActivity
import com.tornevo.core.activity.OfflineCenterCoursesActivity
import com.tornevo.core.activity.PreferenceCategoryActivity
import com.tornevo.core.model.AskCourseLiveDoubtModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FirebaseLiveDoubtModel
import com.tornevo.core.model.NewDownloadModel
import com.tornevo.core.model.NewSignUpPostModel
import com.tornevo.core.model.RecordedCommentModel
import com.tornevo.officers_academy.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.material.snackbar.Snackbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.listeners.BaseActivity
import constants.AppConstants
import com.google.firebase.database.ServerValue
import logging.Logger
import app.fragments.SupportFormFragment
import network.NetworkUtils
import navigation.FragmentHelper
import utils.AppUtils
import util.LoginManager
import utils.Validator
import app.config.AppConfig
import java.util.Calendar

// Click listener that runs the handler of the screen selected by the action index.
class c_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    /**
     * The clicked view v may be null. Only branch 0 passes it on, and only branch 14 reads it,
     * after a null check.
     */
    override fun onClick(v: View?) {
        // Indexes 0 to 28 are matched one by one. Any other value, including a negative one, falls
        // to the else branch and is cast to PreferenceCategoryActivity.
        when (a) {
            // This is the only branch whose owner is a fragment rather than an activity. It
            // forwards the owner and the clicked view unchanged.
            0 -> DevMenuLogsFragment.U(b as DevMenuLogsFragment, v)
            1 -> {
                val activity = b as AadharActivity
                // This only swaps the loading overlay for the content by changing visibility.
                // Nothing is fetched or reloaded.
                activity.binding.progressLayout.visibility = View.GONE
                activity.binding.contentLayout.visibility = View.VISIBLE
            }
            2 -> {
                val activity = b as AdminUserChatActivity
                // The new screen opens with no extras, and the chat screen stays beneath it on the
                // back stack.
                activity.startActivity(Intent(activity, BroadcastActivity::class.java))
            }
            3 -> {
                val activity = b as AlarmSetActivity
                val c = Calendar.getInstance()
                // The activity gets its own copy, so the hour and minute read below from c stay
                // the current time even if the activity's calendar is changed later.
                activity.calendar = c.clone() as Calendar
                val hour = c[Calendar.HOUR_OF_DAY]
                val minute = c[Calendar.MINUTE]
                // The last argument false makes the picker use 12-hour mode. It opens at the
                // current time, and the chosen time goes to the listener bound to this activity.
                val tpd = TimePickerDialog(activity, AlarmSetActivity.TimeSetListener(activity), hour, minute, false)
                tpd.setTitle("Select Sleeping Time")
                tpd.show()
            }
            4 -> {
                val activity = b as AllCommentsActivity
                // The text is read before the blocked check, but a blocked user only sees the
                // disabled toast, whatever the text.
                val commentText = activity.binding.commentInput.text.toString()
                if (activity.videoRecordViewModel.isUserBlocked) {
                    Toast.makeText(activity, activity.resources.getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show()
                } else {
                    if (commentText.isNotEmpty()) {
                        // canPost throttles posting. It is cleared at once, and a runnable built
                        // from the activity and index 8 is queued on the main looper to run after
                        // AppConstants.WAIT_MILLIS milliseconds. Taps before then get the wait
                        // toast instead.
                        if (activity.canPost) {
                            activity.canPost = false
                            Handler(Looper.getMainLooper()).postDelayed(androidx.lifecycle.a_2(activity, 8), AppConstants.WAIT_MILLIS.toLong())
                            // ServerValue.TIMESTAMP is a Firebase placeholder that the database
                            // replaces with its own server time on write. The trailing empty list
                            // starts the comment with no replies.
                            val comment = RecordedCommentModel(activity.userPrefs.userId, activity.userPrefs.name, commentText, ServerValue.TIMESTAMP, ArrayList())
                            // A non-null replyMap means the user is replying. The comment is added
                            // to replies, and the whole list is sent under the first key of
                            // replyMap. Calling first() on an empty map throws
                            // NoSuchElementException.
                            if (activity.replyMap != null) {
                                activity.replies.add(comment)
                                activity.firebaseViewModel.sendRecordedCommentReply(activity.replies, activity.firebaseKey, activity.replyMap!!.keys.first())
                            } else {
                                activity.firebaseViewModel.sendRecordedComment(comment, activity.firebaseKey)
                            }
                            // A local time is set only after the send calls, for the copy shown in
                            // the list straight away.
                            comment.postedAt = System.currentTimeMillis()
                            // Each element of commentsList is a map of comments. The new comment
                            // is wrapped in a one-entry map to match that shape and inserted at
                            // index 0, so it appears at the top.
                            val commentModelSet = ArrayMap<String, RecordedCommentModel>()
                            commentModelSet[""] = comment
                            activity.commentsList.add(0, commentModelSet)
                            activity.commentsAdapter.updateList(activity.commentsList)
                            // The input is cleared only on this success path. Every rejected
                            // attempt keeps the typed text.
                            activity.binding.commentInput.setText("")
                        } else {
                            // The seconds in the message come from WAIT_MILLIS divided by 1000
                            // with integer division. For example, 30000 gives 30 and 45500 gives
                            // 45.
                            Toast.makeText(activity, java.lang.String.format(activity.resources.getString(R.string.wait_30secs), AppConstants.WAIT_MILLIS / 1000), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(activity, activity.resources.getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            5 -> {
                val activity = b as BookOrderDetailActivity
                // This only reveals the payment layout. No payment is started here.
                activity.paymentsBinding.paymentLayout.visibility = View.VISIBLE
            }
            6 -> {
                val activity = b as CartActivity
                // The dialog is dismissed before the payment call, so it is closed even if the
                // steps below throw.
                activity.paymentDialog.dismiss()
                // The order item must be a CourseModel, or the cast throws. The prefix "EMI - " is
                // stripped from its price before pricing. For example, "EMI - 1200" becomes
                // "1200".
                val finalAmount = activity.paymentViewModel.getTransactionPrice((activity.orderModel.item as CourseModel).price.replace("EMI - ", ""))
                // The transaction price is converted with toLong, which truncates any fraction.
                // The amount field's raw text is passed as the last argument.
                activity.bharatXViewModel.initiatePayment(activity, finalAmount.toLong(), activity.orderModel.itemType, activity.orderModel.itemId, activity.paymentBinding.amountInput.text.toString())
            }
            7 -> {
                val activity = b as CategorizedCourseActivity
                // This behaves the same as the system back button for this screen.
                activity.onBackPressed()
            }
            8 -> {
                val activity = b as ChangePasswordActivity
                activity.onBackPressed()
            }
            9 -> {
                val activity = b as CourseDetailActivity
                // The loader is shown, but nothing is hidden or started in this branch.
                activity.contentBinding.loader.visibility = View.VISIBLE
            }
            10 -> {
                val activity = b as CourseInstallmentActivity
                // The billing helper is disconnected before the sheet is dismissed. Both calls run
                // on every click.
                activity.playBillingHelper.disconnect()
                activity.bottomSheetDialog.dismiss()
            }
            11 -> {
                val activity = b as CourseLiveDoubtsActivity
                // All three fields must be non-empty according to AppUtils.isEmpty. If any one is
                // empty, only the "Incomplete Data" toast appears.
                if (!AppUtils.isEmpty(activity.doubtTitle) && !AppUtils.isEmpty(activity.doubtBody) && !AppUtils.isEmpty(activity.doubtSubject)) {
                    val liveDoubt = FirebaseLiveDoubtModel(activity.doubtTitle, activity.doubtBody, activity.doubtSubject, activity.userPrefs.userId, activity.userPrefs.name, "", 1L)
                    // With an image, the doubt goes straight to the API model through viewModel.
                    // Without one, a Firebase node is written first, and the API post happens only
                    // if that write returned a key. A null key ends the click with no post and no
                    // message.
                    if (activity.isAskingWithImage) {
                        val doubt = AskCourseLiveDoubtModel(activity.imageBase64, activity.doubtTitle, activity.doubtBody, activity.doubtSubject, activity.userPrefs.userId, "https://api.tutorapp.example/", "Sample Institute", activity.userPrefs.name)
                        activity.viewModel.postLiveDoubt(activity, doubt)
                    } else {
                        // The returned key is stored on the activity, so it replaces any key left
                        // from an earlier doubt.
                        activity.firebaseKey = activity.firebaseViewModel.setLiveDoubts(liveDoubt)
                        if (activity.firebaseKey != null) {
                            Logger.info("Firebase Node - %s", activity.firebaseKey)
                            val doubt = AskCourseLiveDoubtModel(activity.imageBase64, activity.doubtTitle, activity.doubtBody, activity.doubtSubject, activity.userPrefs.userId, "https://api.tutorapp.example/", "Sample Institute", activity.userPrefs.name)
                            activity.viewModel.postLiveDoubt(activity, doubt)
                        }
                    }
                } else {
                    Toast.makeText(activity, "Incomplete Data", Toast.LENGTH_SHORT).show()
                }
            }
            12 -> {
                val activity = b as BaseActivity
                // This reads the JSON saved under DISCOUNT_REQUEST_MODEL. When no value is stored,
                // the default null reaches Gson, which returns null, so the click does nothing.
                val data = Gson().fromJson(activity.preferences.getString("DISCOUNT_REQUEST_MODEL", null), DiscountRequestModel::class.java)
                if (data != null) {
                    // The second argument is true only when itemType equals the string "10".
                    activity.applyDiscount(data.itemId, data.itemType.equals("10"))
                }
            }
            13 -> {
                val activity = b as EPSpecialWatchActivity
                // Both storage permissions must be granted. When both already are, this click does
                // nothing further.
                if (!(ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    // If the system says a rationale should be shown for either permission, only a
                    // toast appears and no request is made. Otherwise the system dialog opens, and
                    // its result returns to the activity under storagePermissionCode.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(activity, activity.resources.getString(R.string.storage_permission), Toast.LENGTH_SHORT).show()
                    } else {
                        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), activity.storagePermissionCode)
                    }
                }
            }
            14 -> {
                val activity = b as EligibilityCalculatorActivity
                // Only an empty date is rejected. The text is copied into the model as typed, with
                // no format check.
                if (activity.dobInput.text.toString() == "") {
                    Toast.makeText(activity, "Please select dob", Toast.LENGTH_SHORT).show()
                } else {
                    activity.calculatorModel.dob = activity.dobInput.text.toString()
                    if (v != null) {
                        (activity.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
                    }
                    // Hiding the first three layouts and showing the fourth moves the calculator
                    // to its last step, whichever step was visible before.
                    activity.firstLayout.visibility = View.GONE
                    activity.secondLayout.visibility = View.GONE
                    activity.thirdLayout.visibility = View.GONE
                    activity.fourthLayout.visibility = View.VISIBLE
                }
            }
            15 -> {
                val activity = b as ExampurStyleCourseActivity
                // Like branch 10, this disconnects the payment helper before dismissing the sheet.
                activity.paymentHelper.disconnect()
                activity.paymentSheet.dismiss()
            }
            16 -> {
                val activity = b as FolderCourseTabContentsActivity
                val intent = Intent(activity, FolderCourseChatRoomsActivity::class.java)
                // The chat rooms screen receives isFolder set to true.
                intent.putExtra("isFolder", true)
                activity.startActivity(intent)
            }
            17 -> {
                val activity = b as FolderLevelCoursesActivity
                // This only reveals the payment layout, as in branch 5.
                activity.paymentsBinding.paymentLayout.visibility = View.VISIBLE
            }
            18 -> {
                val activity = b as ForgotPasswordActivity
                // Only an empty field is rejected. The value is sent as typed, without trimming.
                if (activity.binding.emailInput.text.toString().isEmpty()) {
                    Toast.makeText(activity, activity.resources.getString(R.string.please_enter_email_id_or_phn), Toast.LENGTH_SHORT).show()
                } else {
                    activity.binding.errorText.visibility = View.GONE
                    val emailOrPhn = activity.binding.emailInput.text.toString()
                    // The progress message appears before the request. The activity itself is
                    // passed as the second argument of the request.
                    activity.showProgress(activity.resources.getString(R.string.sending_otp))
                    activity.authViewModel.verifyEmailForOtp(emailOrPhn, activity)
                }
            }
            19 -> {
                val activity = b as InstantDoubtsAnswerActivity
                // hasFlag is true while the player is full screen. Each click switches to the
                // other mode and flips hasFlag as its last step.
                if (activity.hasFlag) {
                    activity.fullScreenButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_controls_fullscreen_enter))
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    if (activity.supportActionBar != null) {
                        activity.supportActionBar!!.show()
                    }
                    // Back in portrait, the player keeps full width, uses a fixed height from the
                    // potrairtsize2 dimension, and fits its content.
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    activity.binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    // The cast needs the player view's layout params to be
                    // LinearLayout.LayoutParams, or it throws. Assigning the params back is what
                    // applies the new size.
                    val params = activity.binding.playerView.layoutParams as LinearLayout.LayoutParams
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT
                    params.height = activity.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                    activity.binding.playerView.layoutParams = params
                    activity.hasFlag = false
                } else {
                    activity.fullScreenButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_icon_fullscreen_exit))
                    // These flags hide the status and navigation bars. IMMERSIVE_STICKY lets a
                    // swipe reveal them for a moment without leaving this mode.
                    activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN)
                    if (activity.supportActionBar != null) {
                        activity.supportActionBar!!.hide()
                    }
                    // SENSOR_LANDSCAPE allows either landscape direction, depending on how the
                    // device is held.
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    activity.binding.playerView.resizeMode = AppUtils.getPlayerResizeMode()
                    val params = activity.binding.playerView.layoutParams as LinearLayout.LayoutParams
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT
                    activity.binding.playerView.layoutParams = params
                    activity.hasFlag = true
                }
            }
            20 -> {
                val activity = b as InstructorSearchActivity
                // Clearing the query shows the empty state and hides the results. No search
                // request is made here.
                activity.binding.searchInput.setText("")
                activity.binding.emptyLayout.visibility = View.VISIBLE
                activity.binding.resultsList.visibility = View.GONE
            }
            21 -> {
                val activity = b as MyHelpActivity
                // The list, add button and empty text are hidden before the support form fragment
                // is added under the tag "HelpFragment". Each click adds another fragment through
                // FragmentHelper.
                activity.binding.addButton.visibility = View.GONE
                activity.binding.emptyText.visibility = View.GONE
                activity.binding.recycler.visibility = View.GONE
                activity.binding.fragmentContainer.visibility = View.VISIBLE
                FragmentHelper.addFragment(activity, R.id.fragmentContainer, SupportFormFragment(), "HelpFragment")
            }
            22 -> {
                val activity = b as MyPurchaseActivity
                // This only reveals the payment layout, as in branches 5 and 17.
                activity.binding.paymentLayout.visibility = View.VISIBLE
            }
            23 -> {
                val activity = b as NewOTPSignUpActivity
                // Checks run in this order: network, name, email, district when enabled, password,
                // then state when enabled. The first failure shows its own message and stops the
                // chain. For example, with no network nothing else is checked.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    val name = activity.binding.nameInput.text.toString().trim()
                    if (!AppUtils.isEmpty(name)) {
                        if (AppUtils.isValidEmail(activity.binding.emailInput.text.toString().trim())) {
                            val phone = activity.binding.mobileInput.text.toString().trim()
                            val referCode = activity.binding.referralInput.text.toString().trim()
                            // When the district field is turned off in AppConfig, the district
                            // always counts as valid.
                            val isValidDistrict = if (AppConfig.isDistrictFieldInOtpSignup()) !AppUtils.isEmpty(activity.binding.districtInput.text.toString().trim()) else true
                            if (isValidDistrict) {
                                val pass = java.lang.String.valueOf(activity.binding.passwordInput.text).trim()
                                var isValidPass = false
                                // Advanced validation requires a match of the activity's
                                // passwordPattern. Otherwise a trimmed length of 6 or more is
                                // enough. For example, "  abc12 " trims to "abc12", which has
                                // length 5 and is rejected.
                                if (AppConfig.isAdvancePasswordValidation()) {
                                    if (!AppUtils.isEmpty(pass) && activity.passwordPattern.matcher(pass).matches()) {
                                        isValidPass = true
                                    }
                                } else {
                                    if (!AppUtils.isEmpty(pass) && pass.length >= 6) {
                                        isValidPass = true
                                    }
                                }
                                if (isValidPass) {
                                    // Spinner position 0 counts as no state chosen, but only when
                                    // the state field is enabled.
                                    if (activity.binding.stateSpinner.selectedItemPosition == 0 && AppConfig.isStateFieldInSignup()) {
                                        Snackbar.make(activity.binding.root, activity.resources.getString(R.string.please_select_state), Snackbar.LENGTH_SHORT).show()
                                    } else {
                                        // The submit button is disabled and made unclickable
                                        // before the request, so further taps are ignored while it
                                        // runs.
                                        activity.binding.progressBar.visibility = View.VISIBLE
                                        activity.binding.submitButton.isEnabled = false
                                        activity.binding.submitButton.isClickable = false
                                        // The last name is passed before the first name. The state
                                        // is the spinner's selected text, or an empty string when
                                        // the state field is off, and the password is sent
                                        // trimmed.
                                        activity.dashboardViewModel.updateProfileThroughOTPWithEmailAndPassword(activity.userPrefs.userId, activity.binding.lastNameInput.text.toString(), activity.binding.nameInput.text.toString(), if (AppConfig.isStateFieldInSignup()) activity.binding.stateSpinner.selectedItem.toString() else "", activity, activity.binding.emailInput.text.toString(), java.lang.String.valueOf(activity.binding.passwordInput.text).trim(), activity.binding.districtInput.text.toString(), activity.binding.mobileInput.text.toString(), activity.binding.referralInput.text.toString())
                                    }
                                } else {
                                    // The password message matches the rule that was applied, the
                                    // pattern rule or the 6-character minimum.
                                    if (AppConfig.isAdvancePasswordValidation()) {
                                        Toast.makeText(activity, activity.resources.getString(R.string.password_validation_extra), Toast.LENGTH_LONG).show()
                                    } else {
                                        Toast.makeText(activity, activity.resources.getString(R.string.password_validation), Toast.LENGTH_LONG).show()
                                    }
                                }
                            } else {
                                Snackbar.make(activity.binding.root, activity.resources.getString(R.string.enter_district), Snackbar.LENGTH_SHORT).show()
                            }
                        } else {
                            Snackbar.make(activity.binding.root, activity.resources.getString(R.string.please_enter_your_email_id), Snackbar.LENGTH_SHORT).show()
                        }
                    } else {
                        Snackbar.make(activity.binding.root, activity.resources.getString(R.string.enter_your_name), Snackbar.LENGTH_SHORT).show()
                    }
                } else {
                    Snackbar.make(activity.binding.root, activity.resources.getString(R.string.no_internet_connection), Snackbar.LENGTH_SHORT).show()
                }
            }
            24 -> {
                val activity = b as NewPDFViewerActivity
                // The pending flag is cleared and the download button hidden before any permission
                // check. Both stay that way even when this click only requests permission.
                activity.downloadPending = false
                val url = activity.url
                val title = activity.title
                activity.binding.downloadButton.visibility = View.GONE
                // On Android 13 (TIRAMISU) and above, no storage permission is checked. Below it,
                // READ_EXTERNAL_STORAGE must already be granted before the record is built.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val model: NewDownloadModel
                    // Any exception while reading the selected course model falls back to a record
                    // with type "pdf", an empty course id and getCourseKind(null). A folder-wise
                    // course, where folderWiseCourse is "1", gets type "pdf-1".
                    model = try {
                        val model1 = activity.courseViewModel.selectedCourseModel
                        val userEmail = AppUtils.getSavedValue(activity.userPrefs.email, activity)
                        val type = if (model1.folderWiseCourse == "1") {
                            "pdf-1"
                        } else {
                            "pdf"
                        }
                        val tag = activity.saveFlag
                        val savedFrom = AppUtils.getCourseKind(model1)
                        val course_id = model1.id
                        val batch_id = "-1"
                        NewDownloadModel("0", title, "", url, userEmail, type, "0", tag, savedFrom, course_id, batch_id)
                    } catch (e: Exception) {
                        NewDownloadModel("0", title, "", url, AppUtils.getSavedValue(activity.userPrefs.email, activity), "pdf", "0", activity.saveFlag, AppUtils.getCourseKind(null), "", "-1")
                    }
                    // The record reaches the downloads screen through the shared view model field,
                    // not through an intent extra. The downloads screen opens on tab 1.
                    activity.newDownloadViewModel.latestPdfDownloadModel = model
                    val intent = Intent(activity, DownloadsActivity::class.java)
                    intent.putExtra("tab", 1)
                    // finish() only marks this screen to close, so the startActivity call after it
                    // still opens the downloads screen.
                    activity.finish()
                    activity.startActivity(intent)
                } else {
                    // This path is the same as the Android 13 branch, but it runs only once read
                    // permission is granted.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        val model: NewDownloadModel
                        model = try {
                            val model1 = activity.courseViewModel.selectedCourseModel
                            val userEmail = AppUtils.getSavedValue(activity.userPrefs.email, activity)
                            val type = if (model1.folderWiseCourse == "1") {
                                "pdf-1"
                            } else {
                                "pdf"
                            }
                            val tag = activity.saveFlag
                            val savedFrom = AppUtils.getCourseKind(model1)
                            val course_id = model1.id
                            val batch_id = "-1"
                            NewDownloadModel("0", title, "", url, userEmail, type, "0", tag, savedFrom, course_id, batch_id)
                        } catch (e: Exception) {
                            NewDownloadModel("0", title, "", url, AppUtils.getSavedValue(activity.userPrefs.email, activity), "pdf", "0", activity.saveFlag, AppUtils.getCourseKind(null), "", "-1")
                        }
                        activity.newDownloadViewModel.latestPdfDownloadModel = model
                        val intent = Intent(activity, DownloadsActivity::class.java)
                        intent.putExtra("tab", 1)
                        activity.finish()
                        activity.startActivity(intent)
                    } else {
                        // When the system asks for a rationale, only a long toast is shown and no
                        // request is made. Otherwise the result returns under
                        // permissionRequestCode.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            Toast.makeText(activity, activity.resources.getString(R.string.storage_permission), Toast.LENGTH_LONG).show()
                        } else {
                            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), activity.permissionRequestCode)
                        }
                    }
                }
            }
            25 -> {
                val activity = b as NewSignUpActivity
                // The terms box is checked before any field is read, so an unchecked box gives
                // only this message.
                if (!activity.binding.termsCheckBox.isChecked) {
                    activity.showMessage("Agree the Terms and Conditions to proceed.")
                } else {
                    val firstName = activity.binding.firstNameInput.text.toString()
                    val lastName = activity.binding.lastNameInput.text.toString()
                    val phone = activity.binding.phoneInput.text.toString()
                    val email = activity.binding.emailInput.text.toString()
                    val password = activity.binding.passwordInput.text.toString().trim()
                    val gender = activity.binding.genderSpinner.selectedItem.toString()
                    val dob = activity.binding.dobInput.text.toString()
                    val weight = activity.binding.weightInput.text.toString()
                    val height = activity.binding.heightInput.text.toString()
                    val allValid: Boolean
                    // The when stops at the first failing check and shows only that message. For
                    // example, valid names with a bad phone show "Invalid Phone Number" and
                    // nothing about the email.
                    allValid = when {
                        !Validator.isValidName(firstName) -> {
                            activity.showMessage("First Name is required")
                            false
                        }
                        !Validator.isValidName(lastName) -> {
                            activity.showMessage("Last Name is required")
                            false
                        }
                        !Validator.isValidPhone(phone) -> {
                            activity.showMessage("Invalid Phone Number")
                            false
                        }
                        !Validator.isValidEmail(email) -> {
                            activity.showMessage("Invalid Email")
                            false
                        }
                        !Validator.hasText(password) -> {
                            activity.showMessage("Invalid Password")
                            false
                        }
                        !Validator.hasText(gender) -> {
                            activity.showMessage("Gender is required")
                            false
                        }
                        !Validator.hasText(dob) -> {
                            activity.showMessage("Date of birth is required")
                            false
                        }
                        !Validator.hasText(weight) -> {
                            activity.showMessage("Weight is required")
                            false
                        }
                        !Validator.hasText(height) -> {
                            activity.showMessage("Height is required")
                            false
                        }
                        else -> {
                            // The full name joins first and last name with one space. postModel is
                            // set only when every check passes.
                            val name = "$firstName $lastName"
                            activity.postModel = NewSignUpPostModel(email, password, phone, name, "", "", "", gender, height, weight, dob)
                            true
                        }
                    }
                    // The progress layout is shown and the button disabled before the request, and
                    // the activity is passed twice to the view model.
                    if (allValid) {
                        activity.binding.progressLayout.visibility = View.VISIBLE
                        activity.binding.submitButton.isEnabled = false
                        activity.binding.submitButton.isClickable = false
                        activity.viewModel.signUpWithExtraFields(activity, activity, activity.postModel)
                    }
                }
            }
            26 -> {
                val activity = b as OTPSignInActivity
                // Back navigation, the same as the system back button.
                activity.onBackPressed()
            }
            27 -> {
                val activity = b as OTPSignUpActivity
                // Back navigation, the same as the system back button.
                activity.onBackPressed()
            }
            28 -> {
                val activity = b as OfflineCenterCoursesActivity
                // The empty view is made visible. No other view is changed here.
                activity.emptyView.visibility = View.VISIBLE
            }
            else -> {
                val activity = b as PreferenceCategoryActivity
                // A selectedIndex of -1 means no category is chosen. Any other value must be a
                // valid index into categories, or the lookup throws.
                if (activity.selectedIndex == -1) {
                    Toast.makeText(activity, activity.resources.getString(R.string.no_category_selected), Toast.LENGTH_SHORT).show()
                } else {
                    Logger.info(activity.categories[activity.selectedIndex].name)
                    // The chosen category's id is posted with an auth value that AppUtils.auth
                    // builds from the login data held by LoginManager.
                    activity.presenter.postUserCategory(activity, activity.categories[activity.selectedIndex].id, AppUtils.auth(LoginManager.getInstance().loginData))
                }
            }
        }
    }
}
