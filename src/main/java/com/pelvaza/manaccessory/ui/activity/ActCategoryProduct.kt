/*
 * Shows a paged two-column grid of products for the main category passed in the launching intent,
 * with a header banner, a cart-count badge, wishlist toggles and add-to-cart. initView inflates
 * the binding and wires listeners, the adapter, scroll paging and the banner request; onResume
 * then empties the list, resets paging and loads page one. Scrolling to the bottom raises
 * isLoading and currentPage before callCategoryProduct appends the next page to the list the
 * adapter shares. Signed-in users add to the cart through the server, while guests keep a JSON
 * cart list in SharePreference, whose cartCount also feeds the badge.
 */
package com.pelvaza.manaccessory.ui.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.ProductCategoryAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActCategoryProductBinding
import com.pelvaza.manaccessory.databinding.DlgConfirmBinding
import com.pelvaza.manaccessory.model.FeaturedProductsSub
import com.pelvaza.manaccessory.model.FeaturedProductsSubModel
import com.pelvaza.manaccessory.model.ProductListItem
import com.pelvaza.manaccessory.model.SingleResponse
import com.pelvaza.manaccessory.model.SubcategoryItem
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch
import java.lang.reflect.Type

class ActCategoryProduct : BaseActivity() {
    private lateinit var _binding: ActCategoryProductBinding
    private lateinit var categoriesProductAdapter: ProductCategoryAdapter
    /**
     * Set once the server reports the current page is at or past its last page, and cleared only
     * in onResume; while true the scroll listener requests nothing more.
     */
    internal var isLastPage: Boolean = false
    /**
     * Raised by the scroll listener before it asks for a page, and lowered by callCategoryProduct,
     * either on a non-empty page or by its closing rollback, so one scroll request is in flight at
     * a time.
     */
    internal var isLoading: Boolean = false
    private var manager: GridLayoutManager? = null
    /**
     * Typed as LinearLayoutManager but init assigns a GridLayoutManager, a subclass, so the grid
     * layout is what the list uses.
     */
    private lateinit var managerAllCategories: LinearLayoutManager
    /**
     * Copied from the response's lastPage on each non-empty page and compared with currentPage to
     * detect the end.
     */
    private var total_pages = 0
    private var categoriesList = ArrayList<SubcategoryItem>()
    var subcategory_id = ""
    /**
     * The adapter is built over this same instance, so appending here and notifying refreshes the
     * grid, and adapter positions index straight into it for wishlist and cart clicks.
     */
    private var featuredProductsSubList = ArrayList<FeaturedProductsSub>()
    /**
     * Page to ask for next; the scroll listener raises it before the call, the server's
     * currentPage overwrites it on success, and it is lowered again if the request brings nothing.
     */
    private var currentPage = 1
    /**
     * Holds the size of the most recent page as text, not a running total: after pages of 10 and 6
     * items it reads "6".
     */
    var countItem = ""

    /**
     * Set to 1 before a signed-in quantity increase; the guest branch of dlgAlreadyCart declares
     * its own local count that shadows this field.
     */
    var count = 1

    /**
     * _binding is lateinit and assigned only in initView, so reading root before initView has run
     * throws UninitializedPropertyAccessException.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        // Inflated before init because every step there reads views from the binding.
        _binding = ActCategoryProductBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        // The screen title is the "name" extra supplied by whoever started this activity.
        _binding.tvbestsellers.text = intent.getStringExtra("name")
        _binding.ivBack.setOnClickListener {
            finish()
        }
        manager = GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false)
        _binding.tvCount.text = SharePreference.getStringPref(
            this, SharePreference.cartCount
        ).toString()
        _binding.clcart.setOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }
        // Two columns, scrolling vertically; stored so categoriesProductsAdapter can attach it
        // each time the adapter is rebuilt.
        managerAllCategories = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        // Built over the still-empty list; products arrive only once callCategoryProduct runs from
        // onResume.
        categoriesProductsAdapter(featuredProductsSubList)
        nestedScrollViewPagination()
        productBannerApi()
    }



    private fun nestedScrollViewPagination() {
        // With nested scrolling off the RecyclerView does not scroll by itself, so the outer
        // scroll view moves and its position drives paging.
        _binding.rvFeaturedProduct.isNestedScrollingEnabled = false
        val viewTreeObserver = _binding.scrollView.viewTreeObserver
        if (viewTreeObserver != null) {
            // Loads the next page once the scroll view reaches its bottom
            viewTreeObserver.addOnScrollChangedListener( {
                // The last child of the scroll view is its content, whose bottom edge marks the
                // end of scrollable content.
                val view: View =
                    _binding.scrollView.getChildAt(_binding.scrollView.childCount - 1)
                // Distance still left below the visible area: with a child bottom of 2400, a view
                // height of 800 and scrollY of 1600 the result is 0.
                val diff: Int = view.bottom - (_binding.scrollView.height + _binding.scrollView.scrollY)
                // Only an exact zero counts as reaching the bottom; a scroll that stops 1 pixel
                // short requests nothing.
                if (diff == 0) {
                    if (!isLoading && !isLastPage) {
                        isLoading = true
                        currentPage++
                        callCategoryProduct()
                    }
                }
            })
        }
    }

    /**
     * Loads the header banner once per creation of the screen; a Success whose status is 1 sets
     * the image and the title text, and any other status in a Success changes nothing.
     */
    private fun productBannerApi() {
        Utils.showLoadingProgress(this)
        var productBanner = HashMap<String, String>()
        productBanner["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response =
                ApiClient.getClient(this@ActCategoryProduct).productBanner(productBanner)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    var bannersResponse = response.body.data?.themJson?.productsHeaderBanner
                    when (response.body.status) {
                        1 -> {
                            // The image address is ApiClient.ImageURL.BASE_URL joined with the
                            // relative path from the response.
                            Glide.with(this@ActCategoryProduct)
                                .load(ApiClient.ImageURL.BASE_URL + bannersResponse?.productsHeaderBanner)
                                .into(_binding.ivProductBanner)
                            _binding.tvmess.setText(bannersResponse?.productsHeaderBannerTitleText.toString())
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        // Throughout this activity an error body with status 9 goes to
                        // Utils.setInvalidToekn instead of a plain error alert; every other status
                        // shows the server message.
                        9 -> {
                            Utils.setInvalidToekn(this@ActCategoryProduct)
                        }
                        else -> {
                            Utils.errorAlert(this@ActCategoryProduct, response.body.message.toString())
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActCategoryProduct, resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActCategoryProduct, "Something went wrong")
                }
            }
        }
    }

    /**
     * Takes a nullable count; null becomes the text "null" because Kotlin's toString on a null
     * receiver returns that string.
     */
    private fun setCount(count: Int?) {
        _binding.tvCount.text = count.toString()
    }

    /**
     * Attaches the grid layout and a fresh ProductCategoryAdapter whose callback gets the tapped
     * position and a click type from Constants, dispatching to wishlist, cart or detail actions on
     * the list passed in.
     */
    private fun categoriesProductsAdapter(featuredProductsSubList: ArrayList<FeaturedProductsSub>) {
        _binding.rvFeaturedProduct.layoutManager = managerAllCategories
        countItem = featuredProductsSubList.size.toString()
        categoriesProductAdapter = ProductCategoryAdapter(
            this@ActCategoryProduct,
            featuredProductsSubList
        ) { position, type ->
            if (type == Constants.favClick) {
                // Wishlist access is decided by the "isLogin" boolean preference, while the cart
                // branch below asks Utils.isLogin instead.
                if (SharePreference.getBooleanPref(this@ActCategoryProduct, "isLogin")) {
                    Log.e("FavClick", "FavClick")
                    // Only an explicit false adds; a null inWhishlist falls to the else branch and
                    // sends a remove request.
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
                    // A guest tapping the heart is sent to the welcome screen and this screen is
                    // closed.
                    openActivity(ActWelCome::class.java)
                    finish()
                }
            } else if (type == Constants.cartClick) {
                if (!Utils.isLogin(this@ActCategoryProduct)){
                    // Guests never reach the server here; the product is written to the locally
                    // stored guest cart.
                    guestUserAddToCart(featuredProductsSubList[position], featuredProductsSubList[position].id)
                }else{
                    // Signed-in request: quantity is fixed at 1 and the product's default variant
                    // is used, so no variant choice happens on this screen.
                    var addtocart = HashMap<String, String>()
                    addtocart["user_id"] = SharePreference.getStringPref(this@ActCategoryProduct, "userid").toString()
                    addtocart["product_id"] = featuredProductsSubList[position].id.toString()
                    addtocart["variant_id"] = featuredProductsSubList[position].defaultVariantId.toString()
                    addtocart["qty"] = "1"
                    addtocart["theme_id"] = getString(R.string.theme_id)
                    addtocartApi(addtocart, featuredProductsSubList[position].id, featuredProductsSubList[position].defaultVariantId, position)
                }

            }  else if (type == Constants.itemClick) {
                // Opens the product detail screen, passing the product id as a string under
                // Constants.productId.
                val intent = Intent(this, ActProductDetails::class.java)
                intent.putExtra(Constants.productId, featuredProductsSubList[position].id.toString())
                startActivity(intent)
            }

        }

        _binding.rvFeaturedProduct.adapter = categoriesProductAdapter


    }


    /**
     * Posts the add-to-cart request; id, defaultVariantId and position are kept only so a status 0
     * reply can offer to raise the quantity through dlgAlreadyCart.
     */
    private fun addtocartApi(addtocart: HashMap<String, String>,id:Int?,defaultVariantId:Int?,position: Int?) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when(val response = ApiClient.getClient(this@ActCategoryProduct).addtocart(addtocart)){
                is NetworkResponse.Success ->{
                    Utils.dismissLoadingProgress()
                    val addtocartData = response.body.data
                    when(response.body.status){
                        1 ->{
                            // Status 1 shows the confirmation dialog and updates both the badge
                            // and the stored cartCount from the count the server returns.
                            dlgConfirm(addtocartData?.message)
                            setCount(addtocartData?.count)
                            SharePreference.setStringPref(this@ActCategoryProduct, SharePreference.cartCount, addtocartData?.count.toString())
                        }
                        0 ->{
                            // Status 0 leads to the already-in-cart prompt rather than an alert,
                            // letting the user raise the quantity instead.
                            dlgAlreadyCart(addtocartData?.message,id,defaultVariantId,position)
                        }

                        9 ->{
                            Utils.errorAlert(this@ActCategoryProduct,addtocartData?.message.toString())
                            openActivity(ActWelCome::class.java)
                            finish()
                            // finishAffinity closes this activity and the ones below it in the
                            // same task, so the welcome screen remains.
                            finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError ->{
                    Utils.dismissLoadingProgress()
                    when(response.body.status){
                        9 ->{
                            Utils.setInvalidToekn(this@ActCategoryProduct)
                        }
                        else ->{
                            Utils.errorAlert(this@ActCategoryProduct,response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError ->{
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActCategoryProduct,resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError ->{
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActCategoryProduct,"Something went wrong")
                }
            }
        }
    }


    /**
     * Builds the guest-cart entry with quantity 1 and empty tax fields; nullable product fields go
     * through toString, so a missing value is stored as the text "null".
     */
    private fun cartData (data: FeaturedProductsSub) : ProductListItem = ProductListItem(imagePath = data.coverImagePath.toString(),defaultVariantId = data.defaultVariantId.toString(), finalPrice = data.finalPrice.toString(),
        discountPrice = data.discountPrice.toString(), productId = data.id.toString(),qty = 1,productName = data.name.toString() , tax="", itemTax = "", variantName = data.variantName.toString(), price = data.originalPrice.toString())

    /**
     * True only when exactly one entry has this product id: with no match or two matches it
     * returns false, and the caller then adds another entry.
     */
    private fun isProductAlreadyAdded(cartList: ArrayList<ProductListItem>, id: String): Boolean {
        return cartList.filter { it.productId == id }.size == 1
    }
    /**
     * Adds a product to the guest cart kept as JSON in SharePreference.guestCartList, or offers to
     * raise its quantity if it is already there; the badge and cartCount track the number of
     * entries, not the sum of quantities.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun guestUserAddToCart(data: FeaturedProductsSub, id: Int?) {
        val cartData : ProductListItem = cartData(data)
        Log.e("cartData2", Gson().toJson(cartData))
        val cartListData: String? = SharePreference.getStringPref(this, SharePreference.guestCartList)
        val type: Type = object : TypeToken<ArrayList<ProductListItem>>() {}.type
        // Gson returns null for a null JSON string, which covers a guest adding to the cart for
        // the first time.
        var cartList: ArrayList<ProductListItem>? = Gson().fromJson(cartListData, type)
        Log.e("cartListBefore2", Gson().toJson(cartList))
        // No stored cart yet: a new one-item list is saved and the count becomes 1.
        if (cartList == null) {
            var cartDataList: ArrayList<ProductListItem> = arrayListOf()
            cartDataList.add(cartData)
            SharePreference.setStringPref(this, SharePreference.guestCartList, Gson().toJson(cartDataList))
            SharePreference.setStringPref(this, SharePreference.cartCount, cartDataList.size.toString())
            setCount(cartDataList.size)
        } else {
            if (isProductAlreadyAdded(cartList, data.id.toString())) {
                for(i in cartList.indices) {
                    // Stored product ids are strings, so each is parsed to Int before comparing
                    // with the product's numeric id.
                    if (cartList[i].productId?.toInt() == id){
                        val cartItem = cartList[i]
                        Log.e("SelectId", cartItem.toString())
                        // Here the index passed on is the entry's place in the stored guest cart,
                        // which is what the guest branch of dlgAlreadyCart indexes.
                        dlgAlreadyCart(data.message,data.id,data.defaultVariantId, i)

                    }
                }
            } else {
                // The confirmation text is built locally from the product name, since no server
                // reply exists for a guest add.
                dlgConfirm(data.name +" add successfully.")
                cartList.add(cartData)
                SharePreference.setStringPref(this, SharePreference.guestCartList, Gson().toJson(cartList))
                // The count is the list size after adding: three distinct products give 3 whatever
                // their quantities.
                SharePreference.setStringPref(this, SharePreference.cartCount, cartList.size.toString())
                setCount(cartList.size)
            }
        }
    }


    /**
     * Shows the add-to-cart confirmation with the given message; the checkout button leads to the
     * cart, and both other buttons only close the dialog.
     */
    private fun dlgConfirm(message: String?) {

        var confirmDialogBinding: DlgConfirmBinding = DlgConfirmBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(confirmDialogBinding.root)
        confirmDialogBinding.tvProductDesc.setText(message)

        confirmDialogBinding.tvCheckOut.setOnClickListener{
            dialog.dismiss()
            openActivity(ActShoppingCart::class.java)
        }
        confirmDialogBinding.tvContinueShopping.setOnClickListener{
            dialog.dismiss()
        }

        confirmDialogBinding.tvCancel.setOnClickListener{
            dialog.dismiss()
        }
        dialog.show()    }

    /**
     * Asks whether to add an item already in the cart again; on yes, signed-in users send a
     * quantity increase to the server, while guests get the quantity raised in the stored cart at
     * index positon.
     */
    private fun dlgAlreadyCart(message: String?,id:Int?,defaultVariantId:Int?,positon:Int?) {
        var builder :AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.product_already_again)
        builder.setPositiveButton(getString(R.string.yes)) { dialog: DialogInterface?, i: Int ->
            var cartqty = HashMap<String,String>()
            if (Utils.isLogin(this)){
                // The field count is reset here; the guest branch below works on its own local
                // variable instead.
                count = 1
                cartqty["product_id"] = id.toString()
                cartqty["user_id"] = SharePreference.getStringPref(this, "userid").toString()
                cartqty["variant_id"] = defaultVariantId.toString()
                cartqty["quantity_type"] = "increase"
                cartqty["theme_id"] = getString(R.string.theme_id)
                cartQtyApi(cartqty,"increase")
            }else{
                // The guest cart is parsed again from preferences, so the change applies to the
                // stored list rather than any earlier copy.
                val cartListData: String? =SharePreference.getStringPref(this, SharePreference.guestCartList)
                val type: Type = object : TypeToken<ArrayList<ProductListItem>>() {}.type
                 var cartList: ArrayList<ProductListItem> = Gson().fromJson(cartListData, type)
                // positon must index the stored guest cart and the entry must have a quantity;
                // both !! operators throw otherwise.
                var count = cartList[positon!!].qty!!
                Log.e("Count", count.toString())
                count += 1
                cartList[positon].qty = count
                // Saves the raised quantity; cartCount is rewritten from the list size, which a
                // quantity change does not alter.
                manageOfflineData(cartList)
            }
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog: DialogInterface?, i: Int ->
            builder.setCancelable(true)
        }
        val alertDialog = builder.create()
        // The dialog cannot be dismissed by tapping outside or pressing back, so the user has to
        // answer yes or no.
        alertDialog.setCancelable(false)
        alertDialog.show()

    }



    /**
     * Sends a cart quantity change for a signed-in user; the type argument is not sent, as the
     * direction travels in the request map.
     */
    private fun cartQtyApi(cartqty: HashMap<String, String>, type: String) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response =
                ApiClient.getClient(this@ActCategoryProduct).cartQty(cartqty)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    var cartQtyResponse = response.body.data
                    // The stored cartCount is taken from the response before its status is
                    // checked, so it is overwritten even when the status is 0 or 9.
                    SharePreference.setStringPref(
                        this@ActCategoryProduct,
                        SharePreference.cartCount,
                        response.body.count.toString()
                    )
                    when (response.body.status) {
                        1 -> {
                            // Status 1 only dismisses the loader again; the badge on screen is not
                            // redrawn here, and onResume refreshes it from the stored count.
                            Utils.dismissLoadingProgress()
                        }

                        0 -> {
                            Utils.errorAlert(
                                this@ActCategoryProduct,
                                cartQtyResponse?.message.toString()
                            )
                        }
                        9 -> {
                            Utils.errorAlert(
                                this@ActCategoryProduct,
                                cartQtyResponse?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }

                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActCategoryProduct)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActCategoryProduct,
                                response.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActCategoryProduct,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActCategoryProduct, "Something went wrong")
                }
            }
        }
    }

    /**
     * Persists the guest cart list as JSON and sets cartCount to its number of entries.
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {
        SharePreference.setStringPref(this, SharePreference.guestCartList, Gson().toJson(cartItemList))
        SharePreference.setStringPref(this, SharePreference.cartCount, cartItemList.size.toString())
    }


    /**
     * position indexes featuredProductsSubList. Only the "CategoriesProduct" item type updates a
     * row on success.
     */
    private fun callWishlist(type: String, productId: Int?, itemType: String, position: Int) {
        Utils.showLoadingProgress(this)
        // Request body: the stored user id, the product id, "add" or "remove" as wishlist_type,
        // and the theme id.
        var wishlist = HashMap<String, String>()
        wishlist["user_id"] = SharePreference.getStringPref(this, "userid")
            .toString()
        wishlist["product_id"] = productId.toString()
        wishlist["wishlist_type"] = type
        wishlist["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActCategoryProduct).setWishlist(wishlist)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    var wishlistResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // On status 1 the row's flag is flipped in place and only that row is
                            // redrawn; position must still point at the same product in
                            // featuredProductsSubList.
                            if (type == "add") {
                                when (itemType) {
                                    "CategoriesProduct" -> {
                                        featuredProductsSubList[position].inWhishlist = true
                                        categoriesProductAdapter.notifyItemChanged(position)
                                    }
                                }
                            } else {
                                when (itemType) {
                                    "CategoriesProduct" -> {
                                        featuredProductsSubList[position].inWhishlist = false
                                        categoriesProductAdapter.notifyItemChanged(position)
                                    }
                                }
                            }

                        }

                        0 -> {
                            Utils.errorAlert(
                                this@ActCategoryProduct,
                                wishlistResponse?.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActCategoryProduct,
                                wishlistResponse?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActCategoryProduct)
                        }
                        else -> {
                            Utils.errorAlert(
                                this@ActCategoryProduct,
                                response.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActCategoryProduct,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActCategoryProduct, "Something went wrong")
                }
            }
        }
    }


    /**
     * Fetches page currentPage of the main category's products, picking the guest or the signed-in
     * endpoint, appends the results to the shared list and updates the paging flags and the
     * found-count text.
     */
    private fun callCategoryProduct() {
        Utils.showLoadingProgress(this)
        var categoriesProduct = HashMap<String, String>()
        // The category comes from the "maincategory_id" extra; without it, toString on null sends
        // the text "null".
        categoriesProduct["maincategory_id"] = intent.getStringExtra("maincategory_id").toString()
        categoriesProduct["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            var responese : NetworkResponse<FeaturedProductsSubModel, SingleResponse>
            val token = SharePreference.getStringPref(this@ActCategoryProduct, SharePreference.token)
            // Only a stored token that is an empty string selects the guest endpoint; a null token
            // compares false and takes setCategorysProduct.
            if (token?.isEmpty() == true){
                responese = ApiClient.getClient(this@ActCategoryProduct).setCategorysProductGuest(currentPage.toString(), categoriesProduct)
            }else{
                responese = ApiClient.getClient(this@ActCategoryProduct).setCategorysProduct(currentPage.toString(), categoriesProduct)
            }

            when (val response = responese) {

                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    var categoriesProductResponse = response.body.data
                    when (response.body.status) {
                        0 -> {
                            Utils.errorAlert(
                                this@ActCategoryProduct,
                                categoriesProductResponse?.message.toString()
                            )
                        }

                        1 -> {
                            // A page with items shows the grid and hides the empty view; a page
                            // without items does the reverse.
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                countItem = categoriesProductResponse?.data?.size.toString()
                                _binding.rvFeaturedProduct.show()
                                _binding.vieww.hide()
                                // The response must carry currentPage and lastPage whenever it has
                                // items; a null in either throws at the !! operator.
                                currentPage = categoriesProductResponse?.currentPage!!
                                total_pages = categoriesProductResponse?.lastPage!!
                                categoriesProductResponse?.data?.let { featuredProductsSubList.addAll(it) }
                                Log.d("Current Page", currentPage.toString())
                                Log.d("total_pages", total_pages.toString())
                                // Receiving page 3 when lastPage is 3 sets isLastPage, so later
                                // scrolls to the bottom request nothing.
                                if (currentPage >= total_pages) {
                                    isLastPage = true
                                }
                                // Lowering isLoading here is what keeps the closing rollback from
                                // undoing the page number after a page that arrived.
                                isLoading = false

                            }else{
                                _binding.rvFeaturedProduct.hide()
                                _binding.vieww.show()
                            }
                            // Run for both outcomes of status 1, because the adapter reads the
                            // shared list directly.
                            categoriesProductAdapter.notifyDataSetChanged()
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActCategoryProduct,
                                categoriesProductResponse?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }

                    // Without a `to` value the label shows zero; otherwise it shows total, so 42
                    // matching products read as the found string, 42, then the product string.
                    if(categoriesProductResponse?.to == null){
                        _binding.tvFoundproduct.text = getString(R.string.found) + " 0 " + getString(R.string.product)
                    }else{
                        _binding.tvFoundproduct.text = getString(R.string.found) + " " + categoriesProductResponse.total + " " + getString(R.string.product)
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActCategoryProduct)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActCategoryProduct,
                                response.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActCategoryProduct,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActCategoryProduct, "Something went wrong")
                }
            }
            // A page that a scroll asked for and that brought nothing (an error, a refusal or an
            // empty page) is asked for again by the next scroll.
            if (isLoading) {
                isLoading = false
                currentPage--
            }
        }
    }

    /**
     * Every return to the screen starts again from page one, dropping pages added by scrolling and
     * picking up wishlist or cart changes made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        categoriesList.clear()
        featuredProductsSubList.clear()
        // The adapter is rebuilt over the same list object, now empty, so stale rows vanish before
        // page one arrives.
        categoriesProductsAdapter(featuredProductsSubList)
        currentPage = 1

        // Both flags are cleared so the scroll listener can page again; isLoading is false, so a
        // failed first load leaves currentPage at 1.
        isLoading = false
        isLastPage= false

        callCategoryProduct()

        // The badge is refreshed from the stored count, which cart actions on other screens may
        // have changed.
        SharePreference.getStringPref(this,SharePreference.cartCount).let {
            setCount(it?.toInt())
        }
    }
}
