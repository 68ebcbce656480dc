package com.pelvaza.manaccessory.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.TrendingCategoryProductAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseFragment
import com.pelvaza.manaccessory.databinding.FragHomeBinding
import com.pelvaza.manaccessory.model.FeaturedProductsSub
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.activity.ActProductDetails
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class FragHome : BaseFragment<FragHomeBinding>() {

    private lateinit var _binding: FragHomeBinding
    private lateinit var trendingCategoryProductAdapter: TrendingCategoryProductAdapter

    /**
     * Rebuilds the trending grid with a single column; the click callback reads the same list it
     * was given, so positions index into that list.
     */
    fun trendingCategoryProductAdapter(list:ArrayList<FeaturedProductsSub>){
        _binding.rvTrending.layoutManager = GridLayoutManager(requireActivity(), 1, RecyclerView.VERTICAL, false)
        trendingCategoryProductAdapter = TrendingCategoryProductAdapter(requireActivity(), list){ position, s ->
            if (s == Constants.favClick){
                if (SharePreference.getBooleanPref(requireActivity(), "isLogin")){
                    Log.e("FavClick", "FavClick")
                    // A null wishlist flag is not equal to false, so it takes the remove path.
                    if (list[position].inWhishlist == false){
                        callWishlist("add", list[position].id, Constants.trendingCategoryProduct, position)
                    }
                    else{
                        callWishlist("remove", list[position].id, Constants.trendingCategoryProduct, position)
                    }
                }else{
                    openActivity(ActWelCome::class.java)
                    activity?.finish()
                }
            }else if (s == Constants.cartClick){
                // Guests are routed to a local cart path instead of the server call, which needs a
                // stored user id.
                if (!Utils.isLogin(requireActivity())) {
                    guestUserAddToCart(list[position], list[position].id)
                }else {
                    val map = HashMap<String, String>()
                    map["user_id"] = "${SharePreference.getStringPref(requireActivity(), "userid")}"
                    map["product_id"] = "${list[position].id}"
                    // A null default variant is sent as the text "null".
                    map["variant_id"] = "${list[position].defaultVariantId}"
                    map["qty"] = "1"
                    map["theme_id"] = getString(R.string.theme_id).toString()
                    addtocartApi(map, list[position].id, list[position].defaultVariantId, position)
                }
            }else if (s == Constants.itemClick){
                val intent = Intent(requireActivity(), ActProductDetails::class.java)
                intent.putExtra(Constants.productId,"${list[position].id}")
                startActivity(intent)
            }
        }
        _binding.rvTrending.adapter = trendingCategoryProductAdapter
    }

    private fun addtocartApi(map:HashMap<String,String>,
                             productId: Int?,
                             variantId: Int?,
                             position: Int?) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch{
            when (val result = ApiClient.getClient(requireActivity()).addtocart(map)) {
                is NetworkResponse.Success -> {
                    // The loader is dismissed first in every branch, so no outcome leaves the
                    // progress dialog on screen.
                    Utils.dismissLoadingProgress()
                    val data = result.body.data
                    when (result.body.status) {
                        1 ->{
                            dlgConfirm(data?.message)
                            // The cart count is kept in preferences as well as shown, so screens
                            // opened later read the same value; a null count is stored as the text
                            // "null".
                            SharePreference.setStringPref(requireActivity(), SharePreference.cartCount, "${data?.count}")
                            setCount(data?.count)
                        }
                        // Status 0 means the item is already in the cart; the ids and position go
                        // to the dialog so it can act on that same item.
                        0 -> dlgAlreadyCart(result.body.data?.message,productId,variantId,position)
                        // Status 9 inside a successful response still ends the session: the user
                        // is sent to the welcome screen and the whole task is closed, not just
                        // this activity.
                        9 -> {
                            Utils.errorAlert(requireActivity(), "${result.body.data?.message}")
                            openActivity(ActWelCome::class.java)
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when(result.body.status){
                        9 -> Utils.setInvalidToekn(requireActivity())
                        else -> Utils.errorAlert(requireActivity(), "${result.body.message}")
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), this@FragHome.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    private fun setCount(count: Int?) {
        // A null count shows as the text "null".
        _binding.tvCount.setText("$count")
    }

}
