/*
 * Renders billing addresses as a single-choice list and keeps the chosen one in shared
 * preferences. The firsttime flag steers bind: while it is 0, the first entry is forced selected,
 * and after any tap it is 1. Each bind styles its row as selected or not from isSelect. A selected
 * row also copies its company name, address, postcode, country, state and city into the billing
 * keys, and the same address fields into the delivery keys. A tap clears every isSelect, selects
 * the tapped entry, redraws the whole list through notifyDataSetChanged and reports the position
 * with Constants.itemClick.
 */
package com.pelvaza.manaccessory.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.databinding.CellBillingaddressBinding
import com.pelvaza.manaccessory.model.AddressListData
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.SharePreference

class BillingAddressAdapter(
    private val context: Activity,
    private val addressList: ArrayList<AddressListData>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<BillingAddressAdapter.AddressViewHolder>() {

    /**
     * Starts at 0 and is set to 1 by the first row tap. Nothing in this class sets it back, so the
     * default selection of the first entry holds only until the user picks an address.
     */
    var firsttime = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding =
            CellBillingaddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val data = addressList[position]
        holder.bind(data, context, position, itemClick)
    }

    override fun getItemCount(): Int = addressList.size

    inner class AddressViewHolder(private val binding: CellBillingaddressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: AddressListData,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit,
        ) {
            // Before the first tap, every bind marks entry 0 as selected, whatever position is
            // being bound. So when row 0 is bound, it takes the selected style and writes its
            // fields to preferences. With an empty list, bind is never called.
            if (firsttime == 0) {
                for (x in addressList.indices) {
                    addressList[0].isSelect = true
                    binding.clGetAddress.background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.border_offwhite_10,
                        null
                    )
                }
            } else {
                binding.clGetAddress.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.border_offwhite_10,
                    null
                )
            }

            // Any row bound with isSelect true overwrites the same preference keys, so the stored
            // values come from the selected row bound most recently. Unselected rows never write.
            // A null field is stored as the text null by toString.
            if (data.isSelect == true) {
                SharePreference.setStringPref(
                    context,
                    SharePreference.billing_Company_Name,
                    data.companyName.toString()
                )
                SharePreference.setStringPref(
                    context,
                    SharePreference.billing_Address,
                    data.address.toString()
                )
                SharePreference.setStringPref(
                    context,
                    SharePreference.billing_Postecode,
                    data.postcode.toString()
                )
                SharePreference.setStringPref(
                    context,
                    SharePreference.billing_Country,
                    data.countryId.toString()
                )
                SharePreference.setStringPref(
                    context,
                    SharePreference.billing_State,
                    data.stateId.toString()
                )
                SharePreference.setStringPref(
                    context,
                    SharePreference.billing_City,
                    data.city.toString()
                )
                // The delivery keys get this billing entry's values, so choosing a billing address
                // also sets the delivery address. The company name has no delivery counterpart
                // here.
                SharePreference.setStringPref(
                    context,
                    SharePreference.delivery_Address,
                    data.address.toString()
                )
                SharePreference.setStringPref(
                    context,
                    SharePreference.delivery_Postcode,
                    data.postcode.toString()
                )
                SharePreference.setStringPref(
                    context,
                    SharePreference.delivery_Country,
                    data.countryId.toString()
                )
                SharePreference.setStringPref(
                    context,
                    SharePreference.delivery_State,
                    data.stateId.toString()
                )
                SharePreference.setStringPref(
                    context,
                    SharePreference.delivery_City,
                    data.city.toString()
                )
                binding.clGetAddress.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.bg_offwhite_10,
                    null
                )
            }
            // Both branches set the icon, its tint, the background and both text colours, so a
            // recycled holder never keeps the previous row's selection styling.
            if (data.isSelect == true) {
                binding.ivChecked.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.context.resources, R.drawable.ic_round_checked,
                        null
                    )
                )
                binding.ivChecked.setColorFilter(context.resources.getColor(R.color.black))
                binding.clGetAddress.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.bg_offwhite_10,
                    null
                )
                binding.tvAddress.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                )
                binding.tvAddressType.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                )
            } else {
                binding.ivChecked.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.context.resources, R.drawable.ic_round_unchecked,
                        null
                    )
                )
                binding.ivChecked.setColorFilter(context.resources.getColor(R.color.appTextColor))
                binding.clGetAddress.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.bg_gray_10,
                    null
                )
                binding.tvAddress.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.appTextColor
                    )
                )
                binding.tvAddressType.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.appTextColor
                    )
                )
            }
            binding.tvAddressType.text = addressList[position].title
            // Joins the fields in a fixed order. For example, address 12 Main St, city Leeds,
            // state North, country UK and postcode LS1 give "12 Main St, Leeds, North, UK,  -
            // LS1." with a double space before the dash.
            binding.tvAddress.text =
                addressList[position].address + ", " + addressList[position].city + ", " + addressList[position].stateName + ", " + addressList[position].countryName + ",  - " + addressList[position].postcode + "."

            // The listener captures this bind's data and position. Every tap triggers
            // notifyDataSetChanged, so all rows are rebound and the captured values stay current.
            itemView.setOnClickListener {
                firsttime = 1
                addressList[0].isSelect = false
                for (address in addressList) {
                    address.isSelect = false
                }
                // After the loop, only the tapped entry stays selected. The rebind started by
                // notifyDataSetChanged is what moves the selected style to this row and rewrites
                // the preferences from this entry.
                data.isSelect = true
                notifyDataSetChanged()
                itemClick(position, Constants.itemClick)
            }
        }
    }
}
