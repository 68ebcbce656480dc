/*
 * Shows the order confirmation screen after checkout. initView inflates the binding, fills the
 * order number, heading and description from the intent extras, and lets the user copy the order
 * number through a dialog. It then blanks stored checkout preferences, picking the guest cart keys
 * or the signed-in coupon, billing and delivery keys by login state. The home button and the back
 * key both open MainActivity.
 */
package com.pelvaza.manaccessory.ui.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.view.View

import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActOrderSuccessfullyBinding
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils

class ActOrderSuccessfully : BaseActivity() {

    /**
     * Filled from the "orderTitle" extra in init. A missing extra becomes the text "null" through
     * toString.
     */
    var title = ""
    var desc = ""

    /**
     * Assigned only in initView, so setLayout throws UninitializedPropertyAccessException if it
     * runs before initView.
     */
    private lateinit var _binding: ActOrderSuccessfullyBinding
    override fun setLayout(): View? {
        return _binding.root
    }

    override fun initView() {
        _binding = ActOrderSuccessfullyBinding.inflate(layoutInflater)
        init()

        // Guest checkout data, such as cart, images, coupon, tax and billing, is kept in
        // preferences and cleared here once the order is placed. Each key is set to an empty
        // string, not removed.
        if (!Utils.isLogin(this)) {
            SharePreference.setStringPref(this, SharePreference.guestCartTotal, "")
            SharePreference.setStringPref(this, SharePreference.guestCartList, "")

            SharePreference.setStringPref(this, SharePreference.guestCartSubTotal, "")

            SharePreference.setStringPref(this, SharePreference.paymentImage, "")
            SharePreference.setStringPref(this, SharePreference.deliveryImage, "")

            SharePreference.setStringPref(this, SharePreference.guestCouponData, "")


            SharePreference.setStringPref(this, SharePreference.taxInfo, "")

            SharePreference.setStringPref(this, SharePreference.billingDetails, "")

            SharePreference.setStringPref(this, SharePreference.payment_Type, "")
            SharePreference.setStringPref(this, SharePreference.payment_Comment, "")
            SharePreference.setStringPref(this, SharePreference.delivery_Id, "")
            SharePreference.setStringPref(this, SharePreference.delivery_Comment, "")
            SharePreference.setStringPref(this, SharePreference.cartCount,"")
        }else{
            SharePreference.setStringPref(this, SharePreference.coupon_Id, "")
            SharePreference.setStringPref(this, SharePreference.coupon_Name, "")
            SharePreference.setStringPref(this, SharePreference.coupon_Code, "")
            SharePreference.setStringPref(this, SharePreference.coupon_Discount_Type, "")
            SharePreference.setStringPref(this, SharePreference.coupon_Discount_Number, "")
            SharePreference.setStringPref(this, SharePreference.coupon_Discount_Amount, "")
            SharePreference.setStringPref(this, SharePreference.coupon_Final_Amount, "")
            SharePreference.setStringPref(this, SharePreference.billing_Company_Name, "")
            SharePreference.setStringPref(this, SharePreference.billing_Address, "")
            SharePreference.setStringPref(this, SharePreference.billing_Postecode, "")
            SharePreference.setStringPref(this, SharePreference.billing_Country, "")
            SharePreference.setStringPref(this, SharePreference.billing_State, "")
            SharePreference.setStringPref(this, SharePreference.billing_City, "")
            SharePreference.setStringPref(this, SharePreference.delivery_Address, "")
            SharePreference.setStringPref(this, SharePreference.delivery_Postcode, "")
            SharePreference.setStringPref(this, SharePreference.delivery_Country, "")
            SharePreference.setStringPref(this, SharePreference.delivery_State, "")
            SharePreference.setStringPref(this, SharePreference.delivery_City, "")
            SharePreference.setStringPref(this, SharePreference.payment_Type, "")
            SharePreference.setStringPref(this, SharePreference.payment_Comment, "")
            SharePreference.setStringPref(this, SharePreference.delivery_Id, "")
            SharePreference.setStringPref(this, SharePreference.delivery_Comment, "")
            SharePreference.setStringPref(this, SharePreference.cartCount,"")
        }

    }


    private fun init() {
        _binding.btnBackToHome.setOnClickListener {
            openActivity(MainActivity::class.java)
        }
        // getStringExtra returns null for an absent key, and toString turns that into "null". The
        // split below then finds no "#".
        title = intent.getStringExtra("orderTitle").toString()
        desc = intent.getStringExtra("desc").toString()

        // the order title holds the text and the order number separated by "#"
        val ordernumber = title.split("#")
        // For "Order placed #123", the split gives ["Order placed ", "123"], so this shows "#123"
        // and the heading shows "Order placed ". A title without "#" gives a single element, and
        // index 1 throws. Text after a second "#" is dropped.
        _binding.tvOrderNumber.text ="#${ordernumber[1]}"
        _binding.tvyouorder.text ="${ordernumber[0]}"
        _binding.tvyouordersuccess.text ="${desc}"

        // Passes the displayed text, so the copied value keeps its leading "#".
        _binding.tvOrderNumber.setOnClickListener {
            dlgCopyOrderNumber(
                _binding.tvOrderNumber.text.toString()
            )
        }
    }


    @SuppressLint("UseRequireInsteadOfGet")
    private fun dlgCopyOrderNumber(number: String) {
        // The positive button is the only one set, and setCancelable(false) blocks back and
        // outside taps. So the dialog closes only through that button, and the button also copies.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.order_number_copied)
        builder.setPositiveButton(
            R.string.yes
        ) { _: DialogInterface?, _: Int ->

            val clipboard: ClipboardManager =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // "PhoneNumber" is only the clip's description label. The clip's content is the number
            // argument.
            val clip = ClipData.newPlainText("PhoneNumber", number)
            clipboard.setPrimaryClip(clip)
        }


        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the inherited back handling, so leaving this screen with back also opens
        // MainActivity, matching the home button.
        openActivity(MainActivity::class.java)
    }
}
