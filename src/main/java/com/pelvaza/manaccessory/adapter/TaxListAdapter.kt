/*
 * Lists tax lines for display. Each row shows the tax label and the amount formatted by
 * Utils.getPrice, prefixed by the currency read from shared preferences.
 */
package com.pelvaza.manaccessory.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvaza.manaccessory.databinding.CellTaxBinding
import com.pelvaza.manaccessory.model.TaxItem
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils

class TaxListAdapter(
    private val context: Activity,
    private val taxlist: ArrayList<TaxItem>,
    private val itemClick: (position: Int, type: String) -> Unit,
) : RecyclerView.Adapter<TaxListAdapter.TaxViewHolder>() {
/**
 * Read once when the adapter is created, so a later change to the currency preference only shows
 * in a newly built adapter.
 */
var currency=SharePreference.getStringPref(context,SharePreference.currency)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxViewHolder {
        val _binding = CellTaxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaxViewHolder(_binding)
    }

    override fun onBindViewHolder(holder: TaxViewHolder, position: Int) {
        val itemsTaxlist = taxlist[position]


        // bind sets only the label and amount texts of the row.
        holder.bind(itemsTaxlist, context, position, itemClick)

    }

    override fun getItemCount(): Int {
        return taxlist.size
    }

    inner class TaxViewHolder(private val binding: CellTaxBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: TaxItem,
            context: Activity,
            position: Int,
            itemClick: (position: Int, type: String) -> Unit
        ) {


            binding.tvVatLabel.text = data.taxString
            // The currency and the formatted amount are joined with no separator between them.
            binding.tvVat.text =currency+Utils.getPrice(data.amountstring.toString())



        }

    }
}
