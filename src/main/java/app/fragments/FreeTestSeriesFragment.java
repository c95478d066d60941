/*
 * Lists free test series in a swipe-to-refresh RecyclerView and sends a purchase tap down one of
 * four checkout paths picked by AppConfig. Data comes from TestSeriesViewModel, whose
 * fetchFreeTestSeries is handed this fragment; the fragment implements TestSeriesView's
 * showFreeTestSeries and showError to switch between the list and the no-network layout. The
 * adapter built in showFreeTestSeries gets this fragment as its selection and purchase listener.
 * Purchase state inherited from BaseFragment, such as purchaseDialog and the view models, is
 * reused across the checkout paths, and purchaseBinding links the purchase sheet to later discount
 * results.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.billing.BillingHelper;
import app.billing.InterestedPaymentDialog;
import app.billing.TestSeriesPurchaser;
import app.binding.PaymentSheetBinding;
import app.config.AppConfig;
import app.course.folder.TestSeriesAdapter;
import app.listeners.BaseActivity;
import utils.AppUtils;
import app.view.callback.DiscountView;
import app.view.callback.PaymentListener;
import app.view.callback.TestSeriesView;
import app.view.callback.TextCallback;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.officers_academy.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FreeTestSeriesFragment extends BaseFragment implements TestSeriesView,
        TestSeriesAdapter.Listener, DiscountView, TextCallback {
    /**
     * Built in onViewCreated with the host activity, which has to be a BaseActivity or the cast
     * throws ClassCastException.
     */
    public BillingHelper presenter;
    public RecyclerView testSeriesList;
    public LinearLayout noNetworkLayout;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Assigned only when the purchase sheet is inflated in onTestSeriesPurchase; showDiscount
     * applies its discount to this binding.
     */
    public PaymentSheetBinding purchaseBinding;
    /**
     * Always this, set in onViewCreated; passed wherever a listener or callback is needed.
     */
    public FreeTestSeriesFragment fragment;
    public TestSeriesViewModel viewModel;

    @Override
    public final View onCreateView(@NotNull final LayoutInflater inflater,
                                   @Nullable final ViewGroup container,
                                   @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_free_test_series,
                container, false);
    }

    @Override
    public final void onViewCreated(@NotNull final View view,
                                    @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.fragment = this;
        this.testSeriesList = (RecyclerView) view.findViewById(R.id.test_series_list);
        this.noNetworkLayout = (LinearLayout) view.findViewById(R.id.no_network_layout);
        this.swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.test_series_swipe_refresh);
        // ViewModelProvider(this) scopes the view model to this fragment, so its cached list
        // survives configuration changes but not removal of the fragment.
        this.viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        this.presenter = new BillingHelper((BaseActivity) this.requireActivity(), this);
        // On a required refresh onError runs first and the list is fetched anew; otherwise the
        // cached list is shown at once and fetched only when empty.
        if (AppUtils.isRefreshRequired()) {
            this.onError();
            viewModel.fetchFreeTestSeries(this.fragment);
        } else {
            if (viewModel.getFreeTestSeries().isEmpty()) {
                viewModel.fetchFreeTestSeries(this.fragment);
            }
            showFreeTestSeries(viewModel.getFreeTestSeries());
        }

        // Pull-to-refresh repeats the forced-refresh path.
        swipeRefresh.setOnRefreshListener(() -> {
            onError();
            viewModel.fetchFreeTestSeries(fragment);
        });
    }

    @Override
    public final void showFreeTestSeries(List<TestSeriesModel> list) {
        this.onRefresh();
        this.testSeriesList.setVisibility(View.VISIBLE);
        this.noNetworkLayout.setVisibility(View.GONE);
        this.swipeRefresh.setRefreshing(false);
        // Keeps models whose total-test title parses to a count of 0 or more, so "5" stays and
        // "-1" is dropped; Integer.parseInt throws NumberFormatException on a title that isn't a
        // plain integer.
        ArrayList<TestSeriesModel> filteredList = new ArrayList<>();
        Iterator<TestSeriesModel> iterator = list.iterator();

        while (iterator.hasNext()) {
            TestSeriesModel model = iterator.next();
            String totalTests = model.getTotalTestTitle();
            int count = Integer.parseInt(totalTests);

            if ((count >= 0)) {
                filteredList.add(model);
            }
        }

        // The host activity has to implement PaymentListener or this cast throws
        // ClassCastException.
        PaymentListener paymentListener = (PaymentListener) this.getActivity();
        FreeTestSeriesFragment selectionListener = this.fragment;
        RecyclerView.Adapter<TestSeriesAdapter.ViewHolder> adapter = new TestSeriesAdapter(this,
                paymentListener, selectionListener, this, filteredList);
        RecyclerView recyclerView = this.testSeriesList;
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
        // A new adapter is built on each call, including every onResume.
        this.testSeriesList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showDiscount(DiscountModel model) {
        this.onRefresh();
        this.applyDiscount(this.purchaseBinding, model);
    }

    @Override
    public final void clearMyTestSeries() {
        this.viewModel.setMyTestSeries(false);
    }

    @Override
    public final void onTestSeriesPurchase(TestSeriesModel testSeriesModel) {
        // The first enabled flag wins, in this order: interested-payment dialog, add to cart,
        // payment form, then the purchase sheet.
        if (AppConfig.isInterestedPaymentFlow()) {
            Context context = this.requireContext();
            InterestedPaymentDialog dialog = new InterestedPaymentDialog(context);
            InterestedPaymentModel interestedModel = new InterestedPaymentModel();

            interestedModel.setItemType(testSeriesModel.getTitle());
            interestedModel.setItemId(testSeriesModel.getId());
            interestedModel.setItemType(String.valueOf(PurchaseType.TestSeries.getKey()));
            interestedModel.setAmount(testSeriesModel.getOfferPrice());
            dialog.show(interestedModel);
        } else if (AppConfig.isAddToCart()) {
            this.dashboardViewModel.addToCart(
                    new NewOrderModel(
                            testSeriesModel.getId(),
                            testSeriesModel.getTitle(),
                            testSeriesModel.getLogo(),
                            testSeriesModel.getOfferPrice(),
                            testSeriesModel.getPrice(),
                            testSeriesModel.getPriceKicker(),
                            testSeriesModel.getPriceWithoutGst(),
                            PurchaseType.TestSeries,
                            0,
                            0
                    )
            );

            Toast.makeText(this.context, "Added to cart", Toast.LENGTH_SHORT).show();
        } else if (AppConfig.isShowPaymentForm()) {
            // The payment form path records a purchase notification and fills
            // customPaymentViewModel before PaymentFormActivity starts.
            AppUtils.savePurchaseNotification(
                    this.context,
                    new PurchaseNotificationModel(
                            testSeriesModel.getTitle(),
                            testSeriesModel.getId(),
                            testSeriesModel.getLogo(),
                            testSeriesModel.getOfferPrice(),
                            testSeriesModel.getPrice(),
                            "",
                            PurchaseType.TestSeries
                    )
            );

            // Integer.parseInt throws NumberFormatException if the test series id is not numeric.
            this.customPaymentViewModel.setCurrentOrderModel(
                    new CustomOrderModel(
                            Integer.parseInt(testSeriesModel.getId()),
                            "0",
                            PurchaseType.TestSeries.getKey(),
                            testSeriesModel.getOfferPrice(),
                            "0",
                            "0",
                            testSeriesModel.getTitle()
                    )
            );

            this.customPaymentViewModel.setPaymentDetailsModel(
                    new PaymentDetailsModel(
                            testSeriesModel.getPriceKicker(),
                            testSeriesModel.getPriceWithoutGst(),
                            testSeriesModel.getLogo()
                    )
            );

            startActivity(new Intent(this.context,
                    PaymentFormActivity.class));

        } else {
            // Fallback path: purchaseBinding is replaced by a freshly inflated sheet on every
            // purchase, so later discounts target the newest sheet.
            TestSeriesPurchaser purchaser = new TestSeriesPurchaser(this.context,
                    this.presenter, this.loginManager);

            // The host is cast to PreviousYearsPaperActivity when it is one and otherwise to
            // TestSeriesActivity, so any other host throws ClassCastException.
            purchaser.showPurchaseDialog(
                    this.purchaseBinding = PaymentSheetBinding.inflate(getLayoutInflater()),
                    testSeriesModel, this.purchaseDialog,
                    this, this.getActivity() instanceof PreviousYearsPaperActivity
                            ? (PreviousYearsPaperActivity) this.getActivity()
                            : (TestSeriesActivity) this.getActivity(),
                    this.purchaseHelper, this
            );
        }
    }

    @Override
    public final void onTestSeriesSelected(TestSeriesModel testSeriesModel) {
        // hideSolution is cleared before the selection is stored, so every newly selected series
        // starts with solutions not hidden.
        this.viewModel.setHideSolution(false);
        this.viewModel.setSelectedTestSeries(testSeriesModel);
    }

    @Override
    public final void showError() {
        // The reverse of showFreeTestSeries' visibility: the list is hidden and the no-network
        // layout shown.
        this.onRefresh();
        this.swipeRefresh.setRefreshing(false);
        this.testSeriesList.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Redraws from the cached list on each resume; on a normal start without a forced refresh
        // this follows the show already done in onViewCreated.
        this.showFreeTestSeries(viewModel.getFreeTestSeries());
    }

    @Override
    public final void onRetryClick() {
        // Only calls onError; a fetch starts from pull-to-refresh or onViewCreated.
        this.onError();
    }

    @Override
    public final void onDiscountRefresh() {
        this.onRefresh();
    }

    /**
     * The quiz callbacks of TestSeriesView do nothing in this fragment.
     */
    @Override
    public final void onQuizListLoaded(List<QuizTestSeriesDataModel> quizzes) {
    }

    @Override
    public final void onQuizSelected(QuizTestSeriesDataModel quiz) {
    }

    @Override
    public final void onTextSubmit(String text) {
        // Both text callbacks just toast the text, and only while context is non-null.
        if (this.context != null) {
            Toast.makeText(this.context, text, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public final void onTextChange(String text) {
        if (this.context != null) {
            Toast.makeText(this.context, text, Toast.LENGTH_SHORT).show();
        }

    }
}
