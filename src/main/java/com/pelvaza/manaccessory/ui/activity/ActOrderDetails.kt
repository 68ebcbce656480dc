/*
 * Shows one order fetched from the server and lets the user cancel or return the whole order, or
 * return a single product. onResume clears the two backing lists, starts the getOrderDetail
 * request and rebinds fresh adapters. The response then fills those lists and sets the
 * status-dependent button and track-order views, the addresses, payment and delivery images,
 * coupon and prices. A successful cancel, return or product return runs the same reload. The
 * fields orderDeatils, taxlist, orderStatus, orderID and trackOrderStatus are written by the load
 * and read by the click handlers, so those handlers act on whatever the last successful load set.
 */
package com.pelvaza.manaccessory.ui.activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.OrderDetailsListAdapter
import com.pelvaza.manaccessory.adapter.TaxListAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActOrderDetailsBinding
import com.pelvaza.manaccessory.model.BillingInformations
import com.pelvaza.manaccessory.model.CouponInfo
import com.pelvaza.manaccessory.model.DeliveryInformations
import com.pelvaza.manaccessory.model.OrderDetailsData
import com.pelvaza.manaccessory.model.ProductItem
import com.pelvaza.manaccessory.model.TaxItem
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.isDisable
import com.pelvaza.manaccessory.utils.ExtensionFunctions.isEnable
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import com.pelvaza.manaccessory.utils.Utils.errorAlert
import com.pelvaza.manaccessory.utils.Utils.setInvalidToekn
import kotlinx.coroutines.launch

/**
 * Every response handler here reads body.status the same way: 1 is success, 0 shows the message
 * from the data part, and 9 shows the top-level message and opens ActWelCome.
 */
class ActOrderDetails : BaseActivity() {
    private lateinit var _binding: ActOrderDetailsBinding
    /**
     * The product rows shown in rvOrderDetails. Each load appends to this list with addAll, so
     * callers clear it before reloading to avoid duplicate rows.
     */
    private var orderDeatils = ArrayList<ProductItem>()
    /**
     * Tax rows for rvTax. They are appended only when the order has at least one product, and
     * cleared alongside orderDeatils.
     */
    private var taxlist = ArrayList<TaxItem>()
    private lateinit var orderlistAdapter: OrderDetailsListAdapter
    private lateinit var taxlistAdapter: TaxListAdapter
    private var manager: LinearLayoutManager? = null
    private var managerTax: GridLayoutManager? = null
    var currency: String = ""
    var currencyName: String = ""
    var rattingValue : String = "0"
    /**
     * Holds "cancel" or "return" after a load whose server status is 0 or 1, and is empty until
     * then. Loads with status 2 or 3 leave it unchanged.
     */
    var orderStatus : String = ""
    /**
     * The numeric server order status as text, passed to ActTrackOrder. A null status becomes the
     * string "null" through toString.
     */
    var trackOrderStatus : String = ""
    /**
     * The server's id for the order, used by the cancel/return request. The product-return request
     * instead uses the "order_ID" intent extra.
     */
    var orderID : String = ""


    /**
     * _binding is lateinit and assigned only in initView, so this must not run before initView or
     * it throws.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActOrderDetailsBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        _binding.ivBack.setOnClickListener { finish() }
        currency = SharePreference.getStringPref(this,SharePreference.currency).toString()
        currencyName = SharePreference.getStringPref(this,SharePreference.currency_name).toString()
        manager = LinearLayoutManager(this)
        // One row laid out horizontally, so the tax entries scroll sideways in a single line.
        managerTax = GridLayoutManager(this,1,LinearLayoutManager.HORIZONTAL,false)
        _binding.tvTrackOrder.setOnClickListener {
            startActivity(Intent(this,ActTrackOrder::class.java)
                .putExtra("trackOrderStatus",trackOrderStatus))
        }
        // The button's meaning depends on orderStatus, which the last order-details load sets to
        // "cancel" or "return". For any other value no request is sent and the button is enabled
        // again.
        _binding.btnReturnOrder.setOnClickListener{

            // Disabled until the request finishes, so a second tap cannot send a duplicate
            // request. Every branch in callOrderStatusChange re-enables it.
            isDisable(_binding.btnReturnOrder)
            // This local map shadows the field of the same name, which is why the checks below
            // read this.orderStatus explicitly.
            val orderStatus = HashMap<String, String>()

            if (this.orderStatus == "cancel"){
                orderStatus["order_id"] = orderID
                orderStatus["order_status"] = this.orderStatus
                callOrderStatusChange(orderStatus)
            }else if (this.orderStatus == "return"){
                orderStatus["order_id"] = orderID
                orderStatus["order_status"] = this.orderStatus
                // Only the return request carries theme_id; the cancel request sends just order_id
                // and order_status.
                orderStatus["theme_id"] = getString(R.string.theme_id)
                callOrderStatusChange(orderStatus)
            } else {
                isEnable(_binding.btnReturnOrder)
            }
        }
    }

    /**
     * Posts the order-level cancel or return. Status 1 triggers callOrderDetailsApi so the screen
     * shows the new state. The button is re-enabled in each response case, including a success
     * whose status is none of 1, 0 or 9.
     */
    private fun callOrderStatusChange(orderStatus: HashMap<String, String>) {
        lifecycleScope.launch {
            val apiService = ApiClient.getClient(this@ActOrderDetails)

            when (val response =  apiService.orderStatusChanges(orderStatus)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val statusChangeResponse = response.body.data
                    when(response.body.status){
                        1 ->{
                            // The reload is launched first, then the lists are emptied and new
                            // adapters bound. The response handler only appends to the lists after
                            // the request coroutine resumes, so the old rows do not remain
                            // alongside the new ones.
                            callOrderDetailsApi()
                            orderDeatils.clear()
                            orderdetailsAdapter(orderDeatils)
                            taxlist.clear()
                            taxAdapter(taxlist)
                        }
                        0 -> {
                            errorAlert(this@ActOrderDetails,statusChangeResponse?.message.toString())
                        }
                        9 -> {
                            errorAlert(this@ActOrderDetails, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                    isEnable(_binding.btnReturnOrder)
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()

                    when (response.body.status) {
                        // An API error with status 9 goes to setInvalidToekn, while a success body
                        // with status 9 opens ActWelCome directly.
                        9 -> setInvalidToekn(this@ActOrderDetails)
                        else -> errorAlert(this@ActOrderDetails, response.body.message.toString())
                    }
                    isEnable(_binding.btnReturnOrder)
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    errorAlert(this@ActOrderDetails, resources.getString(R.string.internet_connection_error))
                    isEnable(_binding.btnReturnOrder)
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    errorAlert(this@ActOrderDetails, "Something went wrong")
                    isEnable(_binding.btnReturnOrder)
                }
            }
        }
    }


    private fun taxAdapter(taxList: ArrayList<TaxItem>) {
        _binding.rvTax.layoutManager = managerTax
        // Tax rows have no click behaviour, so the callback ignores both arguments.
        taxlistAdapter = TaxListAdapter(this, taxList) { _, _ -> }
        _binding.rvTax.adapter = taxlistAdapter
    }

    /**
     * Builds a new adapter over the given list each time. It must run before a load response
     * arrives, because callOrderDetailsApi calls notifyDataSetChanged on orderlistAdapter.
     */
    private fun orderdetailsAdapter(orderDeatils: ArrayList<ProductItem>) {
        _binding.rvOrderDetails.layoutManager = manager
        // The callback receives a row position and an action type. Only Constants.productReturn is
        // handled, and any other type is ignored.
        orderlistAdapter = OrderDetailsListAdapter(this, orderDeatils){
                pos, type ->
            if (type == Constants.productReturn){
                val productReturn = HashMap<String, String>()
                // A missing extra yields the string "null" here rather than an empty value.
                productReturn["order_id"] = intent.getStringExtra("order_ID").toString()
                // pos indexes the same list the adapter was built from, so the row and the product
                // ids stay in step as long as the list is not changed without notifying the
                // adapter.
                productReturn["product_id"] = orderDeatils[pos].productId.toString()
                productReturn["variant_id"] = orderDeatils[pos].variantId.toString()
                productReturn["theme_id"] = getString(R.string.theme_id)
                orderProductReturnApi(productReturn)
            }
        }
        _binding.rvOrderDetails.adapter = orderlistAdapter
    }

    /**
     * Sends a single-product return. It has the same status handling as callOrderStatusChange, but
     * touches no button state.
     */
    private fun orderProductReturnApi(productReturn: HashMap<String, String>) {
        lifecycleScope.launch {
            val apiService = ApiClient.getClient(this@ActOrderDetails)

            when (val response =  apiService.orderProductReturn(productReturn)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val productReturnResponse = response.body.data
                    when(response.body.status){
                        1 ->{
                            callOrderDetailsApi()
                            orderDeatils.clear()
                            orderdetailsAdapter(orderDeatils)
                            taxlist.clear()
                            taxAdapter(taxlist)
                        }
                        0 -> {
                            errorAlert(this@ActOrderDetails,productReturnResponse?.message.toString())
                        }
                        9 -> {
                            errorAlert(this@ActOrderDetails, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> setInvalidToekn(this@ActOrderDetails)
                        else -> errorAlert(this@ActOrderDetails, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    errorAlert(this@ActOrderDetails, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    errorAlert(this@ActOrderDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Shows the loading dialog before launching, and each response case dismisses it. On status 1
     * it appends to the shared lists and refreshes every section of the screen.
     */
    private fun callOrderDetailsApi() {

        Utils.showLoadingProgress(this)
        val orderDetailMap = HashMap<String, String>()
        orderDetailMap["order_id"] = intent.getStringExtra("order_ID").toString()
        orderDetailMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val apiService = ApiClient.getClient(this@ActOrderDetails)

            when (val response =  apiService.getOrderDetail(orderDetailMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val orderDetailsResponse = response.body.data

                    when(response.body.status){
                        1 ->{

                            // A missing product list counts as zero. In that case the empty-state
                            // view is shown and taxes and the order-number text are not updated,
                            // but the status views and the remaining sections are still set below.
                            if ((response.body.data?.product?.size ?: 0) > 0){
                                show(_binding.rvOrderDetails)
                                hide(_binding.vieww)
                                orderDetailsResponse?.product?.let { orderDeatils.addAll(it) }
                                orderDetailsResponse?.tax?.let { taxlist.addAll(it) }
                                // A null orderId is rendered as "null" after the R.string.order
                                // prefix.
                                _binding.tvOrderID.text = getString(R.string.order) + "" +orderDetailsResponse?.orderId
                            }else{
                                hide(_binding.rvOrderDetails)
                                show(_binding.vieww)
                            }
                            trackOrderStatus = orderDetailsResponse?.orderStatus.toString()
                            orderID = orderDetailsResponse?.id.toString()


                            // Status mapping: 0 gives a cancel button, 1 a return button, 2 hides
                            // the button and track link and shows the server message, and 3 hides
                            // the button but keeps tracking and shows the message. Any other value
                            // leaves these views as they were.
                            if (orderDetailsResponse?.orderStatus == 0){
                                _binding.btnReturnOrder.text = getString(R.string.cancel_order)
                                hide(_binding.tvRerurnText)
                                show(_binding.tvTrackOrder)
                                orderStatus = "cancel"
                            }else
                                if (orderDetailsResponse?.orderStatus == 1){
                                    _binding.btnReturnOrder.text = getString(R.string.return_order)
                                    hide(_binding.tvRerurnText)
                                    show(_binding.tvTrackOrder)
                            orderStatus = "return"
                        }
                            else if (orderDetailsResponse?.orderStatus == 2){
                                // Once hidden, the button is not shown again by any later load in
                                // this activity, because no branch calls show on it.
                                hide(_binding.btnReturnOrder)
                                hide(_binding.tvTrackOrder)
                                show(_binding.tvRerurnText)
                                _binding.tvRerurnText.text = orderDetailsResponse.orderStatusMessage
                            }else
                                if (orderDetailsResponse?.orderStatus == 3){
                                    hide(_binding.btnReturnOrder)
                                    show(_binding.tvTrackOrder)
                                    show(_binding.tvRerurnText)
                                    _binding.tvRerurnText.text = orderDetailsResponse.orderStatusMessage
                            }

                            // Both adapters are lateinit. If this runs before orderdetailsAdapter
                            // and taxAdapter have been called, it throws
                            // UninitializedPropertyAccessException.
                            orderlistAdapter.notifyDataSetChanged()
                            taxlistAdapter.notifyDataSetChanged()
                            setBillInfo(orderDetailsResponse?.billingInformations,orderDetailsResponse?.deliveryInformations)
                            setpayment(orderDetailsResponse?.paymnet,orderDetailsResponse?.delivery)
                            setcouponinfo(orderDetailsResponse?.couponInfo)
                            setPrice(orderDetailsResponse)
                            // A null finalPrice is passed to Utils.getPrice as the text "null".
                            _binding.tvTotalPrice.text = currency +Utils.getPrice(orderDetailsResponse?.finalPrice.toString())
                        }
                        0 -> {
                            errorAlert(this@ActOrderDetails,orderDetailsResponse?.message.toString())
                        }
                        9 -> {
                            errorAlert(this@ActOrderDetails, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> setInvalidToekn(this@ActOrderDetails)
                        else -> errorAlert(this@ActOrderDetails, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    errorAlert(this@ActOrderDetails, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    errorAlert(this@ActOrderDetails, "Something went wrong")
                }
            }
        }
    }

    private fun setPrice(orderDetailsResponse: OrderDetailsData?) {
        _binding.tvSub.text = currency + Utils.getPrice(orderDetailsResponse?.subTotal.toString())
    }

    /**
     * Five coupon views are shown or hidden together. They are hidden when the response has no
     * coupon object and filled from its fields otherwise.
     */
    private fun setcouponinfo(couponInfo: CouponInfo?) {
        if (couponInfo == null){
            hide(_binding.tvCouponCode)
            hide(_binding.tvDescountDesc)
            hide(_binding.tvCouponPrice)
            hide(_binding.tvCouponCodeName)
            hide(_binding.view2)
        }else{
            show(_binding.tvCouponCode)
            show(_binding.view2)
            show(_binding.tvDescountDesc)
            show(_binding.tvCouponPrice)
            show(_binding.tvCouponCodeName)
            _binding.tvCouponPrice.text = couponInfo.discountString2
            _binding.tvDescountDesc.text = couponInfo.discountString
            _binding.tvCouponCodeName.text = couponInfo.code

        }
    }

    /**
     * The payment and delivery values are appended to different base URLs. A null value is
     * appended as the text "null", so Glide is still given a request.
     */
    private fun setpayment(payment : String?,delivery: String?) {

        Log.e("payment",ApiClient.ImageURL.BASE_URL + payment)
        Glide.with(this).load(ApiClient.ImageURL.paymentUrl + payment).into(_binding.ivPaymentType)
        Glide.with(this).load(ApiClient.ImageURL.BASE_URL + delivery).into(_binding.ivDeliveryType)

    }

    /**
     * Each address is joined from five parts with commas and line breaks and ends with a period. A
     * null object or field appears as "null" in the text instead of being skipped.
     */
    private fun setBillInfo(billingInformations: BillingInformations?, deliveryInformations: DeliveryInformations?) {

        _binding.tvBillUserName.text =  billingInformations?.name
        _binding.tvBillUserAddress.text = billingInformations?.address + ", \n" +
                billingInformations?.city + ", " +
                billingInformations?.postCode + ", \n" +
                billingInformations?.state + ",\n " +
                billingInformations?.country + '.'
        _binding.tvBillUserEmail.text = getString(R.string.phone_)+ billingInformations?.phone
        _binding.tvBillUserPhone.text = getString(R.string.email_)+ billingInformations?.email

        _binding.tvDeliveryUserName.text =  deliveryInformations?.name
        _binding.tvDeliveryUserAddress.text = deliveryInformations?.address + ", \n" +
                deliveryInformations?.city + ", " +
                deliveryInformations?.postCode + ", \n" +
                deliveryInformations?.state + ",\n " +
                deliveryInformations?.country+'.'
        _binding.tvDeliveryUserEmail.text = getString(R.string.phone_)+ deliveryInformations?.phone
        _binding.tvDeliveryUserPhone.text  = getString(R.string.email_)+ deliveryInformations?.email

    }

    /**
     * Runs on every resume, including returning from ActTrackOrder, so the order is reloaded each
     * time the screen becomes visible. The adapters are bound right after the request is launched,
     * before its response handler calls notifyDataSetChanged.
     */
    override fun onResume() {
        super.onResume()
        orderDeatils.clear()
        callOrderDetailsApi()
        orderdetailsAdapter(orderDeatils)
        taxlist.clear()
        taxAdapter(taxlist)
    }

}
