/*
 * Drives the shop's catalogue screens under Robolectric against a local shop server and checks
 * what they show against the server's seed data. The screens covered are the home lists, the
 * products and categories tabs, the side menu, search, and the add-to-cart cards for signed-in
 * users and guests. Each test starts at home through `startHome` or `signIn`, moves by tabs,
 * clicks and started activities, and waits for server answers before it compares list contents,
 * texts and stored preferences. The server's seed is shared by every test, so a test that changes
 * it must restore it.
 */
package com.pelvaza.manaccessory

import android.content.Intent
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvaza.manaccessory.ui.activity.ActCategoryProduct
import com.pelvaza.manaccessory.ui.activity.ActMenuCatProduct
import com.pelvaza.manaccessory.ui.activity.ActShoppingCart
import com.pelvaza.manaccessory.ui.activity.MainActivity
import com.pelvaza.manaccessory.ui.fragment.FragCategories
import com.pelvaza.manaccessory.ui.fragment.FragHome
import com.pelvaza.manaccessory.ui.fragment.FragProducts
import com.pelvaza.manaccessory.ui.fragment.FragSettings
import com.pelvaza.manaccessory.ui.fragment.FragWishList
import com.pelvaza.manaccessory.ui.option.ActMenu
import com.pelvaza.manaccessory.ui.option.ActSearch
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.stubserver.ShopServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * The inherited helpers return the views and texts these tests read; names are read from each
 * list's rows in display order.
 */
class CatalogueTest : ProductCards() {
    /**
     * Both strings are read on every use and build the "found N products" line; with 16 products,
     * for example, the expected text is "$found 16 $products".
     */
    private val found get() = app.getString(R.string.found)
    private val products get() = app.getString(R.string.product)

    /**
     * A chip counts as selected only when its name text carries the app colour, because selection
     * shows only in that colour.
     */
    private fun selected(chip: android.view.View) =
        chip.findViewById<TextView>(R.id.tvCategoriesname).currentTextColor == ContextCompat.getColor(app, R.color.appcolor)

    /**
     * Scrolls the screen's scroll view to its bottom, as a finger would; the window's next frame
     * tells the tree's scroll listeners, which Robolectric's surfaceless window never draws.
     */
    private fun scrollDown(a: android.app.Activity) {
        val scroll = a.findViewById<NestedScrollView>(R.id.scrollView)
        // The target offset is the content's bottom minus the viewport height, which brings the
        // last row to the bottom edge: content ending at 3000 in an 800-high view scrolls to 2200.
        scroll.scrollTo(0, scroll.getChildAt(0).bottom - scroll.height)
        // The dispatch method is not public, so it is reached by reflection; if the platform
        // renamed it, `getDeclaredMethod` would throw `NoSuchMethodException` and every caller
        // would fail.
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(scroll.viewTreeObserver)
    }

    @Test
    fun homeShowsTheServersCurrencyTextsAndListsAndPagesSideways() {
        val main = startHome()
        // Both conditions must hold before any assert runs, so the checks below read loaded data
        // rather than empty views.
        waitFor("the landing texts and trending products") { text(main, R.id.tvMenFashionTitle).isNotEmpty() && count(main, R.id.rvMenFashion) > 0 }
        // The currency symbol and name are stored preferences taken from the server's answer.
        assertEquals("$" to "USD", pref(SharePreference.currency) to pref(SharePreference.currency_name))
        val texts = listOf(R.id.tvMenFashionTitle, R.id.tvDescription, R.id.tvMenTitle, R.id.tvFeaturedProductTitle, R.id.tvMenTitle2,
            R.id.tvSkinCareTitle, R.id.tvMenTitle3, R.id.tvTrendingTitle, R.id.tvSubscribeTitle, R.id.cbSubscription)
        // `map` keeps the order of `texts`, so each expected string must stay at the same index as
        // its view id.
        assertEquals(listOf("Accessories for every day", "Watches, wallets, belts and more, picked for men.", "Featured", "Featured products",
            "Best sellers", "Our best sellers", "Trending", "Trending now", "Join our newsletter", "Send me news and offers by email"),
            texts.map { text(main, it) })
        // The trending list shows the seed's trending products in seed order.
        assertEquals(server.seed.products.filter { it.trending }.map { it.name }, names(list(main, R.id.rvMenFashion)))
        val chips = list(main, R.id.rvFeaturedCategories)
        // The first featured category starts selected and the second does not.
        assertEquals(listOf(true, false), listOf(selected(card(chips, 0)), selected(card(chips, 1))))
        val featured = list(main, R.id.rvFeaturedProduct)
        // Only the first page is shown at first, which is six products.
        assertEquals(server.seed.products.take(6).map { it.name }, names(featured))
        // The overlong scroll is clamped at the list's end, which is what makes the list ask for
        // its next page.
        featured.scrollBy(100_000, 0)
        // Twelve rows means two pages of six, so the second page was appended to the first.
        waitFor("the next page of products") { count(main, R.id.rvFeaturedProduct) == 12 }
        assertEquals(listOf("Field Chronograph", "Bifold Wallet", "Aviator Sunglasses", "Classic Dress Watch", "Digital Sport Watch", "Diver Automatic"),
            names(list(main, R.id.rvBestsellers)))
        // Only one category, Watches, is listed as trending.
        assertEquals(listOf("Watches"), names(list(main, R.id.rvTrendingCategories), R.id.tvCatName))
        // The trending products are the first six products of category 1.
        assertEquals(server.seed.products.filter { it.category == 1 }.take(6).map { it.name }, names(list(main, R.id.rvTrending)))
        // No cart has been filled yet, so the header count reads "0".
        assertEquals("0", text(main, R.id.tvCount))
        // Each product list is checked for the variant on rows that are recycled.
        for (id in listOf(R.id.rvFeaturedProduct, R.id.rvBestsellers, R.id.rvMenFashion, R.id.rvTrending)) assertVariantShownOnReuse(list(main, id))
    }

    @Test
    fun pickingAFeaturedCategoryReplacesTheProducts() {
        val main = startHome()
        val chips = list(main, R.id.rvFeaturedCategories)
        // Tapping the second chip, Wallets, reloads the featured products for that category.
        card(chips, 1).performClick()
        // An exact match on the two wallets shows that the old products were replaced, not kept
        // alongside.
        waitFor("the wallets") { names(list(main, R.id.rvFeaturedProduct)) == listOf("Bifold Wallet", "Card Holder") }
        assertEquals(listOf(false, true), listOf(selected(card(chips, 0)), selected(card(chips, 1))))
        val watches = server.seed.products.filter { it.category == 1 }.map { it.name }
        card(chips, 0).performClick()
        // Going back to Watches starts again at its first page of six.
        waitFor("the watches") { names(list(main, R.id.rvFeaturedProduct)) == watches.take(6) }
        list(main, R.id.rvFeaturedProduct).scrollBy(100_000, 0)
        // The second page adds the last watch, so the list now equals every watch in the seed.
        waitFor("the next page of watches") { names(list(main, R.id.rvFeaturedProduct)) == watches }
        // After coming back to the screen, the list drops to the first page of the chosen
        // category.
        cameBack(main)
        waitFor("the first page again") { names(list(main, R.id.rvFeaturedProduct)) == watches.take(6) }
    }

    @Test
    fun signedInCardsOnEveryHomeList() {
        val user = account()
        val main = signIn(user)
        // `homeLists` runs before any card is tapped, so every home list is present first.
        homeLists(main)
        // `again` is passed only for the first list here; each list names a product that appears
        // in it.
        signedInCard(main, R.id.rvFeaturedProduct, user, "Diver Automatic", badge = true, again = true)
        signedInCard(main, R.id.rvBestsellers, user, "Bifold Wallet", badge = true)
        signedInCard(main, R.id.rvMenFashion, user, "Aviator Sunglasses", badge = true)
        signedInCard(main, R.id.rvTrending, user, "Pilot Watch", badge = true)
    }

    @Test
    fun signedInCardsOnProductsCategoryMenuAndSearchLists() {
        val user = account()
        val main = signIn(user)
        tab(main, R.id.ivProduct, FragProducts::class.java)
        waitFor("the products") { count(main, R.id.rvFeatured_product) > 0 }
        signedInCard(main, R.id.rvFeatured_product, user, "Pilot Watch", badge = true, again = true)

        tab(main, R.id.ivDashBoard, FragCategories::class.java)
        waitFor("the categories") { count(main, R.id.rvCategories) > 0 }
        // Earlier recorded starts are cleared so that `next` reads the category screen's start.
        clearStarted()
        card(list(main, R.id.rvCategories), "Wallets", R.id.tvCatName).performClick()
        val wallets = next(main, ActCategoryProduct::class.java)
        waitFor("the wallets") { count(wallets, R.id.rvFeatured_product) > 0 }
        signedInCard(wallets, R.id.rvFeatured_product, user, "Card Holder", badge = true, again = true)
        wallets.finish()

        tab(main, R.id.ivHome, FragHome::class.java)
        click(main, R.id.ivMenu)
        val menu = next(main, ActMenu::class.java)
        waitFor("the menu") { count(menu, R.id.rvMenulist) > 0 }
        card(list(menu, R.id.rvMenulist), "Belts").performClick()
        val belts = next(menu, ActMenuCatProduct::class.java)
        waitFor("the belts") { count(belts, R.id.rvBestsellers) > 0 }
        signedInCard(belts, R.id.rvBestsellers, user, "Reversible Belt", badge = true, again = true)
        belts.finish()

        click(main, R.id.clSearch)
        val search = next(main, ActSearch::class.java)
        type(search, R.id.edSearch, "sun")
        waitFor("the search") { count(search, R.id.rvSearch) > 0 }
        // The search card is checked with `badge = false`, unlike the cards on every other list.
        signedInCard(search, R.id.rvSearch, user, "Wayfarer Sunglasses", badge = false, again = true)
    }

    @Test
    fun guestCardsFillTheStoredGuestCartOnEveryList() {
        val main = startHome()
        tab(main, R.id.ivProduct, FragProducts::class.java)
        waitFor("the products") { count(main, R.id.rvFeatured_product) > 0 }
        // The guest pass begins on the products tab and then goes through every other list, so the
        // stored guest cart grows as it goes.
        guestCard(main, R.id.rvFeatured_product, "Pilot Watch", badge = true, again = true)

        tab(main, R.id.ivHome, FragHome::class.java)
        homeLists(main)
        guestCard(main, R.id.rvFeaturedProduct, "Diver Automatic", badge = true, again = true)
        guestCard(main, R.id.rvBestsellers, "Bifold Wallet", badge = true)
        guestCard(main, R.id.rvMenFashion, "Aviator Sunglasses", badge = true)
        guestCard(main, R.id.rvTrending, "Digital Sport Watch", badge = true)

        click(main, R.id.ivMenu)
        val menu = next(main, ActMenu::class.java)
        waitFor("the menu") { count(menu, R.id.rvMenulist) > 0 }
        card(list(menu, R.id.rvMenulist), "Belts").performClick()
        val belts = next(menu, ActMenuCatProduct::class.java)
        waitFor("the belts") { count(belts, R.id.rvBestsellers) > 0 }
        // The menu screen's cart count equals the number of lines in the stored guest cart, which
        // the cards tapped earlier filled.
        assertEquals("${guestCart().size}", text(belts, R.id.tvCount))
        guestCard(belts, R.id.rvBestsellers, "Reversible Belt", badge = true, again = true)
        belts.finish()

        click(main, R.id.clSearch)
        val search = next(main, ActSearch::class.java)
        type(search, R.id.edSearch, "sun")
        waitFor("the search") { count(search, R.id.rvSearch) > 0 }
        guestCard(search, R.id.rvSearch, "Wayfarer Sunglasses", badge = false, again = true)
        // Search is finished so that the categories tab is reached from the main screen.
        search.finish()

        tab(main, R.id.ivDashBoard, FragCategories::class.java)
        waitFor("the categories") { count(main, R.id.rvCategories) > 0 }
        card(list(main, R.id.rvCategories), "Wallets", R.id.tvCatName).performClick()
        val wallets = next(main, ActCategoryProduct::class.java)
        waitFor("the wallets") { count(wallets, R.id.rvFeatured_product) > 0 }
        guestCard(wallets, R.id.rvFeatured_product, "Card Holder", badge = true, again = true)
    }

    @Test
    fun productsTabShowsBannerCategoriesFoundCountAndPages() {
        val main = startHome()
        tab(main, R.id.ivProduct, FragProducts::class.java)
        // The banner text and the first products must both have loaded before the lists are read.
        waitFor("the banner and products") { text(main, R.id.tvCatName) == "New season accessories" && count(main, R.id.rvFeatured_product) > 0 }
        // "All Product" always comes first, followed by at most six of the server's categories.
        assertEquals(listOf("All Product") + server.seed.categories.take(6).map { it.name }, names(list(main, R.id.rvAllCategories)))
        assertEquals(server.seed.products.take(6).map { it.name }, names(list(main, R.id.rvFeatured_product)))
        // 16 is the number of products the server reports for the unfiltered list.
        assertEquals("$found 16 $products", text(main, R.id.tvFoundproduct))
        scrollDown(main)
        // Scrolling the whole screen down, not the list itself, loads the second page of six.
        waitFor("the next page") { count(main, R.id.rvFeatured_product) == 12 }
        card(list(main, R.id.rvAllCategories), "Belts").performClick()
        // Picking Belts replaces the list with its single product, and the found count becomes 1.
        waitFor("the belts") { names(list(main, R.id.rvFeatured_product)) == listOf("Reversible Belt") }
        assertEquals("$found 1 $products", text(main, R.id.tvFoundproduct))
    }

    @Test
    fun productsTabOfAShopWithoutCategoriesClosesItsLoader() {
        val main = startHome()
        // The seed's list is cast to a mutable list so that this test can empty it in place.
        val categories = server.seed.categories as MutableList<ShopServer.Category>
        // A copy is taken before clearing so the same categories can be put back.
        val kept = categories.toList()
        // The server lock is held because server threads read the seed while it is being changed.
        synchronized(server) { categories.clear() }
        try {
            tab(main, R.id.ivProduct, FragProducts::class.java)
            // Waits for the tab's requests to finish before coming back, so the second load starts
            // on a quiet network.
            networkIdle()
            cameBack(main)
            networkIdle()
            // With no categories, the category strip does not end up visible.
            assertFalse(main.findViewById<android.view.View>(R.id.rvAllCategories).visibility == android.view.View.VISIBLE)
            // The loading dialog is no longer showing, so an empty category answer still dismisses
            // it.
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            synchronized(server) { categories.addAll(kept) }
        }
    }

    @Test
    fun categoriesTabTilesRowsAndSeeMoreOpenTheCategorysPagedProducts() {
        val main = startHome()
        tab(main, R.id.ivDashBoard, FragCategories::class.java)
        waitFor("the categories") { count(main, R.id.rvCategories) > 0 }
        val rows = list(main, R.id.rvCategories)
        // The rows reach the seed's full category count only after the second page has loaded.
        waitFor("the next page of categories") { count(main, R.id.rvCategories) == server.seed.categories.size }
        assertEquals(server.seed.categories.map { it.name }, names(rows, R.id.tvCatName))
        // Only the visible tiles are kept; with the seed's categories, the assert below needs
        // exactly four of them.
        val tiles = listOf(R.id.clCat1 to R.id.tvCat1, R.id.clCat2 to R.id.tvCat2, R.id.clCat3 to R.id.tvCat3, R.id.clCat4 to R.id.tvCat4,
            R.id.clCat5 to R.id.tvCat5).filter { main.findViewById<android.view.View>(it.first).visibility == android.view.View.VISIBLE }
        assertEquals(server.seed.categories.take(4).map { it.name }, tiles.map { text(main, it.second) })
        clearStarted()
        // Reads the id and name extras from the last category screen that was started.
        val opened = { assertStarted(ActCategoryProduct::class.java).let { it.getStringExtra("maincategory_id") to it.getStringExtra("name") } }
        for ((tile, name) in tiles) {
            click(main, tile)
            // Each tile starts the category screen with that category's id as a string, together
            // with its shown name.
            assertEquals("${server.seed.categories.first { it.name == text(main, name) }.id}" to text(main, name), opened())
        }
        card(rows, 1).performClick()
        // The second row is Wallets, which has id 2.
        assertEquals("2" to "Wallets", opened())
        // "See more" on the fourth row opens Sunglasses, id 4, just as tapping the row does.
        card(rows, 3).findViewById<android.view.View>(R.id.tvSeeMore).performClick()
        assertEquals("4" to "Sunglasses", opened())
        card(rows, 0).performClick()
        val watches = next(main, ActCategoryProduct::class.java)
        waitFor("the watches and banner") { count(watches, R.id.rvFeatured_product) > 0 && text(watches, R.id.tvmess).isNotEmpty() }
        // The header shows the category's name, and the banner message comes from the server.
        assertEquals("Watches" to "New season accessories", text(watches, R.id.tvbestsellers) to text(watches, R.id.tvmess))
        assertEquals(server.seed.products.filter { it.category == 1 }.take(6).map { it.name }, names(list(watches, R.id.rvFeatured_product)))
        // Watches has 7 products, but only 6 are shown at first.
        assertEquals("$found 7 $products", text(watches, R.id.tvFoundproduct))
        assertVariantShownOnReuse(list(watches, R.id.rvFeatured_product))
        // A scroll made while offline shows the connection error and loads no rows.
        offline {
            scrollDown(watches)
            assertConnectionError()
        }
        // Scrolling again once back online loads the next page, so a failed load does not block a
        // retry: 6 + 1 = 7 rows.
        scrollDown(watches)
        waitFor("the next page") { count(watches, R.id.rvFeatured_product) == 7 }
        // Coming back reloads the category rows, and all pages are present again.
        cameBack(main)
        waitFor("both pages again") { count(main, R.id.rvCategories) == server.seed.categories.size }
    }

    @Test
    fun sideMenuListsTheNavigationOpensAnEntrysProductsAndTheSocialLinks() {
        val main = startHome()
        click(main, R.id.ivMenu)
        val menu = next(main, ActMenu::class.java)
        waitFor("the menu") { count(menu, R.id.rvMenulist) > 0 }
        // The menu lists the seed's entries in seed order.
        assertEquals(server.seed.menu.map { it.name }, names(list(menu, R.id.rvMenulist)))
        // Each icon is paired with its key in the server's `extra_url` object.
        val links = listOf(R.id.iv_instagram to "insta", R.id.iv_youtube to "youtube", R.id.iv_message to "messanger", R.id.iv_twitter to "twitter")
        for ((icon, key) in links) {
            click(menu, icon)
            val view = started()
            // Every icon starts an `ACTION_VIEW` on the URL that the server gives for that key.
            assertEquals(Intent.ACTION_VIEW to server.seed.extra_url.get(key).asString, view.action to view.dataString)
        }
        card(list(menu, R.id.rvMenulist), "Sunglasses").performClick()
        // Picking an entry finishes the menu as it opens the entry's products.
        assertTrue(menu.isFinishing)
        val sunglasses = next(menu, ActMenuCatProduct::class.java)
        waitFor("the sunglasses") { count(sunglasses, R.id.rvBestsellers) > 0 }
        assertEquals(listOf("Aviator Sunglasses", "Wayfarer Sunglasses"), names(list(sunglasses, R.id.rvBestsellers)))
        // Sunglasses has exactly two products, and the found line counts them.
        assertEquals("$found 2 $products", text(sunglasses, R.id.tvFoundproduct))
        click(sunglasses, R.id.clcart)
        assertStarted(ActShoppingCart::class.java)
    }

    @Test
    fun aMenuEntrysNextPageLoadsOnceForRepeatedScrollsAndAgainAfterAFailure() {
        val main = startHome()
        click(main, R.id.ivMenu)
        val menu = next(main, ActMenu::class.java)
        waitFor("the menu") { count(menu, R.id.rvMenulist) > 0 }
        card(list(menu, R.id.rvMenulist), "Watches").performClick()
        val watches = next(menu, ActMenuCatProduct::class.java)
        // The first page is complete when it shows six rows.
        waitFor("the first page") { count(watches, R.id.rvBestsellers) == 6 }
        offline {
            // The failed load must not leave the page marked as loading, or the later scroll could
            // not fetch it.
            scrollDown(watches)
            assertConnectionError()
        }
        scrollDown(watches)
        // A second scroll is made while the first request may still be running.
        scrollDown(watches)
        waitFor("the next page") { count(watches, R.id.rvBestsellers) == 7 }
        // Waiting for the network to go idle lets any second request land before the list is
        // checked.
        networkIdle()
        // The list must equal the seven watches exactly; a second fetch of the same page would add
        // rows beyond these seven.
        assertEquals(server.seed.products.filter { it.category == 1 }.map { it.name }, names(list(watches, R.id.rvBestsellers)))
        assertEquals("$found 7 $products", text(watches, R.id.tvFoundproduct))
        // The list is shown again after recovering from the failure.
        assertTrue(list(watches, R.id.rvBestsellers).visibility == android.view.View.VISIBLE)
    }

    @Test
    fun mainOpenedForATabShowsItAndMarksItsItem() {
        signIn()
        // The "pos" values 2, 3 and 4 select the products, categories and wish-list tabs.
        for ((pos, item, frag) in listOf(Triple("2", R.id.ivProduct, FragProducts::class.java),
            Triple("3", R.id.ivDashBoard, FragCategories::class.java), Triple("4", R.id.ivOccasions, FragWishList::class.java))) {
            val main = launch(MainActivity::class.java, Intent().putExtra("pos", pos))
            // The requested tab's fragment must be the one placed in `mainContainer`.
            waitFor("the ${frag.simpleName} tab") { frag.isInstance(main.supportFragmentManager.findFragmentById(R.id.mainContainer)) }
            // The bottom bar marks the item that matches the tab that was opened.
            assertEquals(item, main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
            // Going back home before the next launch keeps each pass separate.
            tab(main, R.id.ivHome, FragHome::class.java)
        }
    }

    @Test
    fun cartIconInEveryHeaderOpensTheCartAndSettingsOpensTheMenu() {
        val main: MainActivity = signIn()
        // Earlier starts are cleared so that each `assertStarted` reads the start of the click
        // just made.
        clearStarted()
        val tabs = listOf(R.id.ivProduct to FragProducts::class.java, R.id.ivDashBoard to FragCategories::class.java,
            R.id.ivOccasions to FragWishList::class.java, R.id.ivGifts to FragSettings::class.java)
        // The home header is checked first; the loop then checks every other tab's header.
        click(main, R.id.clcart)
        assertStarted(ActShoppingCart::class.java)
        for ((item, frag) in tabs) {
            tab(main, item, frag)
            click(main, R.id.clcart)
            assertStarted(ActShoppingCart::class.java)
        }
        click(main, R.id.ivMenu)
        assertStarted(ActMenu::class.java)
        tab(main, R.id.ivDashBoard, FragCategories::class.java)
        waitFor("the categories") { count(main, R.id.rvCategories) > 0 }
        // The first category row is Watches, and its screen's header has a cart icon too.
        card(list(main, R.id.rvCategories), 0).performClick()
        val watches = next(main, ActCategoryProduct::class.java)
        click(watches, R.id.clcart)
        assertStarted(ActShoppingCart::class.java)
    }
}
