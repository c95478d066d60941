package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.razorpay.PaymentResultListener;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.officers_academy.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.binding.ActivityStudyMaterialBinding;
import app.fragments.CourseDetailFragment;
import app.fragments.NewStoreFragment;
import app.fragments.StudyMaterialFragment;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import app.network.ApiClient;
import app.view.callback.ProgressDetailView;
import app.view.callback.StudyListView;
import logging.Logger;
import navigation.FragmentHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Study material (tiles STUDY_MATERIAL, BOOKS, E_BOOKS, ONLY_BOOKS, CATEGORIZED_BOOKS; the extras
 * isEBook / isBook / onlyBook / categorizedBook say which): the material tabs (StudyMaterialFragment),
 * shown once the lists it offers a tab for only when they are filled are fetched (isEBook: on the
 * e-books), or with onlyBook (Buy Books) or categorizedBook (Books by Category) the books store
 * alone, its categories first (NewStoreFragment); the search icon
 * opens the store search (ActionClickListener 25). A paid item is bought here, and a book of the
 * store ordered: its delivery form (CourseDetailFragment), the checkout with the delivery details
 * (onProgressDetail), and once paid the purchase and the store order.
 */
public class StudyMaterialActivity extends BaseActivity implements StudyListView, ProgressDetailView, PaymentResultListener {
    /** The lists StudyMaterialFragment reads from the cache: notes, e-books, web store, syllabus. */
    private static final String[] TAB_TYPES = {"2", "1", "4", "11"};

    public ActivityStudyMaterialBinding binding;
    public CourseViewModel courseViewModel;
    private int pendingLists;
    /** The item being bought: id, purchase type, price in paise, and 1 for a book to deliver. */
    public int itemId;
    public int itemType;
    public double amount;
    public int isBookSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyMaterialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        binding.toolbar.setTitle(title == null || title.isEmpty() ? "Study Material" : title);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.searchIcon.setOnClickListener(new ActionClickListener(this, 25));
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        if (savedInstanceState == null || getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            StudyMaterialViewModel viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
            pendingLists = TAB_TYPES.length;
            for (String type : TAB_TYPES) {
                viewModel.getStudyMaterialsByType(type, this);
            }
        }
    }

    @Override
    public void showStudyList(List<StudyModel> studyList) {
        onStudyRefresh();
    }

    /** One list is fetched (or could not be); once all are, the tabs are shown. */
    @Override
    public void onStudyRefresh() {
        if (--pendingLists == 0 && !isFinishing()) {
            Fragment fragment = getIntent().getBooleanExtra("onlyBook", false) || getIntent().getBooleanExtra("categorizedBook", false) ? new NewStoreFragment() : new StudyMaterialFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        }
    }

    /** Buys a paid study material: the Razorpay checkout for its price (in paise). */
    public void buyStudyMaterial(int itemId, String title, StudyModel studyModel) {
        this.itemId = itemId;
        itemType = PurchaseType.StudyMaterial.getKey();
        amount = Double.parseDouble(studyModel.getPrice()) * 100;
        isBookSelected = 0;
        startPayment(this, itemId, itemType, title, amount, 1, 0);
    }

    /** Orders a book of the store: its delivery form, which pays through onProgressDetail. */
    public void orderBook(StudyModel book) {
        Bundle args = new Bundle();
        args.putInt("id", Integer.parseInt(book.getId()));
        args.putInt("itemType", PurchaseType.StudyMaterial.getKey());
        args.putString("courseName", book.getTitle());
        args.putString("amount", book.getPrice());
        args.putInt("isBookSelected", 1);
        args.putString("activity", "StudyMaterialActivity");
        CourseDetailFragment form = new CourseDetailFragment();
        form.setArguments(args);
        FragmentHelper.showFragment(this, R.id.fragment_container, form, "BOOK_ORDER_DETAIL");
    }

    /** The order is made: the checkout opens with the delivery details (the selected book order) as its notes. */
    @Override
    public void onProgressDetail(int itemId, int itemType, String bookName, String price, int isStudyMaterialSelected, int isBookSelected) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.isBookSelected = isBookSelected;
        amount = Double.parseDouble(price) * 100;
        StoreOrderModel model = courseViewModel.getSelectedBookUserModel();
        JSONObject order = new JSONObject();
        try {
            order.put("user_id", loginManager.getUserId());
            order.put("item_type", itemType);
            order.put("item_id", itemId);
            order.put("amount", amount);
            order.put("email", model.getEmail());
            order.put("phone", model.getPhone());
            order.put("city", model.getCity());
            order.put("state", model.getState());
            order.put("address", model.getAddress() + ";;" + model.getLandmark());
            order.put("pincode", model.getPinCode());
            order.put("quantity", model.getQuantity() + "&&" + isBookSelected);
            order.put("phone_number_2", model.getPhone2());
            order.put("post_office", model.getPost());
            order.put("care_of", model.getCareOf() + "&&");
        } catch (JSONException e) {
            Logger.logError(e);
        }
        openBookCheckout(this, "Buying a Book : " + bookName, amount, order);
    }

    /** Paid: the purchase is recorded, then a book's store order (its delivery details) is submitted. */
    @Override
    public void onPaymentSuccess(String paymentId) {
        ApiClient.getInstance(this).getApi().postPurchase(loginManager.getUserId(), itemId, paymentId, itemType, String.valueOf((int) amount),
                "0", String.valueOf(isBookSelected), "-1").enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    reportPaymentFailure("Purchase Table not Updated", itemType, itemId, true);
                    return;
                }
                if (isBookSelected == 1) {
                    StoreOrderModel order = courseViewModel.getSelectedBookUserModel();
                    order.purchaseId = response.body().getData();
                    courseViewModel.submitOrder(StudyMaterialActivity.this, order);
                }
                Toast.makeText(StudyMaterialActivity.this, getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                reportPaymentFailure("Purchase Table not Updated", itemType, itemId, true);
            }
        });
    }

    @Override
    public void onPaymentError(int code, String description) {
        courseViewModel.clearBookUserModel();
        Toast.makeText(this, getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
        reportPaymentFailure("Payment Gateway Error", itemType, itemId, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
