package com.pelvaza.manaccessory.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.BestsellerAdapter
import com.pelvaza.manaccessory.adapter.FeaturedAdapter
import com.pelvaza.manaccessory.adapter.TrendingCategoryProductAdapter
import com.pelvaza.manaccessory.adapter.TrendingProductAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseFragment
import com.pelvaza.manaccessory.databinding.FragHomeBinding
import com.pelvaza.manaccessory.model.FeaturedProductsSub
import com.pelvaza.manaccessory.model.ProductListItem
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class FragHome : BaseFragment<FragHomeBinding>() {
    private lateinit var _binding: FragHomeBinding
    private lateinit var categoriesProductAdapter: FeaturedAdapter
    private lateinit var bestSellersAdapter: BestsellerAdapter
    private lateinit var trendingProductAdapter: TrendingProductAdapter
    private lateinit var trendingCategoryProductAdapter: TrendingCategoryProductAdapter


    // Lists to store the data model
    var featuredProductsSubList: ArrayList<FeaturedProductsSub> = arrayListOf()
    var trendingProductsSubList: ArrayList<FeaturedProductsSub> = arrayListOf()
    var bestsellersList: ArrayList<FeaturedProductsSub> = arrayListOf()
    var trendingCategoryProductList: ArrayList<FeaturedProductsSub> = arrayListOf()


    // Builds a cart entry with quantity 1 from a product
    private fun cartData(data: FeaturedProductsSub): ProductListItem {
        // Nullable fields become text through toString(), so a missing value arrives as the text
        // "null" rather than an empty string.
        return ProductListItem(
            data.coverImagePath.toString(),
            data.defaultVariantId.toString(),
            data.finalPrice.toString(),
            data.discountPrice.toString(),
            data.id.toString(),
            1,
            data.name.toString(),
            "",
            "",
            data.variantName.toString(),
            data.originalPrice.toString()
        )
    }

    // True when exactly one cart entry has the given product id
    private fun isProductAlreadyAdded(cartList: ArrayList<ProductListItem>, id: String): Boolean {
        // Exactly one match is required; zero matches and also two or more duplicate entries for
        // the same id both return false.
        return cartList.filter { it.productId == id.toString() }.size == 1
    }

    /*API Call Set Wishlist  */
    private fun callWishlist(type: String, id: Int?, itemType: String, position: Int) {
        Utils.showLoadingProgress(requireActivity())
        val wishlist = HashMap<String, String>()
        wishlist.put("user_id", SharePreference.getStringPref(requireActivity(), "userid").toString())
        wishlist.put("product_id", id.toString())
        wishlist.put("wishlist_type", type)
        wishlist.put("theme_id", getString(R.string.theme_id))

        // The request runs on lifecycleScope, so it is cancelled when the fragment is destroyed
        // and a late reply never touches views that are gone.
        lifecycleScope.launch {
            val response = ApiClient.getClient(requireActivity()).setWishlist(wishlist)

            when (response) {
                is NetworkResponse.Success -> {
                    // The progress dialog is dismissed first in every branch so that an error
                    // alert is not left behind a spinner.
                    Utils.dismissLoadingProgress()
                    val data = response.body.data
                    // Status 1 is success, 0 is a failure with a message, and 9 signs the user
                    // out. Any other status changes nothing and shows nothing.
                    when (response.body.status) {
                        1 -> {
                            // Every type other than "add" is handled as a removal and clears the
                            // flag.
                            if (type == "add") {
                                if (itemType == "CategoriesProduct") {
                                    featuredProductsSubList[position].inWhishlist = true
                                    // Only the changed row is redrawn; the other rows of the list
                                    // keep their state.
                                    categoriesProductAdapter.notifyItemChanged(position)
                                } else if (itemType == "BestsellersList") {
                                    bestsellersList[position].inWhishlist = true
                                    bestSellersAdapter.notifyItemChanged(position)
                                } else if (itemType == "TrendingList") {
                                    trendingProductsSubList[position].inWhishlist = true
                                    trendingProductAdapter.notifyItemChanged(position)
                                } else if (itemType == Constants.trendingCategoryProduct) {
                                    trendingCategoryProductList[position].inWhishlist = true
                                    trendingCategoryProductAdapter.notifyItemChanged(position)
                                }
                            } else {
                                if (itemType == "CategoriesProduct") {
                                    featuredProductsSubList[position].inWhishlist = false
                                    categoriesProductAdapter.notifyItemChanged(position)
                                } else if (itemType == "BestsellersList") {
                                    bestsellersList[position].inWhishlist = false
                                    bestSellersAdapter.notifyItemChanged(position)
                                } else if (itemType == "TrendingList") {
                                    trendingProductsSubList[position].inWhishlist = false
                                    trendingProductAdapter.notifyItemChanged(position)
                                } else if (itemType == Constants.trendingCategoryProduct) {
                                    trendingCategoryProductList[position].inWhishlist = false
                                    trendingCategoryProductAdapter.notifyItemChanged(position)
                                }
                            }
                        }

                        0 -> {
                            Utils.errorAlert(requireActivity(), data?.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(requireActivity(), data?.message.toString())
                            // The welcome screen is opened before this activity finishes, so the
                            // app is not left with an empty task.
                            openActivity(ActWelCome::class.java)
                            requireActivity().finish()
                            // finishAffinity also closes the activities below this one, so Back
                            // cannot return to the signed-in screens.
                            requireActivity().finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // A status of 9 in an error body is treated like an invalid token and skips
                    // the generic message alert.
                    if (response.body.status == 9) Utils.setInvalidToekn(requireActivity()) //Invalid Token
                    else Utils.errorAlert(requireActivity(), response.body.message.toString())
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    val msg = resources.getString(R.string.internet_connection_error)
                    Utils.errorAlert(requireActivity(), msg)
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    // This is the fallback when the failure carries no usable body or type.
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    // Reloads the home data and shows the stored cart count
    override fun onResume() {
        super.onResume()
        // Home data reloads on every resume, so changes made on other screens show up when the
        // user comes back.
        lifecycleScope.launch {
            coroutineScope {
                loadHomeData()
            }
        }
        // This runs right away and does not wait for loadHomeData, so the count reflects what is
        // stored at resume time.
        _binding.tvCount.setText(SharePreference.getStringPref(requireActivity(),SharePreference.cartCount))
    }


}
