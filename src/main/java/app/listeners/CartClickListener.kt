/*
 * Handles the cart screen's clicks by action number. Action 0 saves the upsell items as JSON in
 * the activity's preferences, then builds a new payment bottom sheet from the order's course and
 * shows it. Any other action reveals that sheet's discount layout. Action 0 stores the new binding
 * and dialog on the activity, replacing earlier ones, and wires the sheet's apply-discount button
 * back to this class with action 1, so that branch finds the binding already inflated. The order
 * item is cast to CourseModel each time, so another item type throws ClassCastException.
 */
package app.listeners

import android.view.View
import app.binding.PaymentSheetBinding
import utils.AppUtils
import com.google.gson.Gson as JsonConverter
import com.tornevo.core.activity.CartActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.PaymentDetailsModel
import com.google.android.material.bottomsheet.BottomSheetDialog

class CartClickListener(val cart: CartActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val editor = cart.sharedPreferences.edit()
                val converter = JsonConverter()
                // apply() commits the JSON to memory at once and writes it to disk in the
                // background.
                editor.putString("COURSE_UPSELL_ITEMS", converter.toJson(cart.upsellItems))
                    .apply()

                cart.paymentBinding = PaymentSheetBinding.inflate(cart.layoutInflater)
                cart.paymentDialog = BottomSheetDialog(cart)
                cart.paymentDialog.setContentView(cart.paymentBinding.root)
                cart.paymentDialog.setCanceledOnTouchOutside(true)
                // The EMI option is only offered for EMI prices
                cart.paymentBinding.emiButton.visibility =
                    if ((cart.orderModel.item as CourseModel).price.startsWith("EMI - ")) View.VISIBLE else View.GONE
                cart.paymentBinding.payButton.visibility = View.VISIBLE

                AppUtils.bindPaymentDetails(
                    cart.paymentBinding,
                    PaymentDetailsModel(
                        (cart.orderModel.item as CourseModel).priceKicker,
                        (cart.orderModel.item as CourseModel).priceWithoutGst,
                        (cart.orderModel.item as CourseModel).courseThumbnail
                    ),
                    (cart.orderModel.item as CourseModel).courseName,
                    cart.getPaymentSheetExtra()
                )

                cart.paymentBinding.payButton.setOnClickListener(CartActionListener(cart, 0))
                cart.paymentBinding.emiButton.setOnClickListener(com.amplifyframework.devmenu.c_2(cart, 6))


                // With discounts enabled, the code fields start empty and the applied view is
                // hidden; otherwise the apply button is hidden, so the discount layout cannot be
                // opened from it.
                if (cart.paymentViewModel.isDiscountEnabled) {
                    cart.paymentBinding.discountText.setText("")
                    cart.paymentBinding.discountCodeInput.setText("")
                    cart.paymentBinding.discountAppliedView.visibility = View.GONE
                    cart.paymentBinding.applyDiscountButton.visibility = View.VISIBLE
                } else {
                    cart.paymentBinding.applyDiscountButton.visibility = View.GONE
                }
                cart.paymentBinding.applyDiscountButton.setOnClickListener(CartClickListener(cart, 1))

                cart.paymentBinding.actionButton.setOnClickListener(CartActionListener(cart, 1))

                if (!cart.paymentDialog.isShowing) {
                    cart.paymentDialog.show()
                }

            }
            else -> {
                cart.paymentBinding.discountLayout.visibility = View.VISIBLE
            }
        }

    }

}
