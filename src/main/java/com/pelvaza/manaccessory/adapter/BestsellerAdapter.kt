/*
 * Lists products in a RecyclerView as CellHomeItemBinding cards showing image, name, price,
 * currency, tag and a wishlist icon. The currency name is read from SharePreference once, when the
 * adapter is created, and every row shares it. bind fills each card from a FeaturedProductsSub and
 * sets the wishlist icon from inWhishlist, showing it only for a logged-in user. Wishlist,
 * add-to-cart and card taps become itemClick calls carrying the position and a Constants tag, so
 * the caller performs the actual actions.
 */
package com.pelvaza.manaccessory.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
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
import java.util.ArrayList

class BestsellerAdapter(
    private val context: Activity,
    private val productList: ArrayList<FeaturedProductsSub>,
    private val itemClick: (Int, String) -> Unit
) :
    RecyclerView.Adapter<BestsellerAdapter.BestSellerViewHolder>() {
    /**
     * Read once at construction, so a currency saved later appears only in a newly created
     * adapter.
     */
    var currency = SharePreference.getStringPref(context, SharePreference.currency_name).toString()

    inner class BestSellerViewHolder(private val binding: CellHomeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: FeaturedProductsSub,
            context: Activity,
            position: Int,
            itemClick: (position: Int, type: String) -> Unit
        ) {
            with(binding) {
                Log.e("Cuurent",currency)
                Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.coverImagePath).into(ivProduct)
                tvProductName.text = data.name.toString()
                // finalPrice is turned into a string before Utils.getPrice formats it. The
                // currency name goes into its own view rather than into the price text.
                tvPrice.text = Utils.getPrice(data.finalPrice.toString())
                tvcurrenytype.text = currency
                tvTagName.text = data.tagApi

                // Only an explicit true picks ic_like; false and null both fall through to
                // ic_dislike. Both branches set the same black tint, so a recycled holder always
                // gets its icon and tint reset.
                if (data.inWhishlist==true){
                    ivWishlist.background=ResourcesCompat.getDrawable(context.resources,R.drawable.ic_like, null)
                    ivWishlist.backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(context.resources,R.color.black,null));
                }else{
                    ivWishlist.background=ResourcesCompat.getDrawable(context.resources,R.drawable.ic_dislike, null)
                    ivWishlist.backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(context.resources,R.color.black,null));
                }

                // The detail section is hidden when the product has no variant name, and shown
                // again when a recycled holder gets one that has.
                if (data.variantName.isNullOrEmpty()){
                    constraintItemDetail.hide()
                }else{
                    constraintItemDetail.show()
                }

                // Utils.isLogin is checked on every bind, so a reused holder follows the login
                // state at the moment it is bound.
                if (Utils.isLogin(context)){
                    ivWishlist.show()
                }else{
                    ivWishlist.hide()
                }

                // There are three targets with three tags: favClick, cartClick and itemClick. Each
                // sends the position captured at bind time.
                ivWishlist.setOnClickListener {
                    itemClick.invoke(position,Constants.favClick)
                }
                btnAddToCart.setOnClickListener {
                    itemClick.invoke(position,Constants.cartClick)
                }
                itemView.setOnClickListener {
                    itemClick.invoke(position,Constants.itemClick)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BestSellerViewHolder {
        return BestSellerViewHolder(
            CellHomeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BestSellerViewHolder, position: Int) {
        val data = productList[position]
        holder.bind(data, context, position, itemClick)
    }
}
