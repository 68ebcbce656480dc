package com.pelvaza.manaccessory.utils;

import com.pelvaza.manaccessory.model.CityListData;

/**
 * Callback for a city chosen from a list; the parameter is a CityListData despite its countryData
 * name.
 */
public interface OnItemClickListenerCity {
    void onItemClickCity(CityListData countryData);

}
