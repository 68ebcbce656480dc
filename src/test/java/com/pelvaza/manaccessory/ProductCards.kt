package com.pelvaza.manaccessory

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvaza.manaccessory.ui.activity.ActProductDetails
import com.pelvaza.manaccessory.ui.activity.MainActivity
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.stubserver.ShopServer
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Helpers for the catalogue's product lists (home, Products tab, category and menu lists, search):
 * cards bound by the list's own adapter, the bottom tabs, and the card actions every list repeats.
 */
abstract class ProductCards : AppTest() {
    /**
     * A list with no adapter yet counts as empty.
     */
    fun count(a: Activity, id: Int) = list(a, id).adapter?.itemCount ?: 0

    /** The cell at [pos] as the list's adapter makes and binds it, with its click listeners. */
    fun card(list: RecyclerView, pos: Int): View = cell(list, pos)

    /**
     * Binds every cell to read its name.
     */
    fun names(list: RecyclerView, id: Int = R.id.tvProductName) =
        (0 until (list.adapter?.itemCount ?: 0)).map { card(list, it).findViewById<TextView>(id).text.toString() }

    /**
     * A duplicated name resolves to its first card.
     */
    fun card(list: RecyclerView, name: String, id: Int = R.id.tvProductName): View =
        card(list, names(list, id).indexOf(name).also { check(it >= 0) { "$name is not listed" } })

    /** The next activity the app started, taken off the queue. */
    fun started(): Intent = shadowOf(app).nextStartedActivity ?: error("nothing was started")

    fun clearStarted() {
        // Drains the queue so the next started() sees only what a later action starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    fun assertStarted(cls: Class<*>): Intent = started().also { assertEquals(cls.name, it.component?.className) }

    /** Picks a bottom tab of [main] and waits until its fragment shows. */
    fun tab(main: MainActivity, item: Int, cls: Class<out Fragment>) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = item
        // Setting the item runs the navigation listener; the fragment may attach later, hence the
        // wait.
        waitFor("the ${cls.simpleName} tab") { cls.isInstance(main.supportFragmentManager.findFragmentById(R.id.mainContainer)) }
    }

    fun homeLists(main: MainActivity) {
        val lists = listOf(R.id.rvFeaturedCategories, R.id.rvFeaturedProduct, R.id.rvBestsellers, R.id.rvMenFashion, R.id.rvTrending)
        // Waits until all five home lists have rows.
        waitFor("the home lists") { lists.all { count(main, it) > 0 } }
    }

    fun product(name: String) = server.seed.products.first { it.name == name }
    /**
     * Copies are taken under the server's lock.
     */
    fun wishlist(u: ShopServer.User) = synchronized(server) { server.wishlists[u.id].orEmpty().toList() }
    /**
     * Maps product id to quantity.
     */
    fun cart(u: ShopServer.User) = synchronized(server) { server.carts[u.id].orEmpty().associate { it.product to it.qty } }

    /**
     * The heart's state is read from the resource its background was created from.
     */
    private fun liked(card: View) =
        shadowOf(card.findViewById<View>(R.id.ivWishlist).background).createdFromResId == R.drawable.ic_like

    /** Answers yes to the "already in the cart" question. */
    fun yesAgain() {
        val dialog = lastAlert() ?: error("the app did not ask")
        assertEquals(app.getString(R.string.product_already_again), shadowOf(dialog).message.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Cleared so a later lastAlert() cannot return this dialog again.
        ShadowAlertDialog.reset()
    }

    /**
     * A signed-in [user]'s card of [name] on list [listId]: a tap opens its details, the heart adds
     * it to the wishlist and takes it off, add to cart puts one in the server's cart (the badge
     * [badge], if the screen has one, and the stored count follow); with [again], a second add is
     * asked about and adds one more.
     */
    fun signedInCard(a: Activity, listId: Int, user: ShopServer.User, name: String, badge: Boolean, again: Boolean = false) {
        val id = product(name).id
        // Drains the queue so the check below reads the intent from this tap.
        clearStarted()
        // Cards are fetched afresh after every click, since each fetch binds the current state.
        card(list(a, listId), name).performClick()
        assertEquals("$id", assertStarted(ActProductDetails::class.java).getStringExtra(Constants.productId))
        card(list(a, listId), name).findViewById<View>(R.id.ivWishlist).performClick()
        waitFor("$name in the wishlist") { id in wishlist(user) && liked(card(list(a, listId), name)) }
        card(list(a, listId), name).findViewById<View>(R.id.ivWishlist).performClick()
        waitFor("$name off the wishlist") { id !in wishlist(user) && !liked(card(list(a, listId), name)) }
        // Adding must make a new line, so [name] must not already be in the cart.
        val lines = cart(user).size + 1
        card(list(a, listId), name).findViewById<View>(R.id.btnAddToCart).performClick()
        // The stored count is the number of cart lines, kept as a string.
        waitFor("$name in the cart") { pref(SharePreference.cartCount) == "$lines" && (!badge || text(a, R.id.tvCount) == "$lines") }
        assertEquals(1, cart(user)[id])
        if (!again) return
        // Cleared so the wait below sees only the new question.
        ShadowAlertDialog.reset()
        card(list(a, listId), name).findViewById<View>(R.id.btnAddToCart).performClick()
        waitFor("the already-in-cart question") { lastAlert() != null }
        yesAgain()
        waitFor("one more $name") { cart(user)[id] == 2 }
        // A second add raises the quantity, not the number of lines.
        assertEquals(lines, cart(user).size)
    }

    /**
     * A guest's add to cart of [name] on list [listId]: the line goes to the stored guest cart, the
     * stored count (and badge [badge]) is its number of lines; with [again], a second add is asked
     * about and raises the line to 2.
     */
    fun guestCard(a: Activity, listId: Int, name: String, badge: Boolean, again: Boolean = false) {
        val id = "${product(name).id}"
        val lines = guestCart().size + 1
        card(list(a, listId), name).findViewById<View>(R.id.btnAddToCart).performClick()
        // The guest cart changes at once, with no wait. single fails if the product has two lines.
        assertEquals(1, guestCart().single { it.productId == id }.qty)
        assertEquals("$lines", pref(SharePreference.cartCount))
        if (badge) assertEquals("$lines", text(a, R.id.tvCount))
        if (!again) return
        ShadowAlertDialog.reset()
        card(list(a, listId), name).findViewById<View>(R.id.btnAddToCart).performClick()
        yesAgain()
        waitFor("one more $name") { guestCart().single { it.productId == id }.qty == 2 }
        // The line count stays the same after the second add.
        assertEquals("$lines", pref(SharePreference.cartCount))
    }
}
