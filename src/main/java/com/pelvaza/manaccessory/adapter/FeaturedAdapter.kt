/*
 * Shows featured products as cards in a RecyclerView. onCreateViewHolder inflates one cell binding
 * per holder, and onBindViewHolder passes the product at that position and the click callback to
 * the holder's bind. The currency label is read from shared preferences once, when the adapter is
 * built, and every row uses it. The adapter does not act on taps itself: each tap sends the row
 * position and a Constants action tag to itemClick, and the owning screen decides what to do.
 */
package com.pelvaza.manaccessory.adapter

import android.annotation.SuppressLint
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
import com.pelvaza.manaccessory.model.FeaturedProductsSub
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils

import java.util.ArrayList

class FeaturedAdapter(
    private val context: Activity,
    private val productList: ArrayList<FeaturedProductsSub>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<FeaturedAdapter.FeaturedViewHolder>() {

    /**
     * Read only at construction, so a currency change saved later shows only in a newly created
     * adapter.
     */
    var currency = SharePreference.getStringPref(
        context,
        SharePreference.currency_name
    ).toString()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        val view = CellFeaturedProductBinding.inflate(LayoutInflater.from(parent.context), parent,false)
       return FeaturedViewHolder(view)
    }

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {
        holder.bind(productList[position], context,position,itemClick)
    }

    override fun getItemCount(): Int {
       return productList.size
    }

    @SuppressLint("SetTextI18n")
    inner class FeaturedViewHolder(private val binding: CellFeaturedProductBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: FeaturedProductsSub, context: Activity, position: Int, itemClick: (Int, String) -> Unit) {

                Log.e("Cuurent", currency)

                // The image URL is the API image base URL with the product's coverImagePath
                // appended. Loading into the same ImageView again replaces the earlier Glide
                // request when a holder is reused.
                Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.coverImagePath).into(binding.ivProduct)
                binding.tvProductName.text = data.name.toString()
                // The price is formatted by Utils.getPrice, and the currency is shown in its own
                // view.
                binding.tvPrice.text = Utils.getPrice(data.finalPrice.toString())
                binding.tvcurrenytype.text = currency
                binding.tvTagName.text = data.tagApi.toString()


            // Comparing with true treats a null inWhishlist as not in the wishlist. Both branches
            // set the background because reused holders keep the previous row's icon.
            if (data.inWhishlist==true){
                binding.ivWishlist.background = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_like,null)
            }else{
                binding.ivWishlist.background = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_dislike,null)
            }


            // The detail area is hidden when the variant name is null or empty. Both states are
            // set because holders are reused.
            if (data.variantName.isNullOrEmpty()) {
                binding.constraintItemDetail.hide()
            } else {
                binding.constraintItemDetail.show()
            }

            // The wishlist icon is shown only when Utils reports a login. Both states are set, for
            // the same reuse reason.
            if(Utils.isLogin(context)){
                binding.ivWishlist.show()
            }else{
                binding.ivWishlist.hide()
            }


                // Each listener captures the position passed to bind. The three tags let one
                // callback tell a wishlist tap, an add-to-cart tap and a whole-row tap apart.
                binding.ivWishlist.setOnClickListener {
                    itemClick.invoke(position, Constants.favClick)
                }
                binding.btnAddToCart.setOnClickListener {
                    itemClick.invoke(position, Constants.cartClick)
                }
                itemView.setOnClickListener {
                    itemClick.invoke(position, Constants.itemClick)
                }
        }
    }
}
