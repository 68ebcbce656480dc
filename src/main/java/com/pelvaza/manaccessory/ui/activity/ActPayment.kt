/*
 * Lists the payment methods fetched from the server, stores the one the user taps, and moves on to
 * ActConfirm once the terms box is ticked. initView inflates the binding and wires the listeners.
 * Every onResume clears the shared paymentList and fetches it again. The fetched list is filtered
 * and handed to PaymentAdapter, whose click callback writes the chosen method's name and image to
 * shared preferences. Continue saves the description text the same way, so these values are passed
 * on through preferences rather than through the Intent.
 */
package com.pelvaza.manaccessory.ui.activity

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.PaymentAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActPaymentBinding
import com.pelvaza.manaccessory.model.PaymentData
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.SharePreference.Companion.paymentImage
import com.pelvaza.manaccessory.utils.SharePreference.Companion.payment_Comment
import com.pelvaza.manaccessory.utils.SharePreference.Companion.payment_Type
import com.pelvaza.manaccessory.utils.SharePreference.Companion.getStringPref
import com.pelvaza.manaccessory.utils.SharePreference.Companion.terms
import com.pelvaza.manaccessory.utils.SharePreference.Companion.setStringPref
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

class ActPayment : BaseActivity() {
    private lateinit var _binding: ActPaymentBinding
    /**
     * Filled from the description field only when Continue is pressed with the terms box ticked.
     */
    var comment = ""
    var stripeKey = ""
    var paymentName = ""
    private lateinit var paymentAdapter: PaymentAdapter
    private lateinit var manager: GridLayoutManager
    /**
     * Holds the rows shown by the adapter; the same list object is cleared in onResume and
     * refilled by callPaymentList.
     */
    private var paymentList = ArrayList<PaymentData>()
    override fun setLayout(): View {
        // Reads the lateinit binding, so initView must have inflated it before this is called.
        return _binding.root
    }

    override fun initView() {
        _binding = ActPaymentBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        // A one-column vertical grid, so the rows appear as a plain list.
        manager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)

        _binding.ivBack.setOnClickListener {
            finish()
        }
        _binding.btnContinue.setOnClickListener {
            // Nothing is checked except the terms box, so Continue proceeds even when no payment
            // row has been tapped.
            if (_binding.chbTermsCondition.isChecked) {
                comment = _binding.edDescription.text.toString()
                setStringPref(
                    this,
                    payment_Comment,
                    comment
                )
                openActivity(ActConfirm::class.java)
            }
        }
        _binding.tvTerms.setOnClickListener {
            // The terms link is whatever string is stored under the terms key, opened in a
            // browsable viewer.
            val tems = getStringPref(this, terms).toString()
            val uri: Uri = Uri.parse(tems)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intent)
        }
        _binding.chbTermsCondition.setOnClickListener {
            // The button's enabled state follows the checkbox after each click on it.
            _binding.btnContinue.isEnabled =
                _binding.chbTermsCondition.isChecked

        }
        // A view keeps only one click listener, so this assignment is the one tvTerms uses.
        _binding.tvTerms.setOnClickListener {
            val termsUrl = getStringPref(this, terms).toString()
            val uri: Uri = Uri.parse(termsUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intent)
        }
    }


    private fun callPaymentList() {
        Utils.showLoadingProgress(this)

        val paymentRequest = HashMap<String, String>()
        // The only request field is theme_id, taken from a string resource.
        paymentRequest["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response =
                ApiClient.getClient(this@ActPayment).paymentList(paymentRequest)) {

                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val paymentListResponse = response.body
                    // Status 1 shows the list, 0 shows the server message, and 9 shows the message
                    // and opens ActWelCome. Any other status does nothing beyond hiding the
                    // loader.
                    when (response.body.status) {
                        1 -> {
                            // Null data counts as size 0, so it shows the empty view vieww instead
                            // of the list.
                            if (response.body.data?.size ?: 0 > 0) {
                                _binding.rvPayment.show()
                                _binding.vieww.hide()

                                runOnUiThread {
                                    paymentListResponse.data?.let { paymentList.addAll(it) }

                                }
                                // Drops entries whose status is exactly "off". For example, 3
                                // fetched methods with one "off" leave 2 rows.
                                paymentList.removeAll { it.status == "off" }
                                Log.e("paymentList", paymentList.size.toString())
                                // A new adapter is built on every fetch, so the tap callback
                                // always indexes the current list.
                                paymentListAdapter(paymentList)
                            } else {
                                _binding.rvPayment.hide()
                                _binding.vieww.show()
                            }
                        }

                        0 -> Utils.errorAlert(this@ActPayment, paymentListResponse.message.toString())
                        9 -> {
                            Utils.errorAlert(this@ActPayment, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        // An ApiError with status 9 goes to the token handler instead of showing
                        // an alert.
                        9 -> Utils.setInvalidToekn(this@ActPayment)
                        else -> Utils.errorAlert(this@ActPayment, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActPayment, getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActPayment, "Something went wrong")
                }
            }
        }

    }

    private fun paymentListAdapter(paymentList: ArrayList<PaymentData>) {
        _binding.rvPayment.layoutManager = manager
        paymentAdapter = PaymentAdapter(
            this,
            paymentList
        ) { position, _ ->
            paymentName = paymentList[position].nameString.toString()
            setStringPref(this, payment_Type, paymentName)
            setStringPref(this, paymentImage, paymentList[position].image.toString())
        }

        _binding.rvPayment.adapter = paymentAdapter
    }

    override fun onResume() {
        super.onResume()
        // Clearing first keeps a return to this screen from appending a second copy of every
        // method.
        paymentList.clear()
        callPaymentList()
    }
}
