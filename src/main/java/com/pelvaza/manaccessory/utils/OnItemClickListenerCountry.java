/*
 * Single-method callback interface that hands one CountryDataItem to its implementer.
 */
package com.pelvaza.manaccessory.utils;

import com.pelvaza.manaccessory.model.CountryDataItem;

public interface OnItemClickListenerCountry {

    public void onItemClick(CountryDataItem countryData);
}
