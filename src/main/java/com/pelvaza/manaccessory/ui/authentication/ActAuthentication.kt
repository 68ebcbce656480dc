/*
 * Verifies the one-time code of the forgot-password flow for the email passed in the "email"
 * extra. The send button checks that a code was typed, builds a map of email, otp and theme_id,
 * and posts it through ApiClient inside lifecycleScope. A loading dialog is shown first and
 * dismissed in every response branch. A success body with status 1 continues to
 * ActForgotPasswordSave with the same email. Status 0 shows the server message, and status 9 shows
 * it and then opens the welcome screen; transport and unknown failures end in an error alert.
 */
package com.pelvaza.manaccessory.ui.authentication

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActAuthenticationBinding
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils

import kotlinx.coroutines.launch

class ActAuthentication : BaseActivity() {

    private lateinit var _binding: ActAuthenticationBinding
    var strEmail = ""

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActAuthenticationBinding.inflate(layoutInflater)
        // Falls back to an empty string when the extra is missing, so the request then carries an
        // empty email rather than failing here.
        strEmail = intent.getStringExtra("email") ?: ""
        init()
    }
    private fun init(){
        _binding.ivBack.setOnClickListener {
            finish()
        }

        _binding.btnSendCode.setOnClickListener {
            // Only an empty field is rejected; the code is sent as typed, with no length or format
            // check.
            if (_binding.edOTP.text.toString().isEmpty()) {
                Utils.errorAlert(this, resources.getString(R.string.validation_otp))
            } else {
                val forgotpasswordverifyotp = HashMap<String, String>()
                forgotpasswordverifyotp["email"] = strEmail
                forgotpasswordverifyotp["otp"] = _binding.edOTP.text.toString()
                forgotpasswordverifyotp["theme_id"] = getString(R.string.theme_id)
                callForgotPasswordVerifyOpt(forgotpasswordverifyotp)
            }
        }
        _binding.tvContactUs.setOnClickListener {
            // The contact link comes from stored preferences, and toString turns a missing value
            // into the text "null" before it is parsed.
            val buldUrl = SharePreference.getStringPref(this, SharePreference.contact_Us).toString()
            val webpage: Uri =
                Uri.parse(buldUrl)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intent)
        }
    }

    private fun callForgotPasswordVerifyOpt(forgotpasswordverifyotp: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        // Launched in the activity's lifecycle scope, so the call is cancelled if the screen is
        // destroyed before the response arrives.
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActAuthentication).setforgotpasswordverifyotp(forgotpasswordverifyotp)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val forgotPasswordVerifyOtpResponse =
                        response.body.data
                    // Any status other than 9, 1 or 0 falls into the empty branch: the loader is
                    // already gone and nothing else happens.
                    when (response.body.status) {
                        9 -> {
                            Utils.errorAlert(
                                this@ActAuthentication, forgotPasswordVerifyOtpResponse?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                        1 -> {
                           // This screen is not finished, so going back from the password screen
                           // returns here with the email still held.
                           startActivity(Intent(this@ActAuthentication,ActForgotPasswordSave::class.java).putExtra("email",strEmail))
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActAuthentication, forgotPasswordVerifyOtpResponse?.message.toString()
                            )
                        }
                        else -> {
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An error body with status 9 goes to the invalid-token handling instead of
                    // showing an alert.
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActAuthentication)
                        }
                        else -> {
                            Utils.errorAlert(
                                this@ActAuthentication, response.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActAuthentication, resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActAuthentication, "Something went wrong")
                }
            }
        }
    }

}
