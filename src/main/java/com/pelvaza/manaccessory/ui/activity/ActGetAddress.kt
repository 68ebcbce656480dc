/*
 * Loads the user's addresses from the server page by page and lets each row be edited or deleted.
 * onResume resets the paging state, attaches an adapter over addressList and asks for page 1. The
 * scroll listener set up in init then raises currentPage and calls callAddressList for each later
 * page. callAddressList appends each non-empty page to the shared addressList and takes
 * currentPage, total_pages and isLastPage from the reply. An edit opens ActAddAddress with the
 * row's fields as extras, and a successful delete clears the list and reloads it from page 1.
 */
package com.pelvaza.manaccessory.ui.activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.AddressAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActGetAddressBinding
import com.pelvaza.manaccessory.model.AddressListData
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.PaginationScrollListener
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

class ActGetAddress : BaseActivity() {

       /**
        * Assigned only in initView; setLayout and every other member read it, so any of them
        * called before initView throws because the property is uninitialised.
        */
       private lateinit var _binding : ActGetAddressBinding
    private var manager: GridLayoutManager? = null
    private lateinit var addressAdapter: AddressAdapter
    /**
     * This is the same list instance handed to the adapter in addressListAdapter, so new rows
     * appear by appending to it and calling notifyDataSetChanged. It is cleared on resume and
     * after a delete.
     */
    private val addressList = ArrayList<AddressListData>()
    /**
     * The scroll listener reads this flag and isLastPage to decide whether it may ask for another
     * page.
     */
    internal var isLoading = false
    internal var isLastPage = false
    private var total_pages: Int = 0
    /**
     * The page number sent with the next request, counted from 1.
     */
    internal var currentPage = 1


    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActGetAddressBinding.inflate(layoutInflater)
        init()

    }
    private fun init() {
        _binding.ivBack.setOnClickListener {
            finish()
        }
        _binding.tvAddAddress.setOnClickListener {
            openActivity(ActAddAddress::class.java)
        }
        // The manager must exist before pagination runs, because the scroll listener is built with
        // this value; one column laid out vertically gives a plain list.
        manager = GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        pagination()


    }

    // Requests the next page when the list is scrolled to its end
    private fun pagination() {
        _binding.rvGetAddress.addOnScrollListener(object :
            PaginationScrollListener(manager) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            // For example, after page 2 of 3, currentPage becomes 3 and page "3" is requested.
            // While isLoading is true no further request is made, and if the reply brings nothing
            // the end of callAddressList sets it back to 2.
            override fun loadMoreItems() {
                isLoading = true
                currentPage++
                callAddressList()
            }

        })
    }

    internal fun callAddressList() {
        Utils.showLoadingProgress(this)
        val addressListMap = HashMap<String, String>()
        addressListMap["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        addressListMap["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            // The page number goes as its own argument; the user id and theme id go in the map.
            val response = ApiClient.getClient(this@ActGetAddress).addressList(currentPage.toString(),addressListMap)

            when(response){
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val addressListResponse = response.body.data

                    when(response.body.status){
                        1 -> {
                            // A null data object or a null list both count as zero rows.
                            val size = response.body.data?.data?.size ?: 0
                            if (size > 0) {
                                _binding.rvGetAddress.show()
                                _binding.tvNoDataFound.hide()
                                // The server's numbers replace the local ones. For example,
                                // currentPage 3 with lastPage 3 sets isLastPage, and the listener
                                // stops asking for pages.
                                currentPage = addressListResponse?.currentPage!!
                                total_pages = addressListResponse.lastPage!!
                                addressListResponse.data?.let { addressList.addAll(it) }
                                if (currentPage >= total_pages) {
                                    isLastPage = true
                                }
                                // Loading is cleared here; after an empty page, a status of 0 or
                                // 9, or any error it is cleared below the answer.
                                isLoading = false
                            } else {
                                _binding.rvGetAddress.hide()
                                _binding.tvNoDataFound.show()
                            }
                            // This runs for both empty and non-empty pages, so the adapter always
                            // matches addressList after status 1.
                            addressAdapter.notifyDataSetChanged()
                        }
                        // For status 0 the message is read from the data object, not from the
                        // body. Statuses other than 1, 0 and 9 only dismiss the progress and show
                        // nothing.
                        0 -> {
                            Utils.errorAlert(this@ActGetAddress, addressListResponse?.message.toString())
                        } 9 -> {
                                Utils.errorAlert(this@ActGetAddress,response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            // Status 9 goes to Utils.setInvalidToekn instead of showing an alert.
                            Utils.setInvalidToekn(this@ActGetAddress)

                        }

                        else -> {
                            Utils.errorAlert(this@ActGetAddress,response.body.message.toString())
                        }
                    }

                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActGetAddress, resources.getString(R.string.internet_connection_error))

                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActGetAddress,"Something went wrong")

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

    private fun addressListAdapter(addressList: ArrayList<AddressListData>) {
        _binding.rvGetAddress.layoutManager = manager
        // The callback gets the row position and a title. Constants.itemEdit opens the editor, and
        // any other title deletes the row.
        addressAdapter = AddressAdapter(this, addressList) { position, title ->
            if (title == Constants.itemEdit) {

                Log.e("EditClick", "Edit")
                // "type" goes to ActAddAddress with the row's fields. Any null field is sent as
                // the text "null", because Kotlin's toString on null gives that.
                val type = "1"
                startActivity(
                    Intent(this, ActAddAddress::class.java)
                        .putExtra("addressId", addressList[position].id.toString())
                        .putExtra(
                            "company_name",
                            addressList[position].companyName.toString()
                        )
                        .putExtra(
                            "country_id",
                            addressList[position].countryId.toString()
                        )
                        .putExtra("state_id", addressList[position].stateId.toString())
                        .putExtra("city", addressList[position].city.toString())
                        .putExtra("title", addressList[position].title.toString())
                        .putExtra("address", addressList[position].address.toString())
                        .putExtra("postcode", addressList[position].postcode.toString())
                        .putExtra(
                            "default_address",
                            addressList[position].defaultAddress.toString()
                        )
                        .putExtra("country_name", addressList[position].countryName.toString())
                        .putExtra("state_name", addressList[position].stateName.toString())
                        .putExtra("type", type)
                )
            } else {
                // Only the row's id and the theme id are sent; the position is passed along with
                // them.
                val deleteAddressMap = HashMap<String, String>()
                deleteAddressMap["address_id"] = addressList[position].id.toString()
                deleteAddressMap["theme_id"] = getString(R.string.theme_id)
                deleteAddressApi(deleteAddressMap, position)
            }

        }
        _binding.rvGetAddress.adapter = addressAdapter

    }

    private fun deleteAddressApi(deleteAddressMap: HashMap<String, String>, position: Int) {
        lifecycleScope.launch {
            val response =
                ApiClient.getClient(this@ActGetAddress).deleteAddress(deleteAddressMap)

            when(response){
                is NetworkResponse.Success -> {
                    // As in the list call, the status 0 message comes from the data object, and
                    // status 9 opens ActWelCome after the alert.
                    val deleteaddressResponse = response.body.data

                    when(response.body.status){
                        1 -> {
                            // Success reloads the whole list instead of removing one row, so the
                            // paging state is reset to match the emptied list.
                            addressList.clear()
                            // The reload starts again from page 1, so the earlier pages come back.
                            currentPage = 1
                            isLastPage = false
                            isLoading = false
                            callAddressList()
                        }
                        0 -> {
                            Utils.errorAlert(this@ActGetAddress,deleteaddressResponse?.message.toString())
                        } 9->{
                        Utils.errorAlert(this@ActGetAddress,response.body.message.toString())
                        openActivity(ActWelCome::class.java)
                    }
                    }
                }
                is NetworkResponse.ApiError -> {
                    // Only these failure branches dismiss the progress; the delete itself never
                    // shows it.
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActGetAddress)

                        }

                        else -> {
                            Utils.errorAlert(this@ActGetAddress,response.body.message.toString())
                        }
                    }

                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActGetAddress, resources.getString(R.string.internet_connection_error))

                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                   Utils.errorAlert(this@ActGetAddress,"Something went wrong")

                }
            }

        }
    }

    /**
     * This runs on the first show and on every return, for example from ActAddAddress, so
     * addresses that were added or edited appear. Each time it rebuilds the adapter and reloads
     * from page 1.
     */
    override fun onResume() {
        super.onResume()
        currentPage = 1
        isLastPage = false
        isLoading = false
        addressList.clear()
        // The adapter must be set before callAddressList, because its success branch calls
        // notifyDataSetChanged on addressAdapter, which is lateinit.
        addressListAdapter(addressList)
        callAddressList()
    }

}
