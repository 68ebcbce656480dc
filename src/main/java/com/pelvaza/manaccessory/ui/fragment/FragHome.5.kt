package com.pelvaza.manaccessory.ui.fragment

import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.BestsellerAdapter
import com.pelvaza.manaccessory.adapter.FeaturedAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseFragment
import com.pelvaza.manaccessory.databinding.FragHomeBinding
import com.pelvaza.manaccessory.model.FeaturedProductsSub
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.activity.ActProductDetails
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

class FragHome : BaseFragment<FragHomeBinding>() {

    private lateinit var _binding: FragHomeBinding
    var featuredProductsSubList = ArrayList<FeaturedProductsSub>()
    private lateinit var categoriesProductAdapter: FeaturedAdapter
    private var total_pages = 0
    private var currentPage = 1
    private var maincategory_id: String = ""

    private lateinit var bestSellersAdapter: BestsellerAdapter
    private var managerBestsellers: GridLayoutManager? = null
    var bestsellersList = ArrayList<FeaturedProductsSub>()

    private fun bestsellerAdapter(bestsellersList: ArrayList<FeaturedProductsSub>) {
        // managerBestsellers may still be null here, in which case the list has no layout manager
        // assigned.
        _binding.rvBestsellers.layoutManager = managerBestsellers

        bestSellersAdapter = BestsellerAdapter(
            requireActivity(),
            bestsellersList,
            { position: Int, type: String ->
                if (type == Constants.favClick) {
                    if (SharePreference.getBooleanPref(requireActivity(), "isLogin")) {
                        Log.e("FavClick", "FavClick")
                        // inWhishlist may be null; only an explicit false adds, while null or true
                        // takes the remove branch.
                        if (bestsellersList[position].inWhishlist == false) {
                            callWishlist(
                                "add",
                                bestsellersList[position].id,
                                "BestsellersList",
                                position
                            )
                        } else {
                            callWishlist(
                                "remove",
                                bestsellersList[position].id,
                                "BestsellersList",
                                position
                            )
                        }
                    } else {
                        // A guest tapping the favourite is sent to the welcome screen and this
                        // activity is closed.
                        openActivity(ActWelCome::class.java)
                        activity?.finish()
                    }
                } else if (type == Constants.cartClick) {
                    val data = bestsellersList[position]
                    // Guests go through guestUserAddToCart; signed-in users send a request with a
                    // fixed quantity of 1.
                    if(!Utils.isLogin(requireActivity())){
                        guestUserAddToCart(data, bestsellersList[position].id)
                    }else {
                        val addtocart: HashMap<String, String> = HashMap()
                        addtocart["user_id"] = SharePreference.getStringPref(requireActivity(), "userid").toString()
                        addtocart["product_id"] = bestsellersList[position].id.toString()
                        // defaultVariantId is turned into text as it stands, so a null value is
                        // sent as the text "null".
                        addtocart["variant_id"] = bestsellersList[position].defaultVariantId.toString()
                        addtocart["qty"] = "1"

                        addtocartApi(addtocart, bestsellersList[position].id, bestsellersList[position].defaultVariantId,position)
                    }
                } else if(type == Constants.itemClick) {
                    var intent = Intent(requireActivity(), ActProductDetails::class.java)
                    intent.putExtra(
                        Constants.productId,
                        bestsellersList[position].id.toString()
                    )
                    startActivity(intent)
                }
            },
        )

        _binding.rvBestsellers.adapter = bestSellersAdapter
    }

    private fun callCategoryProduct() {
        Utils.showLoadingProgress(requireActivity())

        val categoriesProduct: HashMap<String, String> = HashMap()
        // subcategory_id is sent empty, so the request filters by maincategory_id alone.
        categoriesProduct["subcategory_id"] = ""
        categoriesProduct["maincategory_id"] = maincategory_id
        categoriesProduct["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            // The guest endpoint is used only when a stored token exists and is empty
            when (val response = if(SharePreference.getStringPref(requireActivity(), SharePreference.token)?.isEmpty() == true){
                // currentPage is sent as the page number, so it must already point at the page to
                // fetch.
                ApiClient.getClient(requireActivity()).setCategorysProductGuest(currentPage.toString(), categoriesProduct)
            }else{
                ApiClient.getClient(requireActivity()).setCategorysProduct(currentPage.toString(), categoriesProduct)

            }) {
                is NetworkResponse.Success -> {
                    // Every response branch dismisses the progress shown at the start of this
                    // call, so no outcome leaves it on screen.
                    Utils.dismissLoadingProgress()
                    val categoriesProductResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                _binding.rvFeaturedProduct.show()
                                // Success with a non-empty list implies the page fields are
                                // present; a null currentPage or lastPage throws here instead of
                                // being skipped.
                                currentPage = categoriesProductResponse?.currentPage!!
                                total_pages = categoriesProductResponse.lastPage!!
                                // Items are appended, never replaced, so each page grows
                                // featuredProductsSubList; reloading page 1 without clearing would
                                // duplicate rows.
                                categoriesProductResponse.data?.let { featuredProductsSubList.addAll(it) }
                                // Once the reported page reaches the last page, isLastPage stops
                                // further paging, e.g. currentPage 3 with lastPage 3 ends loading.
                                if(currentPage >= total_pages) {
                                    isLastPage = true
                                }
                                // isLoading is cleared only when a page brings items; an empty
                                // page leaves it as it was.
                                isLoading = false
                            } else {
                                _binding.rvFeaturedProduct.hide()
                            }
                            // Runs for every status-1 response, including an empty one, so the
                            // adapter reflects the hidden or refreshed list.
                            categoriesProductAdapter.notifyDataSetChanged()
                        }

                        0 -> {
                            Utils.errorAlert(requireActivity(), categoriesProductResponse?.message.toString())
                        }

                        // Status 9 on a successful response sends the user to the welcome screen
                        // and finishAffinity closes the rest of the task stack.
                        9 -> {
                            Utils.errorAlert(requireActivity(), categoriesProductResponse?.message.toString())
                            startActivity(Intent(requireActivity(), ActWelCome::class.java))
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        // On an API error, status 9 goes through Utils.setInvalidToekn rather than
                        // the inline redirect used in the success branch.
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
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }
}
