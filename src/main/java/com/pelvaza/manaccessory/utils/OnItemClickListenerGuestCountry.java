/*
 * Callback handing over a CountryDataItem, distinct in method name from
 * OnItemClickListenerCountry.
 */
package com.pelvaza.manaccessory.utils;

import com.pelvaza.manaccessory.model.CountryDataItem;

public interface OnItemClickListenerGuestCountry {

    public void onItemClickGuest(CountryDataItem countryData);
}
