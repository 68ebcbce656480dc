/*
 * Shows a products screen with a header banner, a horizontal strip of categories and a two-column
 * product grid for the chosen category, loaded page by page, with wishlist and add-to-cart actions
 * on each product. Each onResume clears both lists, rebinds the adapters to them and fetches
 * categories. That answer selects the first category and loads product page 1, and scrolling the
 * outer scroll view to its bottom loads later pages. Both adapters hold the same list objects the
 * requests fill, so requests change them in place and then notify. Signed-in carts go through the
 * API, while a guest cart is kept as JSON in shared preferences.
 */
package com.pelvaza.manaccessory.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.CategoriesListAdapter
import com.pelvaza.manaccessory.adapter.ProductCategoryAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseFragment
import com.pelvaza.manaccessory.databinding.DlgConfirmBinding
import com.pelvaza.manaccessory.databinding.FragProductsBinding
import com.pelvaza.manaccessory.model.FeaturedProductsSub
import com.pelvaza.manaccessory.model.HomeCategoriesItem
import com.pelvaza.manaccessory.model.ProductListItem
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.activity.ActProductDetails
import com.pelvaza.manaccessory.ui.activity.ActShoppingCart
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils

import java.lang.reflect.Type

import kotlinx.coroutines.launch

class FragProducts : BaseFragment<FragProductsBinding>() {

    /**
     * Set by getBinding. Every view access in this class goes through this field, so no method
     * here may run before getBinding has inflated the layout.
     */
    private lateinit var _binding: FragProductsBinding
    /**
     * Created in onResume around categoriesList and categoryProductList. Request callbacks call
     * notify on these adapters, so both must exist before any response is handled.
     */
    private lateinit var allCategoriesAdapter: CategoriesListAdapter
    private lateinit var categoriesProductAdapter: ProductCategoryAdapter
    /**
     * A one-row horizontal grid, used for the category strip.
     */
    private lateinit var manager: GridLayoutManager
    /**
     * A two-column vertical grid for products. It is declared as LinearLayoutManager, which
     * GridLayoutManager extends.
     */
    private lateinit var managerAllCategories: LinearLayoutManager
    /**
     * Product paging state. currentPage is the page being asked for or last loaded, total_pages is
     * the server's last page, isLastPage stops scroll loading, and isLoading marks a
     * scroll-started request still in flight.
     */
    private var total_pages = 0
    internal var isLastPage = false
    internal var isLoading = false
    private var currentPage = 1
    /**
     * Holds the product list size at the moment its adapter was built. Pages appended later do not
     * change it.
     */
    var countItem = ""
    /**
     * Set to 1 before a signed-in quantity increase. init and the guest branch of dlgAlreadyCart
     * use local values of the same name instead.
     */
    var count = 1
    /**
     * Category paging state, filled from each category answer. The shown code only asks for the
     * page in currentPageCategorirs, which onResume sets to 1.
     */
    private var currentPageCategorirs = 1
    internal var isLastPageCategorirs = false
    internal var isLoadingCategorirs = false
    private var total_pagesCategorirs = 0
    /**
     * The category id sent as maincategory_id with every product request. It is "0" when the added
     * All Product entry is selected.
     */
    var maincategory_id = ""
    /**
     * Backing list of the category adapter. The adapter holds this same object, so the list is
     * cleared and filled in place and never replaced.
     */
    private var categoriesList = ArrayList<HomeCategoriesItem>()

    /**
     * Backing list of the product adapter. Pages are appended in place, and wishlist updates index
     * into it by adapter position.
     */
    private var categoryProductList = ArrayList<FeaturedProductsSub>()


    /**
     * Only one-time setup runs here. Loading categories and products is left to onResume, which
     * runs on every return to this screen.
     */
    override fun initView(view: View) {
        init()
    }

    override fun getBinding(): FragProductsBinding {
        _binding = FragProductsBinding.inflate(layoutInflater)
        return _binding
    }

    /**
     * Sets the layout managers, snapping, bottom-of-scroll paging and the cart button, makes sure
     * a cart count is stored, then loads the banner.
     */
    private fun init() {
        manager = GridLayoutManager(requireActivity(), 1, GridLayoutManager.HORIZONTAL, false)
        managerAllCategories = GridLayoutManager(
            requireActivity(),
            2,
            GridLayoutManager.VERTICAL,
            false
        )
        // LinearSnapHelper makes a fling on the category strip settle with the nearest category
        // centred.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(_binding.rvAllCategories)
        nestedScrollViewPagination()
        _binding.clcart.setOnClickListener {
            openActivity(
                ActShoppingCart::class.java
            )
        }
        // This local count hides the field of the same name. A missing or empty stored cart count
        // is written as "0", so the badge set in onResume shows a number.
        val count = SharePreference.getStringPref(requireActivity(), SharePreference.cartCount)
        if (count.isNullOrEmpty()) {
            SharePreference.setStringPref(requireActivity(), SharePreference.cartCount, "0")
        }
        // The banner loads once per view, while categories and products reload on each onResume.
        productBannerApi()
    }

    /**
     * Fetches the header banner for this theme and shows its image and title. Status 1 fills the
     * views, and status 9 in a success body does nothing here. Every response branch dismisses the
     * loader shown at the start.
     */
    private fun productBannerApi() {
        Utils.showLoadingProgress(requireActivity())
        val productBanner = HashMap<String, String>()
        productBanner["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val response =
                ApiClient.getClient(requireActivity()).productBanner(productBanner)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val bannersResponse =
                        response.body.data?.themJson?.productsHeaderBanner
                    if (response.body.status == 1) {
                        // The image URL is the API's image base URL followed by the path the
                        // server returns.
                        Glide.with(requireActivity())
                            .load(ApiClient.ImageURL.BASE_URL + bannersResponse?.productsHeaderBanner)
                            .into(_binding.ivProductBanner)
                        _binding.tvCatName.text =
                            bannersResponse?.productsHeaderBannerTitleText.toString()

                    } else if (response.body.status == 9) {

                    }


                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An error body with status 9 goes to Utils.setInvalidToekn instead of an
                    // alert. Any other status shows the server message. The other requests below
                    // split errors the same way.
                    if (response.body.status != 9) {
                        Utils.errorAlert(
                            requireActivity(),
                            response.body.message.toString()
                        )
                    } else {
                        Utils.setInvalidToekn(requireActivity())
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

    /**
     * Wires paging to the outer NestedScrollView, because the product grid itself does not scroll.
     */
    private fun nestedScrollViewPagination() {
        // With nested scrolling off, the grid lays out at full height inside the scroll view. The
        // NestedScrollView moves instead, so its listener sees every scroll that reaches the end
        // of the list.
        _binding.rvFeaturedProduct.isNestedScrollingEnabled = false
        _binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (v == null) return@OnScrollChangeListener
            // on scroll change we are checking when users scroll as bottom.
            val lastChild = v.getChildAt(v.childCount - 1)
            // The bottom is reached when scrollY is at least the content height minus the viewport
            // height. For example, 3000 px of content in a 1200 px view triggers from scrollY
            // 1800. The scrollY > oldScrollY check limits this to downward scrolls.
            if (lastChild != null && scrollY >= lastChild
                    .measuredHeight - v.measuredHeight && scrollY > oldScrollY
            ) {
                // This guard keeps repeated scroll events from advancing currentPage more than
                // once while a request is in flight. isLoading is cleared when the page's answer
                // arrives.
                if (!isLoading && !isLastPage) {
                    isLoading = true
                    // currentPage is raised before the request because callCategorysProduct reads
                    // it as the page to fetch.
                    currentPage += 1
                    callCategorysProduct(true)
                }

            }
        })
    }

    /**
     * Fetches category page currentPageCategorirs and puts an All Product entry first on page 1.
     * It then selects the first entry and starts its product page 1. The loader opened here stays
     * up for that product request, which dismisses it.
     */
    private fun callCategories() {
        Utils.showLoadingProgress(requireActivity())
        val categorieshashmap = HashMap<String, String>()
        categorieshashmap["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            val response = ApiClient.getClient(requireActivity())
                .setHomeCategorys(currentPageCategorirs.toString(), categorieshashmap)
            when (response) {
                is NetworkResponse.Success -> {

                    val categoriesResponse = response.body.data
                    if (response.body.status == 1) {

                        // An empty or missing page hides the strip and starts no product request.
                        val categoriessize = response.body.data?.data?.size ?: 0
                        if (categoriessize > 0) {
                            ExtensionFunctions.show(_binding.rvAllCategories)
                            // Page numbers come from the server, and a missing value becomes 0.
                            // For example, currentPage 1 with lastPage 1 sets isLastPageCategorirs
                            // below.
                            currentPageCategorirs = categoriesResponse?.currentPage ?: 0
                            total_pagesCategorirs = categoriesResponse?.lastPage ?: 0
                            // The synthetic entry with id 0 is added only on page 1, so it stays
                            // first and is not repeated.
                            if (currentPageCategorirs == 1) {
                                categoriesList.add(
                                    HomeCategoriesItem(
                                        name = "All Product",
                                        id = 0,

                                        )
                                )
                            }

                            categoriesResponse?.let {
                                categoriesList.addAll(it.data ?: emptyList())
                            }
                            // After page 1, index 0 is the All Product entry, so the first product
                            // load asks for maincategory_id "0".
                            maincategory_id = categoriesList[0].id.toString()
                            // Product paging restarts and the list is cleared, so page 1 of the
                            // selected category is not appended to items already shown.
                            currentPage = 1
                            isLastPage = false
                            isLoading = false
                            categoryProductList.clear()
                            // Passing false opens no second loader, because the one opened at the
                            // start of this method is still showing.
                            callCategorysProduct(false)
                            if (currentPageCategorirs >= total_pagesCategorirs) {
                                isLastPageCategorirs = true
                            }
                            isLoadingCategorirs = false
                        } else {
                            ExtensionFunctions.hide(_binding.rvAllCategories)
                            // No product request follows, so nothing else would dismiss the loader.
                            Utils.dismissLoadingProgress()
                        }

                        // Runs for every status-1 answer, whether the strip was filled or hidden.
                        allCategoriesAdapter.notifyDataSetChanged()
                    } else if (response.body.status == 0) {
                        Utils.dismissLoadingProgress()
                        Utils.errorAlert(
                            requireActivity(), categoriesResponse?.message.toString()
                        )
                    } else if (response.body.status == 9) {
                        // A success body with status 9 shows the server message and opens
                        // ActWelCome.
                        Utils.dismissLoadingProgress()
                        Utils.errorAlert(requireActivity(), categoriesResponse?.message.toString())
                        openActivity(ActWelCome::class.java)
                    }


                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) {
                        Utils.errorAlert(
                            requireActivity(),
                            response.body.message.toString()
                        )
                    } else {
                        Utils.setInvalidToekn(requireActivity())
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

    /**
     * Attaches the horizontal manager and a category adapter over homeCategoriesList. Tapping a
     * category selects it and reloads products from page 1 behind a loader.
     */
    private fun categoriesAdapter(homeCategoriesList: ArrayList<HomeCategoriesItem>) {
        _binding.rvAllCategories.layoutManager = manager
        allCategoriesAdapter =
            CategoriesListAdapter(requireActivity(), homeCategoriesList) { position, type ->
                if (type == Constants.itemClick) {
                    // position indexes the same list the adapter shows, so it maps straight to the
                    // tapped category.
                    maincategory_id = homeCategoriesList[position].id.toString()
                    currentPage = 1
                    // The paging flags are reset, so scroll loading works again for the new
                    // category even if the old one had reached its last page.
                    isLastPage = false
                    isLoading = false
                    categoryProductList.clear()
                    callCategorysProduct(true)
                }
            }
        _binding.rvAllCategories.adapter = allCategoriesAdapter
    }

    /**
     * Fetches product page currentPage for maincategory_id and appends it to categoryProductList.
     * fromClick is true for a category tap or a scroll and opens a loader. The first load from
     * callCategories passes false because its loader is still showing.
     */
    private fun callCategorysProduct(fromClick: Boolean) {
        if (fromClick) {
            Utils.showLoadingProgress(requireActivity())
        }
        val categoriesProduct = HashMap<String, String>()
        // subcategory_id is always sent empty, so only the main category filters the products.
        categoriesProduct["subcategory_id"] = ""
        categoriesProduct["maincategory_id"] = maincategory_id
        categoriesProduct["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            // The token is read inside the coroutine, so the request uses its value at request
            // time.
            val userToken =
                SharePreference.getStringPref(requireActivity(), SharePreference.token)
            // Only a stored empty string selects the guest endpoint. A null token is not equal to
            // true, so it takes the signed-in endpoint.
            val response = when (userToken?.isEmpty() == true) {
                true -> ApiClient.getClient(requireActivity()).setCategorysProductGuest(
                    currentPage.toString(),
                    categoriesProduct
                )
                else -> ApiClient.getClient(requireActivity())
                    .setCategorysProduct(currentPage.toString(), categoriesProduct)
            }
            when (response) {
                is NetworkResponse.Success -> {

                    val categoriesProductResponse = response.body.data
                    if (response.body.status == 1) {
                        val categoriessize = response.body.data?.data?.size ?: 0


                        // A page with items shows the grid and hides the empty-state view.
                        if (categoriessize > 0) {
                            ExtensionFunctions.show(_binding.rvFeaturedProduct)
                            ExtensionFunctions.hide(_binding.view)
                            // The server's page numbers replace the local ones. For example, with
                            // lastPage 3, answers for pages 1 and 2 leave isLastPage false, and
                            // page 3 sets it.
                            currentPage = categoriesProductResponse?.currentPage ?: 0
                            total_pages = categoriesProductResponse?.lastPage ?: 0
                            categoriesProductResponse?.let {
                                categoryProductList.addAll(it.data ?: emptyList())
                            }

                            if (currentPage >= total_pages) {
                                isLastPage = true
                            }
                            // Clearing isLoading here tells the check after the when that this
                            // page arrived.
                            isLoading = false

                        } else if (categoryProductList.size == 0) {
                            ExtensionFunctions.hide(_binding.rvFeaturedProduct)
                            ExtensionFunctions.show(_binding.view)
                        }
                        // Runs after both branches above, so the grid always matches the list.
                        categoriesProductAdapter.notifyDataSetChanged()
                    } else if (response.body.status == 0) {
                        Utils.errorAlert(
                            requireActivity(), categoriesProductResponse?.message.toString()
                        )
                    } else if (response.body.status == 9) {
                        Utils.errorAlert(
                            requireActivity(),
                            categoriesProductResponse?.message.toString()
                        )
                        openActivity(ActWelCome::class.java)
                    }
                    // The count label shows total from the body, or 0 when the body's to field is
                    // null.
                    if (categoriesProductResponse?.to == null) {
                        _binding.tvFoundproduct.text =
                            getString(R.string.found) + " " + 0 + " " + getString(R.string.product)
                    } else {
                        _binding.tvFoundproduct.text =
                            getString(R.string.found) + " " + categoriesProductResponse.total + " " + getString(
                                R.string.product
                            )
                    }
                    // This dismiss also covers status 0 and 9 answers and the loader left open by
                    // callCategories.
                    Utils.dismissLoadingProgress()
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) {
                        Utils.errorAlert(
                            requireActivity(),
                            response.body.message.toString()
                        )
                    } else {
                        Utils.setInvalidToekn(requireActivity())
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
                // For example, a scroll raised currentPage from 2 to 3. If page 3 fails,
                // currentPage returns to 2 and the next bottom scroll asks for 3 again.
                isLoading = false
                currentPage--
            }
        }
    }

    /**
     * Writes the server's cart count to the badge.
     */
    private fun showCount(count: Int?) {
        _binding.tvCount.text = count.toString()
    }

    /**
     * Attaches the two-column manager and a product adapter over featuredProductsSubList, which
     * onResume passes as categoryProductList. It handles favourite, cart and item taps by
     * position.
     */
    private fun categoriesProductsAdapter(featuredProductsSubList: ArrayList<FeaturedProductsSub>) {
        _binding.rvFeaturedProduct.layoutManager = managerAllCategories
        countItem = featuredProductsSubList.size.toString()
        categoriesProductAdapter =
            ProductCategoryAdapter(
                requireActivity(),
                featuredProductsSubList
            ) { position, type ->
                if (type == Constants.favClick) {
                    // Favourites check the isLogin preference flag, while cart taps below check
                    // Utils.isLogin.
                    if (SharePreference.getBooleanPref(requireActivity(), "isLogin")) {
                        Log.e("FavClick", "FavClick")
                        // Only an explicit false sends add; true or null sends remove.
                        if (featuredProductsSubList[position].inWhishlist == false) {
                            callWishlist(
                                "add",
                                featuredProductsSubList[position].id, "CategoriesProduct", position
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
                        // A guest who taps the favourite is sent to ActWelCome, and the host
                        // activity is finished.
                        openActivity(ActWelCome::class.java)
                        activity?.finish()
                    }

                } else if (type == Constants.cartClick) {
                    // Guests keep the cart locally. Signed-in users add one unit of the default
                    // variant through addtocartApi.
                    if (!Utils.isLogin(requireActivity())) {
                        val data = featuredProductsSubList[position]
                        guestUserAddToCart(data, featuredProductsSubList[position].id)
                    } else {
                        val addtocart = HashMap<String, String>()
                        addtocart["user_id"] =
                            SharePreference.getStringPref(requireActivity(), "userid").toString()
                        addtocart["product_id"] =
                            featuredProductsSubList[position].id.toString()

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

                } else if (type == Constants.itemClick) {
                    // Opens product details with the product id passed as a string extra.
                    val intent= Intent(requireActivity(), ActProductDetails::class.java)
                    intent.putExtra(Constants.productId,featuredProductsSubList[position].id.toString())
                    startActivity(intent)
                }
            }
        _binding.rvFeaturedProduct.adapter = categoriesProductAdapter
    }

    /**
     * Adds one product to the guest cart in preferences, or offers to raise its quantity when it
     * is already there. The badge and the stored cart count show the number of entries, not the
     * sum of quantities.
     */
    private fun guestUserAddToCart(data: FeaturedProductsSub, id: Int?) {
        val cartData = cartData(data)
        Log.e("cartData2", Gson().toJson(cartData))
        val cartListData =
            SharePreference.getStringPref(requireActivity(), SharePreference.guestCartList)
        val type: Type? = object : TypeToken<ArrayList<ProductListItem>>() {}.type
        // Gson returns null for null or empty JSON input, so cartList can be null here. The branch
        // below handles the first guest item in that case.
        val cartList: ArrayList<ProductListItem>? = Gson().fromJson(cartListData, type)
        Log.e("cartListBefore2", Gson().toJson(cartList))
        // With no stored cart yet, a new list holding this single entry is saved, so the count
        // becomes 1.
        if (cartList == null) {
            dlgConfirm(data.name + " add successfully.")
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
            // For a product already in the cart, each entry whose productId matches opens the
            // already-in-cart dialog. It passes i, that entry's index in the stored cart, which
            // the guest branch of dlgAlreadyCart increments.
            if (isProductAlreadyAdded(cartList, data.id.toString())) {
                for (i in 0 until cartList.size) {
                    // productId is stored as a string, so it is parsed back to Int to compare with
                    // id.
                    if (cartList[i].productId?.toInt() == id) {
                        val cartItem = cartList[i]
                        Log.e("SelectId", cartItem.toString())
                        dlgAlreadyCart(data.message, data.id, data.defaultVariantId, i)
                    }
                }
            } else {
                // A new product is appended and the whole list is saved back. The count becomes
                // the new entry count: for example, 2 entries plus this one gives 3.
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


    private fun cartData(
        data: FeaturedProductsSub
    ): ProductListItem {
        // A guest cart entry is built locally with qty 1 and empty tax fields. Each
        // source value is turned into a string, so a null source field is stored as the text
        // "null".
        return ProductListItem(
            imagePath = data.coverImagePath.toString(),
            defaultVariantId = data.defaultVariantId.toString(),
            finalPrice = data.finalPrice.toString(),
            discountPrice = data.discountPrice.toString(),
            productId = data.id.toString(),
            qty = 1,
            productName = data.name.toString(),
            tax = "",
            itemTax = "",
            variantName = data.variantName.toString(),
            price = data.originalPrice.toString()
        )
    }

    /**
     * Returns true only when exactly one stored entry has this productId. Zero matches, or two or
     * more, return false.
     */
    private fun isProductAlreadyAdded(
        cartList: ArrayList<ProductListItem>,
        id: String
    ): Boolean {
        return cartList.filter { it.productId == id.toString() }.size == 1
    }

    /**
     * Sends the signed-in add-to-cart request. Status 1 confirms, then stores and shows the
     * server's new cart count. Status 0 is treated as already in the cart and offers an increase.
     * Status 9 opens ActWelCome and finishes the host activity and, through finishAffinity, the
     * activities below it with the same affinity.
     */
    private fun addtocartApi(
        addtocart: HashMap<String, String>,
        id: Int?,
        defaultVariantId: Int?,
        position: Int?
    ) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            val response = ApiClient.getClient(requireActivity()).addtocart(addtocart)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val addtocartData = response.body.data

                    if (response.body.status == 1) {
                        dlgConfirm(addtocartData?.message)
                        SharePreference.setStringPref(
                            requireActivity(),
                            SharePreference.cartCount,
                            addtocartData?.count.toString()
                        )
                        showCount(addtocartData?.count)
                    } else if (response.body.status == 0) {


                        // position is passed on, but the signed-in branch of dlgAlreadyCart uses
                        // only id and defaultVariantId.
                        dlgAlreadyCart(addtocartData?.message, id, defaultVariantId, position)

                    } else if (response.body.status == 9) {
                        Utils.errorAlert(requireActivity(), addtocartData?.message.toString())
                        openActivity(ActWelCome::class.java)
                        requireActivity().finish()
                        requireActivity().finishAffinity()
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) {
                        Utils.errorAlert(
                            requireActivity(),
                            response.body.message.toString()
                        )
                    } else {
                        Utils.setInvalidToekn(requireActivity())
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

    /**
     * Shows a confirmation with message. Check out closes it and opens the cart; Continue shopping
     * and Cancel only close it.
     */
    private fun dlgConfirm(message: String?) {
        val confirmDialogBinding = DlgConfirmBinding.inflate(layoutInflater)
        val dialog = Dialog(requireActivity())
        dialog.setContentView(confirmDialogBinding.getRoot())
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
     * Asks whether to add the product again. Yes raises its quantity by one, on the server for
     * signed-in users or in the stored guest cart otherwise. No only closes the dialog.
     */
    private fun dlgAlreadyCart(message: String?, id: Int?, defaultVariantId: Int?, position: Int?) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.product_already_again)
        builder.setPositiveButton(getString(R.string.yes)) { dialogInterface, which ->
            dialogInterface.dismiss()
            val cartqty = HashMap<String, String>()
            // For a signed-in user, sends an increase request for the product and its default
            // variant through cartQtyApi.
            if (Utils.isLogin(requireActivity())) {
                count = 1
                cartqty["product_id"] = id.toString()
                cartqty["user_id"] =
                    SharePreference.getStringPref(requireActivity(), "userid").toString()
                cartqty["variant_id"] = defaultVariantId.toString()
                cartqty["quantity_type"] = "increase"
                cartqty["theme_id"] = getString(R.string.theme_id)
                cartQtyApi(cartqty, "increase")
            } else {
                val cartListData = SharePreference.getStringPref(
                    requireActivity(),
                    SharePreference.guestCartList
                )
                val type: Type? = object : TypeToken<ArrayList<ProductListItem>>() {}.type
                val cartList: ArrayList<ProductListItem> = Gson().fromJson(cartListData, type)

                // The guest cart is read again from preferences so the increment applies to what
                // is stored now. Here position and that entry's qty must both be non-null.
                val count = cartList[position!!].qty!!
                Log.e("Count", count.toString())

                // The whole list is then saved. Its size, and so the cart count, stays the same:
                // for example, qty 2 becomes 3 and the count is unchanged.
                cartList[position].qty = count + 1
                manageOfflineData(cartList)
            }
        }
        builder.setNegativeButton(getString(R.string.no)) { dialogInterface, _ ->
            // Do nothing but close the dialog
            dialogInterface.dismiss()
            builder.setCancelable(true)
        }
        val alertDialog = builder.create()
        alertDialog.setCancelable(false) // This will prevent the dialog from being dismissed by tapping outside
        alertDialog.show()
    }

    /**
     * Sends a quantity change for a signed-in cart. The body's cart count is stored before the
     * status is checked, so a status 0 answer also updates it. The badge is not refreshed here;
     * onResume rereads the stored count.
     */
    private fun cartQtyApi(cartqty: HashMap<String, String>, type: String) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            val response = ApiClient.getClient(requireActivity()).cartQty(cartqty)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()

                    val cartQtyResponse = response.body.data
                    SharePreference.setStringPref(
                        requireActivity(),
                        SharePreference.cartCount,
                        response.body.count.toString()
                    )
                    if (response.body.status == 1) {
                        Utils.dismissLoadingProgress()
                    } else if (response.body.status == 0) {
                        Utils.errorAlert(
                            requireActivity(),
                            cartQtyResponse?.message.toString()
                        )
                    } else if (response.body.status == 9) {
                        Utils.errorAlert(
                            requireActivity(),
                            cartQtyResponse?.message.toString()
                        )
                        openActivity(ActWelCome::class.java)
                    }

                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) {
                        Utils.errorAlert(
                            requireActivity(),
                            response.body.message.toString()
                        )
                    } else {
                        Utils.setInvalidToekn(requireActivity())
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

    /**
     * Saves the guest cart as JSON and sets the stored count to its number of entries.
     */
    private fun manageOfflineData(
        cartItemList: ArrayList<ProductListItem>
    ) {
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

    /**
     * Adds or removes a product from the wishlist for the user id in preferences. On status 1 it
     * sets inWhishlist on categoryProductList[position] to match type and redraws only that row.
     * The shown callers always pass CategoriesProduct as itemType.
     */
    private fun callWishlist(type: String, id: Int?, itemType: String, position: Int) {
        Utils.showLoadingProgress(requireActivity())
        val wishlist = HashMap<String, String>()
        wishlist["user_id"] =
            SharePreference.getStringPref(requireActivity(), "userid").toString()
        wishlist["product_id"] = id.toString()
        wishlist["wishlist_type"] = type
        wishlist["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            val response = ApiClient.getClient(requireActivity()).setWishlist(wishlist)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val wishlistResponse = response.body.data
                    if (response.body.status == 1) {
                        if (type == "add") {
                            if (itemType == "CategoriesProduct") {
                                categoryProductList[position].inWhishlist = true
                                categoriesProductAdapter.notifyItemChanged(position)
                            }
                        } else {
                            if (itemType == "CategoriesProduct") {
                                categoryProductList[position].inWhishlist = false
                                categoriesProductAdapter.notifyItemChanged(position)
                            }
                        }

                    } else if (response.body.status == 0) {
                        Utils.errorAlert(
                            requireActivity(),
                            wishlistResponse?.message.toString()
                        )
                    } else if (response.body.status == 9) {
                        Utils.errorAlert(
                            requireActivity(),
                            wishlistResponse?.message.toString()
                        )
                        openActivity(ActWelCome::class.java)
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) {
                        Utils.errorAlert(
                            requireActivity(),
                            response.body.message.toString()
                        )
                    } else {
                        Utils.setInvalidToekn(requireActivity())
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


    /**
     * Runs on each return to this screen, for example after the cart or product details, so
     * wishlist flags and the cart badge reflect changes made there. Paging resets, both lists are
     * cleared in place and the adapters are rebuilt over them. Categories are then fetched, which
     * in turn loads product page 1.
     */
    override fun onResume() {
        super.onResume()
        currentPageCategorirs = 1
        currentPage = 1
        isLastPage = false
        isLoading = false
        categoriesList.clear()
        categoryProductList.clear()
        // The category adapter is attached before callCategories, because its success branch
        // notifies this adapter.
        categoriesAdapter(categoriesList)
        callCategories()
        // The product adapter must be assigned before any product answer is handled, since
        // callCategorysProduct notifies it.
        categoriesProductsAdapter(categoryProductList)
        // Shows the stored cart count, which init made sure exists.
        _binding.tvCount.text =
            SharePreference.getStringPref(requireActivity(), SharePreference.cartCount)

    }
}
