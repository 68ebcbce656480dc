/*
 * Shows the wishlist of the user stored under userid as a paged list, and lets the user remove an
 * item, add it to the cart or open its details. onResume resets the paging state, builds a new
 * adapter over the shared wishList and loads page 1. The scroll listener set up in init loads
 * later pages by raising currentPage and calling callWishList, which appends to that same list.
 * Removing an item reloads everything from page 1. Adding to the cart either confirms or, on
 * status 0, offers to raise the quantity through cartQtyApi; each call runs in lifecycleScope and
 * branches first on the NetworkResponse kind, then on the body status.
 */
package com.pelvaza.manaccessory.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.WishlistsAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseFragment
import com.pelvaza.manaccessory.databinding.DlgConfirmBinding
import com.pelvaza.manaccessory.databinding.FragWishlistBinding
import com.pelvaza.manaccessory.model.WishListDataItem
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.activity.ActProductDetails
import com.pelvaza.manaccessory.ui.activity.ActShoppingCart
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.PaginationScrollListener
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.SharePreference.Companion.cartCount
import com.pelvaza.manaccessory.utils.SharePreference.Companion.getStringPref
import com.pelvaza.manaccessory.utils.SharePreference.Companion.setStringPref
import com.pelvaza.manaccessory.utils.Utils.dismissLoadingProgress
import com.pelvaza.manaccessory.utils.Utils.errorAlert
import com.pelvaza.manaccessory.utils.Utils.setInvalidToekn
import com.pelvaza.manaccessory.utils.Utils.showLoadingProgress
import kotlinx.coroutines.launch

class FragWishList : BaseFragment<FragWishlistBinding>() {

    private lateinit var _binding: FragWishlistBinding

    private lateinit var wishlistAdapter: WishlistsAdapter
    /**
     * The one list the adapter is built over in onResume and that callWishList appends to; it is
     * cleared rather than replaced, so the adapter keeps seeing the same object.
     */
    private var wishList = ArrayList<WishListDataItem>()
    //Pagenation
    private lateinit var manager: LinearLayoutManager
    /**
     * Page to request next: loadMoreItems raises it before the call, a non-empty page overwrites
     * it with the server's currentPage, and a scroll load that brings nothing lowers it back.
     */
    private var currentPage = 1
    /**
     * The server's lastPage from the latest non-empty page; once currentPage reaches it,
     * isLastPage stops further scroll loads.
     */
    private var total_pages = 0
    /**
     * Stays true only while a scroll-triggered page is pending; callWishList checks it at the end
     * to tell whether that page failed.
     */
    internal var isLoading = false
    internal var isLastPage = false
    var count = 1

    override fun getBinding(): FragWishlistBinding {
         // Stored in _binding so every other method reaches the views directly; it must be set
         // before init or onResume touch it.
         _binding = FragWishlistBinding.inflate(layoutInflater)
        return _binding

    }

    override fun initView(view: View) {

        init()
    }

    private fun init(){
        // The manager must exist before pagination builds its listener on it and before onResume
        // hands it to the RecyclerView.
        manager = LinearLayoutManager(requireActivity())
        pagination()
        _binding.tvCount.text = getStringPref(requireActivity(), cartCount).toString()
        _binding.clcart.setOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }


    }

    //Pagination Method
    private fun pagination() {
        // The overrides read the fragment's fields live, so the resets in onResume and after a
        // removal also reset what the listener sees.
        val scrollListener = object : PaginationScrollListener(manager) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun loadMoreItems() {
                // Set before the call so no second load starts meanwhile and so callWishList can
                // roll the page back if nothing comes of it; on page 1 of 3 this asks for page 2.
                isLoading = true
                currentPage += 1
                callWishList()
            }
        }

        // Added only once, while onResume swaps in a new adapter each time, so the listener stays
        // attached across resumes.
        _binding.rvWishlist.addOnScrollListener(scrollListener)

    }

    /**
     * Builds a fresh adapter over the given list and routes its callbacks by type. Delete sends a
     * remove request, cartClick adds one unit of the item's variant, and itemClick opens product
     * details with the product id. Inside the lambda, wishList is the parameter, which onResume
     * passes as the field itself.
     */
    private fun wishListAdapter(wishList: ArrayList<WishListDataItem>){

        _binding.rvWishlist.layoutManager = manager
        // The callback position is used straight into wishList, so it must match the adapter's
        // current position in that list.
        wishlistAdapter = WishlistsAdapter(requireActivity(), wishList){ position, type ->
            if (type == Constants.itemDelete){
                val wishlistRemove = HashMap<String, String>()
                wishlistRemove["user_id"] = getStringPref(requireActivity(), "userid").toString()
                wishlistRemove["product_id"] = wishList[position].productId.toString()
                wishlistRemove["wishlist_type"] = "remove"
                wishlistRemove["theme_id"] = getString(R.string.theme_id)
                callremoveWishListApi(wishlistRemove,position)

            }
            else if (type == Constants.cartClick){
                val addtocart = HashMap<String, String>()
                addtocart["user_id"] = getStringPref(requireActivity(),"userid").toString()
                addtocart["product_id"] = wishList[position].productId.toString()
                addtocart["variant_id"] = wishList[position].variantId.toString()
                // Always one unit; if the server answers status 0, dlgAlreadyCart offers to raise
                // the existing quantity instead.
                addtocart["qty"] = "1"
                addtocart["theme_id"] = getString(R.string.theme_id)
                addtocartApi(addtocart,position,wishList[position].variantId)
            }
            else if (type == Constants.itemClick){
                val intent = Intent(requireActivity(), ActProductDetails::class.java)
                intent.putExtra(Constants.productId, wishList[position].productId.toString())
                startActivity(intent)
            }
        }
        _binding.rvWishlist.adapter = wishlistAdapter
    }

    /**
     * On status 1 it discards every loaded page and reloads from page 1 instead of removing one
     * row, which rebuilds wishList and so the positions later callbacks index into.
     */
    private fun callremoveWishListApi(wishlistRemove: HashMap<String, String>,position :Int) = lifecycleScope.launch{
        ApiClient.getClient(requireActivity()).setWishlist(wishlistRemove).let {response ->
            if (response is NetworkResponse.Success){
                dismissLoadingProgress()
                val wishlistResponse = response.body.data
                when(response.body.status){
                    1 -> {
                        currentPage = 1
                        isLastPage = false
                        // Cleared before the reload, so callWishList treats it like a first load
                        // and won't lower currentPage if it fails.
                        isLoading = false
                        wishList.clear()
                        callWishList()
                    }
                    0 -> {
                        errorAlert(
                            requireActivity(),wishlistResponse?.message.toString()

                        )
                    }
                    9 -> {
                        errorAlert(requireActivity(), wishlistResponse?.message.toString())
                        openActivity(ActWelCome::class.java)
                    }
                }
            }
            else if (response is NetworkResponse.ApiError){
                dismissLoadingProgress()
                when (response.body.status) {
                    // An ApiError with status 9 goes through setInvalidToekn, unlike a successful
                    // body with status 9, which alerts and opens ActWelCome.
                    9 -> {
                        setInvalidToekn(requireActivity())
                    }
                    else -> {
                        errorAlert(requireActivity(), response.body.message.toString())
                    }

                }
            }
            else if (response is NetworkResponse.NetworkError) {
                dismissLoadingProgress()
                errorAlert(requireActivity(),resources.getString(R.string.internet_connection_error))
            }
            else if (response is NetworkResponse.UnknownError) {
                dismissLoadingProgress()
                errorAlert(requireActivity(),"Something went wrong")
            }
        }
    }

    /**
     * Loads page currentPage for the stored user and theme and appends it to wishList. A non-empty
     * success takes the page number and lastPage from the server, while any other outcome leaves
     * the list as it was.
     */
    private fun callWishList()= lifecycleScope.launch {
        showLoadingProgress(requireActivity())
        val wishListRequest = HashMap<String, String>()
        wishListRequest["user_id"] = SharePreference.getStringPref(requireActivity(), "userid").toString()
        wishListRequest["theme_id"] = getString(R.string.theme_id)

        ApiClient.getClient(requireActivity()).getwishliast(currentPage.toString(),wishListRequest).let {response ->
            if (response is NetworkResponse.Success){
                dismissLoadingProgress()
                val wishListResponse = response.body.data
                when(response.body.status){
                    1 -> {
                        // A missing data object or list counts as zero items.
                        val size = response.body.data?.data?.size ?: 0
                        // On an empty page, isLoading is reset below the answer, so the next
                        // scroll asks for that page again.
                        if (size > 0) {
                            _binding.rvWishlist.show()
                            _binding.tvNoDataFound.hide()
                            // Both page numbers must be present whenever items come back; the !!
                            // throws if either is missing.
                            currentPage = wishListResponse!!.currentPage!!
                            total_pages = wishListResponse.lastPage!!
                            wishListResponse.data?.let { wishList.addAll(it) }
                            // Example: currentPage 3 with lastPage 3 sets isLastPage, so the
                            // listener stops asking for more.
                            if (currentPage >= total_pages) isLastPage = true
                            isLoading = false
                        } else {
                            // An empty answer hides the RecyclerView even when earlier pages are
                            // already held in wishList.
                            _binding.rvWishlist.hide()
                            _binding.tvNoDataFound.show()
                        }
                        // Runs for empty pages too, redrawing every row from the whole shared
                        // list.
                        wishlistAdapter.notifyDataSetChanged()
                    }
                    0 -> {
                        errorAlert(requireActivity(), response.body.message.toString())
                    }
                    9 -> {
                        errorAlert(requireActivity(), response.body.message.toString())
                        openActivity(ActWelCome::class.java)
                    }
                }
            }
            else if (response is NetworkResponse.ApiError){
                dismissLoadingProgress()
                when (response.body.status) {
                    9 -> {
                        setInvalidToekn(requireActivity())
                    }
                    else -> {
                        errorAlert(requireActivity(), response.body.message.toString())
                    }

                }
            }
            else if (response is NetworkResponse.NetworkError) {
                dismissLoadingProgress()
                errorAlert(requireActivity(),resources.getString(R.string.internet_connection_error))
            }
            else if (response is NetworkResponse.UnknownError) {
                dismissLoadingProgress()
                errorAlert(requireActivity(),"Something went wrong")
            }
        }
        // A page that a scroll asked for and that brought nothing (an error, a refusal or an
        // empty page) is asked for again by the next scroll.
        if (isLoading) {
            // Example: a scroll asks for page 3 and gets a NetworkError; isLoading is still true
            // here, so it is cleared and currentPage drops back to 2. Loads started by onResume or
            // a removal begin with isLoading false and skip this.
            isLoading = false
            currentPage--
        }
    }

    /**
     * Adds one unit to the cart. Status 1 shows a confirmation and stores the returned count in
     * preferences and the badge; status 0 means the item is already in the cart and leads to
     * dlgAlreadyCart.
     */
    private fun addtocartApi(addtocart: HashMap<String,String>,position: Int,variantId: Int?) = lifecycleScope.launch {
        showLoadingProgress(requireActivity())
        ApiClient.getClient(requireActivity()).addtocart(addtocart).let {response ->
            if (response is NetworkResponse.Success){
                dismissLoadingProgress()
                val addtocartData = response.body.data
                when(response.body.status){
                    1 -> {
                        dlgConfirm(response.body.data?.message)
                        setStringPref(requireActivity(), SharePreference.cartCount, addtocartData?.count.toString())
                        showCartCount(addtocartData?.count)
                        // Redraws only the tapped row; wishList itself is not reloaded.
                        wishlistAdapter.notifyItemChanged(position)


                    }
                    0 -> {
                        // The product id is read from wishList at the callback position, while the
                        // variant id was read there earlier and passed in.
                        dlgAlreadyCart(addtocartData?.message,wishList[position].productId?.toInt(),variantId)
                    }
                    9 -> {
                        errorAlert(requireActivity(), addtocartData?.message.toString())
                        openActivity(ActWelCome::class.java)
                        // Besides opening ActWelCome, status 9 here finishes the hosting activity
                        // and those below it in the task that share its affinity.
                        requireActivity().finish()
                        requireActivity().finishAffinity()
                    }
                }
            }
            else if (response is NetworkResponse.ApiError){
                dismissLoadingProgress()
                when (response.body.status) {
                    9 -> {
                        setInvalidToekn(requireActivity())
                    }
                    else -> {
                        errorAlert(requireActivity(), response.body.message.toString())
                    }

                }
            }
            else if (response is NetworkResponse.NetworkError) {
                dismissLoadingProgress()
                errorAlert(requireActivity(),resources.getString(R.string.internet_connection_error))
            }
            else if (response is NetworkResponse.UnknownError) {
                dismissLoadingProgress()
                errorAlert(requireActivity(),"Something went wrong")
            }
        }

    }

    /**
     * Shows the server's message with a checkout button that closes the dialog and opens
     * ActShoppingCart, and a continue button that only closes it.
     */
    private fun dlgConfirm(message: String?) {
        val confirmDialogBinding = DlgConfirmBinding.inflate(layoutInflater)
        val dialog = Dialog(requireActivity())
        dialog.setContentView(confirmDialogBinding.root)
        confirmDialogBinding.tvProductDesc.text = message
        confirmDialogBinding.tvCheckOut.setOnClickListener {
            dialog.dismiss()
            openActivity(ActShoppingCart::class.java)

        }
        confirmDialogBinding.tvContinueShopping.setOnClickListener {
            dialog.dismiss()

        }
        dialog.show()
    }

    /**
     * Asks whether to add the product again; Yes sends an increase request for the given product
     * and variant through cartQtyApi.
     */
    private fun dlgAlreadyCart(
        message: String?,
        productId: Int?,
        defaultVariantId: Int?
    ) {

        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.product_already_again)
        builder.setPositiveButton(getString(R.string.yes)) { dialog, which ->

            val cartqty = HashMap<String, String>()
            count = 1
            cartqty["product_id"] = productId.toString()
            cartqty["user_id"] = getStringPref(requireActivity(), "userid").toString()
            cartqty["variant_id"] = defaultVariantId.toString()
            cartqty["quantity_type"] = "increase"
            cartqty["theme_id"] = getString(R.string.theme_id)
            cartQtyApi(cartqty, "increase")
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, which ->
            builder.setCancelable(true)
        }
        val alertDialog = builder.create()
        // setCancelable(false) on the dialog means back or an outside tap won't close it; only Yes
        // or No do.
        alertDialog.setCancelable(false)
        alertDialog.show()

    }

    /**
     * Raises the cart quantity by one step. The body's count is written to preferences before the
     * status is checked, so it is stored for status 0 and 9 as well, while the badge is updated
     * only on status 1.
     */
    private fun cartQtyApi(cartqty: HashMap<String, String>, type: String) = lifecycleScope.launch {
        showLoadingProgress(requireActivity())
        ApiClient.getClient(requireActivity()).cartQty(cartqty).let {response ->
            if (response is NetworkResponse.Success){
                dismissLoadingProgress()
                val cartQtyResponse = response.body.data
                setStringPref(requireActivity(),SharePreference.cartCount,response.body.count.toString())
               when(response.body.status){
                   1 -> {
                       dismissLoadingProgress()
                       showCartCount(response.body.count)
                       // Redraws all rows, since the change is not tied to one position here.
                       wishlistAdapter.notifyDataSetChanged()
                   }
                   0 -> {
                       errorAlert(requireActivity(),cartQtyResponse?.message.toString())
                   }
                   9 -> {
                       errorAlert(requireActivity(),cartQtyResponse?.message.toString())
                       openActivity(ActWelCome::class.java)
                   }
               }
            }
            else if (response is NetworkResponse.ApiError){
                dismissLoadingProgress()
                when (response.body.status) {
                    9 -> {
                        setInvalidToekn(requireActivity())
                    }
                    else -> {
                        errorAlert(requireActivity(), response.body.message.toString())
                    }

                }
            }
            else if (response is NetworkResponse.NetworkError) {
                dismissLoadingProgress()
                errorAlert(requireActivity(),resources.getString(R.string.internet_connection_error))
            }
            else if (response is NetworkResponse.UnknownError) {
                dismissLoadingProgress()
                errorAlert(requireActivity(),"Something went wrong")
            }
        }
    }

    /**
     * Updates only the badge; callers store the count in preferences themselves.
     */
    private fun showCartCount(count: Int?) {
        _binding.tvCount.text = count.toString()
    }

    /**
     * Each resume drops all loaded pages and starts again from page 1 with a new adapter. manager
     * and _binding are lateinit, so getBinding and init must have run first.
     */
    override fun onResume() {
        super.onResume()
        currentPage = 1
        isLastPage = false
        isLoading = false
        wishList.clear()
        wishListAdapter(wishList)
        callWishList()
        // Picks up the stored count, which addtocartApi and cartQtyApi write whenever they get a
        // successful response.
        _binding.tvCount.text = getStringPref(requireActivity(), cartCount).toString()
    }


}
