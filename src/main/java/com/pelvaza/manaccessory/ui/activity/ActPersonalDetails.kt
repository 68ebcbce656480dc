/*
 * Shows the user's saved name, email and phone in editable fields and sends the edited values to
 * the server as a profile update. On launch, initView inflates the binding and init fills the
 * fields from shared preferences. The button listener validates the fields and builds a request
 * map for callEditProfile. That method runs the request in a coroutine and handles each kind of
 * NetworkResponse. On success it writes the returned profile back into the same preference keys
 * and closes the screen.
 */
package com.pelvaza.manaccessory.ui.activity

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActPersonalDetailsBinding
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.SharePreference.Companion.getStringPref
import com.pelvaza.manaccessory.utils.SharePreference.Companion.userEmail
import com.pelvaza.manaccessory.utils.SharePreference.Companion.userFirstName
import com.pelvaza.manaccessory.utils.SharePreference.Companion.userLastName
import com.pelvaza.manaccessory.utils.SharePreference.Companion.userMobile
import com.pelvaza.manaccessory.utils.SharePreference.Companion.userName
import com.pelvaza.manaccessory.utils.SharePreference.Companion.setStringPref
import com.pelvaza.manaccessory.utils.Utils.dismissLoadingProgress
import com.pelvaza.manaccessory.utils.Utils.errorAlert
import com.pelvaza.manaccessory.utils.Utils.isValidEmail
import com.pelvaza.manaccessory.utils.Utils.setInvalidToekn
import com.pelvaza.manaccessory.utils.Utils.showLoadingProgress
import kotlinx.coroutines.launch

class ActPersonalDetails : BaseActivity() {
    /**
     * Assigned in initView. setLayout reads it, so initView must run before setLayout, or the
     * lateinit access throws.
     */
    private lateinit var binding: ActPersonalDetailsBinding
    override fun setLayout(): View {
        return binding.root
    }

    override fun initView() {
        // Inflation has to come before init, because init reads and wires the views through this
        // binding.
        binding = ActPersonalDetailsBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Each field is prefilled from the preference key that a successful update later
        // overwrites, so reopening the screen shows the last saved values.
        binding.edFirstName.setText(
            getStringPref(
                this@ActPersonalDetails, userFirstName
            ).toString()
        )
        binding.edLastName.setText(
            getStringPref(
                this@ActPersonalDetails, userLastName
            ).toString()
        )
        binding.edEmail.setText(
            getStringPref(
                this@ActPersonalDetails, userEmail
            ).toString()
        )
        binding.edPhone.setText(
            getStringPref(
                this@ActPersonalDetails, userMobile
            ).toString()
        )

        // The checks run in order and only the first failure shows an alert. For example, an empty
        // first name together with a malformed email reports only the first-name message. Email is
        // checked for emptiness before format, so an empty email gets its own message.
        binding.btnEditProfile.setOnClickListener {
            if (binding.edFirstName.text.isNullOrEmpty()){
                errorAlert(this@ActPersonalDetails,resources.getString(R.string.validation_f_name))
            }else if (binding.edLastName.text.isNullOrEmpty()){
                errorAlert(this@ActPersonalDetails,resources.getString(R.string.validation_l_name))
            }else if (binding.edEmail.text.isNullOrEmpty()){
                errorAlert(this@ActPersonalDetails,resources.getString(R.string.validation_email))
            }else if (!isValidEmail(binding.edEmail.text.toString())) {
                errorAlert(this@ActPersonalDetails,resources.getString(R.string.validation_valid_email))
            }else if (binding.edPhone.text.isNullOrEmpty()){
                errorAlert(this@ActPersonalDetails,resources.getString(R.string.validation_phone_number))
            }else {
                // The map keys are the request field names passed to setProfileUpdate. The user id
                // comes from the preference key "userid", a literal rather than one of the
                // imported key constants.
                val editprofile = hashMapOf<String, String>()
                editprofile["user_id"] = getStringPref(
                    this@ActPersonalDetails, "userid"
                ).toString()
                editprofile["first_name"] = binding.edFirstName.text.toString()
                editprofile["last_name"] = binding.edLastName.text.toString()
                editprofile["email"] = binding.edEmail.text.toString()
                editprofile["telephone"] = binding.edPhone.text.toString()
                // theme_id is read from a string resource rather than from user input.
                editprofile["theme_id"] = getString(R.string.theme_id)
                callEditProfile(editprofile)
            }
        }
    }

    private fun callEditProfile(editprofile: HashMap<String, String>) {
        // The progress shown here is dismissed at the start of every NetworkResponse branch below,
        // so each outcome clears it before any alert or navigation.
        showLoadingProgress(this@ActPersonalDetails)
        // lifecycleScope cancels the request if the activity is destroyed before the response
        // arrives.
        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActPersonalDetails).setProfileUpdate(editprofile)
            when (response) {
                is NetworkResponse.Success -> {
                    dismissLoadingProgress()
                    // A null data chain leaves loginResponse null. The safe calls below then pass
                    // null into toString instead of throwing.
                    val loginResponse = response.body.data?.data
                    // Status 1 saves the profile and closes the screen. Status 0 shows the server
                    // message. Status 9 shows the message and then opens ActWelCome. Any other
                    // status only dismisses the progress.
                    when(response.body.status){
                        1->{
                            Log.e("UserData",loginResponse.toString())
                            // userName is stored from the returned name even though the form never
                            // edits it.
                            setStringPref(
                                this@ActPersonalDetails, userName, loginResponse?.name.toString()
                            )
                            setStringPref(
                                this@ActPersonalDetails,
                                userFirstName,
                                loginResponse?.firstName.toString()
                            )
                            setStringPref(
                                this@ActPersonalDetails,
                                userLastName,
                                loginResponse?.lastName.toString()
                            )
                            setStringPref(
                                this@ActPersonalDetails, userEmail, loginResponse?.email.toString()
                            )

                            setStringPref(
                                this@ActPersonalDetails,
                                userMobile,
                                loginResponse?.mobile.toString()
                            )
                            // Closing happens only after all five preferences are written, so the
                            // previous screen reads the updated values.
                            finish()
                        }
                        0->{
                            errorAlert(this@ActPersonalDetails,response.body.message.toString())
                        }
                        9->{
                            errorAlert(this@ActPersonalDetails,response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    dismissLoadingProgress()
                    // In an error response, status 9 goes to setInvalidToekn instead of an alert.
                    // Every other status shows the server's message.
                    when(response.body.status){
                        9 -> setInvalidToekn(this@ActPersonalDetails)
                        else -> errorAlert(this@ActPersonalDetails,response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    dismissLoadingProgress()
                    // A connection failure shows the localized resource text. An unknown failure
                    // shows a fixed English string instead.
                    errorAlert(
                        this@ActPersonalDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    dismissLoadingProgress()
                    errorAlert(this@ActPersonalDetails,"Something went wrong")
                }
            }
        }
    }
}
