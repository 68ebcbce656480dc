/*
 * Lists payment methods with a logo, name and description, and keeps one of them marked as chosen.
 * The selection is stored in each item's isSelect flag, in the same list the caller passed in.
 * firsttime changes from 0 to 1 on the first tap, which ends the preselection of the first item.
 * Whenever a selected row is bound, its name, Stripe publishable key and image are written to
 * preferences, and this is how the chosen method reaches the rest of the app.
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
import com.pelvaza.manaccessory.databinding.CellPaymentBinding
import com.pelvaza.manaccessory.model.PaymentData
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.SharePreference

class PaymentAdapter(
    private val context: Activity,
    private val paymentList: ArrayList<PaymentData>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder>() {

    /**
     * Stays 0 until any row is tapped and is then 1 for the life of the adapter; while it is 0,
     * every bind sets the first item's flag again.
     */
    var firsttime=0
    inner class PaymentViewHolder(private val binding: CellPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("UseRequireInsteadOfGet")
        fun bind(
            data: PaymentData,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {
          // until the user picks one, the first payment method is preselected
          if (firsttime==0){
                  for (i in paymentList.indices) {
                      paymentList[0].isSelect = true
                  }
          }
            // Both branches set both the icon and the background, so a recycled view never keeps
            // the look of the row it showed before.
            if (data.isSelect == true) {
                binding.ivChecked.setImageDrawable(
                    ResourcesCompat.getDrawable(itemView.context.resources, R.drawable.ic_round_checked, null)
                )
                binding.clMain.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.border_offwhite_10,
                    null
                )
            }else{
                binding.ivChecked.setImageDrawable(
                    ResourcesCompat.getDrawable(itemView.context.resources, R.drawable.ic_round_unchecked, null)
                )
                binding.clMain.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.bg_gray_10,
                    null
                )
            }


            // The logo URL is the payment image base with the item's image name appended directly.
            Glide.with(context).load(ApiClient.ImageURL.paymentUrl + data.image).into(binding.ivPaymentType)

            binding.tvPaymentDesc.text=paymentList[position].detail
            binding.tvPaymentName.text=paymentList[position].nameString

            // A tap clears every flag, marks this item and redraws the whole list so the previous
            // choice loses its check mark, and only then tells the caller the position. The redraw
            // rebinds the new selection, which is what stores it in preferences.
            itemView.setOnClickListener {
                firsttime = 1
                paymentList[0].isSelect = false
                paymentList.forEach {
                    it.isSelect = false
                }
                data.isSelect=true
                notifyDataSetChanged()
                itemClick(position, Constants.itemClick)
            }

            Log.e("PaymnetType",data.name.toString())
            // Preferences are written during binding, not on tap. So before any tap, binding row 0
            // already stores the preselected first method.
            if (data.isSelect == true) {
                val payment = data.name.toString()
                val stripekey = data.stripePublishableKey.toString()
                Log.e("PaymnetType",payment.toString())
                SharePreference.setStringPref(context, SharePreference.payment_Type, payment)
                SharePreference.setStringPref(context, SharePreference.stripeKey, stripekey)
                SharePreference.setStringPref(context, SharePreference.paymentImage, paymentList[position].image.toString())

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val view = CellPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentViewHolder(view)
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val payment = paymentList[position]
        holder.bind(payment, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return paymentList.size
    }
}
