/*
 * Shows the products of one main category in a two-column grid under a header banner, and lets the
 * user open a product, toggle its wishlist flag or add it to the cart. Pages come from the server
 * as the outer scroll view reaches its bottom. currentPageCatPro, isLoadingCatPro and
 * isLastPageCatPro are shared by the scroll listener and callCategoryProduct and tell them which
 * page to fetch and whether to fetch at all. onResume resets them and reloads from page 1 each
 * time the screen is shown. Signed-in users' carts go through the API, while a guest's cart is a
 * JSON list of ProductListItem kept in shared preferences together with a line count used for the
 * badge.
 */
package com.pelvaza.manaccessory.ui.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.ProductCategoryAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActMenucatproductBinding
import com.pelvaza.manaccessory.databinding.DlgConfirmBinding
import com.pelvaza.manaccessory.model.FeaturedProductsSub
import com.pelvaza.manaccessory.model.ProductListItem
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

/**
 * setLayout reads _binding, so initView must run before it. Otherwise the lateinit property throws
 * UninitializedPropertyAccessException.
 */
class ActMenuCatProduct : BaseActivity() {

    /**
     * Rebuilt on every onResume by categoriesProductsAdapter, so a callback must not hold on to an
     * older instance.
     */
    private lateinit var productCategoryAdapter: ProductCategoryAdapter
    private lateinit var _binding: ActMenucatproductBinding

    /**
     * Becomes true once the server's current page reaches its last page. The scroll listener then
     * stops asking for pages.
     */
    internal var isLastPageCatPro = false
    /**
     * Set by the scroll listener just before a page request and cleared when that page arrives
     * with items. It keeps repeated scroll events at the bottom from firing several requests at
     * once.
     */
    internal var isLoadingCatPro = false
    private lateinit var managerCatProduct: GridLayoutManager
    /**
     * Copied from the response's lastPage and compared with currentPageCatPro after each
     * successful page.
     */
    private var total_pagesCatPro = 0
    /**
     * The same list instance is handed to the adapter, so callWishlist can change an item here and
     * the adapter shows it after notifyItemChanged.
     */
    private val categoriProductList = ArrayList<FeaturedProductsSub>()
    private var currentPageCatPro = 1
    var name:String=""
    var subID = ""
    var maincategory_id = ""
    var count = 1

    /**
     * Returns the root of the binding created in initView.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    /**
     * The binding is inflated first because init and every later method reach the views through
     * it.
     */
    override fun initView() {
        _binding = ActMenucatproductBinding.inflate(layoutInflater)
        init()
    }

    /*==============================================================================================
    ================================  Method Declarations ==========================================
    ============================================================================================*/

    private fun init() {
        // Kotlin's toString on a null String? gives the text "null", so a missing extra is stored
        // as that text.
        subID = intent.extras?.getString("sub_id").toString()
        // This value is sent as maincategory_id with every product page request.
        maincategory_id = intent.getStringExtra("main_id").toString()

        _binding.ivBack.setOnClickListener { finish() }
        _binding.clcart.setOnClickListener { openActivity(ActShoppingCart::class.java) }
        // Kept in a field so every adapter rebuild in onResume reuses the same two-column vertical
        // grid.
        managerCatProduct = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        nestedScrollViewPagination()
        // Called once from init, while the product list itself is first fetched from onResume.
        productBannerApi()
    }

    /* =========================================    Api Calling    ===========================================*/
    private fun productBannerApi() {
        Utils.showLoadingProgress(this)
        val productBanner = HashMap<String, String>()
        productBanner.put("theme_id", getString(R.string.theme_id))

        // The request runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // before the response arrives.
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActMenuCatProduct).productBanner(productBanner)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val bannersResponse = response.body.data?.themJson?.productsHeaderBanner
                    // Only status 1 changes the views. Any other status inside a Success response
                    // leaves the banner empty and shows no message.
                    when (response.body.status) {
                        1 -> {
                            // The banner path from the response is appended to the image base URL
                            // and loaded into the header image with Glide.
                            Glide.with(this@ActMenuCatProduct).load(ApiClient.ImageURL.BASE_URL + bannersResponse?.productsHeaderBanner).into(_binding.ivProductBanner)
                            _binding.tvmess.text = "${bannersResponse?.productsHeaderBannerTitleText}"

                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // Status 9 goes to Utils.setInvalidToekn instead of showing the server
                    // message.
                    when (response.body.status) {
                        9 -> Utils.setInvalidToekn(this@ActMenuCatProduct)
                        else -> Utils.errorAlert(this@ActMenuCatProduct, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMenuCatProduct, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMenuCatProduct, "Something went wrong")
                }
            }
        }
    }


    /**
     * Fetches page currentPageCatPro for maincategory_id and appends it to categoriProductList. It
     * also updates the pagination flags, the empty view and the found-products text. Callers set
     * currentPageCatPro first: onResume sets it to 1, and the scroll listener raises it by one.
     */
    private fun callCategoryProduct() {
        Utils.showLoadingProgress(this)
        val categoriesProduct = HashMap<String, String>()
        categoriesProduct.put("maincategory_id", maincategory_id)
        categoriesProduct.put("theme_id", getString(R.string.theme_id))

        lifecycleScope.launch {
            // An empty stored token means a guest user
            val response = if (SharePreference.getStringPref(this@ActMenuCatProduct, SharePreference.token)?.isEmpty() == true) {
                ApiClient.getClient(this@ActMenuCatProduct).setCategorysProductGuest(
                    currentPageCatPro.toString(),
                    categoriesProduct
                )
            } else {
                // A token that is missing altogether (null) also lands here, because
                // null?.isEmpty() == true is false.
                ApiClient.getClient(this@ActMenuCatProduct).setCategorysProduct(
                    currentPageCatPro.toString(),
                    categoriesProduct
                )
            }
            when (response) {
                is NetworkResponse.Success -> {

                    Utils.dismissLoadingProgress()
                    val categoriProductResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // A page with no items switches the screen to the empty view,
                            // including a later page after earlier ones were shown.
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                _binding.rvBestsellers.show()
                                _binding.vieww.hide()
                                // The page number is taken back from the server, not kept from the
                                // request. Example: a response with currentPage 2 and lastPage 3
                                // leaves the next scroll asking for page 3.
                                currentPageCatPro = categoriProductResponse?.currentPage!!
                                total_pagesCatPro = categoriProductResponse.lastPage!!
                                categoriProductResponse.data?.let {
                                    categoriProductList.addAll(
                                        it
                                    )
                                }
                                // Example: currentPage 3 with lastPage 3 gives 3 >= 3, so the
                                // listener stops loading. A lastPage of 0 marks the first page as
                                // last.
                                if (currentPageCatPro >= total_pagesCatPro) isLastPageCatPro =
                                    true
                                isLoadingCatPro = false
                            } else {
                                _binding.rvBestsellers.hide()
                                _binding.vieww.show()
                            }
                            // Runs for empty and non-empty pages alike, so the grid always redraws
                            // after a status 1 response.
                            productCategoryAdapter.notifyDataSetChanged()
                        }

                        // A refusal leaves the list and the pagination fields unchanged. The block
                        // after the when then rolls back a page asked for by a scroll.
                        0 -> {
                            Utils.errorAlert(
                                this@ActMenuCatProduct,
                                categoriProductResponse?.message.toString()
                            )
                        }

                        9 -> {
                            // For status 9 the message is read from the first item of the data
                            // list, or from the body when the list is empty.
                            val message = categoriProductResponse?.data?.getOrNull(0)?.message ?: response.body.message
                            Utils.errorAlert(this@ActMenuCatProduct, message.toString())
                            Utils.setInvalidToekn(this@ActMenuCatProduct)
                        }
                    }
                    // Runs for every status of a Success response. When the response has no to
                    // field the text shows 0, otherwise it shows the server's total, not the
                    // number of items loaded so far.
                    if (categoriProductResponse?.to == null) {
                        _binding.tvFoundproduct.text =
                            getString(R.string.found) + " 0 " + getString(R.string.product)
                    } else {
                        _binding.tvFoundproduct.text =
                            getString(R.string.found) + " " + categoriProductResponse.total + " " + getString(
                                R.string.product
                            )
                    }
                }

                is NetworkResponse.ApiError -> {
                    // The error branches below leave isLoadingCatPro as it was, so a failed scroll
                    // request is rolled back after the when.
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> Utils.setInvalidToekn(this@ActMenuCatProduct)
                        else -> Utils.errorAlert(this@ActMenuCatProduct, response.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMenuCatProduct, resources.getString(R.string.internet_connection_error))
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMenuCatProduct, getString(R.string.something_went_wrong))
                }
            }
            // A page that a scroll asked for and that brought nothing (an error, a refusal or an
            // empty page) is asked for again by the next scroll.
            if (isLoadingCatPro) {
                // Example: a scroll raised the page from 2 to 3 and the request failed. This sets
                // it back to 2, so the next scroll at the bottom asks for 3 again. A load from
                // onResume has isLoadingCatPro false and is not rolled back.
                isLoadingCatPro = false
                currentPageCatPro--
            }
        }
    }

    /**
     * Binds the grid to productList and sends the adapter's clicks to the wishlist, cart or detail
     * flows by the type code the adapter reports. position is an index into productList.
     */
    private fun categoriesProductsAdapter(productList: ArrayList<FeaturedProductsSub>) {
        _binding.rvBestsellers.layoutManager = managerCatProduct
        productCategoryAdapter = ProductCategoryAdapter(this, productList) { position, type ->
            when(type){
                Constants.favClick->{
                    // The wishlist check reads the "isLogin" preference, while the cart branch
                    // below asks Utils.isLogin. The two branches use different tests for a
                    // signed-in user.
                    if (SharePreference.getBooleanPref(this@ActMenuCatProduct, "isLogin")) {
                        Log.e("FavClick", "FavClick")
                        // Only false adds. A true or null inWhishlist both fall into else and send
                        // a removal.
                        when (productList[position].inWhishlist) {
                            false -> {
                                // The "BestsellersList" tag is what callWishlist checks before it
                                // updates the item and redraws it.
                                callWishlist("add", productList[position].id, "BestsellersList", position)
                            }
                            else -> {
                                callWishlist("remove", productList[position].id, "BestsellersList", position)
                            }
                        }
                    } else {
                        // A guest who taps the heart is sent to the welcome screen and this screen
                        // is closed.
                        openActivity(ActWelCome::class.java)
                        finish()
                    }
                }
                Constants.cartClick->{
                    // Guests keep their cart on the device, while signed-in users send the
                    // product's default variant with quantity 1 to the API.
                    if (!Utils.isLogin(this@ActMenuCatProduct)) {
                        guestUserAddToCart(productList[position], productList[position].id)
                    }
                    else {
                        val addtocart = HashMap<String, String>()
                        addtocart.put("user_id", SharePreference.getStringPref(this@ActMenuCatProduct, "userid").toString())
                        addtocart.put("product_id", productList[position].id.toString())
                        addtocart.put("variant_id", productList[position].defaultVariantId.toString())
                        addtocart.put("qty", "1")
                        addtocart.put("theme_id", getString(R.string.theme_id))
                        addtocartApi(addtocart, productList[position].id, productList[position].defaultVariantId, position)
                    }
                }
                Constants.itemClick ->{
                    val intent = Intent(this, ActProductDetails::class.java)
                    // The product id is passed as text under Constants.productId for the detail
                    // screen.
                    intent.putExtra(Constants.productId, productList[position].id.toString())
                    startActivity(intent)
                }
            }
        }
        _binding.rvBestsellers.adapter = productCategoryAdapter
    }

    /**
     * Adds a product to the guest cart stored as JSON in preferences. No stored list starts a new
     * one. A product already in the list once leads to the already-in-cart dialog. Otherwise the
     * product is appended. The stored cart count is the number of lines, not the sum of
     * quantities.
     */
    private fun guestUserAddToCart(data: FeaturedProductsSub, id: Int?) {
        val cartData = cartData(data)
        Log.e("cartData2", Gson().toJson(cartData))

        val cartListData = SharePreference.getStringPref(this, SharePreference.guestCartList)
        val type = object : TypeToken<ArrayList<ProductListItem>>() {}.type
        // Gson returns null when there is no stored JSON, which is how the first branch below
        // detects an empty guest cart.
        val cartList = Gson().fromJson<ArrayList<ProductListItem>>(cartListData, type)
        Log.e("cartListBefore2", Gson().toJson(cartList))

        if (cartList == null) {
            dlgConfirm(data.name + " add successfully.")
            val cartDataList = ArrayList<ProductListItem>()
            cartDataList.add(cartData)

            SharePreference.setStringPref(this, SharePreference.guestCartList, Gson().toJson(cartDataList))
            SharePreference.setStringPref(this, SharePreference.cartCount, cartDataList.size.toString())
            // The badge shows the line count, so a first add always shows 1.
            _binding.tvCount.text = cartDataList.size.toString()

        } else if (isProductAlreadyAdded(cartList, data.id.toString())) {
            // The dialog receives the index i of the matching cart line, which dlgAlreadyCart uses
            // to raise that line's quantity.
            for (i in cartList.indices) {
                val productId = cartList[i].productId
                // The stored product id is text and is compared here as an Int with the tapped
                // product's id.
                if (productId?.toInt() == id) {
                    val cartItem = cartList[i]
                    Log.e("SelectId", cartItem.toString())
                    dlgAlreadyCart(data.message, data.id, data.defaultVariantId, i)
                }
            }

        } else {
            // Example: a stored cart with two lines gets a third, so cartCount and the badge
            // become 3 whatever the quantities are.
            dlgConfirm(data.name + " add successfully.")
            cartList.add(cartData)

            SharePreference.setStringPref(this, SharePreference.guestCartList, Gson().toJson(cartList))
            SharePreference.setStringPref(this, SharePreference.cartCount, cartList.size.toString())
            _binding.tvCount.text = cartList.size.toString()
        }
    }

    /**
     * Builds a guest cart line from a listed product with quantity 1. Each value is turned to text
     * with toString, so a null field is stored as the text "null".
     */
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

    /**
     * Compares the stored text product id with id.
     */
    private fun isProductAlreadyAdded(cartList: ArrayList<ProductListItem>, id: String): Boolean {
        val filterId = cartList.filter { it.productId == id }
        // True only for exactly one match. No match or two or more matches both return false, and
        // guestUserAddToCart then appends a new line.
        return (filterId.size == 1)
    }

    /* =============================== Api Calling ===============================*/
    private fun callWishlist(type: String, id: Int?, itemType: String, position: Int) {
        // Sends an "add" or "remove" wishlist request for product id. On success it updates the
        // item at position in categoriProductList and redraws that one cell.
        Utils.showLoadingProgress(this)

        val wishlist = HashMap<String, String>()
        wishlist.put("user_id", SharePreference.getStringPref(this, "userid")
            .toString())
        wishlist.put("product_id", id.toString())
        wishlist.put("wishlist_type", type)
        wishlist.put("theme_id", getString(R.string.theme_id))
        lifecycleScope.launch {
            when (val  response = ApiClient.getClient(this@ActMenuCatProduct).setWishlist(wishlist)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val wishlistResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // The local flag follows the request type, not a value in the
                            // response, and only when itemType is "BestsellersList".
                            if (type == "add") {
                                if (itemType == "BestsellersList") {
                                    categoriProductList[position].inWhishlist = true
                                    productCategoryAdapter.notifyItemChanged(position)
                                }
                            }
                            else {
                                if (itemType == "BestsellersList") {
                                    categoriProductList[position].inWhishlist = false
                                    productCategoryAdapter.notifyItemChanged(position)
                                }
                            }
                        }
                        0->{
                            Utils.errorAlert(this@ActMenuCatProduct, wishlistResponse?.message.toString())
                        }
                        // For status 9 the user sees the message and is sent to the welcome
                        // screen, and finishAffinity closes this activity's task stack.
                        9 -> {
                            Utils.errorAlert(this@ActMenuCatProduct, wishlistResponse?.message.toString())
                            openActivity(ActWelCome::class.java)
                            finish()
                            finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> Utils.setInvalidToekn(this@ActMenuCatProduct)
                        else -> Utils.errorAlert(this@ActMenuCatProduct, response.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMenuCatProduct, resources.getString(R.string.internet_connection_error))
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMenuCatProduct, "Something went wrong")
                }
            }
        }
    }

    /**
     * Registers a scroll listener that fetches the next page when the outer scroll view reaches
     * its bottom, guarded by the loading and last-page flags.
     */
    private fun nestedScrollViewPagination() {
        // With nested scrolling off, the grid does not scroll by itself and the outer scroll view
        // moves the whole content. That is why the bottom is measured on the scroll view.
        _binding.rvBestsellers.isNestedScrollingEnabled = false
        // Load the next page once the scroll view reaches its bottom
        _binding.scrollView.viewTreeObserver?.addOnScrollChangedListener {
            // The last child is the scrolling content, and its bottom edge is compared with what
            // is visible.
            val v = _binding.scrollView.getChildAt(_binding.scrollView.childCount - 1)

            // Example: content bottom 2400, scroll view height 800 and scrollY 1600 give 0, so the
            // bottom has been reached. Any other value, including one past the edge, does not
            // load.
            val diff =
                v.bottom - (_binding.scrollView.height + _binding.scrollView.scrollY)
            if (diff == 0) {
                // Both flags must be false: one blocks a second request while a page is in flight,
                // and the other stops after the last page.
                if (!isLoadingCatPro && !isLastPageCatPro) {
                    isLoadingCatPro = true
                    // The page number is raised before the call because callCategoryProduct sends
                    // currentPageCatPro as the page to fetch.
                    currentPageCatPro++
                    callCategoryProduct()
                }
            }
        }

    }

    /**
     * Adds one unit of a product for a signed-in user. On status 0 it offers to raise the quantity
     * of the line already in the cart. id and defaultVariantId are kept for that follow-up
     * request.
     */
    private fun addtocartApi(
        addtocart: HashMap<String, String>,
        id: Int?,
        defaultVariantId: Int?,
        position: Int?
    ) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActMenuCatProduct).addtocart(addtocart)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val addtocartData = response.body.data
                    when (response.body.status) {
                        1 -> {
                            dlgConfirm(response.body.data?.message)
                            // The cart count comes from the server's count field, so the badge
                            // follows the server cart rather than a local count.
                            SharePreference.setStringPref(
                                this@ActMenuCatProduct, SharePreference.cartCount, "${addtocartData?.count}"
                            )
                            _binding.tvCount.text = "${addtocartData?.count}"
                        }
                        0 -> {
                            // The signed-in path of dlgAlreadyCart uses id and defaultVariantId.
                            // The position passed here is a product grid index, not a cart line
                            // index.
                            dlgAlreadyCart(response.body.data?.message, id, defaultVariantId, position)
                        }
                        // An invalid session shows the message, opens the welcome screen and
                        // closes the task stack.
                        9 -> {
                            Utils.errorAlert(this@ActMenuCatProduct, addtocartData?.message.toString())
                            openActivity(ActWelCome::class.java)
                            finish()
                            finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> Utils.setInvalidToekn(this@ActMenuCatProduct)
                        else -> Utils.errorAlert(this@ActMenuCatProduct, response.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMenuCatProduct, resources.getString(R.string.internet_connection_error))
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMenuCatProduct, "Something went wrong")
                }
            }
        }
    }

    /**
     * Shows the added-to-cart dialog. Checkout closes it and opens the cart, and the other two
     * buttons only close it.
     */
    private fun dlgConfirm(message:String?) {
        val confirmDialogBinding = DlgConfirmBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(confirmDialogBinding.root)
        confirmDialogBinding.tvProductDesc.text = message

        // Each button dismisses the dialog before leaving, so none stays open over the cart
        // screen.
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
     * On "yes", a signed-in user gets a server-side increase of one. A guest's stored cart line at
     * position is raised by one and written back. The guest path needs position to be non-null and
     * in range, and that cart line to have a quantity.
     */
    private fun dlgAlreadyCart(message: String?, id: Int?, defaultVariantId: Int?, position: Int?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.product_already_again)
        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            val cartqty = HashMap<String, String>()
            if (Utils.isLogin(this)) {
                // This sets the field count. The guest branch below declares its own local count,
                // which shadows the field.
                count = 1
                cartqty.put("product_id", id.toString())
                cartqty.put("user_id", SharePreference.getStringPref(this, "userid").toString())
                cartqty.put("variant_id", defaultVariantId.toString())
                cartqty.put("quantity_type", "increase")
                cartqty.put("theme_id", getString(R.string.theme_id))
                cartQtyApi(cartqty, "increase")
            } else {
                val cartListData = SharePreference.getStringPref(this, SharePreference.guestCartList)
                val type = object : TypeToken<ArrayList<ProductListItem>>() {}.type
                val cartList = Gson().fromJson<ArrayList<ProductListItem>>(cartListData, type)
                // position here is the cart line index found in guestUserAddToCart. Example: a
                // line with qty 2 becomes 3.
                val count = cartList[position!!].qty!!
                Log.e("Count",count.toString())
                cartList[position].qty = count + 1
                // The line count does not change, so the stored cartCount stays the same. The
                // badge is not refreshed here.
                manageOfflineData(cartList)
            }
        }

        builder.setNegativeButton(getString(R.string.no)) { _, _ ->
            builder.setCancelable(true)
        }
        val alertDialog = builder.create()
        // Not cancelable, so back or an outside tap does not close it and the user must answer yes
        // or no.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Asks the server to change a signed-in user's cart quantity and stores the server's cart
     * count. The badge on this screen is not updated here.
     */
    private fun cartQtyApi(
        cartqty: HashMap<String, String>,
        type: String
    ) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActMenuCatProduct).cartQty(cartqty)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartQtyResponse = response.body.data

                    // The count is stored before the status is checked, so it is overwritten for
                    // statuses 0 and 9 as well, and becomes the text "null" when the field is
                    // missing.
                    SharePreference.setStringPref(
                        this@ActMenuCatProduct,
                        SharePreference.cartCount,
                        "${response.body.count}"
                    )
                    when (response.body.status) {
                        1 -> {
                            Utils.dismissLoadingProgress()
                        }
                        0 -> {
                            Utils.errorAlert(this@ActMenuCatProduct, "${cartQtyResponse?.message}")
                        }
                        // Unlike the other status 9 branches, this one opens the welcome screen
                        // without finishing this activity.
                        9 -> {
                            Utils.errorAlert(this@ActMenuCatProduct, "${cartQtyResponse?.message}")
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> Utils.setInvalidToekn(this@ActMenuCatProduct)
                        else -> Utils.errorAlert(this@ActMenuCatProduct, response.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMenuCatProduct, resources.getString(R.string.internet_connection_error))
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMenuCatProduct, "Something went wrong")
                }
            }
        }
    }

    /**
     * Writes the guest cart back as JSON and sets cartCount to its number of lines.
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {

        SharePreference.setStringPref(this, SharePreference.guestCartList, Gson().toJson(cartItemList))
        SharePreference.setStringPref(this, SharePreference.cartCount, cartItemList.size.toString())
    }

    /**
     * Runs on first display and whenever the user returns, for example from the cart or a product
     * page, so the list is always rebuilt from page 1.
     */
    override fun onResume() {
        super.onResume()
        // The reset has to happen before callCategoryProduct, because that call sends
        // currentPageCatPro as the page number. Clearing isLoadingCatPro also keeps a failed first
        // page from being rolled back to 0.
        currentPageCatPro = 1
        isLastPageCatPro = false
        isLoadingCatPro = false
        categoriProductList.clear()
        // A new adapter is bound to the emptied list before the fetch, so the grid never shows
        // items from an earlier visit.
        categoriesProductsAdapter(categoriProductList)
        callCategoryProduct()
        // The badge is read from the stored cart count, which the guest and signed-in flows both
        // keep up to date.
        _binding.tvCount.text = SharePreference.getStringPref(this, SharePreference.cartCount).toString()
    }
}
