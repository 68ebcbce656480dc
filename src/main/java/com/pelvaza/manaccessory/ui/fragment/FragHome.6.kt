package com.pelvaza.manaccessory.ui.fragment

import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.FeaturedAdapter
import com.pelvaza.manaccessory.adapter.TrendingCategoriesAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseFragment
import com.pelvaza.manaccessory.databinding.FragHomeBinding
import com.pelvaza.manaccessory.model.FeaturedProductsSub
import com.pelvaza.manaccessory.model.TrandingCategoriesItem
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.activity.ActProductDetails
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

class FragHome : BaseFragment<FragHomeBinding>() {

    private var manager: LinearLayoutManager? = null
    private lateinit var _binding: FragHomeBinding
    private var isLoadingTrending = false
    private var isLastPageTrending = false
    private var currentPageTrending = 1

    private lateinit var trendingCategoriesAdapter: TrendingCategoriesAdapter
    private lateinit var categoriesProductAdapter: FeaturedAdapter
    private var trendingCategoriesList = arrayListOf<TrandingCategoriesItem>()
    private var featuredProductsSubList = arrayListOf<FeaturedProductsSub>()

    /**
     * Builds the featured-product list from the list passed in. The click callback reads that list
     * by adapter position, so the list must not be changed while a click is being handled.
     */
    fun categoriesProductsAdapter(
        featuredProductsSubList: ArrayList<FeaturedProductsSub>,
    ) {
        _binding.rvFeaturedProduct.layoutManager = manager
        categoriesProductAdapter = FeaturedAdapter(
            requireActivity(),
            featuredProductsSubList
        ) { position, types ->
            if (types == Constants.favClick) {
                // Changing the wishlist needs a signed-in user; a guest is sent to the welcome
                // screen and this activity is closed.
                if (SharePreference.getBooleanPref(requireActivity(), "isLogin")) {
                    Log.e("FavClick", "FavClick")
                    // A false flag means the item is added. Both true and null lead to the remove
                    // call.
                    if (featuredProductsSubList[position].inWhishlist == false) {
                        callWishlist(
                            "add",
                            featuredProductsSubList[position].id,
                            "CategoriesProduct",
                            position
                        )
                    } else {
                        callWishlist(
                            "remove",
                            featuredProductsSubList[position].id,
                            "CategoriesProduct",
                            position
                        )
                    }
                } else {
                    openActivity(ActWelCome::class.java)
                    activity?.finish()
                }
            } else if (types == Constants.cartClick) {
                val data =featuredProductsSubList[position]
                // Guests add to the cart through the guest path; signed-in users send their stored
                // user id together with the product's default variant and a quantity of 1.
                if (!Utils.isLogin(requireActivity())) {
                    guestUserAddToCart(data, featuredProductsSubList[position].id)
                } else {
                    val addtocart = HashMap<String, String>()
                    addtocart["user_id"] =
                        SharePreference.getStringPref(requireActivity(), "userid").toString()
                    addtocart["product_id"] = featuredProductsSubList[position].id.toString()
                    addtocart["variant_id"] =
                        featuredProductsSubList[position].defaultVariantId.toString()
                    addtocart["qty"] = "1"
                    addtocart["theme_id"] = getString(R.string.theme_id)
                    addtocartApi(
                        addtocart,
                        featuredProductsSubList[position].id,
                        featuredProductsSubList[position].defaultVariantId,
                        position
                    )
                }

            } else if (types == Constants.itemClick) {
                val intent = Intent(requireActivity(), ActProductDetails::class.java)
                intent.putExtra(
                    Constants.productId,
                    featuredProductsSubList[position].id.toString()
                )
                startActivity(intent)
            }
        }
        _binding.rvFeaturedProduct.adapter = categoriesProductAdapter
    }

    fun callTrendingCategories() {
        // Every branch of the response below dismisses this progress indicator, so it never stays
        // on screen after the request ends.
        Utils.showLoadingProgress(requireActivity())
        val hashmap = HashMap<String, String>()
        hashmap["theme_id"] =  getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response =
                ApiClient.getClient(requireActivity()).setTrandingCategory(hashmap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val trendingcategorieResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // Items are appended, not replaced, so a second successful call
                            // without clearing the list first would show every category twice.
                            response.body.data?.let { trendingCategoriesList.addAll(it) }
                            when {
                                trendingCategoriesList.size == 0 -> {
                                    ExtensionFunctions.hide(_binding.rvTrendingCategories)
                                }

                                else -> {
                                    ExtensionFunctions.show(_binding.rvTrendingCategories)
                                }
                            }
                            // The whole list is redrawn because the call can add any number of
                            // items, from none upward.
                            trendingCategoriesAdapter.notifyDataSetChanged()
                            val firstCategory = trendingCategoriesList.firstOrNull()
                            if (firstCategory != null) {
                                // The first category is marked as selected before its products are
                                // requested, and only when the response gave at least one
                                // category.
                                setTrendingcategory_id(firstCategory.id.toString())
                            }
                            // The trending paging state is reset before the first category's
                            // products are loaded, so that load starts at page 1 and is not
                            // blocked by a loading or last-page flag left over from an earlier
                            // category.
                            currentPageTrending = 1
                            isLoadingTrending = false
                            isLastPageTrending = false
                            if (firstCategory != null) {
                                callTrendingCategoryProduct(firstCategory.id.toString())
                            }
                            // The progress indicator was already dismissed when the Success branch
                            // was entered; this second dismissal is left as it stands.
                            Utils.dismissLoadingProgress()
                        }
                        0 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                (trendingcategorieResponse?.get(0)?.message).toString()
                            )
                        }
                        // Status 9 in a successful body sends the user to the welcome screen and
                        // closes every activity in this task, so pressing back cannot return to
                        // the home screen.
                        9 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                (trendingcategorieResponse?.get(0)?.message).toString()
                            )
                            startActivity(Intent(requireActivity(), ActWelCome::class.java))
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        // Status 9 in an error body goes to the shared invalid-token handler
                        // instead of a plain alert.
                        9 -> {
                            Utils.setInvalidToekn(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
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
                        "Something went wrong"
                    )
                }
            }
        }
    }

}
