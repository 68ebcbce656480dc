/*
 * Lists the tax lines of an order, each showing its label and its amount with the stored currency
 * in front. The rows set no click listener of their own. The currency is read from preferences
 * once, when the adapter is built.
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

class OrderTaxListAdapter(
    private val context: Activity,
    private val taxlist: ArrayList<TaxItem>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<OrderTaxListAdapter.TaxViewHolder>() {

    var currency = SharePreference.getStringPref(context, SharePreference.currency)

    inner class TaxViewHolder(private val binding: CellTaxBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: TaxItem,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {
            binding.tvVatLabel.text = data.taxString
            // The currency and the formatted price are joined with no separator, the same as in
            // the order list.
            binding.tvVat.text = currency + Utils.getPrice(data.taxPrice.toString())

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxViewHolder {
        val view =
            CellTaxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaxViewHolder(view)
    }

    override fun onBindViewHolder(holder: TaxViewHolder, position: Int) {
        // Each row is looked up by position in the list passed to the constructor, and
        // getItemCount reports that list's current size.
        val tax = taxlist[position]
        holder.bind(tax, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return taxlist.size
    }
}
