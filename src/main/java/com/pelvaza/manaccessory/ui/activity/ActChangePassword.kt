/*
 * Lets the user set a new password: the two password fields are checked, then the stored user id,
 * the new password and the theme id go to the change-password API, and the reply either closes the
 * screen or shows an error. `setLayout` reads the lateinit binding, so it works only after
 * `initView` has inflated it.
 */
package com.pelvaza.manaccessory.ui.activity

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActChangePasswordBinding
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils

import java.util.HashMap

import kotlinx.coroutines.launch

class ActChangePassword : BaseActivity() {

    /**
     * Assigned in `initView`; reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var binding : ActChangePasswordBinding
    override fun setLayout(): View {
        return binding.root
    }

    override fun initView() {
        binding = ActChangePasswordBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.btnChangePassword.setOnClickListener {
            // Checks run in order and only the first failure is shown. For example, "abc" and ""
            // gives the confirm-password alert, while "abc" and "abd" gives the mismatch alert.
            when {
                binding.edPassword.text.isNullOrEmpty() -> {
                    Utils.errorAlert(this,getString(R.string.validation_password_))
                }
                binding.edConfirmPassword.text.isNullOrEmpty()->{
                    Utils.errorAlert(this,getString(R.string.validation_confirm_password))
                }
                binding.edPassword.text.toString() != binding.edConfirmPassword.text.toString()->{
                    Utils.errorAlert(this,getString(R.string.validation_valid_cpassword))
                }
                else -> {
                    // Both fields are non-empty and equal here, so only the password field is
                    // sent.
                    val hashMap: HashMap<String, String> = HashMap()
                    hashMap.put("user_id", SharePreference.getStringPref(this, "userid").toString())
                    hashMap.put("password", binding.edPassword.text.toString())
                    hashMap.put("theme_id", getString(R.string.theme_id))
                    callChangePasswordApi(hashMap)
                }
            }
        }
    }

    private fun callChangePasswordApi(hashMap: HashMap<String, String>) {
        // The loader is shown before the request, and every response branch dismisses it before
        // doing anything else.
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            // Runs in `lifecycleScope`, so the request is cancelled if the activity is destroyed.
            when (val result = ApiClient.getClient(this@ActChangePassword).setChangePassword(hashMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // Status 1 closes the screen. Status 0 shows the message nested in `data`.
                    // Status 9 shows the top-level message and opens `ActWelCome`. Any other
                    // status only dismisses the loader.
                    when (result.body.status) {
                        1 -> {
                            finish()
                        }
                        0 -> {
                            Utils.errorAlert(this@ActChangePassword,result.body.data?.message.toString())
                        }
                        9->{
                            Utils.errorAlert(this@ActChangePassword,result.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when(result.body.status){
                        // On an API error, status 9 goes to `Utils.setInvalidToekn` instead of an
                        // alert.
                        9-> Utils.setInvalidToekn(this@ActChangePassword)
                        else -> Utils.errorAlert(this@ActChangePassword,result.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActChangePassword,getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActChangePassword,"Something went wrong")
                }
            }
        }
    }
}
