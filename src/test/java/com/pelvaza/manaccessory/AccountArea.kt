package com.pelvaza.manaccessory

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelvaza.manaccessory.utils.SharePreference
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Steps of the account area (account tab, orders, addresses, wishlist) shared by OrdersTest and
 * AccountSettingsTest.
 */
abstract class AccountArea : AppTest() {

    /** Runs the frames that lay out what arrived. */
    fun settle() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

    /** Taps the bottom-navigation tab [item] of the main screen. */
    fun tab(main: Activity, item: Int) {
        // Setting selectedItemId goes through the bottom bar's own selection handling, as a tap
        // would. settle() then lets the switched screen lay out before the caller looks at it.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = item
        settle()
    }

    /** Row [i] of the list [id], scrolled into view and laid out, or null while the list has no such row. */
    fun rowOrNull(activity: Activity, id: Int, i: Int): View? {
        // scrollToPosition only asks for a layout. The view holder exists only after settle() has
        // run that layout frame, so the lookup must come after it.
        list(activity, id).scrollToPosition(i)
        settle()
        return list(activity, id).findViewHolderForAdapterPosition(i)?.itemView
    }

    /**
     * Throws when the row is not there, so use rowOrNull inside waitFor, where the row may still
     * be loading.
     */
    fun row(activity: Activity, id: Int, i: Int): View = rowOrNull(activity, id, i)!!

    /** Waits until the list [id] holds [count] rows, scrolling to its end so that further pages load. */
    fun waitForRows(activity: Activity, id: Int, count: Int) = waitFor("$count rows") {
        settle()
        // 10,000 px is far more than any page of rows, so one scroll always reaches the end.
        // settle() first lays out the rows that already arrived, so the end really moves.
        list(activity, id).scrollBy(0, 10_000)
        list(activity, id).adapter?.itemCount == count
    }

    fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /** POSTs [body] to the shop server's endpoint [path] with the signed-in user's token, as the app does. */
    fun post(path: String, body: Map<String, Any?>): JsonObject {
        val c = URL("${server.baseUrl}/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer " + SharePreference.getStringPref(app, SharePreference.token))
        c.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        // For status 400 and above HttpURLConnection throws on inputStream, so the body is read
        // from errorStream. Either way the body must be a JSON object, or the parse below throws.
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).reader().use { it.readText() }
        return JsonParser.parseString(text).asJsonObject
    }

    /**
     * Places an order for the signed-in user through the server's own cart and place-order handling:
     * [lines] are (product, variant, quantity). Returns the order's id.
     */
    fun placeOrder(vararg lines: Triple<Int, Int, Int>, coupon: String = ""): Int {
        // One addtocart request per line, in the order given. Only place-order's answer is
        // checked.
        lines.forEach { (product, variant, qty) -> post("addtocart", mapOf("product_id" to product, "variant_id" to variant, "qty" to qty)) }
        val billing = mapOf(
            "first_name" to "Ann", "last_name" to "Lee", "email" to "ann@example.com", "billing_user_telephone" to "5550100",
            "billing_address" to "1 Main St", "billing_city" to "Austin", "billing_postcode" to "733010", "billing_country" to 1, "billing_state" to 12,
            "delivery_address" to "9 Side Rd", "delivery_city" to "Toronto", "delivery_postcode" to "100200", "delivery_country" to 2, "delivery_state" to 21
        )
        val placed = post("place-order", mapOf("payment_type" to "cod", "delivery_id" to 1, "coupon_info" to mapOf("coupon_code" to coupon), "billing_info" to billing))
        // A status other than 1 fails the test, and the message carries the server's whole answer.
        check(placed["status"].asInt == 1) { placed.toString() }
        // The order is read back under the server's lock, as every read of server state here is.
        // last() takes the newest order, so no other order may be placed in between.
        return synchronized(server) { server.orders.last().id }
    }
}
