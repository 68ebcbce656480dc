/*
 * Lists return orders with their date, order id, amount and delivery status. A tap on a row
 * reports its position with Constants.itemClick through the callback. The holder is inner so it
 * can prefix amounts with the currency value the adapter reads once from preferences.
 */
package com.pelvaza.manaccessory.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.databinding.CellOrderHistoryBinding
import com.pelvaza.manaccessory.model.ReturnOrderItem
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import java.util.ArrayList

class ReturnOrderlistAdapter(
    private val context: Activity,
    private val orderlist: ArrayList<ReturnOrderItem>,
    private val itemClick: (position: Int, type: String) -> Unit
) : RecyclerView.Adapter<ReturnOrderlistAdapter.ReturnOrderViewHolder>() {
    /**
     * Uses the currency key and stays nullable. It is read once when the adapter is built.
     */
    var currency: String? =
        SharePreference.getStringPref(context, SharePreference.currency)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReturnOrderlistAdapter.ReturnOrderViewHolder {
        val view = CellOrderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReturnOrderViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReturnOrderlistAdapter.ReturnOrderViewHolder, position: Int) {
        val item = orderlist[position]
        holder.bind(item, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return orderlist.size
    }

    inner class ReturnOrderViewHolder(private val binding: CellOrderHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: ReturnOrderItem,
            context: Activity,
            position: Int,
            itemClick: (position: Int, type: String) -> Unit
        ) {
            // Shows the localized date label, a space, and the date as returned by Utils.getDate.
            binding.tvDate.text = context.getString(R.string.date)+" "+ Utils.getDate(data.date.toString())
            // An order id of 1052 shows as "#1052".
            binding.tvOrderId.text = "#"+data.productOrderId
            // The currency is joined to the formatted amount with no space between them.
            binding.tvFeaturedProductPrice.text = currency + Utils.getPrice(data.amount.toString())
            binding.tvOrderStatus.text = context.getString(R.string.statue_) + " " +data.deliveredStatusString
            // Rows have only this one tap target, so the type is always Constants.itemClick.
            itemView.setOnClickListener {
                itemClick(position, Constants.itemClick)
            }
        }
    }
}
