/*
 * Shows product cards with an image, name, tag, price, currency name and a wishlist heart. Taps go
 * to one callback, and a string tag tells the caller which control was used: add-to-cart, wishlist
 * or the card itself. The heart is shown only to logged-in users. The item-detail block follows
 * the variant name.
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
import com.pelvaza.manaccessory.databinding.CellProductBinding
import com.pelvaza.manaccessory.model.FeaturedProductsSub
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils

class ProductCategoryAdapter(
    private val context: Activity,
    private val productList: ArrayList<FeaturedProductsSub>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<ProductCategoryAdapter.FeaturedViewHolder>() {

    inner class FeaturedViewHolder(private val binding: CellProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: FeaturedProductsSub,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {
            // The currency name is read on every bind, so a change in preferences shows the next
            // time a row is drawn.
            val currency= SharePreference.getStringPref(context, SharePreference.currency_name).toString()
            // The API base URL and the cover path are joined with plus, so no separator is added
            // between them.
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL.plus(data.coverImagePath))
                .into(binding.ivProduct)

            binding.tvProductName.text =data.name.toString()

            binding.tvTagName.text = data.tagApi.toString()
            binding.tvPrice.text = Utils.getPrice(data.finalPrice.toString())
            binding.tvcurrenytype.text=currency


            // Only an explicit true counts as wishlisted; false and null both show the empty
            // heart.
            if (data.inWhishlist== true) {
                binding.ivWishlist.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_like,
                    null
                )
            }else{
                binding.ivWishlist.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_dislike,
                    null
                )
            }

            // The detail block is hidden when there is no variant name, and shown again when a
            // recycled view gets a row that has one.
            if(data.variantName.isNullOrEmpty()){
                ExtensionFunctions.hide(binding.constraintItemDetail)
            }else{
                ExtensionFunctions.show(binding.constraintItemDetail)
            }

            // Login is checked on every bind, so rows drawn after a login or logout show or hide
            // the heart to match.
            if (Utils.isLogin(context)) {
                ExtensionFunctions.show(binding.ivWishlist)
            } else {
                ExtensionFunctions.hide(binding.ivWishlist)
            }

            // All three listeners capture the position from this bind together with their own tag,
            // so the caller can tell both which product was tapped and what was tapped.
            binding.btnAddToCart.setOnClickListener {
                itemClick(position, Constants.cartClick)
            }

            binding.ivWishlist.setOnClickListener {
                itemClick(position, Constants.favClick)
            }


            itemView.setOnClickListener {
                itemClick(position, Constants.itemClick)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        val view = CellProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeaturedViewHolder(view)
    }

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {
        // Binding looks up the product by its position in the list held by the adapter, so the
        // caller must keep that list and the shown rows in step.
        val product = productList[position]
        holder.bind(product, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return productList.size
    }
}
