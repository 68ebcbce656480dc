/*
 * Callback handing over a CityListData; its method name differs from OnItemClickListenerCity's, so
 * one class can implement both.
 */
package com.pelvaza.manaccessory.utils;

import com.pelvaza.manaccessory.model.CityListData;

public interface OnItemClickListenerGuestCity {
    void onItemClickCityGuest(CityListData cityListData);
}
