package com.tornevo.core.viewmodel;

import timber.log.Timber;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.e;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.view.callback.BaseView;
import callback.CategorizedCourseView;
import app.view.callback.CloseableView;
import app.view.callback.CourseActionView;
import app.view.callback.CourseCategoryCallback;
import app.view.callback.CourseCategoryView;
import app.view.callback.CourseFolderView;
import app.view.callback.CourseHostView;
import app.view.callback.DriveCourseView;
import callback.DriveDetailView;
import callback.DrivePaymentView;
import callback.EmiView;
import callback.InstructorView;
import app.view.callback.PaymentListener;
import com.razorpay.PaymentResultListener;
import app.view.callback.ProgressDetailView;
import app.view.callback.TeacherCourseView;
import app.view.callback.TeacherPaidView;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DemoRequestResponseDataModel;
import com.tornevo.core.model.DemoRequestResponseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.officers_academy.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.fragments.CourseCategoryFragment;
import app.fragments.CoursesFragment;
import fragments.DemoVideoListener;
import fragments.DialogHolder;
import app.fragments.DialogHolderDismissListener;
import fragments.InstructorFragment;
import app.fragments.MyCoursesFragment;
import fragments.OtpSubmitListener;

import app.billing.ApiVersionStore;
import app.billing.FirebaseTopicSubscriber;
import helper.VersionResetTask;

import in.aabhasjindal.otptextview.OtpTextView;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.Timer;

import listeners.FailureClickListener;
import listeners.SuccessClickListener;

import app.network.ApiClient;
import network.ApiService;

import utils.AppUtils;
import util.LoginManager;
import utils.PlayerConfig;

/**
 * Extends CustomViewModel, from which it inherits getDiscount (overridden below), handleErrorAuth,
 * handleError, isOnline, getStudyPassApi, getSharedPreferences and generateChecksum. None of these
 * is defined in this class. Every network method here is asynchronous: it returns at once, and
 * results arrive later in Retrofit callbacks.
 */
public class CourseViewModel extends CustomViewModel {

    /**
     * Used only by the Log.d call in setCategories; all other logging goes through Timber.
     */
    private static final String TAG = "CourseViewModel";
    /**
     * Default Retrofit service, taken once from the ApiClient instance for this application.
     * Study-pass requests do not use it; they go through getStudyPassApi with the selected pass's
     * own API URL.
     */
    private ApiService api;
    /**
     * Supplies the user id sent with most requests and is passed to e.h when building
     * initiatePayment calls.
     */
    private LoginManager loginManager;
    /**
     * Main preference store from AppUtils. It holds every cached JSON list, the selected items,
     * the discount data, the price plan id and the current order id.
     */
    private SharedPreferences sharedpreferences;
    /**
     * A separate preference file named "IS_DEEP_LINK". Only its "isdeeplink" string is read, in
     * both fetchCourseById overloads, where only the exact value "true" counts.
     */
    private SharedPreferences deepLinkSharePrefs;
    /**
     * One editor shared by most writers in this class. Puts made on it stay pending until a commit
     * or apply is called on this same editor. So a put with no commit of its own, such as the
     * blank RAZORPAY_ORDER_ID staged by several order creators, is written by whichever later call
     * commits. Calls to sharedpreferences.edit() get a fresh editor and do not flush these pending
     * puts.
     */
    private SharedPreferences.Editor editor;
    /**
     * Public scratch field for Gson type tokens. Nearly every getter overwrites it just before
     * parsing, so after any call it holds the type the last getter needed, not a fixed value.
     */
    public Type type;

    /**
     * Filled by fetchAllCourses from the network or from the ALL_COURSE_LIST cache.
     * loadSubCategory filters whatever value it currently holds.
     */
    public MutableLiveData<List<CourseModel>> allCourses;
    /**
     * Holds the whole drive-course response posted by fetchAllGDCourses. loadGDSubCategory filters
     * its getData list.
     */
    public MutableLiveData<GoogleDriveCourseListResponse> allGDCourses;
    public MutableLiveData<CourseResponseModel> myCourses;
    /**
     * Posted only by fetchAllCoursesByTeacherId, with the full response body.
     */
    public MutableLiveData<TeacherPaidCourseResponseModel> allTeacherCourses;
    /**
     * Posted only by fetchAllGDCoursesbyTeacherId, with the full response body.
     */
    public MutableLiveData<GoogleDriveCourseListResponse> allTeacherGDCourses;
    /**
     * Sub-category response for the category most recently passed to getCategory. It is posted
     * null while a different category loads or a cached one is re-posted.
     */
    public MutableLiveData<CourseSubCategoryResponse> subTypes;
    /**
     * Courses of one exam category, posted by loadSubCategory: first null, then the filtered list.
     */
    public MutableLiveData<List<CourseModel>> categorizedList;
    /**
     * Per-category cache of sub-category responses, filled by getSubCategory. getCategory checks
     * it to choose between a network call and a re-post from memory.
     */
    private HashMap<String,CourseSubCategoryResponse> subCatResponseList;
    /**
     * Filtered course lists keyed by exam category, written by loadSubCategory. Asking for the
     * same category again replaces its earlier list.
     */
    public  HashMap<String, List<CourseModel>> subCategorizedList;

    /**
     * Drive-course counterpart of subTypes, fed by getGDCategory through getGDSubCategory and
     * postGDCategory.
     */
    public MutableLiveData<CourseSubCategoryResponse> gdSubTypes;
    /**
     * Drive-course counterpart of categorizedList, posted by loadGDSubCategory.
     */
    public MutableLiveData<List<GoogleDriveCourseModel>> gdCategorizedList;
    /**
     * Drive-course counterpart of subCatResponseList, filled by getGDSubCategory and checked by
     * getGDCategory.
     */
    private HashMap<String,CourseSubCategoryResponse> gdSubCatResponseList;
    /**
     * Drive-course counterpart of subCategorizedList, written by loadGDSubCategory.
     */
    public  HashMap<String, List<GoogleDriveCourseModel>> gdSubCategorizedList;
    /**
     * Creates empty LiveData holders and maps so observers can attach before any fetch runs. It
     * then binds the API service, both preference stores, the shared editor and the login manager
     * to the application context, not to any activity.
     */
    public CourseViewModel(@NonNull Application application) {

        super(application);
        allCourses = new MutableLiveData<>();
        allGDCourses = new MutableLiveData<>();
        myCourses = new MutableLiveData<>();
        allTeacherCourses = new MutableLiveData<>();
        allTeacherGDCourses = new MutableLiveData<>();
        subTypes = new MutableLiveData<>();
        categorizedList = new MutableLiveData<>();
        subCatResponseList = new HashMap<>();
        subCategorizedList = new HashMap<>();

        gdSubTypes = new MutableLiveData<>();
        gdCategorizedList = new MutableLiveData<>();
        gdSubCatResponseList = new HashMap<>();
        gdSubCategorizedList = new HashMap<>();
        api = ApiClient.getInstance(application).getApiService();
        // The store must be assigned before the editor below is taken from it. editor is bound to
        // this store for the life of the view model.
        sharedpreferences = AppUtils.getSharedPreferences(getApplication());
        // Mode 0 is Context.MODE_PRIVATE.
        deepLinkSharePrefs = application.getSharedPreferences("IS_DEEP_LINK", 0);
        editor = sharedpreferences.edit();
        loginManager = new LoginManager(getApplication());
    }
    /**
     * Runs on a worker thread started by getSubCategorizedList, which is why it uses postValue and
     * never setValue. It posts null first, then keeps the courses of allCourses whose examCategory
     * exactly equals category, with case counted. For example, courses in categories "A", "B" and
     * "A" with category "A" give a list of two. If allCourses has no value yet, only the null is
     * posted and an empty list is returned.
     */
    private List loadSubCategory(String category) {
        ArrayList<CourseModel> courses = new ArrayList<>();
        // LiveData delivers only the last of several posts made before the main thread runs. So
        // observers may see the filtered list without ever seeing this null.
        categorizedList.postValue(null);
        if(allCourses.getValue() != null) {
            for(CourseModel course: allCourses.getValue()){
                if(course.getExamCategory().equals(category)) courses.add(course);
            }
            // The same list instance is stored in the map and posted, so later changes to the map
            // entry's list would be visible to observers holding it.
            subCategorizedList.put(category,courses);
            categorizedList.postValue(subCategorizedList.get(category));
        }
        return courses;
    }
    /**
     * Same steps as loadSubCategory, for drive courses. Because it reads allGDCourses' response
     * wrapper, it filters the list under getData, again by exact, case-sensitive equality of
     * examCategory.
     */
    private List loadGDSubCategory(String category) {
        ArrayList<GoogleDriveCourseModel> courses = new ArrayList<>();
        gdCategorizedList.postValue(null);
        if(allGDCourses.getValue() != null) {
            for(GoogleDriveCourseModel course: allGDCourses.getValue().getData()){
                if(course.getExamCategory().equals(category)) courses.add(course);
            }
            gdSubCategorizedList.put(category,courses);
            gdCategorizedList.postValue(gdSubCategorizedList.get(category));
        }
        return courses;
    }
    /**
     * Rebuilds the FIREBASE_ALL_COURSES entry as a JSON array of topic names, one for each course
     * whose isPaid is "0". Each name is a fixed prefix ending in "-np-" followed by the course
     * slug. For example, three courses with isPaid "0", "1", "0" and slugs s1, s2, s3 give two
     * topics, ending in -np-s1 and -np-s3. fetchAllCourses then passes the same key to
     * FirebaseTopicSubscriber.
     */
    private void resetAllCourseSlugs(final List<CourseModel> courseList) {
        final String topic_key = "FIREBASE_ALL_COURSES";
        // Each apply updates the in-memory store at once and in call order, so the put below
        // overwrites this removal and the final value is the new list.
        sharedpreferences.edit().remove(topic_key).apply();
        final ArrayList<String> newTopics = new ArrayList<>();
        for (final CourseModel courseModel : courseList)
            {
                // isPaid is compared as a string, so only the exact value "0" adds a topic; "1" or
                // any other value is skipped.
                if(courseModel.getIsPaid().equals("0"))
                    {
                        newTopics.add("com.tornevo.example_institute-np-" + courseModel.getCourseSlug());
                    }
            }
        sharedpreferences.edit().putString(topic_key, new Gson().toJson(newTopics)).apply();
    }

    /**
     * Like resetAllCourseSlugs, but every course adds a topic whatever its isPaid value, and the
     * prefix has no "-np-" part. topic_key selects which stored list is replaced: the free,
     * my-courses or by-class list. Each caller then passes the same key to
     * FirebaseTopicSubscriber.
     */
    private void resetCourseSlugs(final List<CourseModel> courseList, String topic_key) {
        sharedpreferences.edit().remove(topic_key).apply();
        final ArrayList<String> newTopics = new ArrayList<>();
        for (final CourseModel courseModel : courseList)
            newTopics.add("com.tornevo.example_institute-" + courseModel.getCourseSlug());
        sharedpreferences.edit().putString(topic_key, new Gson().toJson(newTopics)).apply();
    }

    /**
     * Claims a course or folder course at no charge. When offline it shows a toast and returns
     * before any listener call. Otherwise listener.onError runs before the request, and
     * showEmptyState runs exactly once when the call ends, whether it succeeds, gets an error code
     * or fails.
     */
    public void buyCourseForFree(BaseView listener, String itemId, Boolean isFolder) {
        if(!AppUtils.isNetworkAvailable(getApplication())) {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        listener.onError();

        // Reads a pending coupon request stored as JSON. When the key is missing Gson gives null,
        // and an empty coupon code is sent instead.
        DiscountRequestModel discountRequestModel = new Gson().fromJson(sharedpreferences.getString("DISCOUNT_REQUEST_MODEL", null), DiscountRequestModel.class);
        // The folder flag picks both the PurchaseType key and the "1"/"0" folder argument, so the
        // two always agree.
        PurchaseType purchaseType = isFolder ? PurchaseType.FolderCourse : PurchaseType.Course;

        api.purchaseFreeCourse(String.valueOf(purchaseType.getKey()), itemId, isFolder ? "1" : "0", discountRequestModel != null ? discountRequestModel.getCouponCode() : "")
                .enqueue(new Callback<CustomResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                        listener.showEmptyState();
                        // Only 2xx codes below 300 count as success. The stored coupon request is
                        // then removed, so the next buyCourseForFree sends no coupon, and
                        // listener.showLoading is called. Any other code goes to handleErrorAuth
                        // with the coupon request kept.
                        if(response.isSuccessful() && response.code()<300) {
                            sharedpreferences.edit().remove("DISCOUNT_REQUEST_MODEL").apply();
                            listener.showLoading();
                        }
                        else handleErrorAuth(listener,response.code());

                    }

                    // A transport failure does not reach handleErrorAuth; the user only sees the
                    // server_error toast.
                    @Override
                    public void onFailure(@NonNull Call<CustomResponse> call, Throwable error) {
                        listener.showEmptyState();
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Starts a course purchase as item type 1. The amount is the total from getTotalPriceInDouble
     * (price plus any add-on, less the stored discount) times 100, truncated to an int. For
     * example, price "500" with no add-on and 10% off gives 450.0 and sends "45000". On a
     * successful response, mode 0 creates the order through createRazorPayOrder and mode 1 calls
     * onCourseStart. Any other mode, an unsuccessful response, or no network leaves the listener
     * uncalled.
     */
    public void callPaymentApi(CourseActionView courseDetailListener, CourseModel courseModel, int mode,int isStudyMaterialSelected,int isBookSelected) {
        if (!AppUtils.isNetworkAvailable(getApplication())) return;
        // The total is computed again for this log, so the discount is read from preferences twice
        // for each call.
        Timber.d("Amount : %s", String.valueOf((int) (getTotalPriceInDouble(courseModel,isStudyMaterialSelected,isBookSelected) * 100.0)));
        // courseModel.getId must be a numeric string for Integer.parseInt. The price plan id comes
        // from COURSE_SELECTED_PRICE_PLAN_ID and is "-1" when none has been stored.
        api.initiatePayment(e.h(loginManager), Integer.parseInt(courseModel.getId()), "0", 1, String.valueOf((int) (getTotalPriceInDouble(courseModel,isStudyMaterialSelected,isBookSelected) * 100.0)),String.valueOf(isStudyMaterialSelected),String.valueOf(isBookSelected),sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                if (response.isSuccessful()) {
                    if (mode == 0) {
                        createRazorPayOrder(courseDetailListener, courseModel.getId(),isStudyMaterialSelected,isBookSelected);
                    } else if (mode == 1) {
                        courseDetailListener.onCourseStart();
                    }
                }
            }

            // A transport failure shows a fixed English toast; no listener method is called.
            @Override
            public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
                Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                Timber.d("onFailure : callPaymentApi");
            }
        });
    }

    /**
     * Stores an empty string, whereas resetBookCourseModel removes the key.
     * getSelectedBookUserModel returns a new StoreOrderModel whenever Gson yields null.
     */
    public void clearBookUserModel() {
        String modelNull = "";
        sharedpreferences.edit().putString("SELECTED_BOOK_USER_MODEL", modelNull).apply();
    }

    /**
     * Creates a payment order for any item type and, on success, stores the returned order id and
     * calls onProgressDetail with the same item, amount and add-on flags. When a study pass is
     * selected, the request goes to that pass's API through getStudyPassApi; otherwise it goes to
     * the default service. Both branches send identical arguments. The activity parameter is not
     * used in this method.
     */
    public void createRazorPayApi(ProgressDetailView courseListener, int itemId, int itemType, String desc, String amount, Activity activity,int isStudyMaterialSelected,int isBookSelected) {
        Timber.d("createRazorPayOrder Amount : %s", amount);
        // The blank is only staged on the shared editor. It is written by the commit in the
        // success path or by another commit on that editor. If order creation fails and nothing
        // else commits, the previous RAZORPAY_ORDER_ID stays stored.
        editor.putString("RAZORPAY_ORDER_ID", "");
        // Selected add-ons are read as a string-to-string map. When the map is missing or empty,
        // both add-on arguments are empty strings. Otherwise one argument carries the keys joined
        // by AppUtils.joinKeys and the other the whole map as JSON.
        Map<String,String> selectedAddOns = (Map<String, String>) new Gson().fromJson(sharedpreferences.getString("COURSE_UPSELL_ITEMS", null), new TypeToken<Map<String, String>>() {}.getType());
        // The installment model is only checked for presence; the installment data itself comes
        // from AppUtils.getInstallmentData.
        CourseModel installmentModel = new Gson().fromJson(sharedpreferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        Timber.d("V2: %s, %s, %s, %s", loginManager.getUserId(), itemId, itemType, getDiscount() == null ? "" : getDiscount().getCouponCode());
        // AppUtils.isStudyPassSelected decides the endpoint here, and is checked again inside the
        // argument list for the study-pass id.
        if(AppUtils.isStudyPassSelected()) {
            getStudyPassApi(AppUtils.getSelectedStudyPass().getApiUrl())
                    .createOrder(loginManager.getUserId(), itemId, itemType, getDiscount() == null ? "" : getDiscount().getCouponCode(),
                            AppUtils.getOrderExtras(sharedpreferences),String.valueOf(isStudyMaterialSelected),String.valueOf(isBookSelected),!AppUtils.isMapEmpty(selectedAddOns)? AppUtils.joinKeys(selectedAddOns) : "",!AppUtils.isMapEmpty(selectedAddOns)? new Gson().toJson(selectedAddOns) : "",installmentModel == null ? "" : AppUtils.getInstallmentData(),sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), AppUtils.isStudyPassSelected() ? AppUtils.getSelectedStudyPass().getId() : "")
                    .enqueue(new Callback<RazorPayOrderModel>() {
                        @Override
                        public void onResponse(@NonNull Call<RazorPayOrderModel> call, @NonNull Response<RazorPayOrderModel> response) {
                            Timber.d("createRazorPayOrder onResponse %s", response.code());
                            // Only a successful response moves the flow on. The order id is
                            // committed before onProgressDetail so that the next step can read
                            // RAZORPAY_ORDER_ID. Unsuccessful codes end silently, with no toast
                            // and no listener call.
                            if (response.isSuccessful()) {
                                Timber.d("Body : %s", response.body().toString());
                                editor.putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                                editor.commit();
                                Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.transaction_initiated), Toast.LENGTH_LONG).show();
                                courseListener.onProgressDetail(itemId, itemType, desc, amount, isStudyMaterialSelected, isBookSelected);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<RazorPayOrderModel> call, @NonNull Throwable t) {
                            Timber.d("createRazorPayOrder onFailure %s", t.getMessage());
                            Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });

        }
        else {
            // Same request as the study-pass branch above, sent to the default service.
            api.createOrder(loginManager.getUserId(), itemId, itemType, getDiscount() == null ? "" : getDiscount().getCouponCode(),
                    AppUtils.getOrderExtras(sharedpreferences),String.valueOf(isStudyMaterialSelected),String.valueOf(isBookSelected),!AppUtils.isMapEmpty(selectedAddOns)? AppUtils.joinKeys(selectedAddOns) : "",!AppUtils.isMapEmpty(selectedAddOns)? new Gson().toJson(selectedAddOns) : "",installmentModel == null ? "" : AppUtils.getInstallmentData(),sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), AppUtils.isStudyPassSelected() ? AppUtils.getSelectedStudyPass().getId() : "")
                    .enqueue(new Callback<RazorPayOrderModel>() {
                        @Override
                        public void onResponse(@NonNull Call<RazorPayOrderModel> call, @NonNull Response<RazorPayOrderModel> response) {
                            Timber.d("createRazorPayOrder onResponse %s", response.code());
                            if (response.isSuccessful()) {
                                Timber.d("Body : %s", response.body().toString());
                                editor.putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                                editor.commit();
                                Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.transaction_initiated), Toast.LENGTH_LONG).show();
                                courseListener.onProgressDetail(itemId, itemType, desc, amount, isStudyMaterialSelected, isBookSelected);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<RazorPayOrderModel> call, @NonNull Throwable t) {
                            Timber.d("createRazorPayOrder onFailure %s", t.getMessage());
                            Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
        }
    }

    /**
     * Creates a course order, always as item type 1, and on success calls onCourseRetry. Unlike
     * the ProgressDetailView variant, it commits the blank order id at once. A failed creation
     * therefore leaves RAZORPAY_ORDER_ID empty rather than holding an older id. ItemId must parse
     * as an int.
     */
    public void createRazorPayOrder(CourseActionView courseDetailListener, String ItemId,int baseStudyMaterialType,int baseBookType) {
        editor.putString("RAZORPAY_ORDER_ID", "");
        editor.commit();
        Map<String,String> selectedAddOns = (Map<String, String>) new Gson().fromJson(sharedpreferences.getString("COURSE_UPSELL_ITEMS", null), new TypeToken<Map<String, String>>() {}.getType());
        CourseModel installmentModel = new Gson().fromJson(sharedpreferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        api.createOrder(loginManager.getUserId(), Integer.parseInt(ItemId), 1, getDiscount() == null ? "" : getDiscount().getCouponCode(),
                AppUtils.getOrderExtras(sharedpreferences),String.valueOf(baseStudyMaterialType),String.valueOf(baseBookType),!AppUtils.isMapEmpty(selectedAddOns)? AppUtils.joinKeys(selectedAddOns) : "",!AppUtils.isMapEmpty(selectedAddOns)? new Gson().toJson(selectedAddOns) : "",installmentModel == null ? "" : AppUtils.getInstallmentData(),sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), AppUtils.isStudyPassSelected() ? AppUtils.getSelectedStudyPass().getId() : "")
                .enqueue(new Callback<RazorPayOrderModel>() {
                    @Override
                    public void onResponse(@NonNull Call<RazorPayOrderModel> call, @NonNull Response<RazorPayOrderModel> response) {
                        Timber.d("createRazorPayOrder onResponse %s", response.code());
                        // The order id is committed before onCourseRetry, so the listener reads
                        // the new id.
                        if (response.isSuccessful()) {
                            Timber.d("Body : %s", response.body().toString());
                            editor.putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                            editor.commit();
                            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.transaction_initiated), Toast.LENGTH_LONG).show();
                            courseDetailListener.onCourseRetry();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RazorPayOrderModel> call, @NonNull Throwable t) {
                        Timber.d("createRazorPayOrder onFailure %s", t.getMessage());
                        Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Same steps as createRazorPayOrder, but it calls createStudyPassOrder on the default service
     * with the caller's itemType. It sends neither the order extras from AppUtils.getOrderExtras
     * nor a study-pass id.
     */
    public void createRazorPayOrderForStudyPass(CourseActionView courseDetailListener, String ItemId,int baseStudyMaterialType,int baseBookType,int itemType) {
        editor.putString("RAZORPAY_ORDER_ID", "");
        editor.commit();
        Map<String,String> selectedAddOns = (Map<String, String>) new Gson().fromJson(sharedpreferences.getString("COURSE_UPSELL_ITEMS", null), new TypeToken<Map<String, String>>() {}.getType());
        CourseModel installmentModel = new Gson().fromJson(sharedpreferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        api.createStudyPassOrder(loginManager.getUserId(), Integer.parseInt(ItemId), itemType, getDiscount() == null ? "" : getDiscount().getCouponCode(),
                String.valueOf(baseStudyMaterialType),String.valueOf(baseBookType),!AppUtils.isMapEmpty(selectedAddOns)? AppUtils.joinKeys(selectedAddOns) : "",!AppUtils.isMapEmpty(selectedAddOns)? new Gson().toJson(selectedAddOns) : "",installmentModel != null ? AppUtils.getInstallmentData() : "",sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                .enqueue(new Callback<RazorPayOrderModel>() {
                    @Override
                    public void onResponse(@NonNull Call<RazorPayOrderModel> call, @NonNull Response<RazorPayOrderModel> response) {
                        Timber.d("createRazorPayOrder onResponse %s", response.code());
                        if (response.isSuccessful()) {
                            Timber.d("Body : %s", response.body().toString());
                            editor.putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                            editor.commit();
                            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.transaction_initiated), Toast.LENGTH_LONG).show();
                            courseDetailListener.onCourseRetry();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RazorPayOrderModel> call, @NonNull Throwable t) {
                        Timber.d("createRazorPayOrder onFailure %s", t.getMessage());
                        Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Serves the full course list, going to the network only when needed. When online, the
     * ApiVersionStore entry and the cache decide between a request and the cached list. When
     * offline, the cache is not read: the listener gets onCourseBack and onCourseRefresh and a
     * toast is shown.
     */
    public void fetchAllCourses(final CourseHostView courseListListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            final ApiVersionStore helper = new ApiVersionStore(getApplication());
            final String version_key = "NORMAL_COURSE_LIST_API_VERSION";
            // A request is made when the stored version key has changed or ALL_COURSE_LIST parses
            // to an empty list. Otherwise no request is sent.
            if (helper.hasVersionChanged(version_key) || AppUtils.isListEmpty(getAllCourse())) {
                @NonNull
                Call<CourseResponseModel> callback = api.getAllCourses();
                callback.enqueue(new Callback<CourseResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
                        if (response.isSuccessful() && response.code()<300) {
                            // The version is acknowledged as soon as a 2xx arrives, before the
                            // body is processed.
                            helper.acknowledgeVersion(version_key);
                            if(response.body() != null)
                            Timber.d("Number of Course :%s", response.body().getData().size());
                            // The order matters: topics are rebuilt under FIREBASE_ALL_COURSES
                            // before the subscriber is given that key, and ALL_COURSE_LIST is
                            // committed before the listener and LiveData see the list.
                            resetAllCourseSlugs(response.body().getData());
                            new FirebaseTopicSubscriber(getApplication()).subscribeTopics("FIREBASE_ALL_COURSES");
                            editor.putString("ALL_COURSE_LIST", new Gson().toJson(response.body().getData()));
                            editor.commit();
                            // The listener is optional; getAllCourses passes null and relies only
                            // on the LiveData.
                            if (courseListListener != null) courseListListener.showCourseHistory(response.body().getData());
                            allCourses.postValue(response.body().getData());
                        }
                        else handleErrorAuth(courseListListener,response.code());
                    }

                    // On failure the listener gets onCourseRefresh and then onCourseBack. The
                    // offline branch below makes the same two calls in the opposite order.
                    @Override
                    public void onFailure(@NonNull Call<CourseResponseModel> call, Throwable error) {
                        Timber.d("fetchAllCourses Failure : %s", error.toString());
                        if (courseListListener != null) {
                            courseListListener.onCourseRefresh();
                            courseListListener.onCourseBack();
                        }
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Cache path: the listener and the LiveData both receive the cached list.
                // getAllCourse is parsed twice, once for each.
                if (courseListListener != null) courseListListener.showCourseHistory(getAllCourse());
                allCourses.postValue(getAllCourse());
            }
        } else {
            Timber.d("fetchAllCourses No Network");
            if (courseListListener != null) {
                courseListListener.onCourseBack();
                courseListListener.onCourseRefresh();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the courses of one class and only hands them to the listener. Unlike
     * fetchAllCourses, it has no version check, no cache write, no topic update and no LiveData
     * post.
     */
    public void fetchAllCoursesByClass(int classId, final CourseHostView courseListListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            @NonNull
            Call<CourseResponseModel> callback = api.getCoursesByClass(classId);
            callback.enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
                    if (response.isSuccessful() && response.code()<300) {
                        if(response.body() != null)
                        Timber.d("Number of Course :%s",  response.body().getData().size());
                        if (courseListListener != null) courseListListener.showCourseHistory(response.body().getData());
                    }
                    else handleErrorAuth(courseListListener,response.code());
                }

                @Override
                public void onFailure(@NonNull Call<CourseResponseModel> call, Throwable error) {
                    Timber.d("fetchAllCourses Failure : %s", error.toString());
                    if (courseListListener != null) {
                        courseListListener.onCourseRefresh();
                        courseListListener.onCourseBack();
                    }
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Timber.d("fetchAllCourses No Network");
            if (courseListListener != null) {
                courseListListener.onCourseBack();
                courseListListener.onCourseRefresh();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches teacher-paid courses matching param and shows them through showTeacherPaidCourses.
     * Failure and offline both call onTeacherPaidRefresh.
     */
    public void fetchAllCoursesByParam(final TeacherPaidView courseListListener, String param) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            @NonNull
            Call<TeacherPaidCourseResponseModel> callback = api.getCoursesByParam(param);
            callback.enqueue(new Callback<TeacherPaidCourseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<TeacherPaidCourseResponseModel> call, @NonNull Response<TeacherPaidCourseResponseModel> response) {
                    if (response.isSuccessful() && response.code()<300) {
                        if(response.body() != null)
                        Timber.d("Number of Course :" + response.body().getData().size());
                        // This writes under ALL_COURSE_LIST, the same key that fetchAllCourses
                        // fills and that getAllCourse, getCategoryCourses and
                        // getFitAppCategoryCourses read. It replaces that cache with this
                        // response's data.
                        editor.putString("ALL_COURSE_LIST", new Gson().toJson(response.body().getData()));
                        editor.commit();
                        if (courseListListener != null)
                            courseListListener.showTeacherPaidCourses(response.body().getData());
                    }
                    else handleErrorAuth(courseListListener,response.code());
                }

                @Override
                public void onFailure(@NonNull Call<TeacherPaidCourseResponseModel> call, Throwable error) {
                    Timber.d("fetchAllCourses Failure : " + error.toString());
                    if (courseListListener != null) {
                        courseListListener.onTeacherPaidRefresh();
                    }
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Timber.d("fetchAllCourses No Network");
            if (courseListListener != null) {
                courseListListener.onTeacherPaidRefresh();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches one teacher's paid courses. It caches them under TEACHER_ALL_COURSE_LIST (read by
     * getAllTeacherPaidCourse), shows them, and posts the whole response to allTeacherCourses.
     */
    public void fetchAllCoursesByTeacherId(final TeacherPaidView courseListListener, String teacherId) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            @NonNull
            Call<TeacherPaidCourseResponseModel> callback = api.getTeacherCourses(teacherId);
            callback.enqueue(new Callback<TeacherPaidCourseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<TeacherPaidCourseResponseModel> call, @NonNull Response<TeacherPaidCourseResponseModel> response) {
                    if (response.isSuccessful() && response.code()<300) {
                        if(response.body() != null)
                        Timber.d("Number of Teacher Course :" + response.body().getData().size());
                        editor.putString("TEACHER_ALL_COURSE_LIST", new Gson().toJson(response.body().getData()));
                        editor.commit();
                        if (courseListListener != null)
                            courseListListener.showTeacherPaidCourses(response.body().getData());
                        allTeacherCourses.postValue(response.body());
                    }
                    else handleErrorAuth(courseListListener,response.code());
                }

                @Override
                public void onFailure(@NonNull Call<TeacherPaidCourseResponseModel> call, Throwable error) {
                    Timber.d("fetchAllTeacherCourses Failure : " + error.toString());
                    if (courseListListener != null) {
                        courseListListener.onTeacherPaidRefresh();
                    }
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Timber.d("fetchAllTeacherCourses No Network");
            if (courseListListener != null) {
                courseListListener.onTeacherPaidRefresh();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Always requests the drive-course list when online; this path has no version check. It caches
     * the list under GOOGLE_DRIVE_COURSE_LIST, shows it, and posts the whole response to
     * allGDCourses.
     */
    public void fetchAllGDCourses(final DriveCourseView courseListListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            @NonNull
            Call<GoogleDriveCourseListResponse> callback = api.getGoogleDriveCourses();
            callback.enqueue(new Callback<GoogleDriveCourseListResponse>() {
                @Override
                public void onResponse(@NonNull Call<GoogleDriveCourseListResponse> call, @NonNull Response<GoogleDriveCourseListResponse> response) {
                    if (response.isSuccessful() && response.code()<300) {
                        if(response.body() != null)
                        Timber.d("Number of Course :" + response.body().getData().size());
                        // getAllGDCourse and getCategoryGoogleDriveCourses read this key.
                        editor.putString("GOOGLE_DRIVE_COURSE_LIST", new Gson().toJson(response.body().getData()));
                        editor.commit();
                        if (courseListListener != null)
                            courseListListener.showDriveCourses(response.body().getData());
                        allGDCourses.postValue(response.body());
                    }
                    else handleErrorAuth(courseListListener,response.code());
                }

                @Override
                public void onFailure(@NonNull Call<GoogleDriveCourseListResponse> call, Throwable error) {
                    Timber.d("fetchAllCourses Failure : " + error.toString());
                    if (courseListListener != null) {
                        courseListListener.onDriveRefresh();
                    }
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Timber.d("fetchGDCourses No Network");
            if (courseListListener != null) {
                courseListListener.onDriveRefresh();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches one teacher's drive courses into TEACHER_GOOGLE_DRIVE_COURSE_LIST and
     * allTeacherGDCourses. It calls onDriveEmpty in more cases than the other fetches: on a null
     * body, after handleErrorAuth for an error code, and on failure. When offline, only
     * onDriveRefresh is called.
     */
    public void fetchAllGDCoursesbyTeacherId(final DriveCourseView courseListListener, String teacherId) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            @NonNull
            Call<GoogleDriveCourseListResponse> callback = api.getTeacherGoogleDriveCourses(teacherId);
            callback.enqueue(new Callback<GoogleDriveCourseListResponse>() {
                @Override
                public void onResponse(@NonNull Call<GoogleDriveCourseListResponse> call, @NonNull Response<GoogleDriveCourseListResponse> response) {
                    if (response.isSuccessful() && response.code()<300) {
                        if(response.body() != null)
                        Timber.d("Number of Course :" + response.body().getData().size());
                        else if(courseListListener != null) courseListListener.onDriveEmpty();
                        editor.putString("TEACHER_GOOGLE_DRIVE_COURSE_LIST", new Gson().toJson(response.body().getData()));
                        editor.commit();
                        if (courseListListener != null)
                            courseListListener.showDriveCourses(response.body().getData());
                        allTeacherGDCourses.postValue(response.body());
                    }
                    else
                    {
                        handleErrorAuth(courseListListener,response.code());
                        if (courseListListener != null) courseListListener.onDriveEmpty();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GoogleDriveCourseListResponse> call, Throwable error) {
                    Timber.d("fetchAllCourses Failure : " + error.toString());
                    if (courseListListener != null) {
                        courseListListener.onDriveRefresh();
                        courseListListener.onDriveEmpty();
                    }
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Timber.d("fetchGDCourses No Network");
            if (courseListListener != null) {
                courseListListener.onDriveRefresh();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Refreshes the cached category list with no listener. It requests only when the category
     * version changed or the cache is empty; otherwise it does nothing. A non-2xx reply is dropped
     * without a call to handleErrorAuth.
     */
    public void fetchCategories() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiVersionStore helper = new ApiVersionStore(getApplication());
            final String version_key = "NORMAL_COURSE_CATEGORY_API_VERSION";
            // Same gate as fetchAllCourses, but on NORMAL_COURSE_CATEGORY_API_VERSION and the
            // ALL_CATEGORIES_LIST cache.
            if (helper.hasVersionChanged(version_key) || AppUtils.isListEmpty(getCourseCategoriesFromCache())) {
                @NonNull
                Call<CourseCategoriesModel> callback = api.getCourseCategories();
                callback.enqueue(new Callback<CourseCategoriesModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CourseCategoriesModel> call, @NonNull Response<CourseCategoriesModel> response) {
                        if (response.isSuccessful() && response.code()<300) {
                            if(response.body() != null)
                            Timber.d("Number of fetchCategories :%s",  response.body().getData().size());
                            // The version is acknowledged before the list is stored, as in
                            // fetchAllCourses.
                            helper.acknowledgeVersion(version_key);
                            editor.putString("ALL_CATEGORIES_LIST", new Gson().toJson(response.body().getData()));
                            editor.commit();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CourseCategoriesModel> call, Throwable error) {
                        Timber.d("fetchAllCourses Failure : %s", error.toString());
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            Timber.d("fetchCategories No Network");
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches categorized courses into ALL_CATEGORIZED_COURSE_LIST. The listener must be a
     * CourseCategoryFragment, because it is cast to one. Its showCategorizedCourses takes no data
     * and is called only after the commit. Error codes are ignored.
     */
    public void fetchCategorizedCourseList(CategorizedCourseView categorizedCourseListener) {
        Timber.d("fetchCategorizedCourseList");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            @NonNull
            Call<CourseCategoriesModel> callback = api.getCategorizedCourses();
            callback.enqueue(new Callback<CourseCategoriesModel>() {
                @Override
                public void onResponse(@NonNull Call<CourseCategoriesModel> call, @NonNull Response<CourseCategoriesModel> response) {
                    if (response.isSuccessful() && response.code()<300) {
                        if(response.body() != null)
                        Timber.d("Number of Course :" + response.body().getData().size());
                        // Must be committed before the fragment call below, which receives no list
                        // of its own.
                        editor.putString("ALL_CATEGORIZED_COURSE_LIST", new Gson().toJson(response.body().getData()));
                        editor.commit();
                        ((CourseCategoryFragment)categorizedCourseListener).showCategorizedCourses();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CourseCategoriesModel> call, Throwable error) {
                    Timber.d("fetchAllCourses Failure : " + error.toString());
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Timber.d("fetchCategories No Network");
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches one course by id and stores the whole result list under CURRENT_COURSE_BY_ID, which
     * getCourseById reads. Only when the deep-link flag is set does it select the first course and
     * open its detail in the given CourseActivity.
     */
    public void fetchCourseById(final CourseHostView courseListListener, String courseId,CourseActivity activity) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            @NonNull
            Call<CourseResponseModel> callback = api.getCourseById(courseId);
            callback.enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
                    if (response.isSuccessful() && response.code()<300) {
                        if(response.body() != null) {
                            Timber.d("Number of Course :" + response.body().getData().size());
                            if(!response.body().getData().isEmpty()) Timber.d("IsPaid:" + response.body().getData().get(0).getIsPaid());
                        }

                        // apply on the shared editor also writes any puts still pending on it,
                        // such as a staged blank order id.
                        editor.putString("CURRENT_COURSE_BY_ID", new Gson().toJson(response.body().getData())).apply();
                        // The flag is compared as the string "true", and its default is "false".
                        // With the flag set, the response must hold at least one course, because
                        // element 0 is taken. setSelectedCourse commits before showCourseDetail
                        // runs, so the detail screen reads the new SELECTED_COURSE.
                        if (deepLinkSharePrefs.getString("isdeeplink", "false").equals("true")) {
                            setSelectedCourse(response.body().getData().get(0));
                            activity.showCourseDetail();
                        }
                    }
                    else handleErrorAuth(courseListListener,response.code());
                }

                @Override
                public void onFailure(@NonNull Call<CourseResponseModel> call, Throwable error) {
                    Timber.d("fetchCourseById Failure : " + error.toString());
                    if (courseListListener != null) {
                        courseListListener.onCourseRefresh();
                    }
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Timber.d("fetchCourseById No Network");
            if (courseListListener != null) {
                courseListListener.onCourseRefresh();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Calls the same endpoint as fetchCategorizedCourseList, but stores the result under
     * ALL_CATEGORIES_LIST. That is the key fetchCategories guards with a version, and this method
     * writes it without touching the version store. Error codes are ignored.
     */
    public void fetchCourseCategoriesById() {
        Timber.d("fetchCourseCategoriesById");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            @NonNull
            Call<CourseCategoriesModel> callback = api.getCategorizedCourses();
            callback.enqueue(new Callback<CourseCategoriesModel>() {
                @Override
                public void onResponse(@NonNull Call<CourseCategoriesModel> call, @NonNull Response<CourseCategoriesModel> response) {
                    if (response.isSuccessful() && response.code()<300) {
                        if(response.body() != null)
                        Timber.d("Number of Course :" + response.body().getData().size());
                        editor.putString("ALL_CATEGORIES_LIST", new Gson().toJson(response.body().getData()));
                        editor.commit();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CourseCategoriesModel> call, Throwable error) {
                    Timber.d("fetchAllCourses Failure : " + error.toString());
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Timber.d("fetchCourseCategoriesById No Network");
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the user's demo requests under DEMO_COURSES, which getDemoCourseList reads. Failures
     * and error codes are dropped silently. Offline it shows the no_internet_ string, not
     * no_connection.
     */
    public void fetchDemoCourses() {
        if(AppUtils.isNetworkAvailable(getApplication())) {
            api.getDemoCourses(loginManager.getUserId()).enqueue(new Callback<DemoRequestResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<DemoRequestResponseModel> call, @NonNull Response<DemoRequestResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        Timber.d("fetchDemoCourses: " + response.body().getData().toString());
                        editor.putString("DEMO_COURSES", new Gson().toJson(response.body().getData()));
                        editor.commit();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<DemoRequestResponseModel> call, Throwable t) {
                }
            });
        }
        else Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_internet_), Toast.LENGTH_SHORT).show();
    }

    /**
     * Fetches free courses, rebuilds FIREBASE_FREE_COURSES topics from all of them, subscribes,
     * then shows them. Nothing is cached and no LiveData is posted.
     */
    public void fetchFreeCourseList(CourseHostView courseListListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            @NonNull
            Call<CourseResponseModel> callback = api.getFreeCourses();
            callback.enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
                    if (response.isSuccessful() && response.code()<300) {
                        if(response.body() != null)
                        Timber.d("Number of My Course :%s",  response.body().getData().size());
                        resetCourseSlugs(response.body().getData(), "FIREBASE_FREE_COURSES");
                        new FirebaseTopicSubscriber(getApplication()).subscribeTopics("FIREBASE_FREE_COURSES");
                        if (courseListListener != null) courseListListener.showCourseHistory(response.body().getData());
                    }
                    else handleErrorAuth(courseListListener,response.code());
                }

                @Override
                public void onFailure(@NonNull Call<CourseResponseModel> call, Throwable error) {
                    Timber.d("fetchMyCourses Failure : %s", error.toString());
                    if (courseListListener != null) {
                        courseListListener.onCourseRefresh();
                    }
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Timber.d("fetchMyCourses No Network");
            if (courseListListener != null) {
                courseListListener.onCourseRefresh();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches drive-course categories into ALL_GD_CATEGORIES_LIST with no listener. Error codes
     * are ignored.
     */
    public void fetchGDCategories() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            @NonNull
            Call<CourseCategoriesModel> callback = api.getGoogleDriveCategories();
            callback.enqueue(new Callback<CourseCategoriesModel>() {
                @Override
                public void onResponse(@NonNull Call<CourseCategoriesModel> call, @NonNull Response<CourseCategoriesModel> response) {
                    if (response.isSuccessful() && response.code()<300) {
                        if(response.body() != null)
                        Timber.d("Number of Course :" + response.body().getData().size());
                        editor.putString("ALL_GD_CATEGORIES_LIST", new Gson().toJson(response.body().getData()));
                        editor.commit();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CourseCategoriesModel> call, Throwable error) {
                    Timber.d("fetchAllCourses Failure : " + error.toString());
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Timber.d("fetchCategories No Network");
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests getCourseCategories, the same endpoint fetchCategories uses, and stores the result
     * under GOOGLE_DRIVE_CATEGORIES_LIST. Unlike fetchGDCategories, it passes error codes to
     * handleErrorAuth.
     */
    public void fetchGoogleDriveCategories(BaseView listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            @NonNull
            Call<CourseCategoriesModel> callback = api.getCourseCategories();
            callback.enqueue(new Callback<CourseCategoriesModel>() {
                @Override
                public void onResponse(@NonNull Call<CourseCategoriesModel> call, @NonNull Response<CourseCategoriesModel> response) {
                    if (response.isSuccessful() && response.code()<300) {
                        if(response.body() != null)
                        Timber.d("Number of Course :" + response.body().getData().size());
                        editor.putString("GOOGLE_DRIVE_CATEGORIES_LIST", new Gson().toJson(response.body().getData()));
                        editor.commit();
                    }
                    else handleErrorAuth(listener,response.code());
                }

                @Override
                public void onFailure(@NonNull Call<CourseCategoriesModel> call, Throwable error) {
                    Timber.d("fetchGDCourses Failure : " + error.toString());
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Timber.d("fetchCategories No Network");
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches categories into ALL_CATEGORIES_LIST with no version check and shows them through
     * showCategories. onCategoriesError is called on failure and offline, but not for an error
     * code, which goes to handleErrorAuth.
     */
    public void fetchMultipleCategories(CourseCategoryCallback homeListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            @NonNull
            Call<CourseCategoriesModel> callback = api.getMultipleCategories();
            callback.enqueue(new Callback<CourseCategoriesModel>() {
                @Override
                public void onResponse(@NonNull Call<CourseCategoriesModel> call, @NonNull Response<CourseCategoriesModel> response) {
                    if (response.isSuccessful() && response.code()<300) {
                        if(response.body() != null) {
                            Timber.d("Number of Course :" + response.body().getData().size());
                            Timber.d(response.body().toString());
                        }
                        editor.putString("ALL_CATEGORIES_LIST", new Gson().toJson(response.body().getData()));
                        editor.commit();
                        if(homeListener!=null) homeListener.showCategories(response.body().getData());
                    }
                    else handleErrorAuth(homeListener,response.code());
                }

                @Override
                public void onFailure(@NonNull Call<CourseCategoriesModel> call, Throwable error) {
                    Timber.d("fetchMultipleCategories Failure : " + error.toString());
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    if(homeListener!=null) homeListener.onCategoriesError();
                }
            });
        } else {
            Timber.d("fetchMultipleCategories No Network");
            if(homeListener!=null)homeListener.onCategoriesError();
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the user's purchased courses. It shows them first, then schedules the version reset
     * for the earliest future expiry, rebuilds FIREBASE_MY_COURSES topics and caches
     * MY_COURSE_LIST. isMyCoursePresent and getMyCourse read that cache. The local myCourses hides
     * the LiveData field of the same name, which this method does not post.
     */
    public void fetchMyCourses(CourseHostView courseListListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            @NonNull
            Call<CourseResponseModel> callback = api.getMyCourses(loginManager.getUserId());
            callback.enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
                    if (response.isSuccessful() && response.code()<300) {
                        if(response.body() != null)
                        Timber.d("Number of My Course :%s",  response.body().getData().size());
                        if (courseListListener != null) courseListListener.showCourseHistory(response.body().getData());
                        ApiVersionStore versionStore = new ApiVersionStore(getApplication());
                        List<CourseModel> myCourses = response.body().getData();
                        // Only courses with a usable expiry date take part. If none have one, no
                        // task is scheduled.
                        if (!AppUtils.isListEmpty(myCourses)) {
                            List<Long> expiryDates = new ArrayList<>();
                            for (CourseModel course : myCourses) {
                                // Empty dates and the literal "0000-00-00" are skipped, so such
                                // courses never set the reset time.
                                if (!AppUtils.isTextEmpty(course.getExpiryDate()) && !course.getExpiryDate().equals("0000-00-00")) {
                                    // Each date is completed with the time 23:59:59 and the offset
                                    // +05:30, which the pattern's z field reads. A stored
                                    // yyyy-MM-dd date therefore counts until the last second of
                                    // that day at that offset. A new formatter is made for each
                                    // course.
                                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
                                    expiryDates.add(AppUtils.parseDateToMillis(course.getExpiryDate() + " 23:59:59 +05:30", formatter));
                                }

                            }
                            if (!AppUtils.isListEmpty(expiryDates)) {
                                // Ascending sort, so element 0 is the soonest expiry.
                                java.util.Collections.sort(expiryDates);
                                long expiry = expiryDates.get(0);
                                // Reset the cached api version once the first listed course expires
                                if (System.currentTimeMillis() < expiry) {
                                    // Each Timer runs its own background thread. Every
                                    // fetchMyCourses that finds a future expiry schedules another
                                    // task. An expiry already in the past schedules nothing.
                                    Timer timer = new Timer();
                                    timer.schedule(new VersionResetTask(versionStore), new Date(expiry));
                                    Timber.d("Scheduled for api reset at %s", expiry);
                                }
                            }
                        }
                        // Topics and cache are updated after the listener has already received the
                        // list.
                        resetCourseSlugs(response.body().getData(), "FIREBASE_MY_COURSES");
                        new FirebaseTopicSubscriber(getApplication()).subscribeTopics("FIREBASE_MY_COURSES");
                        editor.putString("MY_COURSE_LIST", new Gson().toJson(response.body().getData()));
                        editor.commit();
                    }
                    else handleErrorAuth(courseListListener,response.code());
                }

                @Override
                public void onFailure(@NonNull Call<CourseResponseModel> call, Throwable error) {
                    Timber.d("fetchMyCourses Failure : %s", error.toString());
                    if (courseListListener != null) {
                        courseListListener.onCourseRefresh();
                    }
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Timber.d("fetchMyCourses No Network");
            if (courseListListener != null) {
                courseListListener.onCourseRefresh();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the user's courses for one class. It rebuilds FIREBASE_MY_COURSES_BY_CLASS topics,
     * subscribes, then shows them. It does not cache, and it has no expiry scheduling.
     */
    public void fetchMyCoursesByClass(int classId, CourseHostView courseListListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            @NonNull
            Call<CourseResponseModel> callback = api.getMyCoursesByClass(loginManager.getUserId(),classId);
            callback.enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
                    if (response.isSuccessful() && response.code()<300) {
                        if(response.body() != null)
                        Timber.d("Number of My Course :%s",  response.body().getData().size());
                        resetCourseSlugs(response.body().getData(), "FIREBASE_MY_COURSES_BY_CLASS");
                        new FirebaseTopicSubscriber(getApplication()).subscribeTopics("FIREBASE_MY_COURSES_BY_CLASS");
                        if (courseListListener != null) courseListListener.showCourseHistory(response.body().getData());
                    }
                    else handleErrorAuth(courseListListener,response.code());
                }

                @Override
                public void onFailure(@NonNull Call<CourseResponseModel> call, Throwable error) {
                    Timber.d("fetchMyCourses Failure : %s", error.toString());
                    if (courseListListener != null) {
                        courseListListener.onCourseRefresh();
                    }
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Timber.d("fetchMyCourses No Network");
            if (courseListListener != null) {
                courseListListener.onCourseRefresh();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads categories from a study pass's own server rather than the default base URL. A missing
     * trailing slash is added first, so "base" and "base/" both become
     * "base/get/coursecategories". The listener is used without a null check and must be non-null.
     * Error codes and empty bodies are dropped without a message.
     */
    public void fetchStackedCategories(String url, CourseCategoryView listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            String originalUrl = url;
            if(!originalUrl.endsWith("/")) originalUrl = originalUrl+"/";

            @NonNull
            Call<CourseCategoriesModel> callback = api.getStackedCategories(originalUrl+"get/coursecategories");
            callback.enqueue(new Callback<CourseCategoriesModel>() {
                @Override
                public void onResponse(@NonNull Call<CourseCategoriesModel> call, @NonNull Response<CourseCategoriesModel> response) {
                    if (response.isSuccessful() && response.code()<300) {
                        listener.showCourseCategories(response.body().getData());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CourseCategoriesModel> call, Throwable error) {
                    Timber.d("fetchStackedCategories Failure : %s", error.toString());
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Timber.d("fetchStackedCategories No Network");
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads one category's courses from a study pass server, building the path the same way with
     * "get/courselist". The list is stored under STUDY_PASS_COURSE_LIST, which
     * getStudyPassAllCourses and getStudyPassCategoryCourses read, before the listener sees it.
     * Every path calls the listener without a null check, so callers must pass one.
     */
    public void fetchStackedCourses(CourseHostView courseListListener, String url, String categoryId) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            String originalUrl = url;
            if(!originalUrl.endsWith("/")) originalUrl = originalUrl+"/";
            @NonNull
            Call<CourseResponseModel> callback = api.getStackedCourses(originalUrl+"get/courselist",categoryId);
            callback.enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
                    if (response.isSuccessful() && response.code()<300) {
                        // A fresh editor is used here, so edits pending on the shared editor are
                        // not written by this apply.
                        sharedpreferences.edit().putString("STUDY_PASS_COURSE_LIST", new Gson().toJson(response.body().getData())).apply();
                        courseListListener.showCourseHistory(response.body().getData());
                    }
                    else handleErrorAuth(courseListListener,response.code());
                }

                @Override
                public void onFailure(@NonNull Call<CourseResponseModel> call, Throwable error) {
                    Timber.d("fetchAllCourses Failure : %s", error.toString());
                    courseListListener.onCourseRefresh();
                    courseListListener.onCourseBack();
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Timber.d("fetchAllCourses No Network");
            courseListListener.onCourseBack();
            courseListListener.onCourseRefresh();
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches subscription courses; isFolder chooses between the folder ("1") and plain ("0")
     * lists.
     */
    public void fetchSubscriptionCourses(CourseHostView courseListListener, boolean isFolder) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            @NonNull
            Call<CourseResponseModel> callback = api.getSubscriptionCourses(isFolder?"1":"0");
            callback.enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
                    if (response.isSuccessful() && response.code()<300) {
                        if(response.body() != null)
                        Timber.d("Number of Course :%s",  response.body().getData().size());
                        // Only the plain list is cached, under ALL_COURSE_SUB_LIST, which
                        // getSubscriptionCourses and getSubcriptionCategoryCourses read. Folder
                        // results are shown but never stored.
                        if(!isFolder) {
                            editor.putString("ALL_COURSE_SUB_LIST", new Gson().toJson(response.body().getData()));
                            editor.commit();
                        }
                        if(courseListListener != null) courseListListener.showSubscriptionCourses(response.body().getData());
                    }
                    else
                    {
                        // On an error code, onCourseRefresh is called without the null check used
                        // elsewhere in this method, so a null listener fails here before
                        // handleErrorAuth.
                        courseListListener.onCourseRefresh();
                        handleErrorAuth(courseListListener,response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CourseResponseModel> call, Throwable error) {
                    Timber.d("fetchSubscriptionCourses Failure : %s", error.toString());
                    if (courseListListener != null) {
                        courseListListener.onCourseRefresh();
                        courseListListener.onCourseBack();
                    }
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Timber.d("fetchSubscriptionCourses No Network");
            if (courseListListener != null) {
                courseListListener.onCourseBack();
                courseListListener.onCourseRefresh();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Parses ALL_COURSE_LIST and never returns null: when Gson yields null, a new empty list is
     * returned. Whichever fetch wrote the key last decides the content, because
     * fetchAllCoursesByParam writes it too.
     */
    public List<CourseModel> getAllCourse() {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> arrayList = new Gson().fromJson(sharedpreferences.getString("ALL_COURSE_LIST", ""), type);
        return arrayList == null ? new ArrayList<>() : arrayList;
    }

    /**
     * Returns the LiveData at once; data arrives through fetchAllCourses with a null listener.
     * When forceCall is true and nothing has been posted yet, both checks pass and two fetches are
     * started.
     */
    public LiveData<List<CourseModel>> getAllCourses(boolean forceCall) {
        if(forceCall) fetchAllCourses(null);
        if(allCourses.getValue() == null) fetchAllCourses(null);
        return allCourses;
    }

    /**
     * Parses GOOGLE_DRIVE_COURSE_LIST, returning an empty list when Gson yields null.
     */
    public List<GoogleDriveCourseModel> getAllGDCourse() {
        type = new TypeToken<List<GoogleDriveCourseModel>>() {
        }.getType();
        List<GoogleDriveCourseModel> arrayList = new Gson().fromJson(sharedpreferences.getString("GOOGLE_DRIVE_COURSE_LIST", ""), type);
        return arrayList == null ? new ArrayList<>() : arrayList;
    }

    /**
     * Same pattern as getAllCourses: returns allGDCourses and starts fetchAllGDCourses once or,
     * when forced and empty, twice.
     */
    public LiveData<GoogleDriveCourseListResponse> getAllGDCourses(boolean forceCall) {
        if(forceCall) fetchAllGDCourses(null);
        if(allGDCourses.getValue() == null) fetchAllGDCourses(null);
        return allGDCourses;
    }

    /**
     * Parses TEACHER_GOOGLE_DRIVE_COURSE_LIST, returning an empty list when Gson yields null.
     */
    public List<GoogleDriveCourseModel> getAllTeacherGDCourse() {
        type = new TypeToken<List<GoogleDriveCourseModel>>() {
        }.getType();
        List<GoogleDriveCourseModel> arrayList = new Gson().fromJson(sharedpreferences.getString("TEACHER_GOOGLE_DRIVE_COURSE_LIST", ""), type);
        return arrayList == null ? new ArrayList<>() : arrayList;
    }

    /**
     * Parses TEACHER_ALL_COURSE_LIST, returning an empty list when Gson yields null.
     */
    public List<TeacherPaidCourseModel> getAllTeacherPaidCourse() {
        type = new TypeToken<List<TeacherPaidCourseModel>>() {
        }.getType();
        List<TeacherPaidCourseModel> arrayList = new Gson().fromJson(sharedpreferences.getString("TEACHER_ALL_COURSE_LIST", ""), type);
        return arrayList == null ? new ArrayList<>() : arrayList;
    }

    /**
     * Has three cases. With no value posted yet, it always fetches. With a value posted but
     * nothing cached for this category, it posts null and fetches. With the category cached, it
     * posts null and re-posts the cached response from a new thread, so no network call is made.
     * In every case the caller gets subTypes at once and must observe it.
     */
    public LiveData<CourseSubCategoryResponse> getCategory(String category) {
        // This first branch fetches even when the category is already in subCatResponseList.
        if(subTypes.getValue() == null) getSubCategory(category);
        else if(subTypes.getValue() != null && !subCatResponseList.containsKey(category)) {
            subTypes.postValue(null);
            getSubCategory(category);
        }
        else
        {
            // The null and the re-post may collapse into one delivery, because LiveData keeps only
            // the last posted value before the main thread runs.
            subTypes.postValue(null);

            // Run a task in a background thread
            new Thread(() -> postCategory(category)).start();
        }

        return subTypes;
    }
    /**
     * Same three cases as getCategory, using the drive-course map, the drive-course LiveData and
     * getGDSubCategory.
     */
    public LiveData<CourseSubCategoryResponse> getGDCategory(String category) {
        if(gdSubTypes.getValue() == null) getGDSubCategory(category);
        else if(gdSubTypes.getValue() != null && !gdSubCatResponseList.containsKey(category)) {
            gdSubTypes.postValue(null);
            getGDSubCategory(category);
        }
        else
        {
            gdSubTypes.postValue(null);

            // Run a task in a background thread
            new Thread(() -> postGDCategory(category)).start();
        }

        return gdSubTypes;
    }
    /**
     * Filters getAllCourse with AppUtils.matchesCategory on each course's examCategory and
     * idNumber. The type assignment above is not used by this method's parsing, which getAllCourse
     * does itself.
     */
    public List<CourseModel> getCategoryCourses(String idNumber) {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> courseList = getAllCourse();
        ArrayList<CourseModel> courseModels = new ArrayList<>();

        for (int i = 0; i < courseList.size(); i++) {
            if (AppUtils.matchesCategory(courseList.get(i).getExamCategory(), idNumber)) {
                courseModels.add(courseList.get(i));
            }
        }
        return courseModels;
    }

    /**
     * Filters the cached drive courses by examCategory, ignoring case. For example, "Maths"
     * matches category_name "maths".
     */
    public List<GoogleDriveCourseModel> getCategoryGoogleDriveCourses(String category_name) {
        type = new TypeToken<List<GoogleDriveCourseModel>>() {
        }.getType();
        List<GoogleDriveCourseModel> arrayList = new Gson().fromJson(sharedpreferences.getString("GOOGLE_DRIVE_COURSE_LIST", ""), type);
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        ArrayList<GoogleDriveCourseModel> courseModels = new ArrayList<>();

        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getExamCategory().equalsIgnoreCase(category_name)) {
                courseModels.add(arrayList.get(i));
            }
        }
        return courseModels;
    }

    /**
     * Returns the first course stored by fetchCourseById, or a new empty CourseModel when nothing
     * usable is stored.
     */
    public CourseModel getCourseById() {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> coursesById = new Gson().fromJson(sharedpreferences.getString("CURRENT_COURSE_BY_ID", ""), type);
        return AppUtils.isListEmpty(coursesById) ? new CourseModel() : coursesById.get(0);
    }

    /**
     * Parses ALL_CATEGORIES_LIST. Four fetch methods write that key: fetchCategories, both
     * fetchCategories overloads and fetchMultipleCategories, plus fetchCourseCategoriesById. It
     * returns an empty list when the result is null or empty.
     */
    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        type = new TypeToken<List<CourseCategoryItem>>() {
        }.getType();
        List<CourseCategoryItem> arrayList = new Gson().fromJson(sharedpreferences.getString("ALL_CATEGORIES_LIST", ""), type);
        return AppUtils.isListEmpty(arrayList) ? new ArrayList<>() : arrayList;
    }

    /**
     * Expands the cached demo requests into single course ids. Each request's course id field may
     * hold several ids separated by commas: "3,7" adds "3" and "7". The collected ids go to the
     * log; the method returns nothing and stores nothing.
     */
    public void getDemoCourseList() {
        type = new TypeToken<List<DemoRequestResponseDataModel>>() {
        }.getType();
        List<DemoRequestResponseDataModel> demoRequestResponseDataModelArrayList;
        List<String> demoCourseIds = new ArrayList<>();
        demoRequestResponseDataModelArrayList = new Gson().fromJson(sharedpreferences.getString("DEMO_COURSES", null), type);
        if (demoRequestResponseDataModelArrayList == null) demoRequestResponseDataModelArrayList = new ArrayList<>();
        Timber.d("DEMO COURSE: " + demoRequestResponseDataModelArrayList.toString());
        if (!demoRequestResponseDataModelArrayList.isEmpty()) {
            for (DemoRequestResponseDataModel demo : demoRequestResponseDataModelArrayList) {
                // StringTokenizer skips empty tokens, so "3,,7" also gives just "3" and "7".
                StringTokenizer str = new StringTokenizer(demo.getCourseId(), ",");
                while (str.hasMoreTokens()) {
                    demoCourseIds.add(str.nextToken());
                }
            }
        }
        Timber.d("demoCourseIds : " + demoCourseIds);
    }

    /**
     * Parses DISCOUNT_MODEL and returns null when no discount is stored. The null is used as the
     * "no discount" signal by getTransactionPrice and by every order creator when choosing an
     * empty coupon code.
     */
    @Override
    public DiscountModel getDiscount() {
        type = new TypeToken<DiscountModel>() {
        }.getType();
        return new Gson().fromJson(sharedpreferences.getString("DISCOUNT_MODEL", null), type);
    }

    /**
     * Fetches featured courses with the argument "-1" and caches them under
     * FEATURED_NORMAL_COURSES, which the no-argument getFeaturedNormalCourses reads. It uses the
     * inherited handleError rather than handleErrorAuth. It passes 500 on a transport failure and
     * 1001 when offline.
     */
    public void getFeaturedNormalCourses(CourseFolderView listener) {
        if(isOnline()) {
            api.getFeaturedCourses("-1").enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
                    if(response.isSuccessful()) {
                        getSharedPreferences().edit().putString("FEATURED_NORMAL_COURSES", new Gson().toJson(response.body().getData())).apply();
                        listener.showCourseFolderList(response.body().getData());
                    }
                    else handleError(listener,response.code());
                }

                @Override
                public void onFailure(@NonNull Call<CourseResponseModel> call, @NonNull Throwable t) {
                    handleError(listener,500);
                }
            });
        }
        else handleError(listener,1001);
    }

    /**
     * Selects cached courses for a category item. A course with a non-empty categories list
     * matches when that list contains the item's id or its examCategory equals the item's,
     * ignoring case. A course with an empty categories list matches only on examCategory. So a
     * course listing the item's id is included even if its examCategory differs.
     */
    public List<CourseModel> getFitAppCategoryCourses(CourseCategoryItem category) {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> allCourses = new Gson().fromJson(sharedpreferences.getString("ALL_COURSE_LIST", ""), type);
        if (allCourses == null) {
            allCourses = new ArrayList<>();
        }
        ArrayList<CourseModel> courses = new ArrayList<>();

        for (CourseModel course: allCourses) {
            if(!course.getCategories().isEmpty()) {
                if (course.getCategories().contains(category.getId()) || course.getExamCategory().equalsIgnoreCase(category.getExamCategory())) {
                    courses.add(course);
                }
            }
            else
            {
                if(course.getExamCategory().equalsIgnoreCase(category.getExamCategory())) courses.add(course);
            }
        }
        return courses;
    }

    /**
     * Adds one optional extra to the course price, with no discount applied. Study material (its
     * discount price) is checked first, so when both flags are 1 the book price is not added. For
     * example, price "500" with a study material discount price of "100" gives "600". Both prices
     * must be integer strings for Integer.parseInt. With neither flag set, the stored price string
     * is returned unchanged.
     */
    public String getFullPrice(CourseModel model,int baseStudyMaterialType,int baseBookType) {
        if(baseStudyMaterialType == 1) {
            int price = Integer.parseInt(model.getPrice());
            return String.valueOf(Integer.parseInt(model.getStudyMaterial().getDiscountPrice()) + price);
        }
        else if(baseBookType == 1) {
            int price = Integer.parseInt(model.getPrice());
            return String.valueOf(Integer.parseInt(model.getBookModel().getPrice()) + price);
        }
        else return model.getPrice();
    }
    /**
     * Parses MY_COURSE_LIST, written by fetchMyCourses, returning an empty list when Gson yields
     * null.
     */
    public List<CourseModel> getMyCourse() {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> arrayList = new Gson().fromJson(sharedpreferences.getString("MY_COURSE_LIST", ""), type);
        return arrayList == null ? new ArrayList<>() : arrayList;
    }


    /**
     * Returns null when no category model has been stored; callers must check for it.
     */
    public AppCategoryDataModel getSelectedAppCategoryModel() {
        type = new TypeToken<AppCategoryDataModel>() {
        }.getType();
        return new Gson()
                .fromJson(sharedpreferences.getString("SELECTED_APP_CATEGORY_MODEL", ""), type);
    }

    /**
     * Never returns null: a missing, removed or blank entry gives a new StoreOrderModel.
     */
    public StoreOrderModel getSelectedBookUserModel() {
        type = new TypeToken<StoreOrderModel>() {
        }.getType();
        StoreOrderModel bookUserModel = new Gson()
                .fromJson(sharedpreferences.getString("SELECTED_BOOK_USER_MODEL", ""), type);
        return bookUserModel == null ? new StoreOrderModel() : bookUserModel;
    }

    /**
     * Never returns null: it falls back to an empty CourseModel. getSelectedCourseModel below
     * reads the same key but can return null, which lets a caller tell "nothing selected" apart.
     */
    public CourseModel getSelectedCourse() {
        type = new TypeToken<CourseModel>() {
        }.getType();
        CourseModel course = new Gson().fromJson(sharedpreferences.getString("SELECTED_COURSE", ""), type);
        return course == null ? new CourseModel() : course;
    }

    /**
     * Can return null when SELECTED_COURSE is missing, unlike getSelectedCourse.
     */
    public CourseModel getSelectedCourseModel() {
        type = new TypeToken<CourseModel>() {
        }.getType();
        return new Gson()
                .fromJson(sharedpreferences.getString("SELECTED_COURSE", null), type);
    }

    /**
     * Fills a drive-course detail screen from SELECTED_GOOGLE_DRIVE_COURSE. courseView must be a
     * DialogHolder, because it is cast to one, and its selectedCourse is replaced by the stored
     * course. It extracts a video id from the demo video string, starts the player with a
     * DemoVideoListener, and sets the title, description, price and teacher views.
     */
    public void getSelectedGDCourse(DriveDetailView courseView) {
        type = new TypeToken<GoogleDriveCourseModel>() {
        }.getType();
        GoogleDriveCourseModel course = new Gson().fromJson(sharedpreferences.getString("SELECTED_GOOGLE_DRIVE_COURSE", ""), type);
        course = course == null ? new GoogleDriveCourseModel() : course;
        DialogHolder existingFragment = ((DialogHolder) courseView);
        existingFragment.selectedCourse = course;
        // Takes the text after the last "=". When there is no "=", lastIndexOf gives -1 and the
        // whole string comes back, so its length is unchanged. For example, "a?v=abc" gives "abc".
        String videoId = course.getDemoVideo().substring(course.getDemoVideo().lastIndexOf("=") + 1);
        // When no "=" was found, or nothing follows it, the text after the last "/" is used:
        // "a/b/xyz" gives "xyz".
        if (videoId.length() == course.getDemoVideo().length() || videoId.isEmpty()) {
            videoId = course.getDemoVideo().substring(course.getDemoVideo().lastIndexOf("/") + 1);
        }
        // substring never returns null, so only the empty case applies. It hides the player and
        // shows the course thumbnail. The player is still initialized below with the empty id.
        if (videoId == null || videoId.isEmpty()) {
            existingFragment.playerLayout.setVisibility(View.GONE);
            existingFragment.thumbnailImage.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(existingFragment.getContext()).load(course.getThumbnail()).into(existingFragment.thumbnailImage);
        }
        DemoVideoListener listener = new DemoVideoListener(existingFragment, videoId);
        existingFragment.playerListener = listener;
        existingFragment.playerView.initialize(PlayerConfig.options, listener);
        Timber.d("Hi  " + course.getDemoVideo());
        existingFragment.titleText.setText(course.getTitle());
        com.paytm.pgsdk.e.o(course.getDescription(), existingFragment.descriptionText);
        // The price is prefixed with the rs string resource and a space, using the raw course
        // price with no discount applied.
        existingFragment.priceText.setText(String.format("%s %s", existingFragment.getActivity().getResources().getString(R.string.rs), course.getPrice()));
        // DiskCacheStrategy.NONE makes Glide skip its disk cache for the teacher image, so it is
        // reloaded each time.
        com.bumptech.glide.Glide.with(existingFragment.getActivity()).load(course.getTeacherImage()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(existingFragment.teacherImage);
        existingFragment.teacherNameText.setText(course.getTeacherName());
    }

    /**
     * Fills an InstructorFragment (courseView is cast to one) from SELECTED_INSTRUCTOR, or from a
     * blank item when none is stored. Name and picture are set, with app_logo as the placeholder,
     * and both description views are hidden.
     */
    public void getSelectedInstructor(InstructorView courseView) {
        type = new TypeToken<InstructorDataItem>() {
        }.getType();
        InstructorDataItem course = new Gson().fromJson(sharedpreferences.getString("SELECTED_INSTRUCTOR", ""), type);
        course = course == null ? new InstructorDataItem() : course;
        InstructorFragment existingFragment = ((InstructorFragment) courseView);
        existingFragment.nameText.setText(course.getName());
        com.bumptech.glide.Glide.with(existingFragment.getActivity()).load(course.getPicture()).placeholder(R.drawable.app_logo).into(existingFragment.profileImage);
        existingFragment.descriptionText.setVisibility(View.GONE);
        existingFragment.descriptionMore.setVisibility(View.GONE);
        // descriptionText is not set in this method, so the length checked is that of whatever
        // text it already holds. Over 200 characters, it is made resizable at three lines with a
        // view-full-description link.
        if (existingFragment.descriptionText.length() > 200) {
            AppUtils.makeTextViewResizable(existingFragment.descriptionText, 3, existingFragment.getString(R.string.view_full_description), true);
        }
    }

    /**
     * Never returns null: it falls back to a new OfflineCenterCourseModel.
     */
    public OfflineCenterCourseModel getSelectedOfflineCourse() {
        type = new TypeToken<OfflineCenterCourseModel>() {
        }.getType();
        OfflineCenterCourseModel offlineCourse = new Gson()
                .fromJson(sharedpreferences.getString("SELECTED_OFFLINE_COURSE", ""), type);
        return offlineCourse == null ? new OfflineCenterCourseModel() : offlineCourse;
    }

    /**
     * Passes the stored teacher course, or a blank one, straight to the view; the view never
     * receives null.
     */
    public void getSelectedTeacherCourse(TeacherCourseView courseView) {
        type = new TypeToken<TeacherPaidCourseModel>() {
        }.getType();
        TeacherPaidCourseModel course = new Gson().fromJson(sharedpreferences.getString("SELECTED_TEACHER_COURSE", ""), type);
        courseView.showTeacherCourse(course == null ? new TeacherPaidCourseModel() : course);
    }

    /**
     * Parses STUDY_PASS_COURSE_LIST, written by fetchStackedCourses, returning an empty list when
     * Gson yields null.
     */
    public List<CourseModel> getStudyPassAllCourses() {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> arrayList = new Gson().fromJson(sharedpreferences.getString("STUDY_PASS_COURSE_LIST", ""), type);
        return arrayList == null ? new ArrayList<>() : arrayList;
    }


    /**
     * Filters the study-pass course cache using the same AppUtils.matchesCategory test as
     * getCategoryCourses.
     */
    public List<CourseModel> getStudyPassCategoryCourses(String category_name) {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> courseList = getStudyPassAllCourses();
        ArrayList<CourseModel> courseModels = new ArrayList<>();

        for (int i = 0; i < courseList.size(); i++) {
            if (AppUtils.matchesCategory(courseList.get(i).getExamCategory(), category_name)) {
                courseModels.add(courseList.get(i));
            }
        }
        return courseModels;
    }

    /**
     * Returns categorizedList at once. The filtered list arrives later from the worker thread, so
     * the returned LiveData is empty or stale until then.
     */
    public LiveData<List<CourseModel>> getSubCategorizedList(String category) {
        // Run a task in a background thread
        new Thread(() -> loadSubCategory(category)).start();
        return categorizedList;
    }

    /**
     * Drive-course counterpart of getSubCategorizedList, filtering on a worker thread through
     * loadGDSubCategory.
     */
    public LiveData<List<GoogleDriveCourseModel>> getGDSubCategorizedList(String category) {
        // Run a task in a background thread
        new Thread(() -> loadGDSubCategory(category)).start();
        return gdCategorizedList;
    }

    /**
     * Fetches one category's sub-categories. Only a 2xx with a body is stored in
     * subCatResponseList and posted, so error codes leave subTypes as it was, possibly null after
     * getCategory cleared it. There is no listener to notify.
     */
    public void getSubCategory(String category) {
        if(AppUtils.isNetworkAvailable(getApplication())) {
            api.getSubCategories(category).enqueue(new Callback<CourseSubCategoryResponse>() {
                @Override
                public void onResponse(@NonNull Call<CourseSubCategoryResponse> call, @NonNull Response<CourseSubCategoryResponse> response) {
                    if(response.isSuccessful() && response.code()<300 && response.body()!=null) {
                        subCatResponseList.put(category,response.body());
                        subTypes.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CourseSubCategoryResponse> call, @NonNull Throwable t) {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        }
        else Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
    }

    /**
     * Drive-course counterpart of getSubCategory, filling gdSubCatResponseList and gdSubTypes.
     */
    public  void getGDSubCategory(String category) {
        if(AppUtils.isNetworkAvailable(getApplication())) {
            api.getGoogleDriveSubCategories(category).enqueue(new Callback<CourseSubCategoryResponse>() {
                @Override
                public void onResponse(@NonNull Call<CourseSubCategoryResponse> call, @NonNull Response<CourseSubCategoryResponse> response) {
                    if(response.isSuccessful() && response.code()<300 && response.body()!=null) {
                        gdSubCatResponseList.put(category,response.body());
                        gdSubTypes.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CourseSubCategoryResponse> call, @NonNull Throwable t) {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        }
        else Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
    }


    /**
     * Filters the cached subscription list by examCategory, ignoring case. Only plain, non-folder
     * subscriptions are in that cache.
     */
    public List<CourseModel> getSubcriptionCategoryCourses(String category_name) {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> courseList = new Gson().fromJson(sharedpreferences.getString("ALL_COURSE_SUB_LIST", ""), type);
        if (courseList == null) {
            courseList = new ArrayList<>();
        }
        ArrayList<CourseModel> courseModels = new ArrayList<>();

        for (int i = 0; i < courseList.size(); i++) {
            if (courseList.get(i).getExamCategory().equalsIgnoreCase(category_name)) {
                courseModels.add(courseList.get(i));
            }
        }
        return courseModels;
    }
    /**
     * Parses ALL_COURSE_SUB_LIST, returning an empty list when Gson yields null.
     */
    public List<CourseModel> getSubscriptionCourses() {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> arrayList = new Gson().fromJson(sharedpreferences.getString("ALL_COURSE_SUB_LIST", ""), type);
        return arrayList == null ? new ArrayList<>() : arrayList;
    }

    /**
     * Same add-on choice as getFullPrice, then getTransactionPrice takes off the stored discount.
     * For example, price "500" plus study material "100" with 10% off gives 600 less 60, so
     * "540.0". Without a discount the sum is returned as an integer string, such as "600".
     */
    public String getTotalPrice(CourseModel model,int baseStudyMaterialType,int baseBookType) {
        if(baseStudyMaterialType == 1) {
            int price = Integer.parseInt(model.getPrice());
            return getTransactionPrice(String.valueOf(Integer.parseInt(model.getStudyMaterial().getDiscountPrice()) + price));
        }
        else if(baseBookType == 1) {
            int price = Integer.parseInt(model.getPrice());
            return getTransactionPrice(String.valueOf(Integer.parseInt(model.getBookModel().getPrice()) + price));
        }
        else return getTransactionPrice(model.getPrice());
    }

    /**
     * Applies the stored percentage as amount less amount × percent / 100.0. For example, "500"
     * with percentOff "10" becomes "450.0". percentOff must be an integer string and price a
     * number. With no discount stored, the input string is returned unchanged, with no ".0" added.
     */
    public String getTransactionPrice(String price) {
        DiscountModel discountModel = getDiscount();
        if (discountModel != null) {
            int discountPercent = Integer.parseInt(discountModel.getPercentOff());
            Double amount = Double.parseDouble(price);
            price = String.valueOf(Double.valueOf(amount - amount * discountPercent / 100.0));
        }
        return price;
    }

    /**
     * True only when MY_COURSE_LIST holds at least one course. Before fetchMyCourses has ever
     * succeeded, it returns false.
     */
    public boolean isMyCoursePresent() {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> myCourses = new Gson().fromJson(sharedpreferences.getString("MY_COURSE_LIST", ""), type);
        myCourses = myCourses == null ? new ArrayList<>() : myCourses;
        return myCourses.size() > 0;
    }

    /**
     * Sends an access request for the course with ItemAccessRequestModel("1", id).
     * listener.onError is called before the network check, so when offline no request is sent and
     * showEmptyState is never called. Any HTTP response, whatever its code, shows the success
     * toast and closes the view.
     */
    public void itemAccessRequests(CloseableView listener, CourseModel model) {
        ItemAccessRequestModel request = new ItemAccessRequestModel("1", model.getId());
        listener.onError();
        if(AppUtils.isNetworkAvailable(getApplication())) {
            api.requestItemAccess(request).enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                    listener.showEmptyState();
                    listener.close();
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.item_access_success_message), Toast.LENGTH_SHORT).show();
                    Timber.d("Item Access Request Submitted Successfully ");
                }

                @Override
                public void onFailure(@NonNull Call<StatusResponseModel> call, Throwable t) {
                    listener.showEmptyState();
                    Timber.d("Item Access Request Failure : " + t.toString());
                }
            });
        }
    }

    /**
     * Drive-course demo request, sent with "6" where the course variants send "1". Any message in
     * the body is shown first. Only a 200 builds the OTP dialog on the DialogHolder, whose submit
     * button later leads to requestDemoVerification. Codes 201 to 299 do nothing further; other
     * codes go to handleErrorAuth.
     */
    public void requestDemo(DriveDetailView courseDetailListener, String course_id, String course_price) {
        Timber.d(loginManager.getUserId() + " " + course_id + " 1 " + course_price);
        api.requestDemo(loginManager.getUserId(), course_id, "6", course_price).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                Timber.d("requestDemo onResponse " + response.code());
                if(response.body() != null && response.body().getMessage() != null) Toast.makeText(getApplication(),response.body().getMessage(),Toast.LENGTH_SHORT).show();
                if(response.isSuccessful() && response.code()<300)
                {
                    if (response.code() == 200) {
                        // courseDetailListener must be a DialogHolder. otpDialog, otpSubmit,
                        // otpView and otpCancel are stored on it so that OtpSubmitListener and
                        // DialogHolderDismissListener can reach them later.
                        DialogHolder fragment = (DialogHolder) courseDetailListener;
                        fragment.otpDialog = new Dialog(fragment.driveCourseActivity);
                        // Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) is fully
                        // transparent, so only the layout's own background shows.
                        fragment.otpDialog.requestWindowFeature(1);
                        fragment.otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        fragment.otpDialog.setContentView(R.layout.dialog_otp_check);
                        fragment.otpDialog.setCancelable(false);
                        fragment.otpSubmit = (TextView) fragment.otpDialog.findViewById(R.id.otp_submit);
                        fragment.otpView = (OtpTextView) fragment.otpDialog.findViewById(R.id.otp_view);
                        fragment.otpCancel = (TextView) fragment.otpDialog.findViewById(R.id.cancel);
                        ((TextView) fragment.otpDialog.findViewById(R.id.txt_otp_number))
                                .setText(fragment.getResources().getString(R.string.otp_message));
                        // The dialog is non-cancelable, so the cancel button's
                        // DialogHolderDismissListener is its only way out besides a successful
                        // verification.
                        fragment.otpDialog.show();
                        fragment.otpSubmit.setOnClickListener(new OtpSubmitListener(fragment));
                        fragment.otpCancel.setOnClickListener(new DialogHolderDismissListener(fragment));
                    }
                }
                else  handleErrorAuth(courseDetailListener,response.code());
            }

            @Override
            public void onFailure(@NonNull Call<StatusResponseModel> call, @NonNull Throwable t) {
                Timber.d("requestDemo onFailure "+ t.getMessage());
                Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Verifies a course demo OTP with item type "1". It shows the server message, or invalid_code
     * when there is none. Only exactly 200 calls onDemoVerified; every other code, including other
     * 2xx, goes to handleErrorAuth.
     */
    public void requestDemoVerification(CourseActionView courseDetailListener, String course_id, String otp) {
        Timber.d(loginManager.getUserId() + " " + course_id + " 1 " + otp);
        api.verifyDemo(loginManager.getUserId(), course_id, "1", otp).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                Timber.d("requestDemoVerification onResponse " + response.code());
                if(response.body()!=null && response.body().getMessage() != null) Toast.makeText(getApplication(),response.body().getMessage(),Toast.LENGTH_SHORT).show();
                else Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.invalid_code), Toast.LENGTH_SHORT).show();
                if (response.isSuccessful() && response.code()==200) {
                        courseDetailListener.onDemoVerified();
                }
                else handleErrorAuth(courseDetailListener,response.code());
            }

            @Override
            public void onFailure(@NonNull Call<StatusResponseModel> call, @NonNull Throwable t) {
                Timber.d("requestDemoVerification onFailure "+ t.getMessage());
                Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends an EMI request for an item and answers with a dialog on an EmiActivity, which
     * emiListener must be. A 200 with a message shows the success dialog; a 400 shows the failure
     * dialog. Other 2xx results, or a 200 without a message, show nothing. Remaining codes go to
     * handleErrorAuth.
     */
    public void requestEmi(EmiView emiListener,String itemId, String itemName,String desc,String itemType) {
        Timber.d(loginManager.getUserId() + " " + itemId + " 1 " + desc);
        api.requestEmi(loginManager.getUserId(), itemId, "1", itemName,desc,itemType).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                Timber.d("requestEMI onResponse " + response.code());
                if (response.isSuccessful() && response.code()<300) {
                    // Both dialogs are non-cancelable. Their ok button carries
                    // SuccessClickListener or FailureClickListener with the activity and dialog.
                    if (response.code() == 200 && response.body()!=null && response.body().getMessage() != null) {
                        EmiActivity activity = (EmiActivity) emiListener;
                        Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(1);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.setContentView(R.layout.dialog_emi_success);
                        dialog.setCancelable(false);
                        dialog.findViewById(R.id.ok).setOnClickListener(new SuccessClickListener(activity, dialog));
                        dialog.show();
                    }
                }
                else if (response.code() == 400) {
                    // The 400 branch shows the failure layout with the same window setup as the
                    // success dialog.
                    EmiActivity activity = (EmiActivity) emiListener;
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_emi_failure);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setCancelable(false);
                    dialog.findViewById(R.id.ok).setOnClickListener(new FailureClickListener(activity, dialog));
                    dialog.show();
                }
                else handleErrorAuth(emiListener,response.code());
            }

            @Override
            public void onFailure(@NonNull Call<StatusResponseModel> call, @NonNull Throwable t) {
                Timber.d("requestEMI onFailure "+ t.getMessage());
                Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Putting null is the same as removing the key, so getSelectedBookUserModel then returns a new
     * StoreOrderModel. submitOrder calls this after a successful order.
     */
    public void resetBookCourseModel() {
        editor.putString("SELECTED_BOOK_USER_MODEL", null);
        editor.commit();
    }

    /**
     * Putting null removes LAST_PURCHASE_MODEL; commit writes it before returning.
     */
    public void resetPurchaseModel() {
        editor.putString("LAST_PURCHASE_MODEL", null);
        editor.commit();
    }

    /**
     * Stores the purchase as JSON under LAST_PURCHASE_MODEL, replacing any earlier one.
     */
    public void savePurchaseModel(PurchaseModel model) {
        editor.putString("LAST_PURCHASE_MODEL", new Gson().toJson(model));
        editor.commit();
    }

    /**
     * Refreshes the static CoursesFragment.adapter from a course response. It notifies once for
     * each course whose examCategory is not the for_all string, ignoring case, then once more if
     * no my-courses are cached. For example, three courses with two outside for_all and no cached
     * my-courses give three notifications. The response body and CoursesFragment.adapter must both
     * be non-null.
     */
    public void setCategories(Response<CourseResponseModel> response) {
        for (int i = 0; i < response.body().getData().size(); i++) {
            String category_name = response.body().getData().get(i).getExamCategory();
            if (!category_name.equalsIgnoreCase(getApplication().getResources().getString(R.string.for_all))) {
                // Objects.requireNonNull throws NullPointerException when the adapter has not been
                // set.
                Objects.requireNonNull(CoursesFragment.adapter).notifyDataSetChanged();
                Log.d(TAG, category_name);
            }
        }
        if (!isMyCoursePresent()) {
            getApplication().getResources().getString(R.string.my_courses);
            Objects.requireNonNull(CoursesFragment.adapter).notifyDataSetChanged();
        }
    }

    /**
     * Setters such as this one commit synchronously, so a screen opened right after the call reads
     * the new value.
     */
    public void setSelectedAppCategoryModel(AppCategoryDataModel model) {
        editor.putString("SELECTED_APP_CATEGORY_MODEL", new Gson().toJson(model));
        editor.commit();
    }

    /**
     * Writes SELECTED_COURSE, which getSelectedCourse, getSelectedCourseModel and
     * getSelectedCourse(CourseActionView) read. Both fetchCourseById overloads call it on deep
     * links.
     */
    public void setSelectedCourse(CourseModel model) {
        editor.putString("SELECTED_COURSE", new Gson().toJson(model));
        editor.commit();
    }

    /**
     * Writes SELECTED_GOOGLE_DRIVE_COURSE for getSelectedGDCourse.
     */
    public void setSelectedGDCourse(GoogleDriveCourseModel model) {
        editor.putString("SELECTED_GOOGLE_DRIVE_COURSE", new Gson().toJson(model));
        editor.commit();
    }

    /**
     * Writes SELECTED_INSTRUCTOR for getSelectedInstructor.
     */
    public void setSelectedInstructor(InstructorDataItem model) {
        editor.putString("SELECTED_INSTRUCTOR", new Gson().toJson(model));
        editor.commit();
    }

    /**
     * Writes SELECTED_OFFLINE_COURSE for getSelectedOfflineCourse.
     */
    public void setSelectedOfflineCourse(OfflineCenterCourseModel model) {
        editor.putString("SELECTED_OFFLINE_COURSE", new Gson().toJson(model));
        editor.commit();
    }

    /**
     * Writes SELECTED_TEACHER_COURSE for getSelectedTeacherCourse.
     */
    public void setSelectedTeacherCourse(TeacherPaidCourseModel model) {
        editor.putString("SELECTED_TEACHER_COURSE", new Gson().toJson(model));
        editor.commit();
    }

    /**
     * Submits a store order with every delivery field of the model. Success needs a body and then
     * removes the saved book/user model. Error codes go to handleErrorAuth, and transport failures
     * are only logged. Offline it shows the no_internet_connection string.
     */
    public void submitOrder(BaseView listener,StoreOrderModel model) {
        if(AppUtils.isNetworkAvailable(getApplication())) {
            Timber.d("submitOrder: "+model.toString());
            api.submitStoreOrder(model.getPurchaseId(), model.getUserId(), model.getProductId(), model.getEmail(), model.getPhone(), model.getCity(), model.getLandmark(), model.getState(), model.getAddress(), model.getPinCode(), model.getColor(), model.getSize(), model.getQuantity(), model.getPhone2(), model.getCareOf(), model.getPost()).enqueue(new Callback<SubmitOrderResponse>() {
                @Override
                public void onResponse(@NonNull Call<SubmitOrderResponse> call, @NonNull Response<SubmitOrderResponse> response) {
                    Timber.d("onResponse: Code - "+response.code());
                    if(response.isSuccessful() && response.body() != null)
                    {
                        Timber.d("onResponse: submitOrder");
                        // The saved model is dropped only after the server accepted the order, so
                        // a failed submit keeps it for another attempt.
                        resetBookCourseModel();
                    }
                    else handleErrorAuth(listener,response.code());

                }

                @Override
                public void onFailure(@NonNull Call<SubmitOrderResponse> call, @NonNull Throwable t) {
                    Timber.d("onFailure: " + t);
                }
            });
        }
        else Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
    }

    /**
     * Teacher-course demo request with item type "1". Any message is shown; on exactly 200 the
     * view gets onTeacherCancel.
     */
    public void requestDemo(TeacherCourseView courseDetailListener, String course_id, String course_price) {
        Timber.d(loginManager.getUserId() + " " + course_id + " 1 " + course_price);
        api.requestDemo(loginManager.getUserId(), course_id, "1", course_price).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                Timber.d("requestDemo onResponse " + response.code());
                if(response.body() != null && response.body().getMessage() != null) Toast.makeText(getApplication(),response.body().getMessage(),Toast.LENGTH_SHORT).show();
                if(response.isSuccessful() && response.code()<300)
                {
                    if (response.code() == 200) {
                        courseDetailListener.onTeacherCancel();
                    }
                }
                else  handleErrorAuth(courseDetailListener,response.code());
            }

            @Override
            public void onFailure(@NonNull Call<StatusResponseModel> call, @NonNull Throwable t) {
                Timber.d("requestDemo onFailure "+ t.getMessage());
                Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Drive-course OTP check with "6". On exactly 200 it dismisses the otpDialog created by
     * requestDemo(DriveDetailView) and finishes the host activity. It relies on that requestDemo
     * having run first, because otpDialog is only set there.
     */
    public void requestDemoVerification(DriveDetailView courseDetailListener, String course_id, String otp) {
        Timber.d(loginManager.getUserId() + " " + course_id + " 1 " + otp);
        api.verifyDemo(loginManager.getUserId(), course_id, "6", otp).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                Timber.d("requestDemoVerification onResponse " + response.code());
                if(response.body()!=null && response.body().getMessage() != null) Toast.makeText(getApplication(),response.body().getMessage(),Toast.LENGTH_SHORT).show();
                else Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.invalid_code), Toast.LENGTH_SHORT).show();
                // courseDetailListener must be a DialogHolder whose otpDialog is already set.
                if (response.isSuccessful() && response.code()==200) {
                        ((DialogHolder)courseDetailListener).otpDialog.dismiss();
                        ((DialogHolder)courseDetailListener).getActivity().finish();
                    }
                else handleErrorAuth(courseDetailListener,response.code());
            }

            @Override
            public void onFailure(@NonNull Call<StatusResponseModel> call, @NonNull Throwable t) {
                Timber.d("requestDemoVerification onFailure "+ t.getMessage());
                Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Re-posts the cached response for category, or null when none is cached. It runs on the
     * thread started by getCategory. The returned string is always empty.
     */
    private String postCategory(String category) {
        subTypes.postValue(subCatResponseList.get(category));
        return "";
    }

    /**
     * The background task that re-posts a cached category (MultiTaskCallable kind 0 runs it).
     */
    public static String _init_$lambda$35(CourseViewModel viewModel, String category) {
        // Hands back postCategory's return value; the posted response reaches observers of
        // subTypes, not the caller.
        return viewModel.postCategory(category);
    }

    /**
     * Drive-course counterpart of postCategory, posting to gdSubTypes from gdSubCatResponseList.
     */
    private String postGDCategory(String category) {
        gdSubTypes.postValue(gdSubCatResponseList.get(category));
        return "";
    }

    /**
     * Reads FEATURED_NORMAL_COURSES, written by getFeaturedNormalCourses(CourseFolderView). It
     * returns an empty list when nothing is cached. It uses its own local type token and leaves
     * the shared type field alone.
     */
    public List<CourseModel> getFeaturedNormalCourses() {
        Type coursecourseType = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> featuredNormalCourses = new Gson().fromJson(getSharedPreferences().getString("FEATURED_NORMAL_COURSES", ""), coursecourseType);
        return AppUtils.isListEmpty(featuredNormalCourses)? new ArrayList<>() : featuredNormalCourses;
    }

    /**
     * Passes the stored SELECTED_COURSE, or a blank CourseModel, to the view, so showCourse never
     * receives null.
     */
    public void getSelectedCourse(CourseActionView courseView) {
        type = new TypeToken<CourseModel>() {
        }.getType();
        CourseModel course = new Gson().fromJson(sharedpreferences.getString("SELECTED_COURSE", ""), type);
        course = course == null ? new CourseModel() : course;
        courseView.showCourse(course);
    }

    /**
     * Course demo request with item type "1". Unlike the other requestDemo overloads, it shows the
     * server message only on a 200, where it also calls onCourseCancel. A 400 shows the
     * demo_course_already_activated toast instead of going to handleErrorAuth.
     */
    public void requestDemo(CourseActionView courseDetailListener, String course_id, String course_price) {
        Timber.d(loginManager.getUserId() + " " + course_id + " 1 " + course_price);
        api.requestDemo(loginManager.getUserId(), course_id, "1", course_price).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                Timber.d("requestDemo onResponse " + response.code());
                if(response.isSuccessful() && response.code()<300) {
                    if (response.code() == 200) {
                        if(response.body() != null && response.body().getMessage() != null) Toast.makeText(getApplication(),response.body().getMessage(),Toast.LENGTH_SHORT).show();
                        courseDetailListener.onCourseCancel();
                    }
                }
                else if (response.code()==400) {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.demo_course_already_activated), Toast.LENGTH_SHORT).show();
                }
                else  handleErrorAuth(courseDetailListener,response.code());
            }

            @Override
            public void onFailure(@NonNull Call<StatusResponseModel> call, @NonNull Throwable t) {
                Timber.d("requestDemo onFailure "+ t.getMessage());
                Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Teacher-course OTP check. It shows the message or invalid_code; exactly 200 calls
     * onTeacherStart, and any other code goes to handleErrorAuth.
     */
    public void requestDemoVerification(TeacherCourseView courseDetailListener, String course_id, String otp) {
        Timber.d(loginManager.getUserId() + " " + course_id + " 1 " + otp);
        api.verifyDemo(loginManager.getUserId(), course_id, "1", otp).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                Timber.d("requestDemoVerification onResponse " + response.code());
                if(response.body()!=null && response.body().getMessage() != null) Toast.makeText(getApplication(),response.body().getMessage(),Toast.LENGTH_SHORT).show();
                else Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.invalid_code), Toast.LENGTH_SHORT).show();
                if (response.isSuccessful() && response.code()==200) {
                    courseDetailListener.onTeacherStart();
                }
                else handleErrorAuth(courseDetailListener,response.code());
            }

            @Override
            public void onFailure(@NonNull Call<StatusResponseModel> call, @NonNull Throwable t) {
                Timber.d("requestDemoVerification onFailure "+ t.getMessage());
                Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Course OTP check that also switches the screen. Whenever the body carries a message,
     * whatever the status code, it refreshes DEMO_COURSES and replaces the host's content with a
     * MyCoursesFragment. Separately, exactly 200 calls onDemoVerified, and other codes go to
     * handleErrorAuth.
     */
    public void requestDemoVerification(CourseActionView courseDetailListener, String course_id, String otp,Activity activity) {
        Timber.d(loginManager.getUserId() + " " + course_id + " 1 " + otp);
        api.verifyDemo(loginManager.getUserId(), course_id, "1", otp).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                Timber.d("requestDemoVerification onResponse " + response.code());
                // The fragment swap depends on a message being present, not on the status code. An
                // activity of another type gets only the toast and the refetch.
                if(response.body()!=null && response.body().getMessage() != null) {
                    Toast.makeText(getApplication(),response.body().getMessage(),Toast.LENGTH_LONG).show();
                    fetchDemoCourses();
                    if(activity instanceof CourseActivity)
                    {
                        androidx.fragment.app.FragmentManager manager = ((CourseActivity)activity).getSupportFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.replace(R.id.layout, new MyCoursesFragment(), "MyCourseFragment");
                        transaction.commit();
                    }

                    else if(activity instanceof SliderCourseActivity)
                    {
                        // In SliderCourseActivity the main layout is hidden and the fragment
                        // container shown before the replace, because the fragment goes into
                        // fragmentLayout.
                        activity.findViewById(R.id.mainLayout).setVisibility(View.GONE);
                        activity.findViewById(R.id.fragmentLayout).setVisibility(View.VISIBLE);
                        androidx.fragment.app.FragmentManager manager = ((SliderCourseActivity)activity).getSupportFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.replace(R.id.fragmentLayout, new MyCoursesFragment(), "MyCourseFragment");
                        transaction.commit();
                    }
                    else if(activity instanceof ExampurStyleCourseActivity) {
                        androidx.fragment.app.FragmentManager manager = ((ExampurStyleCourseActivity)activity).getSupportFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.replace(R.id.layout, new MyCoursesFragment(), "MyCourseFragment");
                        // commitAllowingStateLoss lets this commit go ahead even after the
                        // activity saved its state, where a plain commit would throw. Any fragment
                        // state from such a late commit may be lost on restore.
                        transaction.commitAllowingStateLoss();
                    }
                }
                else Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.invalid_code), Toast.LENGTH_SHORT).show();
                if (response.isSuccessful() && response.code()==200) {
                    courseDetailListener.onDemoVerified();
                }
                else handleErrorAuth(courseDetailListener,response.code());
            }

            @Override
            public void onFailure(@NonNull Call<StatusResponseModel> call, @NonNull Throwable t) {
                Timber.d("requestDemoVerification onFailure "+ t.getMessage());
                Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Creates a drive-course order as item type 6, with no add-ons and no installment data. The
     * blank order id stays pending on the shared editor until the success commit. On success, it
     * starts payment for fragment.selectedCourse, not for productId, through either the drive
     * activity or the teacher activity. amountInPaise is only logged.
     */
    public void createRazorPayOrder(DriveDetailView courseDetailListener, int amountInPaise, int productId, int baseStudyMaterialType,int baseBookType) {
        Timber.d("createRazorPayOrder Amount : %s", amountInPaise);
        editor.putString("RAZORPAY_ORDER_ID", "");
        api.createOrder(loginManager.getUserId(), productId, 6, getDiscount() == null ? "" : getDiscount().getCouponCode(),
                AppUtils.getOrderExtras(sharedpreferences),String.valueOf(baseStudyMaterialType),String.valueOf(baseBookType),"","","",sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), AppUtils.isStudyPassSelected() ? AppUtils.getSelectedStudyPass().getId() : "")
                .enqueue(new Callback<RazorPayOrderModel>() {
                    @Override
                    public void onResponse(@NonNull Call<RazorPayOrderModel> call, @NonNull Response<RazorPayOrderModel> response) {
                        Timber.d("createRazorPayOrder onResponse %s", response.code());
                        if (response.isSuccessful()) {
                            Timber.d("ItemType: 6");
                            Timber.d("Body : %s", response.body().toString());
                            editor.putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                            editor.commit();
                            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.transaction_initiated), Toast.LENGTH_LONG).show();
                            // courseDetailListener must be a DialogHolder. Its fromTeacher flag
                            // picks which host activity runs the payment.
                            DialogHolder fragment = (DialogHolder) courseDetailListener;
                            // Both branches take the id, title and discounted price from
                            // selectedCourse. The teacher path passes 0 for both add-on flags,
                            // whatever was sent to createOrder.
                            if(!fragment.fromTeacher) {
                                fragment.driveCourseActivity.buyCourse(Integer.parseInt(fragment.selectedCourse.getId()), 6, fragment.selectedCourse.getTitle(),
                                        fragment.courseViewModel.getTransactionPrice(fragment.selectedCourse.getPrice()), fragment.getActivity());
                            }
                            else {
                                TeacherDetailsActivity teacherActivity = fragment.teacherDetailsActivity;
                                int courseId = Integer.parseInt(fragment.selectedCourse.getId());
                                String title = fragment.selectedCourse.getTitle();
                                String transactionPrice = fragment.courseViewModel.getTransactionPrice(fragment.selectedCourse.getPrice());
                                fragment.getActivity();
                                teacherActivity.payForCourse(courseId, 6, title, transactionPrice, 0, 0);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RazorPayOrderModel> call, @NonNull Throwable t) {
                        Timber.d("createRazorPayOrder onFailure %s", t.getMessage());
                        Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Generalizes the first callPaymentApi: initiatePayment gets the caller's courseId and
     * itemType, but the amount still comes from courseModel. With mode 0, isStudyPass picks the
     * study-pass order, which forwards itemType. Otherwise it picks createRazorPayOrder, which
     * always sends item type 1 and uses courseModel's id. Mode 1 calls onCourseStart.
     */
    public void callPaymentApi(CourseActionView courseDetailListener, CourseModel courseModel, int mode,int isStudyMaterialSelected,int isBookSelected, int courseId,int itemType,boolean isStudyPass) {
        if (!AppUtils.isNetworkAvailable(getApplication())) return;
        Timber.d("Amount : %s", String.valueOf((int) (getTotalPriceInDouble(courseModel,isStudyMaterialSelected,isBookSelected) * 100.0)));
        api.initiatePayment(e.h(loginManager), courseId, "0", itemType, String.valueOf((int) (getTotalPriceInDouble(courseModel,isStudyMaterialSelected,isBookSelected) * 100.0)),String.valueOf(isStudyMaterialSelected),String.valueOf(isBookSelected),sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                if (response.isSuccessful()) {
                    if (mode == 0) {
                        if(isStudyPass) createRazorPayOrderForStudyPass(courseDetailListener, courseModel.getId(),isStudyMaterialSelected,isBookSelected,itemType);
                        else createRazorPayOrder(courseDetailListener, courseModel.getId(),isStudyMaterialSelected,isBookSelected);
                    } else if (mode == 1) {
                        courseDetailListener.onCourseStart();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
                Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                Timber.d("onFailure : callPaymentApi");
            }
        });
    }

    /**
     * Creates an order through createCommonOrder, with the extra argument "1". It sends no add-ons
     * or installment data, and calls onOrderCreated with the same item, type, description and
     * amount once the order id is committed. Unsuccessful codes end silently.
     */
    public void createRazorPayApi(PaymentListener commonListener, int itemId, int itemType, String desc, String amount,int isStudyMaterialSelected,int isBookSelected) {
        Timber.d("createRazorPayOrder Amount : %s", amount);
        editor.putString("RAZORPAY_ORDER_ID", "");
        Timber.d("V2: %s, %s, %s, %s", loginManager.getUserId(), itemId, itemType, getDiscount() == null ? "" : getDiscount().getCouponCode());
        api.createCommonOrder(loginManager.getUserId(), itemId, itemType, getDiscount() != null ? getDiscount().getCouponCode() : "", AppUtils.getOrderExtras(sharedpreferences),String.valueOf(isStudyMaterialSelected),String.valueOf(isBookSelected),"1",sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                .enqueue(new Callback<RazorPayOrderModel>() {
                    @Override
                    public void onResponse(@NonNull Call<RazorPayOrderModel> call, @NonNull Response<RazorPayOrderModel> response) {
                        Timber.d("createRazorPayOrder onResponse %s", response.code());
                        if (response.isSuccessful()) {
                            Timber.d("Body : %s", response.body().toString());
                            editor.putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                            editor.commit();
                            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.transaction_initiated), Toast.LENGTH_LONG).show();
                            commonListener.onOrderCreated(itemId, itemType, desc, amount);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RazorPayOrderModel> call, @NonNull Throwable t) {
                        Timber.d("createRazorPayOrder onFailure %s", t.getMessage());
                        Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }



    /**
     * Teacher-course order as item type 1, with no add-ons. On success it commits the order id and
     * calls onTeacherOrderCreated. amountInPaise is only logged.
     */
    public void createRazorPayOrder(TeacherCourseView courseDetailListener, int amountInPaise, int productId, int baseStudyMaterialType,int baseBookType) {
        Timber.d("createRazorPayOrder Amount : %s", amountInPaise);
        editor.putString("RAZORPAY_ORDER_ID", "");
        api.createOrder(loginManager.getUserId(), productId, 1, getDiscount() == null ? "" : getDiscount().getCouponCode(),
                AppUtils.getOrderExtras(sharedpreferences),String.valueOf(baseStudyMaterialType),String.valueOf(baseBookType),"","","",sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), AppUtils.isStudyPassSelected() ? AppUtils.getSelectedStudyPass().getId() : "")
                .enqueue(new Callback<RazorPayOrderModel>() {
                    @Override
                    public void onResponse(@NonNull Call<RazorPayOrderModel> call, @NonNull Response<RazorPayOrderModel> response) {
                        Timber.d("createRazorPayOrder onResponse %s", response.code());
                        if (response.isSuccessful()) {
                            Timber.d("Body : %s", response.body().toString());
                            Timber.d("Item Type:1 ");
                            editor.putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                            editor.commit();
                            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.transaction_initiated), Toast.LENGTH_LONG).show();
                            courseDetailListener.onTeacherOrderCreated();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RazorPayOrderModel> call, @NonNull Throwable t) {
                        Timber.d("createRazorPayOrder onFailure %s", t.getMessage());
                        Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Same as the CourseActivity overload, except that on a deep link it calls openCourseExplore
     * on the given activity. This overload logs element 0's isPaid whenever the body is non-null,
     * so it needs a non-empty list even without a deep link.
     */
    public void fetchCourseById(final CourseHostView courseListListener, String courseId, ExampurStyleCourseActivity activity) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            @NonNull
            Call<CourseResponseModel> callback = api.getCourseById(courseId);
            callback.enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
                    if (response.isSuccessful() && response.code()<300) {
                        if(response.body() != null) {
                            Timber.d("Number of Course :" + response.body().getData().size());
                            Timber.d("IsPaid:" + response.body().getData().get(0).getIsPaid());
                        }

                        editor.putString("CURRENT_COURSE_BY_ID", new Gson().toJson(response.body().getData())).apply();
                        if (deepLinkSharePrefs.getString("isdeeplink", "false").equals("true")) {
                            setSelectedCourse(response.body().getData().get(0));
                            activity.openCourseExplore();
                        }
                    }
                    else handleErrorAuth(courseListListener,response.code());
                }

                @Override
                public void onFailure(@NonNull Call<CourseResponseModel> call, Throwable error) {
                    Timber.d("fetchCourseById Failure : " + error.toString());
                    if (courseListListener != null) {
                        courseListListener.onCourseRefresh();
                    }
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Timber.d("fetchCourseById No Network");
            if (courseListListener != null) {
                courseListListener.onCourseRefresh();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Listener form of fetchCategories. With the version unchanged and a non-empty cache, it shows
     * the cached categories without a request. Otherwise it fetches, acknowledges the version,
     * caches and shows the list. Failure and offline call onCategoriesError; error codes go to
     * handleErrorAuth.
     */
    public void fetchCategories(CourseCategoryCallback homeListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiVersionStore helper = new ApiVersionStore(getApplication());
            final String version_key = "NORMAL_COURSE_CATEGORY_API_VERSION";
            if (helper.hasVersionChanged(version_key) || AppUtils.isListEmpty(getCourseCategoriesFromCache())) {
                @NonNull
                Call<CourseCategoriesModel> callback = api.getCourseCategories();
                callback.enqueue(new Callback<CourseCategoriesModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CourseCategoriesModel> call, @NonNull Response<CourseCategoriesModel> response) {
                        if (response.isSuccessful() && response.code()<300) {
                            if(response.body() != null) {
                                Timber.d("Number of Course :%s",  response.body().getData().size());
                                Timber.d(response.body().toString());
                            }
                            helper.acknowledgeVersion(version_key);
                            editor.putString("ALL_CATEGORIES_LIST", new Gson().toJson(response.body().getData()));
                            editor.commit();
                            if(homeListener!=null) homeListener.showCategories(response.body().getData());
                        }
                        else handleErrorAuth(homeListener,response.code());
                    }

                    @Override
                    public void onFailure(@NonNull Call<CourseCategoriesModel> call, Throwable error) {
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                        if(homeListener!=null) homeListener.onCategoriesError();
                    }
                });
            } else {
                // Cache path: the listener is given the parsed ALL_CATEGORIES_LIST directly.
                if(homeListener!=null) homeListener.showCategories(getCourseCategoriesFromCache());
            }
        } else {
            Timber.d("fetchCategories No Network");
            if(homeListener!=null) homeListener.onCategoriesError();
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Drive payment order with the caller's itemType and no add-ons. The blank order id waits on
     * the shared editor for the success commit. On success it calls buyCourse on courseListener,
     * which must be a GoogleDriveCourseActivity, passing the same item, description, amount and
     * activity.
     */
    public void createRazorPayApi(DrivePaymentView courseListener, int itemId, int itemType, String desc, String amount, Activity activity,int isStudyMaterialSelected,int isBookSelected) {
        Timber.d("createRazorPayOrder Amount : %s", amount);
        editor.putString("RAZORPAY_ORDER_ID", "");
        api.createOrder(loginManager.getUserId(), itemId, itemType, getDiscount() == null ? "" : getDiscount().getCouponCode(),
                AppUtils.getOrderExtras(sharedpreferences),String.valueOf(isStudyMaterialSelected),String.valueOf(isBookSelected),"","","",sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), AppUtils.isStudyPassSelected() ? AppUtils.getSelectedStudyPass().getId() : "")
                .enqueue(new Callback<RazorPayOrderModel>() {
                    @Override
                    public void onResponse(@NonNull Call<RazorPayOrderModel> call, @NonNull Response<RazorPayOrderModel> response) {
                        Timber.d("createRazorPayOrder onResponse %s", response.code());
                        if (response.isSuccessful()) {
                            Timber.d("Body : %s", response.body().toString());
                            editor.putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                            editor.commit();
                            // The order id is committed before buyCourse so that the purchase step
                            // can read it.
                            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.transaction_initiated), Toast.LENGTH_LONG).show();
                            ((GoogleDriveCourseActivity) courseListener).buyCourse(itemId, itemType, desc, amount, activity);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RazorPayOrderModel> call, @NonNull Throwable t) {
                        Timber.d("createRazorPayOrder onFailure %s", t.getMessage());
                        Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Starts a teacher-course payment as item type 1. The amount is chosen as follows: with no
     * discount stored, the course price is used; with a discount, the mrp less the discount. For
     * example, price "400", mrp "500" and 10% off send 45000, while no discount sends 40000. Mode
     * 0 creates the order with that same figure; mode 1 calls onTeacherAlternatePayment.
     */
    public void callPaymentApi(TeacherCourseView courseDetailListener, TeacherPaidCourseModel courseModel, int mode,int isStudyMaterialSelected,int isBookSelected) {
        Timber.d("Detail Fragment ItemType: 1");
        if (!AppUtils.isNetworkAvailable(getApplication())) return;
        Timber.d("Amount : %s", String.valueOf((int) (Double.parseDouble(getTransactionPrice(courseModel.getPrice())) * 100.0)));

        // The choice reads the discount once here, and getTransactionPrice reads it again both in
        // the request and in the mode 0 order below.
        String finalAmount = getDiscount() == null ? courseModel.getPrice() : courseModel.getMrp();
        api.initiatePayment(e.h(loginManager), Integer.parseInt(courseModel.getId()), "0", 1, String.valueOf((int) (Double.parseDouble(getTransactionPrice(finalAmount)) * 100.0)),String.valueOf(isStudyMaterialSelected),String.valueOf(isBookSelected),sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                if (response.isSuccessful()) {
                    if (mode == 0) {
                        createRazorPayOrder(courseDetailListener, (int) (Double.parseDouble(getTransactionPrice(finalAmount)) * 100.0), Integer.parseInt(courseModel.getId()),isStudyMaterialSelected,isBookSelected);
                    } else if (mode == 1) {
                        courseDetailListener.onTeacherAlternatePayment();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
                Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                Timber.d("onFailure : callPaymentApi");
            }
        });
    }

    /**
     * Starts payment for a generic item. amount is passed through as given, without multiplying by
     * 100 or applying a discount. A selected study pass sends initiatePayment to that pass's API,
     * otherwise to the default service. Mode 0 continues with createRazorPayApi, mode 1 calls
     * onStatusChanged with 0 as its third argument, and an unsuccessful response shows a toast.
     */
    public void callPaymentApi(ProgressDetailView courseListener, int itemId, int itemType, String desc, String amount, Activity activityParameter, int mode,int isStudyMaterialSelected,int isBookSelected) {
        if (!AppUtils.isNetworkAvailable(getApplication())) return;
        // createRazorPayApi checks the study-pass selection again, so both steps reach the same
        // server only if the selection does not change in between.
        if(AppUtils.isStudyPassSelected()) {
            getStudyPassApi(AppUtils.getSelectedStudyPass().getApiUrl())
                    .initiatePayment(e.h(loginManager), itemId, "0", itemType, amount,String.valueOf(isStudyMaterialSelected),String.valueOf(isBookSelected),sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID","-1")).enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                    if (response.isSuccessful()) {
                        if (mode == 0) {
                            createRazorPayApi(courseListener, itemId, itemType, desc, amount, activityParameter,isStudyMaterialSelected,isBookSelected);
                        } else if (mode == 1) {
                            courseListener.onStatusChanged(itemId, amount, 0,isStudyMaterialSelected,isBookSelected);
                        }
                    } else
                        Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
                    Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    Timber.d("onFailure : callPaymentApi");
                }
            });
        }
        else api.initiatePayment(e.h(loginManager), itemId, "0", itemType, amount,String.valueOf(isStudyMaterialSelected),String.valueOf(isBookSelected),sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID","-1")).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                if (response.isSuccessful()) {
                    if (mode == 0) {
                        createRazorPayApi(courseListener, itemId, itemType, desc, amount, activityParameter,isStudyMaterialSelected,isBookSelected);
                    } else if (mode == 1) {
                        courseListener.onStatusChanged(itemId, amount, 0,isStudyMaterialSelected,isBookSelected);
                    }
                } else
                    Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
                Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                Timber.d("onFailure : callPaymentApi");
            }
        });
    }

    /**
     * A combo bought from the course screen: paid like any item, as item type 4 (the type the
     * main screen gives combos) under the combo's id.
     */
    public void callPaymentApi(ProgressDetailView courseListener, int comboId, String amount, Activity activityParameter, int mode, int isStudyMaterialSelected, int isBookSelected) {
        // "Combo" is passed as the description, which comes back to the listener through
        // onProgressDetail once the order exists.
        callPaymentApi(courseListener, comboId, 4, "Combo", amount, activityParameter, mode, isStudyMaterialSelected, isBookSelected);
    }

    /**
     * Payment start for PaymentListener callers. initiatePayment always sends item type 1, while
     * the order created in mode 0 uses the caller's itemType. Mode 1 reports to commonListener
     * through onStatusChanged instead. An unsuccessful response shows a toast.
     */
    public void callPaymentApi(PaymentListener listener, BaseView commonListener, int itemId, int itemType, String desc, String amount, int mode,int isStudyMaterialSelected,int isBookSelected) {
        if (!AppUtils.isNetworkAvailable(getApplication())) return;
        api.initiatePayment(e.h(loginManager), itemId, "0", 1, amount,String.valueOf(isStudyMaterialSelected),String.valueOf(isBookSelected),sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID","-1")).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                if (response.isSuccessful()) {
                    if (mode == 0) {
                        createRazorPayApi(listener, itemId, itemType, desc, amount,isStudyMaterialSelected,isBookSelected);
                    } else if (mode == 1) {
                        commonListener.onStatusChanged(itemId, amount, 0,isStudyMaterialSelected,isBookSelected);
                    }
                } else
                    Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
                Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                Timber.d("onFailure : callPaymentApi");
            }
        });

    }

    /**
     * Drive payment start with item type 6 on initiatePayment and the caller's itemType on the
     * order. Mode 0 creates the order through the DrivePaymentView createRazorPayApi. Mode 1
     * passes the activity's own view model, with the activity as both context and result listener,
     * to generateChecksum, along with its purchaseType and zeros. Unsuccessful responses end
     * silently.
     */
    public void callPaymentApi(DrivePaymentView courseListener, int itemId, int itemType, String desc, String amount, Activity activityParameter, int mode,int isStudyMaterialSelected,int isBookSelected) {
        if (!AppUtils.isNetworkAvailable(getApplication())) return;
        // courseListener must be a GoogleDriveCourseActivity for mode 1, because it is cast to one
        // there.
        api.initiatePayment(e.h(loginManager), itemId, "0", 6, amount,String.valueOf(isStudyMaterialSelected),String.valueOf(isBookSelected),sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID","-1")).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                if (response.isSuccessful()) {
                    Timber.d("Item Type: %s", itemType);
                    if (mode == 0) {
                        createRazorPayApi(courseListener, itemId, itemType, desc, amount, activityParameter,isStudyMaterialSelected,isBookSelected);
                    } else if (mode == 1) {
                        GoogleDriveCourseActivity activity = (GoogleDriveCourseActivity) courseListener;
                        activity.viewModel.generateChecksum(activity, activity, amount, itemId, activity.purchaseType, 0, 0, 0);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
                Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                Timber.d("onFailure : callPaymentApi");
            }
        });
    }

    /**
     * Drive-course detail payment. The amount is the course price less any discount, times 100;
     * for example, "500" at 10% off sends 45000. Mode 0 creates the order through
     * createRazorPayOrder(DriveDetailView). Mode 1 runs generateChecksum with the DialogHolder's
     * activity, which must also be a PaymentResultListener.
     */
    public void callPaymentApi(DriveDetailView courseDetailListener, GoogleDriveCourseModel courseModel, int mode,int isStudyMaterialSelected,int isBookSelected) {
        if (!AppUtils.isNetworkAvailable(getApplication())) return;
        Timber.d("Amount : %s", String.valueOf((int) (Double.parseDouble(getTransactionPrice(courseModel.getPrice())) * 100.0)));
        Timber.d("Detail Fragment ItemType: 6");
        // Both branches pick the course price, so finalAmount is the price whether or not a
        // discount is stored; the discount is applied later through getTransactionPrice.
        String finalAmount = getDiscount() == null ? courseModel.getPrice() : courseModel.getPrice();
        api.initiatePayment(e.h(loginManager), Integer.parseInt(courseModel.getId()), "0", PurchaseType.GoogleDriveCourse.getKey(), String.valueOf((int) (Double.parseDouble(getTransactionPrice(finalAmount)) * 100.0)),String.valueOf(isStudyMaterialSelected),String.valueOf(isBookSelected),sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                if (response.isSuccessful()) {

                    if (mode == 0) {
                        createRazorPayOrder(courseDetailListener, (int) (Double.parseDouble(getTransactionPrice(finalAmount)) * 100.0), Integer.parseInt(courseModel.getId()),isStudyMaterialSelected,isBookSelected);
                    } else if (mode == 1) {
                        DialogHolder fragment = (DialogHolder) courseDetailListener;
                        // Mode 1 takes the price and id from fragment.selectedCourse rather than
                        // from courseModel, and sends type 6 with zero add-on flags.
                        fragment.courseViewModel.generateChecksum(fragment.getActivity(), (PaymentResultListener) fragment.getActivity(), fragment.courseViewModel.getTransactionPrice(fragment.selectedCourse.getPrice()), Integer.parseInt(fragment.selectedCourse.getId()), 6, 0, 0, 0);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
                Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                Timber.d("onFailure : callPaymentApi");
            }
        });
    }

    /**
     * Fetches an instructor's courses with no network check. Any response with a body is shown,
     * even before its status code is checked. A code of 400 or more then also goes to
     * handleErrorAuth. Transport failures are only logged, and the listener is not told.
     */
    public void getInstructorCourses(CourseHostView listener, String instructorId) {
        api.getInstructorCourses(instructorId).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
                if (response.body() != null) {
                    Timber.d("onResponse: " + response.body().getData().toString());
                    listener.showCourseHistory(response.body().getData());
                }
                int code = response.code();
                if (code >= 400) {
                    handleErrorAuth(listener, code);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CourseResponseModel> call, @NonNull Throwable t) {
                Timber.d("onFailure: " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Parses the string from getTotalPrice. With a discount the string has a decimal part
     * ("540.0"); without one it is an integer ("600"). Double.parseDouble reads both.
     */
    public Double getTotalPriceInDouble(CourseModel model,int baseStudyMaterialType,int baseBookType) {
        return Double.parseDouble(getTotalPrice(model,baseStudyMaterialType,baseBookType));
    }

    /**
     * Checks a book's delivery pincode: six digits, not starting with 0. A valid one goes to the
     * form's onPincodeVerified, otherwise the form shows that it is not valid.
     */
    public void verifyPincode(String pincode, app.view.callback.PincodeView view) {
        // "123456" passes; "012345" fails on its first digit and "12345" is one digit short. A
        // null pincode fails without an exception, and the invalid_code string is shown with true
        // as the second argument.
        if (pincode != null && pincode.matches("[1-9][0-9]{5}")) view.onPincodeVerified(pincode);
        else view.showMessage(getApplication().getResources().getString(R.string.invalid_code), true);
    }
}
