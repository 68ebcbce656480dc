/*
 * Shows wishlist entries as rows with the product name, variant name, image and price. The price
 * is prefixed with a currency that is read once when the adapter is built. Taps on delete,
 * add-to-cart or the row container go to itemClick with the row position and a Constants type
 * string. The caller must remove entries from wishlist and notify the adapter itself.
 */
package com.pelvaza.manaccessory.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.databinding.CellWishlistBinding
import com.pelvaza.manaccessory.model.WishListDataItem
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils

class WishlistsAdapter(
    private val context: Activity,
    private val wishlist: ArrayList<WishListDataItem>,
    private val itemClick: (position: Int, type: String) -> Unit
) :
    RecyclerView.Adapter<WishlistsAdapter.WishlistViewHolder>() {

    /**
     * This is read once per adapter, so a later change to the preference shows only in a new
     * adapter. Because the field is nullable, a null value would be joined as the text "null" in
     * the price label.
     */
    var currency: String? = SharePreference.getStringPref(context, SharePreference.currency)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WishlistViewHolder {
        val view = CellWishlistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WishlistViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: WishlistViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {

        val data: WishListDataItem = wishlist[position]
        holder.bind(data, context, position,itemClick)
    }

    override fun getItemCount(): Int {
        return wishlist.size
    }

    inner class WishlistViewHolder(private val binding: CellWishlistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: WishListDataItem,
            context: Activity,
            position: Int,
            itemClick: (position: Int, type: String) -> Unit
        ) = binding.run {
            tvWishlist.text = data.productName
            tvVariantName.text = data.variantName
            // The currency and the output of getPrice are joined with no space, so a currency of
            // "$" ends up directly in front of the price.
            tvPrice.text = currency + Utils.getPrice(data.finalPrice.toString())
            Glide.with(context)
                .load(ApiClient.ImageURL.BASE_URL + data.productImage).into(ivWishList)

            // The delete, add-to-cart and row taps each send this bind's position with their own
            // type string, and the caller acts on that string.
            tvDelete.setOnClickListener{
                itemClick(position, Constants.itemDelete)
            }
            tvAddtocart.setOnClickListener{
                itemClick(position, Constants.cartClick)
            }
            cl1.setOnClickListener{
                itemClick(position, Constants.itemClick)
            }
        }
    }
}
