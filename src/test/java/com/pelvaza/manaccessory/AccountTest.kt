/*
 * Covers the app's start and its sign-in paths end to end against the shop server. This includes
 * the splash screen storing the server's links and guest routing from the bottom bar. It also
 * includes logging in, registering, resetting a password and logging out, by email, Google or
 * Facebook. Tests walk the screens through the started-activity queue Robolectric keeps for each
 * activity, then check the stored preferences and the server's users and tokens. Google and
 * Facebook sign-in are answered by answer(), which returns an intent built by google() or
 * facebook() to the screen that asked. Alerts from checks a screen makes itself are read at once;
 * serverAlert waits for alerts that follow a server answer.
 */
package com.pelvaza.manaccessory

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.pelvaza.manaccessory.ui.activity.ActSplashscreen
import com.pelvaza.manaccessory.ui.activity.MainActivity
import com.pelvaza.manaccessory.ui.authentication.ActAuthentication
import com.pelvaza.manaccessory.ui.authentication.ActForgotPassword
import com.pelvaza.manaccessory.ui.authentication.ActForgotPasswordSave
import com.pelvaza.manaccessory.ui.authentication.ActLogin
import com.pelvaza.manaccessory.ui.authentication.ActLoginOption
import com.pelvaza.manaccessory.ui.authentication.ActRegister
import com.pelvaza.manaccessory.ui.authentication.ActRegisterOption
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.ui.fragment.FragCategories
import com.pelvaza.manaccessory.ui.fragment.FragHome
import com.pelvaza.manaccessory.ui.fragment.FragProducts
import com.pelvaza.manaccessory.ui.fragment.FragSettings
import com.pelvaza.manaccessory.ui.fragment.FragWishList
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.stubserver.ShopServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Startup, the welcome screen and the account jobs: log in, register, reset the password, log out. */
class AccountTest : AppTest() {

    /**
     * App string resource, so expected alerts follow the app's own text.
     */
    private fun string(id: Int) = app.getString(id)

    /** Taps the bottom-bar item [item] (product cards reuse some of its ids). */
    private fun tap(main: MainActivity, item: Int) =
        main.findViewById<View>(R.id.bottomNavigation).findViewById<View>(item).performClick()

    /** The fragment the main screen shows after its bottom-bar item [item] is tapped. */
    private fun tab(main: MainActivity, item: Int): Any? {
        // Idling the main looper lets the fragment change commit before the container is read.
        tap(main, item)
        shadowOf(Looper.getMainLooper()).idle()
        // For a tab a guest may not use, the fragment that was already showing stays in the
        // container.
        return main.supportFragmentManager.findFragmentById(R.id.mainContainer)
    }

    /** A guest's way to the welcome screen from the app's start: the settings tab. */
    private fun welcome(): ActWelCome {
        // A guest who taps the settings tab is sent to welcome.
        val main = startApp()
        tap(main, R.id.ivGifts)
        return next(main, ActWelCome::class.java)
    }

    /** Waits until [from] (or a screen before it) has started another screen, then opens it. */
    private fun <T : Activity> opened(from: Activity, cls: Class<T>): T {
        // peek leaves the start in the queue so next() can still take it. The wait is needed
        // because the start comes only after the server has answered.
        waitFor("${cls.simpleName} to open") { shadowOf(from).peekNextStartedActivity()?.component != null }
        return next(from, cls)
    }

    private fun serverAlert(): String {
        // Server answers arrive later than the tap, so the alert is waited for before it is read.
        waitFor("the server's answer") { lastAlert() != null }
        return alert()
    }

    /** Answers the sign-in screen [screen] started for a result, as Google's or Facebook's would. */
    private fun answer(screen: Activity, data: Intent) {
        // Answers the pending for-result start with RESULT_OK and [data], which runs the screen's
        // result handling.
        val started = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, data)
    }

    /**
     * Result data carrying the Google account's id, email and display name.
     */
    private fun google(id: String, email: String, name: String) = Intent()
        .putExtra(GoogleSignIn.EXTRA_ID, id).putExtra(GoogleSignIn.EXTRA_EMAIL, email).putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, name)

    /**
     * Facebook result data: a token made from [id], the user id, names and email.
     */
    private fun facebook(id: String, first: String, last: String, email: String) = Intent()
        .putExtra(LoginManager.EXTRA_TOKEN, "fb-token-$id").putExtra(LoginManager.EXTRA_USER_ID, id)
        .putExtra(LoginManager.EXTRA_FIRST_NAME, first).putExtra(LoginManager.EXTRA_LAST_NAME, last).putExtra(LoginManager.EXTRA_EMAIL, email)

    /** The signed-in session the app stores belongs to [user], whose token the server knows. */
    private fun assertSignedInAs(user: ShopServer.User) {
        // The login flag, the stored user id and email, and a token that the server maps to this
        // user's id.
        assertTrue(SharePreference.getBooleanPref(app, SharePreference.isLogin))
        assertEquals(user.id.toString(), pref("userid"))
        assertEquals(user.email, pref(SharePreference.userEmail))
        assertEquals(user.id, synchronized(server) { server.tokens[pref(SharePreference.token)] })
    }

    @Test
    fun splashStoresTheShopsUrlsAndLinksThenOpensMainAfterTheDelay() {
        val splash = launch(ActSplashscreen::class.java)
        // returnPolicy being stored is taken as the sign that the links request has been handled.
        waitFor("the stored links") { pref(SharePreference.returnPolicy)!!.isNotEmpty() }
        val links = server.seed.extra_url
        // PaymentUrl is stored as the server's base URL with a trailing slash.
        assertEquals(server.baseUrl + "/", pref("PaymentUrl"))
        assertEquals(links.get("terms").asString, pref(SharePreference.terms))
        assertEquals(links.get("contact_us").asString, pref(SharePreference.contact_Us))
        assertEquals(links.get("insta").asString, pref(SharePreference.insta))
        assertEquals(links.get("youtube").asString, pref(SharePreference.youtube))
        assertEquals(links.get("messanger").asString, pref(SharePreference.messanger))
        assertEquals(links.get("twitter").asString, pref(SharePreference.twitter))
        // Nothing opens before the delay has passed.
        assertNull(shadowOf(splash).peekNextStartedActivity())
        // Three seconds of main-looper time pass the delay, after which main opens and the splash
        // finishes.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        next(splash, MainActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashOpensMainOnlyOnceTheShopsUrlsAreStored() {
        // Inside stalled, three seconds pass and main still does not open, because the links have
        // not been stored yet.
        val splash = stalled {
            launch(ActSplashscreen::class.java).also {
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
                assertNull(shadowOf(it).peekNextStartedActivity())
            }
        }
        // Once stalled returns, main opens without any more delay being idled.
        waitFor("MainActivity to open") { shadowOf(splash).peekNextStartedActivity() != null }
        assertTrue(pref(SharePreference.returnPolicy)!!.isNotEmpty())
        next(splash, MainActivity::class.java)
    }

    @Test
    fun guestOpensHomeProductsAndCategoriesButSettingsAndWishlistSendToWelcome() {
        val main = startApp()
        assertTrue(tab(main, R.id.ivProduct) is FragProducts)
        assertTrue(tab(main, R.id.ivDashBoard) is FragCategories)
        assertTrue(tab(main, R.id.ivHome) is FragHome)
        // For a guest, settings and the wishlist keep home showing and start welcome instead.
        assertTrue(tab(main, R.id.ivGifts) is FragHome)
        next(main, ActWelCome::class.java)
        assertTrue(tab(main, R.id.ivOccasions) is FragHome)
        next(main, ActWelCome::class.java)
    }

    @Test
    fun welcomeOpensLoginOptionsRegisterOptionsOrTheShopAsGuest() {
        val welcome = welcome()
        // Each start is taken off the queue before the next tap. Only the guest choice finishes
        // welcome, and it signs no one in.
        click(welcome, R.id.btnLogin)
        next(welcome, ActLoginOption::class.java)
        click(welcome, R.id.btnSignup)
        next(welcome, ActRegisterOption::class.java)
        click(welcome, R.id.btnGuest)
        next(welcome, MainActivity::class.java)
        assertTrue(welcome.isFinishing)
        assertFalse(SharePreference.getBooleanPref(app, SharePreference.isLogin))
    }

    @Test
    fun emailLoginStoresTheSessionAndOpensSettingsAndWishlist() {
        val user = account()
        // welcome() comes from the guest's settings tab, and its login button leads to the login
        // options.
        val options = next(welcome().also { click(it, R.id.btnLogin) }, ActLoginOption::class.java)
        click(options, R.id.btnLoginwithemail)
        val login = next(options, ActLogin::class.java)
        type(login, R.id.edEmailAddress, user.email)
        type(login, R.id.edPassword, user.password)
        click(login, R.id.btnLogin)
        // Main opens only after the server accepts the login, so the start is waited for.
        val main = opened(login, MainActivity::class.java)
        assertSignedInAs(user)
        assertTrue(login.isFinishing)
        // Once signed in, the same tabs show the settings and wishlist fragments and start no
        // other screen.
        assertTrue(tab(main, R.id.ivGifts) is FragSettings)
        assertEquals("Ann Lee", text(main, R.id.tvUserName))
        assertTrue(tab(main, R.id.ivOccasions) is FragWishList)
        assertNull(shadowOf(main).peekNextStartedActivity())
    }

    @Test
    fun emailLoginRefusesMissingOrMalformedInputAndAWrongPassword() {
        val user = account()
        // startApp runs the app's start and is finished at once, and the login screen is then
        // launched on its own.
        startApp().finish()
        val login = launch(ActLogin::class.java)
        // Steps in validation order: missing email, malformed email, missing password, then a
        // wrong password the server refuses.
        click(login, R.id.btnLogin)
        assertEquals(string(R.string.validation_email), alert())
        type(login, R.id.edEmailAddress, "ann.example.com")
        click(login, R.id.btnLogin)
        assertEquals(string(R.string.validation_valid_email), alert())
        type(login, R.id.edEmailAddress, user.email)
        click(login, R.id.btnLogin)
        assertEquals(string(R.string.validation_password_), alert())
        type(login, R.id.edPassword, "wrong-one")
        click(login, R.id.btnLogin)
        assertEquals("The email or password is wrong.", serverAlert())
        // A refused login stores no session and opens nothing.
        assertFalse(SharePreference.getBooleanPref(app, SharePreference.isLogin))
        assertNull(shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun googleAndFacebookLoginSignInTheRegisteredSocialAccounts() {
        // User records carrying a Google id and a Facebook id, added straight to the server.
        val googleUser = ShopServer.User(7001, "Gia", "Ray", "gia@example.com", "x", "", "g-7001", null)
        val facebookUser = ShopServer.User(7002, "Finn", "Moe", "finn@example.com", "x", "", null, "fb-7002")
        synchronized(server) { server.users.addAll(listOf(googleUser, facebookUser)) }
        val options = next(welcome().also { click(it, R.id.btnLogin) }, ActLoginOption::class.java)

        click(options, R.id.btnGoogle)
        // An unknown Google account is refused by the server with a sign-up hint.
        answer(options, google("g-unknown", "nobody@example.com", "No Body"))
        assertEquals("No account is registered with this Google account. Please sign up first.", serverAlert())
        click(options, R.id.btnGoogle)
        answer(options, google("g-7001", "gia@example.com", "Gia Ray"))
        opened(options, MainActivity::class.java)
        assertSignedInAs(googleUser)

        click(options, R.id.btnFacebook)
        answer(options, facebook("fb-7002", "Finn", "Moe", "finn@example.com"))
        // The Facebook path waits for the stored user id before the started main screen is taken.
        waitFor("the Facebook sign-in") { pref("userid") == "7002" }
        opened(options, MainActivity::class.java)
        assertSignedInAs(facebookUser)
    }

    @Test
    fun emailRegisterCreatesTheAccountAndSignsIn() {
        val options = next(welcome().also { click(it, R.id.btnSignup) }, ActRegisterOption::class.java)
        click(options, R.id.btnSignupwithemail)
        val register = next(options, ActRegister::class.java)
        type(register, R.id.edFirstName, "Noah")
        type(register, R.id.edLastName, "Park")
        type(register, R.id.edEmailAddress, "noah@example.com")
        type(register, R.id.edPhoneNumber, "5550199")
        type(register, R.id.edPassword, "pass123")
        click(register, R.id.btnregister)
        opened(register, MainActivity::class.java)
        // The new user is found on the server by email, and their fields and session are checked.
        val user = synchronized(server) { server.users.single { it.email == "noah@example.com" } }
        assertEquals(listOf("Noah", "Park", "5550199", "pass123"), listOf(user.firstName, user.lastName, user.mobile, user.password))
        assertSignedInAs(user)
        assertEquals("Noah", pref(SharePreference.userFirstName))
    }

    @Test
    fun emailRegisterRefusesEachMissingFieldAMalformedAndATakenEmail() {
        val taken = account()
        startApp().finish()
        val register = launch(ActRegister::class.java)
        // Each step taps register, checks the alert for the first unmet rule, then fills that
        // field. The taken email passes the format check, so the steps move on to the phone.
        val steps = listOf(
            Triple(R.id.edFirstName, "Noah", R.string.validation_f_name),
            Triple(R.id.edLastName, "Park", R.string.validation_l_name),
            Triple(R.id.edEmailAddress, "noah-at-example", R.string.validation_email),
            Triple(R.id.edEmailAddress, taken.email, R.string.validation_valid_email),
            Triple(R.id.edPhoneNumber, "5550199", R.string.validation_phone_number),
            Triple(R.id.edPassword, "pass123", R.string.validation_password_)
        )
        for ((field, value, message) in steps) {
            click(register, R.id.btnregister)
            assertEquals(string(message), alert())
            type(register, field, value)
        }
        // With every local check passed, the server refuses the taken email and adds no user.
        val before = synchronized(server) { server.users.size }
        click(register, R.id.btnregister)
        assertEquals("The email has already been taken.", serverAlert())
        assertEquals(before, synchronized(server) { server.users.size })
        assertFalse(SharePreference.getBooleanPref(app, SharePreference.isLogin))
    }

    @Test
    fun googleAndFacebookRegisterCreateTheAccountsAndSignIn() {
        val options = next(welcome().also { click(it, R.id.btnSignup) }, ActRegisterOption::class.java)

        click(options, R.id.btnSignupwithGoogle)
        answer(options, google("g-8001", "gus@example.com", "Gus Hale"))
        opened(options, MainActivity::class.java)
        // The new Google user is found by the id from the answered sign-in.
        val googleUser = synchronized(server) { server.users.single { it.googleId == "g-8001" } }
        assertEquals("gus@example.com", googleUser.email)
        assertSignedInAs(googleUser)

        click(options, R.id.btnSignupWithFacebook)
        answer(options, facebook("fb-8002", "Fay", "Lund", "fay@example.com"))
        // The Facebook sign-up is waited for on the server before the started main screen is
        // taken.
        waitFor("the Facebook sign-up") { synchronized(server) { server.users.any { it.facebookId == "fb-8002" } } }
        opened(options, MainActivity::class.java)
        val facebookUser = synchronized(server) { server.users.single { it.facebookId == "fb-8002" } }
        assertEquals(listOf("Fay", "Lund", "fay@example.com"), listOf(facebookUser.firstName, facebookUser.lastName, facebookUser.email))
        assertSignedInAs(facebookUser)
    }

    @Test
    fun forgotPasswordResetsItThroughTheEmailedCode() {
        val user = account(password = "old-pass")
        val options = next(welcome().also { click(it, R.id.btnLogin) }, ActLoginOption::class.java)
        click(options, R.id.btnLoginwithemail)
        val login = next(options, ActLogin::class.java)
        click(login, R.id.tvForgotPassword)
        val forgot = next(login, ActForgotPassword::class.java)

        type(forgot, R.id.edEmailAddress, "stranger@example.com")
        click(forgot, R.id.btnSendCode)
        // An unregistered email is refused before any code is sent.
        assertEquals("No account is registered with this email.", serverAlert())
        type(forgot, R.id.edEmailAddress, user.email)
        click(forgot, R.id.btnSendCode)
        val code = opened(forgot, ActAuthentication::class.java)

        // The code is read from the server's record for this email.
        val otp = synchronized(server) { server.lastOtp(user.email) }!!
        // Types a code that differs from the real one, so the server must refuse it.
        type(code, R.id.edOTP, if (otp == "0000") "1111" else "0000")
        click(code, R.id.btnSendCode)
        assertEquals("The code is not valid.", serverAlert())
        type(code, R.id.edOTP, otp)
        click(code, R.id.btnSendCode)
        val save = opened(code, ActForgotPasswordSave::class.java)

        type(save, R.id.edNewPassword, "new-pass")
        // A confirmation that differs from the new password is refused on the screen itself.
        type(save, R.id.edConfirmPassword, "new-pas")
        click(save, R.id.btnSubmit)
        assertEquals(string(R.string.validation_valid_password), alert())
        type(save, R.id.edConfirmPassword, "new-pass")
        click(save, R.id.btnSubmit)
        // Saving the new password returns to login, and the server already holds the new password.
        val again = opened(save, ActLogin::class.java)
        assertEquals("new-pass", synchronized(server) { user.password })

        type(again, R.id.edEmailAddress, user.email)
        type(again, R.id.edPassword, "old-pass")
        // The old password is refused and the new one signs the user in.
        click(again, R.id.btnLogin)
        assertEquals("The email or password is wrong.", serverAlert())
        type(again, R.id.edPassword, "new-pass")
        click(again, R.id.btnLogin)
        opened(again, MainActivity::class.java)
        assertSignedInAs(user)
    }

    @Test
    fun contactUsOnThePasswordScreensOpensTheStoredLink() {
        startApp().finish()
        val login = launch(ActLogin::class.java)
        click(login, R.id.tvForgotPassword)
        val forgot = next(login, ActForgotPassword::class.java)
        // The code and save screens are launched directly, each given the email as an extra.
        val email = Intent().putExtra("email", "ann@example.com")
        val contact = Uri.parse(server.seed.extra_url.get("contact_us").asString)
        // Each of the three screens opens the stored contact_us link in a view intent.
        for (screen in listOf(forgot, launch(ActAuthentication::class.java, email), launch(ActForgotPasswordSave::class.java, email))) {
            click(screen, R.id.tvContactUs)
            val view = shadowOf(screen).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(contact, view.data)
        }
    }

    @Test
    fun logoutEndsTheSessionKeepsTheShopsLinksAndOpensWelcome() {
        val main = signIn()
        val token = pref(SharePreference.token)!!
        // A guest cart value is set so the test can check that logout clears it too.
        SharePreference.setStringPref(app, SharePreference.guestCartList, "[]")
        // Stored links and server URLs that must survive logout.
        val links = listOf(SharePreference.terms, SharePreference.contact_Us, SharePreference.insta, SharePreference.youtube,
            SharePreference.messanger, SharePreference.twitter, SharePreference.returnPolicy, "BaseUrl", "ImageUrl", "PaymentUrl")
        val kept = links.map { pref(it) }
        assertTrue(tab(main, R.id.ivGifts) is FragSettings)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.clMyLogout).visibility)
        click(main, R.id.clMyLogout)
        // Logout asks for confirmation with the logoutdialog text; answering yes signs out and
        // opens welcome.
        val confirm = lastAlert()!!
        assertEquals(string(R.string.logoutdialog), shadowOf(confirm).message.toString())
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        opened(main, ActWelCome::class.java)
        // The server no longer knows the token.
        assertFalse(synchronized(server) { server.tokens.containsKey(token) })
        assertFalse(SharePreference.getBooleanPref(app, SharePreference.isLogin))
        // Session keys are reset to empty, while the links keep their values.
        for (key in listOf("userid", SharePreference.token, SharePreference.userEmail, SharePreference.guestCartList)) assertEquals("", pref(key))
        assertEquals(kept, links.map { pref(it) })
        assertTrue(main.isFinishing)
    }
}
