package com.pelvaza.manaccessory.ui.fragment

import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.TrendingCategoryProductAdapter
import com.pelvaza.manaccessory.adapter.TrendingProductAdapter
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
    private lateinit var trendingCategoryProductAdapter: TrendingCategoryProductAdapter
    private lateinit var trendingProductAdapter: TrendingProductAdapter

    var trendingCategoryProductList = ArrayList<FeaturedProductsSub>()

    private fun callTrendingCategoryProduct(trendingCategoryId : String){
        // Every branch of the response dismisses this progress dialog; a status other than 0, 1 or
        // 9 on success still dismisses it before the status check.
        Utils.showLoadingProgress(requireActivity())
        val trendingProduct = HashMap<String, String>()
        trendingProduct["main_category_id"] = trendingCategoryId
        trendingProduct["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val loginCheck = SharePreference.getStringPref(requireActivity(), SharePreference.token)

            // An empty stored token means a guest user
            val response = if(loginCheck?.isEmpty() == true) {
                ApiClient.getClient(requireActivity()).setTrendingProductGuest(trendingProduct)
            } else {
                ApiClient.getClient(requireActivity()).setTrendingProduct(trendingProduct)
            }
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val trendingProductResponse  = response.body.data
                    when (response.body.status) {
                        1 -> {
                           // A status of 1 with an empty or null list hides the grid and shows the
                           // placeholder view instead of an empty list.
                           val featuredProductsSize = response.body.data?.data?.size ?: 0
                            if(featuredProductsSize > 0){
                                _binding.rvTrending.show()
                                _binding.view.hide()
                                trendingProductResponse?.data?.let {
                                    // Items are appended, never cleared, so calling this again for
                                    // another category keeps the earlier category's products in
                                    // the list.
                                    trendingCategoryProductList.addAll(it)
                                }
                            }else{
                                _binding.rvTrending.hide()
                                _binding.view.show()
                            }
                            // The adapter is notified even when nothing was added, so it redraws
                            // after the visibility switch.
                            trendingCategoryProductAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), trendingProductResponse?.message.toString())
                        }
                        // Status 9 is treated as an invalid session: the user is sent to the
                        // welcome screen and the whole task is finished so back navigation cannot
                        // return here.
                        9 -> {
                            Utils.errorAlert(requireActivity(), trendingProductResponse?.message.toString())
                            startActivity(Intent(requireActivity(), ActWelCome::class.java))
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An API error with status 9 goes through the invalid-token handler instead of
                    // showing the server message.
                    if (response.body.status != 9) Utils.errorAlert(requireActivity(), response.body.message.toString()) else Utils.setInvalidToekn(
                        requireActivity()
                    )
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

    fun trendingProductAdapter(trendingProductsSubLists: ArrayList<FeaturedProductsSub>) {
        // A grid with span count 1 lays the products out as a single vertical column.
        _binding.rvMenFashion.layoutManager = GridLayoutManager(requireActivity(), 1, GridLayoutManager.VERTICAL, false)
        trendingProductAdapter = TrendingProductAdapter(requireActivity(),trendingProductsSubLists) { i: Int, s: String ->
            if(s == Constants.favClick){
                // Favourites check the stored "isLogin" flag while cart clicks use Utils.isLogin,
                // so the two actions decide login separately.
                if(SharePreference.getBooleanPref(requireActivity(),"isLogin")){
                    Log.e("FavClick","FavClick")
                    // A null inWhishlist is not equal to false, so it takes the remove branch.
                    if(trendingProductsSubLists[i].inWhishlist == false){
                        callWishlist("add",trendingProductsSubLists[i].id,"TrendingList",i)
                    }else{
                        callWishlist("remove",trendingProductsSubLists[i].id,"TrendingList",i)
                    }
                }else{
                    // A guest tapping the favourite icon leaves this screen for the welcome screen
                    // and the hosting activity is finished.
                    openActivity(ActWelCome::class.java)
                    activity?.finish()
                }

            }
            else if(s == Constants.cartClick){
                if (Utils.isLogin(requireActivity())) {
                    val addtocart = HashMap<String, String>()
                    addtocart["user_id"] = SharePreference.getStringPref(requireActivity(),"userid").toString()
                    addtocart["product_id"] = trendingProductsSubLists[i].id.toString()
                    addtocart["variant_id"] = trendingProductsSubLists[i].defaultVariantId.toString()
                    // Cart adds from this list always use quantity 1 and the product's default
                    // variant.
                    addtocart["qty"] = "1"
                    addtocart["theme_id"] = getString(R.string.theme_id)
                    addtocartApi(addtocart,trendingProductsSubLists[i].id,trendingProductsSubLists[i].defaultVariantId,i)
                } else {
                    // Guests get a local cart entry instead of the add-to-cart request.
                    guestUserAddToCart(trendingProductsSubLists[i],trendingProductsSubLists[i].id)
                }
            }
            else if(s == Constants.itemClick){
                val intent =       Intent(requireActivity(), ActProductDetails::class.java)
                intent.putExtra(Constants.productId, trendingProductsSubLists[i].id.toString())
                startActivity(intent)
            }
        }
        _binding.rvMenFashion.adapter = trendingProductAdapter
    }


}
