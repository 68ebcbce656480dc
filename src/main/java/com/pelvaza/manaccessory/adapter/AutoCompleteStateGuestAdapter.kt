/*
 * Lists states by name and hands the tapped state to onItemClickStateGuest, inheriting filtering
 * and row binding from AutoCompleteAdapter.
 */
package com.pelvaza.manaccessory.adapter

import android.content.Context
import com.pelvaza.manaccessory.model.StateListData
import com.pelvaza.manaccessory.utils.OnItemClickListenerGuestState

class AutoCompleteStateGuestAdapter(
    context: Context, list: ArrayList<StateListData>, listener: OnItemClickListenerGuestState
) : AutoCompleteAdapter<StateListData>(context, list, { it.name }, { listener.onItemClickStateGuest(it) })
