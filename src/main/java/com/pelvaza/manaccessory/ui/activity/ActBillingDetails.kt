/*
 * Runs the checkout billing screen. It fills the contact fields from stored preferences for
 * signed-in users and loads country lists into two sets of autocomplete fields. Country, state and
 * city lookups are chained, so each pick clears the fields below it and fetches the next list.
 * Signed-in users see a paged list of saved addresses, fetched again from page 1 on each onResume
 * and extended by a scroll listener; guests see a billing form instead. The continue button checks
 * either the contact fields or the separate delivery form, depending on the checkbox, stores the
 * result in SharePreference and opens ActDelivery. The id fields countryID, stateId and their
 * guest twins are written only by the pick handlers and are read when the user submits.
 */
package com.pelvaza.manaccessory.ui.activity

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.AutoCompleteCityAdapter
import com.pelvaza.manaccessory.adapter.AutoCompleteCityGuestAdapter
import com.pelvaza.manaccessory.adapter.AutoCompleteCountryAdapter
import com.pelvaza.manaccessory.adapter.AutoCompleteCountryGuestAdapter
import com.pelvaza.manaccessory.adapter.AutoCompleteStateAdapter
import com.pelvaza.manaccessory.adapter.AutoCompleteStateGuestAdapter
import com.pelvaza.manaccessory.adapter.BillingAddressAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActBillingDetailsBinding
import com.pelvaza.manaccessory.model.AddressListData
import com.pelvaza.manaccessory.model.BillingDetailsAddress
import com.pelvaza.manaccessory.model.CityListData
import com.pelvaza.manaccessory.model.CountryDataItem
import com.pelvaza.manaccessory.model.StateListData
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.ExtensionFunctions
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.OnItemClickListenerCity
import com.pelvaza.manaccessory.utils.OnItemClickListenerCountry
import com.pelvaza.manaccessory.utils.OnItemClickListenerGuestCity
import com.pelvaza.manaccessory.utils.OnItemClickListenerGuestCountry
import com.pelvaza.manaccessory.utils.OnItemClickListenerGuestState
import com.pelvaza.manaccessory.utils.OnItemClickListenerState
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import com.pelvaza.manaccessory.utils.Utils.isLogin
import kotlinx.coroutines.launch

/**
 * The six listener methods are called from the lambdas given to each autocomplete adapter in the
 * load functions below. The plain set updates the main delivery form's text and ids, and the guest
 * set updates linearGuestBillingAddress and the guest ids.
 */
class ActBillingDetails : BaseActivity(),OnItemClickListenerCountry, OnItemClickListenerState,OnItemClickListenerCity,
OnItemClickListenerGuestCountry, OnItemClickListenerGuestState,OnItemClickListenerGuestCity {
    /**
     * Inflated in initView and returned by setLayout; every other method reaches views through it,
     * so none of them may run before initView.
     */
    lateinit var _binding: ActBillingDetailsBinding
    private lateinit var billingaddressAdapter: BillingAddressAdapter
    /**
     * Each autocomplete adapter is built again whenever its list arrives from the server and is
     * put on its field with setAdapter. The Guest adapters serve linearGuestBillingAddress and the
     * others serve the main delivery form.
     */
    private lateinit var countryAdapterGuestauto: AutoCompleteCountryGuestAdapter
    private lateinit var countryAdapterauto: AutoCompleteCountryAdapter
    private lateinit var cityAdapterauto: AutoCompleteCityAdapter
    private lateinit var cityAdapterGuestauto: AutoCompleteCityGuestAdapter
    private lateinit var stateAdapterGuestauto: AutoCompleteStateGuestAdapter
    private lateinit var stateAdapterauto: AutoCompleteStateAdapter
    /**
     * Paging flags read by the scroll listener built in pagination(). isLoading is set when a
     * scroll asks for a page and cleared when a non-empty page arrives or the request ends without
     * one. isLastPage becomes true once currentPage reaches total_pages.
     */
    internal var isLastPage = false
    internal var isLoading = false
    /**
     * Single-column vertical GridLayoutManager, shared by rvGetAddress and the paging listener.
     */
    private var manager: GridLayoutManager? = null
    /**
     * Last page number reported by the server; it stays 0 until the first non-empty page arrives.
     */
    private var total_pages = 0
    /**
     * Written by both getCityApi and getGuestCityApi, so it holds whichever city list arrived
     * last.
     */
    private var cityList = ArrayList<CityListData>()
    /**
     * Page number sent with the next address request. onResume sets it to 1, loadMoreItems
     * increments it, and a non-empty reply overwrites it with the server's currentPage.
     */
    var currentPage = 1
    /**
     * Saved addresses collected across pages; a signed-in user may continue only when its size is
     * above zero.
     */
    private var addressList = ArrayList<AddressListData>()
    private var countryList = ArrayList<CountryDataItem>()
    private var guestCountryList = ArrayList<CountryDataItem>()
    private var stateList = ArrayList<StateListData>()
    private var guestStateList = ArrayList<StateListData>()
    /**
     * Ids of the picked country, state and city, held as text built with toString. A null pick
     * therefore gives the text "null". They start empty and change only when an item is picked.
     */
    var countryID = ""
    var cityID = ""
    var guestCityID = ""
    var guestCountryID = ""
    var stateId = ""
    var guestStateId = ""
    /**
     * Copies of the delivery form, stored to SharePreference when a signed-in user continues with
     * the checkbox cleared. delivery_Country and delivery_State hold picked ids; the other three
     * hold typed text.
     */
    var delivery_Address = ""
    var delivery_Postcode = ""
    var delivery_Country = ""
    var delivery_State = ""
    var delivery_City = ""
    /**
     * _binding is lateinit, so reading it here before initView has run throws
     * UninitializedPropertyAccessException.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        // Inflation has to come before init and onTouchListener, because both reach views through
        // _binding.
        _binding = ActBillingDetailsBinding.inflate(layoutInflater)
        init()
        onTouchListener()
    }

    /**
     * Opens each autocomplete field's dropdown as soon as it gains focus, so the full list shows
     * without any typing. Three listeners serve the guest form and three serve the main delivery
     * form. The adapters that fill these dropdowns are attached later, when each list arrives from
     * the server.
     */
    private fun onTouchListener() {
        _binding.linearGuestBillingAddress.autoCompleteCountry.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    _binding.linearGuestBillingAddress.autoCompleteCountry.showDropDown()
                }
            }
        _binding.linearGuestBillingAddress.autoCompleteCity.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    _binding.linearGuestBillingAddress.autoCompleteCity.showDropDown()
                }
            }

        _binding.linearGuestBillingAddress.autoCompleteState.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    _binding.linearGuestBillingAddress.autoCompleteState.showDropDown()
                }
            }
        _binding.autoCompleteCityBill.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    _binding.autoCompleteCityBill.showDropDown()
                }
            }

        _binding.autoCompleteCountryBill.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    _binding.autoCompleteCountryBill.showDropDown()
                }
            }

        _binding.autoCompleteStateBill.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    _binding.autoCompleteStateBill.showDropDown()
                }
            }

    }

    /**
     * Hides the delivery form, starts both country requests, prefills contact fields for signed-in
     * users, and wires the continue, back and add-address actions and the checkbox.
     */
    private fun init() {
        // The delivery-address labels and inputs start hidden, to match the checkbox, which is set
        // checked further down.
        ExtensionFunctions.hide(_binding.tvAddress1)
        ExtensionFunctions.hide(_binding.clAddress1)
        ExtensionFunctions.hide(_binding.tvCity)
        ExtensionFunctions.hide(_binding.clCity)
        ExtensionFunctions.hide(_binding.tvpostcode)
        ExtensionFunctions.hide(_binding.clPostCode)
        ExtensionFunctions.hide(_binding.tvCountry)
        ExtensionFunctions.hide(_binding.clCountry)
        ExtensionFunctions.hide(_binding.tvRegionState)
        ExtensionFunctions.hide(_binding.clRegionState)

        // Both country requests use the same endpoint with the same theme_id and run side by side.
        // Each result fills its own list and adapter: one for the main form and one for the guest
        // form.
        getCountryApi()
        getguestCountryApi()
        // Only signed-in users get their first name, last name, email and mobile copied from
        // stored preferences into the contact fields.
        if (Utils.isLogin(this)) {
            _binding.edFirstName.setText(
                SharePreference.getStringPref(
                    this@ActBillingDetails,
                    SharePreference.userFirstName
                )
            )
            _binding.edLastName.setText(
                SharePreference.getStringPref(
                    this@ActBillingDetails,
                    SharePreference.userLastName
                )
            )
            _binding.edEmail.setText(
                SharePreference.getStringPref(
                    this@ActBillingDetails,
                    SharePreference.userEmail
                )
            )
            _binding.edPhone.setText(
                SharePreference.getStringPref(
                    this@ActBillingDetails,
                    SharePreference.userMobile
                )
            )
        }

        // With the checkbox checked, only the contact fields are checked. Guests must then pass
        // isBillingAdded, and signed-in users need at least one saved address. With it cleared,
        // the delivery form is checked instead. Guests then continue with it stored in their JSON
        // record, while signed-in users store it as separate preferences and still need a saved
        // address.
        _binding.btnContinue.setOnClickListener {
            if (_binding.chbTermsCondition.isChecked) {
                // Checks run in order and only the first empty field is reported. Emptiness is
                // measured by length, so a field that holds only spaces passes.
                if (_binding.edFirstName.text.length == 0) {
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.validation_f_name)
                    )
                } else if (_binding.edLastName.text.length == 0) {
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.validation_l_name)
                    )
                } else if (_binding.edEmail.text.length == 0) {
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.validation_email)
                    )
                } else if(_binding.edPhone.text.length==0){
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.validation_phone_number)
                    )
                }else {
                    // Guest path: the billing form must pass isBillingAdded before anything is
                    // stored or opened.
                    if (!isLogin(this@ActBillingDetails)) {
                        if (isBillingAdded()) {
                            // Arguments are positional and must follow the constructor's order.
                            // First come edCompanyName's text and seven guest billing values:
                            // address, city, postcode, country id, state id, country name and
                            // state name. Then come the phone and a second group of seven, in
                            // which the postcode and country id trade places. Here that group
                            // repeats the guest billing values. Email, first name and last name
                            // close the list.
                            val billingDetailsAddress =
                                BillingDetailsAddress(
                                    _binding.linearGuestBillingAddress.edCompanyName.text.toString(),
                                    _binding.linearGuestBillingAddress.edBillingAddress.text.toString(),
                                    _binding.linearGuestBillingAddress.autoCompleteCity.text.toString(),
                                    _binding.linearGuestBillingAddress.edBillingPostCode.text.toString(),
                                    guestCountryID,
                                    guestStateId,
                                    _binding.linearGuestBillingAddress.autoCompleteCountry.text.toString(),
                                    _binding.linearGuestBillingAddress.autoCompleteState.text.toString(),
                                    _binding.edPhone.text.toString(),
                                    _binding.linearGuestBillingAddress.edBillingAddress.text.toString(),
                                    _binding.linearGuestBillingAddress.autoCompleteCity.text.toString(),
                                    guestCountryID,
                                    _binding.linearGuestBillingAddress.edBillingPostCode.text.toString(),
                                    guestStateId,
                                    _binding.linearGuestBillingAddress.autoCompleteCountry.text.toString(),
                                    _binding.linearGuestBillingAddress.autoCompleteState.text.toString(),
                                    _binding.edEmail.text.toString(),
                                    _binding.edFirstName.text.toString(),
                                    _binding.edLastName.text.toString()
                                )
                            // The whole guest record is saved as one Gson JSON string under
                            // billingDetails, and the phone is also saved on its own under
                            // userMobile.
                            SharePreference.setStringPref(
                                this@ActBillingDetails,
                                SharePreference.billingDetails,
                                Gson().toJson(billingDetailsAddress)
                            )
                            SharePreference.setStringPref(
                                this@ActBillingDetails,
                                SharePreference.userMobile,
                                _binding.edPhone.text.toString()
                            )
                            openActivity(ActDelivery::class.java)
                        }
                    } else {
                        // Signed-in users continue only when at least one saved address has
                        // loaded; an empty list shows please_select_address instead.
                        if (addressList.size > 0) {
                            SharePreference.setStringPref(
                                this@ActBillingDetails,
                                SharePreference.userMobile,
                                _binding.edPhone.text.toString()
                            )
                            openActivity(ActDelivery::class.java)
                        } else {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                resources.getString(R.string.please_select_address)
                            )
                        }
                    }
                }

            } else {

                // With the checkbox cleared, the contact fields are not checked at all; this chain
                // covers only the delivery form.
                if (_binding.edAddress.text.length == 0) {
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.please_enter_delivery_address)
                    )
                } else if (_binding.autoCompleteCityBill.text.length == 0) {
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.please_enter_delivery_city)
                    )
                } else if (_binding.edPostCode.text.length == 0) {
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.please_enter_delivery_postcode)
                    )
                } else if (_binding.edPostCode.text.length < 6) {
                    // Reached when the postcode has one to five characters: "12345" is rejected
                    // and "123456" passes. Neither the upper length nor the characters themselves
                    // are checked.
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.valid_postal_code)
                    )
                } else if (_binding.autoCompleteCountryBill.text.length == 0) {
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.please_enter_country)
                    )
                } else if (_binding.autoCompleteStateBill.text.length == 0) {
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.please_enter_state)
                    )
                } else {
                    // Guest delivery path: the first group of values still comes from the guest
                    // billing form, while the second group of seven comes from this delivery form,
                    // with countryID and stateId from its pickers.
                    if (!isLogin(this@ActBillingDetails)) {
                        val billingDetailsAddress = BillingDetailsAddress(
                            _binding.linearGuestBillingAddress.edCompanyName.text.toString(),
                            _binding.linearGuestBillingAddress.edBillingAddress.text.toString(),
                            _binding.linearGuestBillingAddress.autoCompleteCity.text.toString(),
                            _binding.linearGuestBillingAddress.edBillingPostCode.text.toString(),
                            guestCountryID,
                            guestStateId,
                            _binding.linearGuestBillingAddress.autoCompleteCountry.text.toString(),
                            _binding.linearGuestBillingAddress.autoCompleteState.text.toString(),
                            _binding.edPhone.text.toString(),
                            _binding.edAddress.text.toString(),
                            _binding.autoCompleteCityBill.text.toString(),
                            countryID,
                            _binding.edPostCode.text.toString(),
                            stateId,
                            _binding.autoCompleteCountryBill.text.toString(),
                            _binding.autoCompleteStateBill.text.toString(),
                            _binding.edEmail.text.toString(),
                            _binding.edFirstName.text.toString(),
                            _binding.edLastName.text.toString()
                        )
                        SharePreference.setStringPref(
                            this@ActBillingDetails,
                            SharePreference.billingDetails,
                            Gson().toJson(billingDetailsAddress)
                        )
                        SharePreference.setStringPref(
                            this@ActBillingDetails,
                            SharePreference.userMobile,
                            _binding.edPhone.text.toString()
                        )
                        openActivity(ActDelivery::class.java)

                    } else {
                        // Signed-in delivery path: country and state are saved as ids from the
                        // pickers, while address, city and postcode are saved as typed text.
                        delivery_Address = _binding.edAddress.text.toString()
                        delivery_City = _binding.autoCompleteCityBill.text.toString()
                        delivery_Postcode = _binding.edPostCode.text.toString()
                        delivery_Country = countryID
                        delivery_State = stateId
                        Log.e(
                            "DeliveryAddress",
                            delivery_Address + delivery_City + delivery_State + delivery_Country + delivery_Postcode
                        )
                        SharePreference.setStringPref(
                            this@ActBillingDetails,
                            SharePreference.delivery_Address,
                            delivery_Address
                        )
                        SharePreference.setStringPref(
                            this@ActBillingDetails,
                            SharePreference.delivery_Postcode,
                            delivery_Postcode
                        )
                        SharePreference.setStringPref(
                            this@ActBillingDetails,
                            SharePreference.delivery_Country,
                            delivery_Country
                        )
                        SharePreference.setStringPref(
                            this@ActBillingDetails,
                            SharePreference.delivery_State,
                            delivery_State
                        )
                        SharePreference.setStringPref(
                            this@ActBillingDetails,
                            SharePreference.delivery_City,
                            delivery_City
                        )
                        SharePreference.setStringPref(
                            this@ActBillingDetails,
                            SharePreference.userMobile,
                            _binding.edPhone.text.toString()
                        )
                        // The delivery preferences above are already written by this point, so
                        // they stay saved even when this check fails for lack of a saved address.
                        if (addressList.size > 0) {
                            SharePreference.setStringPref(
                                this@ActBillingDetails,
                                SharePreference.userMobile,
                                _binding.edPhone.text.toString()
                            )
                            openActivity(ActDelivery::class.java)
                        } else {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                resources.getString(R.string.please_select_address)
                            )
                        }
                    }

                }
            }
        }
        _binding.ivBack.setOnClickListener {
            finish()
        }
        _binding.tvAddAddress.setOnClickListener {
            val i = Intent(this, ActAddAddress::class.java)
            // The extra's key and value are both "AddAddress". When the user comes back, onResume
            // fetches the address list again from page 1.
            i.putExtra("AddAddress", "AddAddress")
            startActivity(i)
        }

        // Starts checked, matching the hidden delivery fields. Setting isChecked in code does not
        // fire a click listener, and the listener is attached only below, so the visibility set
        // earlier in init stays as it is.
        _binding.chbTermsCondition.isChecked = true
        // manager must exist before pagination(), which passes its current value to the listener's
        // constructor. addressListAdapter later installs this same instance on rvGetAddress.
        manager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        pagination()

        // CheckBox toggles before its click listener runs, so isChecked already holds the new
        // state. Clearing it shows the delivery heading and fields, and checking it hides them
        // again.
        _binding.chbTermsCondition.setOnClickListener {
            if (!_binding.chbTermsCondition.isChecked) {
                show(_binding.tvDeliveryAddress)
                show(_binding.tvAddress1)
                show(_binding.clAddress1)
                show(_binding.tvCity)
                show(_binding.clCity)
                show(_binding.tvpostcode)
                show(_binding.clPostCode)
                show(_binding.tvCountry)
                show(_binding.clCountry)
                show(_binding.tvRegionState)
                show(_binding.clRegionState)
            } else {
                hide(_binding.tvDeliveryAddress)
                hide(_binding.tvAddress1)
                hide(_binding.clAddress1)
                hide(_binding.tvCity)
                hide(_binding.clCity)
                hide(_binding.tvpostcode)
                hide(_binding.clPostCode)
                hide(_binding.tvCountry)
                hide(_binding.clCountry)
                hide(_binding.tvRegionState)
                hide(_binding.clRegionState)
            }
        }
    }

    /**
     * Picking a country in the main form empties the state and city text, stores the country id,
     * clears stateId and requests that country's states. With a null item, the id sent is the text
     * "null".
     */
    override fun onItemClick(item: CountryDataItem?) {
        Log.e("StateId", item?.id.toString())
        _binding.autoCompleteStateBill.text.clear()
        _binding.autoCompleteCityBill.text.clear()
        _binding.autoCompleteCountryBill.setText(item?.name)
        countryID = item?.id.toString()
        // The state text was cleared above, so no state is chosen until one is picked.
        stateId = ""
        getStateApi(item?.id.toString())
    }

    /**
     * Stores the state id in stateId and also in cityID, then requests that state's cities.
     * onItemClickCity later replaces cityID with the picked city's own id.
     */
    override fun onItemClickState(item: StateListData?) {
        _binding.autoCompleteStateBill.setText(item?.name)
        _binding.autoCompleteCityBill.text.clear()
        stateId = item?.id.toString()
        cityID = item?.id.toString()
        getCityApi(item?.id.toString())
    }

    /**
     * Dismisses the city list first, then writes the city name and keeps its id in cityID.
     */
    override fun onItemClickCity(item: CityListData?) {
        _binding.autoCompleteCityBill.dismissDropDown()
        _binding.autoCompleteCityBill.setText(item?.name)
        cityID = item?.id.toString()
        _binding.edPostCode.getNextFocusForwardId()
    }

    /**
     * Fetches countries for the guest form. For status 1 it stores the list and builds the guest
     * adapter, status 0 shows the server message, and status 9 shows the message and opens
     * ActWelCome. Any other status only closes the progress. An ApiError with status 9 goes to
     * Utils.setInvalidToekn, and every other failure shows a message.
     */
    private fun getguestCountryApi() {
        Utils.showLoadingProgress(this)
        val countryHashmap = HashMap<String, String>()
        countryHashmap.put("theme_id", getString(R.string.theme_id))

        // The request runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        // Each of the four outcome branches dismisses the progress shown above.
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActBillingDetails).setCountryList(countryHashmap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val countryResponse = response.body
                    when (countryResponse.status) {
                        1 -> {
                            // The !! throws NullPointerException if a status-1 reply has no data.
                            guestCountryList = countryResponse.data!!
                            loadGuestSpinnerCountry(guestCountryList)
                        }
                        0 -> {
                            Utils.errorAlert(this@ActBillingDetails, countryResponse.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(this@ActBillingDetails, countryResponse.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when(response.body.status){
                        9->{Utils.setInvalidToekn(this@ActBillingDetails)}
                        else->{Utils.errorAlert(this@ActBillingDetails, response.body.message.toString())            }
                    }

                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Picks in the guest country list go to onItemClickGuest.
     */
    private fun loadGuestSpinnerCountry(guestCountryList: ArrayList<CountryDataItem>) {
        countryAdapterGuestauto = AutoCompleteCountryGuestAdapter(this, guestCountryList) {

            onItemClickGuest(it)
            Log.e("StateId",it.id.toString())
        }
        // Android raises a threshold below 1 to 1, so filtering by typing starts after one
        // character. The focus listener is what opens the list on an empty field.
        _binding.linearGuestBillingAddress.autoCompleteCountry.threshold = 0
        _binding.linearGuestBillingAddress.autoCompleteCountry.setAdapter(countryAdapterGuestauto)
    }

    /**
     * Same request and outcome handling as getguestCountryApi, but the result feeds countryList
     * and the main form's adapter.
     */
    private fun getCountryApi() {
        Utils.showLoadingProgress(this)
        val countryHashmap = HashMap<String, String>()
        countryHashmap.put("theme_id", getString(R.string.theme_id))

        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActBillingDetails).setCountryList(countryHashmap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val countryResponse = response.body
                    when (countryResponse.status) {
                        1 -> {
                            countryList = countryResponse.data!!
                            loadSpinnerCountry(countryList)
                        }
                        0 -> {
                            Utils.errorAlert(this@ActBillingDetails, countryResponse.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(this@ActBillingDetails, countryResponse.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when(response.body.status){
                        9->{Utils.setInvalidToekn(this@ActBillingDetails)}
                        else->{Utils.errorAlert(this@ActBillingDetails, response.body.message.toString())            }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Same as loadGuestSpinnerCountry, but picks go to onItemClick and the adapter sits on
     * autoCompleteCountryBill.
     */
    private fun loadSpinnerCountry(countryList: ArrayList<CountryDataItem>) {
        countryAdapterauto = AutoCompleteCountryAdapter(this, countryList) { onItemClick(it)
            Log.e("StateId",it.id.toString())}
        _binding.autoCompleteCountryBill.threshold = 0
        _binding.autoCompleteCountryBill.setAdapter(countryAdapterauto)
    }

    /**
     * Checks the guest billing form in field order. It shows an alert for the first failure only
     * and returns false. True means the address, city, a postcode of six or more characters,
     * country and state all hold text. Only the visible text is checked, not the picked ids, so a
     * typed country name that was never picked still passes.
     */
    private fun isBillingAdded(): Boolean {
        // Boolean check of all condition. if all condition false only it will go ahead
        if (_binding.linearGuestBillingAddress.edBillingAddress.text.length == 0) {
            Utils.errorAlert(
                this@ActBillingDetails,
                resources.getString(R.string.please_enter_address)
            )
            return false
        }  else if (_binding.linearGuestBillingAddress.autoCompleteCity.text.length == 0) {
            Utils.errorAlert(
                this@ActBillingDetails,
                resources.getString(R.string.please_enter_city)
            )
            return false
        } else if (_binding.linearGuestBillingAddress.edBillingPostCode.text.length == 0) {
            Utils.errorAlert(
                this@ActBillingDetails,
                resources.getString(R.string.please_enter_postcode)
            )
            return false
        } else if (_binding.linearGuestBillingAddress.edBillingPostCode.text.length<6) {
            // Postcodes of one to five characters land here, just as in the delivery form.
            Utils.errorAlert(
                this@ActBillingDetails,
                resources.getString(R.string.valid_postal_code)
            )
            return false
        } else if (_binding.linearGuestBillingAddress.autoCompleteCountry.text.length == 0) {
            Utils.errorAlert(
                this@ActBillingDetails,
                resources.getString(R.string.please_enter_country)
            )
            return false
        } else if (_binding.linearGuestBillingAddress.autoCompleteState.text.length == 0) {
            Utils.errorAlert(
                this@ActBillingDetails,
                resources.getString(R.string.please_enter_state)
            )
            return false
        }
        return true
    }

    /**
     * Builds the scroll listener that asks for more saved addresses. Its four overrides read this
     * activity's fields when called, so the listener sees the current page count and flags, not
     * copies taken at construction.
     */
    private fun pagination() {
        val paginationListener=object : AddressPageListener(this@ActBillingDetails, manager) {
            override fun loadMoreItems() {
                // Request the next page of saved addresses
                isLoading = true
                // The increment comes before the request so that callAddressList sends the new
                // page number; callAddressList steps it back if that page brings nothing.
                currentPage++;
                callAddressList()
            }

            // This stays 0 until a non-empty page has arrived.
            override fun getTotalPageCount(): Int {
                return total_pages
            }

            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }
        }
        _binding.rvGetAddress.addOnScrollListener(paginationListener)
    }

    /**
     * Loads the states of the country picked in the guest form, sending country_id and theme_id.
     * Outcomes are handled as in the country requests, and status 1 replaces guestStateList and
     * rebuilds the guest state adapter.
     */
    private fun getGuestStateApi(countryID: String) {
        Utils.showLoadingProgress(this)
        val stateListMap = HashMap<String, String>()
        stateListMap["country_id"] = countryID
        stateListMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActBillingDetails).setStateList(stateListMap)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val stateListResponse = response.body
                    when (stateListResponse.status) {
                        1 -> {
                            guestStateList = stateListResponse.data!!
                            loadGuestSpinnerState(guestStateList)
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                stateListResponse.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                stateListResponse.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActBillingDetails)
                        }
                        else -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                response.body.message.toString()
                            )
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * The parameter shadows the stateList field, so the adapter is built from the list passed in.
     * Picks go to onItemClickStateGuest.
     */
    private fun loadGuestSpinnerState(stateList: ArrayList<StateListData>) {
        stateAdapterGuestauto = AutoCompleteStateGuestAdapter(this, stateList) {

            onItemClickStateGuest(it)

            Log.e("StateId",it.id.toString())
        }
        _binding.linearGuestBillingAddress.autoCompleteState.threshold = 0
        _binding.linearGuestBillingAddress.autoCompleteState.setAdapter(stateAdapterGuestauto)
    }

    /**
     * Same request as getGuestStateApi, called from onItemClick; status 1 replaces stateList and
     * rebuilds the main form's state adapter.
     */
    private fun getStateApi(countryID: String) {
        Utils.showLoadingProgress(this)
        val stateListMap = HashMap<String, String>()
        stateListMap["country_id"] = countryID
        stateListMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActBillingDetails).setStateList(stateListMap)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val stateListResponse = response.body
                    when (stateListResponse.status) {
                        1 -> {
                            stateList = stateListResponse.data!!
                            loadSpinnerState(stateList)
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                stateListResponse.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                stateListResponse.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(this@ActBillingDetails)
                        }
                        else -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                response.body.message.toString()
                            )
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Picks go to onItemClickState, which fills the main form's state field and requests its
     * cities.
     */
    private fun loadSpinnerState(stateList: ArrayList<StateListData>) {
        stateAdapterauto = AutoCompleteStateAdapter(this, stateList) {
            onItemClickState(it)
            Log.e("StateId",it.id.toString())
        }
        _binding.autoCompleteStateBill.threshold = 0
        _binding.autoCompleteStateBill.setAdapter(stateAdapterauto)
    }

    /**
     * Fetches one state's cities by state_id and theme_id, called from onItemClickState. Status 1
     * replaces the shared cityList and rebuilds the main form's city adapter.
     */
    private fun getCityApi(stateId: String) {
        Utils.showLoadingProgress(this)
        val cityListMap = HashMap<String, String>()
        cityListMap["state_id"] = stateId
        cityListMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActBillingDetails).setCityList(cityListMap)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cityListResponse = response.body
                    when (cityListResponse.status) {
                        1 -> {
                            cityList = cityListResponse.data!!
                            loadCityAdapter(cityList)
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                cityListResponse.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                cityListResponse.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }

                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when(response.body.status){
                        9->{Utils.setInvalidToekn(this@ActBillingDetails)}
                        else->{Utils.errorAlert(this@ActBillingDetails, response.body.message.toString())            }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, "Something went wrong")
                }
            }

        }
    }

    /**
     * Picks go to onItemClickCity.
     */
    private fun loadCityAdapter(cityList: ArrayList<CityListData>) {
        cityAdapterauto = AutoCompleteCityAdapter(this, cityList) { onItemClickCity(it)
            Log.e("StateId",it.id.toString())}
        _binding.autoCompleteCityBill.threshold = 0
        _binding.autoCompleteCityBill.setAdapter(cityAdapterauto)
    }

    /**
     * Guest twin of getCityApi, called from onItemClickStateGuest. It also writes cityList, but
     * hands the list to the guest city field.
     */
    private fun getGuestCityApi(stateId: String) {
        Utils.showLoadingProgress(this)
        val cityListMap = HashMap<String, String>()
        cityListMap["state_id"] = stateId
        cityListMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActBillingDetails).setCityList(cityListMap)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cityListResponse = response.body
                    when (cityListResponse.status) {
                        1 -> {
                            cityList = cityListResponse.data!!
                            loadGuestCityAdapter(cityList)
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                cityListResponse.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                cityListResponse.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }

                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when(response.body.status){
                        9->{Utils.setInvalidToekn(this@ActBillingDetails)}
                        else->{Utils.errorAlert(this@ActBillingDetails, response.body.message.toString())            }
                    }

                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, "Something went wrong")
                }
            }

        }
    }

    /**
     * Picks go to onItemClickCityGuest, which fills the guest city field and keeps guestCityID.
     */
    private fun loadGuestCityAdapter(cityList: ArrayList<CityListData>) {
        cityAdapterGuestauto = AutoCompleteCityGuestAdapter(this, cityList) {

            onItemClickCityGuest(it)

            Log.e("StateId",it.id.toString())
        }
        _binding.linearGuestBillingAddress.autoCompleteCity.threshold = 0
        _binding.linearGuestBillingAddress.autoCompleteCity.setAdapter(cityAdapterGuestauto)
    }

    /**
     * Puts the shared manager on rvGetAddress and a new adapter over addressList, with a click
     * handler that does nothing. callAddressList appends to this same addressList and then calls
     * notifyDataSetChanged on this adapter.
     */
    private fun addressListAdapter(addressList: ArrayList<AddressListData>) {
        _binding.rvGetAddress.layoutManager=manager
        billingaddressAdapter= BillingAddressAdapter(this@ActBillingDetails,addressList) { _, _ -> }
        _binding.rvGetAddress.adapter=billingaddressAdapter

    }

    /**
     * Requests page currentPage of the signed-in user's saved addresses, sending user_id from the
     * "userid" preference and theme_id. A non-empty page shows the list, takes the page number and
     * last page from the reply, adds its items and clears isLoading. An empty or missing page
     * hides the list. The adapter is refreshed for every status-1 reply.
     */
    fun callAddressList() {
        Utils.showLoadingProgress(this@ActBillingDetails)
        val addressListMap= HashMap<String, String>()
        addressListMap["user_id"]=SharePreference.getStringPref(this@ActBillingDetails,"userid").toString()
        addressListMap["theme_id"]=getString(R.string.theme_id)

        lifecycleScope.launch {
            when(val response=ApiClient.getClient(this@ActBillingDetails).addressList(currentPage.toString(), addressListMap))
            {
                is NetworkResponse.Success->{
                    Utils.dismissLoadingProgress()
                    val addressListResponse = response.body.data
                    when(response.body.status)
                    {
                        1->{
                            // Null data, a null inner list and an empty list all count as size 0
                            // here, so each of them hides the list.
                            if(response.body.data?.data?.size ?: 0 >0)
                            {
                                show(_binding.rvGetAddress)
                                // Example: with lastPage 3, pages 1 and 2 leave isLastPage false
                                // and page 3 sets it true. isLastPage is set only here and cleared
                                // only in onResume.
                                currentPage = addressListResponse!!.currentPage!!
                                total_pages = addressListResponse.lastPage!!
                                addressListResponse.data?.let { addressList.addAll(it) }
                                if (currentPage >= total_pages)
                                    isLastPage = true
                                isLoading = false
                            }
                            else
                            {
                                hide(_binding.rvGetAddress)
                            }
                            billingaddressAdapter.notifyDataSetChanged()
                        }
                        0->{
                            // Status 0 reads its message from the inner data object, while status
                            // 9 reads it from the body.
                            Utils.errorAlert(this@ActBillingDetails,addressListResponse?.message.toString())
                        }
                        9->{
                            Utils.errorAlert(this@ActBillingDetails, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }

                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when(response.body.status){
                        9->{Utils.setInvalidToekn(this@ActBillingDetails)}
                        else->{Utils.errorAlert(this@ActBillingDetails, response.body.message.toString())            }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, "Something went wrong")
                }
            }
            // A page that a scroll asked for and that brought nothing (an error, a refusal or an
            // empty page) is asked for again by the next scroll.
            if (isLoading) {
                // Example: a scroll raises currentPage from 2 to 3. If page 3 comes back empty,
                // isLoading is still true here and currentPage returns to 2. The first load from
                // onResume runs with isLoading false, so it is never stepped back.
                isLoading = false
                currentPage--
            }

        }
    }


    /**
     * Guest twin of onItemClick: it empties the guest state and city text, stores guestCountryID,
     * clears guestStateId and loads states for the guest form.
     */
    override fun onItemClickGuest(item: CountryDataItem?) {
        _binding.linearGuestBillingAddress.autoCompleteState.text.clear()
        _binding.linearGuestBillingAddress.autoCompleteCity.text.clear()
        _binding.linearGuestBillingAddress.autoCompleteCountry.setText(item?.name)
        guestCountryID = item?.id.toString()
        // The state text was cleared above, so no state is chosen until one is picked.
        guestStateId = ""
        getGuestStateApi(item?.id.toString())
    }

    /**
     * Stores the state id in guestStateId and, until a city is picked, in guestCityID too, then
     * loads that state's cities for the guest form.
     */
    override fun onItemClickStateGuest(item: StateListData?) {
        _binding.linearGuestBillingAddress.autoCompleteCity.text.clear()
        _binding.linearGuestBillingAddress.autoCompleteState.setText(item?.name)
        guestStateId = item?.id.toString()
        guestCityID = item?.id.toString()
        getGuestCityApi(item?.id.toString())
    }

    /**
     * Dismisses the guest city list, writes the name and keeps the id in guestCityID.
     */
    override fun onItemClickCityGuest(item: CityListData?) {
        _binding.linearGuestBillingAddress.autoCompleteCity.dismissDropDown()
        _binding.linearGuestBillingAddress.autoCompleteCity.setText(item?.name)
        guestCityID = item?.id.toString()
        _binding.linearGuestBillingAddress.edBillingPostCode.getNextFocusForwardId()
    }
    /**
     * Chooses the layout by sign-in state on every resume. Signed-in users get the add-address
     * link and the saved-address list with the guest form hidden; guests get the reverse and no
     * address request.
     */
    override fun onResume() {
        super.onResume()
        if (Utils.isLogin(this@ActBillingDetails)) {
            show(_binding.tvAddAddress)
            show(_binding.rvGetAddress)
            hide(_binding.clGuestAddressLayout)
            // Listing starts again from page 1 on every resume, for example after returning from
            // ActAddAddress, with both paging flags cleared. Clearing addressList below keeps the
            // pages already shown from being added a second time.
            currentPage=1
            isLastPage = false
            isLoading = false
            addressList.clear()
            // The adapter must be built before the request, because callAddressList calls
            // notifyDataSetChanged on the lateinit billingaddressAdapter.
            addressListAdapter(addressList)
            callAddressList()
        } else {
            hide(_binding.tvAddAddress)
            hide(_binding.rvGetAddress)
            show(_binding.clGuestAddressLayout)
        }

    }
}
