/*
 * Lists the products of an order for confirmation, with one cell per ProductListItem showing its
 * name, variant, image, quantity and price. The price is prefixed by a currency string that is
 * read from SharePreference once, when the adapter is built. Because of that, a later change to
 * the preference only shows up in a newly created adapter. The cells are display-only, and the
 * variant label is hidden or shown on each bind.
 */
package com.pelvaza.manaccessory.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.databinding.CellOrderdetailslistBinding
import com.pelvaza.manaccessory.model.ProductListItem
import com.pelvaza.manaccessory.utils.ExtensionFunctions
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils

class ConfirmOrderListAdapter (
    private val context: Activity,
    private val orderlist: ArrayList<ProductListItem>,
    private val itemClick: (position: Int, status: String) -> Unit
) : RecyclerView.Adapter<ConfirmOrderListAdapter.OrderViewHolder>() {
    var currency= SharePreference.getStringPref(context, SharePreference.currency)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return OrderViewHolder(
            CellOrderdetailslistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(orderlist[position], context, position, itemClick)
    }
    override fun getItemCount(): Int {
        return orderlist.size
    }
    /**
     * The holder is inner so that bind can read the adapter's currency field.
     */
    inner class OrderViewHolder (private val binding: CellOrderdetailslistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(data: ProductListItem, context: Activity,
            position: Int,
            itemClick: (position: Int, status: String) -> Unit)
        {
            binding.tvWishlist.text=data.name
            binding.tvVariantName.text=data.variantName
            // The currency string is placed directly before the text that Utils.getPrice returns
            // for finalPrice, with no space between them.
            binding.tvPrice.text=currency+Utils.getPrice(data.finalPrice.toString())

            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.image).into(binding.ivWishList)
            // The quantity label is the localised qty string, then a space, then the raw qty
            // value. For example, qty 3 shows as that label followed by " 3".
            binding.tvQty.text=context.getString(R.string.qty) + " "+ data.qty
            // A variant name that arrived as the literal text "null" is treated like a missing one
            // and hidden; a recycled holder shows it again for a product that has one.
            if (data.variantName.isNullOrEmpty() || data.variantName == "null") {
                ExtensionFunctions.hide(binding.tvVariantName)
            } else {
                ExtensionFunctions.show(binding.tvVariantName)
            }

        }


    }
}
