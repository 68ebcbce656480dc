/*
 * Shows shopping cart rows with image, name, variant, quantity and price. Delete, minus and plus
 * taps go to the owner as the row position plus a Constants action tag. The currency is read once
 * from shared preferences when the adapter is built, so a later change is seen only by a new
 * adapter. The displayed price depends on Utils.isLogin: a guest's price is multiplied by quantity
 * here, while a logged-in user's is shown as given.
 */
package com.pelvaza.manaccessory.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.databinding.CellShoppingcartBinding
import com.pelvaza.manaccessory.model.ProductListItem
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils

class CartListAdapter(
    private val context: Activity,
    private val cartList: ArrayList<ProductListItem>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<CartListAdapter.CartViewHolder>() {
    var currency = SharePreference.getStringPref(context, SharePreference.currency).toString()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val binding =
            CellShoppingcartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        val data = cartList[position]
        holder.bind(data, context, position, itemClick)

    }

    override fun getItemCount(): Int = cartList.size

    inner class CartViewHolder(private val binding: CellShoppingcartBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: ProductListItem,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {
            Glide.with(context)
                .load(ApiClient.ImageURL.BASE_URL + data.image)
                .into(binding.ivCart)
            binding.tvCardProductName.text = data.name.toString()
            binding.tvCardProductsize.text = data.variantName.toString()
            binding.tvorderitem.text = data.qty.toString()
            if (!Utils.isLogin(context)) {
                // For a guest, finalPrice is taken as the unit price and multiplied by qty before
                // formatting. For example, 12.5 and 2 give 25.0, which is passed to Utils.getPrice
                // as text.
                val finalprice = data.finalPrice!!.toDouble() * data.qty!!
                binding.tvShoopingCartPrice.text = currency + " " + Utils.getPrice(finalprice.toString()) + " "
            } else {
                binding.tvShoopingCartPrice.text = currency + " " + Utils.getPrice(data.finalPrice.toString()) + " "
            }

            // The literal text null is checked as well, because the toString that fills this view
            // turns a null variant into that text.
            if (data.variantName.isNullOrEmpty() || data.variantName == "null") {
                ExtensionFunctions.hide(binding.tvCardProductsize)
            } else {
                // A recycled holder that hid it shows it again for a row that has a variant.
                ExtensionFunctions.show(binding.tvCardProductsize)
            }

            // Each listener reports the position from this bind, not the holder's current adapter
            // position.
            binding.tvDelete.setOnClickListener {
                itemClick(position, Constants.itemDelete)
            }
            binding.ivminus.setOnClickListener {
                itemClick(position, Constants.ivMinus)
            }
            binding.ivplus.setOnClickListener {
                itemClick(position, Constants.ivPlus)
            }
        }
    }
}
