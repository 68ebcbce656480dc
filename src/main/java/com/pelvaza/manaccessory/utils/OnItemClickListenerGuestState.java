/*
 * Callback handing over a StateListData, distinct in method name from OnItemClickListenerState.
 */
package com.pelvaza.manaccessory.utils;

import com.pelvaza.manaccessory.model.StateListData;

public interface OnItemClickListenerGuestState {

    public void onItemClickStateGuest(StateListData stateListData);
}
