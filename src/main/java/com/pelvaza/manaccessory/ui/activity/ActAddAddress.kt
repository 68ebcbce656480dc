/*
 * Lets the user enter a new delivery address or edit an existing one, then sends it to the server
 * as a string map. initView inflates the binding and calls init, which reads the incoming extras,
 * fills the form, wires the buttons and starts the country request. Country, state and city are
 * linked: picking a country loads its states, picking a state loads its cities, and each pick
 * clears the fields below it. The fields countryID, stateId and checkDef carry the chosen values
 * from those callbacks into the save click. Every request shows the loading dialog, runs in
 * lifecycleScope and dismisses the dialog in each of its four response branches.
 */
package com.pelvaza.manaccessory.ui.activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.AutoCompleteCityAdapter
import com.pelvaza.manaccessory.adapter.AutoCompleteCountryAdapter
import com.pelvaza.manaccessory.adapter.AutoCompleteStateAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActAddAddressBinding
import com.pelvaza.manaccessory.model.CityListData
import com.pelvaza.manaccessory.model.CountryDataItem
import com.pelvaza.manaccessory.model.StateListData
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.OnItemClickListenerCity
import com.pelvaza.manaccessory.utils.OnItemClickListenerCountry
import com.pelvaza.manaccessory.utils.OnItemClickListenerState
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

class ActAddAddress : BaseActivity(), OnItemClickListenerCountry, OnItemClickListenerState,
    OnItemClickListenerCity {
    /**
     * View binding for the whole form. It is assigned in initView, so setLayout and every view
     * access work only after initView has run, because reading an unassigned lateinit property
     * throws.
     */
    private lateinit var _binding: ActAddAddressBinding
    /**
     * Edit-mode flag read from the "type" extra. On save, "1" chooses callUpdateAddressApi and any
     * other value chooses callAddressApi.
     */
    var type: String = ""
    /**
     * Sent as "country". It starts from the "country_id" extra and is replaced each time a country
     * is picked in onItemClick.
     */
    var countryID: String = ""
    /**
     * These three lists hold the latest server results for country, state and city. Each request
     * replaces its list wholesale and builds a new adapter over it.
     */
    private var countryList: ArrayList<CountryDataItem> = ArrayList()
    private var stateList: ArrayList<StateListData> = ArrayList()
    private var cityList: ArrayList<CityListData> = ArrayList()
    var cityID: String = ""
    /**
     * Sent as "state". It starts from the "state_id" extra, is emptied when a new country is
     * picked and is set again by a state pick.
     */
    var stateId: String = ""
    /**
     * Holds "1" or "0". init replaces this starting value from the radio state before any save can
     * run.
     */
    var checkDef: String = "0"

    /**
     * Read from the "AddAddress" extra. It only decides where the back arrow leads.
     */
    var addresstype: String = ""

    /**
     * Hands the inflated root to BaseActivity, so _binding must already have been assigned by
     * initView.
     */
    override fun setLayout(): View {
        return _binding.root
    }
    /**
     * Inflation must come before init and onTouchListener, since both reach the views through
     * _binding.
     */
    override fun initView() {
        _binding = ActAddAddressBinding.inflate(layoutInflater)
        init()
        onTouchListener()
    }

    /**
     * Opening the list as soon as a field gains focus lets the user choose from the loaded items
     * without typing first. All three fields get the same kind of listener.
     */
    private fun onTouchListener() {
        _binding.autoCompleteCountry.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                _binding.autoCompleteCountry.showDropDown()
            }
        }

        _binding.autoCompleteCity.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                _binding.autoCompleteCity.showDropDown()
            }
        }

        _binding.autoCompleteState.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                _binding.autoCompleteState.showDropDown()
            }
        }


    }


    /**
     * Reads the extras into the form and the id fields, wires the back arrow, radio buttons and
     * save button, and ends by requesting the country list. The id fields are filled from the
     * extras here, before any pick can overwrite them.
     */
    private fun init() {

        // Calling toString on a missing extra gives the text "null", so addresstype is never null.
        // It matches only when the extra is exactly "AddAddress".
        addresstype = intent.extras?.getString("AddAddress").toString()
        _binding.ivBack.setOnClickListener {
            // When the screen was opened with "AddAddress", back leads to ActBillingDetails: this
            // activity finishes first and then starts it. Otherwise back just finishes.
            if (addresstype == "AddAddress") {
                val intent = Intent(this, ActBillingDetails::class.java)
                finish()
                startActivity(intent)
            } else {
                finish()
            }
        }

        // The same toString rule applies here: without the extra, type is "null" and the screen
        // behaves as add mode.
        type = intent.extras?.getString("type").toString()
        Log.e("type", type)
        // No starts checked; the default_address extra read below may then check Yes.
        _binding.radioYes.isChecked = false
        _binding.radioNo.isChecked = true

        // In edit mode these keep the stored ids, so saving without a new pick resends them
        // unchanged.
        countryID = intent.extras?.getString("country_id").toString()
        stateId = intent.extras?.getString("state_id").toString()

        // These four fields are filled in both modes. The country and state names are copied only
        // in edit mode, below.
        _binding.edSaveas.setText(intent.getStringExtra("title"))
        _binding.edAddressName.setText(intent.getStringExtra("address"))
        _binding.autoCompleteCity.setText(intent.getStringExtra("city"))
        _binding.edPostCode.setText(intent.getStringExtra("postcode"))

        // type "1" means an existing address is being edited
        if (type == "1") {
            // In add mode these two fields are filled only by picks from the loaded lists.
            _binding.autoCompleteCountry.setText(intent.getStringExtra("country_name"))
            _binding.autoCompleteState.setText(intent.getStringExtra("state_name"))
        }

        // Yes is checked only when the extra equals "1"; any other value, or none, leaves it
        // unchecked.
        _binding.radioYes.isChecked = intent.extras?.getString("default_address").toString() == "1"
        // checkDef is what gets sent as default_address: it starts from the checked state set
        // above, and a click on a radio button changes it.
        checkDef = if (_binding.radioYes.isChecked) "1" else "0"
        _binding.radioYes.setOnClickListener {
            checkDef = "1"
        }

        _binding.radioNo.setOnClickListener {
            checkDef = "0"
        }


        // The checks run in order, and the first failure shows its alert and stops; nothing is
        // sent until all of them pass. Example: with a title and address filled but an empty city,
        // only please_enter_city is shown, even if the postcode is empty too.
        _binding.btnSaveChanges.setOnClickListener {
            if (_binding.edSaveas.text?.isEmpty() == true) {
                Utils.errorAlert(
                    this,
                    resources.getString(R.string.please_enter_save_address)
                )
            } else if (_binding.edAddressName.text?.isEmpty() == true) {
                Utils.errorAlert(
                    this,
                    resources.getString(R.string.please_enter_address)
                )
            } else if (_binding.autoCompleteCity.text?.isEmpty() == true) {
                Utils.errorAlert(
                    this,
                    resources.getString(R.string.please_enter_city)
                )
            } else if (_binding.edPostCode.text?.isEmpty() == true) {

                Utils.errorAlert(
                    this,
                    resources.getString(R.string.please_enter_postcode)
                )
            } else if (_binding.edPostCode.text.length < 6) {
                Utils.errorAlert(this, resources.getString(R.string.valid_postal_code))
            } else if (_binding.autoCompleteCountry.text?.isEmpty() == true) {
                Utils.errorAlert(
                    this,
                    resources.getString(R.string.please_enter_country)
                )
            } else if (_binding.autoCompleteState.text?.isEmpty() == true) {
                Utils.errorAlert(this, resources.getString(R.string.please_enter_state))
            } else if (type == "1") {
                val editAddressMap = HashMap<String, String>()
                editAddressMap["address_id"] = intent.getStringExtra("addressId").toString()
                editAddressMap["user_id"] =
                    SharePreference.getStringPref(this, "userid").toString()
                editAddressMap["title"] = _binding.edSaveas.text.toString()
                editAddressMap["address"] = _binding.edAddressName.text.toString()
                editAddressMap["country"] = countryID
                editAddressMap["state"] = stateId
                editAddressMap["city"] = _binding.autoCompleteCity.text.toString()
                editAddressMap["postcode"] = _binding.edPostCode.text.toString()
                editAddressMap["default_address"] = checkDef
                // theme_id comes from a string resource and is added to every request this screen
                // makes.
                editAddressMap["theme_id"] = getString(R.string.theme_id)
                callUpdateAddressApi(editAddressMap)
            } else {
                val addressMap = HashMap<String, String>()
                addressMap["user_id"] =
                    SharePreference.getStringPref(this, "userid").toString()
                addressMap["title"] = _binding.edSaveas.text.toString()
                addressMap["address"] = _binding.edAddressName.text.toString()
                addressMap["country"] = countryID
                addressMap["state"] = stateId
                addressMap["city"] = _binding.autoCompleteCity.text.toString()
                addressMap["postcode"] = _binding.edPostCode.text.toString()
                addressMap["default_address"] = checkDef
                addressMap["theme_id"] = getString(R.string.theme_id)
                callAddressApi(addressMap)
            }
        }

        getCountryApi()
    }


    /**
     * Fetches the countries for the theme. On status 1 it stores them and builds the country
     * adapter; status 0 shows the server message, and status 9 shows it and then opens ActWelCome.
     */
    private fun getCountryApi() {
        Utils.showLoadingProgress(this)
        var countryHashmap = HashMap<String, String>()
        countryHashmap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            // The suspend call is awaited inside lifecycleScope, whose coroutines run on the main
            // thread, so the branches below may touch views directly.
            when (val response = ApiClient.getClient(this@ActAddAddress).setCountryList(countryHashmap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val data = response.body
                    if (data?.status == 1) {
                        countryList = data.data!!

                        loadSpinnerCountry(countryList)

                    } else if (data?.status == 0) {
                        Utils.errorAlert(
                            this@ActAddAddress,
                            data.message.toString()
                        )
                    } else if (data?.status == 9) {
                        Utils.errorAlert(
                            this@ActAddAddress,
                            data.message.toString()
                        )
                        openActivity(ActWelCome::class.java)
                    }
                }

                is NetworkResponse.ApiError -> {
                    // For an ApiError, a body status of 9 goes to Utils.setInvalidToekn; any other
                    // status shows the body's message.
                    Utils.dismissLoadingProgress()
                    if (response.body!!.status == 9) {
                        Utils.setInvalidToekn(this@ActAddAddress)
                    } else {
                        Utils.errorAlert(
                            this@ActAddAddress,
                            response.body.message.toString()
                        )
                    }
                }

                is NetworkResponse.NetworkError -> {
                    // NetworkError and UnknownError each show a fixed message rather than text
                    // from the server.
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActAddAddress,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActAddAddress,
                        "Something went wrong"
                    )
                }
            }
        }
    }

    private lateinit var countryAdapterauto: AutoCompleteCountryAdapter
    /**
     * A new adapter is built for every list. Its lambda routes a tapped row to onItemClick, the
     * same method the listener interface declares.
     */
    private fun loadSpinnerCountry(countryList: ArrayList<CountryDataItem>) {
        countryAdapterauto =
            AutoCompleteCountryAdapter(this@ActAddAddress, countryList) { data ->
                onItemClick(data)
                Log.e("StateId", data.id.toString())

            }
        _binding.autoCompleteCountry.threshold = 0
        _binding.autoCompleteCountry.setAdapter(countryAdapterauto)
    }

    /**
     * A new country makes the old state and city meaningless, so both texts are cleared before the
     * country's name and id are stored and its states are requested.
     */
    override fun onItemClick(item: CountryDataItem?) {
        Log.e("StateId", item?.id.toString())
        _binding.autoCompleteState.text.clear()
        _binding.autoCompleteCity.text.clear()
        _binding.autoCompleteCountry.setText(item?.name)
        countryID = item?.id.toString()
        // The state text was cleared above, so no state is chosen until one is picked.
        stateId = ""
        getStateApi(item?.id.toString())
    }

    /**
     * Handles the response the same way as getCountryApi, with country_id added to the request. On
     * status 1 the state list and its adapter are replaced.
     */
    private fun getStateApi(countryID: String) {
        Utils.showLoadingProgress(this)
        var stateListMap = HashMap<String, String>()
        stateListMap["country_id"] = countryID
        stateListMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActAddAddress).setStateList(stateListMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val data = response.body
                    if (data?.status == 1) {
                        stateList = data.data!!

                        loadSpinnerState(stateList)

                    } else if (data?.status == 0) {
                        Utils.errorAlert(
                            this@ActAddAddress,
                            data.message.toString()
                        )
                    } else if (data?.status == 9) {
                        Utils.errorAlert(
                            this@ActAddAddress,
                            data.message.toString()
                        )
                        openActivity(ActWelCome::class.java)
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body!!.status == 9) {
                        Utils.setInvalidToekn(this@ActAddAddress)
                    } else {
                        Utils.errorAlert(
                            this@ActAddAddress,
                            response.body.message.toString()
                        )
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActAddAddress,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActAddAddress,
                        "Something went wrong"
                    )
                }
            }
        }
    }

    private lateinit var stateAdapterauto: AutoCompleteStateAdapter
    /**
     * Mirrors loadSpinnerCountry for states; taps on a row go to onItemClickState.
     */
    private fun loadSpinnerState(stateList: ArrayList<StateListData>) {
        stateAdapterauto =
            AutoCompleteStateAdapter(this@ActAddAddress, stateList) { data ->
                onItemClickState(data)
                Log.e("StateId", data.id.toString())

            }
        _binding.autoCompleteState.threshold = 0
        _binding.autoCompleteState.setAdapter(stateAdapterauto)
    }

    /**
     * Writes the picked state's name and id, clears the city text and requests that state's
     * cities, so any city the user sees belongs to the current state.
     */
    override fun onItemClickState(item: StateListData?) {
        _binding.autoCompleteState.setText(item?.name)
        _binding.autoCompleteCity.text.clear()
        stateId = item?.id.toString()
        cityID = item?.id.toString()
        getCityApi(item?.id.toString())
    }

    /**
     * Requests cities by state_id. Status 1 replaces cityList and the city adapter; other statuses
     * are handled as in getCountryApi.
     */
    private fun getCityApi(stateId: String) {
        Utils.showLoadingProgress(this)
        var cityListMap = HashMap<String, String>()
        cityListMap["state_id"] = stateId
        cityListMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActAddAddress).setCityList(cityListMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val data = response.body
                    if (data?.status == 1) {
                        cityList = data.data!!
                        loadCityAdapter(cityList)

                    } else if (data?.status == 0) {
                        Utils.errorAlert(
                            this@ActAddAddress,
                            data.message.toString()
                        )
                    } else if (data?.status == 9) {
                        Utils.errorAlert(
                            this@ActAddAddress,
                            data.message.toString()
                        )
                        openActivity(ActWelCome::class.java)
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body!!.status == 9) {
                        Utils.setInvalidToekn(this@ActAddAddress)
                    } else {
                        Utils.errorAlert(
                            this@ActAddAddress,
                            response.body.message.toString()
                        )
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActAddAddress,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActAddAddress,
                        "Something went wrong"
                    )
                }
            }
        }
    }

    private lateinit var cityAdapterauto: AutoCompleteCityAdapter
    /**
     * Taps on a city row go to onItemClickCity.
     */
    private fun loadCityAdapter(cityList: ArrayList<CityListData>) {
        cityAdapterauto =
            AutoCompleteCityAdapter(this@ActAddAddress, cityList) { data ->
                onItemClickCity(data)
                Log.e("StateId", data.id.toString())

            }
        _binding.autoCompleteCity.threshold = 0
        _binding.autoCompleteCity.setAdapter(cityAdapterauto)
    }

    /**
     * Closes the list and writes the picked name into the city field, which is what the save click
     * sends. The cascade ends here, with no further request.
     */
    override fun onItemClickCity(item: CityListData?) {
        _binding.autoCompleteCity.dismissDropDown()
        _binding.autoCompleteCity.setText(item?.name)
        cityID = item?.id.toString()
    }

    /**
     * Posts a new address. On status 1 the screen finishes and returns to whatever started it.
     */
    private fun callAddressApi(addressMap: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActAddAddress).addAddress(addressMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val data = response.body.data
                    // Status 0 reads its message from body.data, while status 9 reads it from the
                    // body itself.
                    if (response.body.status == 1) {
                        finish()
                    } else if (response.body.status == 0) {
                        Utils.errorAlert(
                            this@ActAddAddress,
                            data?.message.toString()
                        )
                    } else if (response.body.status == 9) {
                        Utils.errorAlert(
                            this@ActAddAddress,
                            response.body.message.toString()
                        )
                        openActivity(ActWelCome::class.java)
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body!!.status == 9) {
                        Utils.setInvalidToekn(this@ActAddAddress)
                    } else {
                        Utils.errorAlert(
                            this@ActAddAddress,
                            response.body.message.toString()
                        )
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActAddAddress,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActAddAddress,
                        "Something went wrong"
                    )
                }
            }
        }
    }

    /**
     * Same handling as callAddressApi but calls updateAddress; a successful edit also just
     * finishes the screen.
     */
    private fun callUpdateAddressApi(editAddressMap: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActAddAddress)
                .updateAddress(editAddressMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val data = response.body.data
                    if (response.body.status == 1) {
                        finish()
                    } else if (response.body.status == 0) {
                        Utils.errorAlert(
                            this@ActAddAddress,
                            data?.message.toString()
                        )
                    } else if (response.body.status == 9) {
                        Utils.errorAlert(
                            this@ActAddAddress,
                            response.body.message.toString()
                        )
                        openActivity(ActWelCome::class.java)
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body!!.status == 9) {
                        Utils.setInvalidToekn(this@ActAddAddress)
                    } else {
                        Utils.errorAlert(
                            this@ActAddAddress,
                            response.body.message.toString()
                        )
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActAddAddress,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActAddAddress,
                        "Something went wrong"
                    )
                }
            }
        }
    }

}
