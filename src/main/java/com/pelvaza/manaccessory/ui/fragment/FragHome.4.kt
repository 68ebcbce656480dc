package com.pelvaza.manaccessory.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.BestsellerAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseFragment
import com.pelvaza.manaccessory.databinding.FragHomeBinding
import com.pelvaza.manaccessory.model.FeaturedProductsSub
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.SharePreference.Companion.getCartCount
import com.pelvaza.manaccessory.utils.SharePreference.Companion.getStringPref
import com.pelvaza.manaccessory.utils.SharePreference.Companion.getToken
import com.pelvaza.manaccessory.utils.SharePreference.Companion.setStringPref
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

class FragHome : BaseFragment<FragHomeBinding>() {
    private lateinit var _binding: FragHomeBinding
    val bestsellersList = ArrayList<FeaturedProductsSub>()
    private lateinit var bestSellersAdapter: BestsellerAdapter
    var currentPage = 1
    var currentPageBestSeller = 1
    private var isLastPageBestSeller = false
    private var total_pagesBestSeller = 0
    private var isLoadingBestSeller = false

    /**
     * Loads one page of best sellers and updates paging state and the cart badge.
     */
    private fun callBestseller() {
        Utils.showLoadingProgress(requireActivity())
        val bestSellerRequest = HashMap<String, String>()
        bestSellerRequest["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            // An empty stored token means a guest session
            val response = if (getStringPref(
                    requireActivity(),
                    getToken()
                )?.isEmpty() == true
            ) {
                // Guest and signed-in users hit different endpoints with the same theme_id
                // request.
                ApiClient.getClient(requireActivity()).setBestSellerGuest(bestSellerRequest)
            } else {
                ApiClient.getClient(requireActivity()).setBestSeller(bestSellerRequest)
            }
            when (response) {
                is NetworkResponse.Success -> {
                    // Each response branch dismisses the loader itself, since it was shown before
                    // the coroutine started.
                    Utils.dismissLoadingProgress()
                    val bestsellerResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                if(Utils.isLogin(requireActivity())){
                                    // The cart count is stored and shown only for logged-in users,
                                    // and only when the page has items.
                                    setStringPref(requireActivity(), getCartCount(),response.body.count.toString())
                                    _binding.tvCount.text=response.body.count.toString()
                                }
                                _binding.rvBestsellers.show()
                                // The !! here throws if the server sends status 1 with items but
                                // no currentPage or lastPage; the surrounding size check does not
                                // guard these fields.
                                currentPageBestSeller = bestsellerResponse?.currentPage!!
                                total_pagesBestSeller = bestsellerResponse.lastPage!!
                                // Items are appended, not replaced, so each successful page grows
                                // the list and earlier pages stay visible.
                                bestsellerResponse.data?.let { bestsellersList.addAll(it) }
                                // Marks the end of paging once the returned page reaches lastPage,
                                // e.g. page 3 of 3; later pages are not requested after this.
                                if (currentPageBestSeller >= total_pagesBestSeller) {
                                    isLastPageBestSeller = true
                                }
                                // Cleared only on a non-empty success; an empty page, an error
                                // status or a failed call leaves the flag as it was.
                                isLoadingBestSeller = false
                            }else{
                                _binding.rvBestsellers.hide()
                            }
                            // Runs for both the filled and the empty case, so the adapter reflects
                            // the list after every status-1 reply.
                            bestSellersAdapter.notifyDataSetChanged()
                        }
                        0 -> Utils.errorAlert(
                            requireActivity(),
                            bestsellerResponse?.message.toString()
                        )
                        // Status 9 reads the message from the first item, so an empty item list
                        // yields the text "null" rather than an error.
                        9 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                response.body.data?.data?.get(0)?.message.toString()
                            )
                            Utils.setInvalidToekn(requireActivity())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(
                                requireActivity(),
                                response.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        }
    }

}
