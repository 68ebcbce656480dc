/*
 * Lists the tax lines of a cart, each row showing the tax's label and its amount prefixed by the
 * currency. The currency is read from shared preferences once, when the adapter is constructed.
 * Rows are display-only: bind sets two texts and nothing else.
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

class CartTaxListAdapter(
    private val context: Activity,
    private val taxlist: ArrayList<TaxItem>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<CartTaxListAdapter.TaxViewHolder>() {

    var currency = SharePreference.getStringPref(context, SharePreference.currency)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxViewHolder {
        val binding = CellTaxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaxViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaxViewHolder, position: Int) {
        val data = taxlist[position]
        holder.bind(data, context, position, itemClick)
    }

    override fun getItemCount(): Int = taxlist.size

    inner class TaxViewHolder(private val binding: CellTaxBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: TaxItem, context: Activity, position: Int, itemClick: (Int, String) -> Unit) {
            binding.tvVatLabel.text = data.taxString
            // The currency is joined directly to the formatted amount with no space, unlike the
            // cart rows. The result is the currency followed by whatever Utils.getPrice returns
            // for taxPrice as text.
            binding.tvVat.text = currency + Utils.getPrice(data.taxPrice.toString())

        }
    }
}
