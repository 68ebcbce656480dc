/*
 * Copies the chosen address into the billing preference keys when an address row reports a
 * selection, and also into the delivery keys when the billing screen's checkbox is ticked. The
 * handler reads and writes shared preferences through the `ActBillingDetails` instance it holds,
 * and it reads that activity's `_binding`. Because of this, the activity's binding must be
 * inflated before any callback arrives.
 */
package com.pelvaza.manaccessory.ui.activity

import android.util.Log

import com.pelvaza.manaccessory.model.AddressListData
import com.pelvaza.manaccessory.utils.SharePreference

import java.util.ArrayList

/**
 * Implementing `Function2` lets an instance be passed wherever an `(Int, String) -> Unit` callback
 * is expected.
 */
class AddressSelectHandler(
    private val addressList: ArrayList<AddressListData>,
    private val billingDetails: ActBillingDetails
) : Function2<Int, String, Unit> {

    override fun invoke(position: Int, status: String) {
        // Acts only when `isSelect` is exactly true; false or null does nothing. The position must
        // be a valid index into `addressList`.
        if(addressList[position].isSelect==true){
            // Each field is stored through `toString()`, so a null field is saved as the text
            // "null".
            SharePreference.setStringPref(billingDetails, SharePreference.billing_Company_Name,
                addressList[position].companyName.toString()
            )
            SharePreference.setStringPref(billingDetails, SharePreference.billing_Address,
                addressList[position].address.toString()
            )
            SharePreference.setStringPref(billingDetails, SharePreference.billing_Postecode,
                addressList[position].postcode.toString()
            )
            SharePreference.setStringPref(billingDetails, SharePreference.billing_Country,
                addressList[position].countryId.toString()
            )
            SharePreference.setStringPref(billingDetails, SharePreference.billing_State,
                addressList[position].stateId.toString()
            )
            SharePreference.setStringPref(billingDetails, SharePreference.billing_City,
                addressList[position].city.toString()
            )
            // Reads the company name back from preferences to confirm the write.
            Log.e("HomeAddress", SharePreference.getStringPref(billingDetails,
                SharePreference.billing_Company_Name).toString())
            // When the checkbox is ticked, the billing address is also stored as the delivery address
            if(billingDetails._binding.chbTermsCondition.isChecked){
                // The delivery copy takes address, postcode, country, state and city, but not the
                // company name.
                SharePreference.setStringPref(billingDetails, SharePreference.delivery_Address,
                    addressList[position].address.toString()
                )
                SharePreference.setStringPref(billingDetails, SharePreference.delivery_Postcode,
                    addressList[position].postcode.toString()
                )
                SharePreference.setStringPref(billingDetails, SharePreference.delivery_Country,
                    addressList[position].countryId.toString()
                )
                SharePreference.setStringPref(billingDetails, SharePreference.delivery_State,
                    addressList[position].stateId.toString()
                )
                SharePreference.setStringPref(billingDetails, SharePreference.delivery_City,
                    addressList[position].city.toString()
                )
                // Logs the billing company name, not a delivery value, after the delivery copy.
                Log.e("CheckBox", SharePreference.getStringPref(billingDetails,
                    SharePreference.billing_Company_Name).toString())
            }
        }
    }
}
