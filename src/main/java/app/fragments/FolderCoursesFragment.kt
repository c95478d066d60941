/*
 * Shows a list of folder courses and runs the purchase flow that starts from a course card.
 * onViewCreated picks one of two adapters by AppConfig.isNewUiInFolderCourses and asks
 * CourseViewModel for subscription courses, which come back through showCourseGroups or
 * onCourseRefresh. A purchase moves through checkAadharAndOpen, startCoursePurchase, an optional
 * pricing-plan sheet, purchaseCourse, optional up-sell and study-material sheets, and finally
 * showPaymentSheet. These steps share fragment state: the chosen plan id in shared preferences,
 * the up-sell picks in upSellSelectedItems and the studyMaterialSelected flag. purchaseCourse
 * resets that state before it builds any sheet.
 */
package app.fragments

import app.course.folder.CourseListAdapter
import app.course.folder.FolderCourseAdapter
import app.course.folder.PricingPlansAdapter
import adapters.UpSellAdapter
import app.course.folder.UpSellConfirmListener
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.InterestedPaymentDialog
import app.view.callback.CourseHostView
import app.view.callback.CoursePricingListener
import app.view.callback.DiscountView
import app.view.callback.TextCallback
import com.tornevo.core.activity.AadharActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.MainActivity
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
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.officers_academy.R
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import app.config.AppConfig
import app.binding.FragmentCoursesBinding
import app.binding.PaymentSheetBinding
import app.binding.StudyMaterialSheetBinding
import app.binding.UpSellSheetBinding
import app.listeners.MultiActionClickListener
import app.listeners.StudyMaterialCancelListener
import utils.AppUtils
import views.ViewFinder

/**
 * Serves as the callback target for both course adapters, the pricing-plan and up-sell adapters,
 * discount results and text prompts, so list clicks and sheet actions all land here and share the
 * fields below.
 */
class FolderCoursesFragment : BaseFragment(), CourseHostView, CourseListAdapter.CourseAdapterListener,
    FolderCourseAdapter.NewCourseAdapterListener, DiscountView, CoursePricingListener,
    PricingPlansAdapter.PricingPlanListener, UpSellAdapter.UpSellListener, TextCallback {
    companion object {
        /**
         * Always sent as "0" in the book-selected slot of both payment paths in showPaymentSheet.
         */
        const val UNSET_VALUE = 0
    }

    lateinit var binding: FragmentCoursesBinding
    lateinit var courseViewModel: CourseViewModel
    lateinit var folderCourseViewModel: FolderCourseViewModel
    /**
     * Only one of courseAdapter and newUICourseAdapter is initialised, chosen by the same
     * AppConfig flag that showCourseGroups checks. That flag must give the same answer for the
     * whole life of the fragment, or the other lateinit field is read before it is set.
     */
    lateinit var courseAdapter: CourseListAdapter
    lateinit var newUICourseAdapter: FolderCourseAdapter
    /**
     * Assigned only on the bottom-sheet path of showPaymentSheet. showDiscount writes into it, so
     * a discount result must arrive after that sheet has been built.
     */
    lateinit var paymentsBinding: PaymentSheetBinding
    lateinit var paymentDialog: BottomSheetDialog
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    lateinit var upSellBinding: UpSellSheetBinding
    /**
     * Maps an up-sell item id to its discount price string. Because it is keyed by id, ticking the
     * same item twice leaves one entry. It is recreated by purchaseCourse and read by
     * showPaymentSheet for the interested-payment fields.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>
    /**
     * Holds 1 when study material is part of the order and 0 otherwise. purchaseCourse resets it
     * to 0, a compulsory material sets it to 1, and both payment paths send it as a string.
     */
    @JvmField var studyMaterialSelected = 0

    override fun onCourseBack() {
        showEmptyState()
    }

    /**
     * Price, less any "EMI - " prefix, must parse as a Double, and both selection flags must parse as Ints.
     */
    override fun onCustomOrderSelected(orderModel: CustomOrderModel) {
        (activity as MainActivity).startOrderPayment(
            requireActivity(), orderModel.itemId, orderModel.itemType,
            orderModel.itemName, orderModel.price.removePrefix("EMI - ").toDouble(), orderModel.isStudyMaterialSelected.toInt(),
            orderModel.isBookSelected.toInt()
        )
    }

    override fun onDiscountRefresh() {
        showEmptyState()
    }

    fun onNothingToShow() {

    }

    override fun onRetryClick() {
        onError()
    }

    override fun onCourseOpen(model: CourseModel?) {
        TODO("Not yet implemented")
    }

    override fun showCourseHistory(courseModels: List<CourseModel?>?) {
        TODO("Not yet implemented")
    }

    /**
     * Fills whichever adapter the new-UI flag selected, or shows the no-data view when the list is
     * empty or missing.
     */
    override fun showCourseGroups(courseModels: List<CourseModel>) {
        showEmptyState()
        if (!AppUtils.isEmptyList(courseModels)) {
            if (AppConfig.isNewUiInFolderCourses()) {
                newUICourseAdapter.updateItems(courseModels)
            } else {
                courseAdapter.updateItems(courseModels)
            }
        } else {
            onCourseRefresh()
        }
    }

    override fun onCourseRefresh() {
        showEmptyState()
        // Hides the course list and shows the no-data layout with a fixed "No Data" text.
        // showCourseGroups also lands here for empty results.
        binding.courses.visibility = View.GONE
        (binding.noDataLayout.e_3 as TextView).text = "No Data"
        binding.noDataLayout.f().visibility = View.VISIBLE
    }

    override fun openCourseTabs(model: CourseModel) {
        // Each open method stores the course in folderCourseViewModel.selectedCourse before it
        // starts the next activity.
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun openCourseDetail(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        // The same flag that chose the adapter in onViewCreated decides between the explore screen
        // and the detail screen.
        if (AppConfig.isNewUiInFolderCourses()) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    override fun openCourseContents(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /* method use for supporting multiple pricing plans */
    override fun onPricingPlanSelected(courseModel: CourseModel, model: CoursePricingPlansModel) {
        // The plan sheet is closed first, so it does not stay open behind the up-sell,
        // study-material or payment sheet that purchaseCourse may open next.
        if (pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        // The whole plan is kept as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL. purchaseCourse
        // separately stores only its id.
        sharedPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model)).apply()
        purchaseCourse(courseModel, model.id)
    }

    fun startCoursePurchase(model: CourseModel) {
        // Runs after the aadhar check. It records a purchase notification, rejects a negative
        // price on an unpaid course, and then either lists pricing plans or calls purchaseCourse
        // with plan id "-1".
        AppUtils.savePurchaseNotification(
            activity, PurchaseNotificationModel(
                model.courseName, model.id, model.courseThumbnail, model.price, model.mrp,
                model.test_series_id, PurchaseType.FolderCourse
            )
        )

        //checking whether the course price is valid or not
        if (model.price.toInt() < 0 && "0" == model.isPaid.toString()) {
            // Reached only when the price parses to a negative Int and isPaid reads "0", for
            // example price "-10" with isPaid 0. The price must parse as an Int for this check to
            // run.
            Toast.makeText(activity, AppUtils.getStringById(R.string.price_invalid), Toast.LENGTH_SHORT).show()
        } else {
            // A non-empty plan list opens a sheet instead of buying straight away. The chosen plan
            // returns through onPricingPlanSelected, which closes this dialog through the
            // pricingPlansDialog field.
            if (!AppUtils.isEmptyList(model.pricingPlans)) {
                val pricingPlansAdapter = PricingPlansAdapter(model, this)
                pricingPlansDialog = BottomSheetDialog(
                    appContext, R.style.SheetDialog
                )
                val listPricingPlansDialogViewBinding = androidx.fragment.app.d0_2.m(layoutInflater)
                pricingPlansDialog.setContentView(listPricingPlansDialogViewBinding.k())
                (listPricingPlansDialogViewBinding.d as RecyclerView).layoutManager = LinearLayoutManager(activity)
                (listPricingPlansDialogViewBinding.d as RecyclerView).adapter = pricingPlansAdapter
                if (!pricingPlansDialog.isShowing) {
                    pricingPlansDialog.show()
                }
            } else {
                // "-1" marks that no plan was chosen. showPaymentSheet also falls back to "-1"
                // when no id is stored.
                purchaseCourse(model, "-1")
            }
        }
    }

    /* method use for supporting multiple pricing plans */
    fun purchaseCourse(model: CourseModel, pricingPlanId: String?) {
        // Stored before any sheet opens, because showPaymentSheet reads the id back from shared
        // preferences instead of taking it as a parameter. A null id removes the key, so the later
        // read falls back to "-1".
        sharedPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).apply()
        // Selections from any earlier purchase are dropped, so totals and order fields start from
        // the course alone.
        upSellSelectedItems = ArrayMap<String, String>()
        studyMaterialSelected = 0
        AppUtils.savePurchaseNotification(
            appContext, PurchaseNotificationModel(
                model.courseName, model.id, model.courseThumbnail, model.price, model.mrp,
                model.test_series_id, PurchaseType.FolderCourse
            )
        )
        // There are three routes. Courses with up-sell items show the up-sell sheet first.
        // Otherwise courses with study material show the study-material choice. All others go
        // straight to payment. The up-sell buy button then runs the same study-material check.
        if (!AppUtils.isEmptyList(model.upSellModelList)) {
            upSellBinding = UpSellSheetBinding.inflate(layoutInflater)
            val selectedMap = ArrayMap<String, String>()
            val upSellAdapter = UpSellAdapter(this, model, selectedMap)
            upSellDialog = BottomSheetDialog(appContext, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellSelectedItems = ArrayMap<String, String>()
            (upSellBinding.itemsList as RecyclerView).layoutManager = LinearLayoutManager(appContext)
            (upSellBinding.itemsList as RecyclerView).adapter = upSellAdapter
            // The total starts at the bare course price, and onUpSellToggled rewrites it as items
            // are ticked or unticked.
            upSellAdapter.differ.submitList(model.upSellModelList)
            (upSellBinding.totalPrice as TextView).text =
                StringBuilder("Total Price : ₹ ").append(model.price).toString()
            (upSellBinding.buyButton as Button).setOnClickListener { _: View? ->
                upSellDialog.dismiss()
                if (AppUtils.hasStudyMaterial(model)) {
                    // Compulsory material is added without asking: the flag becomes 1 and the
                    // payment sheet opens directly.
                    if (model.studyMaterialCompulsory != null && model.studyMaterialCompulsory == "1") {
                        studyMaterialSelected = 1
                        showPaymentSheet(model)
                    } else {
                        val studyMaterialBinding = StudyMaterialSheetBinding.inflate(
                            layoutInflater
                        )
                        val studyMaterialDialog = BottomSheetDialog(
                            requireContext(), R.style.SheetDialog
                        )
                        androidx.activity.e.y(studyMaterialBinding, studyMaterialDialog, true)
                        studyMaterialBinding.titleText.text = model.studyMaterial.title
                        studyMaterialBinding.priceText.text = model.studyMaterial.price
                        // The original price is struck through so it reads against the discount
                        // price shown beside it.
                        studyMaterialBinding.priceText.paintFlags =
                            studyMaterialBinding.priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        studyMaterialBinding.discountPriceText.text = model.studyMaterial.discountPrice
                        Glide.with(this).load(
                            model.studyMaterial.image
                        ).placeholder(
                            ResourcesCompat.getDrawable(
                                resources, R.drawable.sample_image_placeholder, requireActivity().theme
                            )
                        ).error(
                            ResourcesCompat.getDrawable(
                                resources, R.drawable.sample_image_placeholder, requireActivity().theme
                            )
                        ).into(studyMaterialBinding.image as ImageView)
                        (studyMaterialBinding.skipButton as Button).setOnClickListener(
                            StudyMaterialCancelListener(studyMaterialDialog, this, model, 24)
                        )
                        (studyMaterialBinding.addButton as Button).setOnClickListener(
                            MultiActionClickListener(studyMaterialDialog, this, model, 22)
                        )
                        if (!studyMaterialDialog.isShowing) {
                            studyMaterialDialog.show()
                        }
                    }
                } else {
                    showPaymentSheet(model)
                }
            }
            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }
        } else if (AppUtils.hasStudyMaterial(model)) {
            // Same study-material branch as in the up-sell buy handler, used here when the course
            // has no up-sell items.
            if (model.studyMaterialCompulsory != null && model.studyMaterialCompulsory == "1") {
                studyMaterialSelected = 1
                showPaymentSheet(model)
            } else {
                val studyMaterialBinding = StudyMaterialSheetBinding.inflate(
                    layoutInflater
                )
                val studyMaterialDialog = BottomSheetDialog(
                    requireContext(), R.style.SheetDialog
                )
                androidx.activity.e.y(studyMaterialBinding, studyMaterialDialog, true)
                studyMaterialBinding.titleText.text = model.studyMaterial.title
                studyMaterialBinding.priceText.text = model.studyMaterial.price
                studyMaterialBinding.priceText.paintFlags =
                    studyMaterialBinding.priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                studyMaterialBinding.discountPriceText.text = model.studyMaterial.discountPrice
                Glide.with(this).load(
                    model.studyMaterial.image
                ).placeholder(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.sample_image_placeholder, requireActivity().theme
                    )
                ).error(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.sample_image_placeholder, requireActivity().theme
                    )
                ).into(studyMaterialBinding.image as ImageView)
                (studyMaterialBinding.skipButton as Button).setOnClickListener(
                    StudyMaterialCancelListener(studyMaterialDialog, this, model, 24)
                )
                (studyMaterialBinding.addButton as Button).setOnClickListener(
                    MultiActionClickListener(studyMaterialDialog, this, model, 22)
                )
                if (!studyMaterialDialog.isShowing) {
                    studyMaterialDialog.show()
                }
            }
        } else {
            // With neither up-sell items nor study material, studyMaterialSelected stays 0 and the
            // up-sell map stays empty.
            showPaymentSheet(model)
        }
    }

    override fun showDiscount(discountModel: DiscountModel) {
        showEmptyState()
        // Writes the discount result into the payment sheet most recently built by
        // showPaymentSheet.
        applyDiscount(paymentsBinding, discountModel)
    }

    override fun onUpSellToggled(model: CourseUpSellModel, isSelected: Boolean, courseModel: CourseModel) {
        // Recomputes the total from the course price plus every selected item on each toggle
        // instead of applying a delta, so repeated toggles cannot drift. For example, course price
        // "500" with items "100" and "50" ticked gives 650, and unticking the "50" item gives 600.
        // The course price and all item prices must parse as Ints.
        if (isSelected) {
            upSellSelectedItems[model.id] = model.discountPrice
            var price = courseModel.price.toInt()
            for (itemPrice in upSellSelectedItems.values.toList()) {
                price += itemPrice.toInt()
            }
            (upSellBinding.totalPrice as TextView).text = "Total Price : ₹ " + price
        } else {
            upSellSelectedItems.remove(model.id)
            var price = courseModel.price.toInt()
            for (itemPrice in upSellSelectedItems.values.toList()) {
                price += itemPrice.toInt()
            }
            (upSellBinding.totalPrice as TextView).text = "Total Price : ₹ " + price
        }
    }

    override fun checkAadharAndOpen(model: CourseModel) {
        // The purchase is gated only when isAadharMandatory equals "1". Any other value, or an
        // empty one, buys straight away. When gated, the user details stored as JSON under
        // USER_DETAILS decide whether to buy, open AadharActivity, or only show a message.
        when {
            !AppUtils.isEmptyString(model.isAadharMandatory) && model.isAadharMandatory == "1" -> {
                Gson().fromJson(
                    sharedPrefs.getString(
                        "USER_DETAILS", ""
                    ), GeneralModel::class.java
                ).apply {
                    when {
                        this != null -> {
                            when {
                                // An aadhar image with status 1 counts as verified, so the
                                // purchase starts.
                                !AppUtils.isEmptyString(this.aadharImage) && this.aadharStatus?.toInt() == 1 -> {
                                    startCoursePurchase(model)
                                }

                                // With no image yet, the user is sent to AadharActivity and the
                                // purchase does not start.
                                AppUtils.isEmptyString(this.aadharImage) -> {
                                    Toast.makeText(
                                        activity, "Aadhaar Verification is mandatory to view the course",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    val intent = Intent(activity, AadharActivity::class.java)
                                    requireActivity().startActivity(intent)
                                }

                                // An image with status 0 only shows a message. An image with any
                                // other status matches no branch, so nothing happens.
                                !AppUtils.isEmptyString(this.aadharImage) && this.aadharStatus?.toInt() == 0 -> {
                                    Toast.makeText(
                                        activity, "Aadhaar Verification is in progress",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }

                        else -> {
                            // Reached when the stored user details parse to null.
                            Toast.makeText(activity, "Aadhaar Verification is incomplete", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            else -> {
                startCoursePurchase(model)
            }
        }
    }

    fun showPaymentSheet(model: CourseModel) {
        // Builds the order from the course and the shared selection state, then takes one of three
        // paths: the interested-payment dialog, the payment form activity, or a bottom sheet with
        // pay, EMI, other-payment and discount controls.
        if (AppConfig.isInterestedPaymentFlow()) {
            val interestedPaymentModel = InterestedPaymentModel()
            interestedPaymentModel.itemName = model.courseName
            interestedPaymentModel.itemId = model.id
            interestedPaymentModel.itemType = PurchaseType.FolderCourse.key.toString()
            interestedPaymentModel.amount = model.price
            interestedPaymentModel.isStudyMaterialSelected = studyMaterialSelected.toString()
            interestedPaymentModel.isBookSelected = UNSET_VALUE.toString()
            // Up-sell ids are sent as the joined keys, and their prices as the map serialised to
            // JSON, for example {"7":"100"}. Both are empty strings when nothing was picked.
            interestedPaymentModel.upsellItems = if (!AppUtils.isEmptyMap(upSellSelectedItems)) AppUtils.joinKeys(
                upSellSelectedItems
            ) else ""
            interestedPaymentModel.upsellPrice =
                if (!AppUtils.isEmptyMap(upSellSelectedItems)) Gson().toJson(upSellSelectedItems) else ""
            // Reads back the plan id stored by purchaseCourse, defaulting to "-1".
            interestedPaymentModel.pricingPlanId = sharedPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")!!
            val interestedPaymentDialog = InterestedPaymentDialog(requireContext())
            interestedPaymentDialog.show(interestedPaymentModel)
        } else {
            // The custom order carries the course id as an Int, so model.id must be numeric. The
            // study-material and book flags travel as "1" or "0" strings.
            val orderModel =
                CustomOrderModel(
                    model.id.toInt(), "0", PurchaseType.FolderCourse.key, model.price, studyMaterialSelected.toString(),
                    UNSET_VALUE.toString(), model.courseName
                )
            // Set before the form-or-sheet branch, so both paths leave the same current order on
            // customPaymentViewModel.
            customPaymentViewModel.currentOrderModel = orderModel
            if (AppConfig.isShowPaymentForm()){
                customPaymentViewModel.paymentDetailsModel = PaymentDetailsModel(
                    model.priceKicker, model.priceWithoutGst, model.courseThumbnail)
                startActivity(Intent(appContext, PaymentFormActivity::class.java))
            } else {
                paymentsBinding = PaymentSheetBinding.inflate(layoutInflater)
                paymentDialog = BottomSheetDialog(requireContext())
                paymentDialog.setContentView(paymentsBinding.root)
                paymentDialog.setCanceledOnTouchOutside(true)
                // The EMI button shows only for prices containing "EMI - ". The amount passed on
                // strips that prefix, so "EMI - 2999" becomes 2999.0.
                paymentsBinding.emiButton.visibility =
                    if (model.price.contains("EMI - ", false)) View.VISIBLE else View.GONE
                paymentsBinding.payButton.visibility = View.VISIBLE
                val paymentDetailsModel = PaymentDetailsModel(
                    model.priceKicker,
                    model.priceWithoutGst, model.courseThumbnail
                )
                AppUtils.bindPaymentDetails(paymentsBinding, paymentDetailsModel, model.courseName, model.price.removePrefix("EMI - ").toDouble())
                paymentsBinding.payButton.setOnClickListener(UpSellConfirmListener(this@FolderCoursesFragment, orderModel, 28))
                paymentsBinding.otherPaymentButton.visibility =
                    if (AppUtils.isPaymentAlertEnabled()) View.VISIBLE else View.GONE
                // This second assignment decides payButton's final state: it is hidden whenever
                // isDiscountHidden is true, overriding the VISIBLE set above.
                paymentsBinding.payButton.visibility = if (AppUtils.isDiscountHidden()) View.GONE else View.VISIBLE
                paymentsBinding.otherPaymentButton.setOnClickListener(ToggleClickListener(this, 4))
                paymentsBinding.emiButton.setOnClickListener(MultiActionClickListener(this, model, orderModel, 23))
                // When discounts are enabled, the code field and message are cleared so a newly
                // built sheet shows no earlier discount.
                if (configuration.isDiscountEnabled()) {
                    paymentsBinding.discountCode.setText("")
                    paymentsBinding.discountMessage.text = ""
                    paymentsBinding.discountAppliedLayout.visibility = View.GONE
                    paymentsBinding.discountLayout.visibility = View.VISIBLE
                } else {
                    paymentsBinding.discountLayout.visibility = View.GONE
                }
                paymentsBinding.discountLayout.setOnClickListener(MultiClickListener(this, 2))
                paymentsBinding.confirmButton.setOnClickListener(OrderClickListener(this, orderModel, 2))
                if (!paymentDialog.isShowing) {
                    paymentDialog.show()
                }
            }
        }
    }

    override fun onTextChange(message: String) {
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun onTextSubmit(message: String) {
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and without attaching, since the fragment manager attaches the
        // view that onCreateView returns.
        val rootView = layoutInflater.inflate(R.layout.fragment_subscription_folder_courses_layout, null, false)
        var missingId = R.id.courses
        val id = ViewFinder.find(rootView, R.id.courses) as RecyclerView?
        if (id != null) {
            missingId = R.id.no_data_layout
            val id1 = ViewFinder.find<View>(rootView, R.id.no_data_layout)
            if (id1 != null) {
                val noDataBinding = androidx.navigation.i_2.b(id1)
                val layout = rootView as LinearLayout
                binding = FragmentCoursesBinding(layout, id, noDataBinding, 1)
                return layout
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to this fragment through ViewModelProvider(this).
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        // The adapter must exist before the fetch below, because the results are pushed into
        // whichever adapter this flag created.
        if (AppConfig.isNewUiInFolderCourses()) {
            newUICourseAdapter = FolderCourseAdapter(requireActivity(), this, false, this)
            binding.courses.layoutManager = LinearLayoutManager(requireContext())
            binding.courses.adapter = newUICourseAdapter
        } else {
            courseAdapter = CourseListAdapter(this, true)
            binding.courses.layoutManager = LinearLayoutManager(requireContext())
            binding.courses.adapter = courseAdapter
        }
        onError()
        // Passes this fragment as the callback, so the list is filled later through its overrides
        // rather than by a return value.
        courseViewModel.fetchSubscriptionCourses(
            this@FolderCoursesFragment, true
        )
    }
}
