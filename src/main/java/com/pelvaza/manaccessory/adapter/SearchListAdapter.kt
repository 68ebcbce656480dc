/*
 * Shows search results as product cards with an image, name, price, currency, tag and wishlist
 * toggle. onBindViewHolder passes the product at that position, the activity and the callback into
 * the inner holder, which fills the card and wires three tap targets. Each tap calls the callback
 * with the position and a type constant for add to cart, wishlist, or opening the item.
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
import com.pelvaza.manaccessory.databinding.CellProductBinding
import com.pelvaza.manaccessory.model.FeaturedProductsSub
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import java.util.ArrayList

class SearchListAdapter(
    private val context: Activity,
    private val productList: ArrayList<FeaturedProductsSub>,
    private val itemClick: (position: Int, type: String) -> Unit
) : RecyclerView.Adapter<SearchListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = CellProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = productList[position]
        holder.bind(item, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    inner class ViewHolder(private val binding: CellProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: FeaturedProductsSub,
            context: Activity,
            position: Int,
            itemClick: (position: Int, type: String) -> Unit
        ) {
            // Read from preferences on every bind, so a changed currency shows up as rows are
            // bound again.
            var currency =
                SharePreference.getStringPref(context, SharePreference.currency_name).toString()
            Log.e("Cuurent",currency)
            Glide.with(context)
                .load(ApiClient.ImageURL.BASE_URL + data.coverImagePath)
                .into(binding.ivProduct)
            binding.tvProductName.text = data.name.toString()
            // The number goes through Utils.getPrice, and the currency label is set on its own
            // view below.
            binding.tvPrice.text = Utils.getPrice(data.finalPrice.toString())
            binding.tvcurrenytype.text = currency
            // tagApi is assigned as is, without the toString used for the name.
            binding.tvTagName.text = data.tagApi

            // Only an explicit true shows the liked icon, while null or false shows the other one.
            // Both are set so that recycled rows don't keep a stale icon.
            if (data.inWhishlist == true){
                binding.ivWishlist.background =ResourcesCompat.getDrawable(context.resources , R.drawable.ic_like, null)
            }else{
                binding.ivWishlist.background =ResourcesCompat.getDrawable(context.resources , R.drawable.ic_dislike, null)
            }
            // Guests don't see the wishlist icon at all.
            if (Utils.isLogin(context)){
                ExtensionFunctions.show(binding.ivWishlist)
            }else{
                ExtensionFunctions.hide(binding.ivWishlist)
            }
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
}
