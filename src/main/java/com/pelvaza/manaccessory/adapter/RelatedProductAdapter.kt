/*
 * Shows related products as cards with an image, name, price, currency, tag and wishlist toggle,
 * and reports taps back through one callback. The adapter reads the currency label once into a
 * field. On each bind, onBindViewHolder gives the inner view holder the list item, the activity,
 * its position and the callback, and the holder reads the currency from that field. The callback
 * gets the position plus a type constant that tells a wishlist tap, an add-to-cart tap and a tap
 * on the card apart.
 */
package com.pelvaza.manaccessory.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.databinding.CellFeaturedProductBinding
import com.pelvaza.manaccessory.model.RelatedProductDataItem
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import java.util.ArrayList

class RelatedProductAdapter(
    private val context: Activity,
    private val itemList: ArrayList<RelatedProductDataItem>,
    private val itemClick: (position: Int, type: String) -> Unit
) : RecyclerView.Adapter<RelatedProductAdapter.RelatedProductViewHolder>() {
    /**
     * Read once when the adapter is built, so every row shows the same label, and a later
     * preference change only appears with a new adapter.
     */
    var currency =
        SharePreference.getStringPref(context, SharePreference.currency_name).toString()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RelatedProductViewHolder {
        val view = CellFeaturedProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RelatedProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: RelatedProductViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Inner so that bind can read the adapter's currency field.
     */
    inner class RelatedProductViewHolder(private val binding: CellFeaturedProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: RelatedProductDataItem,
            context: Activity,
            position: Int,
            itemClick: (position: Int, type: String) -> Unit
        ) {
            Log.e("Cuurent",currency)
            Glide.with(context)
                .load(ApiClient.ImageURL.BASE_URL + data.coverImagePath)
                .into(binding.ivProduct)
            binding.tvProductName.text = data.name.toString()
            binding.tvPrice.text =  Utils.getPrice(data.finalPrice.toString())
            binding.tvcurrenytype.text = currency
            binding.tvTagName.text = data.tagApi.toString()


            // Comparing with true treats a null flag as not in the wishlist. Both branches set the
            // icon because recycled rows would otherwise keep the last one.
            if (data.inWhishlist == true){
                binding.ivWishlist.background =ResourcesCompat.getDrawable(context.resources , R.drawable.ic_like, null)
            }else{
                binding.ivWishlist.background =ResourcesCompat.getDrawable(context.resources , R.drawable.ic_dislike, null)
            }


            // The detail block is hidden for an item without a variant name, and shown again when
            // a recycled row gets an item that has one.
            if(data.variantName.isNullOrEmpty()){
                ExtensionFunctions.hide(binding.constraintItemDetail)
            }else{
                ExtensionFunctions.show(binding.constraintItemDetail)
            }

            // The wishlist icon is only visible when Utils.isLogin reports a logged-in user.
            if (Utils.isLogin(context)){
                ExtensionFunctions.show(binding.ivWishlist)
            }else{
                ExtensionFunctions.hide(binding.ivWishlist)
            }
            // Listeners are set again on each bind, so a recycled row reports its new position.
            binding.ivWishlist.setOnClickListener {
                itemClick(position, Constants.favClick)
            }
            binding.btnAddToCart.setOnClickListener {
                itemClick(position, Constants.cartClick)
            }
            itemView.setOnClickListener {
                itemClick(position, Constants.itemClick)
            }
        }
    }
}
