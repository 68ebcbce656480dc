/*
 * Shows one product's details and lets the user wishlist it, add it to the cart, ask to be
 * notified when it is back in stock, or rate it, with a paged sideways list of related products
 * below. onCreate binds the layout, and init then starts the product-detail and first related-page
 * requests; pagination attaches the scroll listener that asks for later pages. The detail response
 * fills the screen and fills the shared fields product_id, variant_id, the three prices,
 * variantName and productStock. It also starts a variant request, whose answer overwrites those
 * fields, and the add-to-cart button reads them. Signed-in users' cart and wishlist changes go to
 * the server. Guest carts are kept as a JSON list of ProductListItem in shared preferences,
 * together with a cart count equal to the number of lines.
 */
package com.pelvaza.manaccessory.ui.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.DescriptionAdapter
import com.pelvaza.manaccessory.adapter.GalleryAdapter
import com.pelvaza.manaccessory.adapter.RattingAdapter
import com.pelvaza.manaccessory.adapter.RelatedProductAdapter
import com.pelvaza.manaccessory.adapter.ViewPagerAdapter
import com.pelvaza.manaccessory.adapter.variant.VariantAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.databinding.ActProductDetailsBinding
import com.pelvaza.manaccessory.databinding.DlgConfirmBinding
import com.pelvaza.manaccessory.model.ProductDetailData
import com.pelvaza.manaccessory.model.ProductImageItem
import com.pelvaza.manaccessory.model.ProductInfo
import com.pelvaza.manaccessory.model.ProductListItem
import com.pelvaza.manaccessory.model.RelatedProductDataItem
import com.pelvaza.manaccessory.model.VariantItem
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.PaginationScrollListener
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

class ActProductDetails : AppCompatActivity() {

    /**
     * Inflated in onCreate before anything else runs; every method reads views through it, so none
     * of them may be called earlier.
     */
    private lateinit var _binding: ActProductDetailsBinding
    private lateinit var adapter: ViewPagerAdapter
    private lateinit var variantAdapter: VariantAdapter
    private lateinit var relatedProductAdapter: RelatedProductAdapter
    /**
     * Created in init and shared by the related-products RecyclerView and the
     * PaginationScrollListener, so init must run before pagination, or the lateinit read throws.
     */
    private lateinit var manager: GridLayoutManager
    /**
     * Filled from the server's lastPage on each non-empty related page and compared with
     * currentPage to decide isLastPage.
     */
    private var total_pages = 0
    /**
     * Page number sent to the related-products call. It starts at 1 for the call from init, is
     * raised before each scroll load and lowered again when that load brings nothing.
     */
    private var currentPage = 1
    /**
     * Raised by loadMoreItems before a request and lowered by callRelatedProductApi, so a scroll
     * during a request does not ask for the same page twice.
     */
    internal var isLoading = false
    /**
     * Set once the server's current page reaches its last page; nothing clears it on this screen.
     */
    internal var isLastPage = false
    /**
     * Whether the main product is on the wishlist. It is read from the detail response and flipped
     * only after a successful wishlist call, and the heart button uses it to choose between "add"
     * and "remove".
     */
    var isWishList = false
    /**
     * Star count picked in the feedback dialog, as text "1" to "5". "0" means no star was picked,
     * and the rate button refuses to send while it holds "0".
     */
    var rattingValue: String = "0"
    /**
     * Set from the detail response with toString, so a null id becomes the text "null". The
     * add-to-cart button converts it with toInt, so it must hold digits by the time the button is
     * pressed.
     */
    var product_id: String = ""
    /**
     * Filled first from the product's default variant and then replaced by the id from each
     * successful variant-stock answer; signed-in and guest add-to-cart both send it.
     */
    var variant_id: String = ""
    /**
     * Passed to VariantAdapter and used by callFirstPositionVariantCheck as the preferred starting
     * value. The variant-stock answer overwrites it, and it is stored in guest cart lines.
     */
    var variantName: String = ""
    /**
     * The three price fields hold text from the last detail or variant answer and are copied into
     * a guest cart line as they stand.
     */
    var finalPrice: String = ""
    var disCountPrice: String = ""
    var originalPrice: String = ""
    /**
     * Replaced by the productInfo of each successful detail response; cartData reads its cover
     * image path, id and name for guest cart lines.
     */
    var productInfo = ProductInfo()
    /**
     * Stock count as text. Only the exact text "0" makes the add-to-cart button send a notify
     * request instead of adding the item; a null stock becomes "null" and counts as in stock.
     */
    var productStock = ""
    /**
     * The same list instance is handed to RelatedProductAdapter, so appending to it and notifying
     * the adapter is enough to show new rows.
     */
    private var relatedProductItemList = ArrayList<RelatedProductDataItem>()
    /**
     * Order matters here: init creates manager and starts the first loads, and only then does
     * pagination attach the scroll listener that reads manager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActProductDetailsBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        init()
        pagination()
    }

    /**
     * The overrides hand this activity's two flags to PaginationScrollListener. loadMoreItems
     * raises isLoading and the page number before requesting, and callRelatedProductApi later
     * lowers them.
     */
    private fun pagination() {
        val paginationListener = object : PaginationScrollListener(manager) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            // Example: after page 1 has loaded, a scroll near the end sets isLoading, turns
            // currentPage from 1 into 2 and requests page 2.
            override fun loadMoreItems() {
                isLoading = true
                currentPage++
                callRelatedProductApi()
            }
        }
        _binding.rvRelatedItems.addOnScrollListener(paginationListener)
    }

    /**
     * Sends the theme id and the product id from the launching intent, with currentPage as the
     * page. Success appends to relatedProductItemList, and any other outcome shows an alert or
     * leaves the screen. Every branch dismisses the loading progress.
     */
    private fun callRelatedProductApi() {
        Utils.showLoadingProgress(this@ActProductDetails)
        val relatedProductRequest = HashMap<String, String>()
        relatedProductRequest["theme_id"] = getString(R.string.theme_id)
        relatedProductRequest["product_id"] = intent.getStringExtra(Constants.productId) ?: ""
        lifecycleScope.launch {
            val authToken = SharePreference.getStringPref(this@ActProductDetails, SharePreference.token)
            // The guest endpoint is used only when a token is stored and is empty; a null token
            // takes the signed-in endpoint, like a non-empty one.
            val apiResult = if (authToken != null && authToken.isEmpty()) {
                ApiClient.getClient(this@ActProductDetails).relatedProductGuest(
                    currentPage.toString(), relatedProductRequest
                )
            } else {
                ApiClient.getClient(this@ActProductDetails).relatedProduct(
                    currentPage.toString(), relatedProductRequest
                )
            }
            when (apiResult) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val apiResponse = apiResult.body
                    val relatedProductData = apiResponse.data
                    when (apiResponse.status) {
                        1 -> {
                            // A page with rows shows the title, takes the page numbers from the
                            // server and appends the rows. currentPage and lastPage must be
                            // non-null here, or the assertions throw.
                            if ((apiResponse.data?.data?.size ?: 0) > 0) {
                                show(_binding.tvRelatedTitle)
                                // The server's own page number replaces the local one, so a server
                                // that answers with another page than the one asked for moves
                                // currentPage to match.
                                currentPage = relatedProductData?.currentPage!!
                                total_pages = relatedProductData.lastPage!!
                                relatedProductData.data?.let { relatedProductItemList.addAll(it) }
                                // Example: page 3 of 3 arrives, so currentPage 3 >= total_pages 3
                                // sets isLastPage and the listener stops asking for more.
                                if (currentPage >= total_pages)
                                    isLastPage = true
                                // isLoading is cleared here; any other outcome clears it below
                                // the answer.
                                isLoading = false
                            } else {
                                // An empty page hides the list and its title whichever page it
                                // was, so an empty later page also hides rows that are already
                                // loaded.
                                hide(_binding.rvRelatedItems)
                                hide(_binding.tvRelatedTitle)
                            }
                            // Runs for both the filled and the empty page.
                            relatedProductAdapter.notifyDataSetChanged()
                        }

                        0 -> {
                            Utils.errorAlert(
                                this@ActProductDetails, apiResponse.message.toString()
                            )
                        }

                        // The server's message is shown, the welcome screen is opened, and
                        // finishAffinity closes this activity and the ones below it in the task.
                        9 -> {
                            Utils.errorAlert(this@ActProductDetails, apiResponse.message.toString())
                            startActivity(Intent(this@ActProductDetails, ActWelCome::class.java))
                            finish()
                            finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // Status 9 in an error body goes to Utils.setInvalidToekn; any other status
                    // shows the body's message.
                    when (apiResult.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActProductDetails)
                        }

                        else -> {
                            Utils.errorAlert(this@ActProductDetails, apiResult.body.message.toString())
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails, resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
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
     * Shows the stored cart count and shows the feedback and wishlist buttons only to signed-in
     * users; the detail response may hide feedback again. manager must exist before
     * relatedProductAdapter attaches it. The detail and related requests are then launched one
     * after the other, and neither waits for the other.
     */
    private fun init() {
        _binding.tvCount.text =
            SharePreference.getStringPref(this@ActProductDetails, SharePreference.cartCount)
                .toString()

        when (Utils.isLogin(this@ActProductDetails)) {
            true -> {
                show(_binding.btnFeedback)
                show(_binding.ivWishlist)
            }

            false -> {
                hide(_binding.btnFeedback)
                hide(_binding.ivWishlist)
            }
        }
        // Span count 1 with horizontal orientation gives one row of related products that scrolls
        // sideways.
        manager = GridLayoutManager(this@ActProductDetails, 1, RecyclerView.HORIZONTAL, false)
        // Emptied before the adapter is built, so the list starts with no rows and only server
        // pages fill it.
        relatedProductItemList.clear()
        relatedProductAdapter(relatedProductItemList)
        initClickListeners()
        callProductDetailApi()
        callRelatedProductApi()
    }

    /**
     * Rereads the stored cart count, so a count written by another screen while this one was
     * paused shows on return.
     */
    override fun onResume() {
        super.onResume()
        _binding.tvCount.text =
            SharePreference.getStringPref(this@ActProductDetails, SharePreference.cartCount)
                .toString()
    }

    /**
     * Builds the related-products adapter over the shared list. Its callback receives a row
     * position and a click type and handles wishlist toggles, cart adds and opening that product.
     */
    private fun relatedProductAdapter(relatedItemList: ArrayList<RelatedProductDataItem>) {
        _binding.rvRelatedItems.layoutManager = manager
        relatedProductAdapter = RelatedProductAdapter(this@ActProductDetails, relatedItemList) { pos, type ->
            when (type) {
                // Reads the "isLogin" flag straight from preferences. Without it, the welcome
                // screen opens and this screen closes.
                Constants.favClick -> {
                    if (SharePreference.getBooleanPref(this@ActProductDetails, "isLogin")) {
                        Log.e("FavClick", "FavClick")
                        // Only an explicit false adds; a null inWhishlist takes the remove branch.
                        if (relatedItemList[pos].inWhishlist == false) {
                            callWishlist(
                                "add",
                                relatedItemList[pos].id.toString(),
                                "RelatedItemProduct",
                                pos
                            )
                        } else {
                            callWishlist(
                                "remove",
                                relatedItemList[pos].id.toString(),
                                "RelatedItemProduct",
                                pos
                            )
                        }
                    } else {
                        startActivity(Intent(this@ActProductDetails, ActWelCome::class.java))
                        finish()
                    }
                }

                // Guests get a local cart line built from the related row (check true). Signed-in
                // users send quantity 1 of the row's default variant, and the row position is
                // passed along for the already-in-cart dialog.
                Constants.cartClick -> {
                    val relatedItem = relatedItemList[pos]
                    if (!Utils.isLogin(this@ActProductDetails)) {
                        guestUserAddToCart(
                            relatedItem,
                            relatedItemList[pos].id,
                            true,
                            relatedItemList[pos].defaultVariantId.toString()
                        )
                    } else {

                        val addtocart = HashMap<String, String>()
                        addtocart["user_id"] = SharePreference.getStringPref(
                            this@ActProductDetails,
                            "userid"
                        ).toString()
                        addtocart["product_id"] = relatedItemList[pos].id.toString()
                        addtocart["variant_id"] =
                            relatedItemList[pos].defaultVariantId.toString()
                        addtocart["qty"] = "1"
                        addtocart["theme_id"] = getString(R.string.theme_id)
                        addtocartApi(
                            addtocart,
                            relatedItemList[pos].id,
                            relatedItemList[pos].defaultVariantId,
                            pos
                        )

                    }
                }

                // Opens another instance of this screen for the related product, on top of the
                // current one, which stays in the back stack.
                Constants.itemClick -> {
                    val intent = Intent(this@ActProductDetails, ActProductDetails::class.java)
                    intent.putExtra(Constants.productId, relatedItemList[pos].id.toString())
                    startActivity(intent)
                }
            }
        }
        _binding.rvRelatedItems.adapter = relatedProductAdapter
    }

    /**
     * The adapter receives the current variantName. Its callback sends the chosen SKU to
     * callVariantApi with the loading progress shown.
     */
    private fun setupVariantAdapter(productVariant: ArrayList<VariantItem>) {
        variantAdapter =
            VariantAdapter(productVariant, this@ActProductDetails, variantName) { variantSku ->
                callVariantApi(variantSku, true)
            }
        _binding.rvVariant.layoutManager = LinearLayoutManager(this)
        _binding.rvVariant.adapter = variantAdapter
        _binding.rvVariant.isNestedScrollingEnabled = true
    }

    /**
     * Builds the starting SKU from the first variant group that has values, preferring variantName
     * when it is set. Example: groups with values [] and ["Red","Blue"] and an empty variantName
     * give "Red". The loop stops after its first addition, so at most one value is joined and the
     * "-" separator never appears. If every group is empty, an empty SKU is sent.
     */
    private fun callFirstPositionVariantCheck(productVariant: ArrayList<VariantItem>) {
        if (productVariant.size != 0) {
            val selectedVariantList = arrayListOf<String>()
            for (variant in 0 until productVariant.size) {
                if (productVariant[variant].value?.size == 0) {
                    continue
                }
                if (variantName.isNotEmpty()) {
                    selectedVariantList.add(variantName.trim())
                    break
                } else {
                    selectedVariantList.add((productVariant[variant].value?.get(0) ?: "").trim())
                    break
                }
            }
            val filterValue: String =
                selectedVariantList.joinToString("-") { it }
            // isVisible false: this automatic request shows no loading progress, though its answer
            // still dismisses it.
            callVariantApi(filterValue, false)
        }
    }

    private fun initClickListeners() {
        _binding.ivBack.setOnClickListener {
            finish()
        }
        _binding.clcart.setOnClickListener {
            startActivity(Intent(this@ActProductDetails, ActShoppingCart::class.java))
        }

        // Position 0 is passed only to fill the parameter; the "ProductDetail" path updates the
        // main heart and never reads it.
        _binding.ivWishlist.setOnClickListener {
            if (!isWishList)
                callWishlist("add", product_id, "ProductDetail", 0)
            else
                callWishlist("remove", product_id, "ProductDetail", 0)
        }

        _binding.btnFeedback.setOnClickListener {
            openFeedbackDialog()
        }

        // Opens the return-policy address stored in preferences with a browsable VIEW intent.
        _binding.btnMore.setOnClickListener {
            val intentReturnPolicy = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    SharePreference.getStringPref(
                        this@ActProductDetails,
                        SharePreference.returnPolicy
                    )
                        .toString()
                )
            )
            intentReturnPolicy.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intentReturnPolicy)
        }

        // A stock of "0" turns the button into a notify request for signed-in users and sends
        // guests to the welcome screen with a cleared task. Any other stock adds one unit, through
        // the server for signed-in users or into the local guest cart.
        _binding.btnAddToCart.setOnClickListener {
            Log.e("Stock", productStock)
            if (productStock == "0") {
                if (Utils.isLogin(this@ActProductDetails)) {
                    val notifyUser = HashMap<String, String>()
                    notifyUser["user_id"] = SharePreference.getStringPref(
                        this@ActProductDetails,
                        "userid"
                    ).toString()
                    notifyUser["product_id"] = product_id
                    notifyUser["theme_id"] = resources.getString(R.string.theme_id)
                    notifyUser(notifyUser)
                } else {
                    val i = Intent(this@ActProductDetails, ActWelCome::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(i)
                    finish()
                }
            } else {
                if (Utils.isLogin(this@ActProductDetails)) {

                    val addtocart = HashMap<String, String>()
                    addtocart["user_id"] = SharePreference.getStringPref(
                        this@ActProductDetails,
                        "userid"
                    ).toString()
                    addtocart["product_id"] = product_id
                    addtocart["variant_id"] = variant_id
                    addtocart["qty"] = "1"
                    addtocart["theme_id"] = resources.getString(R.string.theme_id)
                    // Both ids must hold digits, or toInt throws; they are empty until the detail
                    // response has set them.
                    addtocartApi(addtocart, product_id.toInt(), variant_id.toInt(), 0)

                } else {
                    // false tells cartData to build the line from this screen's product fields, so
                    // the empty RelatedProductDataItem only supplies its null ids.
                    guestUserAddToCart(
                        RelatedProductDataItem(),
                        product_id.toInt(),
                        false,
                        variant_id
                    )
                }
            }
        }
    }

    /**
     * Sends an add or remove request for one product. check decides what changes after status 1:
     * "RelatedItemProduct" updates the related row at pos, and any other value updates the main
     * heart and isWishList. Failed calls leave the screen as it was.
     */
    private fun callWishlist(type: String, productId: String, check: String, pos: Int) {
        Utils.showLoadingProgress(this@ActProductDetails)
        val wishlist = HashMap<String, String>()
        wishlist["user_id"] =
            SharePreference.getStringPref(this@ActProductDetails, "userid").toString()
        wishlist["product_id"] = productId
        wishlist["wishlist_type"] = type // add or remove
        wishlist["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response =
                ApiClient.getClient(this@ActProductDetails).setWishlist(wishlist)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val wishlistResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            if (type == "add") {
                                when (check) {
                                    "RelatedItemProduct" -> {
                                        // pos must still index the related list when the answer
                                        // arrives.
                                        relatedProductItemList[pos].inWhishlist = true
                                        relatedProductAdapter.notifyItemChanged(pos)
                                    }

                                    else -> {
                                        isWishList = true
                                        // Liked and not liked differ only in the background
                                        // drawable; both are tinted black.
                                        _binding.ivWishlist.background =
                                            ResourcesCompat.getDrawable(
                                                resources,
                                                R.drawable.ic_like,
                                                null
                                            )
                                        _binding.ivWishlist.backgroundTintList =
                                            ColorStateList.valueOf(
                                                ResourcesCompat.getColor(
                                                    resources,
                                                    R.color.black,
                                                    null
                                                )
                                            )
                                    }
                                }
                            } else {
                                when (check) {
                                    "RelatedItemProduct" -> {
                                        relatedProductItemList[pos].inWhishlist = false
                                        relatedProductAdapter.notifyItemChanged(pos)
                                    }

                                    else -> {
                                        isWishList = false
                                        _binding.ivWishlist.background =
                                            ResourcesCompat.getDrawable(
                                                resources,
                                                R.drawable.ic_dislike,
                                                null
                                            )
                                        _binding.ivWishlist.backgroundTintList =
                                            ColorStateList.valueOf(
                                                ResourcesCompat.getColor(
                                                    resources,
                                                    R.color.black,
                                                    null
                                                )
                                            )
                                    }
                                }
                            }
                        }

                        0 -> {
                            // Statuses 0 and 9 read the message from the response's data, not from
                            // the body as the error branch does.
                            Utils.errorAlert(
                                this@ActProductDetails, wishlistResponse?.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetails, wishlistResponse?.message.toString()
                            )
                            startActivity(Intent(this@ActProductDetails, ActWelCome::class.java))
                            finish()
                            finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActProductDetails)
                        }

                        else -> {
                            Utils.errorAlert(this@ActProductDetails, response.body.message.toString())
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Asks whether to add one more of an item already in the cart. On yes, signed-in users send an
     * "increase" request for the product and variant, and guests get the count of the stored line
     * at cartIndex raised by one. The dialog cannot be cancelled, so one of the two buttons must
     * close it.
     */
    private fun dlgAlreadyCart(product_id: String, cartIndex: Int, defaultVariantId: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.product_already_again)
        builder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
            dialog.dismiss()
            val cartqty = HashMap<String, String>()
            if (Utils.isLogin(this@ActProductDetails)) {
                cartqty["product_id"] = product_id
                cartqty["user_id"] = SharePreference.getStringPref(
                    this@ActProductDetails,
                    "userid"
                ).toString()
                cartqty["variant_id"] = defaultVariantId
                cartqty["quantity_type"] = "increase"
                cartqty["theme_id"] = resources.getString(R.string.theme_id)
                cartQtyApi(cartqty, "increase")
            } else {
                val cartData =
                    SharePreference.getStringPref(
                        this@ActProductDetails,
                        SharePreference.guestCartList
                    )
                // Parses the stored guest cart again here, so it reflects any change made since
                // the caller looked at it.
                val getCartType = object : TypeToken<ArrayList<ProductListItem>>() {}.type
                val fromJson = Gson().fromJson<ArrayList<ProductListItem>>(cartData, getCartType)
                // cartIndex indexes the stored guest cart as parsed now. The quantity must be
                // non-null or the assertion throws.
                val count = fromJson[cartIndex].qty
                Log.e("Count", count.toString())
                // Example: a line holding 2 becomes 3. manageOfflineData then saves the list, and
                // the stored cart count, being the number of lines, stays the same.
                fromJson[cartIndex].qty = count!! + 1
                manageOfflineData(fromJson)
            }

        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, which ->
            dialog.dismiss()
            builder.setCancelable(true)
        }

        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Sends a quantity change. The returned count is stored as the cart count before the status is
     * checked, so it is written for every successful response, and tvCount shows it on the next
     * onResume.
     */
    private fun cartQtyApi(cartqty: HashMap<String, String>, type: String) {
        Utils.showLoadingProgress(this@ActProductDetails)
        lifecycleScope.launch {
            when (val apiResponse =
                ApiClient.getClient(this@ActProductDetails).cartQty(cartqty)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartQtyResponse = apiResponse.body.data
                    SharePreference.setStringPref(
                        this@ActProductDetails,
                        SharePreference.cartCount,apiResponse.body.count.toString()
                    )

                    when (apiResponse.body.status) {
                        1 -> {
                            Utils.dismissLoadingProgress()
                        }

                        0 -> {
                            Utils.errorAlert(
                                this@ActProductDetails, cartQtyResponse?.message.toString()
                            )
                        }

                        // Unlike the other calls, status 9 here opens the welcome screen without
                        // finishing this one.
                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetails, cartQtyResponse?.message.toString()
                            )
                            startActivity(Intent(this@ActProductDetails, ActWelCome::class.java))
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (apiResponse.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActProductDetails)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActProductDetails, apiResponse.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails, resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Saves the guest cart as JSON and stores its size as the cart count. Example: two lines with
     * counts 3 and 1 store "2".
     */
    private fun manageOfflineData(cartList: ArrayList<ProductListItem>) {
        val newCartList = Gson().toJson(cartList)
        SharePreference.setStringPref(this@ActProductDetails, SharePreference.guestCartList, newCartList)
        SharePreference.setStringPref(this@ActProductDetails, SharePreference.cartCount, cartList.size.toString())
    }

    /**
     * Shows a message with three actions. Checkout opens the cart without dismissing the dialog;
     * continue and cancel only dismiss it.
     */
    private fun dlgConfirm(message: String?) {

        val dialogBinding: DlgConfirmBinding =
            DlgConfirmBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvProductDesc.text = message
        dialogBinding.tvCheckOut.setOnClickListener {
            startActivity(Intent(this@ActProductDetails, ActShoppingCart::class.java))
        }
        dialogBinding.tvContinueShopping.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Adds one line to the guest cart kept in preferences. With no stored list, a new one-line
     * list is saved. Otherwise an exact product and variant match opens the already-in-cart
     * dialog, and anything else is appended. Each save writes the line count as the cart count and
     * shows it.
     */
    private fun guestUserAddToCart(
        data: RelatedProductDataItem,
        id: Int?,
        check: Boolean,
        defaultVariantId: String
    ) {
        Log.e("Position", id.toString())
        // check picks the source of the line: true takes the related row, and false takes this
        // screen's product fields.
        val addToCartData = cartData(data, check)
        Log.e("cartData2", Gson().toJson(addToCartData))
        // Gson returns null for a null string, so a guest with nothing stored takes the null
        // branch below.
        val cartData = SharePreference.getStringPref(this@ActProductDetails, SharePreference.guestCartList)
        val type = object : TypeToken<ArrayList<ProductListItem>>() {}.type
        val fromJson =
            Gson().fromJson<ArrayList<ProductListItem>>(cartData, type)
        Log.e("cartListBefore2", Gson().toJson(fromJson))
        when (fromJson) {
            null -> {
                dlgConfirm(addToCartData.name + " add successfully.")
                val cartList = ArrayList<ProductListItem>()
                cartList.add(addToCartData)
                val newCartList = Gson().toJson(cartList)
                SharePreference.setStringPref(this@ActProductDetails, SharePreference.guestCartList, newCartList)
                SharePreference.setStringPref(this@ActProductDetails, SharePreference.cartCount, cartList.size.toString())
                _binding.tvCount.text = cartList.size.toString()
            }

            else -> {

                // id.toString() must produce the same text as the stored productId. A null id
                // gives "null", which matches no line.
                val productAlreadyExists = isProductAlreadyAdded(
                    fromJson, id.toString(), defaultVariantId
                )
                if (productAlreadyExists) {


                    // The match is on product and variant, as in isProductAlreadyAdded, so one
                    // dialog opens, carrying the index of that line.
                    for (i in 0 until fromJson.size) {
                        val selectedItem = fromJson[i].productId
                        if (selectedItem?.toInt() == id && fromJson[i].variantId == defaultVariantId) {
                            val selectId = fromJson[i]
                            Log.e("SelectId", selectId.toString())

                            // On the guest path dlgAlreadyCart uses only the index. The ids passed
                            // here are read only by its signed-in branch; from the main button
                            // they come from an empty item and read "null".
                            dlgAlreadyCart(
                                data.id.toString(), i, data.defaultVariantId.toString()
                            )
                        }
                    }
                } else {
                    dlgConfirm(addToCartData.name + " add successfully.")
                    fromJson.add(addToCartData)
                    val newCartList = Gson().toJson(fromJson)
                    SharePreference.setStringPref(this@ActProductDetails, SharePreference.guestCartList, newCartList)
                    SharePreference.setStringPref(this@ActProductDetails, SharePreference.cartCount, fromJson.size.toString())
                    _binding.tvCount.text = fromJson.size.toString()
                }
            }
        }
    }

    /**
     * True only when exactly one line matches both the product id and the variant id as text; zero
     * matching lines, or several, give false.
     */
    private fun isProductAlreadyAdded(
        cartList: ArrayList<ProductListItem>,
        productId: String,
        variantId: String
    ): Boolean {
        val matchingCartItems =
            cartList.filter { (it.productId == productId) && (it.variantId == variantId) }
        return matchingCartItems.size == 1
    }

    /**
     * Builds a guest cart line from this screen's product and variant fields with a count of 1,
     * the same line as cartData(data, false).
     */
    private fun cartData(): ProductListItem {
        return ProductListItem(
            productInfo.coverImagePath.toString(),
            variant_id,
            finalPrice,
            disCountPrice,
            productInfo.id.toString(),
            1,
            productInfo.name.toString(),
            "",
            "",
            variantName,originalPrice
        )
    }

    /**
     * Builds a guest cart line with a count of 1. true copies the related row with an empty
     * variant name, and false copies this screen's fields. Null values become the text "null"
     * through toString, for example a related row without a discount price.
     */
    private fun cartData(
        data: RelatedProductDataItem,
        check: Boolean
    ): ProductListItem {
        return when (check) {
            true -> {
                ProductListItem(
                    data.coverImagePath.toString(),
                    data.defaultVariantId.toString(),
                    data.finalPrice.toString(),
                    data.discountPrice.toString(),
                    data.id.toString(),
                    1,
                    data.name.toString(),
                    "",
                    "",
                    "",
                    data.originalPrice.toString()
                )
            }

            else -> {
                ProductListItem(
                    productInfo.coverImagePath.toString(),
                    variant_id,
                    finalPrice,
                    disCountPrice,
                    productInfo.id.toString(),
                    1,
                    productInfo.name.toString(),
                    "",
                    "",
                    variantName,originalPrice
                )
            }
        }
    }

    /**
     * On success the dialog shows the server message. id, defaultVariantId and position are used
     * only for the already-in-cart dialog.
     */
    private fun addtocartApi(
        addtocart: HashMap<String, String>,
        id: Int?,
        defaultVariantId: Int?,
        position: Int?
    ) {
        // The loading progress shown here is dismissed in every branch of the answer.
        Utils.showLoadingProgress(this@ActProductDetails)
        lifecycleScope.launch {
            val apiResult = ApiClient.getClient(this@ActProductDetails).addtocart(addtocart)
            when (apiResult) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val addtocartData = apiResult.body.data
                    when (apiResult.body.status) {
                        // Status 1 shows the server's message, stores the returned count and shows
                        // it on the cart badge.
                        1 -> {
                            dlgConfirm(apiResult.body.data?.message)
                            SharePreference.setStringPref(
                                this@ActProductDetails,
                                SharePreference.cartCount,
                                addtocartData?.count.toString()
                            )
                            setCount(addtocartData?.count)
                        }

                        // Status 0 from add-to-cart is treated as already in cart and offers to
                        // raise the quantity. position is the related-list index, or 0 from the
                        // main button, and must not be null.
                        0 -> {
                            dlgAlreadyCart(
                                id.toString(), position!!, defaultVariantId.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetails, addtocartData?.message.toString()
                            )
                            startActivity(Intent(this@ActProductDetails, ActWelCome::class.java))
                            finish()
                            finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (apiResult.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActProductDetails)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActProductDetails, apiResult.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails, resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * A null count shows the text "null".
     */
    private fun setCount(count: Int?) {
        _binding.tvCount.text = count.toString()
    }

    /**
     * Registers the user for a stock notice. Status 1 only dismisses the loading progress; status
     * 0 shows the message, and status 9 sends the user to the welcome screen and closes the task's
     * activities.
     */
    private fun notifyUser(notifyUser: HashMap<String, String>) {
        Utils.showLoadingProgress(this@ActProductDetails)
        lifecycleScope.launch {
            val apiResult = ApiClient.getClient(this@ActProductDetails).notifyUser(notifyUser)
            when (apiResult) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val notifyResponse = apiResult.body.data
                    when (apiResult.body.status) {
                        1 -> {
                        }

                        0 -> {
                            Utils.errorAlert(this@ActProductDetails, notifyResponse?.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetails, notifyResponse?.message.toString()
                            )
                            startActivity(Intent(this@ActProductDetails, ActWelCome::class.java))
                            finish()
                            finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (apiResult.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActProductDetails)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActProductDetails, apiResult.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails, resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Puts the images in the pager and builds one indicator dot per page. adapter must be assigned
     * before setupIndicator, which reads adapter.count, and each page change recolours the dots.
     */
    private fun adapterSetup(imageList: ArrayList<ProductImageItem>) {
        adapter = ViewPagerAdapter(imageList, this@ActProductDetails)
        _binding.viewPager.adapter = adapter
        _binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setCurrentIndicator(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        setupIndicator()
    }

    /**
     * Fills the screen from a detail response: name, tag, prices, wishlist heart, variants,
     * images, rating, reviews and extra descriptions. It runs before the caller copies productInfo
     * and the default variant into the fields, so the variant check sees the variantName left from
     * any earlier load.
     */
    private fun setupDetailData(data: ProductDetailData) {
        _binding.tvProductName.text = data.productInfo?.name
        _binding.tvTagName.text = data.productInfo?.tagApi
        _binding.tvProductPrice.text =
            Utils.getPrice(data.productInfo?.finalPrice.toString())
        _binding.tvDiscountPrice.text =
            Utils.getPrice(data.productInfo?.originalPrice.toString())
        _binding.tvCurrency.text =
            SharePreference.getStringPref(this@ActProductDetails, SharePreference.currency_name)
                .toString()

        // A separate copy, so the adapter does not hold the response's own list.
        var productVariant = ArrayList<VariantItem>()
        data.variant?.let { productVariant.addAll(it) }
        // A null wishlist flag counts as not wishlisted.
        isWishList = data.productInfo?.inWhishlist ?: false
        when (data.productInfo?.inWhishlist) {
            true -> {
                _binding.ivWishlist.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_like, null)


                _binding.ivWishlist.backgroundTintList =
                    ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.black,
                            null
                        )
                    )
            }

            else -> {
                _binding.ivWishlist.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_dislike,
                        null
                    )
                _binding.ivWishlist.backgroundTintList =
                    ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.black,
                            null
                        )
                    )
            }
        }
        // The variant list is attached before the first variant check, whose answer later
        // overwrites the prices shown just above.
        setupVariantAdapter(productVariant)
        Log.e("gson", Gson().toJson(productVariant))
        callFirstPositionVariantCheck(productVariant)

        val imageList = ArrayList<ProductImageItem>()
        data.productImage?.let { imageList.addAll(it) }

        // With no images the pager, gallery and title are hidden, and no indicator dots are built.
        when (imageList.size == 0) {
            true -> {
                hide(_binding.viewPager)
                hide(_binding.rvGallery)
                hide(_binding.tvGalleryTitle)
            }

            false -> {
                show(_binding.viewPager)
                show(_binding.rvGallery)
                show(_binding.tvGalleryTitle)
                adapterSetup(imageList)
                setupGalleryAdapter(imageList)
                // Marks the first dot, so it shows as selected before any swipe.
                setCurrentIndicator(0)
            }
        }
        // Example: an average of 4 shows four stars and the text "4.0"; a null average shows zero
        // stars and the text "null".
        _binding.ivRatting.rating = data.productInfo?.averageRating?.toFloat() ?: 0.0f
        _binding.tvAvgRatting.text =
            data.productInfo?.averageRating?.toFloat().toString()
        // Only an average of exactly 0 hides the numbers; a null average leaves them visible.
        if (data.productInfo?.averageRating == 0) {
            hide(_binding.tvAvgRatting)
            hide(_binding.tvTotalRating)
        }
        // Only a non-null empty list hides the reviews. A null list shows the list with a null
        // adapter.
        if (data.productReview?.isEmpty() == true) {
            hide(_binding.rvReview)
        } else {
            show(_binding.rvReview)
            // The pager snap helper makes the one-row review list settle on one review at a time.
            val snapHelper: SnapHelper = PagerSnapHelper()
            _binding.rvReview.layoutManager =
                GridLayoutManager(this@ActProductDetails, 1, RecyclerView.HORIZONTAL, false)
            _binding.rvReview.adapter = data.productReview?.let { listReview ->
                RattingAdapter(this@ActProductDetails, listReview) { _, _ -> }

            }
            snapHelper.attachToRecyclerView(_binding.rvReview)
        }
        // Removes blank descriptions from the response list itself before counting. Example: three
        // entries with one blank leave two rows. A null list skips the hide branch and gets a null
        // adapter.
        data.productInfo?.otherDescriptionArray?.removeAll { it.description.isNullOrEmpty() }
        if (data.productInfo?.otherDescriptionArray?.size == 0) {
            hide(_binding.rvDescription)
        } else {
            show(_binding.rvDescription)
            _binding.rvDescription.layoutManager = LinearLayoutManager(this)
            _binding.rvDescription.adapter =
                data.productInfo?.otherDescriptionArray?.let { DescriptionAdapter(it) }
        }
    }

    /**
     * The horizontal thumbnail strip shows the same image list as the pager.
     */
    private fun setupGalleryAdapter(imageList: ArrayList<ProductImageItem>) {
        _binding.rvGallery.layoutManager =
            LinearLayoutManager(this@ActProductDetails, RecyclerView.HORIZONTAL, false)
        _binding.rvGallery.adapter = GalleryAdapter(imageList)
        _binding.rvGallery.isNestedScrollingEnabled = true
    }

    /**
     * Asks for the stock and price of one variant SKU of the product from the launching intent.
     * Status 1 replaces the shown prices and the fields that add-to-cart reads, and other statuses
     * change nothing. The loading progress is dismissed whether or not this call showed it.
     */
    private fun callVariantApi(variant_sku: String, isVisible: Boolean) {
        if (isVisible)
            Utils.showLoadingProgress(this@ActProductDetails)
        val variantStockRequest = HashMap<String, String>()
        variantStockRequest["product_id"] = intent.getStringExtra(Constants.productId) ?: ""
        variantStockRequest["variant_sku"] = variant_sku
        variantStockRequest["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val apiResponse =
                ApiClient.getClient(this@ActProductDetails).variantStock(variantStockRequest)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (apiResponse.body.status) {
                        1 -> {
                            val variantResponse = apiResponse.body.data
                            _binding.tvProductPrice.text =
                                Utils.getPrice(variantResponse?.finalPrice.toString())
                            _binding.tvCurrency.text = SharePreference.getStringPref(
                                this@ActProductDetails,
                                SharePreference.currency_name
                            ).toString()
                            _binding.tvDiscountPrice.text =
                                Utils.getPrice(variantResponse?.originalPrice.toString())
                            // Null values become the text "null" through toString; add-to-cart
                            // later runs variant_id through toInt.
                            variant_id = variantResponse?.id.toString()
                            disCountPrice = variantResponse?.discountPrice.toString()
                            originalPrice = variantResponse?.originalPrice.toString()
                            finalPrice = variantResponse?.finalPrice.toString()
                            variantName = variantResponse?.variant.toString()
                            productStock = variantResponse?.stock.toString()

                            // Only a stock of exactly 0 shows the alert and the notify text; a
                            // null stock takes the in-stock branch.
                            if (variantResponse != null && variantResponse.stock == 0) {
                                Utils.errorAlert(this@ActProductDetails, resources.getString(R.string.out_of_stock))
                                _binding.tvAddToCart.text= getString(R.string.notify_me)
                                show(_binding.tvOutStock)
                            } else {
                                hide(_binding.tvOutStock)
                                _binding.tvAddToCart.text= getString(R.string.add_to_cart)
                            }
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (apiResponse.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActProductDetails)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActProductDetails, apiResponse.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails, resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }


    /**
     * Loads the product named by the launching intent's extra. It is called from init and again
     * after a rating is accepted, so everything it sets must be safe to set twice.
     */
    private fun callProductDetailApi() {
        Utils.showLoadingProgress(this@ActProductDetails)
        lifecycleScope.launch {
            val productDetailRequest = HashMap<String, String>()
            productDetailRequest["id"] = intent.getStringExtra(Constants.productId) ?: ""
            productDetailRequest["theme_id"] = resources.getString(R.string.theme_id)
            val authToken = SharePreference.getStringPref(this@ActProductDetails, SharePreference.token)
            val apiResult = if (authToken != null && authToken.isEmpty()) {
                ApiClient.getClient(this@ActProductDetails).productDetailGuest(productDetailRequest)
            } else {
                ApiClient.getClient(this@ActProductDetails).productDetail(productDetailRequest)
            }
            when (apiResult) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val apiResponse = apiResult.body
                    when (apiResponse.status) {
                        1 -> {
                            apiResponse.data?.let { setupDetailData(it) }
                            // The assertion throws if the response's data or productInfo is null.
                            productInfo = apiResponse.data?.productInfo!!
                            product_id = apiResponse.data?.productInfo?.id.toString()
                            variant_id = apiResponse.data?.productInfo?.defaultVariantId.toString()
                            variantName = apiResponse.data?.productInfo?.defaultVariantName.toString()
                            disCountPrice = apiResponse.data?.productInfo?.discountPrice.toString()
                            originalPrice = apiResponse.data?.productInfo?.originalPrice.toString()
                            finalPrice = apiResponse.data?.productInfo?.finalPrice.toString()
                            _binding.tvReturn.text = apiResponse.data?.productInfo?.retuen_text.toString()
                            // The feedback button shows only for signed-in users while is_review
                            // is 0, overriding what init set.
                            if (apiResponse.data?.productInfo?.is_review == 0 && Utils.isLogin(this@ActProductDetails)) {
                                show(_binding.btnFeedback)
                            } else {
                                hide(_binding.btnFeedback)
                            }
                            productStock =
                                apiResponse.data?.productInfo?.productStock.toString()
                            Log.e("productStok", productStock)
                            // Only a product with an empty variant list sets the button from this
                            // response; otherwise the variant answer sets it. A null variant list
                            // leaves it unchanged.
                            if (apiResponse.data?.variant?.isEmpty() == true) {
                                if (apiResponse.data?.productInfo?.productStock == 0) {
                                    _binding.tvAddToCart.text = getString(R.string.notify_me)
                                    show(_binding.tvOutStock)
                                } else {
                                    hide(_binding.tvOutStock)
                                    _binding.tvAddToCart.text = getString(R.string.add_to_cart)
                                }
                            }
                            // vieww is hidden after a status-1 answer and shown for any other
                            // status.
                            hide(_binding.vieww)
                        }

                        else -> {
                            show(_binding.vieww)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()

                    when (apiResult.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActProductDetails)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActProductDetails, apiResult.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails, resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Builds a full-screen dialog with a transparent background, five stars, a title and a note.
     * It checks the input, sends the rating and closes. Any exception while building it is printed
     * and no dialog is shown.
     */
    private fun openFeedbackDialog() {
        try {
            val dialog = Dialog(this@ActProductDetails, R.style.AppCompatAlertDialogStyleBig)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


            dialog.setCancelable(false)


            val mView = LayoutInflater.from(this@ActProductDetails).inflate(
                R.layout.dlg_feedback, null, false
            )
            val btnCancel: AppCompatButton = mView.findViewById<AppCompatButton>(R.id.btnCancel)
            val btnRateNow: AppCompatButton = mView.findViewById<AppCompatButton>(R.id.btnRateNow)

            val ivStar1: ImageView = mView.findViewById(R.id.ivStar1)
            val ivStar2: ImageView = mView.findViewById(R.id.ivStar2)
            val ivStar3: ImageView = mView.findViewById(R.id.ivStar3)
            val ivStar4: ImageView = mView.findViewById(R.id.ivStar4)
            val ivStar5: ImageView = mView.findViewById(R.id.ivStar5)


            val title: EditText = mView.findViewById(R.id.edTitle)


            val edNote: AppCompatEditText = mView.findViewById(R.id.edNote)


            // Every star starts gray when the dialog opens.
            ivStar1.imageTintList =
                AppCompatResources.getColorStateList(this@ActProductDetails, R.color.gray)
            ivStar2.imageTintList =
                AppCompatResources.getColorStateList(this@ActProductDetails, R.color.gray)
            ivStar3.imageTintList =
                AppCompatResources.getColorStateList(this@ActProductDetails, R.color.gray)
            ivStar4.imageTintList =
                AppCompatResources.getColorStateList(this@ActProductDetails, R.color.gray)
            ivStar5.imageTintList =
                AppCompatResources.getColorStateList(this@ActProductDetails, R.color.gray)

            // Tapping star n tints stars 1 to n with appcolor and the rest gray, and stores n;
            // tapping star 3, for example, colours three stars and stores "3".
            ivStar1.setOnClickListener {
                ivStar1.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.appcolor)
                ivStar2.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.gray)
                ivStar3.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.gray)
                ivStar4.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.gray)
                ivStar5.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.gray)

                rattingValue = "1"
            }
            ivStar2.setOnClickListener {
                ivStar1.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.appcolor)
                ivStar2.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.appcolor)
                ivStar3.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.gray)
                ivStar4.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.gray)
                ivStar5.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.gray)

                rattingValue = "2"
            }

            ivStar3.setOnClickListener {
                ivStar1.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.appcolor)
                ivStar2.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.appcolor)
                ivStar3.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.appcolor)
                ivStar4.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.gray)
                ivStar5.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.gray)

                rattingValue = "3"
            }

            ivStar4.setOnClickListener {
                ivStar1.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.appcolor)
                ivStar2.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.appcolor)
                ivStar3.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.appcolor)
                ivStar4.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.appcolor)
                ivStar5.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.gray)

                rattingValue = "4"
            }
            ivStar5.setOnClickListener {
                ivStar1.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.appcolor)
                ivStar2.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.appcolor)
                ivStar3.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.appcolor)
                ivStar4.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.appcolor)
                ivStar5.imageTintList =
                    AppCompatResources.getColorStateList(this@ActProductDetails, R.color.appcolor)

                rattingValue = "5"
            }

            // The checks run in order (star, note, title), and each failure shows the same
            // validation alert.
            btnRateNow.setOnClickListener {
                if (rattingValue == "0") {
                    Utils.errorAlert( this@ActProductDetails, resources.getString(R.string.validation_alert))
                } else if (edNote.text?.isEmpty() == true) {
                    Utils.errorAlert( this@ActProductDetails, resources.getString(R.string.validation_alert))
                } else if (title.text?.isEmpty() == true) {
                    Utils.errorAlert( this@ActProductDetails, resources.getString(R.string.validation_alert))
                } else {
                    // Sends the product id from the intent, the stored user id, the star count,
                    // the title and the note.
                    val ratting = HashMap<String, String>()
                    ratting["id"] = intent.getStringExtra(Constants.productId) ?: ""
                    ratting["user_id"] = SharePreference.getStringPref(
                        this@ActProductDetails,
                        "userid"
                    ).toString()
                    ratting["rating_no"] = rattingValue
                    ratting["title"] = title.text.toString()
                    ratting["description"] = edNote.text.toString()
                    callProductRatting(ratting)

                    // The dialog closes as soon as the request is launched, before any answer.
                    dialog.dismiss()
                }
            }
            btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setContentView(mView)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a rating. Status 1 reloads the product details, which can hide the feedback button,
     * and shows the server's message as a success alert.
     */
    private fun callProductRatting(ratting: HashMap<String, String>) {
        Utils.showLoadingProgress(this@ActProductDetails)
        lifecycleScope.launch {
            val apiResult = ApiClient.getClient(this@ActProductDetails).productRating(ratting)
            when (apiResult) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val rattingResponse = apiResult.body.data
                    when (apiResult.body.status) {
                        1 -> {
                            callProductDetailApi()
                            Utils.successAlert(
                                this@ActProductDetails, rattingResponse?.message.toString()
                            )
                        }

                        0 -> {
                            Utils.errorAlert(
                                this@ActProductDetails, rattingResponse?.message.toString()
                            )
                        }

                        // Status 9 shows the body's message and opens the welcome screen without
                        // finishing this one.
                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                apiResult.body.message.toString()
                            )
                            startActivity(Intent(this@ActProductDetails, ActWelCome::class.java))
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (apiResult.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActProductDetails)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActProductDetails, apiResult.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Clears old dots and adds one default dot per pager page. setMargins takes pixels, so each
     * dot gets 8 px on each side whatever the screen density.
     */
    private fun setupIndicator() {

        _binding.indicatorContainer.removeAllViews()
        val indicators = arrayOfNulls<ImageView>(adapter.count)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(8, 0, 8, 0)
        for (i in indicators.indices) {
            indicators[i] = ImageView(applicationContext)
            indicators[i]?.apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ActProductDetails, R.drawable.tab_indicator_default
                    )
                )
                this.layoutParams = layoutParams
            }
            _binding.indicatorContainer.addView(indicators[i])
        }
    }

    /**
     * Gives the dot at index the selected drawable and all others the default one. An index at or
     * beyond the dot count leaves every dot default.
     */
    private fun setCurrentIndicator(index: Int) {
        val childCount = _binding.indicatorContainer.childCount
        for (i in 0 until childCount) {
            val imageView = _binding.indicatorContainer[i] as ImageView
            if (i == index) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ActProductDetails, R.drawable.tab_indicator_selected
                    )
                )
            } else {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ActProductDetails, R.drawable.tab_indicator_default
                    )
                )
            }
        }
    }

}
