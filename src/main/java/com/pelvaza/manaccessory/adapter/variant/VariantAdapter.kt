/*
 * Each variant row's options are rebuilt as VariantDataItem lists and stored back on the
 * VariantItem's dataItem, so selectedSku reads selection state straight from variantList rather
 * than from views. Chip rows hand that list to a nested VariantCollectionList, which flips
 * isSelect on tap, while dropdown rows flip it in the spinner listener. Both row kinds call back
 * with a VariantItem that the outer lambda ignores, rebuilding the SKU from every row instead.
 * defaultVariantName preselects values: dropdown rows match its part before the first "-", chip
 * rows the part after it.
 */
package com.pelvaza.manaccessory.adapter.variant

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.databinding.CellDropDownBinding
import com.pelvaza.manaccessory.databinding.CellHorizontalCollectionBinding
import com.pelvaza.manaccessory.model.VariantDataItem
import com.pelvaza.manaccessory.model.VariantItem
import com.pelvaza.manaccessory.utils.Constants

/**
 * Shows one row per variant, either a horizontal chip list or a spinner depending on the variant's
 * type; every selection change hands the SKU of the chosen values back through variantItemClick.
 */
class VariantAdapter(
    private val variantList: ArrayList<VariantItem>,
    val context: Activity,
    val defaultVariantName: String,
    private val variantItemClick: ((variantSku: String) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten on every chip-row bind, so it only ever refers to the nested adapter of the most
     * recently bound chip row.
     */
    private lateinit var collectionAdapter: VariantCollectionList
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1, including the -1 returned for unrecognised types, inflates a
        // dropdown row; onBindViewHolder binds neither branch for such a type.
        if (viewType == 1) {
            return HorizontalCollectionViewHolder(
                CellHorizontalCollectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            return DropDownViewHolder(
                CellDropDownBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Codes returned here must match the ones onCreateViewHolder checks.
     */
    override fun getItemViewType(position: Int): Int {
        return if (variantList[position].type == Constants.collection) {
            1
        } else if (variantList[position].type == Constants.dropdown) {
            2
        } else {
            -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var data = variantList[position]
        // Both callbacks drop the row they are given and report the combined selection of all
        // rows, so a change in one row sends the full SKU.
        if (data.type == Constants.collection) {
            (holder as HorizontalCollectionViewHolder).bindItems(
                data,
                context,
                { variantItemClick(selectedSku()) }
            )
        } else if (data.type == Constants.dropdown) {
            (holder as DropDownViewHolder).bindItems(
                data,
                context,
                { variantItemClick(selectedSku()) }
            )
        }
    }

    // Each row's selected value in row order, joined with "-", e.g. "Red-XL".
    private fun selectedSku() = variantList.joinToString("-") { v -> (v.dataItem?.firstOrNull { it.isSelect == true }?.name ?: "").trim() }

    override fun getItemCount(): Int {
        return variantList.size
    }

    inner class DropDownViewHolder(val itemBinding: CellDropDownBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Stays false until the user taps tvSelectedItem, so spinner selections made while binding
         * count as initial defaults and do not call variantItemClick; nothing resets it
         * afterwards.
         */
        var isCheck: Boolean = false

        fun bindItems(
            data: VariantItem,
            context: Activity,
            variantItemClick: ((data: VariantItem) -> Unit)
        ) {
            itemBinding.tvTitle.text =
                "${itemView.context.resources.getString(R.string.select_)} ${data.name} : "
            // Rebinding replaces data.dataItem with a fresh all-unselected list, which discards
            // the earlier choice; data.value must be non-null or the !! throws.
            val dataItemList = ArrayList<VariantDataItem>()
            for (i in 0 until data.value?.size!!) {
                dataItemList.add(VariantDataItem(name = data.value!![i], isSelect = false))
            }

            data.dataItem = dataItemList
            // Set value on spinner dropdown
            val adapter = ArrayAdapter(
                context,
                com.facebook.login.R.layout.support_simple_spinner_dropdown_item,
                data.value!!
            )

            // The listener is attached before the adapter is set below, so the spinner's initial
            // selection also passes through it.
            itemBinding.spinnerItem.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        Log.e("OnItemSelected", Gson().toJson(dataItemList[position]))
                        itemBinding.tvSelectedItem.text = data.value!![position]
                        // After a user tap, every flag is cleared and only the chosen index is
                        // marked before reporting; choosing index 2 of S, M, L leaves only L
                        // selected.
                        if (isCheck) {
                            for (i in 0 until dataItemList.size)
                                data.dataItem!![i].isSelect = false
                            data.dataItem!![position].isSelect = true
                            variantItemClick(data)
                        } else if (defaultVariantName.isNullOrEmpty()) {
                            // With no default, the spinner's current item is marked without
                            // reporting, so selectedSku still sees a value for this row.
                            itemBinding.tvSelectedItem.text = data.value!![position]
                            data.dataItem!![position].isSelect = true
                        } else {
                            // setSelection can fire this listener again; while isCheck is false it
                            // lands back in this branch and reapplies the default. The option is
                            // matched by the default's part before the first "-", the part shown.
                            for (i in 0 until data.value!!.size) {
                                // For a default of "Red-XL" this compares each option with "Red";
                                // if no option matches, nothing is flagged, but the label still
                                // shows "Red".
                                if (data.value!![i] == defaultVariantName.split("-").get(0)) {
                                    data.dataItem!![i].isSelect = true
                                    itemBinding.spinnerItem.setSelection(i)
                                }
                            }
                            itemBinding.tvSelectedItem.text =
                                defaultVariantName.split("-").get(0)
                        }
                    }


                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }

                }

            itemBinding.spinnerItem.adapter = adapter

            // Setting isCheck before opening the spinner makes the next selection take the
            // reporting branch.
            itemBinding.tvSelectedItem.setOnClickListener {
                isCheck = true
                itemBinding.spinnerItem.performClick()
            }
        }
    }

    inner class HorizontalCollectionViewHolder(private val itemBinding: CellHorizontalCollectionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Returns the configured nested list, which onBindViewHolder discards.
         */
        fun bindItems(
            data: VariantItem,
            context: Activity,
            variantItemClick: ((data: VariantItem) -> Unit)
        ): RecyclerView {

            itemBinding.tvTitle.text =
                "${itemView.context.resources.getString(R.string.select_)} ${data.name} : "

            val dataItemList = ArrayList<VariantDataItem>()
            for (i in 0 until data.value?.size!!) {
                dataItemList.add(VariantDataItem(name = data.value!![i], isSelect = false))
            }

            // The default's part after the first "-" is matched here, unlike the dropdown:
            // "Red-XL" gives "XL", and a default without a dash is used whole; every option with
            // exactly that name is flagged.
            if (defaultVariantName.isNotEmpty()) {
                var variantName = ""
                if (defaultVariantName.contains("-")) {
                    variantName = defaultVariantName.split("-")[1]
                } else {
                    variantName = defaultVariantName
                }
                for (dataItem in dataItemList) {
                    if (variantName == dataItem.name) {
                        dataItem.isSelect = true
                    }
                }
            }else{
                // With no default the first option starts selected; an empty value list makes this
                // index throw.
                dataItemList[0].isSelect = true
            }
            // This same list goes to the nested adapter, so chip taps change the flags that
            // selectedSku reads.
            data.dataItem = dataItemList
            collectionAdapter =
                VariantCollectionList(
                    dataItemList,
                    context,
                    variantItemClick = {
                        variantItemClick(data)
                    })
            itemBinding.rvCollection.apply {
                layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = collectionAdapter
            }
            return itemBinding.rvCollection.apply {
                isNestedScrollingEnabled = true
            }
        }
    }

}
