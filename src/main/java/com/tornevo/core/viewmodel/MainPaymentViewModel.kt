/*
 * Runs a course purchase through the backend API. initiatePayment saves a purchase record and then
 * creates a Razorpay order; later, given a payment id, savePurchaseStatus saves the purchase
 * again. Choices made elsewhere reach these calls through shared preferences (price plan id,
 * upsell items, installment model, order id) and AppUtils helpers. Results go back through an
 * OrderView or BaseActivity callback, plus toasts. initiatePayment and savePurchaseStatus do
 * nothing while isOnline is false.
 */
package com.tornevo.core.viewmodel

import timber.log.Timber
import helper.ApiHelper

import com.google.gson.reflect.TypeToken

import com.google.gson.Gson

import android.app.Application
import android.widget.Toast
import app.listeners.BaseActivity
import utils.AppUtils
import app.view.callback.OrderView
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.OrderModel
import com.tornevo.core.model.PaymentResponse
import com.tornevo.core.model.PurchaseModel
import com.tornevo.core.model.RazorPayOrderModel
import com.tornevo.officers_academy.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainPaymentViewModel(application: Application) : CustomViewModel(application) {
    /**
     * Collects the order arguments from the stored discount, shared preferences and AppUtils. On
     * success it stores the returned order id, shows a toast and calls showOrder.
     */
    fun createRazorPayOrder(listener: OrderView, orderModel: OrderModel) {
        // Staged on editor only; it is written by the next commit, such as the one in the success
        // branch.
        editor.putString("RAZORPAY_ORDER_ID", "")

        val gson = Gson()
        // Null when the preference is absent. A null or empty map sends "" for both upsell
        // arguments, and a non-empty map sends its joined form and its JSON.
        val itemsUpsell: Map<String, String>? = gson.fromJson<Map<String, String>?>(
            this.sharedPreferences.getString("COURSE_UPSELL_ITEMS", null),
            object : TypeToken<Map<String, String>>() {
            }.getType()
        )

        // Only checked for null: when an installment model is stored, AppUtils.getInstallmentData
        // supplies the value sent.
        val data: CourseModel? = gson.fromJson(
            this.sharedPreferences.getString("COURSE_INSTALLMENT_MODEL", null),
            CourseModel::class.java
        )

        // An absent price plan is sent as "-1", and no selected item is sent as an empty id.
        api.generateRazorPayOrder(
            this.loginManager.userId,
            orderModel.itemId,
            orderModel.itemType,
            if (this.discount == null) "" else this.discount!!.couponCode,
            AppUtils.getOrderDetails(this.sharedPreferences),
            orderModel.isStudyMaterialSelected,
            orderModel.isBookSelected,
            (if (!AppUtils.isNullOrEmpty(itemsUpsell)) AppUtils.joinUpsellItems(
                itemsUpsell
            ) else ""),
            (if (!AppUtils.isNullOrEmpty(itemsUpsell)) Gson().toJson(
                itemsUpsell
            ) else ""),
            (if (data == null) "" else AppUtils.getInstallmentData()),
            this.sharedPreferences.getString(
                "COURSE_SELECTED_PRICE_PLAN_ID",
                "-1"
            ),
            if (AppUtils.hasSelectedItem()) AppUtils.getSelectedItem().getId() else ""
        ).enqueue(object : Callback<RazorPayOrderModel> {
            // A network failure shows the throwable's message, and the listener is not called.
            override fun onFailure(call: Call<RazorPayOrderModel>, th: Throwable) {
                Toast.makeText(getApplication<Application>(), th.message, 1).show()
            }

            override fun onResponse(
                call: Call<RazorPayOrderModel>,
                response: Response<RazorPayOrderModel>
            ) {
                // Only the success branch calls the listener. Any other response shows a failure
                // toast.
                if (ApiHelper.isSuccessful(call, "call", response, "response")) {
                    // commit() writes synchronously and also stores any other edits staged on
                    // editor. The body is assumed to be present on a successful response.
                    editor.putString("RAZORPAY_ORDER_ID", response.body()!!.getOrderId())
                    editor.commit()
                    Toast.makeText(
                        getApplication<Application>(),
                        getApplication<Application>().getResources().getString(R.string.transaction_initiated),
                        1
                    ).show()
                    listener.showOrder(orderModel)
                } else {
                    Toast.makeText(getApplication<Application>(), "Transaction Initiation Failed", Toast.LENGTH_LONG)
                        .show()
                }
            }
        })
    }

    /**
     * Saves the purchase record first and creates the Razorpay order only after that save
     * succeeds. The user id must parse as an Int, or toInt() throws.
     */
    fun initiatePayment(listener: OrderView, orderModel: OrderModel) {
        if (this.isOnline) {
            val api = this.api
            val userId = this.loginManager.userId

            api.savePurchase(
                userId.toInt(),
                orderModel.itemId,
                orderModel.transactionId,
                orderModel.itemType,
                orderModel.price,
                orderModel.isStudyMaterialSelected,
                orderModel.isBookSelected,
                this.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
            ).enqueue(object : Callback<PaymentResponse> {
                override fun onFailure(call: Call<PaymentResponse>, th: Throwable) {
                    Toast.makeText(getApplication<Application>(), "Transaction Initiation Failed", Toast.LENGTH_LONG)
                        .show()
                    Timber.d("onFailure : callPaymentApi")
                }

                override fun onResponse(
                    call: Call<PaymentResponse>,
                    response: Response<PaymentResponse>
                ) {
                    if (ApiHelper.isSuccessful(call, "call", response, "response")) {
                        // The same listener and orderModel are passed on, so showOrder is reached
                        // only when both calls succeed.
                        createRazorPayOrder(listener, orderModel)
                    } else {
                        Toast.makeText(getApplication<Application>(), "Transaction Initiation Failed", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            })
        }
    }

    /**
     * Storing null under a key removes it from SharedPreferences.
     */
    fun resetPurchaseModel() {
        editor.putString("LAST_PURCHASE_MODEL", null)
        editor.commit()
    }

    /**
     * Stored as JSON and removed again by resetPurchaseModel after a successful
     * savePurchaseStatus.
     */
    fun savePurchaseModel(purchaseModel: PurchaseModel) {
        editor.putString("LAST_PURCHASE_MODEL", Gson().toJson(purchaseModel))
        editor.commit()
    }

    /**
     * Sends the payment id in place of a transaction id. orderModel.item must be a CourseModel,
     * because the price comes from that cast.
     */
    fun savePurchaseStatus(activity: BaseActivity, paymentId: String, orderModel: OrderModel) {
        if (this.isOnline) {
            this.api.savePurchase(
                loginManager.userId.toInt(),
                orderModel.itemId,
                paymentId,
                orderModel.itemType,
                (orderModel.item as CourseModel).getPrice(),
                orderModel.isStudyMaterialSelected,
                orderModel.isBookSelected,
                this.sharedPreferences.getString(
                    "COURSE_SELECTED_PRICE_PLAN_ID",
                    "-1"
                )
            )
                .enqueue(object : Callback<PaymentResponse?> {
                    override fun onFailure(call: Call<PaymentResponse?>, th: Throwable) {
                        Timber.d("onFailure : onPaymentSuccess")
                        // A network failure repeats the whole call with the same arguments, so the
                        // activity is only notified once a response arrives.
                        savePurchaseStatus(activity, paymentId, orderModel)
                    }

                    override fun onResponse(
                        call: Call<PaymentResponse?>,
                        response: Response<PaymentResponse?>
                    ) {
                        if (ApiHelper.isSuccessful(call, "call", response, "response")) {
                            // Resets the price plan to "-1" and the upsell map to "{}", so the
                            // next order starts with no selection; createRazorPayOrder treats an
                            // empty map as no upsell.
                            editor.putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
                            editor.putString("COURSE_UPSELL_ITEMS", "{}")
                            editor.commit()
                            resetPurchaseModel()
                            Toast.makeText(getApplication<Application>(), "Transaction Successful", Toast.LENGTH_LONG)
                                .show()
                            activity.onTransactionSuccess(AppUtils.getTransactionSuccessData(activity))
                        } else {
                            // A response that is not successful is passed to the activity with the
                            // item type and id.
                            activity.onPurchaseUpdateFailed(
                                "Purchase Table not Updated",
                                orderModel.itemType,
                                orderModel.itemId,
                                true
                            )
                        }
                    }
                })
        }
    }
}
