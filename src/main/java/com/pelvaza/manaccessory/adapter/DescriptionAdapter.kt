/*
 * Lists extra product description entries as title and text pairs, binding each
 * OtherDescriptionArrayItem into its own cell. The cells have no selection or click handling.
 */
package com.pelvaza.manaccessory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.manaccessory.databinding.CellDescriptionBinding
import com.pelvaza.manaccessory.model.OtherDescriptionArrayItem

class DescriptionAdapter (val otherDescriptionArray: ArrayList<OtherDescriptionArrayItem>
) : RecyclerView.Adapter<DescriptionAdapter.DescViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescViewHolder {
        return DescViewHolder(
            CellDescriptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DescViewHolder, position: Int) {
        holder.bindItems(otherDescriptionArray[position],position)
    }

    override fun getItemCount(): Int {
        return otherDescriptionArray.size
    }


    /**
     * The holder is inner, although bindItems only uses its own binding and the item it is passed.
     */
    inner class DescViewHolder(val itemBinding: CellDescriptionBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

                var firsttime = 0

        fun bindItems(data: OtherDescriptionArrayItem, position: Int) {
            itemBinding.apply {

                // toString writes a null description or title into the view as the text "null"
                // rather than leaving it empty.
                itemBinding.tvDescription.text=data.description.toString()
                itemBinding.tvDescTitle.text=data.title.toString()
                data.expand
            }
        }
    }

}
