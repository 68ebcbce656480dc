/*
 * Drives a dropdown of typed items: the Filter builds a name-matched subset of the full list off
 * the UI thread, publishResults swaps it into filtered, and getCount, getItem and getView read
 * only that subset.
 */
package com.pelvaza.manaccessory.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

/**
 * Shared by the AutoComplete*Adapter classes: lists items by name, filters on the typed text (an
 * empty text lists everything) and hands a tapped row's item to onItemClick.
 */
abstract class AutoCompleteAdapter<T>(
    context: Context,
    private val list: ArrayList<T>,
    private val name: (T) -> String?,
    private val onItemClick: (T) -> Unit
) : ArrayAdapter<T>(context, android.R.layout.simple_list_item_1) {
    private var filtered: List<T> = list

    /**
     * The ArrayAdapter base holds no items, so counts and rows come only from filtered.
     */
    override fun getCount(): Int = filtered.size

    override fun getItem(position: Int): T = filtered[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // simple_list_item_1 has a TextView root, so the cast holds; the base text is then
        // replaced by the name.
        val view = super.getView(position, convertView, parent) as TextView
        val item = getItem(position)
        view.text = name(item)
        view.setOnClickListener { onItemClick(item) }
        return view
    }

    @Suppress("UNCHECKED_CAST")
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val text = constraint?.toString() ?: ""
            // Case-insensitive substring match: typing "ia" keeps "India" and "Asia"; a null name
            // counts as empty and matches only empty text.
            val values = list.filter { name(it).orEmpty().contains(text, true) }
            return FilterResults().apply {
                this.values = values
                count = values.size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            filtered = results.values as List<T>
            notifyDataSetChanged()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence =
            name(resultValue as T).orEmpty()
    }
}
