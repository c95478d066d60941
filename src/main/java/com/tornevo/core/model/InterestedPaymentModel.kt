/*
 * Holds the details of a purchase request as one flat record that Gson maps to and from JSON, with
 * each property tied to a snake_case key by its @SerializedName annotation.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable String defaulting to empty, so flags such as is_book_selected,
 * amounts, quantities and installment numbers travel as text and callers must parse them. Because
 * all parameters have defaults, Kotlin emits a no-argument constructor that Gson can use, so keys
 * absent from the JSON stay at the empty string rather than null. As a data class, copy() lets a
 * caller change a few fields while keeping the rest.
 */
data class InterestedPaymentModel (
    @SerializedName("user_id")
    var userId: String = "",
    @SerializedName("item_id")
    var itemId: String = "",
    @SerializedName("item_name")
    var itemName: String = "",
    @SerializedName("item_type")
    var itemType: String = "",
    @SerializedName("submitted_phoneno")
    var submittedPhoneNo: String = "",
    @SerializedName("amount")
    var amount: String = "",
    @SerializedName("rzp_key")
    var rzpKey: String = "",
    @SerializedName("base_url")
    var baseUrl: String = "",
    @SerializedName("coupon_code")
    var couponCode: String = "",
    @SerializedName("refer_credits")
    var referCredits: String = "",
    @SerializedName("is_studymaterial_selected")
    var isStudyMaterialSelected: String = "",
    @SerializedName("is_book_selected")
    var isBookSelected: String = "",
    @SerializedName("upsell_items")
    var upsellItems: String = "",
    @SerializedName("upsell_price")
    var upsellPrice: String = "",
    @SerializedName("installment_no")
    var installmentNo: String = "",
    @SerializedName("pricing_plan_id")
    var pricingPlanId: String = "",
    @SerializedName("bharatstudy_teacher_id")
    var bharatStudyTeacherId: String = "",
    @SerializedName("is_address_present")
    var isAddressPresent: String = "",
    @SerializedName("address")
    var address: String = "",
    @SerializedName("city")
    var city: String = "",
    @SerializedName("pincode")
    var pincode: String = "",
    @SerializedName("state")
    var state: String = "",
    @SerializedName("landmark")
    var landmark: String = "",
    @SerializedName("quantity")
    var quantity: String = "",
    @SerializedName("phone_number_2")
    var phoneNumber2: String = "",
    @SerializedName("post_office")
    var postOffice: String = "",
    @SerializedName("care_of")
    var careOf: String = ""
)
