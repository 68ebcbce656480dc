/*
 * Shows delivery options as selectable cards and saves the selected option's id and image path in
 * SharePreference. The selection lives in each DeliveryData's isSelect flag, and before the first
 * tap the first option is forced on. A tap clears all flags, marks the tapped option, redraws
 * everything and reports the position to itemClick. Because the save happens while binding, the
 * stored values follow whichever selected card was bound last, and the redraw after each tap
 * refreshes them.
 */
package com.pelvaza.manaccessory.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.databinding.CellDeliveryBinding
import com.pelvaza.manaccessory.model.DeliveryData
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils

class DeliveryAdapter (
    private val context: Activity,
    private val deliveryList: ArrayList<DeliveryData>,
    private val itemClick: (position: Int, status: String) -> Unit
) : RecyclerView.Adapter<DeliveryAdapter.DeliveryViewHolder>() {
    /**
     * Stays 0 until the first tap and is then 1; while it is 0, bind forces deliveryList[0] to
     * selected.
     */
    var firsttime=0

    /**
     * This is read once at construction, and toString turns a missing preference into the text
     * "null".
     */
    var currency= SharePreference.getStringPref(context, SharePreference.currency).toString()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryViewHolder {
        return DeliveryViewHolder(
            CellDeliveryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    override fun onBindViewHolder(holder: DeliveryViewHolder, position: Int) {
        holder.bind(deliveryList[position], context, position, itemClick)
    }
    override fun getItemCount(): Int {
        return deliveryList.size
    }
    inner class DeliveryViewHolder (private val binding: CellDeliveryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(
            data: DeliveryData, context: Activity,
            position: Int,
            itemClick: (position: Int, status: String) -> Unit
        )
        {
            // Until the user picks a delivery option, the first one is shown as selected
            if(firsttime == 0) {
                for (i in deliveryList.indices)
                    deliveryList[0].isSelect = true
            }
            // The else branch resets both the check icon and the background, so a recycled holder
            // doesn't keep the previous card's selected look.
            if (data.isSelect == true) {
                binding.ivChecked.setImageDrawable(ResourcesCompat.getDrawable(itemView.context.resources, R.drawable.ic_round_checked, null));
                binding.clMain.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.border_offwhite_10,
                    null
                )
            } else {
                binding.ivChecked.setImageDrawable(ResourcesCompat.getDrawable(itemView.context.resources, R.drawable.ic_round_unchecked, null));
                binding.clMain.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.bg_gray_10,
                    null
                )
            }

            binding.tvDeliveryDate.text=Utils.getDate(data.expeted_delivery.toString())
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.imagePath).into(
                binding.ivDeliveryType)
            // deliveryList[position] is the same object as data here, because onBindViewHolder
            // passes exactly that element.
            binding.tvDeliveryDesc.text=deliveryList[position].description
            binding.tvDeliveryName.text=deliveryList[position].name
            // Only the exact chargesType "percentage" shows the amount followed by a percent sign.
            // Any other value, including null, is shown as a fixed charge with the currency string
            // in front.
            if (data.chargesType == "percentage") {
                binding.tvTotalPrice.text=Utils.getPrice(data.amount.toString()) +"%"
            } else {
                binding.tvTotalPrice.text=currency+Utils.getPrice(data.amount.toString())
            }
            // The flags are cleared before the tapped option is marked, and notifyDataSetChanged
            // rebinds the visible cards so the preference save below runs for the new choice
            // before itemClick fires.
            itemView.setOnClickListener {
               firsttime = 1
               deliveryList[0].isSelect = false
               for (i in deliveryList)
                i.isSelect = false
               data.isSelect = true
               notifyDataSetChanged()
               itemClick.invoke(position,Constants.itemClick)
            }
            // Remember the selected delivery option
            if (data.isSelect == true){
                SharePreference.setStringPref(context, SharePreference.delivery_Id,data.id.toString())
                SharePreference.setStringPref(context, SharePreference.deliveryImage,data.imagePath.toString())
            }
        }
    }
}
