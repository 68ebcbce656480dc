/*
 * Shows one row per past order, with its date, order number, total in the stored currency and
 * delivery status. Tapping a row passes its position and the item-click tag to the caller's
 * callback, which decides what happens next. The currency is read from preferences once, when the
 * adapter is built, so a later change only appears in a new adapter.
 */
package com.pelvaza.manaccessory.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.databinding.CellOrderHistoryBinding
import com.pelvaza.manaccessory.model.OrderListData
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils

class OrderHistoryAdapter(
    private val context: Activity,
    private val orderlist: ArrayList<OrderListData>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<OrderHistoryAdapter.OrderHistoryViewHolder>() {

    /**
     * The currency is placed directly before the string from Utils.getPrice, with no space in
     * between.
     */
    var currency = SharePreference.getStringPref(context, SharePreference.currency)

    inner class OrderHistoryViewHolder(private val binding: CellOrderHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: OrderListData,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {
            binding.tvDate.text =
                context.getString(R.string.date) + " " + Utils.getDate(data.date.toString())

            // The order id gets a literal "#" in front of it, so id 1042 reads "#1042".
            binding.tvOrderId.text = "#" + data.productOrderId.toString()

            binding.tvFeaturedProductPrice.text = currency + Utils.getPrice(data.amount.toString())
            binding.tvOrderStatus.text =
                context.getString(R.string.statue_) + " " + data.deliveredStatusString

            // The listener is replaced on every bind, so a recycled view reports the position it
            // was most recently bound to.
            itemView.setOnClickListener {
                itemClick(position, Constants.itemClick)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryViewHolder {
        val view =
            CellOrderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderHistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrderHistoryViewHolder, position: Int) {
        val order = orderlist[position]
        // The row's data is looked up by its position in the list this adapter holds, so any
        // change to that list must be followed by a notify call before the next bind.
        holder.bind(order, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return orderlist.size
    }
}
