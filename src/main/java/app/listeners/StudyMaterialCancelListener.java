/*
 * Runs one of four click actions, chosen by the id given at construction, and casts the three
 * captured objects to the types that action needs. The types and their order differ by id, so
 * values given in the wrong order fail with ClassCastException on click. Ids 0, 21 and 24 set the
 * screen's study material choice to 0, close the sheet and go on to payment. Id 14 hands a record
 * to the adapter's callbacks and opens the download screen. Any other id throws
 * IllegalStateException.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;

import app.course.folder.FolderContentAdapter;
import app.fragments.FolderCoursesFragment;
import app.fragments.FolderCoursesFragment2;

/**
 * The app's R8-merged click listener made with up to three captured values and an id; onClick does
 * the action of its id.
 */
public final class StudyMaterialCancelListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int id;

    public StudyMaterialCancelListener(Object first, Object second, Object third, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0: {
                // CategorizedCourseActivity's study material sheet, "skip": the course alone.
                CategorizedCourseActivity activity = (CategorizedCourseActivity) first;
                BottomSheetDialog dialog = (BottomSheetDialog) second;
                CourseModel course = (CourseModel) third;
                // The choice is set to 0 before the payment flow starts, so a choice left from an
                // earlier pick is replaced.
                activity.studyMaterialSelected = 0;
                dialog.dismiss();
                // course.getId() is a string parsed to an int, so a non-numeric id throws
                // NumberFormatException before payment starts. The payment details take the kicker
                // price, the pre-GST price and the thumbnail.
                activity.startPaymentFlow(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), course, activity, 0, 0,
                        new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
                return;
            }
            case 14: {
                // FolderContentAdapter's player chooser, the first player: the record goes to the
                // YouTube record player as the second player's does (MultiActionClickListener 15).
                FolderContentAdapter adapter = (FolderContentAdapter) first;
                AllRecordModel model = (AllRecordModel) second;
                // The player callback is skipped when it is null, but the adapter's listener below
                // is called without a check.
                if (adapter.playerCallback != null) {
                    adapter.playerCallback.onRecordAction(model.getId(), model.getYtFlag());
                }
                adapter.listener.onItemSelected(model);
                ((ImageView) third).callOnClick();
                // The started intent carries no extras.
                adapter.activity.startActivity(new Intent(adapter.activity, VideoDownloadActivity.class));
                return;
            }
            case 21: {
                // FolderCoursesFragment2's study material sheet, "skip".
                BottomSheetDialog dialog = (BottomSheetDialog) first;
                FolderCoursesFragment2 fragment = (FolderCoursesFragment2) second;
                // Setting 0 here is the opposite of the "add study material" action, which sets 1
                // on the same fragment before showing the same sheet.
                fragment.studyMaterialSelected = 0;
                dialog.dismiss();
                // The payment sheet is shown only after the study material sheet is dismissed, and
                // it gets the course unchanged.
                fragment.showPaymentSheet((CourseModel) third);
                return;
            }
            case 24: {
                // FolderCoursesFragment's study material sheet, "skip".
                BottomSheetDialog dialog = (BottomSheetDialog) first;
                FolderCoursesFragment fragment = (FolderCoursesFragment) second;
                fragment.studyMaterialSelected = 0;
                dialog.dismiss();
                fragment.showPaymentSheet((CourseModel) third);
                return;
            }
            default:
                throw new IllegalStateException("No click action with id " + id);
        }
    }
}
