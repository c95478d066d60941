package app.course.folder;

import android.view.View;

import app.binding.PaymentSheetBinding;
import app.fragments.FolderCoursesFragment2;
import app.fragments.TestOverviewFragment;
import app.fragments.TestTermsFragment;

/**
 * The app's click listener that serves several views: the id given with the target picks what a
 * click does (the build merged these lambdas into one class).
 */
public final class ClickListener implements View.OnClickListener {
    private final Object target;
    private final int id;

    public ClickListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 23: {
                // "Have a coupon?" on a payment sheet: the coupon entry and its apply button appear.
                PaymentSheetBinding binding = (PaymentSheetBinding) target;
                binding.couponCode.setVisibility(View.VISIBLE);
                binding.applyCouponButton.setVisibility(View.VISIBLE);
                binding.couponCode.requestFocus();
                break;
            }
            case 19: {
                // "Refresh" on a test result: asks again for the rank and the analysis.
                TestOverviewFragment fragment = (TestOverviewFragment) target;
                if (fragment.overview != null) {
                    fragment.viewModel.getTestRank(fragment, fragment.overview.score);
                }
                fragment.viewModel.testAnalysisUrl(fragment);
                break;
            }
            case 8: {
                // The folder course list's other payment option: the Play billing connection is
                // closed and the payment sheet with it.
                FolderCoursesFragment2 fragment = (FolderCoursesFragment2) target;
                fragment.dataLoader.disconnect();
                fragment.paymentDialog.dismiss();
                break;
            }
            case 21: {
                // "I agree" on a test's terms: the test starts loading.
                TestTermsFragment fragment = (TestTermsFragment) target;
                fragment.activity.loadTestSections();
                break;
            }
            default:
                break;
        }
    }
}
