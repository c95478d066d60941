package com.amplifyframework.devmenu;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.officers_academy.R;

/**
 * The app's own click listener that R8 moved into this package (not Amplify code): built with a
 * target, an argument and an id; the id picks what a click does. 1, 3, 4, 8, 9, 18: see the cases. 7: "Apply" coupon on the cart's
 * payment sheet (NewCartActivity, CustomOrderModel). 11: "Start" on the test's language
 * dialog closes the dialog and shows the question on screen in the language picked.
 */
public final class b_2 implements View.OnClickListener {
    private final Object target;
    private final Object arg;
    private final int id;

    public b_2(Object target, Object arg, int id) {
        this.target = target;
        this.arg = arg;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 1:
            case 3:
            case 4:
            case 8:
            case 9:
            case 18:
                // ExampurStyleCourseActivity's up-sell "proceed" (1), FolderNewCourseDetailActivity's
                // payment sheet "pay" (3) and up-sell "continue" (4), SliderCourseActivity's add-on
                // sheet (8) and up-sell "proceed" (9), and a folder image row's full-screen view
                // (18): the same actions as the MultiActionClickListener of this package has under
                // these ids.
                new MultiActionClickListener(target, arg, id).onClick(view);
                break;
            case 7: {
                // Apply on the cart's payment sheet: an empty coupon field is refused, otherwise the
                // coupon is checked for the order.
                NewCartActivity activity = (NewCartActivity) target;
                CustomOrderModel order = (CustomOrderModel) arg;
                if (activity.paymentsBinding.couponInput.getText().toString().length() == 0) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    activity.paymentViewModel.discount(activity, new DiscountRequestModel(activity.paymentsBinding.couponInput.getText().toString(), "", String.valueOf(order.getItemType()), String.valueOf(order.getItemId())));
                }
                break;
            }
            case 11: {
                ((Dialog) arg).dismiss();
                TestActivity activity = (TestActivity) target;
                if (activity.currentQuestion != null) {
                    activity.renderQuestion(activity.showTranslation ? activity.testViewModel.getTranslatedQuestions() : activity.testViewModel.getOriginalQuestions());
                }
                break;
            }
            default:
                break;
        }
    }
}
