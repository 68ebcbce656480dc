/*
 * Lists cities by name and hands the tapped city to onItemClickCity, inheriting filtering and row
 * binding from AutoCompleteAdapter.
 */
package com.pelvaza.manaccessory.adapter

import android.content.Context
import com.pelvaza.manaccessory.model.CityListData
import com.pelvaza.manaccessory.utils.OnItemClickListenerCity

class AutoCompleteCityAdapter(
    context: Context, list: ArrayList<CityListData>, listener: OnItemClickListenerCity
) : AutoCompleteAdapter<CityListData>(context, list, { it.name }, { listener.onItemClickCity(it) })
