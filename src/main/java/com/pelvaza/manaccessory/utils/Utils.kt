/*
 * Shared helpers for activities: one progress dialog, OK-only alerts, a session reset on a refused
 * token, login and network checks, price and date formatting, and multipart parts for uploads. The
 * dialog lives in a single field, so showLoadingProgress replaces any open one, and every outcome
 * of a request should end with dismissLoadingProgress, as ActMenu's handlers do.
 */
package com.pelvaza.manaccessory.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import android.util.Patterns
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.databinding.DlgProgressBinding
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object Utils {
    // One progress dialog at a time, so dismissLoadingProgress needs no argument.
    private var progressDialog: Dialog? = null

    fun showLoadingProgress(activity: Activity) {
        // Dismissing first keeps an earlier dialog from staying on screen with no reference left
        // to close it.
        dismissLoadingProgress()
        progressDialog = Dialog(activity)
        progressDialog?.setContentView(DlgProgressBinding.inflate(activity.layoutInflater).root)
        // Not cancelable, so back presses can't remove it and only dismissLoadingProgress can.
        progressDialog?.setCancelable(false)
        progressDialog?.show()
    }

    fun dismissLoadingProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun errorAlert(activity: Activity, msg: String) {
        AlertDialog.Builder(activity).setTitle(R.string.app_name).setMessage(msg)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }.show()
    }

    // The same plain alert; only the callers' wording differs.
    fun successAlert(activity: Activity, msg: String) = errorAlert(activity, msg)

    /**
     * The server refused the token: the stored user data is cleared as FragSettings' logout does,
     * keeping the app-wide links and server URLs, and the welcome screen opens.
     */
    fun setInvalidToekn(activity: Activity) {
        // These values are read before mLogout so they can be written back after it; a missing
        // value comes back as an empty string rather than staying absent.
        val kept = listOf(
            SharePreference.youtube, SharePreference.insta, SharePreference.messanger,
            SharePreference.twitter, SharePreference.returnPolicy, SharePreference.contact_Us,
            SharePreference.terms, SharePreference.BaseUrl, SharePreference.ImageUrl,
            SharePreference.PaymentUrl
        ).associateWith { SharePreference.getStringPref(activity, it) ?: "" }
        SharePreference(activity).mLogout()
        kept.forEach { (key, value) -> SharePreference.setStringPref(activity, key, value) }
        openWelcomeScreen(activity)
    }

    fun openWelcomeScreen(activity: Activity) {
        // The intent has no flags, so only this activity finishes and the others in the back stack
        // stay.
        activity.startActivity(Intent(activity, ActWelCome::class.java))
        activity.finish()
    }

    fun isLogin(context: Context): Boolean {
        return SharePreference.getBooleanPref(context, SharePreference.isLogin)
    }

    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isCheckNetwork(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, which counts as offline.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Two decimals, e.g. "12.5" gives "12.50"; text that is not a number (such as "null") is
     * returned unchanged.
     */
    fun getPrice(price: String): String {
        // Locale.US keeps a dot as the decimal separator on any device; "3" gives "3.00", and
        // "abc" stays "abc".
        return price.toDoubleOrNull()?.let { String.format(Locale.US, "%.2f", it) } ?: price
    }

    /**
     * "2022-02-21 10:15:00" gives "21 Feb 2022"; text that does not start with a yyyy-MM-dd date is
     * returned unchanged.
     */
    fun getDate(date: String): String {
        return try {
            // parse reads only the leading date and ignores the rest; it is lenient, so
            // "2022-02-30" becomes "02 Mar 2022".
            val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
            SimpleDateFormat("dd MMM yyyy", Locale.US).format(parsed!!)
        } catch (e: Exception) {
            date
        }
    }

    fun getLog(tag: String, msg: String) {
        // Logs at error level regardless of the message.
        Log.e(tag, msg)
    }

    fun getStringPreference(context: Context, key: String): String? {
        return SharePreference.getStringPref(context, key)
    }

    fun setRequestBody(value: String): RequestBody {
        return value.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    fun setImageUpload(name: String, file: File): MultipartBody.Part {
        return MultipartBody.Part.createFormData(
            name, file.name, file.asRequestBody("image/*".toMediaTypeOrNull())
        )
    }
}
