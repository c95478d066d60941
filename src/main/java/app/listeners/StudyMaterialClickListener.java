package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.youtube.YouTubePlayerUi;

import app.course.folder.FolderContentAdapter;
import app.fragments.FolderCoursesFragment2;

import timber.log.Timber;

/**
 * The app's R8-merged click listener: one class for several click actions, made with the captured
 * values and an id; onClick does the action of its id.
 */
public final class StudyMaterialClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int id;

    public StudyMaterialClickListener(Object first, Object second, Object third, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0: {
                // CourseActivity's study material sheet, "skip": the course is bought without it.
                CourseActivity activity = (CourseActivity) first;
                BottomSheetDialog dialog = (BottomSheetDialog) second;
                CourseModel course = (CourseModel) third;
                activity.studyMaterialSelected = 0;
                dialog.dismiss();
                activity.showPaymentSheet(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), course.getPrice(), activity, 0, 0,
                        new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
                return;
            }
            case 8: {
                // FolderContentAdapter's player chooser, the direct player (shown when the record
                // has a download link): its download links play as the adapter's "Playing direct".
                AllRecordModel model = (AllRecordModel) first;
                ((ImageView) second).callOnClick();
                ((FolderContentAdapter) third).startPlayer(model, model.getDownloadLink(), model.getDownloadLink2(), true);
                return;
            }
            case 18: {
                // FolderCoursesFragment2's study material sheet, "add study material".
                BottomSheetDialog dialog = (BottomSheetDialog) first;
                FolderCoursesFragment2 fragment = (FolderCoursesFragment2) second;
                fragment.studyMaterialSelected = 1;
                dialog.dismiss();
                fragment.showPaymentSheet((CourseModel) third);
                return;
            }
            case 19: {
                // FolderCoursesFragment2's payment sheet, EMI: the BharatX pay-later checkout.
                FolderCoursesFragment2 fragment = (FolderCoursesFragment2) first;
                CourseModel course = (CourseModel) second;
                CustomOrderModel order = (CustomOrderModel) third;
                fragment.paymentDialog.dismiss();
                fragment.bharatXViewModel.initiatePayment(fragment, Long.parseLong(fragment.paymentViewModel.getTransactionPrice(course.getPrice().replace("EMI - ", ""))),
                        order.getItemType(), order.getItemId(), fragment.paymentsBinding.amountInput.getText().toString());
                return;
            }
            case 23: {
                // YouTubePlayerUi's YouTube button: open the current video (first) in YouTube.
                String videoId = (String) first;
                YouTubePlayerUi ui = (YouTubePlayerUi) second;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId));
                try {
                    ui.youtubeButton.getContext().startActivity(intent);
                } catch (Exception e) {
                    Timber.e(e, "Can't open the video in YouTube");
                }
                return;
            }
            default:
                throw new IllegalStateException("No click action with id " + id);
        }
    }
}
