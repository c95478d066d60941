/*
 * Drives the study-material screens and the purchase flow. callPaymentApi first records a payment
 * initiation with the server, then branches on mode. Mode 0 continues into createRazorPayApi,
 * which requests an order, commits its id under RAZORPAY_ORDER_ID and hands off to the listener's
 * checkout. Mode 1 reports straight back to the listener. The material fetches send start -1 with
 * a type and report either a list or a refresh to a StudyListView. Two of them cache the result as
 * JSON under STUDY_MATERIAL_ plus the type, and the four is...Empty checks read that cache back
 * for types 1, 2, 4 and 11.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.officers_academy.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.view.callback.PaymentListener;
import app.view.callback.StudyListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import logging.Logger;
import utils.AppUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class StudyMaterialViewModel extends CustomViewModel {

    private static final String TAG = "StudyMaterialViewModel";

    /**
     * Scratch holder for the Gson target type. getDiscount and each is...Empty check overwrite it
     * before use, so its value between calls carries no meaning.
     */
    private Type type;

    public StudyMaterialViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * @param mode 1: free purchase, 0: paid purchase
     */
    public void callPaymentApi(PaymentListener testSeriesListener, int itemId, int itemType, String desc, String amount, int mode) {
        // With no network the method returns without calling the listener or showing any message.
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // The login manager's user id is parsed as an int here, so a non-numeric id throws
            // NumberFormatException before any request is made.
            getApi().initiatePayment(
                            Integer.parseInt(getLoginManager().getUserId()),
                            itemId,
                            "0",
                            itemType,
                            amount,
                            "0",
                            "0",
                            "-1"
                    )
                    .enqueue(new Callback<PaymentResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                            // Only a successful response continues; a non-success response
                            // produces no toast or callback. A mode other than 0 or 1 also ends
                            // here with nothing reported.
                            if (response.isSuccessful()) {
                                if (mode == 0) {
                                    // desc and amount pass through unchanged, so checkout receives
                                    // the same amount that was sent to initiatePayment.
                                    createRazorPayApi(testSeriesListener, itemId, itemType, desc, amount);
                                } else if (mode == 1) {
                                    testSeriesListener.onFreePurchase(itemId, amount);
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
                            // On a transport failure the user sees a long toast, but the listener
                            // is not called.
                            Toast.makeText(
                                    getApplication(),
                                    getApplication().getResources().getString(R.string.transaction_initiation_failed),
                                    Toast.LENGTH_LONG
                            ).show();
                            Logger.log("onFailure : callPaymentApi");
                        }
                    });
        }
    }

    public void createRazorPayApi(PaymentListener testSeriesListener, int itemId, int itemType, String desc, String amount) {
        // The stored order id is cleared and committed before the request. A failed order
        // therefore leaves it empty rather than holding the previous order's id.
        getEditor().putString("RAZORPAY_ORDER_ID", "");
        getEditor().commit();

        // The coupon code comes from the stored discount model, or is empty when none is stored.
        // The last argument is the app config id only when the new API is enabled, and empty
        // otherwise.
        getApi().createRazorPayOrder(
                getLoginManager().getUserId(),
                itemId,
                itemType,
                getDiscount() == null ? "" : getDiscount().getCouponCode(),
                AppUtils.getDeviceId(getApplication()),
                "0",
                "0",
                "",
                "",
                "",
                "-1",
                AppUtils.isNewApiEnabled() ? AppUtils.getAppConfig().getId() : ""
        ).enqueue(new Callback<RazorPayOrderModel>() {
            @Override
            public void onResponse(@NonNull Call<RazorPayOrderModel> call, @NonNull Response<RazorPayOrderModel> response) {
                Logger.log("createRazorPayOrder onResponse %s", response.raw().code());
                // The new order id is committed before checkout starts, so RAZORPAY_ORDER_ID
                // already holds it when startRazorPayCheckout runs. The body is dereferenced
                // without a null check.
                if (response.isSuccessful()) {
                    Logger.log("Body : %s", response.body().toString());
                    getEditor().putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                    getEditor().commit();
                    Toast.makeText(
                            getApplication(),
                            getApplication().getResources().getString(R.string.transaction_initiated),
                            Toast.LENGTH_LONG
                    ).show();

                    testSeriesListener.startRazorPayCheckout(itemId, itemType, desc, amount);
                }
            }

            @Override
            public void onFailure(@NonNull Call<RazorPayOrderModel> call, @NonNull Throwable t) {
                // On failure the exception's message itself is shown as the toast text.
                Logger.log("createRazorPayOrder onFailure %s", t.getMessage());
                Toast.makeText(
                        getApplication(),
                        t.getMessage(),
                        Toast.LENGTH_LONG
                ).show();
            }
        });
    }

    @Override
    public DiscountModel getDiscount() {
        // Deserializes DISCOUNT_MODEL from preferences. When the key is absent, getString returns
        // null and Gson's fromJson returns null, so callers get null instead of an empty model.
        type = new TypeToken<DiscountModel>() {
        }.getType();
        return new Gson().fromJson(getSharedPreferences().getString("DISCOUNT_MODEL", null), type);
    }

    public void getMockTestPdf(String type, final StudyListView listener) {

        // Unlike getPDF and getStudyMaterialsByType, this fetch has no connectivity check and
        // writes nothing to the STUDY_MATERIAL_ cache.
        HashMap<String, String> params = new HashMap<>();
        params.put("start", "-1");
        params.put("type", type);
        getApi().getStudyMaterials(params).enqueue(new Callback<MaterialResponse>() {
            @Override
            public void onResponse(@NonNull Call<MaterialResponse> call, @NonNull Response<MaterialResponse> response) {
                if (response.isSuccessful()) {
                    // The list goes to the listener as-is, even when it is empty.
                    List<StudyModel> mockTestPdf = response.body().getData();

                    listener.showStudyList(mockTestPdf);
                } else {
                    // A non-success status code goes to handleErrorAuth, not handleError.
                    handleErrorAuth(listener, response.raw().code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<MaterialResponse> call, @NonNull Throwable t) {
                // On failure the listener is only told to refresh, and the error text is logged.
                listener.onStudyRefresh();
                Logger.log("onFailure: " + t.getLocalizedMessage());
            }
        });

    }

    public void getPDF(String type, StudyListView listener) {

        HashMap<String, String> params = new HashMap<>();
        params.put("start", "-1");
        // The string concatenation turns a null type into the text "null", both here and in the
        // cache key.
        params.put("type", "" + type);

        getApi().getPdf(params).enqueue(new Callback<MaterialResponse>() {
            @Override
            public void onResponse(@NonNull Call<MaterialResponse> call, @NonNull Response<MaterialResponse> response) {
                if (response.isSuccessful()) {
                    // listener may be null. The result is still cached below.
                    if (listener != null) {
                        if (!AppUtils.isEmpty(response.body().getData())) {
                            listener.showStudyList(response.body().getData());
                        } else {
                            listener.onStudyRefresh();
                        }
                    }

                    // The data is cached whether or not a listener exists, and even when it is
                    // empty. For example, type "2" writes STUDY_MATERIAL_2, which isNotesEmpty
                    // reads.
                    getEditor().putString("STUDY_MATERIAL_" + type, new Gson().toJson(response.body().getData())).commit();
                } else {
                    // A non-success status leaves any earlier cached list for this type in place.
                    handleErrorAuth(listener, response.raw().code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<MaterialResponse> call, @NonNull Throwable t) {
                if (listener != null) {
                    listener.onStudyRefresh();
                }
                // On failure the cache for this type is set to an empty string. Gson parses "" to
                // null, so the matching is...Empty check then receives no list.
                getEditor().putString("STUDY_MATERIAL_" + type, "").commit();
                Logger.log("onFailure: " + t.getLocalizedMessage());
            }
        });
    }


    /**
     * Follows the same caching rules as getPDF, but checks connectivity first and routes a
     * non-success status to handleError instead of handleErrorAuth.
     */
    public void getStudyMaterialsByType(String type, StudyListView listener) {
        if (isOnline()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("start", "-1");
            params.put("type", type);

            getApi().getStudyMaterials(params).enqueue(new Callback<MaterialResponse>() {
                @Override
                public void onResponse(@NonNull Call<MaterialResponse> call, @NonNull Response<MaterialResponse> response) {
                    if (response.isSuccessful()) {
                        if (listener != null) {
                            if (!AppUtils.isEmpty(response.body().getData())) {
                                listener.showStudyList(response.body().getData());
                            } else {
                                listener.onStudyRefresh();
                            }
                        }

                        getEditor().putString("STUDY_MATERIAL_" + type, new Gson().toJson(response.body().getData())).commit();
                    } else {
                        // A non-success status leaves any earlier cached list for this type in
                        // place.
                        handleError(listener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<MaterialResponse> call, @NonNull Throwable t) {
                    if (listener != null) {
                        listener.onStudyRefresh();
                    }
                    getEditor().putString("STUDY_MATERIAL_" + type, "").commit();
                    Logger.log("onFailure: %s", t.getLocalizedMessage());
                }
            });
        } else {
            // When offline the listener, if present, is only told to refresh, and the cache is
            // left untouched.
            if (listener != null) {
                listener.onStudyRefresh();
            }
        }
    }

    public boolean isNotesEmpty() {
        // Reads the cache for type 2. A missing key defaults to "", which Gson parses to null, so
        // a type never fetched passes null to AppUtils.isEmpty.
        type = new TypeToken<List<StudyModel>>() {
        }.getType();
        List<StudyModel> studyModelList = new Gson().fromJson(getSharedPreferences().getString("STUDY_MATERIAL_2", ""), type);

        return AppUtils.isEmpty(studyModelList);
    }

    public boolean isEBooksEmpty() {
        // Reads the cache for type 1, with the same handling of a missing key.
        type = new TypeToken<List<StudyModel>>() {
        }.getType();
        List<StudyModel> studyModelList = new Gson().fromJson(getSharedPreferences().getString("STUDY_MATERIAL_1", ""), type);

        return AppUtils.isEmpty(studyModelList);
    }

    public boolean isStudyMaterialEmpty() {
        // Reads the cache for type 11, with the same handling of a missing key.
        type = new TypeToken<List<StudyModel>>() {
        }.getType();
        List<StudyModel> studyModelList = new Gson().fromJson(getSharedPreferences().getString("STUDY_MATERIAL_11", ""), type);

        return AppUtils.isEmpty(studyModelList);
    }

    public boolean isWebStoreEmpty() {
        // Reads the cache for type 4, with the same handling of a missing key.
        type = new TypeToken<List<StudyModel>>() {
        }.getType();
        List<StudyModel> studyModelList = new Gson().fromJson(getSharedPreferences().getString("STUDY_MATERIAL_4", ""), type);

        return AppUtils.isEmpty(studyModelList);
    }

    public void savePurchaseModel(PurchaseModel purchaseModel) {
        // Stores the purchase as JSON under LAST_PURCHASE_MODEL.
        getEditor().putString("LAST_PURCHASE_MODEL", new Gson().toJson(purchaseModel));
        getEditor().commit();
    }

    public void resetPurchaseModel() {
        // Putting null into SharedPreferences removes the LAST_PURCHASE_MODEL key entirely.
        getEditor().putString("LAST_PURCHASE_MODEL", null);
        getEditor().commit();
    }
}
