/*
 * Lists past orders with their date, order id and rewardPoints value. Each row is bound from the
 * OrderListData at its position. The currency label is read from shared preferences once, when the
 * adapter is built, and every row shares it.
 */
package com.pelvaza.manaccessory.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.databinding.CellLoyalityBinding
import com.pelvaza.manaccessory.model.OrderListData
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils

import java.util.ArrayList

class LoyalityAdapter(
    private val context: Activity,private val orderlist: ArrayList<OrderListData>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<LoyalityAdapter.LoyalityViewHolder>()  {

    /**
     * Read only at construction, so later changes to the saved currency name are not picked up by
     * this adapter.
     */
    var currency = SharePreference.getStringPref(context, SharePreference.currency_name)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyalityViewHolder {
        val view =
            CellLoyalityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoyalityViewHolder(view)
    }

    override fun onBindViewHolder(holder: LoyalityViewHolder, position: Int) {
        holder.bind(orderlist[position], context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return orderlist.size
    }

    @SuppressLint("SetTextI18n")
    inner class LoyalityViewHolder(private val binding: CellLoyalityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: OrderListData,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit,
        ) {
            // The date text is the localized label from R.string.date, a space, then the value
            // returned by Utils.getDate for the order's date string.
            binding.tvDate.text = context.getString(R.string.date) + " " + Utils.getDate(data.date.toString())
            binding.tvOrderId.text = "#" + data.productOrderId
            // The amount reads as "+ ", then the points formatted by Utils.getPrice, a space, then
            // the currency.
            binding.tvFeaturedProductPrice.text = "+ "+Utils.getPrice(data.rewardPoints.toString())+" " + currency
        }
    }
}
