/*
 * Lists the products of one order, showing name, variant, price, quantity and image, with a return
 * control on each row. The currency is read once from the currency preference and placed directly
 * in front of each price. Tapping the return area sends the row position and
 * Constants.productReturn to itemClick, and the owning screen handles the return.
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
import com.pelvaza.manaccessory.model.ProductItem
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils

import java.util.ArrayList

class OrderDetailsListAdapter(
    private val context: Activity,private val orderlist: ArrayList<ProductItem>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<OrderDetailsListAdapter.OrderDetailsViewHolder>()  {

    /**
     * Uses the SharePreference.currency key and is read only at construction.
     */
    var currency = SharePreference.getStringPref(context, SharePreference.currency)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailsViewHolder {
        val view =
            CellOrderdetailslistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderDetailsViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrderDetailsViewHolder, position: Int) {
        holder.bind(orderlist[position], context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return orderlist.size
    }

    @SuppressLint("SetTextI18n")
    inner class OrderDetailsViewHolder(private val binding: CellOrderdetailslistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: ProductItem,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit,
        ) {
            // A returnStatus of exactly "1" hides the return area. Any other value, including
            // null, shows it. Both branches are set because holders are reused.
            if (data.returnStatus=="1"){
                binding.clReturnOrder.hide()
            }else{
                binding.clReturnOrder.show()
            }
            binding.tvWishlist.text = data.name
            binding.tvVariantName.text = data.variantName
            // The currency and price are joined with no separator.
            binding.tvPrice.text = currency + Utils.getPrice(data.finalPrice.toString())
            // The localized quantity label, a space, then the item's qty.
            binding.tvQty.text = context.getString(R.string.qty)+" "+data.qty
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.image).into(binding.ivWishList)

            // The listener is set on every bind, even when the area is hidden, and captures the
            // position passed to bind.
            binding.clReturnOrder.setOnClickListener {
                itemClick.invoke(position, Constants.productReturn)
            }


        }

    }

}
