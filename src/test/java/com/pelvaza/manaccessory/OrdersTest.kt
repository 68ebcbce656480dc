/*
 * Drives the signed-in account screen under Robolectric against the stub shop server and compares
 * what each screen shows with the server's own records. Each test places orders through the
 * inherited `placeOrder`, whose `Triple` arguments are product id, variant id and quantity. It
 * then changes order state on the server directly, with `deliver` or `post`, and walks from the
 * account tab into order history, details, tracking, returns or loyalty. `order`, `money` and
 * `today` build the expected texts in the same form the screens print them. The server's order
 * list is shared with the app's requests and is read only while holding the server's lock.
 */
package com.pelvaza.manaccessory

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.pelvaza.manaccessory.ui.activity.ActLoyality
import com.pelvaza.manaccessory.ui.activity.ActMyReturns
import com.pelvaza.manaccessory.ui.activity.ActOrderDetails
import com.pelvaza.manaccessory.ui.activity.ActOrderHistory
import com.pelvaza.manaccessory.ui.activity.ActTrackOrder
import com.pelvaza.manaccessory.ui.activity.MainActivity
import com.pelvaza.stubserver.ShopServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Issue 11: orders, returns and loyalty, from the account screen of a signed-in user. */
class OrdersTest : AccountArea() {

    /**
     * Holds the server's monitor during the search, so the lookup never runs while another holder
     * of that lock changes the orders. If no order has the id, `first` throws.
     */
    private fun order(id: Int): ShopServer.Order = synchronized(server) { server.orders.first { it.id == id } }

    /**
     * Formats like the screens do, with US number formatting whatever the default locale is. For
     * example, 162.0 becomes "$162.00".
     */
    private fun money(x: Double) = "$" + String.format(Locale.US, "%.2f", x)

    /**
     * Recomputed on every read, with English month abbreviations. The screens are expected to date
     * new orders with the day the test runs.
     */
    private val today get() = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US))

    /** The account tab of a newly signed-in user. */
    private fun accountTab(): MainActivity = signIn().also { tab(it, R.id.ivGifts) }

    /** The details of the newest order, opened from the first row of the order history. */
    private fun detailsFromHistory(main: MainActivity, lines: Int): ActOrderDetails {
        click(main, R.id.clHistory)
        val history = next(main, ActOrderHistory::class.java)
        // The history loads asynchronously, so this waits for at least one row. A missing adapter
        // counts as zero rows.
        waitFor("the order history") { (list(history, R.id.rvOrderHistory).adapter?.itemCount ?: 0) > 0 }
        // Row 0 is the newest order, because the history lists orders newest first.
        row(history, R.id.rvOrderHistory, 0).performClick()
        val details = next(history, ActOrderDetails::class.java)
        // Waits for the exact line count, so callers get details whose lines are all bound.
        waitFor("the order's lines") { list(details, R.id.rvOrderDetails).adapter?.itemCount == lines }
        settle()
        return details
    }

    @Test
    fun orderHistoryListsTheUsersOrdersPagedAndARowOpensItsDetails() {
        val main = accountTab()
        click(main, R.id.clHistory)
        val none = next(main, ActOrderHistory::class.java)
        waitFor("the empty view") { shown(none, R.id.tvNoDataFound) }
        assertFalse(shown(none, R.id.rvOrderHistory))

        // Seven one-unit orders of product 16, variant 0. The test name calls the list paged, and
        // waiting for all seven rows checks that every order reaches it.
        val ids = (1..7).map { placeOrder(Triple(16, 0, 1)) }
        click(main, R.id.clHistory)
        val history = next(main, ActOrderHistory::class.java)
        waitForRows(history, R.id.rvOrderHistory, 7)
        val newest = order(ids.last())
        // `drop(1)` skips the row's first text view. The rest are number, date, total and status.
        assertEquals(
            listOf("#${newest.number}", "Date: $today", money(newest.quote.total), "Status: Pending"),
            texts(row(history, R.id.rvOrderHistory, 0)).drop(1)
        )
        // The first order placed is in the last row, which confirms the newest-first order.
        assertEquals("#${order(ids.first()).number}", texts(row(history, R.id.rvOrderHistory, 6))[1])

        row(history, R.id.rvOrderHistory, 0).performClick()
        val details = next(history, ActOrderDetails::class.java)
        // The extra carries the server id as a string, while the screen shows the separate order
        // number.
        assertEquals(ids.last().toString(), details.intent.getStringExtra("order_ID"))
        waitFor("the order's details") { text(details, R.id.tvOrderID) == "Order #${newest.number}" }
    }

    @Test
    fun orderDetailsShowLinesTaxesCouponAddressesAndTotals() {
        val main = accountTab()
        val id = placeOrder(Triple(1, 101, 2), Triple(9, 0, 1), coupon = "FLAT10")
        val details = detailsFromHistory(main, 2)
        val o = order(id)

        assertEquals("Order #${o.number}", text(details, R.id.tvOrderID))
        assertEquals(listOf("Field Chronograph", "Steel", "Qty: 2", "$162.00"), texts(row(details, R.id.rvOrderDetails, 0)).take(4))
        assertEquals(listOf("Card Holder", "Qty: 1", "$25.00"), texts(row(details, R.id.rvOrderDetails, 1)).take(3))
        // A flat tax shows only its name. Any other tax adds its amount cut to a whole number, so
        // a 5.0 rate named X reads "X (5%)". This expects exactly two tax rows.
        assertEquals(o.quote.taxes.map { (t, price) -> listOf(t.name + if (t.type == "flat") "" else " (${t.amount.toInt()}%)", money(price)) },
            (0 until 2).map { texts(row(details, R.id.rvTax, it)) })
        assertEquals(listOf("FLAT10", "-$10.00", "Ten off (FLAT10)"),
            listOf(text(details, R.id.tvCouponCodeName), text(details, R.id.tvCouponPrice), text(details, R.id.tvDescountDesc)))
        assertEquals("Ann Lee", text(details, R.id.tvBillUserName))
        // The address keeps the screen's own commas, spaces and line breaks, down to the final
        // period.
        assertEquals("1 Main St, \nAustin, 733010, \nTexas,\n United States.", text(details, R.id.tvBillUserAddress))
        assertEquals("9 Side Rd, \nToronto, 100200, \nOntario,\n Canada.", text(details, R.id.tvDeliveryUserAddress))
        assertEquals(money(o.quote.sub), text(details, R.id.tvSub))
        assertEquals(money(o.quote.total), text(details, R.id.tvTotalPrice))
        // A new order offers cancelling and tracking and shows no status text.
        assertEquals("Cancel order", text(details, R.id.btnReturnOrder))
        assertTrue(shown(details, R.id.btnReturnOrder) && shown(details, R.id.tvTrackOrder) && !shown(details, R.id.tvRerurnText))
    }

    @Test
    fun cancellingANewOrderReloadsItsDetailsAsCancelled() {
        val main = accountTab()
        val id = placeOrder(Triple(4, 0, 1))
        val details = detailsFromHistory(main, 1)

        click(details, R.id.btnReturnOrder)
        waitFor("the cancelled order") { shown(details, R.id.tvRerurnText) }
        // Status 2 is what the server stores for a cancelled order.
        assertEquals(2, order(id).status)
        assertEquals("This order was cancelled.", text(details, R.id.tvRerurnText))
        assertFalse(shown(details, R.id.btnReturnOrder) || shown(details, R.id.tvTrackOrder))
        // The reloaded details still list the order's single line.
        assertEquals(1, list(details, R.id.rvOrderDetails).adapter!!.itemCount)
    }

    @Test
    fun returningOneProductThenTheWholeDeliveredOrder() {
        val main = accountTab()
        val id = placeOrder(Triple(16, 0, 1), Triple(15, 0, 2))
        // Delivering before the details open makes the same button read "Return order".
        server.deliver(id)
        val details = detailsFromHistory(main, 2)
        assertEquals("Return order", text(details, R.id.btnReturnOrder))

        row(details, R.id.rvOrderDetails, 0).findViewById<View>(R.id.clReturnOrder).performClick()
        // The list is rebuilt during the reload, so `rowOrNull` tolerates a moment with no row 0.
        waitFor("the reloaded details") { rowOrNull(details, R.id.rvOrderDetails, 0)?.let { !shown(it, R.id.clReturnOrder) } == true }
        // Only the first line is flagged as returned. The second keeps its return control, as the
        // next asserts check.
        assertEquals(listOf(true, false), order(id).lines.map { it.returned })
        assertEquals(2, list(details, R.id.rvOrderDetails).adapter!!.itemCount)
        assertTrue(shown(row(details, R.id.rvOrderDetails, 1), R.id.clReturnOrder))

        click(details, R.id.btnReturnOrder)
        waitFor("the returned order") { shown(details, R.id.tvRerurnText) }
        // Status 3 marks a whole-order return. Unlike a cancel, tracking stays available.
        assertEquals(3, order(id).status)
        assertEquals("This order was returned.", text(details, R.id.tvRerurnText))
        assertFalse(shown(details, R.id.btnReturnOrder))
        assertTrue(shown(details, R.id.tvTrackOrder))
    }

    @Test
    fun trackingAnOrderMarksTheStepsOfItsStatus() {
        val main = accountTab()
        placeOrder(Triple(16, 0, 1))
        val fresh = detailsFromHistory(main, 1)
        click(fresh, R.id.tvTrackOrder)
        val placed = next(fresh, ActTrackOrder::class.java)
        // A new order marks only the confirm step.
        assertEquals(listOf(R.drawable.ic_option, R.drawable.ic_unoption), steps(placed))

        // The delivered order is newer, so `detailsFromHistory` opens it from row 0.
        server.deliver(placeOrder(Triple(16, 0, 1)))
        val delivered = detailsFromHistory(main, 1)
        click(delivered, R.id.tvTrackOrder)
        assertEquals(listOf(R.drawable.ic_option, R.drawable.ic_option), steps(next(delivered, ActTrackOrder::class.java)))
    }

    /**
     * `createdFromResId` tells which drawable each step icon was set from.
     */
    private fun steps(track: ActTrackOrder) = listOf(R.id.ivOrderConfirm, R.id.ivOrderDelivered)
        .map { shadowOf(track.findViewById<ImageView>(it).drawable).createdFromResId }

    @Test
    fun myReturnsListsTheReturnedOrdersAndARowOpensItsDetails() {
        val main = accountTab()
        placeOrder(Triple(16, 0, 1)) // an order kept, not listed
        click(main, R.id.clMyReturn)
        val none = next(main, ActMyReturns::class.java)
        waitFor("the empty view") { shown(none, R.id.tvNoDataFound) }

        val returned = placeOrder(Triple(15, 0, 1), Triple(16, 0, 1))
        server.deliver(returned)
        // Returns one product straight through the API. A status of 1 in the reply means the
        // server accepted it.
        assertEquals(1, post("product-return", mapOf("order_id" to returned, "product_id" to 15, "variant_id" to 0))["status"].asInt)
        click(main, R.id.clMyReturn)
        val returns = next(main, ActMyReturns::class.java)
        waitForRows(returns, R.id.rvMyReturn, 1)
        // The returns list still shows the order as Delivered.
        assertEquals(listOf("#${order(returned).number}", "Date: $today", money(order(returned).quote.total), "Status: Delivered"),
            texts(row(returns, R.id.rvMyReturn, 0)).drop(1))

        row(returns, R.id.rvMyReturn, 0).performClick()
        val details = next(returns, ActOrderDetails::class.java)
        // Details opened from the returns list show both lines, including the returned one.
        waitFor("the returned order's details") { list(details, R.id.rvOrderDetails).adapter?.itemCount == 2 }
        assertEquals("Order #${order(returned).number}", text(details, R.id.tvOrderID))
    }

    @Test
    fun loyaltyShowsTheProgrammePointsOrdersAndCopiesTheLink() {
        val main = accountTab()
        val first = placeOrder(Triple(13, 0, 1))
        val cancelled = placeOrder(Triple(11, 0, 1))
        // Cancels the second order through the API, so it earns nothing.
        assertEquals(1, post("order-status-change", mapOf("order_id" to cancelled, "order_status" to "cancel"))["status"].asInt)
        click(main, R.id.clLoyality)
        val loyalty = next(main, ActLoyality::class.java)
        // Points are the total divided by ten, with the fraction cut off. A total of 57.5 gives 5.
        val points = (order(first).quote.total / 10).toInt()
        waitFor("the points") { text(loyalty, R.id.tvYourCash) == "Your cash: +${points}USD" }
        val programme = server.seed.loyalty_program
        assertEquals(programme["loyality_program_title"].asString, text(loyalty, R.id.tvProgramTitle))
        assertEquals(programme["loyality_program_description"].asString, text(loyalty, R.id.tvDesc))
        assertEquals(programme["loyality_program_copy_this_link_and_send_to_your_friends"].asString, text(loyalty, R.id.tvYourFriend))
        waitForRows(loyalty, R.id.rvLoyality, 2)
        // The cancelled order is newer, so it sits in row 0 with zero earned. The first order is
        // in row 1.
        assertEquals(listOf("#${order(cancelled).number}", "Date: $today", "+ 0.00 USD"), texts(row(loyalty, R.id.rvLoyality, 0)).drop(1).take(3))
        // Text index 3 of a loyalty row is its earned amount.
        assertEquals("+ $points.00 USD", texts(row(loyalty, R.id.rvLoyality, 1))[3])

        click(loyalty, R.id.btnCopyURl)
        // Copying shows a confirmation dialog. The clipboard is checked only after its positive
        // button is pressed.
        val dialog = lastAlert()!!
        assertEquals(app.getString(R.string.url_copied), shadowOf(dialog).message.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(text(loyalty, R.id.tvURL).startsWith("http"))
        assertEquals(text(loyalty, R.id.tvURL), clip.getItemAt(0).text.toString())
    }

    @Test
    fun loyaltyListsTheOrdersOfEveryPage() {
        val main = accountTab()
        // Seven orders, so the loyalty list has to show every one of them.
        val ids = (1..7).map { placeOrder(Triple(16, 0, 1)) }
        click(main, R.id.clLoyality)
        val loyalty = next(main, ActLoyality::class.java)
        waitForRows(loyalty, R.id.rvLoyality, 7)
        // The oldest order is in the last row.
        assertEquals("#${order(ids.first()).number}", texts(row(loyalty, R.id.rvLoyality, 6))[1])
    }

    @Test
    fun theServersRefusalsOfACancelOrAReturnShowItsMessage() {
        val main = accountTab()
        val id = placeOrder(Triple(16, 0, 1), Triple(15, 0, 1))
        val details = detailsFromHistory(main, 2)
        // The screen still shows the order as new, so it offers cancel, and the server refuses it.
        server.deliver(id) // delivered while the details were open
        click(details, R.id.btnReturnOrder)
        waitFor("the refusal") { lastAlert() != null }
        assertEquals("Only a new order can be cancelled.", alert())
        // Status stays 1, the delivered state, and the button is enabled again for another try.
        assertEquals(1, order(id).status)
        assertTrue(details.findViewById<View>(R.id.btnReturnOrder).isEnabled)

        val again = detailsFromHistory(main, 2)
        // Product 16 is returned through the API first, so the app's own return of row 0 is
        // refused.
        assertEquals(1, post("product-return", mapOf("order_id" to id, "product_id" to 16, "variant_id" to 0))["status"].asInt)
        row(again, R.id.rvOrderDetails, 0).findViewById<View>(R.id.clReturnOrder).performClick()
        waitFor("the refusal") { lastAlert() != null }
        assertEquals("This product can not be returned.", alert())
    }

    /**
     * This overload looks inside a row view. `findViewById` searches that view's subtree.
     */
    private fun shown(view: View, id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE
}
