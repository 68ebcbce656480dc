/*
 * Shows the shopping cart, lets the shopper change quantities, remove items and apply a coupon
 * code, and then sends them on to billing details or to the welcome screen. There are two paths,
 * chosen by Utils.isLogin in onResume. A signed-in user's cart lives on the server and is loaded
 * by getCartList. A guest's cart is a Gson JSON list in SharePreference: setupOfflineData reads
 * it, manageOfflineData writes it back, and taxGuest asks the server only for the tax and the
 * totals. Every server call runs in lifecycleScope and treats body status 1 as success, 0 as an
 * error message and 9 as a sign-in problem that opens ActWelCome. The fields subTotal and
 * finalTotal, together with several preference keys, carry the current totals and coupon from one
 * call to the next.
 */
package com.pelvaza.manaccessory.ui.activity

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.CartListAdapter
import com.pelvaza.manaccessory.adapter.CartTaxListAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActShoppingCartBinding
import com.pelvaza.manaccessory.databinding.DlgUserSelectionBinding
import com.pelvaza.manaccessory.model.ProductListItem
import com.pelvaza.manaccessory.model.TaxItem
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch
import java.util.Locale

class ActShoppingCart : BaseActivity() {
    private lateinit var _binding: ActShoppingCartBinding
    /**
     * The cart shown for a signed-in user. getCartList replaces it with a fresh list on every
     * load, and cartQtyApi indexes into it by the adapter position of the tap, so it must be the
     * same list the adapter holds.
     */
    private var cartList = ArrayList<ProductListItem>()
    /**
     * The signed-in cart's tax rows, rebuilt from taxInfo on every load.
     */
    private var taxlist = ArrayList<TaxItem>()
    private lateinit var cartListAdapter: CartListAdapter
    /**
     * The target quantity of a pending signed-in increase or decrease. The tap handler sets it to
     * qty plus or minus one, and cartQtyApi writes it into the item only after the server
     * confirms.
     */
    var count = 1
    private lateinit var manager: GridLayoutManager
    private lateinit var taxlistAdapter: CartTaxListAdapter
    private lateinit var managerTax: GridLayoutManager
    /**
     * The raw sub total from the last cart load or guest tax call, sent as sub_total when a coupon
     * is applied. It stays empty until one of those calls has returned.
     */
    var subTotal = ""
    /**
     * The payable total from the last load or coupon, copied into the finalPrice preference each
     * time it changes.
     */
    var finalTotal = ""
    /**
     * The currency prefix, read once in init and put in front of every price this screen shows or
     * saves.
     */
    var currency = ""

    /**
     * setLayout reads _binding, which is lateinit, so initView must have inflated it before this
     * is called or the read throws.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActShoppingCartBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        _binding.ivBack.setOnClickListener { finish() }
        // Tax rows are laid out side by side in a single row, while cart items stack in a single
        // vertical column.
        managerTax = GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false)
        currency =
            SharePreference.getStringPref(this@ActShoppingCart, SharePreference.currency).toString()
        manager = GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        _binding.btnApply.setOnClickListener {
            // An empty code is rejected on the device and no request is sent.
            if (_binding.edCouponCode.text.isNullOrEmpty()) {
                Utils.errorAlert(
                    this@ActShoppingCart,resources.getString(R.string.please_enter_promocode)
                )
            } else {
                // The request sends the typed code with the subTotal from the last load, so the
                // discount is worked out on the totals currently shown.
                var applyCoupon = HashMap<String, String>()
                applyCoupon["coupon_code"] = _binding.edCouponCode.text.toString()
                applyCoupon["sub_total"] = subTotal
                applyCoupon["theme_id"] = getString(R.string.theme_id)
                applyCoupon(applyCoupon)
            }
        }

        // Signed-in users are checked against the server before billing. Guests get a dialog that
        // lets them continue as a guest or sign in.
        _binding.btnProceedtoCheckout.setOnClickListener {
            if (Utils.isLogin(this@ActShoppingCart)) {
                val cartcheck = HashMap<String, String>()
                cartcheck["user_id"] = SharePreference.getStringPref(
                    this@ActShoppingCart,
                    "userid"
                ).toString()
                cartcheck["theme_id"] = getString(R.string.theme_id)
                cartCheckApi(cartcheck)
            } else {
                dlg_CheckGuestUser()
            }
        }

        // Clears the coupon keys when the screen starts, so a coupon from an earlier visit does
        // not carry into this one.
        SharePreference.setStringPref(this@ActShoppingCart, SharePreference.coupon_Id, "")
        SharePreference.setStringPref(this@ActShoppingCart, SharePreference.coupon_Name, "")
        SharePreference.setStringPref(this@ActShoppingCart, SharePreference.coupon_Code, "")
        SharePreference.setStringPref(this@ActShoppingCart, SharePreference.coupon_Discount_Type, "")
        SharePreference.setStringPref(this@ActShoppingCart, SharePreference.coupon_Discount_Amount, "")
        SharePreference.setStringPref(this@ActShoppingCart, SharePreference.coupon_Final_Amount, "")

        // The guest's JSON copy of the coupon is wiped as well.
        SharePreference.setStringPref(this@ActShoppingCart,SharePreference.guestCouponData,"")
    }

    /**
     * The dialog shown when a guest taps checkout: continue as guest, go to sign-in, or cancel.
     */
    private fun dlg_CheckGuestUser() {
        val confirmDialogBinding: DlgUserSelectionBinding =
            DlgUserSelectionBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(confirmDialogBinding.root)

        confirmDialogBinding.tvContinueAsGuest.setOnClickListener {
            dialog.dismiss()
            // Continuing as a guest goes straight to billing details, with no server cart check.
            openActivity(ActBillingDetails::class.java)
        }

        confirmDialogBinding.tvContinueAsUser.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this@ActShoppingCart, ActWelCome::class.java)
            // NEW_TASK together with CLEAR_TASK empties the back stack, so the welcome screen
            // becomes the root and Back cannot return to this cart.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            this.finish()
        }

        confirmDialogBinding.tvappname.text = getString(R.string.app_name)

        confirmDialogBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Asks the server whether the signed-in cart can go ahead. Only status 1 opens billing
     * details.
     */
    private fun cartCheckApi(cartcheck: HashMap<String, String>) {
        Utils.showLoadingProgress(this@ActShoppingCart)
        lifecycleScope.launch {
            val auth = ApiClient.getClient(this@ActShoppingCart)
            // The call suspends inside a lifecycleScope coroutine, which is cancelled if the
            // activity is destroyed before the response arrives, so the branches below then never
            // run.
            when (val response = auth.cartcheck(cartcheck)) {
                is NetworkResponse.Success -> {
                    // Each NetworkResponse branch first dismisses the loader shown above, before
                    // it does anything else.
                    Utils.dismissLoadingProgress()
                    val cartCheckResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            startActivity(
                                Intent(
                                    this@ActShoppingCart,
                                    ActBillingDetails::class.java
                                )
                            )
                        }

                        // Status 0 also hides the coupon labels before showing the server's
                        // message.
                        0 -> {
                            hide(_binding.tvCouponCodeName)
                            hide(_binding.tvCouponCodePrice)
                            Utils.errorAlert(
                                this@ActShoppingCart,
                                cartCheckResponse?.message.toString()
                            )
                        }

                        // Status 9 shows the message and then opens the welcome screen without
                        // finishing this one.
                        9 -> {
                            Utils.errorAlert(
                                this@ActShoppingCart,
                                cartCheckResponse?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An ApiError with status 9 goes to Utils.setInvalidToekn instead of showing
                    // the error message.
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActShoppingCart)
                    } else {
                        Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActShoppingCart,
                        this@ActShoppingCart.resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, "Something went wrong")
                }
            }
        }
    }

    /**
     * Applies the typed coupon. On status 1 it switches the shown totals to the discounted ones
     * and saves the coupon's fields in preferences.
     */
    private fun applyCoupon(applyCoupon: HashMap<String, String>) {
        lifecycleScope.launch {
            val auth = ApiClient.getClient(this@ActShoppingCart)
            when (val response = auth.applyCoupon(applyCoupon)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val couponResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // The field is cleared after success, so a second tap on Apply hits
                            // the empty-code check.
                            _binding.edCouponCode.text?.clear()
                            show(_binding.tvCouponCodeName)
                            show(_binding.tvCouponCodePrice)
                            // The sub total shows the price before the discount and the total
                            // shows the price after it, both taken from the coupon response.
                            _binding.tvSub.text =
                                currency + Utils.getPrice(couponResponse?.originalPrice.toString())
                            _binding.tvTotalPrice.text =
                                currency + Utils.getPrice(couponResponse?.discountPrice.toString())
                            finalTotal = couponResponse?.discountPrice.toString()
                            SharePreference.setStringPref(
                                this@ActShoppingCart, SharePreference.finalPrice,
                                finalTotal
                            )
                            // A FLAT coupon shows the amount off in currency with a leading minus.
                            // Any other type shows the bare number followed by a percent sign, so
                            // an amount of 10 reads as 10%.
                            if (couponResponse?.couponDiscountType == Constants.FLAT) {
                                _binding.tvCouponCodePrice.text =
                                    "-" + currency + Utils.getPrice(couponResponse.couponDiscountAmount.toString())
                            } else {
                                _binding.tvCouponCodePrice.text =
                                    couponResponse?.couponDiscountAmount.toString() + "%"
                            }

                            Log.e("couponResponse", couponResponse.toString())

                            // The whole response is also kept as JSON under guestCouponData, in
                            // addition to the separate coupon keys below.
                            val couponData = Gson().toJson(couponResponse)
                            SharePreference.setStringPref(
                                this@ActShoppingCart, SharePreference.guestCouponData,
                                couponData
                            )
                            // The guest sub total is saved already formatted, with the currency
                            // prefix.
                            SharePreference.setStringPref(
                                this@ActShoppingCart,SharePreference.guestCartSubTotal,
                                currency + Utils.getPrice(couponResponse?.originalPrice.toString())
                            )
                            SharePreference.setStringPref(
                                this@ActShoppingCart,SharePreference.guestCartTotal,
                                currency + Utils.getPrice(couponResponse?.discountPrice.toString())
                            )
                            SharePreference.setStringPref(
                                this@ActShoppingCart,SharePreference.guestCartTotal,
                                couponResponse?.discountPrice.toString()
                            )

                            // Each coupon field is saved as text. A null field becomes the text
                            // null, because that is what Kotlin's toString returns on a null
                            // value.
                            SharePreference.setStringPref(this@ActShoppingCart, SharePreference.coupon_Id,couponResponse?.id.toString())
                            SharePreference.setStringPref(this@ActShoppingCart, SharePreference.coupon_Name,couponResponse?.name.toString())
                            SharePreference.setStringPref(this@ActShoppingCart, SharePreference.coupon_Code,couponResponse?.code.toString())
                            SharePreference.setStringPref(this@ActShoppingCart, SharePreference.coupon_Discount_Type,couponResponse?.couponDiscountType.toString())
                            SharePreference.setStringPref(this@ActShoppingCart, SharePreference.coupon_Discount_Number,couponResponse?.amount.toString())
                            SharePreference.setStringPref(this@ActShoppingCart, SharePreference.coupon_Discount_Amount,couponResponse?.couponDiscountAmount.toString())
                            SharePreference.setStringPref(this@ActShoppingCart, SharePreference.coupon_Final_Amount,couponResponse?.finalPrice.toString())
                        }

                        // Status 0 hides the coupon labels so no earlier coupon appears to be
                        // still applied.
                        0 -> {
                            hide(_binding.tvCouponCodeName)
                            hide(_binding.tvCouponCodePrice)
                            Utils.errorAlert(
                                this@ActShoppingCart,
                                couponResponse?.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActShoppingCart,
                                couponResponse?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }

                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActShoppingCart)
                    } else {
                        Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActShoppingCart,
                        this@ActShoppingCart.resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, "Something went wrong")
                }
            }
        }
    }

    /**
     * Loads the signed-in cart. It toggles between the list views and the empty state, rebuilds
     * both adapters, and writes the shown totals, finalTotal, the finalPrice preference and
     * subTotal.
     */
    private fun getCartList() {
        Utils.showLoadingProgress(this@ActShoppingCart)
        val cartListMap = HashMap<String, String>()
        cartListMap["user_id"] =
            SharePreference.getStringPref(this@ActShoppingCart, "userid").toString()
        cartListMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val auth = ApiClient.getClient(this@ActShoppingCart)
            when (val response = auth.cartList(cartListMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val data = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // A missing product list counts as zero items and shows the empty
                            // state.
                            val productCount = response.body.data?.productList?.size ?: 0
                            if (productCount > 0) {
                                show(_binding.rvShoppingCart)
                                show(_binding.tvTotalQtyCount)
                                hide(_binding.vieww)
                                hide(_binding.tvNoDataFound)
                                show(_binding.clCoupon)
                                show(_binding.clPaymentDetails)

                                // Fresh lists are made on each load, so the adapters built below
                                // never share a list with an earlier load.
                                cartList = ArrayList()
                                taxlist = ArrayList()
                                if (response.body.data?.productList != null) {
                                    cartList.addAll(response.body.data.productList)
                                }

                                if (data?.taxInfo != null) {
                                    taxlist.addAll(data.taxInfo)
                                }
                                // New adapters are created on every load, and the notify calls
                                // further down run on these new adapters.
                                cartAdapter(cartList)
                                if (taxlist.size == 2) {
                                    _binding.rvTax.isNestedScrollingEnabled = false
                                }
                                taxAdapter(taxlist)

                                // The badge counts units, not lines: items with qty 2 and 3 give
                                // 5. Every qty must be non-null, or the !! throws.
                                var totalQty = 0
                                for (i in cartList) {
                                    totalQty =  i.qty!! + totalQty
                                }
                                _binding.tvTotalQtyCount.text = totalQty.toString()

                                cartListAdapter.notifyDataSetChanged()
                                taxlistAdapter.notifyDataSetChanged()
                            } else {
                                hide(_binding.rvShoppingCart)
                                hide(_binding.tvTotalQtyCount)
                                show(_binding.vieww)
                                hide(_binding.clCoupon)
                                hide(_binding.clPaymentDetails)
                                show(_binding.tvNoDataFound)
                            }
                            // The totals are written even when the cart comes back empty.
                            _binding.tvSub.text =
                                currency + Utils.getPrice(data?.subTotal.toString())
                            _binding.tvTotalPrice.text =
                                currency + Utils.getPrice(data?.finalPrice.toString())
                            finalTotal = data?.finalPrice.toString()
                            SharePreference.setStringPref(
                                this@ActShoppingCart, SharePreference.finalPrice,
                                finalTotal
                            )
                            // The raw subTotal is kept for the coupon request. dropCoupon then
                            // clears any earlier coupon, as the comment on that method explains.
                            subTotal = data?.subTotal.toString()
                            dropCoupon()
                            Utils.dismissLoadingProgress()
                        }

                        0 -> {
                            Utils.errorAlert(
                                this@ActShoppingCart,
                                response.body.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActShoppingCart,
                                response.body.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }

                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActShoppingCart)
                    } else {
                        Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActShoppingCart,
                        this@ActShoppingCart.resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, "Something went wrong")
                }
            }
        }
    }

    /**
     * Saves the guest cart as JSON under guestCartList, the key setupOfflineData reads. cartCount
     * stores the number of lines, not units: two items with qty 3 and 1 give 2.
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {
        val data = Gson().toJson(cartItemList)
        SharePreference.setStringPref(this@ActShoppingCart, SharePreference.guestCartList, data)
        SharePreference.setStringPref(this@ActShoppingCart, SharePreference.cartCount, cartItemList.size.toString())

    }

    /**
     * Binds the list and routes taps from CartListAdapter by type: delete, plus or minus.
     * Signed-in taps go to cartQtyApi and wait for the server. Guest taps change the list in
     * place, save it with manageOfflineData and fetch the totals again through taxGuest. The
     * lambda uses the cartList parameter, which in guest mode is setupOfflineData's list and not
     * the field.
     */
    private fun cartAdapter(cartList: ArrayList<ProductListItem>) {
        _binding.rvShoppingCart.layoutManager = manager
        cartListAdapter = CartListAdapter(this, cartList) { position, type ->
            val cartqty = HashMap<String, String>()
            if (type == Constants.itemDelete) {
                if (Utils.isLogin(this)) {
                    cartqty["product_id"] = cartList[position].productId.toString()
                    cartqty["user_id"] = SharePreference.getStringPref(
                        this@ActShoppingCart,
                        "userid"
                    ).toString()
                    cartqty["variant_id"] = cartList[position].variantId.toString()
                    cartqty["quantity_type"] = "remove"
                    cartqty["theme_id"] = getString(R.string.theme_id)
                    cartQtyApi(cartqty, position, "remove")
                } else {
                    // A guest removal edits the list directly. notifyDataSetChanged redraws every
                    // row, so the items after the removed one move up one position.
                    cartList.removeAt(position)
                    cartListAdapter.notifyDataSetChanged()
                    if (cartList.size>0){
                        show(_binding.rvShoppingCart)
                        show(_binding.tvTotalQtyCount)
                        hide(_binding.tvNoDataFound)
                        show(_binding.clCoupon)
                        show(_binding.clPaymentDetails)
                    }else{
                        hide(_binding.rvShoppingCart)
                        hide(_binding.tvTotalQtyCount)
                        hide(_binding.clCoupon)
                        show(_binding.tvNoDataFound)
                        hide(_binding.clPaymentDetails)
                    }
                    // Both the saved list and the tax request below use the list after the change.
                    manageOfflineData(cartList)
                    taxGuest(cartList)
                    var totalQty = 0
                    for (i in cartList) {
                        totalQty =  i.qty!! + totalQty
                    }
                    _binding.tvTotalQtyCount.text = totalQty.toString()
                }
            } else if (type == Constants.ivPlus) {
                if (Utils.isLogin(this)) {
                    // Only the target quantity is stored here; the item keeps its old qty until
                    // cartQtyApi gets status 1. For example, qty 2 sets count to 3.
                    count = cartList[position].qty!! + 1
                    cartqty["product_id"] = cartList[position].productId.toString()
                    cartqty["user_id"] = SharePreference.getStringPref(
                        this@ActShoppingCart,
                        "userid"
                    ).toString()
                    cartqty["variant_id"] = cartList[position].variantId.toString()
                    cartqty["quantity_type"] = "increase"
                    cartqty["theme_id"] = getString(R.string.theme_id)
                    cartQtyApi(cartqty, position, "increase")
                } else {
                    // A guest's quantity change takes effect at once, with no server check.
                    cartList[position].qty = cartList[position].qty?.plus(1)
                    cartListAdapter.notifyDataSetChanged()
                    manageOfflineData(cartList)
                    taxGuest(cartList)
                    var totalQty = 0
                    for (i in cartList) {
                        totalQty =  i.qty!! + totalQty
                    }
                    _binding.tvTotalQtyCount.text = totalQty.toString()
                }

            } else if (type == Constants.ivMinus) {
                // Minus acts only when qty is above one. At qty 1 it only logs and never reaches
                // 0, so taking an item out needs the delete action.
                if (cartList[position].qty!! > 1) {
                    if (Utils.isLogin(this)) {
                        // For example, qty 3 sets count to 2, which cartQtyApi applies once the
                        // server confirms.
                        count = cartList[position].qty!! - 1
                        Utils.getLog("Qty>>", cartList[position].qty.toString())
                        cartqty["product_id"] = cartList[position].productId.toString()
                        cartqty["user_id"] = SharePreference.getStringPref(
                            this@ActShoppingCart,
                            "userid"
                        ).toString()
                        cartqty["variant_id"] = cartList[position].variantId.toString()
                        cartqty["quantity_type"] = "decrease"
                        cartqty["theme_id"] = getString(R.string.theme_id)
                        cartQtyApi(cartqty, position, "decrease")
                    } else {
                        cartList[position].qty = cartList[position].qty?.minus(1)
                        cartListAdapter.notifyDataSetChanged()
                        manageOfflineData(cartList)
                        taxGuest(cartList)
                        var totalQty = 0
                        for (i in cartList) {
                            totalQty =  i.qty!! + totalQty
                        }
                        _binding.tvTotalQtyCount.text = totalQty.toString()
                    }

                } else {
                    Utils.getLog("Qty1>>", cartList[position].qty.toString())
                }
            }
        }
        _binding.rvShoppingCart.adapter = cartListAdapter
    }

    /**
     * Sends one quantity change for the signed-in cart. On status 1 it applies the change to the
     * cartList field by type, using position and count. It then reloads the whole cart through
     * getCartList, which replaces the list, the adapters and the totals again.
     */
    private fun cartQtyApi(cartqty: HashMap<String, String>, position: Int, type: String) {
        Utils.showLoadingProgress(this@ActShoppingCart)
        lifecycleScope.launch {
            val auth = ApiClient.getClient(this@ActShoppingCart)
            when (val response = auth.cartQty(cartqty)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartQtyResponse = response.body.data
                    // cartCount is taken from the response before the status is checked, so it is
                    // written for status 0 and 9 as well.
                    SharePreference.setStringPref(this@ActShoppingCart, SharePreference.cartCount, response.body.count.toString())
                    when (response.body.status) {
                        1 -> {
                            var totalQty = 0
                            when(type) {
                                "remove" -> {
                                    // Removing the item moves the later items up. When the last
                                    // item goes, the views switch to the empty state.
                                    cartList.removeAt(position)
                                    cartListAdapter.notifyDataSetChanged()
                                    if (cartList.size>0){
                                        show(_binding.rvShoppingCart)
                                        show(_binding.tvTotalQtyCount)
                                        show(_binding.clCoupon)
                                        hide(_binding.tvNoDataFound)
                                        show(_binding.clPaymentDetails)
                                    }else{
                                        hide(_binding.rvShoppingCart)
                                        hide(_binding.tvTotalQtyCount)
                                        hide(_binding.clCoupon)
                                        show(_binding.tvNoDataFound)
                                        hide(_binding.clPaymentDetails)
                                    }
                                    for (i in cartList) {
                                        totalQty =  i.qty!! + totalQty
                                    }
                                    _binding.tvTotalQtyCount.text = totalQty.toString()
                                }
                                "increase" -> {
                                    // count was set by the tap handler just before this call was
                                    // made.
                                    cartList[position].qty = count
                                    for (i in cartList) {
                                        totalQty =  i.qty!! + totalQty
                                    }
                                    _binding.tvTotalQtyCount.text = totalQty.toString()
                                    cartListAdapter.notifyDataSetChanged()
                                }
                                "decrease" -> {
                                    cartList[position].qty = count
                                    for (i in cartList) {
                                        totalQty =  i.qty!! + totalQty
                                    }
                                    _binding.tvTotalQtyCount.text = totalQty.toString()
                                    cartListAdapter.notifyDataSetChanged()
                                }
                            }
                            Utils.dismissLoadingProgress()
                            // The full reload that follows makes the server's totals and tax match
                            // the new quantities, and it shows its own loader.
                            getCartList()
                        }

                        0 -> {
                            Utils.errorAlert(this@ActShoppingCart, cartQtyResponse?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(
                                this@ActShoppingCart,
                                cartQtyResponse?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActShoppingCart)
                    } else {
                        Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActShoppingCart,
                        this@ActShoppingCart.resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, "Something went wrong")
                }
            }
        }
    }

    /**
     * Runs every time the screen comes back, so the cart is reloaded each time, from the server or
     * from preferences, and the coupon labels start hidden.
     */
    override fun onResume() {
        super.onResume()
        val userIsLoggedIn = Utils.isLogin(this)
        if (userIsLoggedIn) {
            getCartList()
        } else {
            // vieww is hidden first; setupOfflineData shows it again only when the cart is empty.
            hide(_binding.vieww)
            setupOfflineData()
        }
        hide(_binding.tvCouponCodeName)
        hide(_binding.tvCouponCodePrice)
    }

    /**
     * Reads the guest cart that manageOfflineData saved. A missing or empty list shows the empty
     * state and makes no tax call.
     */
    private fun setupOfflineData() {
        val cartList: ArrayList<ProductListItem>?
        val cartListData: String? = SharePreference.getStringPref(this, SharePreference.guestCartList)
        // The TypeToken keeps the generic element type, so Gson builds ProductListItem objects
        // rather than plain maps.
        val cartListType = object : TypeToken<ArrayList<ProductListItem?>>() {}.type
        cartList = Gson().fromJson<ArrayList<ProductListItem>>(cartListData, cartListType)
        Log.e("cartListData",cartListData.toString())
        if (cartList == null || cartList.size == 0) {
            hide(_binding.rvShoppingCart)
            hide(_binding.tvTotalQtyCount)
            hide(_binding.clCoupon)
            hide(_binding.clPaymentDetails)
            show(_binding.tvNoDataFound)
            show(_binding.vieww)
        } else {
            show(_binding.rvShoppingCart)
            show(_binding.tvTotalQtyCount)
            show(_binding.clCoupon)
            show(_binding.clPaymentDetails)
            hide(_binding.tvNoDataFound)
            hide(_binding.vieww)
            // The adapter gets this local list, so guest edits in cartAdapter act on it and not on
            // the cartList field.
            cartAdapter(cartList)
            // The guest totals come from the server, based on the prices stored in the saved
            // items.
            taxGuest(cartList)
            var totalQty = 0
            for (i in cartList) {
                totalQty =  i.qty!! + totalQty
            }
            _binding.tvTotalQtyCount.text = totalQty.toString()
        }
    }

    /**
     * The totals just reloaded hold no coupon discount, so a coupon applied before is dropped: its
     * labels are hidden and the keys that checkout reads are cleared.
     */
    private fun dropCoupon() {
        hide(_binding.tvCouponCodeName)
        hide(_binding.tvCouponCodePrice)
        listOf(
            SharePreference.coupon_Id, SharePreference.coupon_Name, SharePreference.coupon_Code,
            SharePreference.coupon_Discount_Type, SharePreference.coupon_Discount_Amount,
            SharePreference.coupon_Final_Amount, SharePreference.guestCouponData
        ).forEach { SharePreference.setStringPref(this@ActShoppingCart, it, "") }
    }

    /**
     * Shows the tax rows in the horizontal single-row layout set up in init. The click callback
     * does nothing.
     */
    private fun taxAdapter(taxList: ArrayList<TaxItem>) {
        _binding.rvTax.layoutManager = managerTax
        taxlistAdapter = CartTaxListAdapter(this,taxList) { _, _ -> }
        _binding.rvTax.adapter = taxlistAdapter
    }

    /**
     * Works out the guest sub total on the device as the sum of finalPrice times qty, then asks
     * the server for the tax and the final total on it. For example, items at 10.5 x 2 and 4 x 1
     * give 25.0, sent as 25.00, and Locale.US keeps a dot as the decimal mark. An empty list sends
     * 0.00. Every finalPrice must parse as a number and every qty must be non-null, or this
     * throws.
     */
    private fun taxGuest(cartList: ArrayList<ProductListItem>) {
        var subTotalValue = 0.0
        if (cartList != null && cartList.size > 0) {
            for (item in cartList) {
               val subPrice= item.finalPrice!!.toDouble()
                subTotalValue =subTotalValue+subPrice * item.qty!!
            }
        }
        val request = HashMap<String, String>()
        request["sub_total"] = String.format(Locale.US, "%.02f", subTotalValue)
        request["theme_id"] = getString(R.string.theme_id)
        Utils.showLoadingProgress(this@ActShoppingCart)
        lifecycleScope.launch {
            val auth = ApiClient.getClient(this@ActShoppingCart)
            when (val response = auth.taxGuest(request)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val taxResponse = response.body
                    when (response.body.status) {
                        // Status 1 rebuilds the tax adapter, saves the tax rows as JSON, writes
                        // the guest totals and the shown prices, and sets both total fields.
                        1 -> {
                            val data = response.body.data
                            if (response.body.data?.taxInfo != null) {
                                val taxList = response.body.data.taxInfo
                                if (taxList != null) {
                                    taxAdapter(taxList)
                                }
                            }
                            // This is saved even when taxInfo is null, in which case Gson writes
                            // the text null.
                            val taxInfoJson = Gson().toJson(response.body.data?.taxInfo)
                            SharePreference.setStringPref(this@ActShoppingCart, SharePreference.taxInfo, taxInfoJson)

                            SharePreference.setStringPref(this@ActShoppingCart,SharePreference.guestCartSubTotal,
                                currency + Utils.getPrice(data?.originalPrice.toString())
                            )
                            SharePreference.setStringPref(this@ActShoppingCart,SharePreference.guestCartTotal,
                                currency + Utils.getPrice(data?.finalPrice.toString())
                            )
                            _binding.tvSub.text =
                                currency + Utils.getPrice(data?.originalPrice.toString())
                            _binding.tvTotalPrice.text = currency + Utils.getPrice(data?.finalPrice.toString())
                            finalTotal = data?.finalPrice.toString()
                            SharePreference.setStringPref(this@ActShoppingCart, SharePreference.finalPrice, finalTotal)
                            // For a guest, originalPrice fills the role that subTotal plays for a
                            // signed-in cart, which is to feed the coupon request.
                            subTotal = data?.originalPrice.toString()
                            dropCoupon()
                        }

                        // Status 9 here shows the body's own message, not a message from the data
                        // object as the other calls do.
                        9 -> {
                            Utils.errorAlert(
                                this@ActShoppingCart,
                                taxResponse.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActShoppingCart)
                    } else {
                        Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActShoppingCart,
                        this@ActShoppingCart.resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, "Something went wrong")
                }
            }
        }
    }
}
