package com.pelvaza.manaccessory

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.manaccessory.model.ProductListItem
import com.pelvaza.manaccessory.ui.activity.ActSplashscreen
import com.pelvaza.manaccessory.ui.activity.MainActivity
import com.pelvaza.manaccessory.ui.authentication.ActLogin
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.stubserver.ShopServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * Runs the app under Robolectric against the stand-in shop server: one server per test class, the
 * app's bootstrap URL pointed at it, the main looper idled while the network answers.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: ShopServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // A single server serves every test in the class, so users and carts added by one test
            // are still there in the next.
            server = ShopServer()
            server.start()
            // This is set before any activity is launched, so the splash screen asks this server
            // for its links.
            System.setProperty("manaccessory.baseUrl", server.baseUrl + "/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    val app get() = RuntimeEnvironment.getApplication()

    /** An installed app carries its signing certificate (the splash screen logs its hash). */
    @Before
    fun signPackage() {
        // Without a signature on the package info, the splash screen has no certificate to hash.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("c0ffee"))
    }

    /** Idles the main looper until [done] holds, while the network threads answer. */
    fun waitFor(what: String = "the app", done: () -> Boolean) {
        // The limit is wall-clock time: idle() runs only what is due now, while answers arrive on
        // real threads.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            // The sleep gives the network threads time to deliver before the next idle.
            Thread.sleep(10)
        }
    }

    /** Idles until no call of the app is on the network and the answers have been handled. */
    fun networkIdle() {
        var quiet = 0
        waitFor("the network") {
            // OkHttp names its connection threads "OkHttp http…" and its dispatcher "OkHttp
            // Dispatcher"; a dispatcher that is only parked counts as quiet.
            val busy = Thread.getAllStackTraces().keys.any {
                it.name.startsWith("OkHttp http") || (it.name == "OkHttp Dispatcher" && it.state == Thread.State.RUNNABLE)
            }
            // Three quiet polls in a row are needed, since a callback handled on the main looper
            // can start another call.
            if (busy) quiet = 0 else quiet++
            quiet >= 3
        }
    }

    /**
     * The intent's component is reset to cls, so an intent taken from nextStartedActivity opens
     * the right activity.
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /** Opens the activity that [from] started last, as the system would, and checks its class. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // This consumes the intent, so a second next() sees the activity started after it.
        val intent = shadowOf(from).nextStartedActivity ?: error("nothing was started from $from")
        assertEquals(cls.name, intent.component?.className)
        return launch(cls, intent)
    }

    /** The app's start: the splash screen stores the server's URLs, then MainActivity opens. */
    fun startApp(): MainActivity {
        val splash = launch(ActSplashscreen::class.java)
        // The splash screen stores the return-policy link together with the others; the !! assumes
        // the preference reads back non-null even before it is set.
        waitFor("the stored links") { SharePreference.getStringPref(app, SharePreference.returnPolicy)!!.isNotEmpty() }
        // This moves the looper clock three seconds ahead, so posts delayed up to that long run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        waitFor("MainActivity to open") { shadowOf(splash).peekNextStartedActivity() != null }
        return next(splash, MainActivity::class.java)
    }

    /** The start, until the home tab shows the server's lists. */
    fun startHome(): MainActivity = startApp().also { main ->
        val lists = listOf(R.id.rvFeaturedCategories, R.id.rvFeaturedProduct, R.id.rvBestsellers, R.id.rvTrendingCategories, R.id.rvTrending)
        waitFor("the home lists") { lists.all { (main.findViewById<RecyclerView>(it)?.adapter?.itemCount ?: 0) > 0 } }
    }

    /** An account that already exists on the shop's server (input the test makes). */
    fun account(email: String = "user${server.users.size}@example.com", password: String = "secret1") =
        ShopServer.User(5000 + server.users.size, "Ann", "Lee", email, password, "5550100", null, null)
            .also { synchronized(server) { server.users.add(it) } }

    /** Signs [user] in through the app's own login screen; MainActivity opens. */
    fun signIn(user: ShopServer.User = account()): MainActivity {
        // The start runs first so the links are stored before the login screen uses them.
        startApp().finish()
        val login = launch(ActLogin::class.java)
        type(login, R.id.edEmailAddress, user.email)
        type(login, R.id.edPassword, user.password)
        click(login, R.id.btnLogin)
        waitFor("the sign-in") { SharePreference.getBooleanPref(app, SharePreference.isLogin) }
        return next(login, MainActivity::class.java)
    }

    /** The texts that [view] and the views inside it show, top to bottom. */
    fun texts(view: View): List<String> = when {
        // A hidden view hides everything inside it, so its children are not read.
        view.visibility != View.VISIBLE -> emptyList()
        // Blank texts are dropped, so empty labels never appear in the list.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity, id: Int) = texts(activity.findViewById<View>(id))

    /** [activity] comes back to the front, as when the screen it opened is closed. */
    fun cameBack(activity: Activity) {
        // The activity's controller is read by reflection; pause then resume runs onPause and
        // onResume as a real return would.
        ReflectionHelpers.getField<ActivityController<*>>(shadowOf(activity), "controller").pause().resume()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** The shop's server unreachable while [during] runs, as on a dropped connection; then it is back on its port. */
    fun offline(during: () -> Unit) {
        val port = server.port
        server.stop()
        try {
            during()
        } finally {
            // The server comes back on the same port, because the URLs the app stored name it.
            server.start(port)
        }
    }

    /** The shop's server answers nothing while [during] runs, as on a slow network; what was asked is answered after it. */
    fun <T> stalled(during: () -> T): T {
        val locked = CountDownLatch(1)
        val release = CountDownLatch(1)
        // The thread holds the server's monitor, which stops the server from answering until
        // release.
        val busy = thread { synchronized(server) { locked.countDown(); release.await() } }
        // during() starts only once the lock is actually held.
        locked.await()
        try {
            return during()
        } finally {
            release.countDown()
            // Joining ensures the lock is free again before the next step.
            busy.join()
        }
    }

    /** Waits for the alert a request that could not reach the server shows, and closes it. */
    fun assertConnectionError() {
        waitFor("the connection error") { lastAlert() != null }
        // alert() also closes the dialog and clears the record of it.
        assertEquals(app.getString(R.string.internet_connection_error), alert())
    }

    /** One cell of [list] made by its adapter and bound to each of [positions] in turn, as a scrolled list reuses a cell. */
    @Suppress("UNCHECKED_CAST")
    fun cell(list: RecyclerView, vararg positions: Int): View {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The holder is made for the first position's view type; each later bind reuses it,
        // keeping whatever state the earlier bind left.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(positions[0]))
        positions.forEach { adapter.bindViewHolder(holder, it) }
        return holder.itemView
    }

    /** A cell of [list] that showed a product without variants, reused for one with them, shows its variant part [part] again. */
    fun assertVariantShownOnReuse(list: RecyclerView, part: Int = R.id.constraintItemDetail, nameId: Int = R.id.tvProductName) {
        // Names are read by binding each position; each must match a seeded product's name, or
        // first() throws.
        val names = (0 until list.adapter!!.itemCount).map { cell(list, it).findViewById<TextView>(nameId).text.toString() }
        val varied = { name: String -> !server.seed.products.first { it.name == name }.variants.isNullOrEmpty() }
        // indexOfFirst gives -1 when no product fits, which fails the bind; so the list needs one
        // product without variants and one with them.
        val reused = cell(list, names.indexOfFirst { !varied(it) }, names.indexOfFirst(varied))
        assertEquals(View.VISIBLE, reused.findViewById<View>(part).visibility)
    }

    fun pref(key: String) = SharePreference.getStringPref(app, key)
    fun list(activity: Activity, id: Int): RecyclerView = activity.findViewById(id)

    /** The guest cart as the app stores it. */
    fun guestCart(): List<ProductListItem> =
        Gson().fromJson(pref(SharePreference.guestCartList), object : TypeToken<ArrayList<ProductListItem>>() {}.type) ?: emptyList()

    fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()
    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<TextView>(id).setText(text)
    fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The message of the last alert shown, which is then closed. */
    fun alert(): String {
        val dialog = ShadowAlertDialog.getLatestAlertDialog() ?: error("no alert shown")
        val message = shadowOf(dialog).message.toString()
        dialog.dismiss()
        // After the reset lastAlert() is null, so a later wait for an alert only sees new ones.
        ShadowAlertDialog.reset()
        return message
    }

    fun lastAlert(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()
}
