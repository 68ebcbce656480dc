/*
 * Lists countries by name and hands the tapped country to onItemClick, inheriting filtering and
 * row binding from AutoCompleteAdapter.
 */
package com.pelvaza.manaccessory.adapter

import android.content.Context
import com.pelvaza.manaccessory.model.CountryDataItem
import com.pelvaza.manaccessory.utils.OnItemClickListenerCountry

class AutoCompleteCountryAdapter(
    context: Context, list: ArrayList<CountryDataItem>, listener: OnItemClickListenerCountry
) : AutoCompleteAdapter<CountryDataItem>(context, list, { it.name }, { listener.onItemClick(it) })
