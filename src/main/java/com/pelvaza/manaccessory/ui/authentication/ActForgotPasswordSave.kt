/*
 * Lets a user set a new password at the end of the forgot-password flow and sends it to the server
 * with the email handed over by the previous screen. initView creates the view binding, reads the
 * email extra and wires the click handlers. Submit checks the two password fields locally and only
 * then calls callForgotPasswordSaveApi, which shows a loading dialog, runs the request in
 * lifecycleScope and reacts to the response's type and status code.
 */
package com.pelvaza.manaccessory.ui.authentication

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActForgotpassordsaveBinding
import com.pelvaza.manaccessory.model.FargotPasswordSendOtpModel
import com.pelvaza.manaccessory.model.SingleResponse
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

class ActForgotPasswordSave : BaseActivity() {

    private lateinit var _binding: ActForgotpassordsaveBinding
    var strEmail: String = ""

    /**
     * This reads _binding, which is set only in initView, so it throws if it runs before initView.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActForgotpassordsaveBinding.inflate(layoutInflater)
        // A missing extra leaves an empty email, and that empty email is still sent on submit.
        strEmail = intent.getStringExtra("email") ?: ""
        init()
    }

    private fun init() {
        _binding.ivBack.setOnClickListener {
            finish()
        }

        _binding.btnSubmit.setOnClickListener {
            // The checks run in order and stop at the first failure, so only one error alert shows
            // at a time.
            if (_binding.edNewPassword.text?.length == 0) {
                Utils.errorAlert(this, resources.getString(R.string.validation_password_))
            } else if (_binding.edConfirmPassword.text?.length == 0) {
                Utils.errorAlert(this, resources.getString(R.string.validation_confirm_password))
            } else if (_binding.edNewPassword.text.toString() != _binding.edConfirmPassword.text.toString()
            ) {
                Utils.errorAlert(this, resources.getString(R.string.validation_valid_password))
            } else {
                // Only the email and the new password go into the request; the confirmation field
                // is used only for the local check.
                val forgotPasswordSave = HashMap<String, String>().apply {
                    put("email", strEmail.toString())
                    put("password", _binding.edNewPassword.text.toString())
                }
                callForgotPasswordSaveApi(forgotPasswordSave)
            }
        }
        _binding.tvContactUs.setOnClickListener {
            val contactUs = SharePreference.getStringPref(
                this,
                SharePreference.contact_Us
            ).toString()
            val uri = Uri.parse(contactUs)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intent)
        }
    }

    private fun callForgotPasswordSaveApi(forgotPasswordSave: HashMap<String, String>) {
        // The loading dialog opens before the coroutine starts, and each response branch below
        // closes it before doing anything else.
        Utils.showLoadingProgress(this)
        // lifecycleScope cancels this request if the activity is destroyed.
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActForgotPasswordSave)
                .setforgotpasswordsave(forgotPasswordSave)
            ) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val data = response.body.data
                    // Only status 1, 0 and 9 are handled; any other status just closes the loading
                    // dialog.
                    when (response.body.status) {
                        1 -> {
                            // ActLogin is started without calling finish(), so this screen stays
                            // on the back stack.
                            val intent = Intent(this@ActForgotPasswordSave, ActLogin::class.java)
                            startActivity(intent)
                        }

                        0 -> {
                            Utils.errorAlert(this@ActForgotPasswordSave, data?.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(this@ActForgotPasswordSave, data?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        // For an error response, status 9 goes to the token handler and any other
                        // status shows the server's message.
                        9 -> {
                            Utils.setInvalidToekn(this@ActForgotPasswordSave)
                        }

                        else -> {
                            Utils.errorAlert(this@ActForgotPasswordSave, response.body.message.toString())
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActForgotPasswordSave,resources.getString(R.string.internet_connection_error))
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActForgotPasswordSave, "Something went wrong")
                }


            }
        }
    }
}
