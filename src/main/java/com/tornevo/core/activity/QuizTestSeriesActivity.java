/*
 * Hosts the quiz test series screen: onCreate binds the layout, sets up the toolbar and three
 * activity-scoped view models, and shows a QuizTestSeriesFragment. Selection callbacks fetch the
 * subjects of the chosen series and route to a subject or title screen by how many subjects come
 * back. onBuyClick stores the item id, type id and scaled price in fields that the payment gateway
 * callbacks read later, so it has to run before onPaymentSuccess or onPaymentError. A successful
 * payment is kept in the study material view model and then sent to the purchase API, which clears
 * that stored model and finishes the activity once the server accepts it.
 */
package com.tornevo.core.activity;

import timber.log.Timber;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.officers_academy.R;
import com.razorpay.PaymentResultListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.listeners.BaseActivity;

import ui.ToolbarBinding;

import java.util.List;

import fragments.QuizTestSeriesFragment;

import navigation.FragmentHelper;

import app.view.callback.DiscountView;
import app.view.callback.PaymentListener;
import app.view.callback.TriggerCallback;

import callback.CourseListFragment;

import app.network.ApiClient;

import utils.AppUtils;
import utils.ComboFragment;

import app.billing.ApiVersionStore;

public class QuizTestSeriesActivity extends BaseActivity implements PaymentResultListener,PaymentListener, TriggerCallback, DiscountView, CourseListFragment {
   
    /**
     * Set by onBuyClick to the parsed price times 100, and sent as a string with the purchase
     * record.
     */
    public Double price;
    public ComboFragment comboFragment;
    public StudyMaterialViewModel studyMaterialViewModel;
    /**
     * Both are set by onBuyClick and read back when the gateway reports success or failure.
     */
    public int itemId,typeId;
    public PaymentViewModel paymentViewModel;
    public TestSeriesViewModel testSeriesViewModel;

    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets or clears FLAG_SECURE from a static flag; while the flag is set, window content is
        // kept out of screenshots and non-secure displays.
        if(com.paytm.pgsdk.e.c){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        }
        else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        View view = getLayoutInflater().inflate(R.layout.activity_quiz_test_series, null, false);
        // Id reported when a required child view is missing
        int missingId = R.id.fragment_container;
        FrameLayout fragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragment_container);
        if (fragmentContainer != null) {
            // missingId moves forward before each lookup, so the exception below names the first
            // child view that was absent.
            missingId = R.id.toolbar;
            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                // The content view is set only after both children are found, so a layout without
                // them throws before anything is shown.
                setContentView((ConstraintLayout) view);

                setSupportActionBar((Toolbar) toolbarBinding.toolbar);
                if(getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("");
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                }

                // Each provider is keyed on this activity, so fragments that ask the same activity
                // for these classes get the same instances.
                paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
                studyMaterialViewModel = new ViewModelProvider(QuizTestSeriesActivity.this).get(StudyMaterialViewModel.class);
                testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

                // The fragment gets the "title" extra of the launching intent, which is null if
                // the caller did not supply it.
                FragmentHelper.showFragment(this,fragmentContainer.getId(),new QuizTestSeriesFragment(getIntent().getStringExtra("title")),"QuizTestSeriesFragment");
                return;
            }
        }
        // Reached only when one of the two lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed(){
        // With more than one back stack entry, one is popped; with exactly one, it is popped and
        // the activity finishes instead of leaving an empty container; with none, the default
        // behaviour applies.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        }else if (getSupportFragmentManager().getBackStackEntryCount() == 1){
            getSupportFragmentManager().popBackStack();
            finish();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // A match routes through onBackPressed. The method returns false on every path, so no item
        // is reported as consumed.
        if (id == 16908332) {
            onBackPressed();
        }
        return false;
    }
    
    @Override
    public final void onRetryClick() {
        onError();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stop, pause and destroy each call showEmptyState after the superclass call.
        showEmptyState();
    }

    @Override
    public final void onPause() {
        super.onPause();
        showEmptyState();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        showEmptyState();
    }

    @Override
    public final void onTestSeriesSelected(String title) {
        // The title argument is unused; the id comes from the series already stored as selected in
        // the view model.
        testSeriesViewModel.fetchTestSeriesSubject(this,testSeriesViewModel.getSelectedQuizTestSeries().getId());
    }

    @Override
    public final void onSubjectsLoaded(List<TestSeriesSubjectDataModel> subjectList) {
        // For example, three subjects open the subject list with type "quiz", one subject opens
        // the title screen with that subject's id, and an empty result opens the title screen
        // without a subject id.
        if(!AppUtils.isEmpty(subjectList)){
            if(subjectList.size() >= 2){
                Intent intent = new Intent(this, TestSeriesSubjectActivity.class);
                intent.putExtra("type", "quiz");
                startActivity(intent);
            }else{
                Intent intent = new Intent(this,QuizTestTitleActivity.class);
                intent.putExtra("subjectId", subjectList.get(0).getSubjectid());
                intent.putExtra("compulsoryTab", "title");
                startActivity(intent);
            }
        }else{
            Intent intent = new Intent(this,QuizTestTitleActivity.class);
            intent.putExtra("compulsoryTab", "title");
            startActivity(intent);
        }
    }

    @Override
    public final void onCancel() {
        showEmptyState();
    }
    
    @Override
    public final void showDiscount(DiscountModel discountModel) {
        showEmptyState();
    }

    @Override
    public final void onDiscountRefresh() {
        showEmptyState();
    }


    @Override
    public void onPaymentError(int i, String response) {
        Toast.makeText(this, "Transaction Failed", Toast.LENGTH_LONG).show();
        reportPaymentError("Payment Gateway Error", 2, this.itemId, true);
    }
    
    @Override
    public void onPaymentSuccess(String transactionId) {
        // Integer.parseInt throws NumberFormatException if the stored user id is not numeric, and
        // the purchase is then neither saved nor sent.
        Timber.d(Integer.parseInt(sessionManager.getUserId()) + " " + itemId + " " + transactionId + " " + typeId);
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(sessionManager.getUserId()), itemId, transactionId, typeId, String.valueOf(price));
        Timber.d(purchaseModel.toString());
        // The purchase is kept in the view model before the network call, and only a successful
        // server response clears it through resetPurchaseModel.
        studyMaterialViewModel.savePurchaseModel(purchaseModel);
        recordPurchase(transactionId);
        // completePaymentFlow runs as soon as the request is enqueued, not after the response
        // arrives.
        completePaymentFlow();
    }
    
    /**
     * Sends the item, transaction, type and price from the fields set in onBuyClick, followed by
     * the fixed values "0", "0" and "-1"; onError is called before each attempt.
     */
    public final void recordPurchase(final String transactionId) {
        onError();
        ApiClient.getInstance(this).getApi().savePurchase(
                androidx.activity.e.h(sessionManager),
                itemId,
                transactionId,
                typeId,
                String.valueOf(price),
                "0",
                "0",
                "-1").enqueue(new Callback<PaymentResponse>() {

            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                showEmptyState();
                if (response.isSuccessful()) {
                    studyMaterialViewModel.resetPurchaseModel();
                    // Resets the stored version under the quiz test series key before the success
                    // toast and finish.
                    new ApiVersionStore(QuizTestSeriesActivity.this).resetVersion("QUIZ_TEST_SERIES_API_VERSION");
                    Toast.makeText(QuizTestSeriesActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    // A non-successful HTTP response keeps the stored purchase model and reports
                    // an error instead of finishing.
                    reportPaymentError("Purchase Table not Updated", QuizTestSeriesActivity.this.itemId, 2, true);
                }
            }

            // A transport failure calls recordPurchase again with the same transaction id, with no
            // delay or attempt limit, so each failure repeats the onError call and the request.
            public void onFailure(Call<PaymentResponse> call, Throwable th) {
                Timber.d("onFailure : onPaymentSuccess");
                // Retry until the purchase is recorded
                QuizTestSeriesActivity.this.recordPurchase(transactionId);
            }
        });
    }

    @Override
    public final void onBuyClick(int itemId, int typeId, String title, String transactionPrice) {
        this.itemId = itemId;
        this.typeId = typeId;
        // For example, "499.50" becomes 49950.0; a non-numeric string throws NumberFormatException
        // before any field is used for payment.
        this.price = Double.parseDouble(transactionPrice)*100;
        startPayment(this, itemId, typeId, "Buying a PDF : "+title, price, 0, 0);
    } 
    
    @Override
    public final void onSkip(){
        comboFragment = new ComboFragment(this, this);
        comboFragment.setCancelable(false);
        comboFragment.setCanceledOnTouchOutside(false);
        // The dialog cannot be dismissed by back or outside touch, and it is shown 200 ms later
        // through a Handler bound to the calling thread's looper.
        new Handler().postDelayed(() -> comboFragment.show(), 200);
    }
    
    @Override
    public final void onPaymentRequested(int price, int flag, String title, String id_) {
        // The transaction price passed on is looked up in the payment view model by the id_
        // string.
        studyMaterialViewModel.callPaymentApi(this, price, flag, title, paymentViewModel.getTransactionPrice(id_), 0);
    }
    
    @Override
    public final void onChecksumRequested(int id, String title) {
        // This activity is passed twice, as the context and as the callback for the checksum
        // result.
        paymentViewModel.generateChecksum(this, this, title,id,2,0,0,0);
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // The discount model is cleared on every resume, so a discount from before the activity
        // left the foreground does not carry over.
        paymentViewModel.resetDiscountModel();
    }
}
