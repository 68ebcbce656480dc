/*
 * Drives the product details screen under Robolectric against the test shop server. Each test
 * opens a product from home's featured list, often going on to a related product, then acts on it
 * and checks both the screen and the cart, wishlist or review state kept by the server or by the
 * guest. The private helpers take the steps a user would: find a card by scrolling its list, open
 * it and wait for its name, pick a variant from a drop-down or chip, and press add to cart. Each
 * step that reaches the server ends with settle() before anything is asserted. The server
 * assertions show product 1 is Field Chronograph, product 2 is Classic Dress Watch and product 3
 * is Diver Automatic.
 */
package com.pelvaza.manaccessory

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.pelvaza.manaccessory.ui.activity.ActImageSlider
import com.pelvaza.manaccessory.ui.activity.ActProductDetails
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.stubserver.ShopServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Product details (ActProductDetails), opened from a product card on the home tab. */
class ProductDetailsTest : AppTest() {

    /**
     * Shorthand for networkIdle(), used after every action below that sends a request, so the
     * assertions that follow run only after it returns.
     */
    private fun settle() = networkIdle()

    /** The card of the product named [name] in the list [list] of [from], scrolled into view. */
    private fun card(from: Activity, list: Int, name: String): View {
        val rv = from.findViewById<RecyclerView>(list)
        // Only the views the RecyclerView has attached are searched, so an item outside the
        // visible part of the list is found only once scrolling brings it in.
        fun shown() = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { name in texts(it) }
        var position = 0
        waitFor("$name in the list") {
            // Each failed check scrolls one position further, wrapping with the item count: with 6
            // items the positions tried are 0, 1, ..., 5, 0 and so on. The false.also keeps the
            // result false, so waitFor asks again. With no adapter or zero items nothing scrolls
            // and the check just repeats.
            shown() != null || false.also { rv.adapter?.itemCount?.takeIf { it > 0 }?.let { rv.scrollToPosition(position++ % it) } }
        }
        // The card is looked up again after the wait rather than kept from it, and the !! turns a
        // card lost since then into a NullPointerException.
        return shown()!!
    }

    /** Taps the card of [name] in [list] of [from]; the product's details open and load. */
    private fun openProduct(from: Activity, name: String, list: Int = R.id.rvFeaturedProduct): ActProductDetails {
        // The returned screen can be passed back in as [from], which is how the tests open a
        // related product from a details screen.
        card(from, list, name).performClick()
        return next(from, ActProductDetails::class.java).also { details ->
            waitFor("$name's details") { text(details, R.id.tvProductName) == name }
            // settle() follows the name wait, so any request still open once the details appeared
            // has finished before the caller asserts.
            settle()
        }
    }

    /** Picks [value] in the drop-down of the variant list, as a user does through its label. */
    private fun pickFromDropDown(details: ActProductDetails, value: String) {
        // Only child 0 of rvVariant is used, so this helper fits products whose drop-down is their
        // first option row.
        val row = details.findViewById<RecyclerView>(R.id.rvVariant).getChildAt(0)
        // The label is clicked first, as a user opens the drop-down, before the spinner's
        // selection is set directly.
        row.findViewById<View>(R.id.tvSelectedItem).performClick()
        val spinner = row.findViewById<Spinner>(R.id.spinnerItem)
        // The index is the first position whose item equals [value]. A value the spinner lacks
        // makes first() throw NoSuchElementException, which fails the test.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == value })
        settle()
    }

    private fun tapChip(details: ActProductDetails, value: String) {
        // The option row is found the way a product card is: it is the rvVariant row whose texts
        // include [value], scrolled into view if needed. Then the chip in its rvCollection whose
        // only text is exactly [value] is tapped.
        val chips = card(details, R.id.rvVariant, value).findViewById<RecyclerView>(R.id.rvCollection)
        (0 until chips.childCount).map { chips.getChildAt(it) }.first { texts(it) == listOf(value) }.performClick()
        settle()
    }

    /** The screen's own add-to-cart button (the related cards have buttons of the same id). */
    private fun addToCart(details: ActProductDetails) {
        (details.findViewById<View>(R.id.tvAddToCart).parent as View).performClick()
        settle()
    }

    /**
     * Snapshot of the user's cart lines on the server as (product id, variant id, quantity), taken
     * while holding the server object's monitor. A user with no cart entry gives an empty list
     * through orEmpty().
     */
    private fun lines(user: ShopServer.User) = synchronized(server) { server.carts[user.id].orEmpty().map { Triple(it.product, it.variant, it.qty) } }

    /** Answers the last "already in the cart" question with Yes. */
    private fun yesAddAgain() {
        val dialog = lastAlert()!!
        // The message is checked before Yes is pressed, so a different latest dialog fails here
        // instead of being answered.
        assertEquals(app.getString(R.string.product_already_again), shadowOf(dialog).message.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
    }

    /**
     * Robolectric's shadow records the resource a background drawable was created from, so the
     * heart's state reads as R.drawable.ic_like or ic_dislike.
     */
    private fun wishlistIcon(details: Activity) = shadowOf(details.findViewById<View>(R.id.ivWishlist).background).createdFromResId

    @Test
    fun viewAProduct() {
        val details = openProduct(startHome(), "Field Chronograph")
        assertEquals("Steel, Sport", text(details, R.id.tvTagName))
        // On this screen tvProductPrice holds the lower 162.00 and tvDiscountPrice the higher
        // 180.00.
        assertEquals("162.00", text(details, R.id.tvProductPrice))
        assertEquals("180.00", text(details, R.id.tvDiscountPrice))
        assertEquals("USD", text(details, R.id.tvCurrency))
        // The product's three images give three pager pages, three gallery items and three
        // indicator children.
        assertEquals(3, details.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        assertEquals(3, details.findViewById<RecyclerView>(R.id.rvGallery).adapter!!.itemCount)
        assertEquals(3, details.findViewById<ViewGroup>(R.id.indicatorContainer).childCount)
        assertEquals("5.0", text(details, R.id.tvAvgRatting))
        assertTrue(texts(details, R.id.rvReview).containsAll(listOf("Sam Hill", "Great watch", "Keeps perfect time.")))
        assertEquals(listOf("Case", "42 mm brushed steel", "Water resistance", "100 m"), texts(details, R.id.rvDescription))
        assertEquals("Returns accepted within 30 days.", text(details, R.id.tvReturn))
        val related = details.findViewById<RecyclerView>(R.id.rvRelatedItems)
        assertEquals(RecyclerView.HORIZONTAL, (related.layoutManager as LinearLayoutManager).orientation)
        assertEquals(6, related.adapter!!.itemCount)
        assertTrue(texts(related).contains("Classic Dress Watch"))
        assertEquals(app.getString(R.string.add_to_cart), text(details, R.id.tvAddToCart))
        // a guest has no heart and no review button
        assertTrue(listOf(R.id.ivWishlist, R.id.btnFeedback).all { details.findViewById<View>(it).visibility != View.VISIBLE })
    }

    @Test
    fun chooseAVariant() {
        val details = openProduct(startHome(), "Field Chronograph")
        // Rubber is out of stock. Picking it shows the out-of-stock alert, moves the price to
        // 153.00, shows tvOutStock and turns add to cart into notify me. Picking Steel again
        // restores 162.00 and add to cart.
        pickFromDropDown(details, "Rubber")
        assertEquals(app.getString(R.string.out_of_stock), alert())
        assertEquals("153.00", text(details, R.id.tvProductPrice))
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.tvOutStock).visibility)
        assertEquals(app.getString(R.string.notify_me), text(details, R.id.tvAddToCart))
        pickFromDropDown(details, "Steel")
        assertEquals("162.00", text(details, R.id.tvProductPrice))
        assertEquals(app.getString(R.string.add_to_cart), text(details, R.id.tvAddToCart))

        // The related Classic Dress Watch offers chips instead. Black costs 150.00 and sets the
        // screen's variant_id to the string "202", which the server stores as variant 202.
        val watch = openProduct(details, "Classic Dress Watch", R.id.rvRelatedItems)
        tapChip(watch, "Black")
        assertEquals("150.00", text(watch, R.id.tvProductPrice))
        assertEquals("202", watch.variant_id)
    }

    @Test
    fun addToCartSignedIn() {
        val user = account()
        // Field Chronograph is opened first and Classic Dress Watch is reached as one of its
        // related products, by a signed-in user.
        val details = openProduct(openProduct(signIn(user), "Field Chronograph"), "Classic Dress Watch", R.id.rvRelatedItems)
        tapChip(details, "Black")
        addToCart(details)
        // One server line (product 2, variant 202, quantity 1), and the counter shows 1.
        assertEquals(listOf(Triple(2, 202, 1)), lines(user))
        assertEquals("1", text(details, R.id.tvCount))
        assertEquals("Classic Dress Watch added to your cart.", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvProductDesc).text.toString())
        // Adding the same variant again asks first, and Yes raises the existing line to 2 instead
        // of adding a second one.
        addToCart(details)
        yesAddAgain()
        assertEquals(listOf(Triple(2, 202, 2)), lines(user))
    }

    @Test
    fun addToCartAsGuest() {
        val details = openProduct(openProduct(startHome(), "Field Chronograph"), "Classic Dress Watch", R.id.rvRelatedItems)
        tapChip(details, "Black")
        addToCart(details)
        // A guest's cart is read through guestCart(), with ids as strings and the variant name
        // kept too, whereas the signed-in cart on the server holds numbers.
        assertEquals(listOf(Triple("2", "202", 1)), guestCart().map { Triple(it.productId, it.variantId, it.qty) })
        assertEquals("Black", guestCart()[0].variantName)
        assertEquals("1", text(details, R.id.tvCount))
        // Brown (variant 201) makes a separate line and is added without a question.
        tapChip(details, "Brown")
        addToCart(details)
        tapChip(details, "Black")
        addToCart(details)
        yesAddAgain()
        // one question, about the Black line, and Yes raises that line
        assertEquals(listOf(Triple("2", "202", 2), Triple("2", "201", 1)), guestCart().map { Triple(it.productId, it.variantId, it.qty) })
    }

    @Test
    fun notifyMeWhenOutOfStock() {
        val guestView = openProduct(openProduct(startHome(), "Field Chronograph"), "Minimal Quartz", R.id.rvRelatedItems)
        assertEquals(app.getString(R.string.notify_me), text(guestView, R.id.tvAddToCart))
        // A guest pressing notify me is sent to ActWelCome with FLAG_ACTIVITY_CLEAR_TASK set, and
        // the details screen finishes.
        addToCart(guestView)
        val welcome = shadowOf(guestView).nextStartedActivity
        assertEquals(ActWelCome::class.java.name, welcome.component?.className)
        assertTrue(welcome.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(guestView.isFinishing)

        val user = account()
        val details = openProduct(signIn(user), "Field Chronograph")
        pickFromDropDown(details, "Rubber")
        // Consumes the out-of-stock alert before notify me is pressed.
        alert()
        addToCart(details)
        // Signed in, the press records a notify request for product 1 and adds no cart line.
        assertTrue(server.notifyRequests.contains(user.id to 1))
        assertTrue(lines(user).isEmpty())
    }

    @Test
    fun wishlistHeart() {
        val user = account()
        val details = openProduct(signIn(user), "Field Chronograph")
        assertEquals(R.drawable.ic_dislike, wishlistIcon(details))
        // Each tap toggles product 1 in the server's wishlist and swaps the heart between ic_like
        // and ic_dislike.
        click(details, R.id.ivWishlist)
        settle()
        assertEquals(listOf(1), server.wishlists[user.id])
        assertEquals(R.drawable.ic_like, wishlistIcon(details))
        click(details, R.id.ivWishlist)
        settle()
        assertEquals(emptyList<Int>(), server.wishlists[user.id])
        assertEquals(R.drawable.ic_dislike, wishlistIcon(details))
    }

    @Test
    fun rateAndReview() {
        val user = account()
        val details = openProduct(openProduct(signIn(user), "Field Chronograph"), "Diver Automatic", R.id.rvRelatedItems)
        click(details, R.id.btnFeedback)
        val dialog = ShadowDialog.getLatestDialog()
        fun rate() = dialog.findViewById<View>(R.id.btnRateNow).performClick()
        val required = app.getString(R.string.validation_alert)
        // Each partial form (no stars; stars with only a title; stars with only a note) gives
        // validation_alert and keeps the dialog open. Only stars, title and note together send the
        // review.
        rate()
        assertEquals(required, alert())
        dialog.findViewById<View>(R.id.ivStar4).performClick()
        dialog.findViewById<TextView>(R.id.edTitle).text = "Good diver"
        rate()
        assertEquals(required, alert())
        dialog.findViewById<TextView>(R.id.edTitle).text = ""
        dialog.findViewById<TextView>(R.id.edNote).text = "Keeps time under water."
        rate()
        assertEquals(required, alert())
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.edTitle).text = "Good diver"
        rate()
        assertFalse(dialog.isShowing)
        settle()
        assertEquals("Thank you for your review.", alert())
        // Product 3 ends with exactly this one review, so the average shown becomes 4.0.
        val review = server.seed.products.first { it.id == 3 }.reviews.single()
        assertEquals(listOf(4, "Good diver", "Keeps time under water.", user.id), listOf(review.rating, review.title, review.description, review.userId))
        assertTrue(texts(details, R.id.rvReview).containsAll(listOf("Good diver", "Keeps time under water.")))
        assertEquals("4.0", text(details, R.id.tvAvgRatting))
        assertEquals(View.GONE, details.findViewById<View>(R.id.btnFeedback).visibility)
    }

    @Test
    fun returnPolicyMore() {
        val details = openProduct(startHome(), "Field Chronograph")
        click(details, R.id.btnMore)
        // More opens an ACTION_VIEW intent on the return-policy URL from the server's seed.
        val browser = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(server.seed.extra_url.get("return_policy").asString, browser.dataString)
    }

    @Test
    fun relatedProducts() {
        val user = account()
        val details = openProduct(signIn(user), "Field Chronograph")
        // The card is looked up again before each use rather than kept, so every action works on
        // the card the list shows at that moment.
        card(details, R.id.rvRelatedItems, "Classic Dress Watch").findViewById<View>(R.id.ivWishlist).performClick()
        settle()
        assertEquals(listOf(2), server.wishlists[user.id])
        assertEquals(R.drawable.ic_like, shadowOf(card(details, R.id.rvRelatedItems, "Classic Dress Watch").findViewById<View>(R.id.ivWishlist).background).createdFromResId)
        card(details, R.id.rvRelatedItems, "Classic Dress Watch").findViewById<View>(R.id.ivWishlist).performClick()
        settle()
        assertEquals(emptyList<Int>(), server.wishlists[user.id])
        // With no variant picked, the card's own add button adds variant 201 of product 2 and
        // updates the counter.
        card(details, R.id.rvRelatedItems, "Classic Dress Watch").findViewById<View>(R.id.btnAddToCart).performClick()
        settle()
        assertEquals(listOf(Triple(2, 201, 1)), lines(user))
        assertEquals("1", text(details, R.id.tvCount))
        assertVariantShownOnReuse(details.findViewById(R.id.rvRelatedItems))
        val watch = openProduct(details, "Classic Dress Watch", R.id.rvRelatedItems)
        assertEquals("150.00", text(watch, R.id.tvProductPrice))
    }

    @Test
    fun imageSlider() {
        val details = openProduct(startHome(), "Field Chronograph")
        // Tapping the first banner page opens ActImageSlider with the product's three image paths,
        // and ivCancle finishes it.
        details.findViewById<ViewPager>(R.id.viewPager).getChildAt(0).findViewById<View>(R.id.ivBanner).performClick()
        val slider = next(details, ActImageSlider::class.java)
        assertEquals((1..3).map { "/storage/products/1-$it.png" }, slider.imgList!!.map { it.imagePath })
        assertEquals(3, slider.findViewById<ViewPager>(R.id.image_slider).adapter!!.count)
        click(slider, R.id.ivCancle)
        assertTrue(slider.isFinishing)
    }
}
