/*
 * Handles the forgot-password screen: it checks the typed email, posts it with the theme id to the
 * send-OTP endpoint, and on success opens ActAuthentication with that email. setLayout reads the
 * lateinit binding, so it must only be called after initView has inflated it. Otherwise it throws.
 * The request runs in lifecycleScope, and every response branch dismisses the loading dialog
 * before alerting or navigating. A contact link opens the stored contact URL in a browser.
 */
package com.pelvaza.manaccessory.ui.authentication

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActForgotPasswordBinding
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

class ActForgotPassword : BaseActivity() {
    private lateinit var _binding: ActForgotPasswordBinding

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActForgotPasswordBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        _binding.ivBack.setOnClickListener { finish() }
        _binding.btnSendCode.setOnClickListener {
            // The empty check runs first so that a blank field gets the "enter email" message
            // rather than the format message. Null text makes this test false, so it falls through
            // to the format check.
            if (_binding.edEmailAddress.text?.isEmpty() == true) {
                Utils.errorAlert(this, resources.getString(R.string.validation_email))
            } else if (Utils.isValidEmail(_binding.edEmailAddress.text.toString()).not()) {
                Utils.errorAlert(this, resources.getString(R.string.validation_valid_email))
            } else{
                // The request body has two keys: the email and the theme id from resources.
                val forgotPasswordOtpApi: HashMap<String, String> = HashMap()
                forgotPasswordOtpApi["email"] = _binding.edEmailAddress.text.toString()
                forgotPasswordOtpApi["theme_id"] = getString(R.string.theme_id)
                callForgotPasswordSendOpt(forgotPasswordOtpApi)
            }
        }
        _binding.tvContactUs.setOnClickListener {
            // The URL is read from preferences on each click, so it reflects whatever value is
            // stored at that moment.
            val url = SharePreference.getStringPref(this,SharePreference.contact_Us).toString()
            val uris = Uri.parse(url)
            val intents = Intent(Intent.ACTION_VIEW, uris)
            intents.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intents)
        }
    }
    private fun callForgotPasswordSendOpt(forgotPasswordOtpApi: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            // The progress dialog shown just above is dismissed in each of the four result
            // branches.
            when(val response = ApiClient.getClient(this@ActForgotPassword).setforgotpasswordsendotp(forgotPasswordOtpApi)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val forgotPasswordOtpResponse = response.body.data
                    // A status of 1 opens ActAuthentication, 0 shows the server message, and 9
                    // shows the message and then opens ActWelCome. Any other status only dismisses
                    // the dialog.
                    when (response.body.status){
                        1 ->{
                            val intent = Intent(this@ActForgotPassword, ActAuthentication::class.java)
                            // The email extra is read from the field again at response time, not
                            // taken from the request map.
                            startActivity(intent.putExtra("email",_binding.edEmailAddress.text.toString()))
                        }
                        0 ->{
                            Utils.errorAlert(this@ActForgotPassword, forgotPasswordOtpResponse?.message.toString())
                        }
                        9 ->{
                            Utils.errorAlert(this@ActForgotPassword,forgotPasswordOtpResponse?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    val error = response.body
                    // An API error with status 9 calls Utils.setInvalidToekn instead of showing
                    // the error message.
                    when (error.status) {
                        9 ->{
                            Utils.setInvalidToekn(this@ActForgotPassword)
                        }
                        else ->{
                            Utils.errorAlert(this@ActForgotPassword, error.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActForgotPassword, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    // This fallback message is hard-coded rather than taken from string resources.
                    Utils.errorAlert(this@ActForgotPassword, "Something went wrong")
                }
            }
        }
    }
}
