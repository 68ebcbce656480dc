package com.pelvaza.manaccessory.ui.fragment

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.CategoriesAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseFragment
import com.pelvaza.manaccessory.databinding.FragHomeBinding
import com.pelvaza.manaccessory.model.FeaturedProductsSub
import com.pelvaza.manaccessory.model.HomeCategoriesItem
import com.pelvaza.manaccessory.model.HomeCategoriesModel
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

class FragHome : BaseFragment<FragHomeBinding>() {
    private lateinit var _binding: FragHomeBinding
    var featuredProductsList: ArrayList<HomeCategoriesItem> = arrayListOf()
    private lateinit var categoriesAdapter: CategoriesAdapter
    private var total_pages = 0
    private var currentPage = 1

    var featuredProductsSubList: ArrayList<FeaturedProductsSub> = arrayListOf()


    fun callFeaturedProduct() {
        Utils.showLoadingProgress(requireActivity())
        val homeCategoryRequest = HashMap<String, String>()
        homeCategoryRequest["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(requireActivity()).setHomeCategorys(
                "1"
                , homeCategoryRequest
            )) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val featuredProductResponse =
                        (response.body as HomeCategoriesModel?)!!.data
                    // Status 1 loads categories, 0 shows the server message and 9 sends the user
                    // to the welcome screen; any other status leaves the loading dialog open,
                    // since only the 1 branch and the earlier call dismiss it.
                    when ((response.body as HomeCategoriesModel?)!!.status) {
                        1 -> {
                            // Items are appended, never cleared, so calling this twice lists every
                            // category twice.
                            featuredProductResponse?.data?.let { featuredProductsList.addAll(it) }
                            if (featuredProductsList.size > 0) {
                                // The first category starts selected so the strip always shows one
                                // active item once data arrives.
                                featuredProductsList[0].setSelect(true)
                            }
                            // An empty result hides the horizontal strip instead of showing an
                            // empty list.
                            if (featuredProductsList.size == 0) {
                                _binding.rvFeaturedCategories.hide()

                            } else {
                                _binding.rvFeaturedCategories.show()
                            }
                            // The adapter holds this same list, so only a refresh is needed, not a
                            // new adapter.
                            categoriesAdapter.notifyDataSetChanged()
                            Utils.dismissLoadingProgress()
                        }

                        0 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                featuredProductResponse?.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                featuredProductResponse?.message.toString()
                            )
                            // Status 9 ends every activity in the task, so the back button cannot
                            // return to this screen.
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    ActWelCome::class.java
                                )
                            )
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An error body with status 9 goes to the token handler instead of a plain
                    // alert.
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
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }


                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        "Something went wrong"
                    )
                }
            }

        }

    }


    /**
     * Must run before callFeaturedProduct, which notifies categoriesAdapter and would fail on an
     * uninitialized lateinit.
     */
    private fun featuredProductsAdapter() {
        // Two rows scrolling sideways, so items fill column by column.
        _binding.rvFeaturedCategories.layoutManager =
            GridLayoutManager(requireActivity(), 2, GridLayoutManager.HORIZONTAL, false)
        // Selecting a category resets paging and reloads that category's products
        categoriesAdapter = CategoriesAdapter(requireActivity(), featuredProductsList)
        { id: String, name: String ->
            maincategory_id = id
            // Products of the previous category are dropped and paging restarts at page 1 with no
            // known total, so the next load replaces rather than appends.
            featuredProductsSubList.clear()
            currentPage = 1
            total_pages = 0
            isLastPage = false
            // Clearing isLoading lets the new request start even if a page of the old category was
            // still loading.
            isLoading = false
            callCategoryProduct()
        }
        _binding.rvFeaturedCategories.adapter =
            categoriesAdapter
    }


}
