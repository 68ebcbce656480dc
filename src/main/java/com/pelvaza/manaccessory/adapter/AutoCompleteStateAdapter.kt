/*
 * Lists states by name and hands the tapped state to onItemClickState, inheriting filtering and
 * row binding from AutoCompleteAdapter.
 */
package com.pelvaza.manaccessory.adapter

import android.content.Context
import com.pelvaza.manaccessory.model.StateListData
import com.pelvaza.manaccessory.utils.OnItemClickListenerState

class AutoCompleteStateAdapter(
    context: Context, list: ArrayList<StateListData>, listener: OnItemClickListenerState
) : AutoCompleteAdapter<StateListData>(context, list, { it.name }, { listener.onItemClickState(it) })
