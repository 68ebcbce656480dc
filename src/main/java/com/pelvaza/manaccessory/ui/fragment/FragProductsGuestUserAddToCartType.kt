/*
 * Gson type token for reading a nullable list of nullable ProductListItem entries.
 */
package com.pelvaza.manaccessory.ui.fragment

import com.google.gson.reflect.TypeToken
import com.pelvaza.manaccessory.model.ProductListItem

class FragProductsGuestUserAddToCartType : TypeToken<ArrayList<ProductListItem?>?>()
