/*
 * Lists cities by name and hands the tapped city to onItemClickCityGuest, inheriting filtering and
 * row binding from AutoCompleteAdapter.
 */
package com.pelvaza.manaccessory.adapter

import android.content.Context
import com.pelvaza.manaccessory.model.CityListData
import com.pelvaza.manaccessory.utils.OnItemClickListenerGuestCity

class AutoCompleteCityGuestAdapter(
    context: Context, list: ArrayList<CityListData>, listener: OnItemClickListenerGuestCity
) : AutoCompleteAdapter<CityListData>(context, list, { it.name }, { listener.onItemClickCityGuest(it) })
