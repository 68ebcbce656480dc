/*
 * Wraps one private SharedPreferences file, named by PREF_NAME, that holds login, user, cart,
 * coupon, address and payment values under the key names in the companion. The companion's typed
 * get and set helpers open the file from the context passed on each call, so they work without an
 * instance. Constructing an instance stores the context, the preferences and one editor in
 * companion fields, which mLogout then needs.
 */
package com.pelvaza.manaccessory.utils

import android.content.Context
import android.content.SharedPreferences

class SharePreference(context: Context) {
    companion object {
        const val BaseUrl = "BaseUrl"
        const val ImageUrl = "ImageUrl"
        const val PaymentUrl = "PaymentUrl"
        const val isLogin = "isLogin"
        const val userId = "userid"
        /**
         * MODE_PRIVATE keeps the file readable only by the calling app.
         */
        val PRIVATE_MODE = Context.MODE_PRIVATE
        val PREF_NAME = "MensFashion"
        val token = "token"
        val tokenType = "tokenType"
        val userMobile = "usermobile"
        val userEmail = "useremail"
        val userName = "userName"
        val userFirstName = "userFirstName"
        val userLastName = "userLastName"
        val userProfile = "userprofile"
        val currency = "currency"
        val currency_name = "currency_name"
        val cartCount = "cartCount"
        val coupon_Id = "coupon_id"
        val coupon_Name = "coupon_name"
        val coupon_Code = "coupon_code"
        val coupon_Discount_Type = "coupon_discount_type"
        val coupon_Discount_Number = "coupon_discount_number"
        val coupon_Discount_Amount = "coupon_discount_amount"
        val coupon_Final_Amount = "coupon_final_amount"
        val billing_Company_Name = "billing_company_name"
        val billing_Address = "billing_address"
        val billing_Postecode = "billing_postecode"
        val billing_Country = "billing_country"
        val billing_State = "billing_state"
        val billing_City = "billing_city"
        val delivery_Address = "delivery_address"
        val delivery_Postcode = "delivery_postcode"
        val delivery_Country = "delivery_country"
        val delivery_State = "delivery_state"
        val delivery_City = "delivery_city"
        val payment_Type = "payment_type"
        val payment_Comment = "payment_comment"
        val delivery_Id = "delivery_id"
        val delivery_Comment = "delivery_comment"
        val finalPrice = "FinalPrice"
        val guestCartList = "GuestCartList"
        val billingDetails = "BillingDetails"
        val taxInfo = "TaxInfo"
        val guestCartSubTotal = "GuestCartSubTotal"
        val guestCartTotal = "GuestCartTotal"
        val GuestTotal = "GuestTotal"
        val paymentImage = "PaymentImage"
        val deliveryImage = "DeliveryImage"
        val DeliveryAddress = "DeliveryAddress"
        val guestCouponData = "CouponData"
        val insta = "insta"
        val youtube = "youtube"
        val messanger = "messanger"
        val twitter = "twitter"
        val returnPolicy = "returnPolicy"
        val terms = "terms"
        val contact_Us = "contact_us"
        val mainid = "mainid"
        val subid = "subid"
        val clickMenu = "clickMenu"
        val stripeSecretKey="stripeSecretKey"
        val stripeKey="stripeKey"

        /**
         * These fields are shared by all instances, and each construction overwrites them; reading
         * them before any instance exists throws UninitializedPropertyAccessException.
         */
        lateinit var sharedPreferences: SharedPreferences
        lateinit var editor: SharedPreferences.Editor
        lateinit var mContext: Context

        /**
         * Each helper looks up the preferences from the given context rather than from the stored
         * companion fields.
         */
        fun getIntPref(context: Context, key: String): Int {
            val pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
            // A missing key returns -1, so a stored -1 cannot be told apart from no value.
            return pref.getInt(key, -1)
        }

        fun setIntPref(context: Context, key: String, value: Int) {
            val pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
            // apply updates memory at once and writes to disk in the background, without reporting
            // failure.
            pref.edit().putInt(key, value).apply()

        }

        fun getStringPref(context: Context, key: String): String? {
            val pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
            // A missing key returns an empty string rather than null.
            return pref.getString(key, "")
        }

        fun setStringPref(context: Context, key: String, value: String) {
            val pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
            pref.edit().putString(key, value).apply()

        }

        fun getBooleanPref(context: Context, key: String): Boolean {
            val pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
            // A missing key reads as false.
            return pref.getBoolean(key, false)
        }

        fun setBooleanPref(context: Context, key: String, value: Boolean) {
            val pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
            pref.edit().putBoolean(key, value).apply()

        }
    }

    /**
     * Runs on every construction, repointing the companion fields at this context.
     */
    init {
        mContext = context
        sharedPreferences = mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        editor = sharedPreferences.edit()

    }

    open fun mLogout() {
        // clear marks every key in the file for removal, including the URL and cart entries, not
        // only user data.
        editor.clear()
        // commit writes synchronously on the calling thread before returning.
        editor.commit()
    }
}
