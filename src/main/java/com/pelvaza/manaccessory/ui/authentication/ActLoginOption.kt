/*
 * Signs a user in through Google or Facebook, and links to the email login and sign-up screens.
 * Both provider flows turn the provider's profile into one backend login request. initView
 * inflates the binding before setLayout returns its root, and init then wires the buttons and the
 * Facebook callback. Google results return through onActivityResult to handleSignInResult and
 * nextGmailActivity, while Facebook results go through updateFacebookUI and a Graph "me" request
 * to getFacebookData. Both paths build a map holding the email, the shared token field, the device
 * type, a provider id and a theme id, and hand it to callLoginApi, which stores the returned user
 * in preferences and opens MainActivity.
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
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActLoginOptionBinding
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.activity.MainActivity
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.SharePreference.Companion.setBooleanPref
import com.pelvaza.manaccessory.utils.SharePreference.Companion.setStringPref
import com.pelvaza.manaccessory.utils.Utils.dismissLoadingProgress
import com.pelvaza.manaccessory.utils.Utils.errorAlert
import com.pelvaza.manaccessory.utils.Utils.getLog
import com.pelvaza.manaccessory.utils.Utils.isCheckNetwork
import com.pelvaza.manaccessory.utils.Utils.setInvalidToekn
import com.pelvaza.manaccessory.utils.Utils.showLoadingProgress

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class ActLoginOption : BaseActivity() {
    private lateinit var _binding: ActLoginOptionBinding
    /**
     * Created in init and given every activity result, so the Facebook SDK can deliver login
     * outcomes to the callback registered there.
     */
    private var callbackManager: CallbackManager? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Set asynchronously by the messaging listener in init and sent as "token" in both login
     * requests; a login started before that listener fires sends whatever the field holds at that
     * moment.
     */
    var token    = ""
    /**
     * Request code passed to startActivityForResult in signInGoogle and matched in
     * onActivityResult to pick out the Google result.
     */
    private  val RC_SIGN_IN = 1

    /**
     * Reads the lateinit _binding, so initView must have run first; reading it before inflate
     * throws UninitializedPropertyAccessException.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        // The binding must exist before init attaches listeners to its views.
        _binding = ActLoginOptionBinding.inflate(layoutInflater)
        init()
    }
    private fun init(){
        FirebaseApp.initializeApp(this)
        // If the token fetch fails the listener returns early, the field keeps its previous value,
        // and later login requests still send it.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                println("Failed to get token")
                return@OnCompleteListener
            }

            // Get new FCM registration token
            token = task.result
            Log.d("Token-->", token)
        })
        Log.d("Token-->", token)
        getLog("Token== ", token)
        // Asks Google for the account email, which nextGmailActivity copies into the login
        // request.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        _binding.tvSignup.setOnClickListener {
            openActivity(ActRegisterOption::class.java)
        }
        _binding.btnLoginwithemail.setOnClickListener {
            openActivity(ActLogin::class.java)
        }
        _binding.btnGoogle.setOnClickListener {
            if (isCheckNetwork(this)) {
                // Each tap first signs the Google client out, and the completion handler starts
                // sign-in whether or not the sign-out task succeeded.
                mGoogleSignInClient!!.signOut().addOnCompleteListener(object:OnCompleteListener<Void>{
                    override fun onComplete(task: Task<Void>) {
                        signInGoogle()
                    }
                })
            }
            else{
                errorAlert(this,resources.getString(R.string.internet_connection_error))
            }
        }
        _binding.btnFacebook.setOnClickListener {
            // Ends any existing Facebook session before opening a new login that requests the
            // permissions from getFacebookPermissions.
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut()
            }
            LoginManager.getInstance()
                .logInWithReadPermissions(this, getFacebookPermissions())
        }
        // The application id is set and the SDK initialized before the callback manager is created
        // and registered below.
        FacebookSdk.setApplicationId(resources.getString(R.string.facebook_id))
        FacebookSdk.sdkInitialize(this)
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    updateFacebookUI(result)
                }

                // A cancelled Facebook login does nothing, so the user stays on this screen
                // without a message.
                override fun onCancel() {}
                override fun onError(error: FacebookException) {
                    Toast.makeText(applicationContext, "${error.message}", Toast.LENGTH_LONG)
                        .show()
                }
            })
    }

    /**
     * The access token goes into a Graph "me" request, and its asynchronous callback hands the
     * returned JSON, which may be null, to getFacebookData.
     */
    private fun updateFacebookUI(loginResult: LoginResult?) {
        val request = GraphRequest.newMeRequest(
            loginResult?.accessToken
        ) { jsonObject, _ -> getFacebookData(jsonObject) }
        val parameters = Bundle()
        Log.e("FaceSHA", "" + request.accessToken)
        // Limits the fields the Graph response returns; of these, only id, email, first_name and
        // last_name are read in getFacebookData.
        parameters.putString(
            "fields",
            "id, first_name, last_name, email,age_range, gender, birthday, location"
        )
        request.parameters = parameters
        request.executeAsync()
    }

    private fun getFacebookData(`object`: JSONObject?) {
        // A failed profile request answers with no object.
        if (`object` == null) {
            errorAlert(this, "Something went wrong")
            return
        }
        try {
            // getString throws JSONException when "id" is absent; the catch below only prints the
            // stack trace, so no login request is sent and the progress dialog is never shown.
            val profileId = `object`.getString("id")
            var profileName = ""
            if (`object`.has("first_name")) profileName = `object`.getString("first_name")
            if (`object`.has("last_name")) profileName += " " + `object`.getString("last_name")
            var profileEmail = ""
            // When the profile has no email field, the request still carries an email entry
            // holding profileEmail's initial value.
            if (`object`.has("email")) profileEmail = `object`.getString("email")


            // The keys match the Google request except that this one sends facebook_id in place of
            // google_id, so callLoginApi handles both flows the same way.
            var loginRequest= HashMap<String, String>()
            loginRequest.put("email",profileEmail.toString())
            loginRequest.put("token",token)
            loginRequest.put("device_type","android")
            loginRequest.put("facebook_id",profileId.toString())
            loginRequest.put("theme_id",getString(R.string.theme_id))
            Log.e("Request-->",loginRequest.toString())
            callLoginApi(loginRequest)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    private fun getFacebookPermissions(): List<String> {
        return listOf("email")
    }

    internal fun signInGoogle() {
        val signInIntent = mGoogleSignInClient?.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is forwarded to the Facebook callback manager, so Facebook logins reach
        // their callback; the Google request-code check below runs on its own.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
      if (requestCode == RC_SIGN_IN) {
            // The returned Task is already complete, so handleSignInResult can read its result
            // synchronously.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
             // A failed or cancelled Google sign-in makes getResult throw ApiException; its status
             // code is only logged, and no alert or request follows.
             val acc = completedTask.getResult(ApiException::class.java)!!
            nextGmailActivity(acc)
        } catch (e: ApiException) {
            Log.e("Google Login", "signInResult:failed code=" + e.statusCode)
        }

    }

    /**
     * With a null profile nothing happens. displayName is only logged, not sent.
     */
    private fun nextGmailActivity(profile: GoogleSignInAccount?) {
        if (profile != null) {
            val firstName = profile.displayName
           var profileEmail = profile.email
           var profileId = profile.id

            var loginRequest= HashMap<String, String>()
            // Kotlin's toString on a null String yields the text "null", so a missing email or id
            // is sent as "null".
            loginRequest.put("email",profileEmail.toString())
            loginRequest.put("token",token)
            loginRequest.put("device_type","android")
            loginRequest.put("google_id",profileId.toString())
            loginRequest.put("theme_id",getString(R.string.theme_id))
            callLoginApi(loginRequest)
            getLog("Google", "$firstName ++ $profileEmail++ $profileId")
        }
    }

    /**
     * The progress dialog is shown before launching in lifecycleScope, which cancels the call if
     * the activity is destroyed. Each response branch below dismisses the dialog before acting.
     */
    private fun callLoginApi(loginRequest: HashMap<String, String>) {
        showLoadingProgress(this)
        lifecycleScope.launch {
            when (
                val response =
                    ApiClient.getClient(this@ActLoginOption).getLogin(loginRequest)
            ) {
                is NetworkResponse.Success -> {
                    dismissLoadingProgress()
                    val loginResponse = response.body.data
                    // Only status values 1, 0 and 9 are matched; any other value closes the
                    // progress dialog with no message and leaves the user here.
                    when {
                        response.body.status == 1 -> {
                            Log.e("UserId",loginResponse?.id.toString())
                            // The login flag and each field below are written to preferences; a
                            // null response body or field is stored as the text "null" because of
                            // toString.
                            setBooleanPref(this@ActLoginOption, "isLogin", true)
                            setStringPref(
                                this@ActLoginOption,
                                "userid",
                                loginResponse?.id.toString()
                            )
                            setStringPref(
                                this@ActLoginOption,
                                SharePreference.userName,
                                loginResponse?.name.toString()
                            )
                            setStringPref(
                                this@ActLoginOption,
                                SharePreference.userFirstName,
                                loginResponse?.firstName.toString()
                            )
                            setStringPref(
                                this@ActLoginOption,
                                SharePreference.userLastName,
                                loginResponse?.lastName.toString()
                            )
                            setStringPref(
                                this@ActLoginOption,
                                SharePreference.userEmail,
                                loginResponse?.email.toString()
                            )
                            setStringPref(
                                this@ActLoginOption,
                                SharePreference.userProfile,
                                loginResponse?.image.toString()
                            )
                            setStringPref(
                                this@ActLoginOption,
                                SharePreference.userMobile,
                                loginResponse?.mobile.toString()
                            )
                            setStringPref(
                                this@ActLoginOption,
                                SharePreference.token,
                                loginResponse?.token.toString()
                            )
                            setStringPref(
                                this@ActLoginOption,
                                SharePreference.tokenType,
                                loginResponse?.tokenType.toString()
                            )

                            // finish removes this screen, so pressing back from MainActivity does
                            // not return to the login options.
                            startActivity(Intent(this@ActLoginOption, MainActivity::class.java))
                            finish()
                        }
                        response.body.status == 0 -> {
                            errorAlert(
                                this@ActLoginOption,
                                loginResponse?.message.toString()
                            )
                        }
                        // Shows the server message and also opens ActWelCome, leaving this
                        // activity on the back stack.
                        response.body.status == 9 -> {
                            errorAlert(
                                this@ActLoginOption,
                                loginResponse?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    dismissLoadingProgress()
                    // An error body with status 9 is passed to setInvalidToekn; any other status
                    // shows the body's message.
                    if (response.body.status == 9) {
                        setInvalidToekn(this@ActLoginOption)
                    }else{
                        errorAlert(
                            this@ActLoginOption,
                            response.body.message.toString()
                        )
                    }
                }
                is NetworkResponse.NetworkError -> {
                    dismissLoadingProgress()
                    // Transport failures show the shared internet-connection message, the same one
                    // used when the Google button finds no network.
                    errorAlert(
                        this@ActLoginOption,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    dismissLoadingProgress()
                    // Any response type the other branches do not cover ends here with a generic
                    // alert.
                    errorAlert(this@ActLoginOption, "Something went wrong")
                }
            }
        }
    }
}
