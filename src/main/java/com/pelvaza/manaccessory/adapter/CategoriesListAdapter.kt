/*
 * Shows HomeCategoriesItem cells in a RecyclerView and highlights the chosen one through each
 * item's isSelect flag. Until the first tap, binding forces the first item's flag on. A tap clears
 * every flag, sets the tapped item's flag, redraws the whole list and then reports the position
 * with Constants.itemClick to the caller's lambda. The adapter-level firsttime counter, shared by
 * all holders, is what turns the first-item default off once the user has chosen.
 */
package com.pelvaza.manaccessory.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.databinding.CellProductlistingBinding
import com.pelvaza.manaccessory.model.HomeCategoriesItem
import com.pelvaza.manaccessory.utils.Constants

class CategoriesListAdapter (
    private val context: Activity,
    private val categoryList: ArrayList<HomeCategoriesItem>,
    private val itemClick: (position: Int, status: String) -> Unit
) : RecyclerView.Adapter<CategoriesListAdapter.AddressViewHolder>() {

    /**
     * Stays 0 until the first tap and is then 1 for the rest of this adapter's life; bind reads it
     * to decide whether item 0 is forced to selected.
     */
    var firsttime=0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(
            CellProductlistingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(categoryList[position], context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }


    /**
     * The holder is inner so that bind can read firsttime and categoryList and call
     * notifyDataSetChanged on the enclosing adapter.
     */
    inner class AddressViewHolder (private val binding: CellProductlistingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(
            data: HomeCategoriesItem, context: Activity,
            position: Int,
            itemClick: (position: Int, status: String) -> Unit)
        {
            // Until the user picks a category, the first one is shown as selected
            if(firsttime == 0) {
                for (i in 0..categoryList.size - 1)
                    categoryList[0].isSelect = true
            }
            // The else branch must reset the background, tint and text colour, because a recycled
            // holder would otherwise keep the previous item's selected styling.
            if(data.isSelect == true) {
                binding.card.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_offwhite_10, null)
               binding.apply {
                  ivCart.setColorFilter(context.resources.getColor(R.color.black))
                   tvProductName.setTextColor(ContextCompat.getColor(context, R.color.black))
               }
            }
            else {
                binding.card.background =  ResourcesCompat.getDrawable(context.resources, R.drawable.border_offwhite_10, null)
               binding.apply {
                   tvProductName.setTextColor(ContextCompat.getColor(context, R.color.white))
                   ivCart.setColorFilter(context.resources.getColor(R.color.white))


               }
            }

            binding.tvProductName.text=data.name
            // The image URL is the API image base followed directly by iconPath, so iconPath
            // resolves relative to that base.
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.iconPath).into(
                binding.ivCart
            )
            // All flags are cleared before this one is set, so only the tapped item stays
            // highlighted after the full redraw. The callback runs after notifyDataSetChanged, so
            // the caller already sees the updated flags.
            itemView.setOnClickListener {
                firsttime = 1
                categoryList[0].isSelect = false
                for (category in categoryList)
                    category.isSelect = false

                data.isSelect = true
                notifyDataSetChanged()
                itemClick.invoke(position,Constants.itemClick)

            }
        }

    }

}
