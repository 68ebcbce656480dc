package com.pelvaza.manaccessory.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseFragment
import com.pelvaza.manaccessory.databinding.DlgConfirmBinding
import com.pelvaza.manaccessory.databinding.FragHomeBinding
import com.pelvaza.manaccessory.model.FeaturedProductsSub
import com.pelvaza.manaccessory.model.ProductListItem
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.activity.ActShoppingCart
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch
import java.lang.reflect.Type

class FragHome : BaseFragment<FragHomeBinding>() {

    private lateinit var _binding: FragHomeBinding

    private var count = 1


    private fun guestUserAddToCart(data: FeaturedProductsSub, id: Int?) {
        Log.e("Position",id.toString())
        val cartData = cartData(data)
        Log.e("cartData2", Gson().toJson(cartData))
        val cartListData: String = SharePreference.getStringPref(
            requireActivity(),
            SharePreference.guestCartList
        )

        val type1 = object : TypeToken<ArrayList<ProductListItem>>() {}.type

        // Gson yields null when the stored string is empty, which is treated below as having no
        // guest cart yet.
        val cartList: ArrayList<ProductListItem>? = Gson().fromJson(cartListData, type1)

        Log.e("cartListBefore2", Gson().toJson(cartList))

        // First guest item: start a one-element list, then persist both the list and its size so
        // the badge and stored count agree.
        if (cartList == null) {
            dlgConfirm(data.name + " 2131820657")
            val cartDataList = ArrayList<ProductListItem>()
            cartDataList.add(cartData)

            SharePreference.setStringPref(
                requireActivity(),
                SharePreference.guestCartList,
                Gson().toJson(cartDataList)
            )
            SharePreference.setStringPref(
                requireActivity(),
                SharePreference.cartCount,
                cartDataList.size.toString()
            )
            _binding.tvCount.text = cartDataList.size.toString()
        } else {

            if (isProductAlreadyAdded(cartList, data.id.toString())) {
                for (i in 0 until cartList.size) {
                    // Compares against the id argument, while the duplicate check above used
                    // data.id, so a line is matched only when both refer to the same product;
                    // productId must parse as an integer or toInt throws.
                    if (cartList[i].productId?.toInt() == id) {
                        val position = cartList[i]
                        Log.e("SelectId",position.toString())
                        // Runs once per matching line, so duplicate entries for one product would
                        // each open their own dialog.
                        dlgAlreadyCart(data.message,data.id,data.defaultVariantId,i)
                    }
                }
            } else {
                dlgConfirm(data.name + " add successfully.")
                cartList.add(cartData)
                SharePreference.setStringPref(
                    requireActivity(),
                    SharePreference.guestCartList,
                    Gson().toJson(cartList)
                )
                SharePreference.setStringPref(
                    requireActivity(),
                    SharePreference.cartCount,
                    cartList.size.toString()
                )
                _binding.tvCount.text = cartList.size.toString()
            }


        }
    }

    /**
     * Checkout dismisses and opens the cart; continue shopping and cancel only dismiss.
     */
    private fun dlgConfirm(message: String?) {
        var dialog: Dialog? = null
        val confirmDialogBinding = DlgConfirmBinding.inflate(layoutInflater)
        dialog = Dialog(requireActivity())
        dialog.setContentView(confirmDialogBinding.root)
        confirmDialogBinding.tvProductDesc.text = message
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

    private fun dlgAlreadyCart(message: String?, id: Int?, defaultVariantId: Int?, i: Int?) {
        val builder = android.app.AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.product_already_again)
        builder.setPositiveButton(getString(R.string.yes)) { dialog, type ->
            val cartqty = HashMap<String, String>()
            if (Utils.isLogin(requireActivity())) {
                // Resets the fragment-wide count; the increment itself is done by the server
                // through quantity_type "increase".
                count = 1
                cartqty["product_id"] = id.toString()
                cartqty["user_id"] =
                    SharePreference.getStringPref(requireActivity(), "userid").toString()
                cartqty["variant_id"] = defaultVariantId.toString()
                cartqty["quantity_type"] = "increase"
                cartqty["theme_id"] = getString(R.string.theme_id)
                cartQtyApi(cartqty,"increase")
            }else{
               val cartListData: String = SharePreference.getStringPref(
                    requireActivity(),
                    SharePreference.guestCartList
                )
                val type: Type =
                    object : TypeToken<ArrayList<ProductListItem?>?>() {}.type

                // Re-reads the stored guest cart instead of reusing the list from
                // guestUserAddToCart, so the increment applies to whatever is persisted now.
                val cartList: ArrayList<ProductListItem> = Gson().fromJson(cartListData, type)
               // Index i comes from the scan in guestUserAddToCart, so it is only valid while the
               // stored list keeps the same order and length; i and qty are force-unwrapped and
               // throw if null.
               val count = cartList.get(i!!).qty!!
                Log.e("Count",count.toString())
               cartList.get(i).qty = count.plus(1)
                // The saved cart count stays the number of distinct entries, not the summed
                // quantities, so raising qty leaves it unchanged.
                manageOfflineData(cartList)
            }

        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, type ->

            builder.setCancelable(true)
        }


        val alertDialog: android.app.AlertDialog = builder.create()
        // The dialog cannot be dismissed by back press or outside touch, so the user must pick yes
        // or no.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Shows a loading indicator before the request; every response branch below dismisses it.
     */
    private fun cartQtyApi(cartqty: HashMap<String, String>,type:String) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(requireActivity()).cartQty(cartqty)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val data = response.body?.data
                    // The stored count is written before status is checked, so it is overwritten
                    // even when status is 0 or 9; a null body stores the text "null".
                    SharePreference.setStringPref(
                        requireActivity(),
                        SharePreference.cartCount,
                        response.body?.count.toString()
                    )

                    // Status 1 is success, 0 shows the server message, and 9 shows it and opens
                    // the welcome screen; any other status is ignored.
                    when (response.body?.status) {
                        1 -> {
                            Utils.dismissLoadingProgress()
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), data?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(requireActivity(), data?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // On an API error, status 9 goes to the invalid-token handler instead of the
                    // generic alert.
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                       "Something went wrong"
                    )
                }
            }

        }
    }

    /**
     * Writes the guest cart and its entry count together so the two stored values stay consistent.
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {
        SharePreference.setStringPref(
            requireActivity(),
            SharePreference.guestCartList,
            Gson().toJson(cartItemList)
        )
        SharePreference.setStringPref(
            requireActivity(),
            SharePreference.cartCount,
            cartItemList.size.toString()
        )
    }
}
