/*
 * Single-method callback interface that hands one StateListData to its implementer.
 */
package com.pelvaza.manaccessory.utils;

import com.pelvaza.manaccessory.model.StateListData;

public interface OnItemClickListenerState {

    public void onItemClickState(StateListData stateListData);
}
