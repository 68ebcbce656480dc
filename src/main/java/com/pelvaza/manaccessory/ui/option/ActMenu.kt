/*
 * Builds the menu screen. initView inflates the binding, and init wires the close, back and four
 * social buttons, attaches MenuListAdapter to menuList and starts callNavigation. That call runs
 * in lifecycleScope behind Utils' progress dialog, appends the returned entries to menuList and
 * refreshes the adapter. Other outcomes show an alert, and a refused token ends the session
 * through Utils.setInvalidToekn.
 */
package com.pelvaza.manaccessory.ui.option

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.MenuListAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActMenuBinding
import com.pelvaza.manaccessory.model.DataItems
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

/**
 * The side menu: the shop's navigation categories, each opening its products, and the social
 * links stored at start-up.
 */
class ActMenu : BaseActivity() {
    private lateinit var _binding: ActMenuBinding
    private lateinit var menuListAdapter: MenuListAdapter
    /**
     * This same list instance goes to MenuListAdapter; callNavigation fills it and then notifies
     * the adapter.
     */
    private val menuList = ArrayList<DataItems>()

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        // Inflation must come before init, which reaches every view through _binding.
        _binding = ActMenuBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        _binding.ivClose.setOnClickListener { finish() }
        _binding.tvBack.setOnClickListener { finish() }
        // Each icon passes a key name, and openLink looks up the URL stored under that key.
        _binding.ivInstagram.setOnClickListener { openLink(SharePreference.insta) }
        _binding.ivYoutube.setOnClickListener { openLink(SharePreference.youtube) }
        _binding.ivMessage.setOnClickListener { openLink(SharePreference.messanger) }
        _binding.ivTwitter.setOnClickListener { openLink(SharePreference.twitter) }
        _binding.rvMenulist.layoutManager = LinearLayoutManager(this)
        // A row opens ActMenuCatProduct itself, so the callback has nothing to do.
        menuListAdapter = MenuListAdapter(this, menuList) { _, _ -> }
        _binding.rvMenulist.adapter = menuListAdapter
        callNavigation()
    }

    private fun openLink(key: String) {
        val buldUrl = SharePreference.getStringPref(this, key).toString()
        val webpage: Uri = Uri.parse(buldUrl)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        // CATEGORY_BROWSABLE limits the match to activities that accept links opened from a
        // browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(intent)
    }

    private fun callNavigation() {
        Utils.showLoadingProgress(this)
        val navigation = HashMap<String, String>()
        // The only parameter is theme_id from resources, so the entries returned depend on that
        // build string.
        navigation["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            // lifecycleScope cancels this call if the activity is destroyed before the answer
            // arrives.
            when (val response = ApiClient.getClient(this@ActMenu).navigation(navigation)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // Status 1 appends the entries, 0 shows the message, and 9 shows it and calls
                    // openActivity for ActWelCome; any other status only closes the dialog.
                    when (response.body.status) {
                        1 -> {
                            // A null data leaves menuList as it was, yet the adapter is still
                            // refreshed.
                            response.body.data?.let { menuList.addAll(it) }
                            menuListAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            Utils.errorAlert(this@ActMenu, response.body.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(this@ActMenu, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // For a non-2xx answer whose body reads as SingleResponse, status 9 clears the
                    // session and anything else shows its message.
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActMenu)
                        }
                        else -> {
                            Utils.errorAlert(this@ActMenu, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActMenu,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    // UnknownError also covers a body that failed to convert or came back empty.
                    Utils.errorAlert(this@ActMenu, "Something went wrong")
                }
            }
        }
    }
}
