/*
 * Shows the signed-in user's order history as a paged list and opens order details on tap. Each
 * time the screen resumes, onResume resets the paging state, clears orderList, attaches a new
 * adapter over that same list and asks for page 1 through callOrderList. Later pages are asked for
 * by the scroll listener set up in pagination, which bumps currentPage and sets isLoading before
 * calling callOrderList. The status in each answer decides whether rows are appended, an error is
 * shown, or the user is sent to the welcome screen.
 */
package com.pelvaza.manaccessory.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.OrderHistoryAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActOrderHistoryBinding
import com.pelvaza.manaccessory.model.OrderListData
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.PaginationScrollListener
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

class ActOrderHistory : BaseActivity() {
    private lateinit var _binding: ActOrderHistoryBinding
    private lateinit var manager: LinearLayoutManager
    /**
     * Read by the scroll listener. It is true while a scroll-triggered page is in flight, so no
     * further page is asked for until that answer is handled.
     */
    internal var isLoading: Boolean = false
    /**
     * Set once the server's current page reaches its last page; the listener then stops asking for
     * more.
     */
    internal var isLastPage: Boolean = false
    private var total_pages = 0
    /**
     * The page number to send next; after a non-empty answer it is overwritten by the page number
     * the server reports.
     */
    private var currentPage = 1
    private var orderList = ArrayList<OrderListData>()
    private lateinit var orderlistAdapter: OrderHistoryAdapter

    override fun setLayout(): View {
        // _binding is only assigned in initView, so this must not run before initView.
        return _binding.root
    }

    override fun initView() {
        _binding = ActOrderHistoryBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        _binding.ivBack.setOnClickListener {
            finish()
        }

        // Must exist before pagination, whose listener is built on this manager, and before
        // orderListAdapter attaches it to the list.
        manager = LinearLayoutManager(this)

        pagination()
    }
    private fun pagination() {
        _binding.rvOrderHistory.addOnScrollListener(object :
            PaginationScrollListener(manager) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }
            override fun isLoading(): Boolean {
                return isLoading
            }
            // The page is bumped before the call so callOrderList sends the new number; if nothing
            // comes back, the check after the answer undoes the bump.
            override fun loadMoreItems() {
                isLoading = true
                currentPage = currentPage.plus(1)
                callOrderList()
            }
        })
    }

    private fun orderListAdapter(orderList: ArrayList<OrderListData>) {
        _binding.rvOrderHistory.layoutManager = manager
        // The adapter is given the activity's own orderList, so new pages show up by appending to
        // that list and calling notifyDataSetChanged.
        orderlistAdapter = OrderHistoryAdapter(
            this@ActOrderHistory, orderList
        ) { adapterpos, type ->
            if (type == Constants.itemClick) {
                // The tapped row's id is passed as a string under "order_ID"; adapterpos indexes
                // the same list the adapter shows.
                startActivity(
                    Intent(
                        this@ActOrderHistory, ActOrderDetails::class.java
                    ).putExtra(
                       "order_ID",orderList[adapterpos].id.toString()
                   ))
            }
        }
        _binding.rvOrderHistory.adapter = orderlistAdapter
    }

    private fun  callOrderList() {
        Utils.showLoadingProgress(this@ActOrderHistory)

        // The request body holds the stored user id and the theme id from resources; the page
        // number is sent as a separate argument.
        val orderListMap = HashMap<String, String>()
        orderListMap["user_id"] = SharePreference.getStringPref(this@ActOrderHistory, "userid") .toString()
        orderListMap["theme_id"] =  getString(R.string.theme_id)

        lifecycleScope.launch {
            when (val res = ApiClient.getClient(this@ActOrderHistory).getOrderList(currentPage.toString(),orderListMap
                )) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val orderListResponse = res.body.data
                    // Any status other than 0, 1 or 9 changes nothing on screen; a
                    // scroll-triggered request with such a status is still rolled back after the
                    // answer.
                    when(res.body.status){
                        0->{
                            // The status 0 error text comes from the message of the first element
                            // in data, or from the body when data is empty.
                            Utils.errorAlert(this@ActOrderHistory,(orderListResponse?.data?.getOrNull(0)?.message ?: res.body.message).toString())
                        }
                        1->{
                            val size = res.body.data?.data?.size ?: 0
                            // An empty page hides the list and shows the no-data text only when
                            // no earlier page is in the list.
                            if (size > 0) {
                                _binding.rvOrderHistory.show()
                                _binding.tvNoDataFound.hide()

                                // Both values come from the server rather than from local
                                // counting. For example, an answer for page 3 of 3 sets
                                // currentPage to 3 and isLastPage to true, so scrolling asks for
                                // nothing more.
                                currentPage = orderListResponse?.currentPage!!
                                total_pages = orderListResponse.lastPage!!
                                orderListResponse.data?.let { orderList.addAll(it) }
                                if (currentPage >= total_pages) { isLastPage = true }
                                // This is reset here when a non-empty page arrives; after an
                                // error or an empty page it is reset below the answer.
                                isLoading = false

                            } else if (orderList.size == 0) {
                                _binding.rvOrderHistory.hide()
                                _binding.tvNoDataFound.show()
                            }

                            // Relies on orderlistAdapter, which onResume creates before its first
                            // call to callOrderList.
                            orderlistAdapter.notifyDataSetChanged()
                        }
                        // 9: the session is no longer valid, send the user back to the welcome screen
                        9->{
                            Utils.errorAlert(this@ActOrderHistory,(orderListResponse?.data?.getOrNull(0)?.message ?: res.body.message).toString())
                            openActivity(ActWelCome::class.java)
                        }

                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // For an error answer, status 9 goes through Utils.setInvalidToekn rather than
                    // the alert and welcome screen used when a successful answer carries status 9.
                    if (res.body.status == 9) {
                        Utils.setInvalidToekn(this@ActOrderHistory)
                    } else {
                        Utils.errorAlert(this@ActOrderHistory, res.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActOrderHistory, resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActOrderHistory, "Something went wrong")
                }
            }
            // A page that a scroll asked for and that brought nothing (an error, a refusal or an
            // empty page) is asked for again by the next scroll.
            if (isLoading) {
                // The first load from onResume leaves isLoading false, so a failed page 1 is never
                // rolled back to page 0.
                isLoading = false
                currentPage--
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Every return to this screen, such as coming back from order details, reloads from page
        // 1. Clearing the list first keeps earlier rows from being shown twice.
        currentPage = 1
        isLoading = false
        isLastPage = false
        orderList.clear()
        orderListAdapter(orderList)
        callOrderList()
    }
}
