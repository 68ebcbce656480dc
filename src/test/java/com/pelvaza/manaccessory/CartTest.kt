/*
 * Drives the cart screen through signed-in and guest flows and checks every total against the shop
 * server the tests start. Signed-in tests seed the server's cart with serverCart, and guest tests
 * seed preferences with storeGuestCart; the app then opens through signIn or startHome, and
 * openCart opens the cart. Each assertion waits with waitFor until the screen or stored value
 * reaches its expected text, because answers arrive on network threads. Expected totals follow one
 * pattern in every test: subtotal, then 10% VAT, then a flat $2.00 packing fee.
 */
package com.pelvaza.manaccessory

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.manaccessory.ui.activity.ActBillingDetails
import com.pelvaza.manaccessory.ui.activity.ActShoppingCart
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.stubserver.ShopServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 10, jobs 1-5: the cart, signed in and as a guest, up to the start of checkout. */
class CartTest : CartSteps() {

    @Test
    fun signedInCartShowsTheServersLinesTaxesAndTotals() {
        // A fresh account has an empty server cart, so the first openCart should show only the
        // empty view.
        val user = account()
        val main = signIn(user)
        val empty = openCart(main)
        waitFor("the empty view") { visible(empty, R.id.tvNoDataFound) }
        assertFalse(visible(empty, R.id.rvShoppingCart))
        assertFalse(visible(empty, R.id.clPaymentDetails))
        // Finished so that the second openCart starts a new cart screen that loads the lines
        // seeded next.
        empty.finish()

        // Line(1, 101, 2) is two of product 1 in variant 101, and Line(9, 0, 1) is one Card Holder
        // with no variant.
        serverCart(user, ShopServer.Line(1, 101, 2), ShopServer.Line(9, 0, 1))
        val cart = openCart(main)
        // Card Holder is the last line, so waiting for it means the server's whole list has been
        // bound.
        waitFor("the server's lines") { shown(cart, R.id.rvShoppingCart).contains("Card Holder") }
        val lines = shown(cart, R.id.rvShoppingCart)
        // The $ 162.00 is a unit price, not the line's total: 2 × 162 + 25 gives the $349.00
        // subtotal checked below.
        assertTrue(lines.toString(), lines.containsAll(listOf("Field Chronograph", "Steel", "2", "$ 162.00", "Card Holder", "1", "$ 25.00")))
        assertEquals("3", text(cart, R.id.tvTotalQtyCount))
        // VAT is 10% of 349.00, so 34.90; with packing, 349.00 + 34.90 + 2.00 = 385.90 as the
        // total.
        assertEquals(listOf("VAT (10%)", "$34.90", "Packing", "$2.00"), rows(cart, R.id.rvTax))
        assertEquals("$349.00", text(cart, R.id.tvSub))
        assertEquals("$385.90", text(cart, R.id.tvTotalPrice))
        assertFalse(visible(cart, R.id.tvNoDataFound))
        // The cart's rows use their own ids for the variant part and the name, so both are passed
        // instead of the defaults.
        assertVariantShownOnReuse(list(cart, R.id.rvShoppingCart), R.id.tvCardProductsize, R.id.tvCardProductName)
    }

    @Test
    fun guestCartShowsTheStoredLinesAndTheServersTaxes() {
        val main = startHome()
        val cards = main.findViewById<RecyclerView>(R.id.rvFeaturedProduct)
        // Row 0 of the featured products is Field Chronograph; the check below reads the text of
        // the dialog this tap opens.
        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnAddToCart).performClick()
        assertEquals("Field Chronograph added successfully.", dialogText(R.id.tvProductDesc))
        click(ShadowDialog.getLatestDialog(), R.id.tvContinueShopping)
        cards.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnAddToCart).performClick()
        // Drains the earlier starts so that next picks up the cart opened by the check-out tap,
        // and nothing older.
        drain(main)
        click(ShadowDialog.getLatestDialog(), R.id.tvCheckOut)
        val cart = next(main, ActShoppingCart::class.java)

        // Two taps store two lines, products 1 and 2, in tap order; the stored count is their
        // number.
        assertEquals(listOf("1", "2"), guestCart().map { it.productId })
        assertEquals("2", pref(SharePreference.cartCount))
        waitFor("the guest totals") { !pref(SharePreference.finalPrice).isNullOrEmpty() }
        val lines = shown(cart, R.id.rvShoppingCart)
        assertTrue(lines.toString(), lines.containsAll(listOf("Field Chronograph", "$ 162.00", "Classic Dress Watch", "$ 150.00")))
        assertEquals("2", text(cart, R.id.tvTotalQtyCount))
        // 162 + 150 = 312; VAT 31.20; 312 + 31.20 + 2.00 = 345.20.
        assertEquals("$312.00", text(cart, R.id.tvSub))
        assertEquals(listOf("VAT (10%)", "$31.20", "Packing", "$2.00"), rows(cart, R.id.rvTax))
        assertEquals("$345.20", text(cart, R.id.tvTotalPrice))
    }

    @Test
    fun signedInQuantityAndRemovalChangeTheServersCart() {
        val user = account()
        val main = signIn(user)
        // Seeds two of product 5 at 57.00 each before the cart opens, so the first load shows qty
        // 2.
        serverCart(user, ShopServer.Line(5, 0, 2))
        val cart = openCart(main)
        waitFor("the line") { shown(cart, R.id.rvShoppingCart).contains("Digital Sport Watch") }

        click(row(cart, R.id.rvShoppingCart, 0), R.id.ivplus)
        // Qty 3: 171.00 + 17.10 VAT + 2.00 = 190.10. The waits go by total, because that text
        // changes only after the server answers.
        waitFor("the increase") { text(cart, R.id.tvTotalPrice) == "$190.10" }
        assertEquals(3, qtyOnServer(user))
        assertEquals("3", text(row(cart, R.id.rvShoppingCart, 0), R.id.tvorderitem))
        assertEquals("$171.00", text(cart, R.id.tvSub))

        click(row(cart, R.id.rvShoppingCart, 0), R.id.ivminus)
        // Qty 2 gives 127.40 and qty 1 gives 64.70, by the same sum.
        waitFor("the decrease") { text(cart, R.id.tvTotalPrice) == "$127.40" }
        click(row(cart, R.id.rvShoppingCart, 0), R.id.ivminus)
        waitFor("the decrease to 1") { text(cart, R.id.tvTotalPrice) == "$64.70" }
        assertEquals(1, qtyOnServer(user))
        click(row(cart, R.id.rvShoppingCart, 0), R.id.ivminus)
        // Checked right away with no wait: at quantity 1 the minus leaves the server's quantity at
        // 1.
        assertEquals("minus at 1 stays at 1", 1, qtyOnServer(user))
        assertEquals("1", text(row(cart, R.id.rvShoppingCart, 0), R.id.tvorderitem))
        // No alert shows, so a tap of minus at 1 counts as neither a refusal nor a failed request.
        assertNull(lastAlert())

        click(row(cart, R.id.rvShoppingCart, 0), R.id.tvDelete)
        waitFor("the removal") { visible(cart, R.id.tvNoDataFound) }
        // Deleting the only line leaves an empty list on the server, and the stored badge count
        // drops to "0".
        assertTrue(server.carts[user.id]!!.isEmpty())
        assertEquals("0", pref(SharePreference.cartCount))
        assertFalse(visible(cart, R.id.clPaymentDetails))
    }

    @Test
    fun guestQuantityAndRemovalChangeTheStoredCart() {
        // One guest line priced at 57.0 gives 57.00 + 5.70 + 2.00 = 64.70, the total waited for.
        storeGuestCart(guestLine(5, "Digital Sport Watch", "57.0"))
        val cart = openCart(startHome())
        waitFor("the guest totals") { text(cart, R.id.tvTotalPrice) == "$64.70" }

        click(row(cart, R.id.rvShoppingCart, 0), R.id.ivplus)
        waitFor("the increase") { text(cart, R.id.tvTotalPrice) == "$127.40" }
        // Guest changes go to the stored JSON, so the quantity is read back from preferences, not
        // from the server.
        assertEquals(2, guestCart().single().qty)
        assertEquals("$114.00", text(cart, R.id.tvSub))
        val line = shown(row(cart, R.id.rvShoppingCart, 0))
        assertTrue(line.toString(), line.containsAll(listOf("Digital Sport Watch", "$ 114.00", "2")))
        assertEquals("2", text(cart, R.id.tvTotalQtyCount))

        click(row(cart, R.id.rvShoppingCart, 0), R.id.ivminus)
        waitFor("the decrease") { text(cart, R.id.tvTotalPrice) == "$64.70" }
        assertEquals(1, guestCart().single().qty)
        click(row(cart, R.id.rvShoppingCart, 0), R.id.ivminus)
        assertEquals("minus at 1 stays at 1", 1, guestCart().single().qty)

        click(row(cart, R.id.rvShoppingCart, 0), R.id.tvDelete)
        waitFor("the empty view") { visible(cart, R.id.tvNoDataFound) }
        assertTrue(guestCart().isEmpty())
        assertEquals("0", pref(SharePreference.cartCount))
    }

    @Test
    fun couponCodesAreCheckedAndPricedByTheServer() {
        val user = account()
        val main = signIn(user)
        serverCart(user, ShopServer.Line(4, 0, 1))
        val cart = openCart(main)
        // 145.00 = 130.00 + 13.00 + 2.00, so product 4 is priced 130.00.
        waitFor("the totals") { text(cart, R.id.tvTotalPrice) == "$145.00" }

        click(cart, R.id.btnApply)
        // An empty code is refused with a local message; the alert is read at once, with no wait
        // for a network answer.
        assertEquals(app.getString(R.string.please_enter_promocode), alert())
        type(cart, R.id.edCouponCode, "NOPE")
        click(cart, R.id.btnApply)
        waitFor("the refusal") { lastAlert() != null }
        // NOPE and OLD5 are refused by the server with different messages, and neither changes the
        // total or shows the discount row.
        assertEquals("This coupon code is not valid.", alert())
        type(cart, R.id.edCouponCode, "OLD5")
        click(cart, R.id.btnApply)
        waitFor("the refusal") { lastAlert() != null }
        assertEquals("This coupon has expired.", alert())
        assertFalse(visible(cart, R.id.tvCouponCodePrice))
        assertEquals("$145.00", text(cart, R.id.tvTotalPrice))

        type(cart, R.id.edCouponCode, "FLAT10")
        click(cart, R.id.btnApply)
        // The discount comes off before VAT: 130 − 10 = 120, + 12.00 VAT + 2.00 = 134.00.
        waitFor("the flat coupon") { text(cart, R.id.tvTotalPrice) == "$134.00" }
        assertEquals("$130.00", text(cart, R.id.tvSub))
        assertTrue(visible(cart, R.id.tvCouponCodePrice))
        assertEquals("-$10.00", text(cart, R.id.tvCouponCodePrice))
        assertEquals("FLAT10", pref(SharePreference.coupon_Code))
        // The code field is cleared after a code is accepted, while the code itself stays stored
        // in preferences.
        assertEquals("", text(cart, R.id.edCouponCode))

        type(cart, R.id.edCouponCode, "SAVE15")
        click(cart, R.id.btnApply)
        // A second code replaces the first: 130 × 0.85 = 110.50, + 11.05 + 2.00 = 123.55.
        waitFor("the percent coupon") { text(cart, R.id.tvTotalPrice) == "$123.55" }
        assertEquals("15%", text(cart, R.id.tvCouponCodePrice))
        assertEquals("SAVE15", pref(SharePreference.coupon_Code))
        assertEquals("123.55", pref(SharePreference.finalPrice))

        // A changed quantity reloads totals without the discount: the coupon goes with it.
        click(row(cart, R.id.rvShoppingCart, 0), R.id.ivplus)
        // Qty 2 without the discount: 260 + 26 + 2 = 288.
        waitFor("the increase") { text(cart, R.id.tvTotalPrice) == "$288.00" }
        assertFalse(visible(cart, R.id.tvCouponCodePrice))
        // Both stored values are checked as one pair, so a failure shows both; the price is stored
        // as "288.0", not as "$288.00".
        assertEquals("" to "288.0", pref(SharePreference.coupon_Code) to pref(SharePreference.finalPrice))

        // So does coming back to the cart, as from billing.
        type(cart, R.id.edCouponCode, "FLAT10")
        click(cart, R.id.btnApply)
        waitFor("the flat coupon") { pref(SharePreference.coupon_Code) == "FLAT10" }
        // Pause and resume stand for billing closing over the cart; the resume reloads totals and
        // clears the stored code.
        cameBack(cart)
        waitFor("the reloaded totals") { pref(SharePreference.coupon_Code) == "" }
        assertFalse(visible(cart, R.id.tvCouponCodePrice))
        assertEquals("$288.00", text(cart, R.id.tvTotalPrice))
    }

    @Test
    fun signedInCheckoutIsCheckedByTheServerBeforeBilling() {
        val user = account()
        val main = signIn(user)
        // Product 6, Minimal Quartz, is the line the server refuses at checkout; Card Holder is
        // the one it accepts.
        serverCart(user, ShopServer.Line(6, 0, 1), ShopServer.Line(9, 0, 1))
        val cart = openCart(main)
        waitFor("the lines") { shown(cart, R.id.rvShoppingCart).contains("Minimal Quartz") }

        drain(cart)
        click(cart, R.id.btnProceedtoCheckout)
        waitFor("the refusal") { lastAlert() != null }
        assertEquals("Minimal Quartz is out of stock.", alert())
        // After the refusal no activity has been started, so billing never opened.
        assertNull(shadowOf(cart).nextStartedActivity)

        // Row 0 is Minimal Quartz, so the wait below needs Card Holder present and Minimal Quartz
        // gone.
        click(row(cart, R.id.rvShoppingCart, 0), R.id.tvDelete)
        waitFor("the removal") { shown(cart, R.id.rvShoppingCart).let { "Card Holder" in it && "Minimal Quartz" !in it } }
        click(cart, R.id.btnProceedtoCheckout)
        opened(cart, ActBillingDetails::class.java)
    }

    @Test
    fun guestCheckoutAsksToGoOnAsGuestOrSignIn() {
        storeGuestCart(guestLine(9, "Card Holder", "25.0"))
        val cart = openCart(startHome())
        waitFor("the guest totals") { !pref(SharePreference.finalPrice).isNullOrEmpty() }

        drain(cart)
        click(cart, R.id.btnProceedtoCheckout)
        val choice = ShadowDialog.getLatestDialog()
        assertTrue(choice.isShowing)
        // Continue as guest closes the choice dialog and opens billing with the guest address part
        // shown.
        click(choice, R.id.tvContinueAsGuest)
        assertFalse(choice.isShowing)
        val billing = next(cart, ActBillingDetails::class.java)
        assertTrue(visible(billing, R.id.clGuestAddressLayout))

        // The cart stays open after the guest path, so the same button shows the choice again; the
        // user path opens the welcome screen and finishes the cart.
        click(cart, R.id.btnProceedtoCheckout)
        click(ShadowDialog.getLatestDialog(), R.id.tvContinueAsUser)
        next(cart, ActWelCome::class.java)
        assertTrue(cart.isFinishing)
    }
}
