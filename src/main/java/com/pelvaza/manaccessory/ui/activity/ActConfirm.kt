/*
 * Shows an order confirmation screen and places the order, either for a logged-in user through a
 * server confirm call or for a guest from cart data saved as JSON in preferences. init branches on
 * Utils.isLogin: the logged-in branch fills confirmPost from stored preferences, posts it to
 * confirmOrder and renders the reply, while the guest branch renders the stored cart, taxes,
 * billing details and coupon directly. Both branches turn the final price into total and request a
 * Stripe client secret through paymentSheetApi. Checkout either presents the PaymentSheet when the
 * stored payment type is stripe and places the order once payment completes, or places it at once
 * through placeOrder or guestPlaceOrder.
 */
package com.pelvaza.manaccessory.ui.activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.ConfirmOrderListAdapter
import com.pelvaza.manaccessory.adapter.OrderTaxListAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActConfirmBinding
import com.pelvaza.manaccessory.model.BillingDetailsAddress
import com.pelvaza.manaccessory.model.BillingInfoPost
import com.pelvaza.manaccessory.model.BillingInformation
import com.pelvaza.manaccessory.model.ConfirmModel
import com.pelvaza.manaccessory.model.CouponData
import com.pelvaza.manaccessory.model.CouponInfoPost
import com.pelvaza.manaccessory.model.DeliveryInformation
import com.pelvaza.manaccessory.model.GuestRequest
import com.pelvaza.manaccessory.model.Product
import com.pelvaza.manaccessory.model.ProductListItem
import com.pelvaza.manaccessory.model.TaxItem
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.ExtensionFunctions
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

class ActConfirm : BaseActivity() {
    /**
     * Assigned in initView; every view access in this class goes through it, so nothing may touch
     * it before initView has run.
     */
    private lateinit var _binding : ActConfirmBinding

    /**
     * Reads the lateinit binding, so it depends on initView having inflated it first, or it throws
     * UninitializedPropertyAccessException.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    /**
     * Inflates the binding before init, because init wires listeners and adapters onto views of
     * that binding.
     */
    override fun initView() {
        _binding =ActConfirmBinding.inflate(layoutInflater)

        init()
    }
    /**
     * These three request objects are shared state: init fills them in the logged-in branch, and
     * confirmOrderApi and placeOrder both post the same confirmPost.
     */
    var billingInfoPost = BillingInfoPost()
    var couponInfoPost = CouponInfoPost()
    var confirmPost = ConfirmModel()
    /**
     * Backing list for the order adapter in the logged-in branch; the adapter keeps this
     * reference, so confirmOrderApi only has to add to it and notify. The guest branch hands the
     * adapter its own parsed list instead.
     */
    private val orderDeatils = ArrayList<ProductListItem>()
    private val taxlist = ArrayList<TaxItem>()
    /**
     * Created by orderDeatilsAdapter and taxAdapter; confirmOrderApi calls notifyDataSetChanged on
     * both, so both must be created before that request returns.
     */
    private lateinit var orderlistAdapter : ConfirmOrderListAdapter
    private lateinit var taxlistAdapter : OrderTaxListAdapter
    private lateinit var manager : LinearLayoutManager
    private lateinit var managerTax : GridLayoutManager
    /**
     * Charge amount in the smallest currency unit, set from the final price by either branch and
     * sent as the price of the payment sheet request.
     */
    var total = 0
    var guesttotal = 0
    /**
     * currency is prefixed to displayed prices, while currencyName is used in the guest coupon
     * text; paymentSheetApi reads the currency name from preferences itself rather than from this
     * field.
     */
    var currency = ""
    var currencyName = ""
    var paymentType = ""
    /**
     * Empty until paymentSheetApi succeeds; paymentFlow presents the sheet with whatever value it
     * holds at click time.
     */
    var clientSecret = ""
    /**
     * Read from preferences in init and passed to PaymentConfiguration.init at the end of init.
     */
    var stripeKey = ""

    /**
     * Reads the stored currency and payment settings, then follows one of two branches. The
     * logged-in branch builds confirmPost and asks the server to confirm the order; the guest
     * branch renders everything from preferences. Both end by setting up Stripe and the
     * PaymentSheet.
     */
    private fun init(){
        _binding.ivBack.setOnClickListener { finish() }

        // paymentType decides at checkout whether the Stripe sheet is shown first or the order is
        // placed directly.
        stripeKey =SharePreference.getStringPref(this,SharePreference.stripeKey) .toString()
        currencyName = SharePreference.getStringPref(this, SharePreference.currency_name).toString()

        currency = SharePreference.getStringPref(this, SharePreference.currency).toString()

        paymentType = SharePreference.getStringPref(this,SharePreference.payment_Type).toString()



        manager = LinearLayoutManager(this)
        // A horizontal grid with a span count of one lays the tax entries out as a single
        // horizontally scrolling row.
        managerTax = GridLayoutManager(this,1,GridLayoutManager.HORIZONTAL,false)
        if (Utils.isLogin(this)) {
            // The stored user id must be a decimal integer; any other text makes toInt throw
            // NumberFormatException here.
            confirmPost.userId =
                SharePreference.getStringPref(this, "userid").toString().toInt()

            confirmPost.paymentType =
                SharePreference.getStringPref(this, SharePreference.payment_Type).toString()
            confirmPost.paymentComment =
                SharePreference.getStringPref(this, SharePreference.payment_Comment).toString()
            // The safe call leaves deliveryId null when nothing is returned, but a stored
            // non-numeric value still throws.
            confirmPost.deliveryId =
                SharePreference.getStringPref(this, SharePreference.delivery_Id)?.toInt()
            confirmPost.deliveryComment =
                SharePreference.getStringPref(this, SharePreference.delivery_Comment).toString()

            // The coupon fields are copied into couponInfoPost unconditionally; whether they are
            // actually sent is decided below by the stored coupon id.
            couponInfoPost.couponId =
                SharePreference.getStringPref(this, SharePreference.coupon_Id).toString()
            couponInfoPost.couponName =
                SharePreference.getStringPref(this, SharePreference.coupon_Name).toString()
            couponInfoPost.couponCode =
                SharePreference.getStringPref(this, SharePreference.coupon_Code).toString()
            couponInfoPost.couponDiscountType =
                SharePreference.getStringPref(this, SharePreference.coupon_Discount_Type).toString()
            couponInfoPost.couponDiscountAmount =
                SharePreference.getStringPref(this, SharePreference.coupon_Discount_Amount)
                    .toString()
            couponInfoPost.couponFinalAmount =
                SharePreference.getStringPref(this, SharePreference.coupon_Final_Amount).toString()
            couponInfoPost.couponDiscountNumber =
                SharePreference.getStringPref(this, SharePreference.coupon_Discount_Number)
                    .toString()

            billingInfoPost.firstname =
                SharePreference.getStringPref(this, SharePreference.userFirstName).toString()
            billingInfoPost.lastname =
                SharePreference.getStringPref(this, SharePreference.userLastName).toString()
            billingInfoPost.email =
                SharePreference.getStringPref(this, SharePreference.userEmail).toString()
            billingInfoPost.billingUserTelephone =
                SharePreference.getStringPref(this, SharePreference.userMobile).toString()
            billingInfoPost.billingCompanyName =
                SharePreference.getStringPref(this, SharePreference.billing_Company_Name).toString()
            billingInfoPost.billingAddress =
                SharePreference.getStringPref(this, SharePreference.billing_Address).toString()
            billingInfoPost.billingPostecode =
                SharePreference.getStringPref(this, SharePreference.billing_Postecode).toString()
            // Country and state ids are stored as text and must parse as integers, as must their
            // delivery counterparts below.
            billingInfoPost.billingCountry =
                SharePreference.getStringPref(this, SharePreference.billing_Country).toString()
                    .toInt()
            billingInfoPost.billingState =
                SharePreference.getStringPref(this, SharePreference.billing_State).toString()
                    .toInt()
            billingInfoPost.billingCity =
                SharePreference.getStringPref(this, SharePreference.billing_City).toString()

            billingInfoPost.deliveryAddress =
                SharePreference.getStringPref(this, SharePreference.delivery_Address).toString()
            billingInfoPost.deliveryPostcode =
                SharePreference.getStringPref(this, SharePreference.delivery_Postcode).toString()
            billingInfoPost.deliveryCountry =
                SharePreference.getStringPref(this, SharePreference.delivery_Country).toString()
                    .toInt()
            billingInfoPost.deliveryState =
                SharePreference.getStringPref(this, SharePreference.delivery_State).toString()
                    .toInt()
            billingInfoPost.deliveryCity =
                SharePreference.getStringPref(this, SharePreference.delivery_City).toString()



           var coupon_Id = SharePreference.getStringPref(
                this,
                SharePreference.coupon_Id
            ).toString()

            // When the stored coupon id is empty, a blank CouponInfoPost is attached, so the
            // coupon fields read above are not sent.
            if (coupon_Id.equals("")){
                confirmPost.couponInfo = CouponInfoPost()
            }else{
                confirmPost.couponInfo = couponInfoPost
            }
            confirmPost.billingInfo = billingInfoPost
            confirmPost.themeId = getString(R.string.theme_id).toString()
            // The adapters must be built before confirmOrderApi, since its response handler adds
            // to these lists and notifies the adapters.
            orderDeatilsAdapter(orderDeatils)
            taxAdapter(taxlist)

            // Shows the loading spinner and fills the screen asynchronously; totals and the
            // payment sheet request follow from its reply.
            confirmOrderApi()

            // Stripe payments place the order only after the sheet reports completion, through
            // onPaymentSheetResult; every other payment type posts confirmPost straight away.
            _binding.btnCheckout.setOnClickListener {
                if (paymentType.equals("stripe")){
                    paymentFlow()
                }else{
                    placeOrder()
                }
            }

        }
        else{
            // The guest branch always has its cart in preferences, so the empty view is hidden
            // without a server check.
            ExtensionFunctions.hide(_binding.emptyview)
            // TypeToken keeps the generic element type so Gson builds lists of ProductListItem and
            // TaxItem rather than untyped maps.
            val type = object : TypeToken<ArrayList<ProductListItem>>() {}.type
            val taxType = object : TypeToken<ArrayList<TaxItem>>() {}.type
            val guestListData = SharePreference.getStringPref(this,SharePreference.guestCartList)
            val taxListData = SharePreference.getStringPref(this,SharePreference.taxInfo)
            val billingData = SharePreference.getStringPref(this,SharePreference.billingDetails)
            val guestCoupon = SharePreference.getStringPref(this,SharePreference.guestCouponData)
            // The cart, taxes and billing details are parsed once here and captured by the
            // checkout listener below.
            val guestList : ArrayList<ProductListItem> = Gson().fromJson(guestListData,type)
            val taxListGuest : ArrayList<TaxItem> = Gson().fromJson(taxListData,taxType)
            val billingDetails : BillingDetailsAddress = Gson().fromJson(billingData,BillingDetailsAddress::class.java)
            orderDeatilsAdapter(guestList)
            taxAdapter(taxListGuest)
            setGuestLoginData(billingDetails)
            setpayment(
                SharePreference.getStringPref(this,SharePreference.paymentImage),
                SharePreference.getStringPref(this,SharePreference.deliveryImage)
            )
            // Totals are shown as stored, without the currency prefix and Utils.getPrice
            // formatting the logged-in branch applies.
            _binding.tvTotalPrice.text =SharePreference.getStringPref(this,SharePreference.guestCartTotal)
            _binding.tvSub.text =SharePreference.getStringPref(this,SharePreference.guestCartSubTotal)
            // finalPrice must parse as a double; 19.99 gives 1999 after rounding, and rounding
            // rather than truncating keeps that value even when the double product falls just
            // below it.
            val price = SharePreference.getStringPref(this,SharePreference.finalPrice).toString().toDouble()

            // amount in the smallest currency unit
            total = Math.round(100 *  price).toInt()

            // Passing true makes paymentSheetApi show its own spinner, since no other request is
            // running in this branch.
            paymentSheetApi(true)



            // A null coupon produces an empty CouponInfoPost; otherwise the stored CouponData is
            // mapped field by field.
            var getCoupon = Gson().fromJson(guestCoupon,CouponData::class.java)
            Log.e("Coupondata",Gson().toJson(getCoupon))
            val data = if (getCoupon ==null){
                CouponInfoPost()
            }else {
                // The constructor arguments are positional, so their order has to match
                // CouponInfoPost's parameter order.
                CouponInfoPost(
                    getCoupon?.couponDiscountType ,
                    getCoupon?.code.toString(),
                    getCoupon?.id.toString(),
                    getCoupon?.couponDiscountAmount.toString(),
                    getCoupon?.amount.toString(),
                    getCoupon.finalPrice,
                    getCoupon?.name.toString()
                )
            }
            Log.e("data",Gson().toJson(data))
            // Receives the raw CouponData, not the mapped post, because setCoupon reads code and
            // amount from it.
            setCoupon(getCoupon)
            val productModel =  ArrayList<Product>()

            // Each cart item becomes a Product holding its product id, quantity and variant id as
            // strings, in cart order.
            for (i in 0 until guestList.size){
                productModel.add(
                    Product(guestList[i].productId.toString(),guestList[i].qty.toString(),guestList[i].variantId.toString())
                )
            }
            // The cart, coupon, tax and billing data are captured from init, while the payment and
            // delivery fields are read fresh from preferences on each click.
            _binding.btnCheckout.setOnClickListener {
                var post = GuestRequest()
                post.billingData = billingDetails
                post.couponData = data
                post.product = productModel
                post.taxItem = taxListGuest
                post.paymentType = SharePreference.getStringPref(this,SharePreference.payment_Type)
                post.paymentComment = SharePreference.getStringPref(this,SharePreference.payment_Comment)
                post.deliveryId = SharePreference.getStringPref(this,SharePreference.delivery_Id)
                post.deliveryComment = SharePreference.getStringPref(this,SharePreference.delivery_Comment)
                post.themeId = getString(R.string.theme_id)

                // With stripe the request built above is dropped; orderApiCalling rebuilds it
                // after the sheet completes.
                if (paymentType.equals("stripe")){
                    paymentFlow()
                }else{
                    guestPlaceOrder(post)
                }
             }

        }
        Log.e("UserId", Utils.getStringPreference(this, "userid").toString())
        // Runs for both branches, after the guest branch has already launched its payment sheet
        // request.
        PaymentConfiguration.init(this, stripeKey)

        // The result callback is the only route from a finished payment to placing the order.
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)

    }



    /**
     * Fills both the billing and delivery blocks from one BillingDetailsAddress; only the address
     * lines differ between them.
     */
    private fun setGuestLoginData(billingData: BillingDetailsAddress){
        _binding.tvBillUserName.text =billingData.firstname +" " +billingData.lastname
        // Each part of the address goes on its own line, and the postcode follows the country
        // after a dash.
        _binding.tvBillUserAddress.text =
            "${ billingData.billing_address }, " +
            "\n${ billingData.billing_city },  \n${ billingData.billingStateName },\n${ billingData.billingCountryName } - ${ billingData.billing_postecode }."

        _binding.tvBillUserPhone.text =getString(R.string.phone_) +billingData.billing_user_telephone
        _binding.tvBillUserEmail.text =getString(R.string.email_) +billingData.email

        // The delivery block repeats the billing name, phone and email, since the guest data holds
        // only one set of contact fields.
        _binding.tvDeliveryUserName.text =billingData.firstname +" " +billingData.lastname
        _binding.tvDeliveryUserAddress.text =
            "${ billingData.delivery_address }, \n${ billingData.delivery_city }, \n${ billingData.deliveryStateName },\n${ billingData.deliveryCountryName } - ${ billingData.delivery_postcode }."

        _binding.tvDeliveryUserPhone.text = getString(R.string.phone_) +billingData.billing_user_telephone
        _binding.tvDeliveryUserEmail.text = getString(R.string.email_) +billingData.email


    }


    lateinit var paymentSheet: PaymentSheet

    /**
     * Presents the sheet for the PaymentIntent behind clientSecret, with the app name as the
     * merchant display name.
     */
    private fun paymentFlow() {
        paymentSheet.presentWithPaymentIntent(
            clientSecret, PaymentSheet.Configuration(
                getString(R.string.app_name),

                )
        )
    }

    /**
     * Only a completed payment places the order; cancelled and failed results match no branch and
     * leave the screen as it was.
     */
    protected fun onPaymentSheetResult(paymentResult: PaymentSheetResult) {
        when (paymentResult) {
            is PaymentSheetResult.Completed -> {

                orderApiCalling()
            }

        }
    }

    /**
     * After a Stripe payment, the guest request is rebuilt from preferences, because the request
     * built in the click listener is local to it.
     */
    private fun orderApiCalling()
    {
        // The logged-in path reuses confirmPost as filled in init.
        if (Utils.isLogin(this)) {
            placeOrder()
        } else {
            // This block mirrors the guest branch of init, so a change to how the guest request is
            // built has to be made in both places.
            val type = object : TypeToken<ArrayList<ProductListItem>>() {}.type
            val taxType = object : TypeToken<ArrayList<TaxItem>>() {}.type
            val guestListData =
                SharePreference.getStringPref(this, SharePreference.guestCartList)
            val taxListData = SharePreference.getStringPref(this, SharePreference.taxInfo)
            val billingData =
                SharePreference.getStringPref(this, SharePreference.billingDetails)
            val guestCoupon =
                SharePreference.getStringPref(this, SharePreference.guestCouponData)
            val guestList: ArrayList<ProductListItem> = Gson().fromJson(guestListData, type)
            val taxListGuest: ArrayList<TaxItem> = Gson().fromJson(taxListData, taxType)
            val billingDetails: BillingDetailsAddress =
                Gson().fromJson(billingData, BillingDetailsAddress::class.java)


            var getCoupon = Gson().fromJson(guestCoupon, CouponData::class.java)
            Log.e("Coupondata", Gson().toJson(getCoupon))
            val data = if (getCoupon == null) {
                CouponInfoPost()
            } else {
                CouponInfoPost(
                    getCoupon?.couponDiscountType,
                    getCoupon?.code.toString(),
                    getCoupon?.id.toString(),
                    getCoupon?.couponDiscountAmount.toString(),
                    getCoupon?.amount.toString(),
                    getCoupon.finalPrice,
                    getCoupon?.name.toString()
                )
            }
            Log.e("data", Gson().toJson(data))
            val productModel = ArrayList<Product>()

            for (i in 0 until guestList.size) {
                productModel.add(
                    Product(
                        guestList[i].productId.toString(),
                        guestList[i].qty.toString(),
                        guestList[i].variantId.toString()
                    )
                )
            }
            var post = GuestRequest()
            post.billingData = billingDetails
            post.couponData = data
            post.product = productModel
            post.taxItem = taxListGuest
            post.paymentType =
                SharePreference.getStringPref(this, SharePreference.payment_Type)
            post.paymentComment =
                SharePreference.getStringPref(this, SharePreference.payment_Comment)
            post.deliveryId = SharePreference.getStringPref(this, SharePreference.delivery_Id)
            post.deliveryComment =
                SharePreference.getStringPref(this, SharePreference.delivery_Comment)
            post.themeId = getString(R.string.theme_id)

            guestPlaceOrder(post)
        }
    }
    /**
     * Posts confirmPost and routes the reply by status. Every NetworkResponse branch dismisses the
     * spinner shown here.
     */
    private fun placeOrder() {
        Utils.showLoadingProgress(this)

        lifecycleScope.launch {
            ApiClient.getClient(this@ActConfirm)
                .placeOrder(confirmPost).let {
                    when (it) {
                        is NetworkResponse.Success -> {
                            Utils.dismissLoadingProgress()
                            val orderPlace = it.body.data
                            when(it.body.status){
                                1 ->{
                                    // The confirm screen is not finished here, so it stays on the
                                    // back stack under the success screen.
                                    startActivity(Intent(this@ActConfirm,ActOrderSuccessfully::class.java)
                                        .putExtra("orderTitle",orderPlace?.completeOrder?.orderComplate?.orderComplateTitle)
                                        .putExtra("desc",orderPlace?.completeOrder?.orderComplate?.orderComplateDescription))
                                }
                                // A success body may still carry status 0 or 9; each shows the
                                // server message, and 9 also opens ActWelCome. Any other status
                                // only dismisses the spinner.
                                0 ->{
                                    Utils.errorAlert(this@ActConfirm,orderPlace?.message.toString())
                                }
                                9 ->{
                                    Utils.errorAlert(this@ActConfirm,orderPlace?.message.toString())
                                    openActivity(ActWelCome::class.java)

                                }
                            }

                        }
                        is NetworkResponse.ApiError -> {
                            Utils.dismissLoadingProgress()
                            when(it.body.status){
                                // An API error with status 9 is handed to Utils.setInvalidToekn
                                // instead of showing the server message.
                                9 ->{
                                    Utils.setInvalidToekn(this@ActConfirm)
                                }
                                else ->{
                                    Utils.errorAlert(this@ActConfirm,it.body.message.toString())
                                }
                            }
                        }
                        is NetworkResponse.NetworkError -> {
                            Utils.dismissLoadingProgress()
                            Utils.errorAlert(
                                this@ActConfirm,
                                resources.getString(R.string.internet_connection_error)
                            )
                        }
                        is NetworkResponse.UnknownError -> {
                            Utils.dismissLoadingProgress()
                            Utils.errorAlert(this@ActConfirm,"Something went wrong")
                        }


                    }
                }

        }
    }


    /**
     * Same status routing as placeOrder, but posts the GuestRequest built from preferences to the
     * guest endpoint.
     */
    private fun guestPlaceOrder(requestData: GuestRequest) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            ApiClient.getClient(this@ActConfirm)
                .guestPlaceOrder(requestData).let {
                    when (it) {
                        is NetworkResponse.Success -> {
                            Utils.dismissLoadingProgress()
                            val orderPlace = it.body.data

                            when(it.body.status){
                                1 ->{
                                    startActivity(Intent(this@ActConfirm,ActOrderSuccessfully::class.java)
                                        .putExtra("orderTitle",orderPlace?.completeOrder?.orderComplate?.orderComplateTitle)
                                        .putExtra("desc",orderPlace?.completeOrder?.orderComplate?.orderComplateDescription))
                                }
                                0 ->{
                                    Utils.errorAlert(this@ActConfirm,orderPlace?.message.toString())
                                }
                                9 ->{
                                    Utils.errorAlert(this@ActConfirm,orderPlace?.message.toString())
                                    openActivity(ActWelCome::class.java)

                                }
                            }
                        }
                        is NetworkResponse.ApiError -> {
                            Utils.dismissLoadingProgress()
                            when(it.body.status){
                                9 ->{
                                    Utils.setInvalidToekn(this@ActConfirm)
                                }
                                else ->{
                                    Utils.errorAlert(this@ActConfirm,it.body.message.toString())
                                }
                            }
                        }
                        is NetworkResponse.NetworkError -> {
                            Utils.dismissLoadingProgress()
                            Utils.errorAlert(
                                this@ActConfirm,
                                resources.getString(R.string.internet_connection_error)
                            )
                        }
                        is NetworkResponse.UnknownError -> {
                            Utils.dismissLoadingProgress()
                            Utils.errorAlert(this@ActConfirm, "Something went wrong")
                        }


                    }
                }
        }
    }


    /**
     * The adapter keeps the passed list, so later additions to that list show up after
     * notifyDataSetChanged; the click callback does nothing.
     */
    private fun taxAdapter(taxList: ArrayList<TaxItem>) {
        _binding.rvTax.layoutManager = managerTax
        taxlistAdapter = OrderTaxListAdapter(this,taxList) { _, _ -> }
        _binding.rvTax.adapter = taxlistAdapter

    }
    /**
     * Requests a Stripe client secret for the current total. The loading flag decides whether this
     * call shows a spinner; the spinner is dismissed in every branch regardless.
     */
    private fun paymentSheetApi(loading:Boolean)
    {

        if (loading){

            Utils.showLoadingProgress(this)
        }

        var request = HashMap<String,String>()
        // Sends total as an integer string in the smallest unit, so 19.99 goes out as 1999.
        request["price"] = total.toString()
        request["currency"] = SharePreference.getStringPref(this, SharePreference.currency_name).toString()
        request["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            // Uses the payment client rather than the main client used by the order calls.
            ApiClient.getClientPayment(this@ActConfirm)
                .paymentSheet(request).let {
                    when (it) {

                        is NetworkResponse.Success -> {
                            Utils.dismissLoadingProgress()

                            // Stores the secret that paymentFlow later presents; until this
                            // succeeds it stays empty.
                            clientSecret = it.body.clientSecret.toString()


                        }
                        is NetworkResponse.ApiError -> {
                            Utils.dismissLoadingProgress()
                            when(it.body.status){
                                9 ->{
                                    Utils.setInvalidToekn(this@ActConfirm)
                                }
                                else ->{
                                    Utils.errorAlert(this@ActConfirm,it.body.message.toString())
                                }
                            }
                        }

                        is NetworkResponse.NetworkError -> {
                            Utils.dismissLoadingProgress()
                            Utils.errorAlert(this@ActConfirm, resources.getString(R.string.internet_connection_error)
                            )
                        }
                        is NetworkResponse.UnknownError -> {
                            Utils.dismissLoadingProgress()
                            Utils.errorAlert(this@ActConfirm,"Something went wrong")
                        }


                    }
                }
        }
    }
    /**
     * Posts confirmPost to the confirm endpoint and renders the reply: order lines, taxes, totals,
     * coupon, billing, delivery and payment images. A status 1 reply with products also sets total
     * and starts the payment sheet request.
     */
    private fun confirmOrderApi()
    {

        Utils.showLoadingProgress(this)
        var request = HashMap<String,String>()
        request["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            ApiClient.getClient(this@ActConfirm)
                .confirmOrder(confirmPost).let {
                    when (it) {
                        is NetworkResponse.Success -> {
                            Utils.dismissLoadingProgress()
                            val confirmOrder = it.body.data
                            when(it.body.status){
                                1 ->{
                                    // A missing product list counts as zero products and shows the
                                    // empty view.
                                    val productSize = it.body.data?.product?.size ?: 0
                                    if (productSize > 0){
                                        ExtensionFunctions.show(_binding.rvOrderDetails)
                                        ExtensionFunctions.hide(_binding.emptyview)
                                        // Appending to the lists shared with the adapters is what
                                        // makes the rows appear once the adapters are notified.
                                        confirmOrder?.product?.let { products -> orderDeatils.addAll(products) }
                                        confirmOrder?.tax?.let { taxes -> taxlist.addAll(taxes) }
                                        // e.g. a finalPrice of 42.5 gives total 4250.
                                        var price = confirmOrder?.finalPrice.toString().toDouble()
                                        total = Math.round(100 *  price).toInt()
                                        // false because this request's spinner has already been
                                        // dismissed and the screen is already filled.
                                        paymentSheetApi(false)
                                    }else{
                                        ExtensionFunctions.hide(_binding.rvOrderDetails)
                                        ExtensionFunctions.show(_binding.emptyview)

                                    }

                                    // Runs for an empty order too, so the adapters are refreshed
                                    // and the totals and details are set in both cases.
                                    orderlistAdapter.notifyDataSetChanged()
                                    taxlistAdapter.notifyDataSetChanged()
                                    _binding.tvTotalPrice.text = currency +Utils.getPrice(confirmOrder?.finalPrice.toString())
                                    _binding.tvSub.text =currency + Utils.getPrice(confirmOrder?.subtotal.toString())
                                    // Shown or hidden by setCoupon depending on whether couponInfo
                                    // carries any data.
                                    setCoupon(confirmOrder?.couponInfo)
                                    setBillInfo(confirmOrder?.billingInformation,confirmOrder?.deliveryInformation)
                                    setpayment(confirmOrder?.paymnet,confirmOrder?.delivery)



                                }
                                0 -> {
                                    Utils.errorAlert(this@ActConfirm,confirmOrder?.message.toString())
                                }
                                9 -> {
                                    Utils.errorAlert(this@ActConfirm,confirmOrder?.message.toString())
                                    openActivity(ActWelCome::class.java)
                                }
                            }

                        }

                        is NetworkResponse.ApiError -> {
                            Utils.dismissLoadingProgress()
                            when(it.body.status){
                                9 ->{
                                    Utils.setInvalidToekn(this@ActConfirm)
                                }
                                else ->{
                                    Utils.errorAlert(this@ActConfirm,it.body.message.toString())
                                }
                            }
                        }

                        is NetworkResponse.NetworkError -> {
                            Utils.dismissLoadingProgress()
                            Utils.errorAlert(this@ActConfirm,resources.getString(R.string.internet_connection_error))
                        }
                        is NetworkResponse.UnknownError -> {
                            Utils.dismissLoadingProgress()
                            Utils.errorAlert(this@ActConfirm,"Something went wrong")
                        }


                    }
                }
        }
    }

    /**
     * The payment image name is appended to the payment image URL and the delivery image name to
     * the base URL; both are loaded by Glide.
     */
    private fun setpayment(paymnet: String?, delivery: String?) {
        Glide.with(this).load(ApiClient.ImageURL.paymentUrl +paymnet).into(_binding.ivPaymentType)
        Glide.with(this).load(ApiClient.ImageURL.BASE_URL +delivery).into(_binding.ivDeliveryType)
    }

    /**
     * Billing and delivery blocks each come from their own server object, unlike the guest path
     * where both share one.
     */
    private fun setBillInfo(
        billingInformations: BillingInformation?,
        deliveryInformations: DeliveryInformation?
    ) {
        _binding.tvBillUserName.text =billingInformations?.name
        _binding.tvBillUserAddress.text =
            "${billingInformations?.address}, " +
                    "\n${billingInformations?.city},  \n" +
                    "${billingInformations?.state},\n" +
                    "${billingInformations?.country} - " +
                    "${billingInformations?.postecode}."

        _binding.tvBillUserPhone.text =getString(R.string.phone_) +billingInformations?.phone
        _binding.tvBillUserEmail.text =getString(R.string.email_) +billingInformations?.email

        _binding.tvDeliveryUserName.text =deliveryInformations?.name
        _binding.tvDeliveryUserAddress.text =
            "${deliveryInformations?.address}, " +
                    "\n${deliveryInformations?.city}, " +
                    " \n${deliveryInformations?.state},\n" +
                    "${deliveryInformations?.country} - " +
                    "${deliveryInformations?.postecode}."

        _binding.tvDeliveryUserPhone.text =getString(R.string.phone_) +deliveryInformations?.phone
        _binding.tvDeliveryUserEmail.text =getString(R.string.email_) +deliveryInformations?.email
    }

    private fun setCoupon(couponInfo: CouponData?) {
        // Gson leaves out null fields by default, so an object whose fields are all null
        // serializes to {} and hides the coupon rows just like a null coupon.
        if (couponInfo == null || Gson().toJson(couponInfo) == "{}"){
            ExtensionFunctions.hide(_binding.tvCouponCode)
            ExtensionFunctions.hide(_binding.tvDescountDesc)
            ExtensionFunctions.hide(_binding.tvCouponPrice)
            ExtensionFunctions.hide(_binding.tvCouponCodeName)
            ExtensionFunctions.hide(_binding.view2)
        }else{
            ExtensionFunctions.show(_binding.tvCouponCode)
            ExtensionFunctions.show(_binding.view2)
            ExtensionFunctions.show(_binding.tvDescountDesc)
            ExtensionFunctions.show(_binding.tvCouponPrice)
            ExtensionFunctions.show(_binding.tvCouponCodeName)
            // Logged-in users see the discount texts prepared by the server; guests get text built
            // here from the coupon amount and the currency strings.
            if (Utils.isLogin(this)) {
                _binding.tvDescountDesc.text = couponInfo.discountString
                _binding.tvCouponPrice.text = couponInfo.discountString2.toString()

            } else {
                _binding.tvDescountDesc.text = "-${couponInfo.amount}${currency} for all products"
                _binding.tvCouponPrice.text =
                    "(-${couponInfo.amount}${currencyName})"

            }
            _binding.tvCouponCodeName.text = couponInfo.code
        }

    }




    /**
     * The adapter keeps the list it is given: orderDeatils for logged-in users, or the parsed
     * guest cart. The click callback does nothing.
     */
    private fun orderDeatilsAdapter(orderDeatils: ArrayList<ProductListItem>) {
        _binding.rvOrderDetails.layoutManager = manager
        orderlistAdapter = ConfirmOrderListAdapter(this,orderDeatils) { _, _ -> }
        _binding.rvOrderDetails.adapter = orderlistAdapter
    }
}
