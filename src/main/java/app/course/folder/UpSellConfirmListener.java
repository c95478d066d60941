package app.course.folder;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.TestTitleModel;

import app.fragments.FolderCoursesFragment;
import app.fragments.FolderCoursesFragment2;
import app.fragments.ProfilePhotoFragment;
import app.fragments.TestOverviewFragment;
import utils.AppUtils;

/**
 * The app's click listener built with a target, an item and an id; the id picks what a click does
 * (the build merged these lambdas into one class). 22: the doubts tab's attach dialog picks a photo
 * from the gallery (storage permission first); 23: the folder course list's add-on sheet goes on
 * to payment; 28: the folder course payment sheet's pay button; 29: the "join our Telegram group"
 * banner of a test result opens the test's Telegram link.
 */
public final class UpSellConfirmListener implements View.OnClickListener {
    private final Object target;
    private final Object item;
    private final int id;

    public UpSellConfirmListener(Object target, Object item, int id) {
        this.target = target;
        this.item = item;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 22: {
                ProfilePhotoFragment fragment = (ProfilePhotoFragment) item;
                ((Dialog) target).dismiss();
                if (AppUtils.hasStoragePermission(fragment.requireActivity())) {
                    fragment.galleryLauncher.launch(Intent.createChooser(new Intent(Intent.ACTION_PICK).setType("image/*"), null));
                } else {
                    AppUtils.launchPermission(fragment.storagePermission);
                }
                break;
            }
            case 23: {
                // The chosen add-ons are stored with the order, then the payment sheet opens.
                FolderCoursesFragment2 fragment = (FolderCoursesFragment2) target;
                if (fragment.upSellDialog.isShowing()) {
                    fragment.upSellDialog.dismiss();
                }
                fragment.sharedPrefs.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fragment.upSellSelectedItems)).apply();
                fragment.showPaymentSheet((CourseModel) item);
                break;
            }
            case 28: {
                // The sheet closes before the order is created and the gateway opens.
                FolderCoursesFragment fragment = (FolderCoursesFragment) target;
                fragment.paymentDialog.dismiss();
                fragment.customPaymentViewModel.initiatePayment(fragment, (CustomOrderModel) item);
                break;
            }
            case 29: {
                TestOverviewFragment fragment = (TestOverviewFragment) target;
                AppUtils.launch(fragment.requireContext(), ((TestTitleModel) item).getTelegramLink());
                break;
            }
            default:
                break;
        }
    }
}
