/*
 * Implements the login screen: it checks the email and password fields, then posts them to the
 * login API along with a push token and the theme id. The push token comes from a Firebase
 * callback and is kept in the shared `token` field until the login button is pressed. The network
 * call runs in `lifecycleScope`, and its result selects one path: save the profile to preferences
 * and open MainActivity, show an alert, or move to ActWelCome. `initView` fills `_binding` and
 * `setLayout` reads it, so `initView` must run first.
 */
package com.pelvaza.manaccessory.ui.authentication

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActLoginBinding
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.activity.MainActivity
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

class ActLogin : BaseActivity() {
 /**
  * Assigned only in `initView`; reading it earlier throws UninitializedPropertyAccessException.
  */
 private  lateinit var _binding: ActLoginBinding
    /**
     * Holds the empty string until the Firebase token callback succeeds, so a login sent before
     * then carries an empty token.
     */
    var token = ""

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActLoginBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        //firebase
        FirebaseApp.initializeApp(this)
        // The token is fetched asynchronously and the listener runs later; on failure `token`
        // keeps its previous value.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                println("Failed to get token")
                return@addOnCompleteListener
            }
            token = task.result
            Log.d("Token-->", token)
        }
        _binding.tvSignup.setOnClickListener {
            openActivity(ActRegisterOption::class.java)
        }
        _binding.tvForgotPassword.setOnClickListener {
            openActivity(ActForgotPassword::class.java)
        }

        _binding.btnLogin.setOnClickListener {
            // The checks run in order: empty email, badly formatted email, empty password. Only
            // the first failing check shows an alert, and the request is built only when all three
            // pass.
            if (_binding.edEmailAddress.text?.length == 0) {
                Utils.errorAlert(
                    this@ActLogin, resources.getString(
                        R.string.validation_email
                    )
                )
            } else if (!Utils.isValidEmail(_binding.edEmailAddress.text.toString())) {
                Utils.errorAlert(
                    this@ActLogin, resources.getString(
                        R.string.validation_valid_email
                    )
                )
            } else if (_binding.edPassword.text?.length == 0) {
                Utils.errorAlert(
                    this@ActLogin, resources.getString(
                        R.string.validation_password_
                    )
                )
            } else {
                // Request body for `getLogin`; `device_type` is always sent as "android".
                val hashMap: HashMap<String, String> = HashMap()
                hashMap["email"] = _binding.edEmailAddress.text.toString()
                hashMap["password"] = _binding.edPassword.text.toString()
                hashMap["token"] = token
                hashMap["device_type"] = "android"
                hashMap["theme_id"] = getString(R.string.theme_id)
                callLoginApi(hashMap)
            }
        }
    }

    private fun callLoginApi(hashMap: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        this.lifecycleScope.launch {
            // Every branch of this `when` dismisses the loading dialog before doing anything else.
            when (val response = ApiClient.getClient(this@ActLogin).getLogin(hashMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val data  = response.body.data
                    // Status 1 stores the session, 0 shows the server message, and 9 shows the
                    // message and then opens ActWelCome. Any other status only dismisses the
                    // loader.
                    when(response.body.status){
                        1->{
                            Log.e("UserId",data?.id.toString())
                            SharePreference.setBooleanPref(this@ActLogin,"isLogin",true)
                            // `toString()` on a null-safe chain returns the text "null", so a null
                            // `data` stores "null" in each of these preferences.
                            SharePreference.setStringPref(this@ActLogin, "userid", data?.id.toString())
                            SharePreference.setStringPref(this@ActLogin,SharePreference.userName , data?.name.toString())
                            SharePreference.setStringPref(this@ActLogin, SharePreference.userFirstName,  data?.firstName.toString())
                            SharePreference.setStringPref(this@ActLogin,SharePreference.userLastName ,  data?.lastName.toString())
                            SharePreference.setStringPref(this@ActLogin,SharePreference.userEmail , data?.email.toString())
                            SharePreference.setStringPref(this@ActLogin,SharePreference.userProfile , data?.image.toString())
                            SharePreference.setStringPref(this@ActLogin,SharePreference.userMobile , data?.mobile.toString())
                            SharePreference.setStringPref(this@ActLogin,SharePreference.token , data?.token.toString())
                            SharePreference.setStringPref(this@ActLogin,SharePreference.tokenType , data?.tokenType.toString())
                            startActivity(Intent(this@ActLogin, MainActivity::class.java))
                            // Finishing removes the login screen from the back stack, so pressing
                            // back from MainActivity does not return here.
                            finish()
                        }
                        0->{
                            Utils.errorAlert(this@ActLogin, data?.message.toString())
                        }
                        9->{
                            Utils.errorAlert(this@ActLogin, data?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // For an API error, status 9 is passed to `Utils.setInvalidToekn`; any other
                    // status shows the message from the error body.
                    when(response.body.status){
                        9->{
                            Utils.setInvalidToekn(this@ActLogin)
                        }
                        else->{
                            Utils.errorAlert(this@ActLogin, response.body.message.toString())
                        }

                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    // Reached when the request could not reach the server; the alert text comes
                    // from a string resource.
                    Utils.errorAlert(
                        this@ActLogin,resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActLogin,"Something went wrong")
                }
            }
        }
    }
}
