package app.listeners;

import android.app.Activity;
import android.view.WindowManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.razorpay.Checkout;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.officers_academy.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.binding.PaymentSheetBinding;
import app.fragments.PlayerFullscreenController;
import app.network.ApiClient;
import app.view.callback.BaseView;
import app.view.callback.BharatXView;
import app.view.callback.FeaturedDiscountView;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.LoginManager;
import utils.AppUtils;

/**
 * Base of the app's screens. It answers the common view callbacks (app.view.callback.BaseView and
 * its sub-interfaces): messages and toasts, a please-wait dialog while a request runs
 * (showLoading / hideLoading, and showEmptyState when the request is over) and plain dialogs.
 * It holds what the screens share (the stored user, the app's preferences, the checkout's view
 * models), opens the Razorpay checkout for an item, reports failed payments and signs the user out.
 * Screens call the same job under several names; each name hands on to the one job.
 */
public class BaseActivity extends AppCompatActivity implements BaseView, BharatXView {

    private ProgressDialog loadingDialog;
    private AlertDialog messageDialog;

    /** The signed-in user's stored details; the screens' names for the same object. */
    public LoginManager loginManager;
    public LoginManager userSession;
    public LoginManager sessionManager;
    public LoginManager deviceChecks;

    /** The app's preferences (AppUtils.getSharedPreferences); the screens' names for them. */
    public SharedPreferences sharedPreferences;
    public SharedPreferences preferences;
    public SharedPreferences sharedpreferences;
    public SharedPreferences sharedPrefs;
    public SharedPreferences prefs;

    /** The home tiles' preferences (AppUtils.getTilesSharedPreferences). */
    public SharedPreferences tilePreferences;

    /** The checkout's order and payment details (CustomPaymentViewModel), under the screens' names. */
    public CustomPaymentViewModel customPaymentViewModel;
    public CustomPaymentViewModel orderViewModel;
    public CustomPaymentViewModel orderSession;
    public CustomPaymentViewModel orderStore;

    /** Coupons, the price after them and the Paytm checksum (PaymentViewModel), under the screens' names. */
    public PaymentViewModel paymentViewModel;
    public PaymentViewModel checksumHelper;
    public PaymentViewModel discountViewModel;
    public DashboardViewModel dashboardViewModel;
    public DashboardViewModel cartViewModel;
    public DashboardViewModel configHelper;
    public DashboardViewModel appViewModel;
    public DashboardViewModel pdfViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screens are kept out of screenshots unless the app says otherwise (MainActivity checks it).
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        initBaseActivity();
    }

    /** Sets up the shared fields; safe to call again (the view models are the screen's own). */
    public void initBaseActivity() {
        LoginManager user = new LoginManager(this);
        loginManager = user;
        userSession = user;
        sessionManager = user;
        deviceChecks = user;
        SharedPreferences appPreferences = AppUtils.getSharedPreferences(this);
        sharedPreferences = appPreferences;
        preferences = appPreferences;
        sharedpreferences = appPreferences;
        sharedPrefs = appPreferences;
        prefs = appPreferences;
        tilePreferences = AppUtils.getTilesSharedPreferences(this);
        ViewModelProvider provider = new ViewModelProvider(this);
        CustomPaymentViewModel orders = provider.get(CustomPaymentViewModel.class);
        customPaymentViewModel = orders;
        orderViewModel = orders;
        orderSession = orders;
        orderStore = orders;
        PaymentViewModel payments = provider.get(PaymentViewModel.class);
        DashboardViewModel dashboard = provider.get(DashboardViewModel.class);
        dashboardViewModel = dashboard;
        cartViewModel = dashboard;
        configHelper = dashboard;
        appViewModel = dashboard;
        pdfViewModel = dashboard;
        paymentViewModel = payments;
        checksumHelper = payments;
        discountViewModel = payments;
    }

    public void showMessage(String message, Boolean isError) {
        Toast.makeText(this, message, Boolean.TRUE.equals(isError) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Type 1 asks for an update (the main screen's version check): it can't be dismissed, and its
     * button opens the app's store page (MainActivity.openRateApp) while the dialog stays up.
     */
    public void showDialog(String title, String message, int type) {
        hideDialog();
        messageDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(type != 1)
                .setPositiveButton(type == 1 ? R.string.update : android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
        if (type == 1) {
            messageDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> ((MainActivity) this).openRateApp());
        }
    }

    public void hideDialog() {
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        messageDialog = null;
    }

    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.please_wait));
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Called as a request starts: the please-wait dialog shows. */
    @Override
    public void onError() {
        showLoading();
    }

    public void showPleaseWaitDialog() {
        showLoading();
    }

    public void showProgress() {
        showLoading();
    }

    public void showErrorState() {
        showLoading();
    }

    public void dismissPleaseWaitDialog() {
        hideLoading();
    }

    public void hideEmptyState() {
        hideLoading();
    }

    /** The request that showed the loading state is over. */
    public void showEmptyState() {
        hideLoading();
    }

    /** Nothing to show: the request is over and the message says why. */
    public void showEmptyState(String message) {
        hideLoading();
        if (message != null && !message.isEmpty()) {
            showToast(message);
        }
    }

    /** Closes the please-wait and message dialogs, before another screen or fragment shows. */
    public void dismissDialogs() {
        hideLoading();
        hideDialog();
    }

    public void hideLoadingDialogs() {
        dismissDialogs();
    }

    public void prepareDeepLink() {
        dismissDialogs();
    }

    public void prepareForNavigation() {
        dismissDialogs();
    }

    public void prepareForFragment() {
        dismissDialogs();
    }

    public void prepareFragmentChange() {
        dismissDialogs();
    }

    public void prepareFragmentView() {
        dismissDialogs();
    }

    public void prepareDownload() {
        dismissDialogs();
    }

    /** A download was handed to the download manager. */
    public void onDownloadStarted() {
        showToast(getString(R.string.downloading_file));
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void onStatusChanged(int oldStatus, String newStatus, int code, int totalCount, int currentCount) {
    }

    /** The screen's toolbar becomes its action bar. */
    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public void setupToolbar(Toolbar toolbar) {
        setToolbar(toolbar);
    }

    public ActionBar getActionBarCompat() {
        return getSupportActionBar();
    }

    public ActionBar getToolbarActionBar() {
        return getActionBarCompat();
    }

    /**
     * Opens the Razorpay checkout for an item: amountInPaise is the price x 100. The answer reaches
     * host (the screen's PaymentResultListener: onPaymentSuccess / onPaymentError); the screen
     * records a paid purchase itself, nothing is recorded here.
     */
    public void startPayment(Activity host, int itemId, int itemType, String description, double amountInPaise, int studyMaterialSelected, int bookSelected) {
        JSONObject notes = new JSONObject();
        try {
            notes.put("item_id", itemId);
            notes.put("item_type", itemType);
            notes.put("study_material", studyMaterialSelected);
            notes.put("book", bookSelected);
        } catch (JSONException e) {
            reportPaymentFailure("Checkout error", itemType, itemId, true);
            return;
        }
        openRazorpayCheckout(host, itemId, itemType, description, amountInPaise, notes);
    }

    public void launchCheckout(Activity host, int itemId, int itemType, String description, double amountInPaise, int studyMaterialSelected, int bookSelected) {
        startPayment(host, itemId, itemType, description, amountInPaise, studyMaterialSelected, bookSelected);
    }

    public void openCheckout(Activity host, int itemId, int itemType, String description, double amountInPaise, int studyMaterialSelected, int bookSelected) {
        startPayment(host, itemId, itemType, description, amountInPaise, studyMaterialSelected, bookSelected);
    }

    public void initiatePayment(Activity host, int itemId, int itemType, String description, double amountInPaise, int studyMaterialSelected, int bookSelected) {
        startPayment(host, itemId, itemType, description, amountInPaise, studyMaterialSelected, bookSelected);
    }

    public void launchPaymentGateway(Activity host, int itemId, int itemType, String description, double amountInPaise, int studyMaterialSelected, int bookSelected) {
        startPayment(host, itemId, itemType, description, amountInPaise, studyMaterialSelected, bookSelected);
    }

    public void showPaymentSheetDirect(Activity host, int itemId, int itemType, String description, double amountInPaise, int studyMaterialSelected, int bookSelected) {
        startPayment(host, itemId, itemType, description, amountInPaise, studyMaterialSelected, bookSelected);
    }

    public void startCourseOrder(Activity host, int itemId, int itemType, String description, double amountInPaise, int studyMaterialSelected, int bookSelected) {
        startPayment(host, itemId, itemType, description, amountInPaise, studyMaterialSelected, bookSelected);
    }

    public void startCustomOrder(Activity host, int itemId, int itemType, String description, double amountInPaise, int studyMaterialSelected, int bookSelected) {
        startPayment(host, itemId, itemType, description, amountInPaise, studyMaterialSelected, bookSelected);
    }

    public void startCustomOrderPayment(Activity host, int itemId, int itemType, String description, double amountInPaise, int studyMaterialSelected, int bookSelected) {
        startPayment(host, itemId, itemType, description, amountInPaise, studyMaterialSelected, bookSelected);
    }

    public void startOrderPayment(Activity host, int itemId, int itemType, String description, double amountInPaise, int studyMaterialSelected, int bookSelected) {
        startPayment(host, itemId, itemType, description, amountInPaise, studyMaterialSelected, bookSelected);
    }

    /** The same checkout for a price in rupees, e.g. "499" (an "EMI - " prefix is dropped). */
    public void makePayment(int itemId, int itemType, String itemName, String price, Activity host, int studyMaterialSelected, int bookSelected, PaymentDetailsModel details) {
        double amountInPaise;
        try {
            amountInPaise = Double.parseDouble(price.replace("EMI - ", "").trim()) * 100;
        } catch (RuntimeException e) {
            reportPaymentFailure("Invalid price: " + price, itemType, itemId, true);
            return;
        }
        startPayment(host, itemId, itemType, itemName, amountInPaise, studyMaterialSelected, bookSelected);
    }

    /**
     * Opens the checkout for a book (store) order: orderDetails (user, item, delivery address...)
     * goes with the payment as its notes.
     */
    public void startStorePayment(Activity host, String description, double amountInPaise, JSONObject orderDetails) {
        JSONObject notes = orderDetails != null ? orderDetails : new JSONObject();
        openRazorpayCheckout(host, notes.optInt("item_id"), notes.optInt("item_type"), description, amountInPaise, notes);
    }

    public void startPayment(Activity host, String description, double amountInPaise, JSONObject orderDetails) {
        startStorePayment(host, description, amountInPaise, orderDetails);
    }

    public void startOrderPayment(Activity host, String description, double amountInPaise, JSONObject orderDetails) {
        startStorePayment(host, description, amountInPaise, orderDetails);
    }

    public void startBookOrder(Activity host, String description, double amountInPaise, JSONObject orderDetails) {
        startStorePayment(host, description, amountInPaise, orderDetails);
    }

    public void startBookOrderPayment(Activity host, String description, double amountInPaise, JSONObject orderDetails) {
        startStorePayment(host, description, amountInPaise, orderDetails);
    }

    public void openBookCheckout(Activity host, String description, double amountInPaise, JSONObject orderDetails) {
        startStorePayment(host, description, amountInPaise, orderDetails);
    }

    public void initiateBookPayment(Activity host, String description, double amountInPaise, JSONObject orderDetails) {
        startStorePayment(host, description, amountInPaise, orderDetails);
    }

    public void launchStorePayment(Activity host, String description, double amountInPaise, JSONObject orderDetails) {
        startStorePayment(host, description, amountInPaise, orderDetails);
    }

    public void showPaymentSheetWithJson(Activity host, String description, double amountInPaise, JSONObject orderDetails) {
        startStorePayment(host, description, amountInPaise, orderDetails);
    }

    private void openRazorpayCheckout(Activity host, int itemId, int itemType, String description, double amountInPaise, JSONObject notes) {
        Activity screen = host != null ? host : this;
        LoginManager user = new LoginManager(this);
        try {
            JSONObject options = new JSONObject();
            options.put("name", getString(R.string.app_name));
            options.put("description", description);
            options.put("currency", "INR");
            options.put("amount", Math.round(amountInPaise));
            String orderId = AppUtils.getSharedPreferences(this).getString("RAZORPAY_ORDER_ID", "");
            if (orderId != null && !orderId.isEmpty()) {
                options.put("order_id", orderId);
            }
            JSONObject prefill = new JSONObject();
            prefill.put("email", user.getEmail());
            prefill.put("contact", user.getPhone());
            options.put("prefill", prefill);
            options.put("notes", notes);
            Checkout checkout = new Checkout();
            String key = razorpayKey();
            if (key != null && !key.isEmpty()) {
                checkout.setKeyID(key);
            }
            checkout.open(screen, options);
        } catch (JSONException e) {
            reportPaymentFailure("Checkout error: " + e.getMessage(), itemType, itemId, true);
        }
    }

    /** The Razorpay key id the manifest declares (meta-data com.razorpay.ApiKey), if any. */
    private String razorpayKey() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData.getString("com.razorpay.ApiKey") : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * A payment, or the recording of a paid purchase, failed: the backend hears of it (as a lead
     * for the item, with the reason) and, when asked, the user is told.
     */
    public void reportPaymentFailure(String reason, int itemType, int itemId, boolean tellUser) {
        ApiClient.getInstance(this).getApi().insertLead(new LoginManager(this).getUserId(), itemId, itemType, reason).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
            }
        });
        if (tellUser && !isFinishing()) {
            showDialog(getString(R.string.payment_failed), reason, 0);
        }
    }

    public void showPurchaseFailure(String reason, int itemType, int itemId, boolean tellUser) {
        reportPaymentFailure(reason, itemType, itemId, tellUser);
    }

    public void handlePaymentFailure(String reason, int itemType, int itemId, boolean tellUser) {
        reportPaymentFailure(reason, itemType, itemId, tellUser);
    }

    public void handleFailedTransaction(String reason, int itemType, int itemId, boolean tellUser) {
        reportPaymentFailure(reason, itemType, itemId, tellUser);
    }

    public void logPaymentFailure(String reason, int itemType, int itemId, boolean tellUser) {
        reportPaymentFailure(reason, itemType, itemId, tellUser);
    }

    public void logFailedTransaction(String reason, int itemType, int itemId, boolean tellUser) {
        reportPaymentFailure(reason, itemType, itemId, tellUser);
    }

    public void logPaymentError(String reason, int itemType, int itemId, boolean tellUser) {
        reportPaymentFailure(reason, itemType, itemId, tellUser);
    }

    public void reportPaymentError(String reason, int itemType, int itemId, boolean tellUser) {
        reportPaymentFailure(reason, itemType, itemId, tellUser);
    }

    public void onPaymentFailure(String reason, int itemType, int itemId, boolean tellUser) {
        reportPaymentFailure(reason, itemType, itemId, tellUser);
    }

    /** The payment went through but the backend did not record the purchase. */
    public void onPurchaseUpdateFailed(String reason, int itemType, int itemId, boolean tellUser) {
        reportPaymentFailure(reason, itemType, itemId, tellUser);
    }

    /**
     * Called right after the screen sent a paid purchase for recording: the applied coupon is
     * forgotten, so it does not carry over to the next checkout, and the message dialog closes.
     * Nothing is recorded or marked paid here.
     */
    public void onPaymentCompleted() {
        AppUtils.getSharedPreferences(this).edit().remove("DISCOUNT_MODEL").remove("DISCOUNT_REQUEST_MODEL").apply();
        hideDialog();
    }

    public void onPaymentComplete() {
        onPaymentCompleted();
    }

    public void afterPaymentSuccess() {
        onPaymentCompleted();
    }

    public void completePaymentFlow() {
        onPaymentCompleted();
    }

    public void onPurchaseRecorded() {
        onPaymentCompleted();
    }

    public void onPurchaseCompleted() {
        onPaymentCompleted();
    }

    public void onPurchaseFinished() {
        onPaymentCompleted();
    }

    public void onPaymentHandled() {
        onPaymentCompleted();
    }

    public void finishPurchase() {
        onPaymentCompleted();
    }

    public void showPurchaseSuccess() {
        onPaymentCompleted();
    }

    public void onCourseCancelDefault() {
        onPaymentCompleted();
    }

    /**
     * Goes on to what target names: an Intent is started, a Runnable is run, an activity class is
     * opened; anything else (e.g. the screen's extras) leaves the screen as it is.
     */
    public void openScreen(Object target) {
        if (target instanceof Intent) {
            startActivity((Intent) target);
        } else if (target instanceof Runnable) {
            ((Runnable) target).run();
        } else if (target instanceof Class && Activity.class.isAssignableFrom((Class<?>) target)) {
            startActivity(new Intent(this, (Class<?>) target));
        }
    }

    public void launchActivity(Object target) {
        openScreen(target);
    }

    public void openHome(Object target) {
        openScreen(target);
    }

    public void navigateTo(Object target) {
        openScreen(target);
    }

    public void openTarget(Object target) {
        openScreen(target);
    }

    public void navigateAfterPurchase(Object target) {
        openScreen(target);
    }

    public void handlePurchaseSuccess(Object target) {
        openScreen(target);
    }

    public void reloadData(Object target) {
        openScreen(target);
    }

    public void refreshData(Object target) {
        openScreen(target);
    }

    public void refreshUserState(Object target) {
        openScreen(target);
    }

    /**
     * The backend recorded the paid purchase: the stored selection (price plan, add-ons, coupon) is
     * reset, the screen goes on to data and closes.
     */
    public void onTransactionSuccess(Object data) {
        AppUtils.getSharedPreferences(this).edit()
                .putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
                .putString("COURSE_UPSELL_ITEMS", "{}")
                .remove("DISCOUNT_MODEL")
                .remove("DISCOUNT_REQUEST_MODEL")
                .apply();
        openScreen(data);
        finish();
    }

    /** A purchase event for analytics; there is no analytics service here, so it is logged. */
    public void logPurchaseEvent(Object data) {
        Logger.log("Purchase event: %s", data);
    }

    /** Shows the applied coupon on the payment sheet: its message and the price after it. */
    public void applyDiscount(PaymentSheetBinding binding, DiscountModel discount) {
        hideLoading();
        showDiscountOnSheet(binding, discount);
    }

    public void applyDiscountToPayment(PaymentSheetBinding binding, DiscountModel discount) {
        applyDiscount(binding, discount);
    }

    /**
     * The coupon's message and code show in the sheet's applied-coupon row and the shown price
     * drops by the coupon's percentage (the price charged, PaymentViewModel.getTransactionPrice,
     * uses the same rule). The undiscounted price is kept on the price view, so a second coupon
     * does not stack on the first.
     */
    public static void showDiscountOnSheet(PaymentSheetBinding binding, DiscountModel discount) {
        if (binding == null || discount == null) {
            return;
        }
        String message = discount.getCouponMessage() != null ? discount.getCouponMessage() : "";
        binding.couponMessage.setText(message);
        binding.discountMessage.setText(message);
        binding.discountStatus.setText(message);
        binding.couponCodeView.setText(discount.getCouponCode());
        binding.couponAppliedLayout.setVisibility(View.VISIBLE);
        binding.discountAppliedLayout.setVisibility(View.VISIBLE);
        TextView priceView = binding.price;
        if (priceView.getTag() == null) {
            priceView.setTag(priceView.getText().toString());
        }
        try {
            double price = Double.parseDouble(priceView.getTag().toString().replaceAll("[^0-9.]", ""));
            double percentOff = AppUtils.isEmpty(discount.getPercentOff()) ? 0 : Double.parseDouble(discount.getPercentOff());
            priceView.setText(AppUtils.formatAmount(price - price * percentOff / 100.0));
        } catch (NumberFormatException e) {
            Logger.log("No price to discount: %s", priceView.getText());
        }
    }

    /**
     * Asks the backend for the coupons on offer for an item (a folder-wise course or not); they
     * reach the screen when it shows featured discounts (FeaturedDiscountView).
     */
    public void applyDiscount(String itemId, boolean folderWiseCourse) {
        if (this instanceof FeaturedDiscountView) {
            fetchFeaturedDiscounts(this, (FeaturedDiscountView) this, itemId, folderWiseCourse);
        }
    }

    public static void fetchFeaturedDiscounts(Context context, FeaturedDiscountView view, String itemId, boolean folderWiseCourse) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", itemId);
        params.put("folder_wise_course", folderWiseCourse ? "1" : "0");
        view.showLoading();
        ApiClient.getInstance(context).getApi().getFeaturedDiscounts(params).enqueue(new Callback<FeaturedDiscountsResponseModel>() {
            @Override
            public void onResponse(Call<FeaturedDiscountsResponseModel> call, Response<FeaturedDiscountsResponseModel> response) {
                view.hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    view.showFeaturedDiscounts(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<FeaturedDiscountsResponseModel> call, Throwable t) {
                view.hideLoading();
                Logger.logError(t);
            }
        });
    }

    /**
     * Signs the user out and leaves the device as a fresh one for the next account: the user's
     * single-device listener goes, the app's data (all but its server setting) and the stored user
     * are cleared, and the app starts again at its launcher.
     */
    public void logout() {
        SharedPreferences appPreferences = AppUtils.getSharedPreferences(this);
        String baseUrl = appPreferences.getString("API_BASE_URL", null);
        dashboardViewModel.removeUserListeners();
        dashboardViewModel.clearData();
        appPreferences.edit().putString("API_BASE_URL", baseUrl).commit();
        new LoginManager(this).clear();
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** The screen's video player, told when a dialog's player goes full screen; none here. */
    public PlayerFullscreenController getPlayerController() {
        return null;
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        hideDialog();
        super.onDestroy();
    }

    /** Opens the BharatX pay-later checkout; screens that offer it override this. */
    public void openBharatXPayment(com.tornevo.core.model.BharatXDataModel model) {
    }

    /** BharatX made the transaction (BharatXViewModel.initiatePayment): its checkout opens. */
    @Override
    public void showBharatX(com.tornevo.core.model.BharatXDataModel data) {
        openBharatXPayment(data);
    }

    /** BharatX could not start or answered with a status other than paid. */
    @Override
    public void onBharatXError(String error) {
        showToast(error);
    }

    /** The server answered with nothing to show; screens that say so override this. */
    public void onEmptyMessage(String message) {
    }

    public void launch(Intent intent) {
        startActivity(intent);
    }

    /** The request is over: the please-wait hides. */
    public void onRefresh() {
        hideLoading();
    }
}
