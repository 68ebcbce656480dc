/*
 * Shows a list of addresses in a RecyclerView, one CellGetaddressBinding row per entry of
 * addressList. onCreateViewHolder inflates a row, and onBindViewHolder passes the entry at the
 * given position to AddressViewHolder.bind, which fills in the text and wires the edit and delete
 * buttons. Taps are not handled here: they go back to the caller through itemClick as the row
 * position plus a Constants tag.
 */
package com.pelvaza.manaccessory.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.manaccessory.databinding.CellGetaddressBinding
import com.pelvaza.manaccessory.model.AddressListData
import com.pelvaza.manaccessory.utils.Constants
import java.util.ArrayList

class AddressAdapter(
    private val context: Activity,
    private val addressList: ArrayList<AddressListData>,
    private val itemClick: (Int, String) -> Unit
) :
    RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    inner class AddressViewHolder(private val binding: CellGetaddressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: AddressListData,
            context: Activity,
            position: Int,
            itemClick: (position: Int, type: String) -> Unit
        ) {
            with(binding) {
                tvAddressType.text = addressList[position].title
                // Builds one line from the address parts in this order: address, city, state,
                // country, then the postcode after a dash. For example, the parts A, B, C, D and
                // 123 become "A, B, C, D - 123".
                tvAddress.text = addressList[position].address + ", " +
                        addressList[position].city + ", " +
                        addressList[position].stateName + ", " +
                        addressList[position].countryName + " - " +
                        addressList[position].postcode
                // The position is captured when the row is bound, so the caller receives that
                // index and must look up the address in its own list.
                tvEdit.setOnClickListener {
                    itemClick.invoke(position, Constants.itemEdit)
                }
                tvDelete.setOnClickListener {
                    itemClick.invoke(position, Constants.itemDelete)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(
            CellGetaddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return addressList.size
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val data = addressList[position]
        holder.bind(data, context, position, itemClick)
    }


}
