/*
 * Shows the splash screen for three seconds while it fetches the server's base, payment and image
 * URLs for the app's theme_id, then a second set of links such as terms, contact and social pages,
 * and saves them all to shared preferences. getApiUrl starts at once and returns a Job. That Job
 * stays open until getExterUrl has finished too, and the delayed callback joins it before opening
 * MainActivity. In both responses a status of 1 stores data, 0 shows the server message, and 9
 * sends the user to ActWelCome. The signing certificate hash is also computed and logged.
 */
package com.pelvaza.manaccessory.ui.activity

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActSplashscreenBinding
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.remote.NetworkResponse.ApiError
import com.pelvaza.manaccessory.remote.NetworkResponse.NetworkError
import com.pelvaza.manaccessory.remote.NetworkResponse.Success
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils.dismissLoadingProgress
import com.pelvaza.manaccessory.utils.Utils.errorAlert
import com.pelvaza.manaccessory.utils.Utils.getLog
import com.pelvaza.manaccessory.utils.Utils.setInvalidToekn
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ActSplashscreen : BaseActivity() {
    private lateinit var _binding: ActSplashscreenBinding

    /**
     * Reads the lateinit _binding, so initView must have run first; otherwise this throws.
     */
    override fun setLayout(): View {
        return _binding.root
    }



    override fun initView() {
        _binding = ActSplashscreenBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        // The request coroutine is already running when this returns; the Job is kept only so the
        // delayed callback can wait on it.
        val urls = getApiUrl()
        printKeyHash(this)
        // The hash is logged under the tag getShaKey.
        val key: String? = printKeyHash(this)
        getLog("getShaKey", key!!)
        // After the delay MainActivity opens once the URL requests have answered, so BaseUrl and
        // the links are stored first. A splash left or closed meanwhile is destroyed, and its
        // scope starts nothing; one that opened the welcome screen has finished.
        Handler(Looper.getMainLooper()).postDelayed({
            lifecycleScope.launch {
                urls.join()
                if (isFinishing) return@launch
                openActivity(MainActivity::class.java)
                finish()
            }
        }, 3000)
    }
    /**
     * Posts theme_id to the base client and branches on both the response type and the body
     * status. A NetworkError or UnknownError only shows an alert, so the Job still completes and
     * the splash goes on to MainActivity afterwards.
     */
    private fun getApiUrl(): Job {

        return lifecycleScope.launch {

            val map = HashMap<String, String>()
            map["theme_id"] = resources.getString(R.string.theme_id)

            // Uses getBaseClient because no base URL has been stored yet.
            when(val response = ApiClient.getBaseClient(this@ActSplashscreen).getApiurl(map)){
                is Success ->{
                    dismissLoadingProgress()
                    when(response.body.status){
                        1 -> {
                            // A trailing slash is appended so that relative endpoint paths resolve
                            // under it: a base_url ending in "v1" is stored ending in "v1/". If
                            // data is null, string concatenation stores "null/".
                            SharePreference.setStringPref(this@ActSplashscreen, "BaseUrl", response.body.data?.base_url + "/")
                            SharePreference.setStringPref(this@ActSplashscreen, "PaymentUrl", response.body.data?.payment_url + "/")
                            // The image URL gets no slash, and a null value is stored as the text
                            // "null".
                            SharePreference.setStringPref(this@ActSplashscreen, "ImageUrl", response.body.data?.image_url.toString())
                            // The extra-URL request runs only after the base URL is saved, since
                            // it goes through getClient rather than getBaseClient; this request
                            // counts as answered once that one has.
                            getExterUrl().join()
                        }
                        0->{
                            errorAlert(this@ActSplashscreen, response.body.message.toString())
                        }
                        // Status 9 in a successful body shows the message, opens ActWelCome and
                        // closes the splash; unlisted status codes are silently ignored.
                        9->{
                            errorAlert(this@ActSplashscreen, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                            finish()
                        }
                    }
                }
                is ApiError ->{
                    // A status of 9 in an error body means the token is invalid and is handed to
                    // setInvalidToekn; every other status shows the server message.
                    if(response.body.status==9) {
                        setInvalidToekn(this@ActSplashscreen)
                    } else {
                        errorAlert(this@ActSplashscreen, response.body.message.toString())
                    }
                }
                is NetworkError -> {
                    errorAlert(this@ActSplashscreen, this@ActSplashscreen.resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError ->{
                    errorAlert(this@ActSplashscreen, "Something went wrong")
                }
            }
        }
    }

    /**
     * The theme_id map is built on the calling thread before launch, and the Job is returned so
     * that getApiUrl can wait for these links before its own Job ends.
     */
    private fun getExterUrl(): Job {
        val map = HashMap<String, String>()
        map["theme_id"] = getString(R.string.theme_id)
        return lifecycleScope.launch {
            when(val response = ApiClient.getClient(this@ActSplashscreen).extraUrl(map)){
                is Success ->{
                    dismissLoadingProgress()
                    when(response.body.status){
                        1 ->{
                            // Each link goes through toString(), so any field the server omits is
                            // saved as the text "null" rather than being left unset.
                            SharePreference.setStringPref(this@ActSplashscreen, SharePreference.terms, response.body.data?.terms.toString())
                            SharePreference.setStringPref(this@ActSplashscreen, SharePreference.contact_Us, response.body.data?.contactUs.toString())
                            SharePreference.setStringPref(this@ActSplashscreen, SharePreference.insta, response.body.data?.insta.toString())
                            SharePreference.setStringPref(this@ActSplashscreen, SharePreference.youtube, response.body.data?.youtube.toString())
                            SharePreference.setStringPref(this@ActSplashscreen, SharePreference.messanger, response.body.data?.messanger.toString())
                            SharePreference.setStringPref(this@ActSplashscreen, SharePreference.twitter, response.body.data?.twitter.toString())
                            SharePreference.setStringPref(this@ActSplashscreen, SharePreference.returnPolicy, response.body.data?.returnPolicy.toString())

                        }
                        0 ->{
                            errorAlert(this@ActSplashscreen, response.body.message.toString())
                        }
                        // As in getApiUrl, this ends the splash early in favour of ActWelCome.
                        9 ->{
                            errorAlert(this@ActSplashscreen, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                            finish()
                        }
                    }
                }is ApiError ->{
                    if(response.body.status==9) {
                        setInvalidToekn(this@ActSplashscreen)
                    } else {
                        errorAlert(this@ActSplashscreen, response.body.message.toString())
                    }
                }
                is NetworkError -> {
                    errorAlert(this@ActSplashscreen, this@ActSplashscreen.resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError ->{
                    errorAlert(this@ActSplashscreen, "Something went wrong")
                }
            }
        }
    }





    // Returns the Base64-encoded SHA hash of the app's signing certificate, or null on failure.
    fun printKeyHash(context: Activity): String? {
        // This stays null if any exception is caught below, and the caller's !! then throws.
        var key: String? = null
        try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.applicationContext.packageName,
                PackageManager.GET_SIGNATURES
            )
            Log.e("Package Name=", context.applicationContext.packageName)
            // The key is overwritten on each pass, so with several signatures only the hash of the
            // last one is returned.
            for (signature in packageInfo.signatures) {
                // "SHA" selects SHA-1, giving a 20-byte digest and 28 Base64 characters plus the
                // newline that the DEFAULT flag adds.
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                key = String(Base64.encode(md.digest(), Base64.DEFAULT))
            }
        } catch (e1: PackageManager.NameNotFoundException) {
            Log.e("Name not found", e1.toString())
        } catch (e: NoSuchAlgorithmException) {
            Log.e("No such an algorithm", e.toString())
        } catch (e: Exception) {
            // This is a catch-all for anything else thrown while reading package info, such as
            // signatures being null.
            Log.e("Exception", e.toString())
        }
        return key
    }

}
