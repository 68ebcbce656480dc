/*
 * Shows a product search screen whose results arrive page by page from the server into a
 * two-column grid, driven either by the typed query or by filter values returned from ActFilter.
 * Typing or a new filter result resets the page counters, empties searchList and asks for page 1
 * through callsearchApi; scrolling asks for the next page with the same kind of request.
 * searchList is one list shared by the activity and SearchListAdapter, so every click position and
 * every notify call refers to it. From a row the user can toggle the wishlist, add to a cart kept
 * on the server when logged in or as JSON in shared preferences for guests, or open the product's
 * details.
 */
package com.pelvaza.manaccessory.ui.option

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.SearchListAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActSearchBinding
import com.pelvaza.manaccessory.databinding.DlgConfirmBinding
import com.pelvaza.manaccessory.model.FeaturedProductsSub
import com.pelvaza.manaccessory.model.ProductListItem
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.activity.ActProductDetails
import com.pelvaza.manaccessory.ui.activity.ActShoppingCart
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions
import com.pelvaza.manaccessory.utils.PaginationScrollListener
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ActSearch : BaseActivity() {
    private lateinit var _binding: ActSearchBinding
    /**
     * Set when a next page is requested and cleared when its answer is handled, so the scroll
     * listener does not ask for the same page twice.
     */
    internal var isLoading: Boolean = false
    /**
     * Set once the loaded page reaches the server's last page; reset by every new query or filter
     * result.
     */
    internal var isLastPage: Boolean = false
    private lateinit var managersearch: GridLayoutManager
    private lateinit var searchAdapter: SearchListAdapter
    /**
     * Last page number reported by the server for the current query.
     */
    private var total_pages = 0
    /**
     * Given to SearchListAdapter by reference, so rows are added or removed here and then
     * announced with notify calls.
     */
    private val searchList = ArrayList<FeaturedProductsSub>()
    /**
     * Page number sent with the next request; a successful answer overwrites it with the server's
     * own current page.
     */
    private var currentPage = 1
    /**
     * These hold the last values returned by ActFilter, so later pages of a filtered search repeat
     * the same criteria.
     */
    var ratting = ""
    var name = ""
    var id = ""
    var minValue = ""
    var maxValue = ""
    var filterType = ""
    var count = 1
    /**
     * Current query in lower case, reused by loadMoreItems and by the filter request so the name
     * stays part of every page.
     */
    var text = ""
    // The search request in flight, cancelled when a newer one starts.
    private var searchJob: Job? = null

    /**
     * _binding is lateinit and set in initView, so this works only after initView has run.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActSearchBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {

        // The layout manager must exist before paginationSearch and searchListAdapter, because
        // both hand this same instance on: one to the scroll listener, one to the RecyclerView.
        managersearch = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)

        paginationSearch()

        searchListAdapter(searchList)

        if (filterType.equals("filter")){
            _binding.edSearch.text.clear()
        }


        _binding.ivFilter.setOnClickListener {
            val intent = Intent(this, ActFilter::class.java)
            // The answer comes back in resultLauncher, which acts only on result code 500.
            resultLauncher.launch(intent)
        }

        _binding.ivBack.setOnClickListener {
            finish()
        }

        // Every change of the text restarts the search from page 1. A request is sent only while
        // filterType is empty; once a filter result has set it, typing clears the list without
        // asking for new results.
        _binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                ExtensionFunctions.hideKeyboard(this@ActSearch)

                // Lower-cased with the default locale, so "Ring" is sent as "ring".
                text = _binding.edSearch.text.toString().lowercase(Locale.getDefault())
                Log.e("SerachText", text)

                // Resetting the page flags here makes the next scroll request page 2 of the new
                // query instead of continuing the old one's numbering.
                currentPage  = 1
                isLastPage = false
                isLoading = false

                // The old results are dropped at once, and the list view is told, so no stale
                // row is shown or tapped while the new answer is on its way.
                searchList.clear()
                searchAdapter.notifyDataSetChanged()

                if (filterType == ""){
                    val searchmap = HashMap<String, String>()

                    searchmap["type"] = "product_search"
                    searchmap["name"] = text
                    searchmap["theme_id"] = getString(R.string.theme_id)

                    callsearchApi(searchmap)
                }


            }

            override fun afterTextChanged(s: Editable?) {
            }

        })


    }

    private fun paginationSearch() {
        // The listener reads isLastPage and isLoading through these overrides on each check, so
        // resets made elsewhere in the activity reach it without registering it again.
        _binding.rvSearch.addOnScrollListener(object : PaginationScrollListener(managersearch) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }


            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun loadMoreItems() {
                // This blocks further page requests until callsearchApi clears the flag when the
                // page's answer arrives.
                isLoading = true

                // The page number moves on before the request; if that page brings nothing,
                // callsearchApi steps it back. Example: page 2 is loaded, a scroll asks for 3, the
                // request fails, and currentPage returns to 2.
                currentPage += 1

                // The filter branch repeats the stored criteria with the current text, so page 3
                // of a filtered search uses the same tag, prices and rating as page 1.
                if (filterType == "filter") {
                    val searchmap = HashMap<String, String>()

                    searchmap["type"] = "product_filter"
                    searchmap["name"] = text
                    searchmap["tag"] = id
                    searchmap["min_price"] = minValue
                    searchmap["max_price"] = maxValue
                    searchmap["rating"] = ratting
                    searchmap["theme_id"] = getString(R.string.theme_id)

                    callsearchApi(searchmap)
                } else {
                    val searchmap = HashMap<String, String>()

                    searchmap["type"] = "product_search"
                    searchmap["name"] = text
                    searchmap["theme_id"] = getString(R.string.theme_id)


                    callsearchApi(searchmap)
                }

            }

        })
    }

    /**
     * Clicks report a position and a type. Each branch indexes searchList at that position.
     */
    private fun searchListAdapter(searchList: ArrayList<FeaturedProductsSub>) {
        _binding.rvSearch.layoutManager = managersearch
        searchAdapter = SearchListAdapter(this, searchList) { pos: Int, type: String ->
            if (type == Constants.favClick) {
                // The wishlist path checks the "isLogin" preference directly, while the cart path
                // below uses Utils.isLogin; a guest here is sent to the welcome screen and this
                // activity is closed.
                if (SharePreference.getBooleanPref(this@ActSearch, "isLogin")) {
                    Log.e("FavClick", "FavClick")

                    // inWhishlist is nullable and only an explicit false adds, so both true and
                    // null lead to "remove".
                    if (searchList[pos].inWhishlist == false) {
                        callWishlist("add", searchList[pos].id, "BestsellersList", pos)
                    } else {
                        callWishlist("remove", searchList[pos].id, "BestsellersList", pos)
                    }
                } else {
                    openActivity(ActWelCome::class.java)
                    finish()
                }
            } else if (type == Constants.cartClick) {
                // Guests keep their cart on the device, so no request is sent for them.
                if (!Utils.isLogin(this@ActSearch)) {


                    val product = searchList[pos]
                    guestUserAddToCart(product, product.id)


                } else {
                    val addtocart = HashMap<String, String>()

                    addtocart["user_id"] =
                        SharePreference.getStringPref(this@ActSearch, "userid").toString()
                    addtocart["product_id"] = searchList[pos].id.toString()
                    addtocart["variant_id"] = searchList[pos].defaultVariantId.toString()
                    // Each tap adds one unit of the product's default variant.
                    addtocart["qty"] = "1"
                    addtocart["theme_id"] = getString(R.string.theme_id)

                    addtocartApi(
                        addtocart,
                        searchList[pos].id,
                        searchList[pos].defaultVariantId,
                        pos
                    )

                }
            } else if (type == Constants.itemClick) {
                // Only the product id is passed to the details screen.
                val intent = Intent(this@ActSearch, ActProductDetails::class.java)
                intent.putExtra(Constants.productId, searchList[pos].id.toString())
                startActivity(intent)
            }
        }
        _binding.rvSearch.adapter = searchAdapter
    }

    /**
     * Reads the guest cart from preferences as JSON, then creates it, offers to raise the quantity
     * of an existing entry, or appends the new item; each write also stores the list's size as the
     * cart count.
     */
    private fun guestUserAddToCart(data: FeaturedProductsSub, id: Int?) {
        val cartData = cartData(data)
        Log.e("cartData2", Gson().toJson(cartData))
        val cartListData = SharePreference.getStringPref(this@ActSearch, SharePreference.guestCartList)
        val type = object : TypeToken<ArrayList<ProductListItem?>?>() {}.type
        val cartList: ArrayList<ProductListItem>? = Gson().fromJson(cartListData, type)
        Log.e("cartListBefore2", Gson().toJson(cartList))
        // Gson gives null when no list can be read, so a new list holding only this item is
        // written.
        if (cartList == null) {
            val cartDataList = ArrayList<ProductListItem>()
            cartDataList.add(cartData)
            SharePreference.setStringPref(this@ActSearch, SharePreference.guestCartList, Gson().toJson(cartDataList))
            SharePreference.setStringPref(this@ActSearch, SharePreference.cartCount, cartDataList.size.toString())
        } else if (isProductAlreadyAdded(cartList, data.id.toString())) {
            // Each entry whose product id matches opens the "already in cart" dialog with that
            // entry's index, which dlgAlreadyCart uses to raise its quantity.
            for (i in cartList.indices) {
                if (cartList[i].productId?.toInt() == id) {
                    val cartItem = cartList[i]
                    Log.e("SelectId", cartItem.toString())
                    dlgAlreadyCart(data.message, data.id, data.defaultVariantId, i)
                }
            }
        } else {
            // The item is appended with quantity 1. cartCount is the number of entries, not the
            // sum of quantities: two products with quantities 3 and 1 give "2".
            dlgConfirm(data.name+" add successfully.")
            cartList.add(cartData)
            SharePreference.setStringPref(this@ActSearch, SharePreference.guestCartList, Gson().toJson(cartList))
            SharePreference.setStringPref(this@ActSearch, SharePreference.cartCount, cartList.size.toString())
        }
    }

    /**
     * Builds a guest cart entry with quantity 1; every field is converted with toString, so a null
     * field is stored as the text "null".
     */
    private fun cartData(data: FeaturedProductsSub): ProductListItem {
        return ProductListItem(data.coverImagePath.toString(),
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
     * True only when exactly one entry has this product id; with none, or with two or more, the
     * caller appends the item as new.
     */
    private fun isProductAlreadyAdded(cartList: ArrayList<ProductListItem>, id: String): Boolean {
        return cartList.filter { it.productId == id.toString() }.size == 1
    }

    /**
     * Sends an add or remove request for the product and, on status 1, flips the flag on the row
     * at position and redraws only that row.
     */
    private fun callWishlist(type: String, id: Int?, itemType: String, position: Int) {
        Utils.showLoadingProgress(this)

        val wishlist = HashMap<String, String>()
        wishlist["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        wishlist["product_id"] = id.toString()
        wishlist["wishlist_type"] = type
        wishlist["theme_id"] = getString(R.string.theme_id)
        // The request runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActSearch).setWishlist(wishlist)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()

                    // Statuses other than 1, 0 and 9 leave the row and the screen unchanged.
                    when (response.body.status) {
                        1 -> {

                            if (type.equals("add")) {
                                // Every caller in this activity passes "BestsellersList", so a
                                // status 1 answer always updates the row.
                                if (itemType.equals("BestsellersList")) {
                                    searchList[position].inWhishlist = true
                                    searchAdapter.notifyItemChanged(position)
                                }
                            } else {
                                if (itemType.equals("BestsellersList")) {
                                    searchList[position].inWhishlist = false
                                    searchAdapter.notifyItemChanged(position)
                                }
                            }
                        }
                        0 -> {
                            Utils.errorAlert(this@ActSearch, response.body.data?.message.toString())
                        }
                        // Status 9 sends the user to the welcome screen and closes this activity
                        // and the ones below it in its task.
                        9 -> {
                            Utils.errorAlert(this@ActSearch, response.body.data?.message.toString())
                            openActivity(ActWelCome::class.java)
                            finish()
                            finishAffinity()
                        }
                    }

                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An ApiError with status 9 goes to Utils.setInvalidToekn instead of showing
                    // the server's message.
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActSearch)
                        }
                        else -> {
                            Utils.errorAlert(this@ActSearch, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActSearch,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActSearch, "Something went wrong")
                }
            }
        }


    }

    /**
     * Adds a product for a logged-in user. On status 1 the server's new count becomes the stored
     * cart count; on status 0 the user is asked whether to raise the quantity instead.
     */
    private fun addtocartApi(
        addtocart: HashMap<String, String>,
        id: Int?,
        defaultVariantId: Int?,
        position: Int?
    ) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActSearch).addtocart(addtocart)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()

                    when (response.body.status) {
                        1 -> {
                            dlgConfirm(response.body.data?.message)
                            SharePreference.setStringPref(
                                this@ActSearch,
                                SharePreference.cartCount,
                                response.body.data?.count.toString()
                            )

                        }
                        0 -> {
                            dlgAlreadyCart(response.body.data?.message, id, defaultVariantId, position)
                        }
                        9 -> {
                            Utils.errorAlert(this@ActSearch, response.body.data?.message.toString())
                            openActivity(ActWelCome::class.java)
                            finish()
                            finishAffinity()
                        }
                    }

                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActSearch)
                        }
                        else -> {
                            Utils.errorAlert(this@ActSearch, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActSearch,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActSearch, "Something went wrong")
                }
            }
        }
    }

    /**
     * Offers to go to the cart or keep shopping; both buttons close the dialog before anything
     * else.
     */
    private fun dlgConfirm(message: String?) {
        val dialogBinding = DlgConfirmBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvProductDesc.text = message
        dialogBinding.tvCheckOut.setOnClickListener {
            dialog.dismiss()
            openActivity(ActShoppingCart::class.java)
        }
        dialogBinding.tvContinueShopping.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }


    /**
     * id and defaultVariantId are used for the logged-in API path. position is used only for the
     * guest path, where it indexes the stored cart.
     */
    private fun dlgAlreadyCart(message: String?, id: Int?, defaultVariantId: Int?, position: Int?) {
        val builder = AlertDialog.Builder(this)
        //set title for alert dialog
        builder.setTitle(R.string.app_name)
        //set message for alert dialog
        builder.setMessage(R.string.product_already_again)
        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            //performing positive action
            val cartqty = HashMap<String, String>()
            // Logged-in users get a server-side increase of one unit; guests have the stored entry
            // raised locally.
            if (Utils.isLogin(this@ActSearch)) {
                count = 1
                cartqty["product_id"] = id.toString()
                cartqty["user_id"] =
                    SharePreference.getStringPref(this@ActSearch, "userid")
                        .toString()
                cartqty["variant_id"] = defaultVariantId.toString()
                cartqty["quantity_type"] = "increase"
                cartqty["theme_id"] = getString(R.string.theme_id)
                cartQtyApi(
                    cartqty,
                    "increase"
                )
            } else {
                val cartListData =
                    SharePreference.getStringPref(this@ActSearch, SharePreference.guestCartList)
                val type = object : TypeToken<ArrayList<ProductListItem?>?>() {}.type
                // The cart is read again from preferences, so the increment applies to the latest
                // stored list. If the entry is missing or position is null, this throws.
                val cartList: ArrayList<ProductListItem> = Gson().fromJson(cartListData, type)
                val count = cartList[position!!].qty!!
                Log.e("Count", count.toString())
                // Example: stored qty 2 at position 1 becomes 3, then the whole list is written
                // back, and cartCount stays the number of entries.
                cartList[position].qty = count + 1
                manageOfflineData(cartList)

            }
        }
        builder.setNegativeButton(getString(R.string.no)) { _, _ ->
            //performing cancel action
            builder.setCancelable(true)
        }
        // Create the AlertDialog
        val alertDialog = builder.create()
        // Set other dialog properties
        alertDialog.setCancelable(false)
        // The dialog is non-cancelable, so it can only be left through Yes or No.
        alertDialog.show()
    }

    /**
     * Changes a cart quantity on the server. On Success the returned count is written to cartCount
     * before the status is checked, so it is stored for statuses 0 and 9 as well.
     */
    private fun cartQtyApi(cartqty: HashMap<String, String>, type: String) {
        Utils.showLoadingProgress(this)

        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActSearch).cartQty(cartqty)
            when (response) {
                is NetworkResponse.Success -> {
                    //dismiss loading dialog
                    Utils.dismissLoadingProgress()

                    SharePreference.setStringPref(
                        this@ActSearch,
                        SharePreference.cartCount,
                        response.body.count.toString()
                    )

                    when (response.body.status) {
                        1 -> {
                            Utils.dismissLoadingProgress()
                        }
                        9 -> {
                            Utils.errorAlert(this@ActSearch, response.body.data?.message.toString())
                            // Unlike the other status 9 handlers here, this one opens the welcome
                            // screen without closing this activity.
                            openActivity(ActWelCome::class.java)
                        }
                        0 -> {
                            Utils.errorAlert(this@ActSearch, response.body.data?.message.toString())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActSearch)
                        }
                        else -> {
                            Utils.errorAlert(this@ActSearch, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActSearch,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActSearch, "Something went wrong")
                }
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity is started, which
     * registerForActivityResult requires.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == 500) {

                // A missing extra gives null, and toString turns it into the text "null", which is
                // then stored and sent with later pages.
                ratting = result.data?.getStringExtra("ratting").toString()
                name = result.data?.getStringExtra("name").toString()
                id = result.data?.getStringExtra("id").toString()
                minValue = result.data?.getStringExtra("minValue").toString()
                maxValue = result.data?.getStringExtra("maxValue").toString()
                filterType = result.data?.getStringExtra("filter").toString()

                Log.e("SearchData", id + minValue + maxValue + ratting)

                // The same reset as a new typed query, plus total_pages, so the filtered results
                // start at page 1 in an empty list.
                isLoading = false
                isLastPage = false
                currentPage = 1
                total_pages = 0
                searchList.clear()
                searchAdapter.notifyDataSetChanged()

                val searchmap = HashMap<String, String>()

                searchmap["type"] = "product_filter"
                // The typed text is kept as the name, so the filter narrows the last query.
                searchmap["name"] = text
                searchmap["tag"] = result.data?.getStringExtra("id").toString()
                searchmap["min_price"] = result.data?.getStringExtra("minValue").toString()
                searchmap["max_price"] = result.data?.getStringExtra("maxValue").toString()
                searchmap["rating"] = result.data?.getStringExtra("ratting").toString()
                searchmap["theme_id"] = getString(R.string.theme_id)

                callsearchApi(searchmap)

            }
        }

    /**
     * Writes the whole guest cart back and sets cartCount to its number of entries.
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {
        SharePreference.setStringPref(
            this@ActSearch,
            SharePreference.guestCartList,
            (Gson().toJson(cartItemList))
        )
        SharePreference.setStringPref(
            this@ActSearch,
            SharePreference.cartCount,
            cartItemList.size.toString()
        )
    }


    /**
     * Fetches page currentPage for searchmap and appends its items to searchList; which endpoint
     * is used depends on the stored token.
     */
    private fun callsearchApi(searchmap: HashMap<String, String>) {
        Utils.showLoadingProgress(this)

        // An older query's answer must not be added to the list of this one.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            val response =
                if (SharePreference.getStringPref(this@ActSearch, SharePreference.token)
                        ?.isEmpty() == true
                ) {
                    ApiClient.getClient(this@ActSearch)
                        .searchListGuests(currentPage.toString(), searchmap)
                } else {
                    ApiClient.getClient(this@ActSearch)
                        .searchList(currentPage.toString(), searchmap)
                }

            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()

                    when (response.body.status) {
                        1 -> {
                            // An empty page hides the grid and the count label but keeps what
                            // searchList already holds.
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                ExtensionFunctions.show(_binding.rvSearch)
                                ExtensionFunctions.show(_binding.tvResultsFound)

                                // The server's page numbers replace the local ones. Example:
                                // currentPage 3 with lastPage 3 sets isLastPage.
                                currentPage = response.body.data?.currentPage!!
                                total_pages = response.body.data?.lastPage!!
                                response.body.data?.data?.let { searchList.addAll(it) }

                                if (currentPage >= total_pages) {
                                    isLastPage = true
                                }
                                // Clearing isLoading here also keeps the step-back at the end of
                                // this coroutine from running.
                                isLoading = false
                            } else {
                                ExtensionFunctions.hide(_binding.rvSearch)
                                ExtensionFunctions.hide(_binding.tvResultsFound)
                            }
                            searchAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            ExtensionFunctions.hide(_binding.rvSearch)
                            ExtensionFunctions.hide(_binding.tvResultsFound)

                            Utils.errorAlert(this@ActSearch, response.body.data?.message.toString())

                        }
                        9 -> {
                            // The message is read from the first item of the data list, or the
                            // body's when it is empty.
                            val message = response.body.data?.data?.getOrNull(0)?.message ?: response.body.message
                            Utils.errorAlert(this@ActSearch, message.toString())
                            Utils.setInvalidToekn(this@ActSearch)

                        }
                    }

                    // data.to only decides which text is shown: the label shows data.total, or 0
                    // when to is absent. Example: total 42 gives "42" followed by the result_fund
                    // text.
                    if (response.body.data?.to == null) {
                        _binding.tvResultsFound.text = "0" + " " + getString(R.string.result_fund)
                    } else {
                        _binding.tvResultsFound.text =
                            "${response.body.data?.total}" + " " + getString(R.string.result_fund)
                    }

                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActSearch)
                        }
                        else -> {
                            Utils.errorAlert(this@ActSearch, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActSearch,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActSearch, getString(R.string.something_went_wrong))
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

}
