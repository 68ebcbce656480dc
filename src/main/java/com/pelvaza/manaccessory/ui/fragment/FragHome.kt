package com.pelvaza.manaccessory.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.BestsellerAdapter
import com.pelvaza.manaccessory.adapter.CategoriesAdapter
import com.pelvaza.manaccessory.adapter.FeaturedAdapter
import com.pelvaza.manaccessory.adapter.TrendingCategoriesAdapter
import com.pelvaza.manaccessory.adapter.TrendingCategoryProductAdapter
import com.pelvaza.manaccessory.adapter.TrendingProductAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseFragment
import com.pelvaza.manaccessory.databinding.FragHomeBinding
import com.pelvaza.manaccessory.model.FeaturedProductsSub
import com.pelvaza.manaccessory.model.HomeCategoriesItem
import com.pelvaza.manaccessory.model.TrandingCategoriesItem
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.activity.ActShoppingCart
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.ui.option.ActMenu
import com.pelvaza.manaccessory.ui.option.ActSearch
import com.pelvaza.manaccessory.utils.PaginationScrollListener
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils

@SuppressLint("SetTextI18n")
class FragHome : BaseFragment<FragHomeBinding>() {

    private lateinit var _binding: FragHomeBinding
    private var categoriesAdapter: CategoriesAdapter? = null
    private var categoriesProductAdapter: FeaturedAdapter? = null
    private var trendingProductAdapter: TrendingProductAdapter? = null
    private var trendingCategoriesAdapter: TrendingCategoriesAdapter? = null
    private var trendingCategoryProductAdapter: TrendingCategoryProductAdapter? = null
    private var bestSellersAdapter: BestsellerAdapter? = null
    var `maincategory_id` = ""
    var `trendingcategory_id` = ""
    var `searched` = ""
    var `currency` = ""
    var `currency_name` = ""
    var count = 1
    var `searchHint` = ""

    private var manager: LinearLayoutManager? = null
    private var trendingCategoriesManager: LinearLayoutManager? = null
    private var managerBestsellers: GridLayoutManager? = null
    private var isLoadingTrending = false
    private var isLastPageTrending = false
    private var total_pagesTrending = 0
    private var currentPageTrending = 1
    internal var isLastPage = false
    internal var isLoading = false
    private var total_pages = 0
    private var currentPage = 1
    private var isLoadingBestSeller = false
    private var isLastPageBestSeller = false
    private var total_pagesBestSeller = 0
    private var currentPageBestSeller = 1
    internal var featuredProductsList = ArrayList<HomeCategoriesItem>()
    internal var featuredProductsSubList = java.util.ArrayList<FeaturedProductsSub?>()
    private var trendingCategoriesList = ArrayList<TrandingCategoriesItem>()
    internal var trendingProductsSubList = java.util.ArrayList<FeaturedProductsSub?>()
    internal var bestsellersList = java.util.ArrayList<FeaturedProductsSub?>()
    private var trendingCategoryProductList = java.util.ArrayList<FeaturedProductsSub>()

    override fun initView(view: View) {
        init()
    }

    override fun getBinding(): FragHomeBinding {
        // Kept in _binding so that init and the API callbacks can reach the views inflated here.
        _binding = FragHomeBinding.inflate(layoutInflater)
        return _binding
    }


    private fun init() {
        _binding.clSearch.setOnClickListener { openActivity(ActSearch::class.java) }
        _binding.edSearch.setOnClickListener { openActivity(ActSearch::class.java) }

        // Each horizontal list needs its own layout manager. One instance cannot be attached to
        // two RecyclerViews, and the pagination listener reads scroll position from this one.
        manager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        trendingCategoriesManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        // A one-column vertical grid, so it lays out like a vertical list of bestsellers.
        managerBestsellers = GridLayoutManager(requireActivity(), 1, GridLayoutManager.VERTICAL, false)

        featuredProductsAdapter()
        pagination()
        trendingProductCateAdapter()
        initClickListeners()
    }

    private fun initClickListeners() {
        _binding.ivMenu.setOnClickListener { openActivity(ActMenu::class.java) }
        _binding.clcart.setOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }
    }

    private fun pagination() {
        // Loads the next featured-products page when the horizontal list nears its end. The
        // listener calls only loadMoreItems while isLoading is false and isLastPage is false, so
        // isLoading must be cleared once a page arrives or paging stops.
        _binding.rvFeaturedProduct.addOnScrollListener(object : PaginationScrollListener(manager) {
                override fun isLastPage(): Boolean {
                    return isLastPage
                }
                override fun isLoading(): Boolean {
                    return isLoading
                }
                override fun loadMoreItems() {
                    // Set before the request so that further scroll events during this fetch do
                    // not start a second load of the same page.
                    isLoading = true
                    // Incremented before the call, so callCategoryProduct requests the page after
                    // the last one loaded. Starting from 1, the first scroll load asks for page 2.
                    currentPage++
                    callCategoryProduct()
                }
            })
    }

    /**
     * A suspend function that calls requireActivity and resources after the network call returns.
     * It must run while the fragment is still attached, or those calls throw
     * IllegalStateException.
     */
    internal suspend fun callCurrencyApi() {
        val currencyRequest = HashMap<String, String>()
        currencyRequest["theme_id"] = getString(R.string.theme_id)
        val response = ApiClient.getClient(requireActivity()).setcurrency(currencyRequest)
        // Every outcome of the currency call is handled here. Only Success with status 1 writes
        // currency and currency_name to preferences, and every other branch leaves the stored
        // values unchanged.
        when (response) {
            is NetworkResponse.Success -> {
                Utils.dismissLoadingProgress()
                val currencyResponse = response.body.data
                when (response.body.status) {
                    1 -> {
                        // toString on a null field stores the text "null", so a Success response
                        // with no data still overwrites both preference values.
                        SharePreference.setStringPref(requireActivity(), SharePreference.currency, currencyResponse?.currency.toString())
                        SharePreference.setStringPref(requireActivity(), SharePreference.currency_name, currencyResponse?.currency_name.toString())
                        Log.e("currency Call", "first Call")
                    }

                    0 -> {
                        Utils.errorAlert(requireActivity(), currencyResponse?.message.toString())
                    }

                    // Status 9 inside a successful body starts the welcome screen and closes every
                    // activity in this task, so nothing after this line should rely on
                    // requireActivity still being usable.
                    9 -> {
                        startActivity(Intent(requireActivity(), ActWelCome::class.java))
                        requireActivity().finish()
                        requireActivity().finishAffinity()
                    }
                }
            }

            is NetworkResponse.ApiError -> when (response.body.status) {
                // Status 9 on an error body is passed to Utils.setInvalidToekn rather than opening
                // the welcome screen directly as the Success branch does.
                9 -> {
                    Utils.setInvalidToekn(activity = requireActivity())
                }

                else -> {
                    Utils.errorAlert(activity = requireActivity(), response.body.message.toString())
                }
            }

            is NetworkResponse.NetworkError -> Utils.errorAlert(
                activity = requireActivity(),
                msg = resources.getString(R.string.internet_connection_error)
            )

            is NetworkResponse.UnknownError -> {
                Utils.errorAlert(
                    activity = requireActivity(),
                    msg = "Something went wrong"
                )
            }
        }
    }

}
