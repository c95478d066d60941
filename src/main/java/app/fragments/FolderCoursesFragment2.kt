/*
 * Shows a paged list of folder courses and takes a chosen course through an optional Aadhaar
 * check, pricing plan, upsell and study-material choices to a payment step. A config flag picks
 * one of two list adapters in onViewCreated, and every list call checks the same flag because only
 * the chosen adapter is ever initialized. Pages arrive from FolderCourseViewModel through
 * showCourseSection, which drops the null entry the scroll listener appended and then adds the new
 * courses. The purchase runs checkAadharAndOpen, showPricingPlans, handlePurchase and
 * showPaymentSheet in that order, directly or through sheet callbacks. The chosen plan id travels
 * through shared preferences and the ticked upsells through upSellSelectedItems. Each bottom
 * sheet's binding sits in a field that later callbacks read, so those callbacks need their sheet
 * to be built first.
 */
package app.fragments

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.d0_2
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.i_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.LayoutEmptyDataBinding
import app.binding.PaymentSheetBinding
import app.binding.StudyMaterialSheetBinding
import app.binding.UpSellSheetBinding
import app.billing.BillingHelper
import app.billing.InterestedPaymentDialog
import app.config.ConfigFlags as AppConfig
import app.course.folder.ClickDispatcher
import app.course.folder.ClickListener
import app.course.folder.CourseListAdapter
import app.course.folder.FolderCourseAdapter
import app.course.folder.PricingPlansAdapter
import adapters.UpSellAdapter
import app.course.folder.UpSellConfirmListener
import app.course.folder.ActionClickListener
import views.ViewFinder as ViewLookup
import app.listeners.MultiActionClickListener3
import app.fragments.RefreshListener
import app.listeners.StudyMaterialCancelListener
import app.listeners.StudyMaterialClickListener
import app.view.callback.CourseDetailView
import app.view.callback.CoursePricingListener
import app.view.callback.DiscountView
import app.view.callback.TextCallback
import app.dialog.NoNetworkBinding
import com.tornevo.core.activity.AadharActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.PaymentFormActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.GeneralModel
import com.tornevo.core.model.InterestedPaymentModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.officers_academy.R
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import utils.AppUtils
import kotlin.text.contains

class FolderCoursesFragment2: BaseFragment(), CourseDetailView, CourseListAdapter.CourseAdapterListener,
    DiscountView, CoursePricingListener, FolderCourseAdapter.NewCourseAdapterListener, PricingPlansAdapter.PricingPlanListener,
    UpSellAdapter.UpSellListener, TextCallback {
    companion object {
        /** The request code of a payment started from this list. */
        const val DEFAULT_ID = 0
    }

    /**
     * Offset sent to getFolderCourses for the next page. onResume resets it to 0, and
     * showCourseSection adds whatever count each response reports, so responses reporting 10 each
     * make the requests use 0, 10, then 20.
     */
    private var pageNumber = 0
    /**
     * 1 when study material is part of the order, else 0; showPaymentSheet copies it as a string
     * into the order or interest model. In this class it is set to 1 only for compulsory study
     * material, and handlePurchase does not reset it.
     */
    @JvmField var studyMaterialSelected = 0
    /**
     * True from the moment the scroll listener appends the null entry until showCourseSection
     * removes it, so further scroll events during a pending request add no more entries or
     * requests.
     */
    private var isLoadingMore = false

    /**
     * Built in onCreateView. The casts below show that secondaryView is the course list, extraView
     * the swipe-refresh layout and relativeView the no-data view.
     */
    private lateinit var binding: LayoutEmptyDataBinding
    /**
     * Assigned only when handlePurchase opens the upsell sheet; onUpSellToggled writes the total
     * into it, so toggles must come after that sheet is built.
     */
    private lateinit var upSellBinding: UpSellSheetBinding

    /**
     * Only one of newUICourseAdapter and courseAdapter is initialized, chosen by
     * AppConfig.isNewUiInFolderCourses in onViewCreated. Reading the other lateinit field throws
     * UninitializedPropertyAccessException, which is why every use is guarded by the same flag.
     */
    private lateinit var newUICourseAdapter: FolderCourseAdapter

    private lateinit var folderCourseViewModel: FolderCourseViewModel

    private lateinit var courseAdapter: CourseListAdapter
    /**
     * Replaced each time showPaymentSheet builds the bottom sheet; showDiscount writes into it, so
     * a discount result lands only on the most recently built sheet.
     */
    lateinit var paymentsBinding: PaymentSheetBinding
    lateinit var paymentDialog: BottomSheetDialog
    /**
     * Created in showPricingPlans only for courses that have plans; onPricingPlanSelected reads
     * it, so plan selection must come from that sheet.
     */
    private lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    private lateinit var activity: CustomAppCompatActivity
    lateinit var dataLoader: BillingHelper

    /**
     * Upsell items the user has ticked, keyed by item id with the item's discount price as a
     * string. Keying by id means the same item is counted once however often it is ticked.
     * handlePurchase empties it for each purchase, and showPaymentSheet sends its keys and JSON
     * form with an interest request.
     */
    @JvmField var upSellSelectedItems: ArrayMap<String, String> = ArrayMap()

    /**
     * Hands the order to the host activity, which must be a FolderCoursesActivity or the cast
     * throws. The price loses its "EMI - " prefix before parsing, so "EMI - 1499" becomes 1499.0.
     * The study-material and book flags are strings such as "1" turned into Ints, and a value that
     * does not parse throws NumberFormatException.
     */
    override fun openOrderPayment(orderModel: CustomOrderModel) {
        val activity = activity as FolderCoursesActivity
        activity.startOrderPayment(requireActivity(),orderModel.itemId,orderModel.itemType,orderModel.itemName,orderModel.price.removePrefix("EMI - ").toDouble(),orderModel.isStudyMaterialSelected.toInt(),orderModel.isBookSelected.toInt())

    }

    /**
     * Calls the inherited showEmptyState, then writes the discount result into the payment sheet
     * binding, which showPaymentSheet must already have built.
     */
    override fun showDiscount(model: DiscountModel) {
        showEmptyState()
        applyDiscount(paymentsBinding, model)
    }

    /**
     * Shows the transaction-successful message, passes the stored user details to the activity's
     * onPurchaseComplete and then finishes the activity, which takes this fragment with it.
     */
    override fun showLoading() {
        Toast.makeText(
            appContext,
            resources.getString(R.string.transaction_successful),
            Toast.LENGTH_LONG
        ).show()
        activity.onPurchaseComplete(AppUtils.getUserDetails(appContext))
        activity.finish()
    }

    override fun onLoadComplete() {

    }

    /**
     * Looks up the four required child views in a fixed order: course list, no-data view,
     * no-network view, refresh layout. id is moved forward before each lookup, so the exception
     * names the first missing view, for example R.id.no_network when the first two were found. The
     * binding is built and its root returned only when all four exist. Inflating without a parent
     * means layout attributes on the root element are not applied.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_folder_all_courses, null, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.course_recycler
        val courseRecycler = ViewLookup.findChildViewById(view, R.id.course_recycler) as RecyclerView?
        if (courseRecycler != null) {
            id = R.id.no_data
            val noDataView = ViewLookup.findChildViewById(view, R.id.no_data)
            if (noDataView != null) {
                val noData = i_2.b(noDataView)
                id = R.id.no_network
                val noNetworkView = ViewLookup.findChildViewById(view, R.id.no_network)
                if (noNetworkView != null) {
                    val noNetwork = NoNetworkBinding.bind(noNetworkView)
                    id = R.id.refresh
                    val refresh = ViewLookup.findChildViewById(view, R.id.refresh) as SwipeRefreshLayout?
                    if (refresh != null) {
                        binding = LayoutEmptyDataBinding(view as LinearLayout, courseRecycler, noData, noNetwork, refresh, 2)
                        return binding.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Clears the list and reloads from page 0 on every resume, so returning from a course or
     * payment screen shows fresh data. It relies on onViewCreated having created the view model
     * and the adapter, which the fragment lifecycle runs first.
     */
    override fun onResume() {
        super.onResume()
        if (AppConfig.isNewUiInFolderCourses) {
            newUICourseAdapter.courses.clear()
            newUICourseAdapter.notifyDataSetChanged()
        }else {
            courseAdapter.courses.clear()
            courseAdapter.notifyDataSetChanged()
        }
        // Reset before the request so the increment in showCourseSection counts from zero again.
        pageNumber = 0
        folderCourseViewModel.getFolderCourses(this, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so it lives as long as the fragment does.
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        activity = requireActivity() as CustomAppCompatActivity
        // Each branch builds one adapter and attaches it to the course list with a vertical linear
        // layout.
        if (AppConfig.isNewUiInFolderCourses) {
            newUICourseAdapter = FolderCourseAdapter(activity, this, false, this)
            (binding.secondaryView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.secondaryView as RecyclerView).adapter = this.newUICourseAdapter
        } else {
            courseAdapter = CourseListAdapter(this, true)
            (binding.secondaryView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.secondaryView as RecyclerView).adapter = this.courseAdapter
        }
        // Built with the host activity and this fragment as its callback.
        dataLoader = BillingHelper(requireActivity() as CustomAppCompatActivity, this)

        (binding.extraView as SwipeRefreshLayout).setOnRefreshListener(RefreshListener(this, 17))

        (binding.secondaryView as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll. When the last item is visible and no page is pending, it
            // appends a null entry to the end of the current adapter's courses, sets isLoadingMore
            // and requests the page at pageNumber.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (AppUtils.isLastItemVisible(binding.secondaryView as RecyclerView)) {
                    if (!isLoadingMore) {
                        if (AppConfig.isNewUiInFolderCourses) {
                            // The null entry stays at the end until the page arrives;
                            // showCourseSection then removes the last entry.
                            newUICourseAdapter.courses.add(null)
                            newUICourseAdapter.m(newUICourseAdapter.itemCount - 1)
                        } else {
                            courseAdapter.courses.add(null)
                            courseAdapter.m(courseAdapter.itemCount - 1)
                        }
                        isLoadingMore = true
                        if (AppConfig.isNewUiInFolderCourses) {
                            folderCourseViewModel.getFolderCourses(this@FolderCoursesFragment2, pageNumber)
                        } else {
                            folderCourseViewModel.getFolderCourses(this@FolderCoursesFragment2, pageNumber)
                        }
                    }
                }
            }
        })

    }

    /**
     * Stores the course in the view model before starting the next screen: the explore screen
     * under the new-UI flag, the detail screen otherwise.
     */
    override fun openCourse(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        if (AppConfig.isNewUiInFolderCourses) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }
    /**
     * Tabs and contents both open the same tab-contents screen after storing the course.
     */
    override fun openCourseTabs(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun openCourseContents(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun showCourseFilters(list: List<*>) {
        TODO("Not yet implemented")
    }

    override fun showCourseBanners(list: List<*>) {
        TODO("Not yet implemented")
    }

    /**
     * Handles each page from the view model. The pageNumber argument is added to the field, not
     * assigned, so a response passing 10 after offset 20 makes the next request use 30. When both
     * the page and the adapter are empty, the no-data view is shown and the method returns before
     * touching the list. Otherwise the list is shown, the last entry is removed if there is one,
     * isLoadingMore is cleared, and the courses are appended.
     */
    override fun showCourseSection(list: List<CourseModel>?, pageNumber: Int) {
        this.pageNumber += pageNumber
        (binding.extraView as SwipeRefreshLayout).isRefreshing = false

        if (AppConfig.isNewUiInFolderCourses) {
            if (AppUtils.isListEmpty(list) && newUICourseAdapter.itemCount == 0) {
                showEmptyState2()
                return
            }
        } else {
            if (AppUtils.isListEmpty(list) && courseAdapter.itemCount == 0) {
                showEmptyState2()
                return
            }
        }

        (binding.secondaryView as RecyclerView).visibility = View.VISIBLE
        (binding.relativeView as i_2).f().visibility = View.GONE
        // The removal expects the last entry to be the null from the scroll listener. Right after
        // onResume clears the list, itemCount is 0, so nothing is removed on the first page.
        if (AppConfig.isNewUiInFolderCourses) {
            if (newUICourseAdapter.itemCount != 0) {
                // itemCount is read after removeAt, so p receives the removed entry's former index
                // when itemCount follows the size of courses: with 6 entries, index 5 is removed
                // and p gets 5.
                newUICourseAdapter.courses.removeAt(newUICourseAdapter.itemCount - 1)
                newUICourseAdapter.p(newUICourseAdapter.itemCount)
                isLoadingMore = false
            }
        } else {
            if (courseAdapter.itemCount != 0) {
                courseAdapter.courses.removeAt(courseAdapter.itemCount - 1)
                courseAdapter.p(courseAdapter.itemCount)
                isLoadingMore = false
            }
        }
        if (AppConfig.isNewUiInFolderCourses) {
            // A null later page adds nothing.
            newUICourseAdapter.addCourses(list.orEmpty())
        } else {
            courseAdapter.addCourses(list.orEmpty())
        }

    }

    override fun onCourseSelected(folderCourse: CourseModel) {
        TODO("Not yet implemented")
    }

    /**
     * Requires Aadhaar only when the course's flag is "1"; any other value goes straight to
     * showPricingPlans. User details come from the USER_DETAILS preference, and an empty stored
     * value makes Gson return null, which shows the incomplete message. Otherwise: an image with
     * status 1 continues to pricing, no image opens AadharActivity, an image with status 0 shows
     * the in-progress message, and an image with any other status does nothing.
     */
    override fun checkAadharAndOpen(model: CourseModel) {
        if (!AppUtils.isStringEmpty(model.getIsAadharMandatory()) && model.getIsAadharMandatory() == "1") {
            val generalModel = Gson().fromJson(prefs.getString("USER_DETAILS", ""), GeneralModel::class.java)
            if (generalModel != null) {
                if (!AppUtils.isStringEmpty(generalModel.aadharImage) && generalModel.aadharStatus == 1) {
                    showPricingPlans(model)
                } else {
                    if (AppUtils.isStringEmpty(generalModel.aadharImage)) {
                        Toast.makeText(
                            activity,
                            "Aadhaar Verification is mandatory to view the course",
                            Toast.LENGTH_LONG
                        ).show()
                        requireActivity().startActivity(Intent(activity, AadharActivity::class.java))
                    } else if (!AppUtils.isStringEmpty(generalModel.aadharImage) && generalModel.aadharStatus == 0
                    ) {
                        Toast.makeText(
                            activity,
                            "Aadhaar Verification is in progress",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                Toast.makeText(activity, "Aadhaar Verification is incomplete", Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            showPricingPlans(model)
        }
    }

    /**
     * Records a purchase notification, then stops with the invalid-price message only when the
     * price without its "EMI - " prefix is negative and the paid flag is "0". The price must parse
     * as an Int: "EMI - 999" gives 999, but "999.50" throws NumberFormatException. A course
     * without plans goes to handlePurchase with id "-1", the same default that showPaymentSheet
     * reads back. Otherwise a plan sheet opens and onPricingPlanSelected continues.
     */
    fun showPricingPlans(model: CourseModel) {
        AppUtils.savePurchaseNotification(
            activity, PurchaseNotificationModel(
                model.getCourseName(), model.getId(), model.getCourseThumbnail(), model.getPrice(),
                model.getMrp(), model.getTest_series_id(), PurchaseType.FolderCourse
            )
        )

        if (model.getPrice().removePrefix("EMI - ").toInt() < 0 && "0" == model.getIsPaid()
                .toString()
        ) {
            Toast.makeText(activity, AppUtils.getStringResource(R.string.price_invalid), Toast.LENGTH_SHORT).show()
        } else {
            if (AppUtils.isListEmpty(model.getPricingPlans())) {
                handlePurchase(model, "-1")
            } else {
                val pricingPlansAdapter = PricingPlansAdapter(model, this)
                pricingPlansDialog = BottomSheetDialog(appContext, R.style.SheetDialog)
                val binding = d0_2.m(layoutInflater)
                pricingPlansDialog.setContentView(binding.k())
                (binding.d as RecyclerView).layoutManager = LinearLayoutManager(activity)
                (binding.d as RecyclerView).adapter = pricingPlansAdapter
                if (!pricingPlansDialog.isShowing) {
                    pricingPlansDialog.show()
                }
            }
        }
    }

    /**
     * Closes the plan sheet, stores the whole plan as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL
     * and continues with the plan's id, which handlePurchase stores separately.
     */
    override fun onPricingPlanSelected(courseModel: CourseModel, pricingPlan: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(pricingPlan))
            .apply()
        handlePurchase(courseModel, pricingPlan.id)
    }

    override fun onDiscountRefresh() {
        showEmptyState()
    }

    /**
     * Swaps the list for the no-data view and sets its text; showCourseSection calls it only when
     * both the page and the adapter are empty.
     */
    fun showEmptyState2() {
        (binding.secondaryView as RecyclerView).visibility = View.GONE
        (binding.relativeView as i_2).f().visibility = View.VISIBLE
        ((binding.relativeView as i_2).e_3 as TextView).text = "No Data"
    }

    /**
     * Adds or removes the item by id, then recomputes the total from scratch as the course price
     * plus every ticked discount price. With a course price of "EMI - 1000" and ticked items at
     * "200" and "300", the label reads 1500; unticking the 300 item gives 1200. Recomputing from
     * the map keeps the total right even if one item is reported twice. Every price must be a
     * whole number or toInt throws.
     */
    override fun onUpSellToggled(model: CourseUpSellModel, isChecked: Boolean, courseModel: CourseModel) {
        if (isChecked) {
            upSellSelectedItems.put(model.id, model.discountPrice)
            var totalPrice = courseModel.price.removePrefix("EMI - ").toInt()
            for (price in upSellSelectedItems.values) {
                totalPrice += price.toInt()
            }
            (upSellBinding.totalPriceText as TextView).text = "Total Price : ₹ $totalPrice"
        } else {
            upSellSelectedItems.remove(model.id)
            var totalPrice = courseModel.price.removePrefix("EMI - ").toInt()
            for (price in upSellSelectedItems.values) {
                totalPrice += price.toInt()
            }
            (upSellBinding.totalPriceText as TextView).text = "Total Price : ₹ $totalPrice"
        }
    }

    /**
     * Delegates to the inherited onError.
     */
    override fun onRetryClick() {
        onError()
    }

    /**
     * Starts a purchase with the chosen plan id ("-1" for a course without plans). It stores that
     * id, resets the stored upsell items to an empty JSON object, empties upSellSelectedItems and
     * records the purchase notification again. It then opens exactly one next step: the upsell
     * sheet when the course has upsell items, otherwise the study-material choice when the course
     * has study material, otherwise the payment sheet.
     */
    fun handlePurchase(course: CourseModel, pricingPlanId: String?) {
        prefs.edit()
            .putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId)
            .putString("COURSE_UPSELL_ITEMS", "{}")
            .apply()
        upSellSelectedItems = ArrayMap()
        AppUtils.savePurchaseNotification(
            appContext,
            PurchaseNotificationModel(
                course.getCourseName(),
                course.getId(),
                course.getCourseThumbnail(),
                course.getPrice(),
                course.getMrp(),
                course.getTest_series_id(),
                PurchaseType.FolderCourse
            )
        )
        if (!AppUtils.isListEmpty(course.getUpSellModelList())) {
            upSellBinding = UpSellSheetBinding.inflate(layoutInflater)
            // The adapter gets its own map, separate from upSellSelectedItems, which only
            // onUpSellToggled changes.
            val adapterSelectedItems = ArrayMap<String, String>()
            val upSellAdapter = UpSellAdapter(this, course, adapterSelectedItems)
            upSellDialog = BottomSheetDialog(appContext, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellSelectedItems = ArrayMap()
            (upSellBinding.upSellList as RecyclerView).layoutManager = LinearLayoutManager(appContext)
            (upSellBinding.upSellList as RecyclerView).adapter = upSellAdapter
            upSellAdapter.differ.submitList(course.getUpSellModelList())

            (upSellBinding.totalPriceText as TextView).text = "Total Price : ₹ " + course.price
            (upSellBinding.proceedButton as Button).setOnClickListener(
                UpSellConfirmListener(this, course, 23)
            )

            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }
        } else if (AppUtils.hasStudyMaterial(course)) {
            // Compulsory study material skips the choice sheet: studyMaterialSelected is forced to
            // 1 and the payment sheet opens.
            if (course.studyMaterialCompulsory != null && course.studyMaterialCompulsory == "1") {
                studyMaterialSelected = 1
                showPaymentSheet(course)
            } else {
                // Optional study material gets a sheet with the full price struck through beside
                // the discounted price. Its confirm and cancel listeners receive the dialog, this
                // fragment and the course so they can continue the flow.
                val studyMaterialSheetBinding = StudyMaterialSheetBinding.inflate(layoutInflater)
                val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                dialog.setContentView(studyMaterialSheetBinding.root)
                dialog.setCanceledOnTouchOutside(true)
                studyMaterialSheetBinding.title.text = course.studyMaterial.title
                studyMaterialSheetBinding.price.text = course.studyMaterial.price
                studyMaterialSheetBinding.price.paintFlags = studyMaterialSheetBinding.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                studyMaterialSheetBinding.discountPrice.text = course.studyMaterial.discountPrice
                Glide.with(this).load(course.studyMaterial.image)
                    .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                    .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                    .into(studyMaterialSheetBinding.image as ImageView)
                (studyMaterialSheetBinding.confirmButton as Button).setOnClickListener(
                    StudyMaterialClickListener(dialog, this, course, 18)
                )
                (studyMaterialSheetBinding.cancelButton as Button).setOnClickListener(
                    StudyMaterialCancelListener(dialog, this, course, 21)
                )
                if (!dialog.isShowing) dialog.show()

            }
        } else {
            showPaymentSheet(course)
        }
    }

    /**
     * Builds the payment step from the course and from state left by the earlier steps:
     * studyMaterialSelected, upSellSelectedItems and the stored plan id. Under the
     * interested-payment flag it only opens an interest dialog, with upsell ids and a JSON price
     * map, or empty strings when nothing was ticked. Otherwise it builds a CustomOrderModel with
     * book flag "0", stores it in customPaymentViewModel, and opens either the payment form screen
     * or a payment bottom sheet.
     */
    fun showPaymentSheet(model: CourseModel) {
        if (AppConfig.isInterestedPaymentFlow){
            val interestedPaymentDialog = InterestedPaymentDialog(requireContext())
            val interestedPaymentModel = InterestedPaymentModel()
            interestedPaymentModel.itemName = model.courseName
            interestedPaymentModel.itemId = model.id
            interestedPaymentModel.itemType = PurchaseType.FolderCourse.key.toString()
            interestedPaymentModel.amount = model.price
            interestedPaymentModel.isStudyMaterialSelected = studyMaterialSelected.toString()
            interestedPaymentModel.isBookSelected = 0.toString()
            interestedPaymentModel.upsellItems = if (!AppUtils.isMapEmpty(upSellSelectedItems)) AppUtils.getKeys(upSellSelectedItems) else ""
            interestedPaymentModel.upsellPrice = if (!AppUtils.isMapEmpty(upSellSelectedItems)) Gson().toJson(upSellSelectedItems) else ""
            // getString returns the "-1" default when no plan id was stored.
            interestedPaymentModel.pricingPlanId = prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID","-1")!!
            interestedPaymentDialog.open(interestedPaymentModel)
        }else {
            // The course id must parse as an Int, or toInt throws.
            val orderModel = CustomOrderModel(model.id.toInt(),"0", PurchaseType.FolderCourse.key,model.price,studyMaterialSelected.toString(),0.toString(),model.courseName)
            customPaymentViewModel.setCurrentOrderModel(orderModel)
            if (AppConfig.isShowPaymentForm) {
                customPaymentViewModel.setPaymentDetailsModel(PaymentDetailsModel(model.priceKicker,model.priceWithoutGst,model.courseThumbnail))
                startActivity(Intent(appContext,PaymentFormActivity::class.java))
            }else {
                paymentsBinding = PaymentSheetBinding.inflate(layoutInflater)
                paymentDialog = BottomSheetDialog(requireContext())
                paymentDialog.setContentView(paymentsBinding.root)
                paymentDialog.setCanceledOnTouchOutside(true)
                // The EMI button appears only for prices containing "EMI - ". The amount passed on
                // has that prefix removed and is parsed as a Double, so "EMI - 2500" goes in as
                // 2500.0.
                paymentsBinding.emiButton.visibility =
                    if (model.price.contains("EMI - ",false)) View.VISIBLE else View.GONE
                // This visibility is overwritten below by the isPayButtonHidden check, so that
                // later assignment decides it.
                paymentsBinding.payButton.visibility = View.VISIBLE
                AppUtils.setPaymentDetails(
                    paymentsBinding, PaymentDetailsModel(
                        model.priceKicker, model.priceWithoutGst, model.getCourseThumbnail()
                    ), model.courseName, model.price.removePrefix("EMI - ").toDouble()
                )
                paymentsBinding.payButton.setOnClickListener(
                    ClickDispatcher(this, orderModel, 27)
                )
                paymentsBinding.extraPaymentOption.visibility =
                    if (AppUtils.isExtraPaymentOptionEnabled()) View.VISIBLE else View.GONE
                paymentsBinding.payButton.visibility =
                    if (AppUtils.isPayButtonHidden()) View.GONE else View.VISIBLE
                paymentsBinding.extraPaymentOption.setOnClickListener(ClickListener(this, 8))
                paymentsBinding.emiButton.setOnClickListener(
                    StudyMaterialClickListener(
                        this,
                        model,orderModel, 19
                    )
                )

                // With discounts enabled, the code and status fields start empty, the details
                // panel is hidden and the discount button is shown; with discounts disabled, only
                // the button is hidden.
                if (featureConfig.isDiscountEnabled()) {
                    paymentsBinding.discountCode.setText("")
                    paymentsBinding.discountStatus.setText("")
                    paymentsBinding.discountDetails.visibility = View.GONE
                    paymentsBinding.discountButton.visibility = View.VISIBLE
                } else {
                    paymentsBinding.discountButton.visibility = View.GONE
                }
                paymentsBinding.discountButton.setOnClickListener(
                    MultiActionClickListener3(this, 25)
                )
                paymentsBinding.paymentOptionButton.setOnClickListener(
                    ActionClickListener(this, orderModel, 23)
                )
                if (!paymentDialog.isShowing) {
                    paymentDialog.show()
                }
            }
        }
    }

    /**
     * Both text callbacks show the given text as a short toast.
     */
    override fun onTextSubmit(message: String) {
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun onTextChange(text: String?) {
        Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show()
    }
}
