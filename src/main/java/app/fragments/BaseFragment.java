package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.PaymentSheetBinding;
import app.listeners.BaseActivity;
import app.view.callback.BharatXView;
import app.view.callback.FeaturedDiscountView;
import util.LoginManager;
import utils.AppUtils;

/**
 * Base of the app's fragments. It answers the common view callbacks (app.view.callback.BaseView,
 * and BharatXView for the BharatX pay-later checkout) through its screen (BaseActivity), or with
 * toasts on another screen. A paged list screen keeps its whole list in recyclerList and shows it
 * chunk by chunk through recyclerAdapter (see ScrollPaginationListener). It holds what the
 * fragments share: the host context, the stored user, the app's preferences and the checkout's
 * view models, under the names the fragments use for them.
 */
public class BaseFragment extends Fragment implements BharatXView {

    /** True while a loading row waits for the next chunk to be shown. */
    public boolean isLoadingMore;

    /** Adapter of the rows shown so far. */
    public PagedItemsAdapter recyclerAdapter;

    /** Every row the screen has, shown or not yet. */
    public List<Object> recyclerList = new ArrayList<>();

    /** The screen the fragment is attached to (null while detached), and the app's preferences. */
    public Context context;
    public SharedPreferences sharedPreferences;

    /** The host screen, set when the fragment is attached. */
    public Context appContext;
    public Context fragmentContext;

    /** The app's preferences under the fragments' other names, and the home tiles' preferences. */
    public SharedPreferences sharedPrefs;
    public SharedPreferences preferences;
    public SharedPreferences sharedpreferences;
    public SharedPreferences tilesSharedPreferences;

    /** The signed-in user's stored details. */
    public LoginManager loginManager;
    public LoginManager userSession;

    /** The checkout's order and payment details. */
    public CustomPaymentViewModel customPaymentViewModel;

    /** Coupons, the price after them and the Paytm checksum, under the fragments' names. */
    public PaymentViewModel purchaseDialog;
    public PaymentViewModel configuration;
    public PaymentViewModel featureConfig;

    /** The BharatX pay-later checkout. */
    public BharatXViewModel purchaseHelper;
    public DashboardViewModel dashboardViewModel;
    public BharatXViewModel bharatXViewModel;
    public PaymentViewModel paymentViewModel;
    public CustomPaymentViewModel paymentHelper;
    public SharedPreferences prefs;

    /** The signed-in user's id, set in onAttach. */
    public String userId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        appContext = context;
        fragmentContext = context;
        SharedPreferences appPreferences = AppUtils.getSharedPreferences(context);
        sharedPreferences = appPreferences;
        sharedPrefs = appPreferences;
        prefs = appPreferences;
        preferences = appPreferences;
        sharedpreferences = appPreferences;
        tilesSharedPreferences = AppUtils.getTilesSharedPreferences(context);
        LoginManager user = new LoginManager(context);
        loginManager = user;
        userSession = user;
        userId = user.getUserId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider provider = new ViewModelProvider(this);
        customPaymentViewModel = provider.get(CustomPaymentViewModel.class);
        PaymentViewModel payments = provider.get(PaymentViewModel.class);
        purchaseDialog = payments;
        configuration = payments;
        featureConfig = payments;
        purchaseHelper = provider.get(BharatXViewModel.class);
        dashboardViewModel = provider.get(DashboardViewModel.class);
        bharatXViewModel = purchaseHelper;
        paymentViewModel = configuration;
        paymentHelper = customPaymentViewModel;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    private BaseActivity screen() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    public void showMessage(String message, Boolean isError) {
        showToast(message);
    }

    public void showDialog(String title, String message, int type) {
        if (screen() != null) {
            screen().showDialog(title, message, type);
        }
    }

    public void hideDialog() {
        if (screen() != null) {
            screen().hideDialog();
        }
    }

    public void showLoading() {
        if (screen() != null) {
            screen().showLoading();
        }
    }

    public void hideLoading() {
        if (screen() != null) {
            screen().hideLoading();
        }
    }

    /** Called as a request starts. */
    public void onError() {
        showLoading();
    }

    public void showLoadingState() {
        showLoading();
    }

    public void retryLastRequest() {
        showLoading();
    }

    /** The request is over. */
    public void showEmptyState() {
        hideLoading();
    }

    public void onRefresh() {
        hideLoading();
    }

    public void dismissPaymentDialog() {
        hideLoading();
    }

    public void showToast(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void onStatusChanged(int oldStatus, String newStatus, int code, int totalCount, int currentCount) {
    }

    /** Shows the applied coupon on the payment sheet (as BaseActivity.applyDiscount). */
    public void applyDiscount(PaymentSheetBinding binding, DiscountModel discount) {
        hideLoading();
        BaseActivity.showDiscountOnSheet(binding, discount);
    }

    /** Asks for the coupons on offer for an item; they reach a fragment that shows featured discounts. */
    public void requestDiscount(String itemId, boolean folderWiseCourse) {
        if (this instanceof FeaturedDiscountView && getContext() != null) {
            BaseActivity.fetchFeaturedDiscounts(getContext(), (FeaturedDiscountView) this, itemId, folderWiseCourse);
        }
    }

    /** BharatX could not start or answered with a status other than paid. */
    @Override
    public void onBharatXError(String error) {
        showToast(error);
    }

    /** BharatX made the transaction: its checkout page opens in the browser. */
    @Override
    public void showBharatX(BharatXDataModel data) {
        if (data != null && data.getRedirectUrl() != null && !data.getRedirectUrl().isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getRedirectUrl())));
        }
    }
}
