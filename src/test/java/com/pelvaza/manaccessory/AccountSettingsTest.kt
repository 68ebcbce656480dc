/*
 * Drives the account area of the app against the shop server. Each test signs a user in, opens the
 * account tab or a screen reached from it, and acts through taps and typed text. It then checks
 * both what the screen shows and what the server's lists hold: users, tokens, addresses, files,
 * wishlists and carts. The private helpers build on AccountArea's steps: accountOf signs in and
 * switches to the account tab, and addressBook goes one step further and waits for the address
 * list or its empty view. Reads and writes of the server's lists sit inside synchronized(server),
 * the same lock AccountArea's placeOrder takes.
 */
package com.pelvaza.manaccessory

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.pelvaza.manaccessory.ui.activity.ActAddAddress
import com.pelvaza.manaccessory.ui.activity.ActChangePassword
import com.pelvaza.manaccessory.ui.activity.ActGetAddress
import com.pelvaza.manaccessory.ui.activity.ActLoyality
import com.pelvaza.manaccessory.ui.activity.ActMyReturns
import com.pelvaza.manaccessory.ui.activity.ActOrderHistory
import com.pelvaza.manaccessory.ui.activity.ActPersonalDetails
import com.pelvaza.manaccessory.ui.activity.ActProductDetails
import com.pelvaza.manaccessory.ui.activity.ActShoppingCart
import com.pelvaza.manaccessory.ui.activity.MainActivity
import com.pelvaza.manaccessory.ui.authentication.ActLogin
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import com.pelvaza.stubserver.ShopServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Base64

/** Issue 12: the account screen, personal details, password, picture, addresses and wishlist. */
class AccountSettingsTest : AccountArea() {

    /** The account tab of [user], newly signed in. */
    private fun accountOf(user: ShopServer.User): MainActivity = signIn(user).also { tab(it, R.id.ivGifts) }

    /**
     * Class name of the next activity [from] started, or null when none was started. Each call
     * takes that start off Robolectric's queue, so a loop of taps can check its starts one at a
     * time.
     */
    private fun opened(from: Activity) = shadowOf(from).nextStartedActivity?.component?.className

    /**
     * Resolves a string resource, so the expected alert text follows the app's own strings.
     */
    private fun message(id: Int) = app.getString(id)

    /** Taps [id] on [activity] and returns the alert it shows. */
    private fun alertOn(activity: Activity, id: Int): String {
        // No waitFor here. It is used only for checks the screen makes itself before any request,
        // whose alert is already up once the tap returns.
        click(activity, id)
        return alert()
    }

    /**
     * Creates an address for [user] and adds it straight to the server's list, bypassing the app.
     * default "0" leaves it not the default; an address made with "1" shows the Yes radio checked
     * when edited.
     */
    private fun address(user: ShopServer.User, id: Int, title: String, street: String, country: Int, state: Int, city: String, postcode: String, default: String = "0") =
        ShopServer.Address(id, user.id, title, street, country, state, city, postcode, default).also { synchronized(server) { server.addresses.add(it) } }

    /** The address book opened from the account tab of [user], once it has loaded. */
    private fun addressBook(user: ShopServer.User): ActGetAddress {
        // The account tab is where the address row lives, so the book is always reached through
        // it.
        val main = accountOf(user)
        click(main, R.id.clAddress)
        // The wait ends on either outcome: the empty view for a user with no addresses, or at
        // least one row. Without it, callers would read a list that has not loaded yet.
        return next(main, ActGetAddress::class.java).also { book ->
            waitFor("the address book") { shown(book, R.id.tvNoDataFound) || (list(book, R.id.rvGetAddress).adapter?.itemCount ?: 0) > 0 }
        }
    }

    /** Picks [name] from the drop-down of the field [id] once the server's list is in it, as a tap on that row would. */
    private fun pick(activity: Activity, id: Int, name: String) {
        // Works the same for the country, state and city fields of the address form.
        val field = activity.findViewById<AutoCompleteTextView>(id)
        // The adapter is empty until the server's list arrives; reading it earlier would find no
        // row named [name].
        waitFor("the choices of $name") { (field.adapter?.count ?: 0) > 0 }
        // Each row view is built by the adapter and clicked, so the row's own click handling fills
        // the field as a tap would. first throws if no row has the text [name].
        val adapter = field.adapter
        (0 until adapter.count).map { adapter.getView(it, null, FrameLayout(activity)) as TextView }.first { it.text == name }.performClick()
    }

    /**
     * Texts of the views [ids], in the order given, for one list comparison.
     */
    private fun fields(activity: Activity, vararg ids: Int) = ids.map { text(activity, it) }

    @Test
    fun accountScreenShowsTheUserAndEachRowOpensItsScreen() {
        val user = account()
        val main = accountOf(user)
        // The name asserted here is the one account() gives a new user.
        assertEquals("Ann Lee", text(main, R.id.tvUserName))
        assertEquals(user.email, text(main, R.id.tvUserEmail))
        assertTrue(shown(main, R.id.clMyLogout) && !shown(main, R.id.clMyLogin))
        // Each tap is checked right after it because opened() consumes one start. btnEditProfile
        // and cleditprofile both lead to the personal details screen.
        mapOf(
            R.id.clHistory to ActOrderHistory::class.java, R.id.btnEditProfile to ActPersonalDetails::class.java,
            R.id.cleditprofile to ActPersonalDetails::class.java, R.id.clPassword to ActChangePassword::class.java,
            R.id.clAddress to ActGetAddress::class.java, R.id.clMyReturn to ActMyReturns::class.java,
            R.id.clLoyality to ActLoyality::class.java, R.id.clcart to ActShoppingCart::class.java
        ).forEach { (row, screen) ->
            click(main, row)
            assertEquals(screen.name, opened(main))
        }
        // The picture card starts a picker for a result, so it appears in the for-result queue,
        // not the plain one.
        click(main, R.id.card)
        assertEquals(Intent.ACTION_PICK, shadowOf(main).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun whenTheSessionHasEndedTheRowsThatNeedAnAccountSendToTheWelcomeScreen() {
        val main = accountOf(account())
        synchronized(server) { server.tokens.clear() } // the server ended the session
        // The history screen's first request fails because its token is gone. The screen then
        // finishes, the app is signed out and welcome opens from the history screen.
        click(main, R.id.clHistory)
        val history = next(main, ActOrderHistory::class.java)
        waitFor("the end of the session") { history.isFinishing }
        assertFalse(Utils.isLogin(app))
        assertEquals(ActWelCome::class.java.name, opened(history))

        // Back on main, the account tab shows the guest texts. Every row that needs an account,
        // the picture card included, now opens welcome instead of its own screen.
        cameBack(main)
        assertEquals(listOf(message(R.string.guest), message(R.string.guest_email)), fields(main, R.id.tvUserName, R.id.tvUserEmail))
        for (row in listOf(R.id.clHistory, R.id.btnEditProfile, R.id.cleditprofile, R.id.clPassword, R.id.clAddress, R.id.card)) {
            click(main, row)
            assertEquals(ActWelCome::class.java.name, opened(main))
        }
        // Main has finished itself by sending the guest to welcome.
        assertTrue(main.isFinishing)
        // The wishlist tab is reached from home, and for a guest it also sends to welcome.
        tab(main, R.id.ivHome)
        tab(main, R.id.ivOccasions)
        assertEquals(ActWelCome::class.java.name, opened(main))
    }

    @Test
    fun savedPersonalDetailsReachTheServerAndTheAccountScreen() {
        val user = account()
        val main = accountOf(user)
        click(main, R.id.cleditprofile)
        val edit = next(main, ActPersonalDetails::class.java)
        // The form comes filled with what sign-in stored for the user.
        assertEquals(listOf("Ann", "Lee", user.email, "5550100"), fields(edit, R.id.edFirstName, R.id.edLastName, R.id.edEmail, R.id.edPhone))

        type(edit, R.id.edFirstName, "Bea")
        type(edit, R.id.edLastName, "Stone")
        type(edit, R.id.edEmail, "bea.stone@example.com")
        type(edit, R.id.edPhone, "5550199")
        click(edit, R.id.btnEditProfile)
        // The form finishing is the sign the save succeeded; only after that are the server's user
        // and the stored prefs compared.
        waitFor("the saved details") { edit.isFinishing }
        assertEquals(listOf("Bea", "Stone", "bea.stone@example.com", "5550199"), listOf(user.firstName, user.lastName, user.email, user.mobile))
        // userName is stored as the first and last names joined by one space.
        assertEquals(listOf("Bea Stone", "Bea", "Stone", "bea.stone@example.com", "5550199"),
            listOf(SharePreference.userName, SharePreference.userFirstName, SharePreference.userLastName, SharePreference.userEmail, SharePreference.userMobile)
                .map { SharePreference.getStringPref(app, it) })

        // Once main is in front again, its account tab shows the new name and email.
        cameBack(main)
        assertEquals(listOf("Bea Stone", "bea.stone@example.com"), fields(main, R.id.tvUserName, R.id.tvUserEmail))
    }

    @Test
    fun personalDetailsRefuseEmptyFieldsAMalformedEmailAndATakenOne() {
        val taken = account()
        val user = account()
        val main = accountOf(user)
        click(main, R.id.btnEditProfile)
        val edit = next(main, ActPersonalDetails::class.java)
        val checks = listOf(
            R.id.edFirstName to R.string.validation_f_name, R.id.edLastName to R.string.validation_l_name,
            R.id.edEmail to R.string.validation_email, R.id.edPhone to R.string.validation_phone_number
        )
        // Each field in turn is emptied, its alert checked, then its value typed back, so the next
        // tap reaches the next field's check. The list therefore follows the order the screen
        // validates in.
        for ((field, expected) in checks) {
            val kept = text(edit, field)
            type(edit, field, "")
            assertEquals(message(expected), alertOn(edit, R.id.btnEditProfile))
            type(edit, field, kept)
        }
        // Not empty but malformed, so validation stops at the email format check instead.
        type(edit, R.id.edEmail, "bea.stone@")
        assertEquals(message(R.string.validation_valid_email), alertOn(edit, R.id.btnEditProfile))

        // A well-formed email belonging to another account passes every local check. Only the
        // server refuses it, so its alert must be waited for.
        type(edit, R.id.edEmail, taken.email)
        click(edit, R.id.btnEditProfile)
        waitFor("the refusal") { lastAlert() != null }
        assertEquals("The email has already been taken.", alert())
        // A refused save keeps the screen open and leaves the stored email as it was.
        assertFalse(edit.isFinishing)
        assertEquals(user.email, SharePreference.getStringPref(app, SharePreference.userEmail))
    }

    @Test
    fun aChangedPasswordLogsInAndTheOldOneNoLongerDoes() {
        val user = account()
        val main = accountOf(user)
        click(main, R.id.clPassword)
        val change = next(main, ActChangePassword::class.java)
        // Both fields agree, so the request goes to the server, which stores the new password on
        // the user object.
        type(change, R.id.edPassword, "newsecret2")
        type(change, R.id.edConfirmPassword, "newsecret2")
        click(change, R.id.btnChangePassword)
        waitFor("the changed password") { change.isFinishing }
        assertEquals("newsecret2", user.password)

        // Logout asks for confirmation first. reset clears Robolectric's record of shown alerts,
        // so the login screen's alert is not mistaken for this one.
        click(main, R.id.clMyLogout)
        lastAlert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowAlertDialog.reset()
        waitFor("the sign-out") { !Utils.isLogin(app) }
        val login = launch(ActLogin::class.java)
        type(login, R.id.edEmailAddress, user.email)
        // The old password, which the server must now refuse.
        type(login, R.id.edPassword, "secret1")
        click(login, R.id.btnLogin)
        waitFor("the refusal") { lastAlert() != null }
        assertEquals("The email or password is wrong.", alert())
        assertFalse(Utils.isLogin(app))
        type(login, R.id.edPassword, "newsecret2")
        click(login, R.id.btnLogin)
        waitFor("the sign-in") { Utils.isLogin(app) }
        // A successful login opens main from the login screen.
        assertEquals(MainActivity::class.java.name, opened(login))
    }

    @Test
    fun changePasswordRefusesEmptyOrUnequalFieldsAndAnEndedSession() {
        val user = account()
        val main = accountOf(user)
        click(main, R.id.clPassword)
        val change = next(main, ActChangePassword::class.java)
        // The checks come in order: password empty, then confirmation empty, then the two
        // differing.
        assertEquals(message(R.string.validation_password_), alertOn(change, R.id.btnChangePassword))
        type(change, R.id.edPassword, "newsecret2")
        assertEquals(message(R.string.validation_confirm_password), alertOn(change, R.id.btnChangePassword))
        type(change, R.id.edConfirmPassword, "newsecret3")
        assertEquals(message(R.string.validation_valid_cpassword), alertOn(change, R.id.btnChangePassword))
        // None of the refused attempts reached the server, and the screen stays open.
        assertEquals("secret1", user.password)
        assertFalse(change.isFinishing)

        synchronized(server) { server.tokens.clear() } // the server ended the session
        // The fields now agree, so the request is sent and meets the ended session.
        type(change, R.id.edConfirmPassword, "newsecret2")
        click(change, R.id.btnChangePassword)
        waitFor("the end of the session") { change.isFinishing }
        assertEquals(ActWelCome::class.java.name, opened(change))
        // Once the screen finishes and sends to welcome, the latest dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("secret1", user.password)
    }

    @Test
    fun aPickedProfilePictureIsUploadedStoredAndShown() {
        val user = account()
        val main = accountOf(user)
        click(main, R.id.card)
        // The picker's intent is kept so it can be answered below.
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        // A real file in the cache gives the app something to read and upload; its bytes are
        // compared with the server's copy afterwards.
        val picture = File(app.cacheDir, "me.png").apply {
            writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="))
        }
        // Answering the picker with the file's URI runs the screen's result handling, which
        // uploads the picture.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The wait ends only when the server has an image path and the app stored that same path,
        // so both sides of the upload are checked together.
        waitFor("the stored picture") { synchronized(server) { user.image }.let { it.isNotEmpty() && it == SharePreference.getStringPref(app, SharePreference.userProfile) } }
        // The server stores the file under storage/users/ with the .png ending kept.
        assertTrue(user.image.startsWith("storage/users/") && user.image.endsWith(".png"))
        assertArrayEquals(picture.readBytes(), synchronized(server) { server.files[user.image] })
        // The image view shows a bitmap once the stored picture has loaded.
        waitFor("the picture shown") { main.findViewById<ImageView>(R.id.ivUserImage).drawable is BitmapDrawable }
    }

    @Test
    fun addressBookListsTheUsersAddressesPagedOrTheEmptyView() {
        val user = account()
        val book = addressBook(user)
        // A user with no addresses sees the empty view and no list.
        assertTrue(shown(book, R.id.tvNoDataFound) && !shown(book, R.id.rvGetAddress))

        (1..7).forEach { address(user, 900 + it, "Place $it", "$it Main St", 1, 11, "Los Angeles", "90000$it") }
        // An address of another user must not appear, so the list must count exactly 7.
        address(account(), 990, "Not mine", "1 Other St", 1, 11, "San Diego", "920001")
        // Coming back makes the book load again and pick up the addresses added meanwhile.
        cameBack(book)
        // waitForRows scrolls to the end on each check, so any rows after the first page load as
        // well.
        waitForRows(book, R.id.rvGetAddress, 7)
        assertFalse(shown(book, R.id.tvNoDataFound))
        // The second text joins street, city, state, country and postcode. State 11 and country 1
        // are shown as California and United States.
        assertEquals(listOf("Place 1", "1 Main St, Los Angeles, California, United States - 900001"), texts(row(book, R.id.rvGetAddress, 0)))
        assertEquals("Place 7", texts(row(book, R.id.rvGetAddress, 6))[0])
    }

    @Test
    fun theAddressBookPagesAgainAfterAComebackADeleteAndAFailedPage() {
        val user = account()
        (1..7).forEach { address(user, 800 + it, "Place $it", "$it Main St", 1, 11, "Los Angeles", "90000$it") }
        val book = addressBook(user)
        waitForRows(book, R.id.rvGetAddress, 7)
        // Coming back reloads the list, and the count must return to 7 rather than grow.
        cameBack(book)
        waitForRows(book, R.id.rvGetAddress, 7)

        // Deleting the first row removes it on the server and in the list.
        row(book, R.id.rvGetAddress, 0).findViewById<View>(R.id.tvDelete).performClick()
        // settle runs inside the wait so that layout catches up between checks.
        waitFor("the other six") { settle(); list(book, R.id.rvGetAddress).adapter?.itemCount == 6 }
        assertFalse(shown(book, R.id.tvNoDataFound))
        // The remaining rows move up, so Place 2 is now first.
        assertEquals("Place 2", texts(row(book, R.id.rvGetAddress, 0))[0])

        // Seven addresses again, but after the comeback only the first page, six rows, is loaded.
        address(user, 808, "Place 8", "8 Main St", 1, 11, "Los Angeles", "900008")
        cameBack(book)
        waitFor("the first page") { list(book, R.id.rvGetAddress).adapter?.itemCount == 6 }
        // With the connection down, scrolling to the end asks for the next page, and the
        // connection error is expected.
        offline {
            settle()
            list(book, R.id.rvGetAddress).scrollBy(0, 10_000)
            assertConnectionError()
        }
        // Back online, scrolling away and then to the end again must load the page that failed.
        list(book, R.id.rvGetAddress).scrollBy(0, -10)
        waitForRows(book, R.id.rvGetAddress, 7)
        // Place 8 was added last, so it is the seventh row.
        assertEquals("Place 8", texts(row(book, R.id.rvGetAddress, 6))[0])
    }

    @Test
    fun aStateTypedByHandAfterPickingACountryIsSavedWithNoStateId() {
        val user = account()
        val book = addressBook(user)
        click(book, R.id.tvAddAddress)
        val form = next(book, ActAddAddress::class.java)
        // Canada is picked from the server's list, which gives the country an id.
        pick(form, R.id.autoCompleteCountry, "Canada")
        // The state is typed rather than picked, so no state id is chosen for it.
        type(form, R.id.autoCompleteState, "Yukon")
        type(form, R.id.autoCompleteCity, "Whitehorse")
        type(form, R.id.edSaveas, "Cabin")
        type(form, R.id.edAddressName, "2 Lake Rd")
        type(form, R.id.edPostCode, "100300")
        click(form, R.id.btnSaveChanges)
        waitFor("the saved address") { form.isFinishing }
        val saved = synchronized(server) { server.addresses.single { it.user == user.id } }
        // Country 2 is the picked Canada, and the state is saved as 0.
        assertEquals(listOf(2, 0), listOf(saved.country, saved.state))
    }

    @Test
    fun anAddedAddressReachesTheServerAndTheList() {
        val user = account()
        val book = addressBook(user)
        click(book, R.id.tvAddAddress)
        val form = next(book, ActAddAddress::class.java)
        // Picked in order: country, then state, then city.
        pick(form, R.id.autoCompleteCountry, "United States")
        pick(form, R.id.autoCompleteState, "Texas")
        pick(form, R.id.autoCompleteCity, "Austin")
        assertEquals(listOf("United States", "Texas", "Austin"), fields(form, R.id.autoCompleteCountry, R.id.autoCompleteState, R.id.autoCompleteCity))
        type(form, R.id.edSaveas, "Home")
        type(form, R.id.edAddressName, "5 Elm St")
        type(form, R.id.edPostCode, "733301")
        // Choosing Yes makes the saved address the default, stored as "1".
        form.findViewById<RadioButton>(R.id.radioYes).performClick()
        click(form, R.id.btnSaveChanges)
        waitFor("the saved address") { form.isFinishing }
        val saved = synchronized(server) { server.addresses.single { it.user == user.id } }
        // Country and state reach the server as ids, 1 and 12, not as names.
        assertEquals(listOf("Home", "5 Elm St", "1", "12", "Austin", "733301", "1"),
            listOf(saved.title, saved.address, saved.country.toString(), saved.state.toString(), saved.city, saved.postcode, saved.isDefault))

        cameBack(book)
        waitForRows(book, R.id.rvGetAddress, 1)
        // The row shows the new address with the names of its ids.
        assertEquals(listOf("Home", "5 Elm St, Austin, Texas, United States - 733301"), texts(row(book, R.id.rvGetAddress, 0)))
    }

    @Test
    fun theAddressFormShowsTheMessageOfEachMissingFieldAndAShortPostcode() {
        val user = account()
        val book = addressBook(user)
        click(book, R.id.tvAddAddress)
        val form = next(book, ActAddAddress::class.java)
        // Each pair holds the alert expected on a tap and the field filled after it. null marks
        // the step that lengthens the short postcode.
        val steps = listOf(
            R.id.edSaveas to R.string.please_enter_save_address, R.id.edAddressName to R.string.please_enter_address,
            R.id.autoCompleteCity to R.string.please_enter_city, R.id.edPostCode to R.string.please_enter_postcode,
            null to R.string.valid_postal_code, R.id.autoCompleteCountry to R.string.please_enter_country,
            R.id.autoCompleteState to R.string.please_enter_state
        )
        val values = mapOf(R.id.edSaveas to "Home", R.id.edAddressName to "5 Elm St", R.id.autoCompleteCity to "Austin",
            R.id.autoCompleteCountry to "United States", R.id.autoCompleteState to "Texas")
        // Each tap shows the first failing check, and filling that field moves the next tap on.
        // The list order is therefore the form's check order.
        for ((field, expected) in steps) {
            assertEquals(message(expected), alertOn(form, R.id.btnSaveChanges))
            when (field) {
                // Five digits clear the missing-postcode check but fail the length check of the
                // next step.
                R.id.edPostCode -> type(form, field, "73330")
                // Six digits pass the length check.
                null -> type(form, R.id.edPostCode, "733301")
                else -> type(form, field, values.getValue(field))
            }
        }
        // No step got past validation, so nothing was saved.
        assertTrue(synchronized(server) { server.addresses.none { it.user == user.id } })
    }

    @Test
    fun anEditedAddressComesFilledAndTheChangeReachesTheServer() {
        val user = account()
        // kept is the server's own object, so the assertions after the edit read the values the
        // server stored.
        val kept = address(user, 950, "Work", "7 Oak Ave", 2, 21, "Toronto", "100200", "1")
        val book = addressBook(user)
        row(book, R.id.rvGetAddress, 0).findViewById<View>(R.id.tvEdit).performClick()
        val form = next(book, ActAddAddress::class.java)
        // The form fills in the names for country 2 and state 21.
        assertEquals(listOf("Work", "7 Oak Ave", "Toronto", "100200", "Canada", "Ontario"),
            fields(form, R.id.edSaveas, R.id.edAddressName, R.id.autoCompleteCity, R.id.edPostCode, R.id.autoCompleteCountry, R.id.autoCompleteState))
        assertTrue(form.findViewById<RadioButton>(R.id.radioYes).isChecked)

        type(form, R.id.edAddressName, "8 Oak Ave")
        click(form, R.id.btnSaveChanges)
        waitFor("the saved change") { form.isFinishing }
        // The same object was changed in place: only the street differs. The count of 1 shows no
        // second address was added.
        assertEquals(listOf("Work", "8 Oak Ave", 2, 21, "Toronto", "100200", "1"), listOf(kept.title, kept.address, kept.country, kept.state, kept.city, kept.postcode, kept.isDefault))
        assertEquals(1, synchronized(server) { server.addresses.count { it.user == user.id } })

        cameBack(book)
        // rowOrNull is used because the reloaded row may not be laid out yet; the row's second
        // text begins with the street.
        waitFor("the changed row") { rowOrNull(book, R.id.rvGetAddress, 0)?.let { texts(it).getOrNull(1)?.startsWith("8 Oak Ave") } == true }
    }

    @Test
    fun aDeletedAddressLeavesTheServerAndTheList() {
        val user = account()
        address(user, 960, "Work", "7 Oak Ave", 2, 21, "Toronto", "100200")
        val book = addressBook(user)
        row(book, R.id.rvGetAddress, 0).findViewById<View>(R.id.tvDelete).performClick()
        // Deleting the only address brings back the empty view.
        waitFor("the empty list") { shown(book, R.id.tvNoDataFound) }
        assertTrue(synchronized(server) { server.addresses.none { it.user == user.id } })
        // The adapter is emptied as well, and the list itself is hidden.
        assertEquals(0, list(book, R.id.rvGetAddress).adapter!!.itemCount)
        assertFalse(shown(book, R.id.rvGetAddress))
    }

    @Test
    fun theWishlistListsRemovesAddsToTheCartAndOpensItsProducts() {
        val user = account()
        val main = signIn(user)
        tab(main, R.id.ivOccasions)
        // A new user's wishlist is empty.
        waitFor("the empty wishlist") { shown(main, R.id.tvNoDataFound) }

        // Products 3 and 9 are put on the wishlist directly on the server.
        synchronized(server) { server.wishlists[user.id] = mutableListOf(3, 9) }
        cameBack(main)
        waitForRows(main, R.id.rvWishlist, 2)
        // Row 0 is product 9, since product 3 is the one left after it is removed. The filter
        // keeps only the name and the price texts.
        assertEquals(listOf("Card Holder", "$25.00"), texts(row(main, R.id.rvWishlist, 0)).filter { it == "Card Holder" || it.startsWith("$") })
        row(main, R.id.rvWishlist, 0).findViewById<View>(R.id.tvDelete).performClick()
        waitFor("the removed product") { list(main, R.id.rvWishlist).adapter?.itemCount == 1 }
        assertEquals(listOf(3), synchronized(server) { server.wishlists[user.id]!!.toList() })
        assertTrue(texts(row(main, R.id.rvWishlist, 0)).contains("Diver Automatic"))

        // Adding to the cart from the wishlist shows a confirmation dialog.
        row(main, R.id.rvWishlist, 0).findViewById<View>(R.id.tvAddtocart).performClick()
        // Finds the latest showing dialog that has a tvProductDesc view, which is the add-to-cart
        // confirmation, skipping any other dialog.
        val confirm = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tvProductDesc) != null } }
        waitFor("the added product") { confirm() != null }
        assertEquals("Diver Automatic added to your cart.", (confirm()!!.findViewById<TextView>(R.id.tvProductDesc)).text.toString())
        confirm()!!.dismiss()
        // The server's cart holds one of product 3, and the cart badge shows 1.
        assertEquals(1, synchronized(server) { server.carts[user.id]!!.single { it.product == 3 }.qty })
        assertEquals("1", text(main, R.id.tvCount))

        // Adding the same product again asks first; answering yes raises the quantity to 2.
        row(main, R.id.rvWishlist, 0).findViewById<View>(R.id.tvAddtocart).performClick()
        waitFor("the question") { lastAlert()?.isShowing == true }
        assertEquals(message(R.string.product_already_again), shadowOf(lastAlert()).message.toString())
        lastAlert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("one more in the cart") { synchronized(server) { server.carts[user.id]!!.single { it.product == 3 }.qty } == 2 }

        // Tapping the row body opens product details with the product id passed as a string extra.
        row(main, R.id.rvWishlist, 0).findViewById<View>(R.id.cl1).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ActProductDetails::class.java.name, intent.component?.className)
        assertEquals("3", intent.getStringExtra(Constants.productId))
    }
}
