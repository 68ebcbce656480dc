/*
 * Shows the delivery options fetched from the server, lets the user pick one and type a comment,
 * then opens ActPayment. On each resume, onResume empties the shared list, rebuilds the adapter
 * around that same list and starts the request. The coroutine then appends the results to the list
 * and notifies the adapter, so the adapter must exist before the response arrives. The choice (id
 * and image) and the comment are written to SharePreference before ActPayment is opened.
 */
package com.pelvaza.manaccessory.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.DeliveryAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActDeliveryBinding
import com.pelvaza.manaccessory.model.DeliveryData
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

class ActDelivery : BaseActivity() {
    private lateinit var _binding: ActDeliveryBinding
    private lateinit var deliveryAdapter: DeliveryAdapter
    private lateinit var manager: GridLayoutManager
    /**
     * Passed by reference to the adapter, filled by callDeliveryList and cleared in onResume, so
     * all three must use this one instance.
     */
    private val deliveryList = ArrayList<DeliveryData>()
    /**
     * Copied from the description field only when Continue is pressed.
     */
    var comment = ""
    /**
     * Reads the lateinit binding, so it throws unless initView has already inflated _binding.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActDeliveryBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        _binding.ivBack.setOnClickListener {
            finish()
        }
        _binding.btnContinue.setOnClickListener {
            comment = _binding.edDescription.text.toString()
            SharePreference.setStringPref(this@ActDelivery,SharePreference.delivery_Comment,comment.toString())
            openActivity(ActPayment::class.java)
        }
        // A one-column vertical grid, so the items show as a plain list; deliveryListAdapter
        // attaches it to the RecyclerView.
        manager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
    }
    /**
     * Sends theme_id and handles each response type; every branch dismisses the loading dialog
     * first, and a status with no matching branch shows nothing.
     */
    private fun callDeliveryList() {
        Utils.showLoadingProgress(this@ActDelivery)
        val hashmap = HashMap<String, String>()
        hashmap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActDelivery).deliveryList(hashmap)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val deliveryListResponse = response.body
                    when (response.body.status) {
                        1 -> {

                            // A null data counts as size 0, so a null or empty list hides the
                            // RecyclerView and shows vieww instead.
                            if ((response.body.data?.size ?: 0) > 0) {
                                _binding.rvDelivery.show()
                                _binding.vieww.hide()
                                // Appends rather than replaces; onResume clears the list first, so
                                // items are not duplicated across resumes.
                                deliveryListResponse.data?.let { deliveryList.addAll(it) }
                            } else {
                                _binding.rvDelivery.hide()
                                _binding.vieww.show()
                            }
                            // Runs in both branches; in the empty case the list stays as onResume
                            // left it, cleared.
                            deliveryAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActDelivery,
                                deliveryListResponse.message.toString()
                            )
                        }
                        // A success body with status 9 shows its message and opens ActWelCome,
                        // while an ApiError body with status 9 goes to Utils.setInvalidToekn
                        // instead.
                        9 -> {
                            Utils.errorAlert(
                                this@ActDelivery,
                                response.body.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActDelivery)
                        }
                        else -> {
                            Utils.errorAlert(this@ActDelivery, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActDelivery,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActDelivery, "Something went wrong")
                }
            }
        }
    }

    /**
     * Builds a new adapter on every resume. The click callback saves only when the clicked item's
     * isSelect is true, so deselecting leaves the previously stored id and image unchanged.
     */
    private fun deliveryListAdapter(deliveryList: ArrayList<DeliveryData>) {
        _binding.rvDelivery.layoutManager = manager
        // Remembers the id and image of the delivery option the user selected
        deliveryAdapter = DeliveryAdapter(
            this,deliveryList){ position: Int, _: String ->
            if (deliveryList[position].isSelect == true) {
                SharePreference.setStringPref(this@ActDelivery,SharePreference.delivery_Id, deliveryList[position].id.toString())
                SharePreference.setStringPref(this@ActDelivery,SharePreference.deliveryImage, deliveryList[position].imagePath.toString())
            }
        }
        _binding.rvDelivery.adapter = deliveryAdapter
    }

    override fun onResume() {
        super.onResume()
        // The order matters: clear, then bind the adapter, then request, so deliveryAdapter is
        // initialised before the coroutine calls notifyDataSetChanged.
        deliveryList.clear()
        deliveryListAdapter(deliveryList)
        callDeliveryList()
    }

}
