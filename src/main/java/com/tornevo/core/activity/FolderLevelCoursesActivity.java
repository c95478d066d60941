/*
 * Lists courses and folders level by level and runs the course purchase flow. onCreate loads the
 * root level ("-1") through folderCourseViewModel, and showCourseSearch fills whichever of the two
 * adapters AppConfig.isNewFolderLayout() chose. Opening a folder loads its children, and back
 * loads the parent level until currentParentId is "-1" again. Buying goes from onCourseClicked
 * through an Aadhaar check, proceedWithCourse (pricing plans), proceedWithPricingPlan (up-sell,
 * study material or book sheets) and startPurchase (interest dialog, payment form or payment
 * sheet) to onCustomOrderSelected. Gateway results come back to onPaymentSuccess and
 * onPaymentError. The steps share courseModel, the studyMaterialSelected and bookSelected flags,
 * upSellPrices, and the plan id kept in shared preferences.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.PricingPlansSheetBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.FolderLevelCourseAdapter;
import adapters.NewFolderLevelCourseAdapter;
import app.course.folder.PricingPlansAdapter;
import adapters.UpSellAdapter;
import app.listeners.BaseActivity;
import app.billing.BillingHelper;
import dialog.AppDialog;
import app.billing.InterestedPaymentDialog;
import app.config.AppConfig;
import app.binding.FolderLevelCoursesBinding;
import app.binding.PaymentSheetBinding;
import app.binding.StudyMaterialSheetBinding;
import app.binding.UpSellSheetBinding;
import app.fragments.CourseDetailFragment;
import app.view.callback.CourseFilterView;
import app.view.callback.CoursePricingListener;
import app.view.callback.DiscountView;
import app.view.callback.TextCallback;
import logging.Logger;
import utils.AppUtils;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.officers_academy.R;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FolderLevelCoursesActivity extends BaseActivity implements CourseFilterView, NewFolderLevelCourseAdapter.Listener, FolderLevelCourseAdapter.Listener, PaymentResultListener, CoursePricingListener, TextCallback, DiscountView, PricingPlansAdapter.Listener, UpSellAdapter.Listener {
    /**
     * Index of the first course in a loaded level; that course's parentId becomes currentParentId.
     */
    public static final int DEFAULT_POSITION = 0;

    public FolderLevelCoursesBinding binding;

    public BillingHelper billingHelper;

    /**
     * Created only in proceedWithCourse when the course has pricing plans; onPricingPlanSelected
     * dereferences it, so a plan can only be chosen after that sheet was built.
     */
    public BottomSheetDialog pricingPlansDialog;

    public AppDialog upSellDialog;

    /**
     * Built fresh by startPurchase each time the payment sheet path is taken.
     */
    public BottomSheetDialog paymentDialog;

    public UpSellSheetBinding upSellBinding;

    /**
     * Bound to the most recent payment sheet; showDiscount and onRetryClick write into it, so
     * those callbacks need startPurchase to have built a sheet first.
     */
    public PaymentSheetBinding paymentsBinding;

    /**
     * 0 or 1 flags set by the study material and book sheets; startPurchase sends them as the
     * strings "0" or "1" in the order.
     */
    public int studyMaterialSelected;
    public int bookSelected;

    /**
     * Holds the book delivery details that onCustomOrderSelected reads.
     */
    public CourseViewModel courseViewModel;

    /**
     * Up-sell id to discount price string; onUpSellToggled sums these with the course price, and
     * startPurchase sends the ids and the map as JSON.
     */
    public ArrayMap<String, String> upSellPrices = new ArrayMap<>();
    /** The same map as upSellPrices, under the name the up-sell sheet's listeners read. */
    public ArrayMap<String, String> upSellSelectedItems = upSellPrices;

    /** Set to 1 by the book sheet's buttons (FolderCourseClickListener) before they act. */
    public int courseAction;
    public int detailAction;

    /**
     * The course last clicked; proceedWithCourse and proceedWithPricingPlan read this field, not a
     * parameter.
     */
    public CourseModel courseModel;

    /**
     * Loads folder levels and keeps the course picked for the detail, explore and contents
     * screens.
     */
    public FolderCourseViewModel folderCourseViewModel;

    public FolderLevelCourseAdapter folderLevelCourseAdapter;
    /**
     * Only one of these is created, chosen in onCreate by AppConfig.isNewFolderLayout();
     * showCourseSearch checks the same flag, so the other adapter is null and the flag must not
     * change while this activity lives.
     */
    public NewFolderLevelCourseAdapter newFolderLevelCourseAdapter;

    /**
     * Names of the folders entered, used as a path: onFolderCourseClicked pushes, onOrderSelected
     * pops.
     */
    public ArrayList<String> folderDirectory;

    /**
     * Parent id of the level on screen; "-1" is the root, where back leaves the activity.
     */
    public String currentParentId = "-1";
    /**
     * Id of the folder whose courses were last requested.
     */
    public String selectedFolderId = "-1";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = FolderLevelCoursesBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        setupToolbar(this.binding.toolbar.toolbar);

        // The screen title goes into binding.title, so the action bar title is blanked and only
        // the back arrow is shown.
        if (getToolbarActionBar() != null) {
            getToolbarActionBar().setTitle("");
            getToolbarActionBar().setDisplayHomeAsUpEnabled(true);
            getToolbarActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
            getToolbarActionBar().show();
        }

        // The "title" extra is optional: a missing bundle, a null title or an empty one all fall
        // back to the default text.
        final Bundle bundle = getIntent().getExtras();
        final String title = (bundle != null) ? bundle.getString("title") : null;
        if (!AppUtils.isStringEmpty(title)) {
            this.binding.title.setText(title);
        } else {
            this.binding.title.setText("Folder Level Courses");
        }

        this.folderDirectory = new ArrayList<>();
        this.billingHelper = new BillingHelper(this, this);

        // Tapping the search holder leaves to the home screen through onClose.
        this.binding.searchHolder.setVisibility(AppConfig.isSearchEnabled() ? View.VISIBLE : View.GONE);
        // Content search appears only when a config is loaded and its FOLDER_CONTENT_SEARCH value
        // is exactly "1".
        this.binding.contentSearch.setVisibility((AppConfig.isConfigAvailable() && Objects.equals("1", AppConfig.getConfig().getCourse().getFOLDER_CONTENT_SEARCH())) ? View.VISIBLE : View.GONE);
        this.binding.searchHolder.setOnClickListener(view -> onClose());
        this.binding.contentSearchClick.setOnClickListener(view -> {

        });

        // Both view models are scoped to this activity through ViewModelProvider(this).
        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        this.binding.coursesRecycler.setLayoutManager(new LinearLayoutManager(this));
        if (AppConfig.isNewFolderLayout()) {
            this.newFolderLevelCourseAdapter = new NewFolderLevelCourseAdapter(this, this);
            this.binding.coursesRecycler.setAdapter(this.newFolderLevelCourseAdapter);
        }
        else {
            this.folderLevelCourseAdapter = new FolderLevelCourseAdapter(this, this);
            this.binding.coursesRecycler.setAdapter(this.folderLevelCourseAdapter);
        }

        // The first request asks for the root level, because currentParentId still holds "-1".
        this.folderCourseViewModel.getFolderLevelCourses(this, currentParentId);

    }

    @Override
    public final void showCourseSearch(List<? extends CourseModel> courses, String parentId) {
        // For an empty level, currentParentId becomes the requested id. Back then asks for that
        // folder's parent. Example: opening folder "12" with no courses sets currentParentId to
        // "12", and back calls getParentFolderLevelCourses(this, "12").
        if (AppUtils.isListEmpty(courses)) {
            this.currentParentId = parentId;
            this.binding.noData.getRoot().setVisibility(View.VISIBLE);
            this.binding.noData.noDataText.setText("No Courses");
            this.binding.coursesRecycler.setVisibility(View.GONE);
        }else {
            this.binding.coursesRecycler.setVisibility(View.VISIBLE);
            this.binding.noData.getRoot().setVisibility(View.GONE);
            if (AppConfig.isNewFolderLayout()){
                // The courses are copied into a new ArrayList, so the adapter holds its own list
                // rather than the caller's.
                this.newFolderLevelCourseAdapter.courseList = new ArrayList<>(courses);
                this.newFolderLevelCourseAdapter.notifyDataSetChanged();
            }
            else {
                this.folderLevelCourseAdapter.courseList = new ArrayList<>(courses);
                this.folderLevelCourseAdapter.notifyDataSetChanged();
            }
            // For a non-empty level, the parent id comes from the first course, since all courses
            // of one level are taken to share it.
            this.currentParentId = courses.get(DEFAULT_POSITION).getParentId();
        }
    }

    @Override
    public final void showDiscount(DiscountModel discount) {
        // The discount result is written into the current payment sheet, so a sheet from
        // startPurchase must exist.
        showEmptyState();
        applyDiscount(paymentsBinding, discount);
    }

    @Override
    public final void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        // The chosen plan is stored as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL;
        // proceedWithPricingPlan then stores its id separately.
        if(pricingPlansDialog.isShowing()) {
            pricingPlansDialog.dismiss();
        }

        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(plan)).apply();
        proceedWithPricingPlan(plan.getId());

    }

    @Override
    public final void onCourseClicked(CourseModel course) {
        // Stored before any check because proceedWithCourse reads the field.
        courseModel = course;
        // The Aadhaar gate applies only when the course flag is "1". The user comes from the
        // USER_DETAILS JSON. Without saved details, Gson yields null and a toast is shown. An
        // image with status 1 continues. No image opens AadharActivity. An image with status 0
        // reports verification in progress. An image with any other or null status matches no
        // branch and nothing happens.
        if (!AppUtils.isStringEmpty(course.getIsAadharMandatory()) && Objects.equals(course.getIsAadharMandatory(), "1")) {
            final GeneralModel user = new Gson().fromJson(sharedPreferences.getString("USER_DETAILS", ""), GeneralModel.class);
            if (user == null) {
                Toast.makeText(this, "Aadhaar Verification is incomplete", Toast.LENGTH_SHORT).show();
            } else if (!AppUtils.isStringEmpty(user.getAadharImage()) && user.getAadharStatus() != null && user.getAadharStatus() == 1) {
                proceedWithCourse();
            } else if (AppUtils.isStringEmpty(user.getAadharImage())) {
                Toast.makeText(this, "Aadhaar Verification is mandatory to view the course", Toast.LENGTH_LONG).show();
                final Intent intent = new Intent(this, AadharActivity.class);
                startActivity(intent);
            } else if (!AppUtils.isStringEmpty(user.getAadharImage()) && user.getAadharStatus() != null && user.getAadharStatus() == 0) {
                Toast.makeText(this, "Aadhaar Verification is in progress", Toast.LENGTH_SHORT).show();
            }
        } else {
            proceedWithCourse();
        }
    }

    @Override
    public final void onCourseSelected(CourseModel course) {
        // The choice is kept in folderCourseViewModel before the next screen opens; the layout
        // flag picks the explore screen or the detail screen.
        this.folderCourseViewModel.setSelectedCourse(course);
        if (AppConfig.isNewFolderLayout()) {
            Intent intent = new Intent(this, FolderCourseExploreActivity.class);
            startActivity(intent);
        }
        else {
            final Intent intent = new Intent(this, FolderCourseDetailActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onUpSellToggled(CourseUpSellModel upSell, boolean selected,
                                CourseModel course) {
        // The total is rebuilt from scratch on each toggle: course price plus every price still in
        // the map. Example: price "999" with up-sells "199" and "99" selected gives 1297. All
        // these prices must be plain integer strings, or Integer.parseInt throws.
        if (selected) {
            upSellPrices.put(upSell.getId(), upSell.getDiscountPrice());

            int total = Integer.parseInt(course.getPrice());
            for (String price : upSellPrices.values()) {
                total += Integer.parseInt(price);
            }
            this.upSellBinding.totalPrice.setText("Total Price : \u20b9 " + total);

        } else {
            upSellPrices.remove(upSell.getId());

            int total = Integer.parseInt(course.getPrice());
            for (String price : upSellPrices.values()) {
                total += Integer.parseInt(price);
            }
            this.upSellBinding.totalPrice.setText("Total Price : \u20b9 " + total);

        }
    }

    @Override
    public final void onCustomOrderSelected(CustomOrderModel orderModel) {
        // The book path needs saved delivery details and an isBookSelected value of exactly 1;
        // otherwise the plain custom order path is taken.
        if (this.courseViewModel.getSelectedBookUserModel() != null && Integer.parseInt(orderModel.isBookSelected()) == 1) {
            final StoreOrderModel userModel = this.courseViewModel.getSelectedBookUserModel();
            JSONObject bookData = new JSONObject();

            try {
                bookData.put("base_url", "https://courses-api.example/");
                bookData.put("user_id", loginManager.getUserId());
                bookData.put("item_type", orderModel.getItemType());
                bookData.put("item_id", orderModel.getItemId());
                bookData.put("amount", orderModel.getPrice());

                bookData.put("email", userModel.getEmail());
                bookData.put("phone", userModel.getPhone());
                bookData.put("city", userModel.getCity());
                bookData.put("state", userModel.getState());

                // Several values are packed into one field with separators: address and landmark
                // by ";;", quantity and the book flag by "&&". care_of and the coupon code are
                // joined by "&&", and the part after "&&" is empty when there is no discount.
                // Example: care-of "Self" with coupon "SAVE10" gives "Self&&SAVE10".
                bookData.put("address", userModel.getAddress() + ";;" + userModel.getLandmark());
                bookData.put("pincode", userModel.getPinCode());

                bookData.put("quantity", userModel.getQuantity() + "&&" + orderModel.isBookSelected());
                bookData.put("phone_number_2", userModel.getPhone2());
                bookData.put("post_office", userModel.getPost());

                if (this.paymentViewModel.getDiscount() == null) {
                    bookData.put("care_of", userModel.getCareOf() + "&&");
                } else {
                    bookData.put("care_of", userModel.getCareOf() + "&&" + this.paymentViewModel.getDiscount().getCouponCode());
                }

            } catch (JSONException e) {
                // A failed put is only printed, and payment still starts with the fields already
                // set.
                e.printStackTrace();
            }

            final int itemId = orderModel.getItemId();
            final int itemType = orderModel.getItemType();
            final String itemName = orderModel.getItemName();
            // An EMI price keeps its "EMI - " prefix in the order, so the prefix is removed before
            // parsing: "EMI - 1500" becomes 1500.0.
            final double amount = Double.parseDouble(orderModel.getPrice().replace("EMI - ", ""));
            final int isStudyMaterialSelected = Integer.parseInt(orderModel.isStudyMaterialSelected());
            final int isBookSelected = Integer.parseInt(orderModel.isBookSelected());

            startBookOrderPayment(this, itemName, amount, bookData);
        } else {
            final int itemId = orderModel.getItemId();
            final int itemType = orderModel.getItemType();
            final String itemName = orderModel.getItemName();
            final double amount = Double.parseDouble(orderModel.getPrice().replace("EMI - ", ""));
            final int isStudyMaterialSelected = Integer.parseInt(orderModel.isStudyMaterialSelected());
            final int isBookSelected = Integer.parseInt(orderModel.isBookSelected());

            startCustomOrder(this, itemId, itemType, itemName, amount, isStudyMaterialSelected, isBookSelected);
        }
    }

    @Override
    public final void onCourseContents(CourseModel course) {
        // Like onCourseSelected, the course is kept in the view model, but the tabbed contents
        // screen always opens.
        this.folderCourseViewModel.setSelectedCourse(course);
        final Intent intent = new Intent(this, FolderCourseTabContentsActivity.class);
        startActivity(intent);
    }

    @Override
    public final void onRetryClick() {
        // After onError, the coupon entry field shows again and the apply button hides, so the
        // user can retype a code; this uses the current payment sheet.
        onError();
        this.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
        this.paymentsBinding.applyCoupon.setVisibility(View.GONE);
    }

    public final void proceedWithPricingPlan(String planId) {
        // Stored for startPurchase, which reads it back with "-1" as default. proceedWithCourse
        // passes "-1" itself when the course has no plans.
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();

        PurchaseNotificationModel model = new PurchaseNotificationModel(
                courseModel.getCourseName(),
                courseModel.getId(),
                courseModel.getCourseThumbnail(),
                courseModel.getPrice(),
                courseModel.getMrp(),
                courseModel.getTest_series_id(),
                PurchaseType.FolderCourse
        );
        AppUtils.savePurchaseNotification(this, model);

        // Only the first matching step runs, in this order: up-sell sheet, compulsory study
        // material, optional study material, compulsory book, optional book, then straight to
        // purchase. Example: a course with both up-sells and study material shows only the up-sell
        // sheet, whose Buy Now goes to startPurchase without asking about material.
        if (!AppUtils.isListEmpty(courseModel.getUpSellModelList())) {
            final CourseModel course = courseModel;
            this.upSellBinding = UpSellSheetBinding.inflate(getLayoutInflater());
            upSellDialog = new AppDialog(this, R.style.SheetDialog);
            upSellDialog.setContentView(this.upSellBinding.getRoot());
            upSellDialog.setCanceledOnTouchOutside(true);

            // A fresh map per sheet drops selections from an earlier course; the second name is
            // reassigned so both still point to the same map.
            this.upSellPrices = new ArrayMap<>();
            this.upSellSelectedItems = this.upSellPrices;

            UpSellAdapter upSellAdapter = new UpSellAdapter(this, course, new ArrayMap<>());

            this.upSellBinding.upSellRecycler.setLayoutManager(new LinearLayoutManager(this));
            this.upSellBinding.upSellRecycler.setAdapter(upSellAdapter);
            upSellAdapter.differ.submitList(course.getUpSellModelList());
            // The total starts at the bare course price until up-sells are toggled.
            this.upSellBinding.totalPrice.setText("Total Price : \u20b9 " + course.getPrice());

            this.upSellBinding.buyNow.setOnClickListener(view -> {
                startPurchase(course);
            });

            if (!upSellDialog.isShowing()) {
                upSellDialog.show();
            }
        } else if (AppUtils.hasStudyMaterial(courseModel) && courseModel.getStudyMaterialCompulsory() != null && Objects.equals(courseModel.getStudyMaterialCompulsory(), "1")) {
            // Compulsory material is selected without asking.
            studyMaterialSelected = 1;
            startPurchase(courseModel);
        } else if (AppUtils.hasStudyMaterial(courseModel)) {
            final CourseModel course = courseModel;
            final StudyMaterialSheetBinding binding = StudyMaterialSheetBinding.inflate(getLayoutInflater());
            BottomSheetDialog materialDialog = new BottomSheetDialog(this, R.style.SheetDialog);
            materialDialog.setContentView(binding.getRoot());

            materialDialog.setCanceledOnTouchOutside(true);

            binding.title.setText(course.getStudyMaterial().getTitle());
            binding.price.setText(course.getStudyMaterial().getPrice());
            // The full price is struck through next to the discount price.
            binding.price.setPaintFlags(binding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.discountPrice.setText(course.getStudyMaterial().getDiscountPrice());

            Glide.with(this).load(course.getStudyMaterial().getImage())
                    .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                    .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                    .into(binding.image);

            binding.selectButton.setOnClickListener(view -> {
                materialDialog.dismiss();
                studyMaterialSelected = 1;
                startPurchase(course);
            });

            binding.skipButton.setOnClickListener(view -> {
                materialDialog.dismiss();
                startPurchase(course);
            });
            if (!materialDialog.isShowing()) {
                materialDialog.show();
            }
        } else if (AppUtils.hasBook(courseModel) && courseModel.getBookCompulsory() != null && Objects.equals(courseModel.getBookCompulsory(), "1")) {
            // A compulsory book marks the book as selected and sends the user to the course's
            // detail or explore screen through onCourseSelected instead of payment.
            bookSelected = 1;

            Bundle bundle = new Bundle();
            bundle.putSerializable("courseModel", courseModel);
            bundle.putString("activity", "FolderCourseDetailActivity");
            CourseDetailFragment detailFragment = new CourseDetailFragment();
            detailFragment.setArguments(bundle);
            onCourseSelected(courseModel);
        } else if (AppUtils.hasBook(courseModel)) {
            final CourseModel course = courseModel;
            final StudyMaterialSheetBinding binding = StudyMaterialSheetBinding.inflate(getLayoutInflater());
            BottomSheetDialog bookDialog = new BottomSheetDialog(this, R.style.SheetDialog);
            bookDialog.setContentView(binding.getRoot());

            bookDialog.setCanceledOnTouchOutside(true);

            // The book sheet reuses the study material layout, but hides the discount price and
            // tag and shows one price.
            binding.title.setText(course.getBookModel().getTitle());
            binding.price.setText(course.getBookModel().getPrice());

            binding.discountPrice.setVisibility(View.GONE);
            binding.discountTag.setVisibility(View.GONE);

            Glide.with(this).load(course.getBookModel().getImage())
                    .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                    .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                    .into(binding.image);

            binding.selectButton.setOnClickListener(view -> {
                bookDialog.dismiss();
                bookSelected = 1;
                startPurchase(course);
            });

            binding.skipButton.setOnClickListener(view -> {
                bookDialog.dismiss();
                startPurchase(course);
            });
            if (!bookDialog.isShowing()) {
                bookDialog.show();
            }
        } else {
            startPurchase(courseModel);
        }
    }

    public final void startPurchase(CourseModel course) {
        // Three outcomes: an interest dialog when interested payment is enabled, the payment form
        // screen when the form is enabled, or else the in-place payment sheet.
        if (AppConfig.isInterestedPaymentEnabled()) {
            final InterestedPaymentDialog dialog = new InterestedPaymentDialog(this);
            final InterestedPaymentModel model = new InterestedPaymentModel();

            model.setItemName(course.getCourseName());
            model.setItemId(course.getId());
            model.setItemType(String.valueOf(PurchaseType.FolderCourse.getKey()));
            model.setAmount(course.getPrice());

            model.setStudyMaterialSelected(String.valueOf(studyMaterialSelected));
            model.setBookSelected(String.valueOf(bookSelected));

            // Up-sell fields are empty strings when nothing was selected; otherwise they hold the
            // ids and the id-to-price map as JSON.
            model.setUpsellItems(AppUtils.isMapEmpty(upSellPrices) ? "" : AppUtils.getKeys(upSellPrices));
            model.setUpsellPrice(AppUtils.isMapEmpty(upSellPrices) ? "" : new Gson().toJson(upSellPrices));

            model.setPricingPlanId(sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));

            dialog.show(model);
        } else {
            // The course id must be an integer string. The package id is always "0" for folder
            // courses.
            final int itemId = Integer.parseInt(course.getId());
            final String packageId = "0";
            final int itemType = PurchaseType.FolderCourse.getKey();
            final String price = course.getPrice();
            final String isStudyMaterialSelected = String.valueOf(studyMaterialSelected);
            final String isBookSelected = String.valueOf(bookSelected);
            final String itemName = course.getCourseName();

            final CustomOrderModel orderModel = new CustomOrderModel(itemId, packageId, itemType, price, isStudyMaterialSelected, isBookSelected, itemName);
            // The order is kept in customPaymentViewModel; onPaymentSuccess and onPaymentError
            // read it back after the gateway returns.
            customPaymentViewModel.setCurrentOrderModel(orderModel);

            if (AppConfig.isPaymentFormEnabled()) {
                customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
                final Intent intent = new Intent(this, PaymentFormActivity.class);
                startActivity(intent);
            } else {
                // The discount is cleared before a new sheet and again when the sheet closes, so a
                // coupon does not carry over to another course.
                this.paymentViewModel.resetDiscountModel();

                this.paymentsBinding = PaymentSheetBinding.inflate(getLayoutInflater());
                paymentDialog = new BottomSheetDialog(this);
                paymentDialog.setContentView(this.paymentsBinding.root);
                paymentDialog.setCanceledOnTouchOutside(true);

                // The EMI button appears only for prices starting with "EMI - "; the amount shown
                // has that prefix removed.
                this.paymentsBinding.emiButton.setVisibility(course.getPrice().startsWith("EMI - ") ? View.VISIBLE : View.GONE);
                this.paymentsBinding.payButton.setVisibility(View.VISIBLE);

                AppUtils.setPaymentDetails(this.paymentsBinding, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()), course.getCourseName(), Double.parseDouble(course.getPrice().replace("EMI - ", "")));

                // A discount already picked in discountViewModel is requested at once with its
                // coupon code and this order's item type and id.
                if (discountViewModel.getSelectedDiscountModel() != null) {
                    DiscountRequestModel discountRequest = new DiscountRequestModel(new DiscountModel(discountViewModel.getSelectedDiscountModel()).getCouponCode(), "", String.valueOf(orderModel.getItemType()), String.valueOf(orderModel.getItemId()));
                    this.paymentViewModel.discount(this, discountRequest);
                }

                paymentDialog.setOnDismissListener(dialog -> this.paymentViewModel.resetDiscountModel());

                // Pay hands this sheet's order to onCustomOrderSelected, which picks the book or
                // the plain order payment.
                this.paymentsBinding.payButton.setOnClickListener(v -> onCustomOrderSelected(orderModel));

                if(AppUtils.isHelpEnabled()) {
                    this.paymentsBinding.helpButton.setVisibility(View.VISIBLE);
                } else {
                    this.paymentsBinding.helpButton.setVisibility(View.GONE);
                }

                // Disabled payments hide the pay button even though it was made visible above.
                if(AppUtils.isPaymentDisabled()) {
                    this.paymentsBinding.payButton.setVisibility(View.GONE);
                } else {
                    this.paymentsBinding.payButton.setVisibility(View.VISIBLE);
                }

                this.paymentsBinding.helpButton.setOnClickListener(v -> {

                });


                this.paymentsBinding.emiButton.setOnClickListener(v -> {

                });

                // With discounts enabled, the coupon fields start empty and only the apply button
                // shows; tapping it shows the coupon entry.
                if (this.paymentViewModel.isDiscountEnabled()) {
                    this.paymentsBinding.couponCode.setText("");
                    this.paymentsBinding.couponMessage.setText("");

                    this.paymentsBinding.discountLayout.setVisibility(View.GONE);
                    this.paymentsBinding.applyCoupon.setVisibility(View.VISIBLE);
                } else {
                    this.paymentsBinding.applyCoupon.setVisibility(View.GONE);
                }

                this.paymentsBinding.applyCoupon.setOnClickListener(v -> {
                    this.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                    this.paymentsBinding.applyCoupon.setVisibility(View.GONE);
                });
                // Submit sends the typed code with this order's item type and id.
                this.paymentsBinding.submitCoupon.setOnClickListener(v -> this.paymentViewModel.discount(this,
                        new DiscountRequestModel(this.paymentsBinding.couponCode.getText().toString(), "",
                                String.valueOf(orderModel.getItemType()), String.valueOf(orderModel.getItemId()))));

                if (!paymentDialog.isShowing()) {
                    paymentDialog.show();
                }
            }
        }
    }



    public final void proceedWithCourse() {
        // Any stored installment choice is cleared before a new course flow starts.
        AppUtils.getSharedPreferences(this).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();

        final PurchaseNotificationModel model = new PurchaseNotificationModel(
                courseModel.getCourseName(),
                courseModel.getId(),
                courseModel.getCourseThumbnail(),
                courseModel.getPrice(),
                courseModel.getMrp(),
                courseModel.getTest_series_id(),
                PurchaseType.FolderCourse
        );
        AppUtils.savePurchaseNotification(this, model);

        // The price must be an integer string. A negative price only blocks the flow when isPaid
        // is "0"; any other price continues.
        if (Integer.parseInt(courseModel.getPrice()) < 0 && Objects.equals("0", courseModel.getIsPaid().toString())) {
            Toast.makeText(this, AppUtils.getStringResource(R.string.price_invalid), Toast.LENGTH_SHORT).show();
        } else if (AppUtils.isListEmpty(courseModel.getPricingPlans())) {
            proceedWithPricingPlan("-1");
        } else {
            // Plan rows report back through onPricingPlanSelected, which closes this sheet.
            final PricingPlansAdapter adapter = new PricingPlansAdapter(courseModel, this);

            pricingPlansDialog = new BottomSheetDialog(this, R.style.SheetDialog);
            final PricingPlansSheetBinding binding = PricingPlansSheetBinding.inflate(getLayoutInflater());
            pricingPlansDialog.setContentView(binding.getRoot());

            binding.plansRecycler.setLayoutManager(new LinearLayoutManager(this));
            binding.plansRecycler.setAdapter(adapter);

            if (!pricingPlansDialog.isShowing()) {
                pricingPlansDialog.show();
            }
        }
    }

    @Override
    public final void onOrderSelected(String id, String msg) {
        // Goes up one level: the last path entry is dropped, which needs at least one entry, and
        // the given id is loaded.
        folderDirectory.remove(folderDirectory.size() - 1);
        selectedFolderId = id;
        folderCourseViewModel.getFolderLevelCourses(this, id);
    }

    @Override
    public final void onFolderCourseClicked(CourseModel course) {
        // Going into a folder records its name and loads the courses whose parent is that folder's
        // id.
        folderDirectory.add(course.getCourseName());
        selectedFolderId = course.getId();
        folderCourseViewModel.getFolderLevelCourses(this, course.getId());
    }

    @Override
    public final void onBackPressed() {
        // At the root, back leaves the activity; elsewhere the parent of the level on screen is
        // loaded.
        if(Objects.equals(currentParentId, "-1")) {
            super.onBackPressed();
        }else {
            folderCourseViewModel.getParentFolderLevelCourses(this, currentParentId);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar arrow acts as back; the method returns true for every item, so other menu
        // handling stops here.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return true;
    }

    @Override
    public void onPaymentSuccess(String id) {
        // The order comes from customPaymentViewModel. The user id must be an integer string. The
        // purchase is saved and its status sent before onPaymentCompleted.
        final CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        final String userId = loginManager.getUserId();
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(userId), orderModel.getItemId(), id, orderModel.getItemType(), orderModel.getPrice());
        Logger.log(purchaseModel.toString());
        customPaymentViewModel.savePurchaseModel(purchaseModel);
        customPaymentViewModel.savePurchaseStatus(this, this, id, orderModel, orderModel.getPrice());
        onPaymentCompleted();
    }

    @Override
    public void onPaymentError(int i, String msg) {
        // Any exception here, such as no current order model, is only logged, so a failed payment
        // never crashes the screen.
        try {
            final CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
            // The user sees the failure toast, the failure is reported with the order's type and
            // id, and then the order is cleared.
            Toast.makeText(this, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            onPaymentFailure("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
            customPaymentViewModel.resetOrderModel();
        } catch (Exception e) {
            Logger.log("onPaymentError : %s", e.getMessage());
        }
    }

    @Override
    public final void onDiscountRefresh() {
        // A refreshed discount resets the sheet through showEmptyState, the same call showDiscount
        // makes first.
        showEmptyState();
    }

    @Override
    public final void onClose() {
        // The home screen is launched and this activity finishes, so back does not return here.
        launchActivity(AppUtils.getHomeIntent(this));
        finish();
    }

    @Override
    public final void onTextSubmit(String text) {
        // Submitted and changed text both appear only as a short toast.
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onTextChange(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** A parent level arrived: back at that level, its courses are loaded. */
    @Override
    public final void onCourseFilter(String parentId, String courseName) {
        onOrderSelected(parentId, courseName);
    }

    /** After the up-sell sheet: the course's explore screen. */
    public final void openCourseExplore(CourseModel course) {
        this.folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(this, FolderCourseExploreActivity.class));
    }

    /** The book sheet's "no": on to payment for the course alone. */
    public final void openCourse(CourseModel course) {
        startPurchase(course);
    }

    /** The book sheet's "yes": the course's detail screen, where the book is ordered. */
    public final void showCourseDetails(CourseModel course) {
        onCourseSelected(course);
    }
}
