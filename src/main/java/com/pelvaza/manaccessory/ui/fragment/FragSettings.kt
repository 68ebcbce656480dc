/*
 * Shows the account screen for signed-in users and guests, and sends each row tap to its screen.
 * Guests who tap an account-only row go to ActWelCome instead. getBinding fills the _binding field
 * that init, onResume and the callbacks all write through, so it has to run before any of them.
 * init attaches the listeners once, while onResume refreshes the name, email, cart count and
 * picture each time the fragment resumes. A tap on the picture card launches ImagePicker through
 * startForProfileImageResult, whose success branch sets imageFile and calls callSetProfile to
 * upload it. Logout goes from mLogoutDialog to callLogout, which resets preferences but writes a
 * fixed set of settings and URLs back before opening the welcome screen.
 */
package com.pelvaza.manaccessory.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseFragment
import com.pelvaza.manaccessory.databinding.FragSettingsBinding
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.activity.ActChangePassword
import com.pelvaza.manaccessory.ui.activity.ActGetAddress
import com.pelvaza.manaccessory.ui.activity.ActLoyality
import com.pelvaza.manaccessory.ui.activity.ActMyReturns
import com.pelvaza.manaccessory.ui.activity.ActOrderHistory
import com.pelvaza.manaccessory.ui.activity.ActPersonalDetails
import com.pelvaza.manaccessory.ui.activity.ActShoppingCart
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.ui.option.ActMenu
import com.pelvaza.manaccessory.utils.ExtensionFunctions
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils

import java.io.File

import kotlinx.coroutines.launch

class FragSettings : BaseFragment<FragSettingsBinding>() {

    /**
     * Holds the stored "userid" preference as text, and init compares it with the empty string to
     * choose between the login row and the logout row.
     */
    var userId = ""

    /**
     * Set by getBinding, and every view access in this class goes through it, so reading it before
     * getBinding has run throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding : FragSettingsBinding

    override fun initView(view: View) {
        init()
    }

    override fun getBinding(): FragSettingsBinding {
        // Inflates a new binding on each call and keeps it in _binding, so the returned object and
        // the field are the same instance.
        _binding = FragSettingsBinding.inflate(layoutInflater)
        return _binding
    }

    override fun onResume() {
        super.onResume()
        // Rereads preferences on every resume, so values stored while another screen was open
        // appear when this fragment is shown again.
        if (Utils.isLogin(requireActivity())){
            _binding.tvUserEmail.text = SharePreference.getStringPref(requireActivity(),SharePreference.userEmail)
            _binding.tvUserName.text = "${SharePreference.getStringPref(requireActivity(),SharePreference.userFirstName)} ${SharePreference.getStringPref(requireActivity(),SharePreference.userLastName)}"
        }else{
            _binding.tvUserName.text = resources.getString(R.string.guest)
            _binding.tvUserEmail.text = resources.getString(R.string.guest_email)
        }
        // The badge shows the string last stored under cartCount as it is; nothing here counts
        // cart items.
        _binding.tvCount.text = SharePreference.getStringPref(requireActivity(),SharePreference.cartCount)

        // The server picture loads only while no image has been picked in this fragment instance,
        // so a later resume does not replace the local file that the result callback already
        // displayed.
        if (imageFile == null){
            // The URL is ApiClient.ImageURL.paymentUrl followed by the stored userProfile path,
            // and the placeholder drawable shows while Glide loads it.
            Glide.with(requireActivity()).load(ApiClient.ImageURL.paymentUrl + SharePreference.getStringPref(requireActivity(), SharePreference.userProfile)).placeholder(R.drawable.placeholder).into(_binding.ivUserImage)
        }
    }

    /**
     * Runs from initView: it picks the login or logout row from userId and attaches every click
     * listener.
     */
    private fun init() {
        Log.e("Count","${SharePreference.getStringPref(requireActivity(),SharePreference.cartCount)}")

        userId = SharePreference.getStringPref(requireActivity(), "userid").toString()
        if (userId!= ""){
            ExtensionFunctions.show(_binding.clMyLogout)
            ExtensionFunctions.hide(_binding.clMyLogin)
        } else {
            ExtensionFunctions.hide(_binding.clMyLogout)
            ExtensionFunctions.show(_binding.clMyLogin)
            _binding.tvUserName.text = "Guest"
            _binding.tvUserEmail.text = "guest@gmail.com"
        }

        // Account rows check Utils.isLogin at tap time instead of using userId, so a login state
        // that has changed since init is still respected.
        _binding.clHistory.setOnClickListener {
            if (Utils.isLogin(requireActivity())){
                openActivity(ActOrderHistory::class.java)
            }else{
                openActivity(ActWelCome::class.java)
            }
        }

        _binding.btnEditProfile.setOnClickListener {
            if (Utils.isLogin(requireActivity())){
                openActivity(ActPersonalDetails::class.java)
            }else{
                openActivity(ActWelCome::class.java)
            }
        }

        _binding.cleditprofile.setOnClickListener {
            if (Utils.isLogin(requireActivity())){
                openActivity(ActPersonalDetails::class.java)
            }else{
                openActivity(ActWelCome::class.java)
            }
        }

        // For guests, unlike the history and edit-profile rows, this also finishes the host
        // activity, so Back from ActWelCome does not return to this screen.
        _binding.clPassword.setOnClickListener {
            if (Utils.isLogin(requireActivity())){
                openActivity(ActChangePassword::class.java)
            }else{
                openActivity(ActWelCome::class.java)
                requireActivity().finish()
            }
        }

        _binding.clAddress.setOnClickListener {
            if (Utils.isLogin(requireActivity())){
                openActivity(ActGetAddress::class.java)
            }else{
                openActivity(ActWelCome::class.java)
                requireActivity().finish()
            }
        }

        // Cart, menu, returns and loyalty open without any login check.
        _binding.clcart.setOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }

        _binding.ivMenu.setOnClickListener {
            openActivity(ActMenu::class.java)
        }

        _binding.clMyLogout.setOnClickListener {
            mLogoutDialog()
        }

        _binding.clMyLogin.setOnClickListener {
            openActivity(ActWelCome::class.java)
            requireActivity().finish()
        }

        // ImagePicker crops to a square, compresses to about 1024 KB, limits the result to 1080 by
        // 1080 pixels and saves into an app-named folder under the app's external Pictures
        // directory. The intent it builds is launched through startForProfileImageResult so that
        // the result comes back to the callback below.
        _binding.card.setOnClickListener {
            if (Utils.isLogin(requireActivity())){
                ImagePicker.with(this@FragSettings)
                    .cropSquare()
                    .compress(1024)
                    .saveDir(File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), resources.getString(R.string.app_name)))
                    .maxResultSize(1080, 1080)
                    .createIntent { intent ->
                        startForProfileImageResult.launch(intent)
                    }
            }else{
                openActivity(ActWelCome::class.java)
                requireActivity().finish()
            }
        }

        _binding.clMyReturn.setOnClickListener {
            openActivity(ActMyReturns::class.java)
        }

        _binding.clLoyality.setOnClickListener {
            openActivity(ActLoyality::class.java)
        }
    }

    /**
     * Set only by a successful pick; once non-null, it stops onResume from reloading the server
     * picture and is the file that callSetProfile uploads.
     */
    private var imageFile: File? = null
    /**
     * Registered in a property initializer so the launcher exists before the fragment starts,
     * which registerForActivityResult requires.
     */
    val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data

            // Cancellation and any other result code match neither branch, so the current picture
            // and imageFile stay as they were.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    //Image Uri will not be null for RESULT_OK
                    val fileUri = data?.data!!

                    Log.e("FilePath", "" + fileUri.path)
                    // The Uri's path is used directly as a file name, matching the file
                    // ImagePicker saved into the chosen folder.
                    imageFile = File(fileUri.path!!)
                    Log.e("imageFileLength", "" + imageFile!!.length())

                    // Shows the local file right away, before the upload finishes and whether or
                    // not it succeeds.
                    Glide.with(requireActivity()).load(fileUri.path).into(_binding.ivUserImage)
                    callSetProfile()
                }
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(requireActivity(), ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
                }
            }
        }

    /**
     * Sends the theme id, the stored user id and imageFile as a multipart part named "image". On
     * success it stores the returned message as the new userProfile value that onResume builds the
     * picture URL from.
     */
    private fun callSetProfile() {
        Utils.showLoadingProgress(requireActivity())
        val themeId = getString(R.string.theme_id)
        lifecycleScope.launch {
            // response is null when no image is set; that case reaches the else branch and is
            // reported as a generic error.
            val response = if (imageFile != null) {
                ApiClient.getClient(requireActivity()).setUpdateUserImage(
                    Utils.setRequestBody(themeId),
                    Utils.setRequestBody("${SharePreference.getStringPref(requireActivity(),"userid")}"),
                    Utils.setImageUpload("image", imageFile!!)
                )
            } else {
                null
            }
            when (response) {
                is NetworkResponse.Success -> {
                    val data = response.body.data
                    // Each branch dismisses the loading dialog itself, because the dialog opened
                    // by showLoadingProgress stays up until one of them runs.
                    Utils.dismissLoadingProgress()
                    SharePreference.setStringPref(requireActivity(),SharePreference.userProfile,"${data?.message}")
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // Status 9 is passed to Utils.setInvalidToekn, and any other API error shows
                    // the server's message.
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(requireActivity())
                    } else {
                        Utils.errorAlert(requireActivity(), "${response.body.message}")
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.something_went_wrong))
                }
                else -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Posts the logout map. On status 1 it resets preferences and opens the welcome screen, on 0
     * it shows the server message, on 9 it shows the message and opens ActWelCome, and any other
     * status only closes the loading dialog.
     */
    private fun callLogout(logout: HashMap<String, String>) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            when (val mData = ApiClient.getClient(requireActivity()).setLogout(logout)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val model = mData.body
                    when(mData.body.status){
                        1 ->{
                            // Keep the app-wide settings and URLs across the preference reset
                            var youtube = SharePreference.getStringPref(requireActivity(), SharePreference.youtube)
                            // Turns a null read into an empty string so the write-back after
                            // mLogout stores text rather than null.
                            if (youtube == null) youtube = ""
                            var insta = SharePreference.getStringPref(requireActivity(), SharePreference.insta)
                            if (insta == null) insta = ""
                            var messanger = SharePreference.getStringPref(requireActivity(), SharePreference.messanger)
                            if (messanger == null) messanger = ""
                            var twitter = SharePreference.getStringPref(requireActivity(), SharePreference.twitter)
                            if (twitter == null) twitter = ""
                            var returnpolicy = SharePreference.getStringPref(requireActivity(), SharePreference.returnPolicy)
                            if (returnpolicy == null) returnpolicy = ""
                            var contact_us = SharePreference.getStringPref(requireActivity(), SharePreference.contact_Us)
                            if (contact_us == null) contact_us = ""
                            var terms = SharePreference.getStringPref(requireActivity(), SharePreference.terms)
                            if (terms == null) terms = ""


                            // These three use literal key names, and they are written back below
                            // under the same literals, so each keeps its original key.
                            var baseUrl = SharePreference.getStringPref(requireActivity(), "BaseUrl")
                            if (baseUrl == null) baseUrl = ""
                            var imageUrl = SharePreference.getStringPref(requireActivity(), "ImageUrl")
                            if (imageUrl == null) imageUrl = ""
                            var paymentUrl = SharePreference.getStringPref(requireActivity(), "PaymentUrl")
                            if (paymentUrl == null) paymentUrl = ""


                            // Every read happens above this call and every write below it, so the
                            // saved values survive whatever mLogout removes.
                            SharePreference(requireActivity()).mLogout()


                            SharePreference.setStringPref(requireActivity(), SharePreference.youtube, youtube)
                            SharePreference.setStringPref(requireActivity(), SharePreference.insta, insta)
                            SharePreference.setStringPref(requireActivity(), SharePreference.messanger, messanger)
                            SharePreference.setStringPref(requireActivity(), SharePreference.twitter, twitter)
                            SharePreference.setStringPref(requireActivity(), SharePreference.returnPolicy, returnpolicy)
                            SharePreference.setStringPref(requireActivity(), SharePreference.contact_Us, contact_us)
                            SharePreference.setStringPref(requireActivity(), SharePreference.terms, terms)


                            SharePreference.setStringPref(requireActivity(), "BaseUrl", baseUrl)
                            SharePreference.setStringPref(requireActivity(), "ImageUrl", imageUrl)
                            SharePreference.setStringPref(requireActivity(), "PaymentUrl", paymentUrl);


                            // Called last, so the welcome screen starts with the restored settings
                            // already in preferences.
                            Utils.openWelcomeScreen(requireActivity())
                        }
                        0 ->{
                            Utils.errorAlert(requireActivity(), "${model.message}")
                        }
                        9 ->{
                            Utils.errorAlert(requireActivity(), "${model.message}")
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // Matches the status-9 handling in callSetProfile, where an invalid token goes
                    // to Utils.setInvalidToekn instead of an alert.
                    if (mData.body.status == 9) {
                        Utils.setInvalidToekn(requireActivity())
                    } else {
                        Utils.errorAlert(requireActivity(), "${mData.body.message}")
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    /**
     * Asks before logging out; only Yes builds the request, using the stored user id and the
     * theme_id string resource.
     */
    private fun mLogoutDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.logoutdialog)
        builder.setPositiveButton(getString(R.string.yes)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            val logout = HashMap<String, String>()
            logout["user_id"] = "${SharePreference.getStringPref(requireActivity(),"userid")}"
            logout["theme_id"] = getString(R.string.theme_id)
            callLogout(logout)
        }
        builder.setNegativeButton(getString(R.string.no)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            builder.setCancelable(true)
        }
        val alertDialog = builder.create()
        // Applied to the created dialog, so Back and taps outside do not close it and the user
        // must choose Yes or No.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
}
