/*
 * Runs the shop's home screen: it fills four product lists, a category grid and a
 * trending-category strip from network calls, and turns each product tap into a wishlist change,
 * an add-to-cart or a jump to the product page. Most call methods show a loading indicator, launch
 * a coroutine on lifecycleScope, and branch first on the NetworkResponse kind and then on the
 * body's status. Status 1 updates a list and notifies its adapter, 0 shows the message, and 9 in
 * most of them starts ActWelCome. The lists are fields shared by the fetch methods, which append
 * to them, and by the adapter setup methods, so an adapter must be attached before the fetch that
 * notifies it. Guests, told apart by an empty stored token or by the login checks, use guest
 * endpoints and keep their cart as Gson JSON in SharePreference, while signed-in users go through
 * addtocart and cartQty. onResume starts the refresh through FragHomeOnResume and shows the stored
 * cart count.
 */
package com.pelvaza.manaccessory.ui.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.BestsellerAdapter
import com.pelvaza.manaccessory.adapter.CategoriesAdapter
import com.pelvaza.manaccessory.adapter.FeaturedAdapter
import com.pelvaza.manaccessory.adapter.TrendingCategoriesAdapter
import com.pelvaza.manaccessory.adapter.TrendingCategoryProductAdapter
import com.pelvaza.manaccessory.adapter.TrendingProductAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseFragment
import com.pelvaza.manaccessory.databinding.DlgConfirmBinding
import com.pelvaza.manaccessory.databinding.FragHomeBinding
import com.pelvaza.manaccessory.model.FeaturedProductsSub
import com.pelvaza.manaccessory.model.HomeCategoriesItem
import com.pelvaza.manaccessory.model.ProductListItem
import com.pelvaza.manaccessory.model.TrandingCategoriesItem
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.activity.ActProductDetails
import com.pelvaza.manaccessory.ui.activity.ActShoppingCart
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.ui.option.ActMenu
import com.pelvaza.manaccessory.ui.option.ActSearch
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.PaginationScrollListener
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.SharePreference.Companion.cartCount
import com.pelvaza.manaccessory.utils.SharePreference.Companion.getStringPref
import com.pelvaza.manaccessory.utils.SharePreference.Companion.setStringPref
import com.pelvaza.manaccessory.utils.SharePreference.Companion.token
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.lang.reflect.Type

/**
 * Hosts the home screen on BaseFragment and overrides its initView and getBinding hooks; the lint
 * suppression covers the places where numbers such as the cart count are written into text views
 * as plain strings.
 */
@SuppressLint("SetTextI18n")
class FragHome : BaseFragment<FragHomeBinding>() {

    /**
     * Set only by getBinding. Every other method dereferences it, so none of them may run before
     * getBinding, or the lateinit access throws.
     */
    private lateinit var _binding: FragHomeBinding
    private lateinit var categoriesAdapter: CategoriesAdapter
    /**
     * Drives rvFeaturedProduct, the paged product row under the category grid. It is created by
     * categoriesProductsAdapter and must exist before callCategoryProduct or callWishlist notify
     * it.
     */
    private lateinit var categoriesProductAdapter: FeaturedAdapter
    private lateinit var trendingProductAdapter: TrendingProductAdapter
    private lateinit var trendingCategoriesAdapter: TrendingCategoriesAdapter
    private lateinit var trendingCategoryProductAdapter: TrendingCategoryProductAdapter
    /**
     * Created by bestsellerAdapter; callBestseller and callWishlist notify it, so that method has
     * to run first.
     */
    private lateinit var bestSellersAdapter: BestsellerAdapter
    /**
     * The category whose products callCategoryProduct asks for. It is set when a category in
     * rvFeaturedCategories is tapped and sent as it stands, so before any tap the request carries
     * an empty maincategory_id.
     */
    var maincategory_id = ""
    /**
     * Set from the first trending category in callTrendingCategories and from each tap in the
     * trending category strip.
     */
    var trendingcategory_id = ""
    var searched = ""
    var currency = ""
    var currency_name = ""
    /**
     * Reset to 1 by the Yes button of dlgAlreadyCart for signed-in users; the guest branch there
     * declares its own local count, which shadows this field.
     */
    var count = 1
    var searchHint = ""

    /**
     * Horizontal layout manager for rvFeaturedProduct. It stays null until init, and the same
     * instance is handed to PaginationScrollListener, so the listener reads the scroll positions
     * of that list.
     */
    private var manager: LinearLayoutManager? = null
    private var trendingCategoriesManager: LinearLayoutManager? = null
    /**
     * One-column vertical grid for rvBestsellers, created in init and attached by
     * bestsellerAdapter.
     */
    private var managerBestsellers: GridLayoutManager? = null
    /**
     * Paging state for the trending product list. callTrendingProduct sets it from the page
     * numbers in each answer, and a tap in the trending category strip or callTrendingCategories
     * resets it.
     */
    private var isLoadingTrending = false
    private var isLastPageTrending = false
    private var total_pagesTrending = 0
    private var currentPageTrending = 1
    /**
     * Paging state for rvFeaturedProduct, read by the scroll listener in pagination. isLoading
     * blocks new page requests while one is in flight, and isLastPage stops them once the server's
     * last page has arrived.
     */
    internal var isLastPage = false
    internal var isLoading = false
    private var total_pages = 0
    /**
     * The page to request next. It starts at 1, is raised by loadMoreItems before the call, is
     * overwritten with the page the server reports, and is lowered again if the requested page
     * brought nothing.
     */
    internal var currentPage = 1
    /**
     * Paging state for the bestseller list, filled in by callBestseller from the currentPage and
     * lastPage of each answer.
     */
    private var isLoadingBestSeller = false
    private var isLastPageBestSeller = false
    private var total_pagesBestSeller = 0
    private var currentPageBestSeller = 1
    // Lists to store the data model
    internal var featuredProductsList = ArrayList<HomeCategoriesItem>()
    /**
     * Products of the selected category, shown by rvFeaturedProduct. Each page is appended, and
     * only a category tap clears the list.
     */
    internal var featuredProductsSubList = ArrayList<FeaturedProductsSub>()
    /**
     * Trending categories for rvTrendingCategories. Its first entry picks the category whose
     * products callTrendingCategoryProduct loads.
     */
    private var trendingCategoriesList = ArrayList<TrandingCategoriesItem>()
    internal var trendingProductsSubList = ArrayList<FeaturedProductsSub>()
    internal var bestsellersList = ArrayList<FeaturedProductsSub>()
    /**
     * Products of the first trending category, appended by callTrendingCategoryProduct and shown
     * by rvTrending.
     */
    internal var trendingCategoryProductList = ArrayList<FeaturedProductsSub>()

    /**
     * Called by BaseFragment with the inflated view. All setup is handed to init, which reads
     * _binding, so getBinding must have run first.
     */
    override fun initView(view: View) {
        init()
    }

    /**
     * Inflates a fresh binding on each call and keeps it in _binding, replacing any earlier one.
     */
    override fun getBinding(): FragHomeBinding {
        _binding = FragHomeBinding.inflate(layoutInflater)
        return _binding
    }


    /**
     * Wires the search entries and builds the layout managers. It then attaches the category
     * adapter, the pagination listener, the trending category adapter and the menu and cart
     * buttons. No data is requested here.
     */
    private fun init() {
        // Both the search container and the edit text open ActSearch, so the edit text acts as a
        // button rather than taking input here.
        _binding.clSearch.setOnClickListener { openActivity(ActSearch::class.java) }
        _binding.edSearch.setOnClickListener { openActivity(ActSearch::class.java) }

        // The managers must exist before pagination(), because PaginationScrollListener receives
        // manager when it is built; if it were built earlier, it would get null.
        manager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        trendingCategoriesManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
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

    /**
     * Adds a PaginationScrollListener to rvFeaturedProduct that asks for the next category page.
     * The listener reads isLastPage and isLoading through the overrides below, so it sees the
     * fragment's current values at every scroll.
     */
    private fun pagination() {
        _binding.rvFeaturedProduct.addOnScrollListener(object : PaginationScrollListener(manager) {
                override fun isLastPage(): Boolean {
                    return isLastPage
                }
                override fun isLoading(): Boolean {
                    return isLoading
                }
                // isLoading is set before the call, so further scroll events do nothing until
                // callCategoryProduct clears it. Example: on page 1 of 3, a scroll sets
                // currentPage to 2 and requests page 2. If that answer reports page 2 of 3, later
                // scrolling fetches page 3, after which isLastPage is true.
                override fun loadMoreItems() {
                    isLoading = true
                    currentPage++
                    callCategoryProduct()
                }
            })
    }

    /**
     * Suspends until the currency answer arrives, and on status 1 stores currency and
     * currency_name in SharePreference. Unlike the other call methods, it shows no progress
     * indicator of its own but dismisses one on success. It runs in the caller's coroutine, so the
     * caller decides when it happens and what runs after it.
     */
    internal suspend fun callCurrencyApi() {
        val currencyRequest = HashMap<String, String>()
        currencyRequest["theme_id"] = getString(R.string.theme_id)
        val response = ApiClient.getClient(requireActivity()).setcurrency(currencyRequest)
        when (response) {
            is NetworkResponse.Success -> {
                Utils.dismissLoadingProgress()
                val currencyResponse = response.body.data
                when (response.body.status) {
                    1 -> {
                        // toString on a null field stores the text "null", not an empty value; the
                        // same holds for currency_name below.
                        SharePreference.setStringPref(requireActivity(), SharePreference.currency, currencyResponse?.currency.toString())
                        SharePreference.setStringPref(requireActivity(), SharePreference.currency_name, currencyResponse?.currency_name.toString())
                        Log.e("currency Call", "first Call")
                    }

                    0 -> {
                        Utils.errorAlert(requireActivity(), currencyResponse?.message.toString())
                    }

                    // For status 9 in a successful answer, the welcome screen is started and
                    // finishAffinity closes this activity together with those below it in the
                    // task, so Back cannot return to the home screen.
                    9 -> {
                        startActivity(Intent(requireActivity(), ActWelCome::class.java))
                        requireActivity().finish()
                        requireActivity().finishAffinity()
                    }
                }
            }

            is NetworkResponse.ApiError -> when (response.body.status) {
                // Status 9 in an error body goes to Utils.setInvalidToekn instead of the explicit
                // navigation used for a successful body; any other status shows the body's
                // message.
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

    // Requests the landing page header content and fills the home screen's text views
    // and subscription checkbox from the response, or reports the error it carries.
    internal fun callHeaderContentApi() {
        // The indicator is shown before launching, and every response branch dismisses it before
        // doing anything else.
        Utils.showLoadingProgress(requireActivity())
        val mParam : HashMap<String, String> = HashMap()
        mParam["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val respponse = ApiClient.getClient(requireActivity()).setLandingPage(mParam)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val headerContenResponse = respponse.body.data
                    when(respponse.body.status){
                        1 -> {
                            // Each text comes from an optional chain, so a missing section in
                            // themJson passes null to setText and leaves that view empty instead
                            // of failing.
                            _binding.tvMenFashionTitle.text = headerContenResponse?.themJson?.homepageHeader?.homepageHeaderTitleText1
                            _binding.tvDescription.text = headerContenResponse?.themJson?.homepageHeader?.homepageHeaderSubText1

                            _binding.tvMenTitle.text = headerContenResponse?.themJson?.homepageFeatureProducts?.homepageFeatureProductsHeading
                            _binding.tvFeaturedProductTitle.text = headerContenResponse?.themJson?.homepageFeatureProducts?.homepageFeatureProductsTitleText

                            _binding.tvMenTitle2.text = headerContenResponse?.themJson?.homepageProducts?.homepageProductsHeading
                            _binding.tvSkinCareTitle.text = headerContenResponse?.themJson?.homepageProducts?.homepageProductsTitleText

                            _binding.tvMenTitle3.text = headerContenResponse?.themJson?.homepageTrendingProducts?.homepageTrendingProductsHeading
                            _binding.tvTrendingTitle.text = headerContenResponse?.themJson?.homepageTrendingProducts?.homepageTrendingProductsTitleText

                            _binding.tvSubscribeTitle.text = headerContenResponse?.themJson?.homepageNewsletter?.homepageNewsletterTitleText
                            _binding.cbSubscription.text = headerContenResponse?.themJson?.homepageNewsletter?.homepageNewsletterSubText

                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(),headerContenResponse?.message.toString())
                        }

                        // Status 9 shows the message first, then starts the welcome screen and
                        // closes the task below it.
                        9 -> {
                            Utils.errorAlert(requireActivity(),headerContenResponse?.message.toString())
                            startActivity(Intent(requireActivity(), ActWelCome::class.java))
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when(respponse.body.status){
                        9 -> {
                            Utils.setInvalidToekn(requireActivity())
                        }
                        else ->{
                            Utils.errorAlert(requireActivity(),respponse.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(),resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(),"Something went wrong")
                }
            }

        }

    }

    /**
     * Loads the category grid shown by rvFeaturedCategories and marks the first category as
     * selected. The answer is appended to featuredProductsList, which categoriesAdapter was built
     * with, so the grid is refreshed by a notify rather than by a new adapter.
     */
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
                        response.body!!.data
                    when (response.body!!.status) {
                        1 -> {
                            // A null data list adds nothing, and the size checks below then decide
                            // whether the grid is shown.
                            featuredProductResponse?.data?.let { featuredProductsList.addAll(it) }
                            if (featuredProductsList.size > 0) {
                                // Only the first entry gets isSelect. No products are requested
                                // for it here, so rvFeaturedProduct fills only when
                                // callCategoryProduct runs after maincategory_id is set.
                                featuredProductsList[0].isSelect = true
                            }
                            if (featuredProductsList.size == 0) {
                                _binding.rvFeaturedCategories.hide()

                            } else {
                                _binding.rvFeaturedCategories.show()
                            }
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
     * Builds the category grid and its tap handler. callFeaturedProduct later fills
     * featuredProductsList and only notifies categoriesAdapter, so this must run before that call.
     */
    private fun featuredProductsAdapter() {
        // Two rows laid out horizontally: with 6 categories the grid shows three columns of two
        // and scrolls sideways.
        _binding.rvFeaturedCategories.layoutManager =
            GridLayoutManager(requireActivity(), 2, GridLayoutManager.HORIZONTAL, false)
        // Selecting a category resets paging and reloads that category's products
        categoriesAdapter = CategoriesAdapter(requireActivity(), featuredProductsList)
        { id: String, name: String ->
            maincategory_id = id
            // Clearing the list and zeroing the paging state before the request makes the new
            // category start at page 1 with an empty list. Without this, the new pages would
            // append after the old category's items, and the scroll listener could stay blocked by
            // isLastPage.
            featuredProductsSubList.clear()
            currentPage = 1
            total_pages = 0
            isLastPage = false
            isLoading = false
            // isLoading is false at this point, so if this first page fails, callCategoryProduct
            // leaves currentPage at 1 instead of lowering it.
            callCategoryProduct()
        }
        _binding.rvFeaturedCategories.adapter =
            categoriesAdapter
    }

    /**
     * Loads one answer of bestsellers into bestsellersList. A null stored token uses the signed-in
     * endpoint, just like a non-empty one. bestsellerAdapter must have run first, because the
     * status 1 branch notifies bestSellersAdapter.
     */
    internal fun callBestseller() {
        Utils.showLoadingProgress(requireActivity())
        val bestSellerRequest = HashMap<String, String>()
        bestSellerRequest["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            // An empty stored token means a guest session
            val response = if (getStringPref(
                    requireActivity(),
                    token
                )?.isEmpty() == true
            ) {
                ApiClient.getClient(requireActivity()).setBestSellerGuest(bestSellerRequest)
            } else {
                ApiClient.getClient(requireActivity()).setBestSeller(bestSellerRequest)
            }
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val bestsellerResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // An answer with items shows the list and records the paging state. An
                            // empty or missing list hides rvBestsellers but still notifies the
                            // adapter.
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                // The cart count in this answer is stored and shown only for a
                                // signed-in user; guests keep the count derived from their stored
                                // cart.
                                if(Utils.isLogin(requireActivity())){
                                    setStringPref(requireActivity(), cartCount,response.body.count.toString())
                                    _binding.tvCount.text=response.body.count.toString()
                                }
                                _binding.rvBestsellers.show()
                                // Both page numbers are force-unwrapped, so an answer that has
                                // items but lacks currentPage or lastPage throws here.
                                currentPageBestSeller = bestsellerResponse?.currentPage!!
                                total_pagesBestSeller = bestsellerResponse.lastPage!!
                                bestsellerResponse.data?.let { bestsellersList.addAll(it) }
                                // Example: currentPage 2 with lastPage 2 marks the list as
                                // complete, while currentPage 1 with lastPage 3 leaves more pages.
                                if (currentPageBestSeller >= total_pagesBestSeller) {
                                    isLastPageBestSeller = true
                                }
                                isLoadingBestSeller = false
                            }else{
                                _binding.rvBestsellers.hide()
                            }
                            bestSellersAdapter.notifyDataSetChanged()
                        }
                        0 -> Utils.errorAlert(
                            requireActivity(),
                            bestsellerResponse?.message.toString()
                        )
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

    /**
     * Attaches the bestseller adapter to rvBestsellers with managerBestsellers, which init must
     * have built. Taps index into the list passed here, while callWishlist updates the field
     * bestsellersList at the same position, so the two agree only when that field is the list
     * passed in.
     */
    internal fun bestsellerAdapter(bestsellersList: ArrayList<FeaturedProductsSub>) {
        _binding.rvBestsellers.layoutManager = managerBestsellers

        bestSellersAdapter = BestsellerAdapter(
            requireActivity(),
            bestsellersList,
            { position: Int, type: String ->
                if (type == Constants.favClick) {
                    // Wishlist taps check the isLogin boolean preference, while cart taps below
                    // use Utils.isLogin. A guest who taps the heart is sent to ActWelCome, and the
                    // host activity is finished.
                    if (SharePreference.getBooleanPref(requireActivity(), "isLogin")) {
                        Log.e("FavClick", "FavClick")
                        // Comparing with false means a null inWhishlist takes the remove path.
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
                        openActivity(ActWelCome::class.java)
                        activity?.finish()
                    }
                } else if (type == Constants.cartClick) {
                    // Guests get the product written to the locally stored cart; signed-in users
                    // get a request to addtocart for one unit of the product's default variant.
                    val data = bestsellersList[position]
                    if(!Utils.isLogin(requireActivity())){
                        guestUserAddToCart(data, bestsellersList[position].id)
                    }else {
                        // user_id comes from the userid preference, and toString turns a missing
                        // value into the text "null".
                        val addtocart: HashMap<String, String> = HashMap()
                        addtocart["user_id"] = SharePreference.getStringPref(requireActivity(), "userid").toString()
                        addtocart["product_id"] = bestsellersList[position].id.toString()
                        addtocart["variant_id"] = bestsellersList[position].defaultVariantId.toString()
                        addtocart["qty"] = "1"

                        addtocartApi(addtocart, bestsellersList[position].id, bestsellersList[position].defaultVariantId,position)
                    }
                } else if(type == Constants.itemClick) {
                    // The product page receives only the product id, as a string, under
                    // Constants.productId.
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

    /**
     * Requests page currentPage of the products in maincategory_id and appends them to
     * featuredProductsSubList; categoriesProductsAdapter must already be attached. The category
     * tap resets the paging state before calling this, while loadMoreItems raises currentPage and
     * sets isLoading.
     */
    internal fun callCategoryProduct() {
        Utils.showLoadingProgress(requireActivity())

        val categoriesProduct: HashMap<String, String> = HashMap()
        categoriesProduct["subcategory_id"] = ""
        categoriesProduct["maincategory_id"] = maincategory_id
        categoriesProduct["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            // The guest endpoint is used only when a stored token exists and is empty
            when (val response = if(SharePreference.getStringPref(requireActivity(), SharePreference.token)?.isEmpty() == true){
                ApiClient.getClient(requireActivity()).setCategorysProductGuest(currentPage.toString(), categoriesProduct)
            }else{
                ApiClient.getClient(requireActivity()).setCategorysProduct(currentPage.toString(), categoriesProduct)

            }) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val categoriesProductResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // The paging state moves only when the page has items. An empty page
                            // hides the list and leaves isLoading set, which the check after the
                            // when undoes.
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                _binding.rvFeaturedProduct.show()
                                // The server's page number replaces the local one, so the next
                                // scroll asks for the page after the one actually received.
                                currentPage = categoriesProductResponse?.currentPage!!
                                total_pages = categoriesProductResponse.lastPage!!
                                categoriesProductResponse.data?.let { featuredProductsSubList.addAll(it) }
                                if(currentPage >= total_pages) {
                                    isLastPage = true
                                }
                                // isLoading is cleared here when a page brings items; an empty
                                // page or a failure clears it below the answer.
                                isLoading = false
                            } else {
                                _binding.rvFeaturedProduct.hide()
                            }
                            // Notified even for an empty page, so the adapter redraws after a
                            // category switch has cleared the list.
                            categoriesProductAdapter.notifyDataSetChanged()
                        }

                        0 -> {
                            Utils.errorAlert(requireActivity(), categoriesProductResponse?.message.toString())
                        }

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
            // A page that a scroll asked for and that brought nothing (an error, a refusal or an
            // empty page) is asked for again by the next scroll.
            if (isLoading) {
                isLoading = false
                // Example: a scroll raised currentPage from 2 to 3 and page 3 failed; here it
                // drops back to 2, and the next scroll requests page 3 again.
                currentPage--
            }
        }
    }

    /**
     * Attaches FeaturedAdapter to rvFeaturedProduct with the horizontal manager from init, which
     * the scroll listener also reads. Positions from taps index the list passed in, and
     * callWishlist updates featuredProductsSubList at the same position under the
     * "CategoriesProduct" key.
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
                if (SharePreference.getBooleanPref(requireActivity(), "isLogin")) {
                    Log.e("FavClick", "FavClick")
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
                // Uses the same login split as the bestseller list: guests go to
                // guestUserAddToCart with the whole product, and signed-in users send one unit of
                // the default variant through addtocartApi.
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

    /**
     * Loads the trending categories, then starts loading the products of the first one. Because
     * callTrendingCategoryProduct runs inside the Success branch, the two requests are chained:
     * the product request is made only when the category answer has status 1 and at least one
     * category.
     */
    fun callTrendingCategories() {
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
                            // A null data list adds nothing, and an empty result hides
                            // rvTrendingCategories.
                            response.body.data?.let { trendingCategoriesList.addAll(it) }
                            when {
                                trendingCategoriesList.size == 0 -> {
                                    ExtensionFunctions.hide(_binding.rvTrendingCategories)
                                }

                                else -> {
                                    ExtensionFunctions.show(_binding.rvTrendingCategories)
                                }
                            }
                            trendingCategoriesAdapter.notifyDataSetChanged()
                            // firstOrNull covers the empty case: with no categories, neither
                            // trendingcategory_id nor any product request changes.
                            val firstCategory = trendingCategoriesList.firstOrNull()
                            if (firstCategory != null) {
                                trendingcategory_id = firstCategory.id.toString()
                            }
                            // The trending paging flags are reset here, but the products
                            // themselves come from callTrendingCategoryProduct, which neither
                            // reads nor changes these flags.
                            currentPageTrending = 1
                            isLoadingTrending = false
                            isLastPageTrending = false
                            if (firstCategory != null) {
                                callTrendingCategoryProduct(firstCategory.id.toString())
                            }
                            // This call's own progress indicator was dismissed when the Success
                            // branch was entered; this closes the one that
                            // callTrendingCategoryProduct has just shown, if it ran.
                            Utils.dismissLoadingProgress()
                        }
                        0 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                (trendingcategorieResponse?.get(0)?.message).toString()
                            )
                        }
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

    /**
     * Builds the one-row horizontal strip of trending categories. A tap clears
     * trendingProductsSubList, resets its paging state and calls callTrendingProduct, which fills
     * rvMenFashion through trendingProductAdapter.
     */
    private fun trendingProductCateAdapter() {
        _binding.rvTrendingCategories.layoutManager = GridLayoutManager(requireActivity(),1,GridLayoutManager.HORIZONTAL,false)
        trendingCategoriesAdapter = TrendingCategoriesAdapter(requireActivity(), trendingCategoriesList){ id, name ->
            trendingProductsSubList.clear()
            trendingcategory_id = id.toString()
            currentPageTrending = 1
            total_pagesTrending = 0
            isLastPageTrending = false
            isLoadingTrending = false
            callTrendingProduct()
        }
        _binding.rvTrendingCategories.adapter = trendingCategoriesAdapter

    }

    /**
     * Loads trending products into trendingProductsSubList, shown by rvMenFashion, and uses the
     * guest endpoint for an empty stored token. trendingProductAdapter must be attached
     * beforehand, since every status 1 answer notifies it.
     */
    internal fun callTrendingProduct() {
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
                            val trendingProductsSize = response.body.data?.data?.size ?: 0
                            if (trendingProductsSize > 0) {
                                _binding.rvMenFashion.show()
                                // _binding.view is the placeholder that
                                // callTrendingCategoryProduct also toggles, so whichever of the
                                // two answers is handled last decides whether it shows.
                                _binding.view.hide()
                                currentPageTrending = response.body.data?.currentPage!!
                                total_pagesTrending = response.body.data?.lastPage!!
                                response.body.data?.data?.let { trendingProductsSubList.addAll(it) }
                                // Example: an answer reporting currentPage 1 and lastPage 1 sets
                                // isLastPageTrending at once.
                                if (currentPageTrending >= total_pagesTrending) {
                                    isLastPageTrending = true
                                }
                                isLoadingTrending = false

                            } else {
                                _binding.rvMenFashion.hide()
                                _binding.view.show()
                            }
                            trendingProductAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), response.body.data?.message.toString())

                        }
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

    /**
     * Loads the products of one trending category, sent as main_category_id, into
     * trendingCategoryProductList for rvTrending. Unlike callTrendingProduct, it keeps no page
     * state and never reads the paging flags.
     */
    private fun callTrendingCategoryProduct(trendingCategoryId : String){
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
                           val trendingCategoryProductsSize = response.body.data?.data?.size ?: 0
                            // An empty answer hides rvTrending and shows _binding.view; the
                            // adapter is notified in both cases.
                            if(trendingCategoryProductsSize > 0){
                                _binding.rvTrending.show()
                                _binding.view.hide()
                                trendingProductResponse?.data?.let {
                                    trendingCategoryProductList.addAll(it)
                                }
                            }else{
                                _binding.rvTrending.hide()
                                _binding.view.show()
                            }
                            trendingCategoryProductAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), trendingProductResponse?.message.toString())
                        }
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
                    // Uses the same status split as elsewhere with the test reversed: any status
                    // other than 9 shows the message.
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

    /**
     * Attaches TrendingProductAdapter to rvMenFashion in a one-column vertical grid. Its taps read
     * the list passed in, while callWishlist updates trendingProductsSubList at the same position
     * under the "TrendingList" key.
     */
    fun trendingProductAdapter(trendingProductsSubLists: ArrayList<FeaturedProductsSub>) {
        _binding.rvMenFashion.layoutManager = GridLayoutManager(requireActivity(), 1, GridLayoutManager.VERTICAL, false)
        trendingProductAdapter = TrendingProductAdapter(requireActivity(),trendingProductsSubLists) { position: Int, type: String ->
            if(type == Constants.favClick){
                if(SharePreference.getBooleanPref(requireActivity(),"isLogin")){
                    Log.e("FavClick","FavClick")
                    if(trendingProductsSubLists[position].inWhishlist == false){
                        callWishlist("add",trendingProductsSubLists[position].id,"TrendingList",position)
                    }else{
                        callWishlist("remove",trendingProductsSubLists[position].id,"TrendingList",position)
                    }
                }else{
                    openActivity(ActWelCome::class.java)
                    activity?.finish()
                }

            }
            else if(type == Constants.cartClick){
                // Here the signed-in case comes first. The outcome matches the other lists, and
                // theme_id is added to the request.
                if (Utils.isLogin(requireActivity())) {
                    val addtocart = HashMap<String, String>()
                    addtocart["user_id"] = SharePreference.getStringPref(requireActivity(),"userid").toString()
                    addtocart["product_id"] = trendingProductsSubLists[position].id.toString()
                    addtocart["variant_id"] = trendingProductsSubLists[position].defaultVariantId.toString()
                    addtocart["qty"] = "1"
                    addtocart["theme_id"] = getString(R.string.theme_id)
                    addtocartApi(addtocart,trendingProductsSubLists[position].id,trendingProductsSubLists[position].defaultVariantId,position)
                } else {
                    guestUserAddToCart(trendingProductsSubLists[position],trendingProductsSubLists[position].id)
                }
            }
            else if(type == Constants.itemClick){
                val intent =       Intent(requireActivity(), ActProductDetails::class.java)
                intent.putExtra(Constants.productId, trendingProductsSubLists[position].id.toString())
                startActivity(intent)
            }
        }
        _binding.rvMenFashion.adapter = trendingProductAdapter
    }

    /**
     * Attaches TrendingCategoryProductAdapter to rvTrending. Wishlist changes are tagged with
     * Constants.trendingCategoryProduct, so callWishlist updates trendingCategoryProductList at
     * the tapped position.
     */
    fun trendingCategoryProductAdapter(list:ArrayList<FeaturedProductsSub>){
        _binding.rvTrending.layoutManager = GridLayoutManager(requireActivity(), 1, RecyclerView.VERTICAL, false)
        trendingCategoryProductAdapter = TrendingCategoryProductAdapter(requireActivity(), list){ position, type ->
            if (type == Constants.favClick){
                if (SharePreference.getBooleanPref(requireActivity(), "isLogin")){
                    Log.e("FavClick", "FavClick")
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
            }else if (type == Constants.cartClick){
                if (!Utils.isLogin(requireActivity())) {
                    guestUserAddToCart(list[position], list[position].id)
                }else {
                    val map = HashMap<String, String>()
                    // String templates replace toString here; both turn a null into the text
                    // "null".
                    map["user_id"] = "${SharePreference.getStringPref(requireActivity(), "userid")}"
                    map["product_id"] = "${list[position].id}"
                    map["variant_id"] = "${list[position].defaultVariantId}"
                    map["qty"] = "1"
                    map["theme_id"] = getString(R.string.theme_id)
                    addtocartApi(map, list[position].id, list[position].defaultVariantId, position)
                }
            }else if (type == Constants.itemClick){
                val intent = Intent(requireActivity(), ActProductDetails::class.java)
                intent.putExtra(Constants.productId,"${list[position].id}")
                startActivity(intent)
            }
        }
        _binding.rvTrending.adapter = trendingCategoryProductAdapter
    }

    /**
     * Sends an add-to-cart request for a signed-in user. productId, variantId and position are not
     * sent; they are kept only to pass to dlgAlreadyCart when status 0 comes back, so that a Yes
     * there can raise the quantity of the same product and variant.
     */
    private fun addtocartApi(map:HashMap<String,String>,
                             productId: Int?,
                             variantId: Int?,
                             position: Int?) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch{
            when (val result = ApiClient.getClient(requireActivity()).addtocart(map)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val data = result.body.data
                    when (result.body.status) {
                        1 ->{
                            // On success, the confirmation dialog shows the server message, and
                            // the cart count from the answer is stored and written to the badge.
                            dlgConfirm(data?.message)
                            SharePreference.setStringPref(requireActivity(), SharePreference.cartCount, "${data?.count}")
                            setCount(data?.count)
                        }
                        // Status 0 opens dlgAlreadyCart with the product and variant ids so that a
                        // Yes can send an increase for them.
                        0 -> dlgAlreadyCart(result.body.data?.message,productId,variantId,position)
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
                    Utils.errorAlert(requireActivity(), getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    /**
     * Uses a string template, so a null count shows the text "null" on the badge.
     */
    private fun setCount(count: Int?) {
        _binding.tvCount.setText("$count")
    }

    /**
     * Adds a product to the guest cart, which is kept in SharePreference under guestCartList as a
     * JSON array of ProductListItem. The list is read and parsed; the product is then appended, or
     * the ask-again dialog opens if it is already there; finally the list and its size are written
     * back. The badge shows the number of entries, not the total quantity.
     */
    private fun guestUserAddToCart(data: FeaturedProductsSub, id: Int?) {
        Log.e("Position",id.toString())
        val cartData = cartData(data)
        Log.e("cartData2", Gson().toJson(cartData))
        val cartListData: String = SharePreference.getStringPref(
            requireActivity(),
            SharePreference.guestCartList
        ) ?: ""

        // TypeToken keeps the generic element type, so Gson builds ProductListItem objects instead
        // of maps.
        val type = object : TypeToken<ArrayList<ProductListItem>>() {}.type

        // Gson returns null for an empty string, which is how a missing or empty stored cart
        // reaches the first branch below.
        val cartList: ArrayList<ProductListItem>? = Gson().fromJson(cartListData, type)

        Log.e("cartListBefore2", Gson().toJson(cartList))

        // First item: the stored list becomes a one-element array. Example: an empty cart plus one
        // product stores [item] and sets cartCount to "1".
        if (cartList == null) {
            dlgConfirm(data.name + " " + getString(R.string.addsuccess))
            val cartDataList = ArrayList<ProductListItem>()
            cartDataList.add(cartData)

            SharePreference.setStringPref(
                requireActivity(),
                SharePreference.guestCartList,
                Gson().toJson(cartDataList)
            )
            SharePreference.setStringPref(
                requireActivity(),
                SharePreference.cartCount,
                cartDataList.size.toString()
            )
            _binding.tvCount.text = cartDataList.size.toString()
        } else {

            // isProductAlreadyAdded matches productId as text, while the loop below compares it as
            // an Int with id. For entries made by cartData, both hold data.id, so the single match
            // opens exactly one dialog and passes its index i for dlgAlreadyCart to find the entry
            // again.
            if (isProductAlreadyAdded(cartList, data.id.toString())) {
                for (i in 0 until cartList.size) {
                    if (cartList[i].productId?.toInt() == id) {
                        val cartItem = cartList[i]
                        Log.e("SelectId",cartItem.toString())
                        dlgAlreadyCart(data.message,data.id,data.defaultVariantId,i)
                    }
                }
            } else {
                // Example: a cart with 2 entries plus a new product becomes 3 entries and
                // cartCount "3", whatever the quantities are.
                dlgConfirm(data.name + " add successfully.")
                cartList.add(cartData)
                SharePreference.setStringPref(
                    requireActivity(),
                    SharePreference.guestCartList,
                    Gson().toJson(cartList)
                )
                SharePreference.setStringPref(
                    requireActivity(),
                    SharePreference.cartCount,
                    cartList.size.toString()
                )
                _binding.tvCount.text = cartList.size.toString()
            }


        }
    }

    /**
     * Shows a confirmation dialog with the given message. Checkout closes it and opens
     * ActShoppingCart, while the other two buttons only close it.
     */
    private fun dlgConfirm(message: String?) {
        var dialog: Dialog? = null
        val confirmDialogBinding = DlgConfirmBinding.inflate(layoutInflater)
        dialog = Dialog(requireActivity())
        dialog.setContentView(confirmDialogBinding.root)
        confirmDialogBinding.tvProductDesc.text = message
        confirmDialogBinding.tvCheckOut.setOnClickListener {
            dialog.dismiss()
            openActivity(ActShoppingCart::class.java)
        }
        confirmDialogBinding.tvContinueShopping.setOnClickListener {
            dialog.dismiss()
        }
        confirmDialogBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Asks whether to add one more of a product that is already in the cart. For a signed-in user,
     * Yes raises the quantity on the server; for a guest, it raises the quantity in the stored
     * list by position. No only closes the dialog.
     */
    private fun dlgAlreadyCart(message: String?, id: Int?, defaultVariantId: Int?, position: Int?) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.product_already_again)
        builder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
            val cartqty = HashMap<String, String>()
            // The login check is made when Yes is tapped, not when the dialog opened.
            if (Utils.isLogin(requireActivity())) {
                count = 1
                cartqty["product_id"] = id.toString()
                cartqty["user_id"] =
                    SharePreference.getStringPref(requireActivity(), "userid").toString()
                cartqty["variant_id"] = defaultVariantId.toString()
                cartqty["quantity_type"] = "increase"
                cartqty["theme_id"] = getString(R.string.theme_id)
                cartQtyApi(cartqty,"increase")
            }else{
               val cartListData: String = SharePreference.getStringPref(
                    requireActivity(),
                    SharePreference.guestCartList
                ) ?: ""
                val type: Type =
                    object : TypeToken<ArrayList<ProductListItem?>?>() {}.type

                val cartList: ArrayList<ProductListItem> = Gson().fromJson(cartListData, type)
               // position comes from the scan in guestUserAddToCart, so it is only valid while the
               // stored list keeps the same order and length; position and qty are force-unwrapped
               // and throw if null.
               val count = cartList.get(position!!).qty!!
                Log.e("Count",count.toString())
               cartList.get(position).qty = count.plus(1)
                // Example: a stored entry with qty 2 becomes qty 3, and manageOfflineData writes
                // the list back; cartCount stays the number of entries.
                manageOfflineData(cartList)
            }

        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, which ->

            builder.setCancelable(true)
        }


        val alertDialog: AlertDialog = builder.create()
        // Back and outside taps do not close the dialog, so the user must choose Yes or No, and
        // each button closes it.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Sends a quantity change for a signed-in user. The cart count from any successful answer is
     * stored before its status is read, but the badge is not updated here; onResume sets tvCount
     * from that stored value.
     */
    private fun cartQtyApi(cartqty: HashMap<String, String>,type:String) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(requireActivity()).cartQty(cartqty)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val data = response.body?.data
                    SharePreference.setStringPref(
                        requireActivity(),
                        SharePreference.cartCount,
                        response.body?.count.toString()
                    )

                    when (response.body?.status) {
                        1 -> {
                            Utils.dismissLoadingProgress()
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), data?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(requireActivity(), data?.message.toString())
                            // Status 9 here opens the welcome screen without finishing the
                            // activity, unlike the other call methods.
                            openActivity(ActWelCome::class.java)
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

    /**
     * Writes the guest cart back as JSON and sets cartCount to its number of entries. The badge is
     * not updated here.
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {
        SharePreference.setStringPref(
            requireActivity(),
            SharePreference.guestCartList,
            Gson().toJson(cartItemList)
        )
        SharePreference.setStringPref(
            requireActivity(),
            SharePreference.cartCount,
            cartItemList.size.toString()
        )
    }

    // Builds a cart entry with quantity 1 from a product
    private fun cartData(data: FeaturedProductsSub): ProductListItem {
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
        return cartList.filter { it.productId == id.toString() }.size == 1
    }

    /*API Call Set Wishlist  */
    private fun callWishlist(type: String, id: Int?, itemType: String, position: Int) {
        // Adds or removes a product from the wishlist on the server, then mirrors the change in
        // the matching list. itemType selects the list and the adapter. position must still point
        // at the same product when the answer arrives, because the update is made by position.
        Utils.showLoadingProgress(requireActivity())
        val wishlist = HashMap<String, String>()
        wishlist.put("user_id", SharePreference.getStringPref(requireActivity(), "userid").toString())
        wishlist.put("product_id", id.toString())
        wishlist.put("wishlist_type", type)
        wishlist.put("theme_id", getString(R.string.theme_id))

        lifecycleScope.launch {
            val response = ApiClient.getClient(requireActivity()).setWishlist(wishlist)

            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val data = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // Any type other than "add" is treated as a removal. Example: type
                            // "add", itemType "BestsellersList" and position 3 set
                            // bestsellersList[3].inWhishlist to true and redraw only row 3. An
                            // itemType that matches none of the four keys changes nothing.
                            if (type == "add") {
                                if (itemType == "CategoriesProduct") {
                                    featuredProductsSubList[position].inWhishlist = true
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

                        // Status 0 leaves the heart as it was and shows the server's message.
                        0 -> {
                            Utils.errorAlert(requireActivity(), data?.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(requireActivity(), data?.message.toString())
                            openActivity(ActWelCome::class.java)
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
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
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    // Reloads the home data and shows the stored cart count
    override fun onResume() {
        super.onResume()
        // The refresh runs in a coroutine tied to the fragment's lifecycle, so it is cancelled
        // when that lifecycle is destroyed. The inner coroutineScope waits for any children
        // loadHomeData starts.
        lifecycleScope.launch {
            coroutineScope {
                loadHomeData()
            }
        }
        // Shows the count stored by the cart calls; a missing preference passes null to setText,
        // which leaves the badge empty.
        _binding.tvCount.setText(SharePreference.getStringPref(requireActivity(),SharePreference.cartCount))
    }

    // Runs the home refresh sequence of FragHomeOnResume in this coroutine.
    private suspend fun loadHomeData() = coroutineScope { with(FragHomeOnResume(this@FragHome)) { invoke() } }

}
