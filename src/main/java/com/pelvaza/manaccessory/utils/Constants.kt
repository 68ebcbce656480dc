/*
 * Shared string constants, reachable from anywhere through the Constants singleton object.
 */
package com.pelvaza.manaccessory.utils

object Constants {

    val Guest = "Guest"
    /**
     * Every member except Guest is a var, so any code can reassign it, and all later readers see
     * the new value.
     */
    var UserId = "userId"
    var Type = "type"
    var trendingCategoryProduct = "TrendingCategoryProduct"
    var Services = "services"
    var Categories = "categories"
    var Providers = "providers"
    var itemClick = "ItemClick"
    var itemEdit = "ItemEdit"
    var itemDelete = "ItemDelete"
    var productReturn = "ProductReturn"
    var favClick = "FavClick"
    var cartClick = "CartClick"
    var Id = "Id"
    var productId = "ProductId"
    var ivMinus = "ivminus"
    var ivPlus = "ivplus"
    var collection = "collection_horizontal"
    var dropdown = "dropdown"
    var FLAT = "flat"
}
