/*
 * Renders product cards for a trending category and reports taps to the caller through one lambda.
 * Each tap passes the row position and one of Constants.favClick, cartClick or itemClick. Every
 * bind reads the currency name from shared preferences and loads the cover image with Glide. It
 * also sets the name, tag, price, wishlist icon and visibility from the item and the login state.
 * The adapter never changes productList, so updates such as a wishlist toggle must come from
 * outside and be followed by a rebind.
 */
package com.pelvaza.manaccessory.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.databinding.CellTrendingCategoryProductBinding
import com.pelvaza.manaccessory.model.FeaturedProductsSub
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils

class TrendingCategoryProductAdapter(
    private val context: Activity,
    private val productList: ArrayList<FeaturedProductsSub>,
    private val itemClick: (position: Int, type: String) -> Unit,
) : RecyclerView.Adapter<TrendingCategoryProductAdapter.TrendingProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingProductViewHolder {
        val _binding =
            CellTrendingCategoryProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrendingProductViewHolder(_binding)
    }

    override fun onBindViewHolder(holder: TrendingProductViewHolder, position: Int) {
        val item = productList[position]
        holder.bind(item, context, position, itemClick)

    }

    override fun getItemCount(): Int {
        return productList.size
    }

    inner class TrendingProductViewHolder(private val binding: CellTrendingCategoryProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: FeaturedProductsSub,
            context: Activity,
            position: Int,
            itemClick: (position: Int, type: String) -> Unit
        ) {
            // Read on every bind, so rows pick up a changed currency preference as they are
            // rebound.
            var currency = SharePreference.getStringPref(context, SharePreference.currency_name).toString()

            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.coverImagePath)
                .into(binding.ivProduct)
            binding.tvProductName.text = data.name.toString()
            binding.tvTagName.text = data.tagApi.toString()
            // The price is formatted by Utils.getPrice and shown in a separate view from the
            // currency name.
            binding.tvPrice.text = Utils.getPrice(data.finalPrice.toString())
            binding.tvcurrenytype.text =currency

            // Compared with true, so a null inWhishlist is treated the same as not wishlisted.
            if (data.inWhishlist == true) {
                binding.ivWishlist.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_like, null)
            } else {
                binding.ivWishlist.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_dislike, null)
            }
            // Hidden for an item without a variant name, and shown again when a recycled holder
            // gets an item that has one.
            if (data.variantName.isNullOrEmpty()) {
                binding.constraintItemDetail.hide()
            } else {
                binding.constraintItemDetail.show()
            }

            // Guests get no wishlist icon and so cannot send favClick. The cart button and the row
            // tap stay available to them.
            if (Utils.isLogin(context)) {
                binding.ivWishlist.show()
            } else {
                binding.ivWishlist.hide()
            }
            // Listeners are set again on each bind, so a recycled holder reports the position of
            // the item it now shows.
            binding.ivWishlist.setOnClickListener { itemClick(position, Constants.favClick) }
           
            binding.btnAddToCart.setOnClickListener { itemClick(position, Constants.cartClick) }
            // itemView covers the whole card, so taps outside the wishlist icon and the cart
            // button arrive as itemClick.
            itemView.setOnClickListener { itemClick(position, Constants.itemClick) }


        }
    }
}
