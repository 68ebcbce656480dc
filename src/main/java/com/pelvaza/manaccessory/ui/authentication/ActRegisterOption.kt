/*
 * Offers sign-up by email, Google or Facebook, and turns a successful social sign-in into a
 * registration request. initView inflates the binding and calls init, which starts the
 * asynchronous FCM token fetch, builds the Google client and registers the Facebook callback. Both
 * providers report back through onActivityResult. The Google path runs through handleSignInResult
 * and nextGmailActivity, and the Facebook path goes from the callback to a Graph profile request
 * and getFacebookData. Both paths build a string map that callRegisterApi posts, and the response
 * status decides whether the session is stored and MainActivity opened.
 */
package com.pelvaza.manaccessory.ui.authentication

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActRegisterOptionBinding
import com.pelvaza.manaccessory.model.Data
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.activity.MainActivity
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class ActRegisterOption : BaseActivity() {

    /**
     * Assigned in initView and read by setLayout, so initView must run first or the lateinit
     * access throws.
     */
    private lateinit var _binding: ActRegisterOptionBinding
    /**
     * Created at the end of init, and onActivityResult dereferences it with !!, so any result
     * arriving before init has run would throw.
     */
    private var callbackManager: CallbackManager? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Filled asynchronously by the FCM listener in init; a registration that runs before that
     * listener fires sends the initial value.
     */
    var token : String = ""
    /**
     * Request code that onActivityResult matches to route the Google sign-in result; other codes
     * go only to the Facebook callback manager.
     */
    private val RC_SIGN_IN = 1

    private fun init() {
        //get fcm token
        FirebaseApp.initializeApp(this)
        // The listener runs later, so the token field may still be unset when the user taps a
        // sign-up button.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                token = task.result
                Log.d("Token-->", token)
                Utils.getLog("Token== ", token)
            } else {
                println("Failed to get token")
            }
        }

        // Requesting email makes the account's email available to nextGmailActivity.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        _binding.tvLogin.setOnClickListener {
            openActivity(ActLoginOption::class.java)
        }

        _binding.btnSignupwithemail.setOnClickListener {
            openActivity(ActRegister::class.java)
        }

        _binding.btnSignupwithGoogle.setOnClickListener {
            if (Utils.isCheckNetwork(this)){
                // Signing out first clears the previously chosen account so the sign-in intent
                // offers the choice again, and the intent is launched only once sign-out
                // completes.
                mGoogleSignInClient?.signOut()?.addOnCompleteListener(this) {
                    signInGoogle()
                }
            } else{
                Utils.errorAlert(this,resources.getString(R.string.internet_connection_error))
            }
        }

        _binding.btnSignupWithFacebook.setOnClickListener {
            // A current Facebook session is dropped, so the tap always asks for a new login rather
            // than keeping the old token.
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut()
            }

            LoginManager.getInstance()
                .logInWithReadPermissions(this@ActRegisterOption, getFacebookPermissions())
        }

        val id = resources.getString(R.string.facebook_id)
        FacebookSdk.setApplicationId(id)
        FacebookSdk.sdkInitialize(this)
        // The manager must exist before a login result comes back, because onActivityResult
        // forwards every result to it.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                // On success the access token drives a Graph profile request; cancel does nothing
                // and an error shows its message in a toast.
                override fun onSuccess(loginResult: LoginResult) {
                    updateFacebookUI(loginResult)
                }

                override fun onCancel() {

                }

                override fun onError(error: FacebookException) {
                    Toast.makeText(applicationContext, "" + error.message, Toast.LENGTH_LONG)
                        .show()
                }
            })
    }

    private fun updateFacebookUI(loginResult: LoginResult) {
        val request = GraphRequest.newMeRequest(
            loginResult.accessToken
        ) { `object`, response ->
            // A failed profile request answers with no object.
            if (`object` == null) Utils.errorAlert(this, "Something went wrong") else getFacebookData(`object`)
        }
        val parameters = Bundle()
        // Asks the Graph API for these profile fields, but only id, first_name, last_name and
        // email are read afterwards.
        parameters.putString(
            "fields",
            "id, first_name, last_name, email,age_range, gender, birthday, location"
        )
        request.parameters = parameters
        // Runs asynchronously, and the callback above fires when the response arrives.
        request.executeAsync()
    }

    private fun getFacebookData(`object`: JSONObject) {
        try {
            // id is read with getString, so a missing id throws JSONException, which is caught
            // below and ends the flow with no request and no alert; the other fields fall back to
            // empty strings.
            val profile_id = `object`.getString("id")
            var firstname = ""
            var lastname = ""
            var email = ""
            var registration_type = "facebook"
            if (`object`.has("first_name")) {
                firstname = `object`.getString("first_name")
            }
            if (`object`.has("last_name")) {
                // The last name is stored with a leading space, so "Doe" is sent as " Doe".
                lastname = " " + `object`.getString("last_name")
            }
            if (`object`.has("email")) {
                email = `object`.getString("email")
            }

            // Unlike the Google map, this one carries no theme_id.
            val dataRegister = HashMap<String, String>()
            dataRegister["first_name"] = firstname.toString()
            dataRegister["last_name"] = lastname.toString()
            dataRegister["email"] = email.toString()
            dataRegister["mobile"] = ""
            dataRegister["device_type"] = "android"
            dataRegister["facebook_id"] = profile_id.toString()
            dataRegister["register_type"] = registration_type
            dataRegister["token"] = token
            callRegisterApi(dataRegister)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Only the email read permission is requested.
     */
    private fun getFacebookPermissions(): List<String> {
        val permissions: MutableList<String> = ArrayList()
        permissions.add("email")
        return permissions
    }

    private fun signInGoogle() {
        val signInIntent = mGoogleSignInClient?.signInIntent
        // The result comes back in onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to the Facebook manager first, which is how Facebook logins
        // complete; only RC_SIGN_IN results are then read as Google sign-ins.
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            Log.e("GoogleTask", Gson().toJson(task))
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed sign-in as ApiException, which is only logged, so a
            // cancelled or failed Google sign-in leaves the screen unchanged.
            val account: GoogleSignInAccount = completedTask.getResult(ApiException::class.java)!!
            nextGmailActivity(account)
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Log.e("Google Login", "signInResult:failed code=" + e.statusCode)
        }
    }

    /**
     * A null profile sends nothing. The display name fills both first_name and last_name, and
     * toString turns a missing email or id into the text "null".
     */
    private fun nextGmailActivity(profile: GoogleSignInAccount?) {
        if (profile != null) {
            val registration_type = "google"
            val firstname = profile.displayName
            val email = profile.email
            val google_id = profile.id
            val dataRegister = HashMap<String, String>()
            dataRegister["first_name"] = firstname.toString()
            dataRegister["last_name"] = firstname.toString()
            dataRegister["email"] = email.toString()
            dataRegister["mobile"] = ""
            dataRegister["device_type"] = "android"
            dataRegister["google_id"] = google_id.toString()
            dataRegister["register_type"] = registration_type
            dataRegister["token"] = token
            // theme_id is sent only on the Google path.
            dataRegister["theme_id"] = getString(R.string.theme_id)
            callRegisterApi(dataRegister)
        }
    }

    private fun callRegisterApi(signUpRequest: HashMap<String, String>) {
        // The loader is shown before the coroutine starts, and each of the four response branches
        // dismisses it.
        Utils.showLoadingProgress(this)
        // lifecycleScope cancels the request if the activity is destroyed before it returns.
        lifecycleScope.launch {
            val result = ApiClient.getClient(this@ActRegisterOption).setRegistration(signUpRequest)
            when(result){
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    val error_data = result.body
                    // An API error with status 9 goes to Utils.setInvalidToekn instead of showing
                    // the server message.
                    if (error_data.status != 9) {
                        Utils.errorAlert(this@ActRegisterOption,error_data.message.toString())
                    } else {
                        Utils.setInvalidToekn(this@ActRegisterOption)
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActRegisterOption,resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val registerModel = result.body
                    val model: Data? = registerModel.data
                    // Status 0 shows the message, 1 stores the session and opens MainActivity, and
                    // 9 shows the message and opens ActWelCome; any other status only dismisses
                    // the loader.
                    when (registerModel.status) {
                        0 -> {
                            Utils.successAlert(this@ActRegisterOption,model?.message.toString())
                        }
                        1 -> {
                            // The model is nullable, so each missing field is saved as the text
                            // "null" through toString.
                            SharePreference.setBooleanPref(this@ActRegisterOption, "isLogin", true)
                            SharePreference.setStringPref(this@ActRegisterOption, "userid", model?.id.toString())
                            SharePreference.setStringPref(this@ActRegisterOption, SharePreference.userName, model?.name.toString())
                            SharePreference.setStringPref(this@ActRegisterOption, SharePreference.userFirstName, model?.firstName.toString())
                            SharePreference.setStringPref(this@ActRegisterOption, SharePreference.userLastName, model?.lastName.toString())
                            SharePreference.setStringPref(this@ActRegisterOption, SharePreference.userProfile, model?.image.toString())
                            SharePreference.setStringPref(this@ActRegisterOption, SharePreference.userEmail, model?.email.toString())
                            SharePreference.setStringPref(this@ActRegisterOption, SharePreference.userMobile, model?.mobile.toString())
                            SharePreference.setStringPref(this@ActRegisterOption, SharePreference.token, model?.token.toString())
                            SharePreference.setStringPref(this@ActRegisterOption, SharePreference.tokenType, model?.tokenType.toString())
                            startActivity(Intent(
                                this@ActRegisterOption,
                                MainActivity::class.java
                            ))
                        }
                        9 -> {
                            Utils.successAlert(this@ActRegisterOption,model?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActRegisterOption,"Something went wrong")
                }
            }
        }
    }

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        // Inflated before init because init attaches its listeners to views of this binding.
        _binding = ActRegisterOptionBinding.inflate(layoutInflater)
        init()
    }
}
