package com.pelvaza.manaccessory.utils

import android.content.Context
import android.content.SharedPreferences

class SharePreference(mContext1: Context) {
    companion object {
        const val BaseUrl = "BaseUrl"
        const val ImageUrl = "ImageUrl"
        const val PaymentUrl = "PaymentUrl"
        const val isLogin = "isLogin"
        const val userId = "userid"
        val PRIVATE_MODE = 0
        /**
         * Every helper and the constructor open this one file, so all keys here share one
         * namespace.
         */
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
        val Coupon_Id = "coupon_id"
        val Coupon_Name = "coupon_name"
        val Coupon_Code = "coupon_code"
        val Coupon_Discount_Type = "coupon_discount_type"
        val Coupon_Discount_Number = "coupon_discount_number"
        val Coupon_Discount_Amount = "coupon_discount_amount"
        val Coupon_Final_Amount = "coupon_final_amount"
        val Billing_Company_Name = "billing_company_name"
        val Billing_Address = "billing_address"
        val Billing_Postecode = "billing_postecode"
        val Billing_Country = "billing_country"
        val Billing_State = "billing_state"
        val Billing_City = "billing_city"
        val Delivery_Address = "delivery_address"
        val Delivery_Postcode = "delivery_postcode"
        val Delivery_Country = "delivery_country"
        val Delivery_State = "delivery_state"
        val Delivery_City = "delivery_city"
        val Payment_Type = "payment_type"
        val Payment_Comment = "payment_comment"
        val Delivery_Id = "delivery_id"
        val Delivery_Comment = "delivery_comment"
        val FinalPrice = "FinalPrice"
        val GuestCartList = "GuestCartList"
        val BillingDetails = "BillingDetails"
        val TaxInfo = "TaxInfo"
        val GuestCartSubTotal = "GuestCartSubTotal"
        val GuestCartTotal = "GuestCartTotal"
        val GuestTotal = "GuestTotal"
        val PaymentImage = "PaymentImage"
        val DeliveryImage = "DeliveryImage"
        val DeliveryAddress = "DeliveryAddress"
        val GuestCouponData = "CouponData"
        val insta = "insta"
        val youtube = "youtube"
        val messanger = "messanger"
        val twitter = "twitter"
        val returnPolicy = "returnPolicy"
        val Terms = "terms"
        val Contact_Us = "contact_us"
        val mainid = "mainid"
        val subid = "subid"
        val clickMenu = "clickMenu"
        val stripeSecretKey="stripeSecretKey"
        val stripeKey="stripeKey"

        /**
         * These are set only by the constructor; calling mLogout before any instance exists throws
         * because they are uninitialized.
         */
        lateinit var sharedPreferences: SharedPreferences
        lateinit var editor: SharedPreferences.Editor
        lateinit var mContext: Context

        /**
         * A missing key reads as -1, so callers cannot tell it apart from a stored -1.
         */
        fun getIntPref(context: Context, key: String): Int {
            val pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
            return pref.getInt(key, -1)
        }

        fun setIntPref(context: Context, key: String, value: Int) {
            val pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
            pref.edit().putInt(key, value).apply()

        }

        /**
         * Returns an empty string, not null, for a missing key.
         */
        fun getStringPref(context: Context, key: String): String? {
            val pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
            return pref.getString(key, "")
        }

        /**
         * apply writes to disk in the background; a read right after already sees the new value in
         * memory.
         */
        fun setStringPref(context: Context, key: String, value: String) {
            val pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
            pref.edit().putString(key, value).apply()

        }

        /**
         * A missing key reads as false, so a user who never logged in reads as logged out.
         */
        fun getBooleanPref(context: Context, key: String): Boolean {
            val pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
            return pref.getBoolean(key, false)
        }

        fun setBooleanPref(context: Context, key: String, value: Boolean) {
            val pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
            pref.edit().putBoolean(key, value).apply()

        }
    }

    /**
     * Each new instance replaces the shared companion context, preferences and editor, so mLogout
     * acts on whichever context was constructed last.
     */
    init {
        mContext = mContext1
        sharedPreferences = mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        editor = sharedPreferences.edit()

    }

    /**
     * Clears every key in the shared file, login state and guest cart included, and commits
     * synchronously so the cleared state is on disk before returning.
     */
    open fun mLogout() {
        editor.clear()
        editor.commit()
    }
}
