package com.pelvaza.manaccessory

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelvaza.manaccessory.model.ProductListItem
import com.pelvaza.manaccessory.ui.activity.ActShoppingCart
import com.pelvaza.manaccessory.ui.activity.MainActivity
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.stubserver.ShopServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps shared by CartTest and CheckoutTest. */
abstract class CartSteps : AppTest() {

    fun visible(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    fun shown(view: View) = texts(view).map { it.trim() }

    fun shown(activity: Activity, id: Int) = shown(activity.findViewById<View>(id))

    fun click(view: View, id: Int) = view.findViewById<View>(id).performClick()

    fun click(dialog: Dialog, id: Int) = dialog.findViewById<View>(id).performClick()

    fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    /** Row [i] of the list [id], once it is laid out. */
    fun row(activity: Activity, id: Int, i: Int): View {
        val list = activity.findViewById<RecyclerView>(id)
        // The row is read only after its holder exists and no layout is pending, so the texts are
        // the ones bound last.
        waitFor("row $i") { list.findViewHolderForAdapterPosition(i) != null && !list.isLayoutRequested }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The texts of each row of the list [id], every row scrolled into view as a user would. */
    fun rows(activity: Activity, id: Int): List<String> {
        val list = activity.findViewById<RecyclerView>(id)
        return (0 until (list.adapter?.itemCount ?: 0)).flatMap { i ->
            list.scrollToPosition(i)
            shown(row(activity, id, i))
        }
    }

    /** Forgets the activities started so far, so a check sees only what the next tap starts. */
    fun drain(activity: Activity) {
        // nextStartedActivity removes each intent it returns, so the loop empties the queue.
        while (shadowOf(activity).nextStartedActivity != null) Unit
    }

    /** Waits until [from] starts an activity (after a network answer), then opens it. */
    fun <T : Activity> opened(from: Activity, cls: Class<T>): T {
        waitFor("${cls.simpleName} to open") { shadowOf(from).peekNextStartedActivity() != null }
        return next(from, cls)
    }

    /** The header's cart icon on home, once home has stored the shop's currency. */
    fun openCart(main: MainActivity): ActShoppingCart {
        // The cart is opened only once "$" is stored, since the totals it shows start with that
        // currency.
        waitFor("the currency") { pref(SharePreference.currency) == "$" }
        // Earlier starts from home are dropped, so next() gets the cart.
        drain(main)
        click(main, R.id.clcart)
        return next(main, ActShoppingCart::class.java)
    }

    fun serverCart(user: ShopServer.User, vararg lines: ShopServer.Line) =
        synchronized(server) { server.carts[user.id] = lines.toMutableList() }

    /**
     * single() throws unless the cart holds exactly one line.
     */
    fun qtyOnServer(user: ShopServer.User) = synchronized(server) { server.carts[user.id]!!.single().qty }

    /** A guest line as home's add-to-cart builds it for a product without variants. */
    fun guestLine(id: Int, name: String, finalPrice: String) =
        ProductListItem("/storage/products/$id-1.png", "0", finalPrice, "0.0", id.toString(), 1, name, "", "", "null", finalPrice)

    /** The guest cart stored as home's add-to-cart stores it. */
    fun storeGuestCart(vararg lines: ProductListItem) {
        SharePreference.setStringPref(app, SharePreference.guestCartList, Gson().toJson(ArrayList(lines.toList())))
        // The count stored is the number of lines, not the summed quantity.
        SharePreference.setStringPref(app, SharePreference.cartCount, lines.size.toString())
    }
}
