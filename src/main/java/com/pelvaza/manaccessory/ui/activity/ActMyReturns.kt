/*
 * Lists the user's return orders page by page. Each onResume resets the paging state, empties the
 * shared orderList, attaches a fresh adapter to that same list and fetches page 1. A listener on
 * the outer scroll view fetches the next page when the bottom is reached. Each successful response
 * appends its items to orderList, takes currentPage and total_pages from the server, and uses
 * isLoading and isLastPage to gate further scroll requests. Tapping an item opens that order's
 * details.
 */
package com.pelvaza.manaccessory.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.ReturnOrderlistAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActMyReturnsBinding
import com.pelvaza.manaccessory.model.ReturnOrderItem
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

class ActMyReturns : BaseActivity() {
    private lateinit var _binding: ActMyReturnsBinding
    /**
     * True only while a page requested by a scroll is in flight. The page-1 load from onResume
     * leaves it false.
     */
    internal var isLoading = false
    internal var isLastPage = false
    private var total_pages = 0
    private var currentPage = 1
    private lateinit var manager: LinearLayoutManager
    /**
     * The adapter holds this same list object, so appending to it and calling notifyDataSetChanged
     * updates the screen. That is why onResume clears it instead of replacing it.
     */
    private var orderList = ArrayList<ReturnOrderItem>()
    private lateinit var returnOrderlistAdapter: ReturnOrderlistAdapter
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActMyReturnsBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        _binding.ivBack.setOnClickListener { finish() }
        manager = LinearLayoutManager(this)
        nestedScrollViewPagination()
    }

    private fun nestedScrollViewPagination() {

        // With nested scrolling off, the RecyclerView scrolls inside the outer scroll view, whose
        // scroll events then drive paging.
        _binding.rvMyReturn.isNestedScrollingEnabled = false
        // Loads the next page once the scroll view reaches its bottom
        _binding.scrollView.viewTreeObserver
            .addOnScrollChangedListener {
                val view = _binding.scrollView.getChildAt(_binding.scrollView.childCount - 1)
                // For example, a last child ending at 2000 in a scroll view 800 tall scrolled to
                // 1200 gives 2000 - (800 + 1200) = 0, which counts as the bottom. Only an exact 0
                // triggers a load.
                val diff: Int = view.bottom - (_binding.scrollView.height + _binding.scrollView.scrollY)
                if (diff == 0) {
                    // Guards against requesting past the last page, and against repeated bottom
                    // events while a page is loading.
                    if (!isLastPage && !isLoading) {
                        isLoading = true
                        currentPage++
                        callOrderList()
                    }
                }
            }
    }
    private fun callOrderList() {
        Utils.showLoadingProgress(this)
        val returnListMap = HashMap<String,String>()
        returnListMap["user_id"] = SharePreference.getStringPref(this,"userid").toString()
        returnListMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response =
                ApiClient.getClient(this@ActMyReturns)
                    .getReturnOrderList(currentPage.toString(),returnListMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val orderListResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // Only a non-empty page updates the paging state. An empty page leaves
                            // isLoading set, so the step after the when rolls the page number
                            // back.
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                ExtensionFunctions.show(_binding.rvMyReturn)
                                ExtensionFunctions.hide(_binding.tvNoDataFound)
                                // The server's page numbers replace the local ones. With
                                // currentPage 3 and lastPage 3, isLastPage becomes true and
                                // scrolling requests nothing more.
                                currentPage = orderListResponse!!.currentPage!!
                                total_pages = orderListResponse.lastPage!!
                                orderListResponse.data?.let { orderList.addAll(it) }
                                if (currentPage >= total_pages) isLastPage = true
                                // Clearing the flag here marks the page as received, so the
                                // rollback after the when is skipped.
                                isLoading = false
                            }
                            else{
                                // The empty message appears only when nothing has been loaded at
                                // all. An empty later page keeps the items already shown.
                                if (orderList.size == 0) {
                                    ExtensionFunctions.hide(_binding.rvMyReturn)
                                    ExtensionFunctions.show(_binding.tvNoDataFound)
                                }
                            }
                            // The adapter is already set, because onResume creates it before
                            // calling this method.
                            returnOrderlistAdapter.notifyDataSetChanged()
                        }
                        0 -> {

                            // Status 0 takes the error text from the first item's message; an
                            // empty list gives the body's message.
                            Utils.errorAlert(this@ActMyReturns, (orderListResponse?.data?.getOrNull(0)?.message ?: response.body.message).toString())

                        }
                        // Status 9 inside a successful response shows the message and then opens
                        // the welcome screen.
                        9 -> {
                            Utils.errorAlert(this@ActMyReturns, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }

                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()

                    when (response.body.status) {
                        // For status 9 the error body goes to Utils.setInvalidToekn instead of an
                        // alert.
                        9 -> Utils.setInvalidToekn(this@ActMyReturns)
                        else -> Utils.errorAlert(this@ActMyReturns, response.body.message.toString())
                    }

                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActMyReturns,
                        resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMyReturns, "Something went wrong")
                }
            }
            // A page that a scroll asked for and that brought nothing (an error, a refusal or an
            // empty page) is asked for again by the next scroll.
            if (isLoading) {
                isLoading = false
                currentPage--
            }
        }
    }

    private fun returnOrderListAdapter(returnOrderList: ArrayList<ReturnOrderItem>) {
        _binding.rvMyReturn.layoutManager = manager
        returnOrderlistAdapter = ReturnOrderlistAdapter(this,returnOrderList){position, action ->
            if (action == Constants.itemClick){

                // The order's id is passed as a string under "order_ID".
                startActivity(Intent(this,ActOrderDetails::class.java).putExtra("order_ID",returnOrderList[position].id.toString()))

            }
        }
        _binding.rvMyReturn.adapter = returnOrderlistAdapter
    }

    override fun onResume() {
        super.onResume()
        // Each return to this screen reloads from page 1 into an emptied list, so items from
        // earlier visits are not repeated.
        currentPage = 1
        isLastPage = false
        isLoading = false
        orderList.clear()
        returnOrderListAdapter(orderList)
        callOrderList()
    }
}
