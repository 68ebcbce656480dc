/*
 * Lists countries by name and hands the tapped country to onItemClickGuest, inheriting filtering
 * and row binding from AutoCompleteAdapter.
 */
package com.pelvaza.manaccessory.adapter

import android.content.Context
import com.pelvaza.manaccessory.model.CountryDataItem
import com.pelvaza.manaccessory.utils.OnItemClickListenerGuestCountry

class AutoCompleteCountryGuestAdapter(
    context: Context, list: ArrayList<CountryDataItem>, listener: OnItemClickListenerGuestCountry
) : AutoCompleteAdapter<CountryDataItem>(context, list, { it.name }, { listener.onItemClickGuest(it) })
