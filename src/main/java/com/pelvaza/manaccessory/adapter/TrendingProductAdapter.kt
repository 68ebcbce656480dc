/*
 * Shows each product from productList as a home cell row. The row gets its cover image through
 * Glide, its name, tag, price and the stored currency, and a wishlist icon picked from the
 * inWhishlist flag. Taps on the wishlist icon, the add-to-cart button or the whole row go to the
 * itemClick callback with the row position and a Constants type string, so the owning screen
 * decides what each tap does. The adapter only reads productList, so the caller owns the list and
 * must notify the adapter after changing it.
 */
package com.pelvaza.manaccessory.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.databinding.CellHomeItemBinding
import com.pelvaza.manaccessory.model.FeaturedProductsSub
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import androidx.core.content.res.ResourcesCompat

class TrendingProductAdapter(
    private val context: Activity,
    private val productList: ArrayList<FeaturedProductsSub>,
    private val itemClick: (position: Int, type: String) -> Unit
) :
    RecyclerView.Adapter<TrendingProductAdapter.FeaturedViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TrendingProductAdapter.FeaturedViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        val view = CellHomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeaturedViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: TrendingProductAdapter.FeaturedViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {

        // RecyclerView binds only positions below getItemCount, so this index stays within the
        // list.
        val data: FeaturedProductsSub = productList[position]
        holder.bind(data, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    inner class FeaturedViewHolder(private val binding: CellHomeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: FeaturedProductsSub,
            context: Activity,
            position: Int,
            itemClick: (position: Int, type: String) -> Unit
        ) = binding.run {
            // The currency is read from preferences on every bind, so a changed value shows on
            // rows as they are bound again.
            val currency = SharePreference.getStringPref(context, SharePreference.currency_name).toString()
            Log.e("Cuurent", currency)
            // The base URL and the cover path are joined as they are, with no separator added
            // between them.
            Glide.with(context)
                .load(ApiClient.ImageURL.BASE_URL + data.coverImagePath).into(binding.ivProduct)
            tvProductName.text = data.name.toString()
            tvTagName.text = data.tagApi.toString()
            tvPrice.text = Utils.getPrice(data.finalPrice.toString())
            tvcurrenytype.text = currency
            // Comparing with true makes a null inWhishlist take the not-wishlisted branch.
            if (data.inWhishlist == true) {
                ivWishlist.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_like, null)
                binding.ivWishlist.backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(context.resources, R.color.black, null))
            } else {
                ivWishlist.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_dislike,
                    null
                )
                binding.ivWishlist.backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(context.resources, R.color.black, null))
            }
            // The detail block is hidden for a row without a variant name, and shown again when a
            // recycled row gets one that has.
            if (data.variantName.isNullOrEmpty()) {
                binding.constraintItemDetail.hide()
            } else {
                binding.constraintItemDetail.show()
            }
            // The icon is shown only to a logged-in user, and both branches are needed because a
            // recycled row keeps the visibility from its earlier bind.
            if (Utils.isLogin(context)) {
                binding.ivWishlist.show()
            } else {
                binding.ivWishlist.hide()
            }
            // Each bind replaces these listeners, so they report the position of the latest bind,
            // and a row moved without a rebind reports its old position.
            ivWishlist.setOnClickListener {
                itemClick(position, Constants.favClick)
            }
            btnAddToCart.setOnClickListener {
                itemClick(position, Constants.cartClick)
            }
            itemView.setOnClickListener(View.OnClickListener {
                itemClick(position, Constants.itemClick)
            })
        }
    }
}
