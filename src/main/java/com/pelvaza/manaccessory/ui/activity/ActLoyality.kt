/*
 * Shows a loyalty screen with the program's texts, the user's reward points with a link they can
 * copy, and a paged list of orders in a RecyclerView. initView inflates the binding, and init then
 * wires the list, the scroll listener and the buttons before requesting the program. When the
 * program request succeeds, it chains into the reward request, which fills the cash line and the
 * URL. The order list is reloaded from page 1 on every onResume and extended when the scroll
 * listener asks, with currentPage, isLoading and isLastPage shared between that listener and
 * callOrderList. Each request runs in lifecycleScope and maps the NetworkResponse kinds and body
 * status codes 1, 0 and 9 in the same pattern.
 */
package com.pelvaza.manaccessory.ui.activity

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.LoyalityAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActLoyalityBinding
import com.pelvaza.manaccessory.model.OrderListData
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.ExtensionFunctions
import com.pelvaza.manaccessory.utils.PaginationScrollListener
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

class ActLoyality : BaseActivity() {
    /**
     * Assigned in initView, and read by setLayout and every other method; as a lateinit property,
     * any read before initView throws.
     */
    private lateinit var _binding: ActLoyalityBinding
    private lateinit var manager: LinearLayoutManager
    private lateinit var loyalitylistAdapter: LoyalityAdapter
    /**
     * This one list object is handed to the adapter, emptied by onResume and appended to by each
     * non-empty order page, so its order is page order.
     */
    private var orderList = ArrayList<OrderListData>()

    /**
     * The last page number the server reported, compared with currentPage to set isLastPage; it
     * stays 0 until the first non-empty page arrives.
     */
    private var total_pages = 0
    /**
     * Set by loadMoreItems and cleared either by a page that arrives with items or by the rollback
     * at the end of callOrderList; the scroll listener reads it through isLoading().
     */
    internal var isLoading = false
    internal var isLastPage = false
    /**
     * The page to request; it starts at 1, is raised before a scroll-triggered request, is
     * overwritten by the server's current page on success, and is lowered again when that request
     * brings nothing.
     */
    private var currentPage = 1

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        // The binding must exist before init runs, since init and everything it calls touch
        // _binding.
        _binding = ActLoyalityBinding.inflate(layoutInflater)
        init()

    }

    private fun init() {
        // Created first because orderListAdapter and pagination both use this manager.
        manager = LinearLayoutManager(this@ActLoyality)
        // Passes the field object itself, not a new list, so later clear and addAll calls act on
        // the list given to the adapter.
        orderListAdapter(orderList)
        pagination()
        _binding.ivBack.setOnClickListener {
            finish()
        }
        _binding.btnCopyURl.setOnClickListener {
            // Copies whatever tvURL shows at that moment; until loyalityReward succeeds, that is
            // the layout's own text.
            dlgCopyUrl(_binding.tvURL.text.toString())
        }
        // Only the program request starts here; the reward request is chained from its success,
        // and the order list is loaded from onResume.
        loyalityProgram()
    }

    /**
     * The clip is written only when Yes is pressed, and setCancelable(false) stops back or an
     * outside touch from closing the dialog, so Yes is its only way out.
     */
    private fun dlgCopyUrl(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.url_copied)
        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            val clipboard: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "Url_copied" is just the clip's label; the copied text is message.
            val clip = ClipData.newPlainText("Url_copied", message)
            clipboard.setPrimaryClip(clip)
        }
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    private fun pagination() {
        _binding.rvLoyality.addOnScrollListener(object : PaginationScrollListener(manager) {
            override fun isLastPage(): Boolean = this@ActLoyality.isLastPage

            override fun isLoading(): Boolean = this@ActLoyality.isLoading

            override fun loadMoreItems() {
                // The load is marked as in progress and the page number is raised before the
                // request; callOrderList undoes both if no items come back.
                this@ActLoyality.isLoading = true
                currentPage += 1
                callOrderList()
            }
        })
    }

    private fun loyalityProgram() {

        // Only theme_id is posted; status 1 fills the title, description and friend text and then
        // asks for rewards, 0 shows the program's own message, and 9 alerts and opens ActWelCome.
        Utils.showLoadingProgress(this@ActLoyality)
        val loyalityHashmap = HashMap<String, String>()
        loyalityHashmap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (
                val response =

                    ApiClient.getClient(this@ActLoyality).loyalityProgramJson(loyalityHashmap)
            ) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val data = response.body.data
                    val loyalityProgramResponse = data?.loyalityProgram

                    when (response.body.status) {
                        1 -> {
                            _binding.tvProgramTitle.text =
                                loyalityProgramResponse?.loyalityProgramTitle
                            _binding.tvDesc.text =
                                loyalityProgramResponse?.loyalityProgramDescription
                            _binding.tvYourFriend.text =
                                loyalityProgramResponse?.loyalityProgramCopyThisLinkAndSendToYourFriends
                            // The cash label is passed on so the reward line can start with it,
                            // which means the reward request is made only when the program status
                            // is 1.
                            loyalityReward(loyalityProgramResponse?.loyalityProgramYourCash)
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActLoyality,
                                loyalityProgramResponse?.message.toString()
                            )
                        }
                        9 -> {
                            Utils.errorAlert(
                                this@ActLoyality,
                                response.body.message.toString()
                            )
                            // A status 9 inside a successful body leads to an alert plus
                            // ActWelCome, while a status 9 inside an ApiError goes to
                            // Utils.setInvalidToekn instead.
                            openActivity(ActWelCome::class.java)
                        }
                    }

                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActLoyality)
                        }
                        else -> {
                            Utils.errorAlert(this@ActLoyality, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActLoyality,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActLoyality, "Something went wrong")
                }

            }
        }
    }

    /**
     * Posts the stored user id and theme_id; it does not show the loading progress itself but
     * dismisses it on every outcome.
     */
    private fun loyalityReward(loyalityProgramYourCash: String?) {
        val loyalityReward = HashMap<String, String>()
        loyalityReward["user_id"] = SharePreference.getStringPref(this@ActLoyality, "userid").toString()
        loyalityReward["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val commonModel =
                ApiClient.getClient(this@ActLoyality).loyalityReward(loyalityReward)
            when (commonModel) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val loyalityRewardResponse = commonModel.body.data
                    when (commonModel.body.status) {
                        1 -> {
                            // For example, the label "Your cash", point 40 and currency name "INR"
                            // give "Your cash: +40INR"; a null label is written as "null" by the
                            // string template.
                            _binding.tvYourCash.text =
                                "$loyalityProgramYourCash" + ": +" + loyalityRewardResponse?.point +
                                        SharePreference.getStringPref(
                                            this@ActLoyality,
                                            SharePreference.currency_name
                                        ).toString()
                            // The URL shown and later copied is the API client's base URL, not a
                            // value taken from this response.
                            _binding.tvURL.text = ApiClient.ImageURL.BASE_URL.toString()
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActLoyality,
                                loyalityRewardResponse?.message.toString()
                            )
                        }
                        9 -> {
                            Utils.errorAlert(
                                this@ActLoyality,
                                commonModel.body.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (commonModel.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActLoyality)
                        }
                        else -> {
                            Utils.errorAlert(
                                this@ActLoyality,
                                commonModel.body.message.toString()
                            )
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActLoyality,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActLoyality, "Something went wrong")
                }

            }

        }
    }

    /**
     * Sends currentPage as the page argument along with user_id and theme_id, and after the status
     * handling runs the rollback below for any scroll-triggered request that did not clear
     * isLoading.
     */
    private fun callOrderList() {

        val orderListMap = HashMap<String, String>()
        orderListMap["user_id"] = SharePreference.getStringPref(this@ActLoyality, "userid").toString()
        orderListMap["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            val commonModel = ApiClient.getClient(this@ActLoyality).getOrderList(currentPage.toString(),orderListMap)
            when (commonModel) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val orderListResponse = commonModel.body.data

                    when (commonModel.body.status) {
                        1 -> {
                            // A page with items shows the list and appends them, while an empty
                            // page hides the list; the adapter is notified in both cases.
                            if((commonModel.body.data?.data?.size ?: 0)>0){
                                ExtensionFunctions.show(_binding.rvLoyality)
                                // The server's page numbers replace the local ones; for example,
                                // current 3 of last 3 sets isLastPage, and the listener is then
                                // told no more pages remain.
                                currentPage = orderListResponse?.currentPage!!
                                total_pages = orderListResponse?.lastPage!!
                                orderListResponse?.data?.let { orderList.addAll(it) }
                                if (currentPage >= total_pages)  {
                                    isLastPage = true
                                }
                                // Clearing the flag here is what keeps the rollback below from
                                // running after a good page.
                                isLoading = false
                            }else{
                                ExtensionFunctions.hide(_binding.rvLoyality)
                            }
                            loyalitylistAdapter.notifyDataSetChanged()

                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActLoyality,
                                (orderListResponse?.data?.getOrNull(0)?.message ?: commonModel.body.message).toString()
                            )
                        }
                        9 -> {
                            Utils.errorAlert(
                                this@ActLoyality,
                                commonModel.body.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (commonModel.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActLoyality)
                        }
                        else -> {
                            Utils.errorAlert(
                                this@ActLoyality,
                                commonModel.body.message.toString()
                            )
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActLoyality,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActLoyality, "Something went wrong")
                }

            }
            // A page that a scroll asked for and that brought nothing (an error, a refusal or an
            // empty page) is asked for again by the next scroll.
            if (isLoading) {
                // For example, a scroll raises currentPage from 2 to 3; if page 3 fails, it is set
                // back to 2. The load from onResume starts with isLoading false, so a failed first
                // page leaves currentPage at 1 untouched.
                isLoading = false
                currentPage--
            }

        }
    }

    private fun orderListAdapter(orderList: ArrayList<OrderListData>) {
        _binding.rvLoyality.layoutManager = manager
        // Item clicks get an empty handler, so tapping an order does nothing on this screen.
        loyalitylistAdapter =LoyalityAdapter(
            this@ActLoyality,
            orderList
        ) { _, _ ->
        }
        _binding.rvLoyality.adapter = loyalitylistAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reload the order list from the first page every time the screen is shown
        currentPage = 1
        // Reset so that scrolling can load further pages again after a reload that earlier reached
        // the last page.
        isLastPage = false
        isLoading = false
        // Emptied before the request so the reloaded first page replaces the old rows instead of
        // adding to them; the view is redrawn only if the request returns status 1.
        orderList.clear()
        callOrderList()
    }


}
