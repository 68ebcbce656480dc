package com.pelvaza.manaccessory.utils;

import com.pelvaza.manaccessory.model.CityListData;

/**
 * Callback for a city chosen from a list, handing over the selected CityListData.
 */
public interface OnItemClickListenerCity {
    void onItemClickCity(CityListData cityListData);

}
