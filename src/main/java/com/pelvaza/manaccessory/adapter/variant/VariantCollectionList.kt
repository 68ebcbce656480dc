/*
 * Draws one chip per VariantDataItem, styled pink with white text when isSelect is true and white
 * with app-colour text otherwise. A tap clears isSelect on every item, sets it on the tapped
 * position, redraws the whole list and then passes the tapped item to the callback. Because
 * itemList is the same list the parent adapter stores on its VariantItem, the flags changed here
 * are the ones it reads when building the SKU.
 */
package com.pelvaza.manaccessory.adapter.variant

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.databinding.CellSizeBinding
import com.pelvaza.manaccessory.model.VariantDataItem

class VariantCollectionList(val itemList: ArrayList<VariantDataItem>,val context: Activity,private val variantItemClick: (data: VariantDataItem) -> Unit) :
    RecyclerView.Adapter<VariantCollectionList.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            CellSizeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = itemList[position]
        // The position is captured at bind time, and the click handler marks that index.
        holder.bindItems(data, context, variantItemClick,position)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class ViewHolder(private val itemBinding: CellSizeBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(
            data: VariantDataItem,
            context: Activity,
            variantItemClick: (data: VariantDataItem) -> Unit,
            position: Int
        ) {
            // isSelect is nullable, so only an explicit true selects; null is styled as
            // unselected.
            if (data.isSelect == true) {
                itemBinding.card.background =
                    ResourcesCompat.getDrawable(itemView.context.resources, R.drawable.bg_lightpink, null)
                itemBinding.tvsize.setTextColor(
                    AppCompatResources.getColorStateList(
                        itemView.context,
                        R.color.white
                    )
                )
            } else {
                itemBinding.card.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.bg_white_return, null)
                itemBinding.tvsize.setTextColor(
                    AppCompatResources.getColorStateList(
                        context,
                        R.color.appcolor
                    )
                )
            }
            itemBinding.tvsize.text = data.name

            itemView.setOnClickListener {
                // Single selection: tapping index 1 of S, M, L leaves only M flagged.
                for (i in 0 until itemList.size) {
                    itemList[i].isSelect = false
                }
                itemList[position].isSelect = true
                // A full refresh is needed so the previously selected chip is also restyled; the
                // flags are already updated before the callback runs, so the parent sees the new
                // choice.
                notifyDataSetChanged()
                variantItemClick(data)
            }
        }
    }

}
