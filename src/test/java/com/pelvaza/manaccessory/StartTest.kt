/*
 * Checks that starting through home stores the server's URLs in SharePreference (BaseUrl with a
 * trailing slash, ImageUrl without) along with the return-policy link, and that home lists the
 * seed's categories and featured products.
 */
package com.pelvaza.manaccessory

import com.pelvaza.manaccessory.utils.SharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun splashStoresTheServersUrlsAndHomeListsItsCatalogue() {
        val main = startHome()
        assertEquals(server.baseUrl + "/", SharePreference.getStringPref(app, "BaseUrl"))
        assertEquals(server.baseUrl, SharePreference.getStringPref(app, "ImageUrl"))
        assertEquals(server.seed.extra_url.get("return_policy").asString, SharePreference.getStringPref(app, SharePreference.returnPolicy))
        assertTrue(texts(main, R.id.rvFeaturedCategories).containsAll(listOf("Watches", "Wallets")))
        assertTrue(texts(main, R.id.rvFeaturedProduct).contains("Field Chronograph"))
    }
}
