/*
 * Runs the sign-up screen: it checks the form fields one by one, builds a request map, and sends
 * it to the register endpoint in a coroutine. On success it saves the returned user and session
 * values through SharePreference and opens MainActivity. The token field is shared state: a
 * Firebase listener fills it in later, while the register button reads it. If the user submits
 * before the token arrives, the request carries the initial empty string. setLayout reads
 * _binding, which initView assigns, so initView must run first or the lateinit access throws.
 */
package com.pelvaza.manaccessory.ui.authentication

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActRegisterBinding
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.activity.MainActivity
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import com.pelvaza.manaccessory.utils.Utils.errorAlert
import kotlinx.coroutines.launch

class ActRegister : BaseActivity() {

    private lateinit var _binding: ActRegisterBinding

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        // Inflation must come before init(), because init attaches click listeners to views held
        // by _binding.
        _binding = ActRegisterBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        FirebaseApp.initializeApp(this)
        // getToken completes asynchronously, so this listener may fire after the user has already
        // tapped register.
        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // On failure, token keeps its current value, and registration is not blocked.
                    println("Failed to get token")

                    return@OnCompleteListener
                } else {
                    token = task.result
                    Log.d("Token -->", "token received")
                }
            })

        _binding.tvLogin.setOnClickListener {
            openActivity(ActLogin::class.java)
        }
        _binding.btnregister.setOnClickListener {
            // Checks run in a fixed order and stop at the first failure, so each tap shows one
            // alert only. For example, an empty last name with a malformed email reports only the
            // last-name message. The email format is tested only after the email is known to be
            // non-empty.
            if (_binding.edFirstName.text.isNullOrEmpty()) {
                errorAlert(this, resources.getString(R.string.validation_f_name))
            } else if (_binding.edLastName.text.isNullOrEmpty()) {
                errorAlert(this, resources.getString(R.string.validation_l_name))
            } else if (_binding.edEmailAddress.text.isNullOrEmpty()) {
                errorAlert(this, resources.getString(R.string.validation_email))
            } else if (!Utils.isValidEmail(_binding.edEmailAddress.text.toString())) {
                errorAlert(this, resources.getString(R.string.validation_valid_email))
            } else if (_binding.edPhoneNumber.text.isNullOrEmpty()) {
                errorAlert(this, resources.getString(R.string.validation_phone_number))
            } else if (_binding.edPassword.text.isNullOrEmpty()) {
                errorAlert(this, resources.getString(R.string.validation_password_))
            } else {
                // device_type and register_type are constant for this screen; the other values
                // come from the form, the token field and the theme_id string resource.
                val signUpRequest = HashMap<String, String>()
                signUpRequest["first_name"] = _binding.edFirstName.text.toString()
                signUpRequest["last_name"] = _binding.edLastName.text.toString()
                signUpRequest["email"] = _binding.edEmailAddress.text.toString()
                signUpRequest["password"] = _binding.edPassword.text.toString()
                signUpRequest["mobile"] = _binding.edPhoneNumber.text.toString()
                signUpRequest["device_type"] = "android"
                signUpRequest["register_type"] = "email"
                signUpRequest["token"] = token
                signUpRequest["theme_id"] = getString(R.string.theme_id)
                callRegisterApi(signUpRequest)
            }
        }
    }
    /**
     * Starts empty and is overwritten only when the Firebase token request succeeds.
     */
    var token = ""

    private fun callRegisterApi(signUpRequest: HashMap<String, String>) {
        // The progress dialog shown here is dismissed in each of the four NetworkResponse branches
        // below.
        Utils.showLoadingProgress(this@ActRegister)
        // lifecycleScope ties the request to this activity's lifecycle, so the coroutine is
        // cancelled if the activity is destroyed.
        lifecycleScope.launch {
            val response =
                ApiClient.getClient(this@ActRegister).setRegistration(signUpRequest)
            if (response is NetworkResponse.Success) {
                Utils.dismissLoadingProgress()
                val item = response.body
                // Status 1 saves the session and opens MainActivity, 0 shows the server message,
                // and 9 shows the message and then opens ActWelCome. Any other value produces no
                // further UI change.
                when (item.status) {
                    1 -> {
                        // Each stored value uses toString on a nullable chain, so a missing data
                        // object or field is saved as the text "null" rather than as an empty
                        // string.
                        SharePreference.setBooleanPref(this@ActRegister, "isLogin", true)
                        SharePreference.setStringPref(
                            this@ActRegister,
                            "userid",
                            item.data?.id.toString()
                        )
                        SharePreference.setStringPref(
                            this@ActRegister,
                            SharePreference.userName,
                            item.data?.name.toString()
                        )
                        SharePreference.setStringPref(
                            this@ActRegister,
                            SharePreference.userFirstName,
                            item.data?.firstName.toString()
                        )
                        SharePreference.setStringPref(
                            this@ActRegister,
                            SharePreference.userProfile,
                            item.data?.image.toString()
                        )
                        SharePreference.setStringPref(
                            this@ActRegister,
                            SharePreference.userLastName,
                            item.data?.lastName.toString()
                        )
                        SharePreference.setStringPref(
                            this@ActRegister,
                            SharePreference.userEmail,
                            item.data?.email.toString()
                        )

                        SharePreference.setStringPref(
                            this@ActRegister,
                            SharePreference.userMobile,
                            item.data?.mobile.toString()
                        )
                        SharePreference.setStringPref(
                            this@ActRegister,
                            SharePreference.token,
                            item.data?.token.toString()
                        )
                        SharePreference.setStringPref(
                            this@ActRegister,
                            SharePreference.tokenType,
                            item.data?.tokenType.toString()
                        )
                        // MainActivity is started without finishing this activity.
                        startActivity(
                            Intent(
                                this@ActRegister,
                                MainActivity::class.java
                            )
                        )
                    }

                    0 -> {
                        errorAlert(
                            this@ActRegister,
                            item.message.toString()
                        )
                    }

                    9 -> {
                        errorAlert(this@ActRegister, item.message.toString())
                        openActivity(ActWelCome::class.java)
                    }
                }
            } else if (response is NetworkResponse.ApiError) {
                Utils.dismissLoadingProgress()
                var errorResponse = response.body
                // In an ApiError body, status 9 is handed to Utils.setInvalidToekn instead of
                // showing the message.
                if (errorResponse.status == 9) {
                    Utils.setInvalidToekn(this@ActRegister)
                } else {
                    errorAlert(this@ActRegister, errorResponse.message.toString())
                }
            } else if (response is NetworkResponse.NetworkError) {
                // A NetworkError shows the localized connection message rather than anything from
                // the server.
                Utils.dismissLoadingProgress()
                errorAlert(
                    this@ActRegister,
                    resources.getString(R.string.internet_connection_error)
                )
            } else if (response is NetworkResponse.UnknownError) {
                // An UnknownError shows a fixed English message, not a string resource.
                Utils.dismissLoadingProgress()
                errorAlert(this@ActRegister, "Something went wrong")
            }
        }
    }
}
