package com.pelvaza.manaccessory.ui.fragment

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.TrendingCategoriesAdapter
import com.pelvaza.manaccessory.adapter.TrendingProductAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseFragment
import com.pelvaza.manaccessory.databinding.FragHomeBinding
import com.pelvaza.manaccessory.model.FeaturedProductsSub
import com.pelvaza.manaccessory.model.TrandingCategoriesItem
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

class FragHome : BaseFragment<FragHomeBinding>() {
    private lateinit var _binding: FragHomeBinding

    private var currentPage = 1
    private var currentPageTrending = 1
    private var total_pagesTrending = 0
    private var isLastPageTrending = false
    private var isLoadingTrending = false



    private var trendingCategoriesList:ArrayList<TrandingCategoriesItem> = java.util.ArrayList()
    private lateinit var trendingCategoriesAdapter: TrendingCategoriesAdapter


    private fun trendingProductCateAdapter() {
        _binding.rvTrendingCategories.layoutManager = GridLayoutManager(requireActivity(),1,GridLayoutManager.HORIZONTAL,false)
        // A category tap discards the loaded products and resets all paging state before
        // refetching, so pages from the previous category are never mixed with the new one.
        trendingCategoriesAdapter = TrendingCategoriesAdapter(requireActivity(), trendingCategoriesList){ id, name ->
            trendingProductsSubList.clear()
            setTrendingcategory_id(id.toString())
            currentPageTrending = 1
            total_pagesTrending = 0
            isLastPageTrending = false
            isLoadingTrending = false
            callTrendingProduct()
        }
        _binding.rvTrendingCategories.adapter = trendingCategoriesAdapter

    }

    var trendingProductsSubList = ArrayList<FeaturedProductsSub>()
    private lateinit var trendingProductAdapter: TrendingProductAdapter



    internal fun callTrendingProduct() {
        // Every response branch dismisses this progress dialog; a new branch must do the same or
        // the dialog stays open.
        Utils.showLoadingProgress(requireActivity())
        val trendingProduct: HashMap<String, String> = HashMap()
        trendingProduct["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            // An empty stored token means the user is browsing as a guest
            val response =
                if (SharePreference.getStringPref(requireActivity(), SharePreference.token)?.isEmpty() == true
                ) {
                    ApiClient.getClient(requireActivity()).setTrendingProductGuest(trendingProduct)
                } else {
                    ApiClient.getClient(requireActivity()).setTrendingProduct(trendingProduct)
                }
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()

                    when (response.body.status) {
                        1 -> {
                            // A missing data block counts as zero products and shows the empty
                            // view instead of failing.
                            val data = response.body.data?.data?.size ?: 0
                            if (data > 0) {
                                _binding.rvMenFashion.show()
                                _binding.view.hide()
                                // The non-null assertions throw if the server returns products
                                // without paging fields; they are only reached when the product
                                // list is non-empty.
                                currentPageTrending = response.body.data?.currentPage!!
                                total_pagesTrending = response.body.data?.lastPage!!
                                // Products are appended, not replaced, so each call extends the
                                // list; callers wanting a fresh list must clear it first, as the
                                // category tap does.
                                response.body.data?.data?.let { trendingProductsSubList.addAll(it) }
                                // Once the server reports the last page (currentPage >= lastPage),
                                // the last-page flag is raised; a category tap clears it again.
                                if (currentPageTrending >= total_pagesTrending) {
                                    isLastPageTrending = true
                                }
                                isLoadingTrending = false

                            } else {
                                _binding.rvMenFashion.hide()
                                _binding.view.show()
                            }
                            // Runs on both branches so the adapter also reflects a list that was
                            // cleared before a request that came back empty.
                            trendingProductAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), response.body.data?.message.toString())

                        }
                        // Status 9 sends the user to the welcome screen and closes every activity
                        // in this task, so nothing from the old session stays on the back stack.
                        9 -> {
                            Utils.errorAlert(requireActivity(), response.body.data?.message.toString())
                            startActivity(Intent(requireActivity(),ActWelCome::class.java))
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // A status of 9 in an error body is treated as an invalid token rather than
                    // shown as a plain error.
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(requireActivity())
                    } else {
                        Utils.errorAlert(
                            requireActivity(),
                            response.body.message.toString()
                        )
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

}
