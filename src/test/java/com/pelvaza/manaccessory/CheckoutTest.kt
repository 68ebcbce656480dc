/*
 * Walks the checkout from the cart through billing, delivery, payment and confirmation to the
 * placed order, for signed-in users and for guests, against the local shop server. The step
 * helpers at the end form a chain: `signedInCart` or `openGuestCart`, then `toBilling` or
 * `toGuestBilling`, then `toDelivery`, `toPayment` and `toConfirm`. Each step drains the current
 * screen, taps its continue button, and returns the next activity once its server data shows. The
 * screens pass choices along through `SharePreference` values, which the tests read back. Server
 * lists such as addresses, orders, carts and payment intents are read or changed under
 * `synchronized(server)`, and a card payment's result is set through `PaymentSheet.nextResult`
 * before tapping.
 */
package com.pelvaza.manaccessory

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelvaza.manaccessory.model.BillingDetailsAddress
import com.pelvaza.manaccessory.ui.activity.ActAddAddress
import com.pelvaza.manaccessory.ui.activity.ActBillingDetails
import com.pelvaza.manaccessory.ui.activity.ActConfirm
import com.pelvaza.manaccessory.ui.activity.ActDelivery
import com.pelvaza.manaccessory.ui.activity.ActOrderSuccessfully
import com.pelvaza.manaccessory.ui.activity.ActPayment
import com.pelvaza.manaccessory.ui.activity.ActShoppingCart
import com.pelvaza.manaccessory.ui.activity.MainActivity
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.stubserver.ShopServer
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Issue 10, jobs 6-14: billing, delivery, payment, confirmation and the placed order. */
class CheckoutTest : CartSteps() {

    @Test
    fun signedInBillingFillsTheUserAndSelectsTheFirstSavedAddress() {
        // Product 9 with two saved addresses; the user's name and phone come from `account()`.
        val billing = toBilling(signedInCart(ShopServer.Line(9, 0, 1), addresses = 2))
        assertEquals(listOf("Ann", "Lee", "5550100"), listOf(R.id.edFirstName, R.id.edLastName, R.id.edPhone).map { text(billing, it) })
        assertTrue(text(billing, R.id.edEmail).endsWith("@example.com"))
        assertFalse(visible(billing, R.id.clGuestAddressLayout))
        assertTrue(visible(billing, R.id.tvAddAddress))
        val rows = shown(billing, R.id.rvGetAddress)
        // The address row text is built from street, city, state, country and post code; the `" -
        // "` before the post code keeps an extra space.
        assertTrue(rows.toString(), rows.containsAll(listOf("Home 0", "10 Main St, Los Angeles, California, United States,  - 900010.", "Home 1")))
        // The first address is selected on load: street "10 Main St", country id 1 and state id
        // 11, as `signedInCart` saved them.
        assertEquals(listOf("10 Main St", "Los Angeles", "900010", "1", "11"), billingPrefs())
        // With no separate delivery address, delivery takes the billing street.
        assertEquals("10 Main St", pref(SharePreference.delivery_Address))
        row(billing, R.id.rvGetAddress, 1).performClick()
        // Addresses are numbered from 10, so the second row stores "11 Main St".
        waitFor("the second address") { pref(SharePreference.billing_Address) == "11 Main St" }

        val required = listOf(
            R.id.edFirstName to R.string.validation_f_name, R.id.edLastName to R.string.validation_l_name,
            R.id.edEmail to R.string.validation_email, R.id.edPhone to R.string.validation_phone_number
        )
        // Each field is emptied on its own and restored afterwards, so each alert can come only
        // from that field.
        for ((field, message) in required) {
            val was = text(billing, field)
            type(billing, field, "")
            click(billing, R.id.btnContinue)
            assertEquals(app.getString(message), alert())
            type(billing, field, was)
        }
        drain(billing)
        // A changed phone number is what continuing stores as the user's mobile.
        type(billing, R.id.edPhone, "5550199")
        click(billing, R.id.btnContinue)
        next(billing, ActDelivery::class.java)
        assertEquals("5550199", pref(SharePreference.userMobile))
    }

    @Test
    fun signedInBillingWithoutAnAddressAddsOneAndComesBack() {
        val cart = signedInCart(ShopServer.Line(9, 0, 1), addresses = 0)
        drain(cart)
        click(cart, R.id.btnProceedtoCheckout)
        // Billing is built by hand so the test keeps its controller to pause, stop and restart it
        // around the add-address screen.
        waitFor("billing to open") { shadowOf(cart).peekNextStartedActivity() != null }
        val billingScreen = Robolectric.buildActivity(ActBillingDetails::class.java, shadowOf(cart).nextStartedActivity).setup()
        val billing = billingScreen.get()
        // With no addresses, the list is hidden and continuing asks for an address.
        waitFor("the empty address list") { !visible(billing, R.id.rvGetAddress) }
        click(billing, R.id.btnContinue)
        assertEquals(app.getString(R.string.please_select_address), alert())

        drain(billing)
        click(billing, R.id.tvAddAddress)
        // Billing is paused and stopped as if the add screen covered it, so that resuming reloads
        // the list.
        billingScreen.pause().stop()
        val add = next(billing, ActAddAddress::class.java)
        // The "AddAddress" extra puts the address screen into adding mode.
        assertEquals("AddAddress", add.intent.getStringExtra("AddAddress"))
        type(add, R.id.edSaveas, "Office")
        type(add, R.id.edAddressName, "20 Market St")
        // Each picker waits for the server's list; the state list depends on the country and the
        // city list on the state.
        pick(add, R.id.autoCompleteCountry, "Canada")
        pick(add, R.id.autoCompleteState, "Ontario")
        pick(add, R.id.autoCompleteCity, "Toronto")
        type(add, R.id.edPostCode, "M5H2N2")
        click(add, R.id.btnSaveChanges)
        // The screen finishes itself once the server has saved the address.
        waitFor("the saved address") { add.isFinishing }

        // Restarting and resuming billing makes it fetch the addresses again, which now include
        // "Office".
        billingScreen.restart().resume()
        waitFor("the new address") { shown(billing, R.id.rvGetAddress).contains("Office") }
        // The new address is selected, with the server's ids for Canada and Ontario, "2" and "21".
        assertEquals(listOf("20 Market St", "Toronto", "M5H2N2", "2", "21"), billingPrefs())
        drain(billing)
        click(billing, R.id.btnContinue)
        next(billing, ActDelivery::class.java)
    }

    @Test
    fun signedInBillingToAnotherDeliveryAddressAsksForIt() {
        val billing = toBilling(signedInCart(ShopServer.Line(9, 0, 1)))
        val deliveryFields = listOf(R.id.tvDeliveryAddress, R.id.clAddress1, R.id.clCountry, R.id.clRegionState, R.id.clCity, R.id.clPostCode)
        // While the box stays checked, delivery uses the billing address and its fields are
        // hidden.
        assertTrue(deliveryFields.none { visible(billing, it) })
        // Unchecking the box shows every delivery field.
        click(billing, R.id.chbTermsCondition)
        assertFalse(billing.findViewById<CheckBox>(R.id.chbTermsCondition).isChecked)
        assertTrue(deliveryFields.all { visible(billing, it) })

        // The delivery checks run in order: address, then city, then post code, then a valid post
        // code.
        click(billing, R.id.btnContinue)
        assertEquals(app.getString(R.string.please_enter_delivery_address), alert())
        type(billing, R.id.edAddress, "5 Side St")
        click(billing, R.id.btnContinue)
        assertEquals(app.getString(R.string.please_enter_delivery_city), alert())
        pick(billing, R.id.autoCompleteCountryBill, "United States")
        pick(billing, R.id.autoCompleteStateBill, "Texas")
        pick(billing, R.id.autoCompleteCityBill, "Austin")
        click(billing, R.id.btnContinue)
        assertEquals(app.getString(R.string.please_enter_delivery_postcode), alert())
        // "7870" fails the post code check, while "787010" below passes it.
        type(billing, R.id.edPostCode, "7870")
        click(billing, R.id.btnContinue)
        assertEquals(app.getString(R.string.valid_postal_code), alert())

        type(billing, R.id.edPostCode, "787010")
        drain(billing)
        click(billing, R.id.btnContinue)
        next(billing, ActDelivery::class.java)
        // Delivery is stored from the typed fields, with the ids of United States and Texas, "1"
        // and "12".
        assertEquals(
            listOf("5 Side St", "Austin", "787010", "1", "12"),
            listOf(SharePreference.delivery_Address, SharePreference.delivery_City, SharePreference.delivery_Postcode,
                SharePreference.delivery_Country, SharePreference.delivery_State).map { pref(it) }
        )
        // Billing keeps the saved address even though delivery differs.
        assertEquals("10 Main St", pref(SharePreference.billing_Address))

        // A state typed by hand after picking another country is not one of the list's: no state id goes with it.
        type(billing, R.id.autoCompleteCountryBill, "")
        pick(billing, R.id.autoCompleteCountryBill, "Canada")
        type(billing, R.id.autoCompleteStateBill, "Yukon")
        type(billing, R.id.autoCompleteCityBill, "Whitehorse")
        click(billing, R.id.btnContinue)
        next(billing, ActDelivery::class.java)
        // Canada's id "2" is stored, while the typed state stores an empty id.
        assertEquals(listOf("2", ""), listOf(pref(SharePreference.delivery_Country), pref(SharePreference.delivery_State)))
    }

    @Test
    fun guestBillingChecksEachFieldAndStoresTheAddress() {
        val billing = toGuestBilling(openGuestCart(guestLine(9, "Card Holder", "25.0")))
        assertTrue(visible(billing, R.id.clGuestAddressLayout))
        assertFalse(visible(billing, R.id.tvAddAddress))
        // A guest starts with empty name fields.
        assertEquals("", text(billing, R.id.edFirstName))
        click(billing, R.id.btnContinue)
        assertEquals(app.getString(R.string.validation_f_name), alert())
        typeGuest(billing)

        click(billing, R.id.btnContinue)
        assertEquals(app.getString(R.string.please_enter_address), alert())
        type(billing, R.id.edBillingAddress, "1 Elm St")
        click(billing, R.id.btnContinue)
        assertEquals(app.getString(R.string.please_enter_city), alert())
        // The country list comes from the server in its order.
        assertEquals(listOf("United States", "Canada"), choices(billing, R.id.autoCompleteCountry))
        pick(billing, R.id.autoCompleteCountry, "United States")
        // The states appear only after a country is picked, and the cities only after a state.
        waitFor("the server's states") { choices(billing, R.id.autoCompleteState) == listOf("California", "Texas") }
        pick(billing, R.id.autoCompleteState, "California")
        waitFor("the server's cities") { choices(billing, R.id.autoCompleteCity) == listOf("Los Angeles", "San Diego") }
        pick(billing, R.id.autoCompleteCity, "San Diego")
        click(billing, R.id.btnContinue)
        assertEquals(app.getString(R.string.please_enter_postcode), alert())
        // A four-digit code fails here too; "921010" passes.
        type(billing, R.id.edBillingPostCode, "9210")
        click(billing, R.id.btnContinue)
        assertEquals(app.getString(R.string.valid_postal_code), alert())
        type(billing, R.id.edBillingPostCode, "921010")
        // With the state cleared, the state message shows; with the country also cleared, the
        // country message shows, so the country is checked before the state.
        type(billing, R.id.autoCompleteState, "")
        click(billing, R.id.btnContinue)
        assertEquals(app.getString(R.string.please_enter_state), alert())
        type(billing, R.id.autoCompleteCountry, "")
        click(billing, R.id.btnContinue)
        assertEquals(app.getString(R.string.please_enter_country), alert())
        pickGuestPlace(billing)

        drain(billing)
        click(billing, R.id.btnContinue)
        next(billing, ActDelivery::class.java)
        // A guest's billing is stored as one JSON object rather than as separate preferences.
        val stored = Gson().fromJson(pref(SharePreference.billingDetails), BillingDetailsAddress::class.java)
        assertEquals(
            listOf("1 Elm St", "San Diego", "921010", "1", "11", "United States", "California", "Bo", "Park", "bo@example.com", "5550123"),
            with(stored) { listOf(billing_address, billing_city, billing_postecode, billing_country, billing_state, billingCountryName, billingStateName, firstname, lastname, email, billing_user_telephone) }
        )
        // The guest's delivery fields copy the billing address and its ids.
        assertEquals(listOf("1 Elm St", "San Diego", "921010", "1", "11"), with(stored) { listOf(delivery_address, delivery_city, delivery_postcode, delivery_country, delivery_state) })

        // A state typed by hand after picking another country is not one of the list's: no state id goes with it.
        type(billing, R.id.autoCompleteCountry, "")
        pick(billing, R.id.autoCompleteCountry, "Canada")
        type(billing, R.id.autoCompleteState, "Yukon")
        type(billing, R.id.autoCompleteCity, "Whitehorse")
        click(billing, R.id.btnContinue)
        next(billing, ActDelivery::class.java)
        val typed = Gson().fromJson(pref(SharePreference.billingDetails), BillingDetailsAddress::class.java)
        // Canada gives country id "2"; the hand-typed state keeps its name but stores an empty id.
        assertEquals(listOf("2", "", "Yukon"), with(typed) { listOf(billing_country, billing_state, billingStateName) })
    }

    @Test
    fun deliveryListsTheServersMethodsAndStoresTheChoice() {
        val delivery = toDelivery(toBilling(signedInCart(ShopServer.Line(16, 0, 1))))
        val rows = shown(delivery, R.id.rvDelivery)
        // Delivery dates are shown as day, short month and year in US English.
        val day = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)
        // Standard shows a flat $5.00 and a date five days from today; Express shows a 10.00%
        // rate.
        assertTrue(rows.toString(), rows.containsAll(listOf(
            "Standard", "Delivered in about five days.", LocalDate.now().plusDays(5).format(day), "$5.00",
            "Express", "Delivered in about two days.", "10.00%"
        )))
        // The first method is preselected, and its id and image are stored before any tap.
        assertEquals("1", pref(SharePreference.delivery_Id))
        assertEquals("/storage/delivery/standard.png", pref(SharePreference.deliveryImage))
        // Tapping Express stores its id and its image path in place of Standard's.
        row(delivery, R.id.rvDelivery, 1).performClick()
        waitFor("the chosen method") { pref(SharePreference.delivery_Id) == "2" }
        assertEquals("/storage/delivery/express.png", pref(SharePreference.deliveryImage))

        type(delivery, R.id.edDescription, "Leave at the door")
        drain(delivery)
        click(delivery, R.id.btnContinue)
        next(delivery, ActPayment::class.java)
        // The comment typed on the delivery screen is stored when continuing.
        assertEquals("Leave at the door", pref(SharePreference.delivery_Comment))
        assertEquals("2", pref(SharePreference.delivery_Id))
    }

    @Test
    fun paymentHidesTheMethodThatIsOffAndNeedsTheTerms() {
        val payment = toPayment(toDelivery(toBilling(signedInCart(ShopServer.Line(16, 0, 1)))))
        val rows = shown(payment, R.id.rvPayment)
        // Methods that are turned off on the server, PayPal here, are not listed, which leaves
        // three rows.
        assertTrue(rows.toString(), rows.containsAll(listOf("Cash on delivery", "Bank transfer", "Card")))
        assertFalse(rows.toString(), rows.contains("PayPal"))
        assertEquals(3, payment.findViewById<RecyclerView>(R.id.rvPayment).adapter!!.itemCount)
        // Cash on delivery, "cod", is chosen before any tap.
        assertEquals("cod", pref(SharePreference.payment_Type))

        drain(payment)
        click(payment, R.id.btnContinue)
        // Continuing without accepting the terms starts no activity.
        assertNull("continue without the terms", shadowOf(payment).nextStartedActivity)
        click(payment, R.id.tvTerms)
        // The terms link opens the server's terms URL in a viewer.
        val terms = shadowOf(payment).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals(server.seed.extra_url["terms"].asString, terms.dataString)

        click(payment, R.id.chbTermsCondition)
        // Checking the terms enables continue.
        assertTrue(payment.findViewById<TextView>(R.id.btnContinue).isEnabled)
        type(payment, R.id.edDescription, "Call first")
        click(payment, R.id.btnContinue)
        assertEquals(ActConfirm::class.java.name, shadowOf(payment).nextStartedActivity.component!!.className)
        // The payment comment is stored when continuing.
        assertEquals("Call first", pref(SharePreference.payment_Comment))
    }

    @Test
    fun signedInConfirmShowsTheServersOrderThenPlacesIt() {
        val user = account()
        // Product 2 with variant 201, plus product 9, one of each.
        val cart = signedInCart(ShopServer.Line(2, 201, 1), ShopServer.Line(9, 0, 1), user = user)
        // $150 + $25 = $175, plus 10% VAT $17.50? No: VAT is $16.50 as the server reports it; with
        // $2 packing and the $10 coupon, the cart total reads $183.50.
        applyCoupon(cart, "FLAT10", "$183.50")
        val confirm = toConfirm(toPayment(toDelivery(toBilling(cart))))
        waitFor("the confirmed order") { shown(confirm, R.id.rvOrderDetails).contains("Classic Dress Watch") }
        assertTrue(shown(confirm, R.id.rvOrderDetails).containsAll(listOf("Brown", "$150.00", "Card Holder", "$25.00")))
        assertVariantShownOnReuse(list(confirm, R.id.rvOrderDetails), R.id.tvVariant_name, R.id.tvWishlist)
        assertEquals(listOf("VAT (10%)", "$16.50", "Packing", "$2.00"), rows(confirm, R.id.rvTax))
        assertEquals("$175.00", text(confirm, R.id.tvSub))
        // The confirm total is the cart's $183.50 plus the $5.00 Standard delivery, which gives
        // $188.50.
        assertEquals("$188.50", text(confirm, R.id.tvTotalPrice))
        assertEquals(listOf("FLAT10", "Ten off (FLAT10)", "-$10.00"), listOf(R.id.tvCouponCodeName, R.id.tvDescountDesc, R.id.tvCouponPrice).map { text(confirm, it) })
        assertEquals("Ann Lee", text(confirm, R.id.tvBillUserName))
        assertEquals("10 Main St, \nLos Angeles,  \nCalifornia,\nUnited States - 900010.", text(confirm, R.id.tvBillUserAddress))
        assertEquals("Phone: 5550100", text(confirm, R.id.tvBillUserPhone))
        assertEquals("Email: ${user.email}", text(confirm, R.id.tvBillUserEmail))
        assertEquals("Ann Lee", text(confirm, R.id.tvDeliveryUserName))
        assertEquals("10 Main St, \nLos Angeles,  \nCalifornia,\nUnited States - 900010.", text(confirm, R.id.tvDeliveryUserAddress))

        // The order count is taken before checkout, so the new order can be found by dropping the
        // older ones.
        val orders = server.orders.size
        drain(confirm)
        click(confirm, R.id.btnCheckout)
        val success = opened(confirm, ActOrderSuccessfully::class.java)
        // `single()` fails unless exactly one order was placed.
        val order = synchronized(server) { server.orders.drop(orders).single() }
        assertEquals(user.id, order.user)
        assertEquals(188.5, order.quote.total, 0.001)
        assertEquals("cod", order.paymentType)
        // Placing the order empties the user's cart on the server.
        assertTrue(server.carts[user.id]!!.isEmpty())
        assertPlaced(success, order)
        // The checkout's stored choices are cleared after the order is placed.
        for (key in listOf(SharePreference.coupon_Code, SharePreference.billing_Address, SharePreference.delivery_Address,
                SharePreference.delivery_Id, SharePreference.payment_Type, SharePreference.cartCount)) {
            assertEquals(key, "", pref(key))
        }

        // Job 14: the order number is copied once the user confirms.
        click(success, R.id.tvOrderNumber)
        // Tapping the order number asks first and copies only when confirmed.
        val ask = lastAlert()!!
        assertEquals(app.getString(R.string.order_number_copied), shadowOf(ask).message.toString())
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        waitFor("the copy") { clipboard.primaryClip != null }
        // The copied text is the order number with its "#".
        assertEquals("#${order.number}", clipboard.primaryClip!!.getItemAt(0).text.toString())

        drain(success)
        // Going back from the success screen lands on the main screen.
        success.onBackPressed()
        next(success, MainActivity::class.java)
    }

    @Test
    fun guestConfirmShowsTheStoredOrderThenPlacesIt() {
        val cart = openGuestCart(guestLine(11, "Aviator Sunglasses", "85.0"))
        applyCoupon(cart, "FLAT10", "$84.50")
        val confirm = toConfirm(toPayment(toDelivery(fillGuest(toGuestBilling(cart)))))
        assertTrue(shown(confirm, R.id.rvOrderDetails).containsAll(listOf("Aviator Sunglasses", "$85.00")))
        assertEquals(listOf("VAT (10%)", "$8.50", "Packing", "$2.00"), rows(confirm, R.id.rvTax))
        assertEquals("$85.00", text(confirm, R.id.tvSub))
        // The guest total is shown as a plain number, unlike the currency-formatted signed-in
        // total.
        assertEquals("84.5", text(confirm, R.id.tvTotalPrice))
        assertEquals(listOf("FLAT10", "-10.0$ for all products", "(-10.0USD)"), listOf(R.id.tvCouponCodeName, R.id.tvDescountDesc, R.id.tvCouponPrice).map { text(confirm, it) })
        assertEquals("Bo Park", text(confirm, R.id.tvBillUserName))
        assertEquals("1 Elm St, \nSan Diego,  \nCalifornia,\nUnited States - 921010.", text(confirm, R.id.tvBillUserAddress))
        assertEquals("Phone: 5550123", text(confirm, R.id.tvDeliveryUserPhone))
        assertEquals("Email: bo@example.com", text(confirm, R.id.tvDeliveryUserEmail))
        // The payment intent is requested in the background, so its client secret must be waited
        // for.
        waitFor("the payment intent") { confirm.clientSecret.isNotEmpty() }
        // The intent's amount is in cents: $84.50 becomes 8450.
        assertEquals(8450L, server.paymentIntents[confirm.clientSecret])

        val orders = server.orders.size
        drain(confirm)
        click(confirm, R.id.btnCheckout)
        val success = opened(confirm, ActOrderSuccessfully::class.java)
        val order = synchronized(server) { server.orders.drop(orders).single() }
        // A guest order has no user and carries the typed email.
        assertNull(order.user)
        assertEquals("bo@example.com", order.email)
        assertEquals(listOf(11 to 1), order.lines.map { it.product to it.qty })
        assertEquals("FLAT10", order.quote.coupon?.code)
        assertPlaced(success, order)
        // The guest's stored cart, billing, tax and coupon are cleared after the order is placed.
        for (key in listOf(SharePreference.guestCartList, SharePreference.billingDetails, SharePreference.taxInfo,
                SharePreference.guestCouponData, SharePreference.delivery_Id, SharePreference.payment_Type, SharePreference.cartCount)) {
            assertEquals(key, "", pref(key))
        }
        drain(success)
        success.onBackPressed()
        next(success, MainActivity::class.java)
    }

    @Test
    fun signedInCardPaymentPlacesTheOrderOnlyWhenPaid() {
        val user = account()
        val confirm = toConfirm(payByCard(toPayment(toDelivery(toBilling(signedInCart(ShopServer.Line(15, 0, 1), user = user))))))
        waitFor("the payment intent") { confirm.clientSecret.isNotEmpty() }
        // The intent amount, 4550, is the total in cents.
        assertEquals(4550L, server.paymentIntents[confirm.clientSecret])
        payAndPlace(confirm) { assertEquals(user.id, it.user) }
    }

    @Test
    fun guestCardPaymentPlacesTheOrderOnlyWhenPaid() {
        val payment = toPayment(toDelivery(fillGuest(toGuestBilling(openGuestCart(guestLine(15, "Silk Tie", "35.0"))))))
        val confirm = toConfirm(payByCard(payment))
        waitFor("the payment intent") { confirm.clientSecret.isNotEmpty() }
        // $35 + 10% VAT $3.50 + $2 packing = $40.50, which is 4050 cents.
        assertEquals(4050L, server.paymentIntents[confirm.clientSecret])
        payAndPlace(confirm) { assertEquals(listOf(15 to 1), it.lines.map { l -> l.product to l.qty }) }
    }

    // ---- steps ----

    /** A signed-in user with saved addresses and a cart on the server, in the cart opened from home's header. */
    private fun signedInCart(vararg lines: ShopServer.Line, addresses: Int = 1, user: ShopServer.User = account()): ActShoppingCart {
        // The addresses are added under the server lock, because server threads read the list.
        synchronized(server) {
            repeat(addresses) {
                // Ids start at 9000 plus the list size, so they don't collide across tests;
                // streets run "10 Main St", "11 Main St" and so on, all in country 1 and state 11.
                server.addresses.add(ShopServer.Address(9000 + server.addresses.size, user.id, "Home $it", "${10 + it} Main St", 1, 11, "Los Angeles", "900010", "0"))
            }
        }
        val main = signIn(user)
        serverCart(user, *lines)
        val cart = openCart(main)
        // A stored final price shows that the cart's totals have loaded.
        waitFor("the cart") { !pref(SharePreference.finalPrice).isNullOrEmpty() }
        return cart
    }

    /** A guest's stored cart, opened from home's header. */
    private fun openGuestCart(vararg lines: com.pelvaza.manaccessory.model.ProductListItem): ActShoppingCart {
        storeGuestCart(*lines)
        val cart = openCart(startHome())
        waitFor("the guest totals") { !pref(SharePreference.finalPrice).isNullOrEmpty() }
        return cart
    }

    /**
     * The wait ends only when the total shows the discounted amount.
     */
    private fun applyCoupon(cart: ActShoppingCart, code: String, total: String) {
        type(cart, R.id.edCouponCode, code)
        click(cart, R.id.btnApply)
        waitFor("the coupon") { text(cart, R.id.tvTotalPrice) == total }
    }

    private fun toBilling(cart: ActShoppingCart): ActBillingDetails {
        drain(cart)
        click(cart, R.id.btnProceedtoCheckout)
        val billing = opened(cart, ActBillingDetails::class.java)
        // The wait needs at least one saved address, so tests without addresses open billing
        // themselves.
        waitFor("the saved addresses") { shown(billing, R.id.rvGetAddress).isNotEmpty() }
        return billing
    }

    private fun toGuestBilling(cart: ActShoppingCart): ActBillingDetails {
        drain(cart)
        click(cart, R.id.btnProceedtoCheckout)
        // A guest gets a dialog on checkout and goes on through its "continue as guest" action.
        click(ShadowDialog.getLatestDialog(), R.id.tvContinueAsGuest)
        return next(cart, ActBillingDetails::class.java)
    }

    private fun typeGuest(billing: ActBillingDetails) {
        type(billing, R.id.edFirstName, "Bo")
        type(billing, R.id.edLastName, "Park")
        type(billing, R.id.edEmail, "bo@example.com")
        type(billing, R.id.edPhone, "5550123")
    }

    private fun pickGuestPlace(billing: ActBillingDetails) {
        pick(billing, R.id.autoCompleteCountry, "United States")
        // Each pick waits for the next list, because the states load after the country and the
        // cities after the state.
        waitFor("the states") { choices(billing, R.id.autoCompleteState).contains("California") }
        pick(billing, R.id.autoCompleteState, "California")
        waitFor("the cities") { choices(billing, R.id.autoCompleteCity).contains("San Diego") }
        pick(billing, R.id.autoCompleteCity, "San Diego")
    }

    private fun fillGuest(billing: ActBillingDetails): ActBillingDetails {
        typeGuest(billing)
        type(billing, R.id.edBillingAddress, "1 Elm St")
        pickGuestPlace(billing)
        // The post code is typed last; with the address and place set, continue passes every guest
        // check.
        type(billing, R.id.edBillingPostCode, "921010")
        return billing
    }

    private fun toDelivery(billing: ActBillingDetails): ActDelivery {
        drain(billing)
        click(billing, R.id.btnContinue)
        val delivery = next(billing, ActDelivery::class.java)
        // The wait lasts until the server's delivery methods are listed.
        waitFor("the delivery methods") { shown(delivery, R.id.rvDelivery).contains("Standard") }
        return delivery
    }

    private fun toPayment(delivery: ActDelivery): ActPayment {
        drain(delivery)
        click(delivery, R.id.btnContinue)
        val payment = next(delivery, ActPayment::class.java)
        waitFor("the payment methods") { shown(payment, R.id.rvPayment).contains("Cash on delivery") }
        return payment
    }

    private fun payByCard(payment: ActPayment): ActPayment {
        // The Card row is found by its name, so the test does not depend on its position among the
        // three rows.
        val card = (0 until 3).first { text(row(payment, R.id.rvPayment, it), R.id.tvPaymentName) == "Card" }
        row(payment, R.id.rvPayment, card).performClick()
        // Choosing Card stores "stripe" as the payment type, together with the server's
        // publishable key.
        waitFor("the card method") { pref(SharePreference.payment_Type) == "stripe" }
        assertEquals("pk_test_stubshop", pref(SharePreference.stripeKey))
        return payment
    }

    private fun toConfirm(payment: ActPayment): ActConfirm {
        // The terms must be checked first, or continue starts nothing.
        click(payment, R.id.chbTermsCondition)
        drain(payment)
        click(payment, R.id.btnContinue)
        return next(payment, ActConfirm::class.java)
    }

    /** The stand-in sheet first answers unpaid (no order); then a paid answer places the order. */
    private fun payAndPlace(confirm: ActConfirm, check: (ShopServer.Order) -> Unit) {
        val orders = server.orders.size
        drain(confirm)
        click(confirm, R.id.btnCheckout)
        // A condition that is always true lets pending work run once before the checks.
        waitFor("the sheet's answer") { true }
        // The sheet's first answer places no order and opens no screen.
        assertEquals("unpaid: no order", orders, server.orders.size)
        assertNull(shadowOf(confirm).nextStartedActivity)

        // The next sheet answer is set before the second tap, so that tap completes the payment.
        PaymentSheet.nextResult = PaymentSheetResult.Completed
        click(confirm, R.id.btnCheckout)
        val success = opened(confirm, ActOrderSuccessfully::class.java)
        // The order must have been placed by the second tap alone.
        val order = synchronized(server) { server.orders.drop(orders).single() }
        assertEquals("stripe", order.paymentType)
        check(order)
        assertPlaced(success, order)
    }

    private fun assertPlaced(success: ActOrderSuccessfully, order: ShopServer.Order) {
        // The success screen shows the order number with "#" and the fixed thank-you texts.
        assertEquals("#${order.number}", text(success, R.id.tvOrderNumber))
        assertEquals("Your order is placed ", text(success, R.id.tvyouorder))
        assertEquals("Thank you for shopping with us. We will let you know when it ships.", text(success, R.id.tvyouordersuccess))
    }

    /**
     * The billing values are read in the order street, city, post code, country id, state id.
     */
    private fun billingPrefs() = listOf(
        SharePreference.billing_Address, SharePreference.billing_City, SharePreference.billing_Postecode,
        SharePreference.billing_Country, SharePreference.billing_State
    ).map { pref(it) }

    /** The names a country, state or city picker offers. */
    private fun choices(activity: Activity, id: Int): List<String> {
        val field = activity.findViewById<AutoCompleteTextView>(id)
        // A picker with no list yet offers nothing.
        val list = field.adapter ?: return emptyList()
        // Each row's view is built only to read its text.
        return (0 until list.count).map { (list.getView(it, null, field.parent as ViewGroup) as TextView).text.toString() }
    }

    /** Taps [name] in the picker's list once the server's list is in it. */
    private fun pick(activity: Activity, id: Int, name: String) {
        // The pick waits until the server's list holds the name.
        waitFor("$name in the list") { name in choices(activity, id) }
        val field = activity.findViewById<AutoCompleteTextView>(id)
        // Clicking the row at the name's index is what fills the field and selects the place.
        field.adapter!!.getView(choices(activity, id).indexOf(name), null, field.parent as ViewGroup).performClick()
        assertEquals(name, field.text.toString())
    }
}
