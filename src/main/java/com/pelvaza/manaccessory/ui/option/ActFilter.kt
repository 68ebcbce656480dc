/*
 * Lets the user choose filter criteria for a product search and returns them to the calling screen
 * as an activity result. On each resume the category list is cleared and a Flexbox-backed
 * TagListAdapter is rebuilt over that same list. callCategories then fetches the categories and
 * the top price, filling the list and setting the seek bar's maximum. Tag taps arrive through
 * onClick and fill name and id, the five star rows set ratting, and the range seek bar's touch
 * callbacks set minValue and maxValue. The filter button sends these back as extras on an intent
 * for ActSearch, but only when id is non-empty.
 */
package com.pelvaza.manaccessory.ui.option

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.mohammedalaa.seekbar.DoubleValueSeekBarView
import com.mohammedalaa.seekbar.OnDoubleValueSeekBarChangeListener
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.TagListAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActFilterBinding
import com.pelvaza.manaccessory.model.CategorylistData
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.ExtensionFunctions.hide
import com.pelvaza.manaccessory.utils.ExtensionFunctions.show
import com.pelvaza.manaccessory.utils.ItemClick
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

/**
 * Implements ItemClick so that it can be passed to TagListAdapter as the receiver of tag
 * selections.
 */
class ActFilter : BaseActivity(),  ItemClick {
    private lateinit var _binding:ActFilterBinding
    /**
     * Owned by this activity and shared by reference with TagListAdapter, so addAll followed by
     * notifyDataSetChanged is how newly loaded categories reach the screen.
     */
    private var categoriesList = ArrayList<CategorylistData>()
    private var manager: GridLayoutManager? = null
    /**
     * Assigned in tagListAdapter, which onResume calls before callCategories. The response
     * handler's notifyDataSetChanged depends on that order, because reading a lateinit before it
     * is assigned throws.
     */
    private lateinit var tagAdapter: TagListAdapter

    /**
     * These filter values are sent back as extras. ratting stays empty until a star row is tapped,
     * and minValue stays "0" until the seek bar is touched.
     */
    var ratting=""
    var name=""
    var id=""
    var minValue="0"
    /**
     * Overwritten with the server's maximum price on each successful load, then with the seek
     * bar's upper end once the user touches it.
     */
    var maxValue="0"
    /**
     * Read once in init from preferences and appended to the max-price label after loading.
     */
    var currency=""

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        // The binding is inflated here rather than at declaration, so setLayout and every listener
        // set up in init depend on initView running first.
        _binding = ActFilterBinding.inflate(layoutInflater)
        init()

    }
    private fun init() {
        currency =  SharePreference.getStringPref(this@ActFilter, SharePreference.currency_name).toString()
        _binding.ivBack.setOnClickListener {
            finish()
        }
        _binding.btnDelete.setOnClickListener {
            finish()
        }
        _binding.btnFilter.setOnClickListener {
            // id is only filled by onClick, so filtering needs at least one selected category,
            // while rating and price may be left at their defaults.
            if(id!=""){
                val intent = Intent(this@ActFilter,ActSearch::class.java).putExtra("name",name)
                    .putExtra("id",id).putExtra("ratting",ratting).putExtra("minValue",minValue)
                    .putExtra("maxValue",maxValue).putExtra("filter","filter")
                Log.e("IntentCall",id+ratting+minValue+maxValue)
                // The caller receives result code 500 with the extras above, including "filter" as
                // a marker, once finish closes this screen.
                setResult(500,intent)

                finish()
            }else{
                Utils.errorAlert(this@ActFilter,resources.getString(R.string.validation_alert))
            }
        }
        // This grid manager is never attached; the tag list uses the Flexbox manager set in
        // tagListAdapter.
        manager = GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false)



        // Only the start and stop touch callbacks store the range, while onValueChanged updates
        // the labels alone. The values kept are therefore those reported when the finger lifts.
        _binding.doubleRangeSeekbar.setOnRangeSeekBarViewChangeListener(object : OnDoubleValueSeekBarChangeListener{
            override fun onValueChanged(
                seekBar: DoubleValueSeekBarView,
                min: Int,
                max: Int,
                fromUser: Boolean
            ) {
                Log.e("onChanged->", "Min $min : Max $max")
                _binding.tvminpricevalue.text="$min"+"USD"
                _binding.tvmxnpricevalue.text="$max"+"USD"
            }

            override fun onStartTrackingTouch(seekBar: DoubleValueSeekBarView, min: Int, max: Int) {
                Log.e("onStart->", "Min $min : Max $max")
                _binding.tvminpricevalue.text="$min"+"USD"
                _binding.tvmxnpricevalue.text="$max"+"USD"
                minValue= min.toString()
                maxValue= max.toString()

            }

            override fun onStopTrackingTouch(seekBar: DoubleValueSeekBarView, min: Int, max: Int) {
                Log.e("onStop->", "Min $min : Max $max")
                _binding.tvminpricevalue.text="$min"+" USD"
                _binding.tvmxnpricevalue.text="$max"+" USD"
                minValue= min.toString()
                maxValue= max.toString()
            }

        })



        // Each star row checks its own icon, unchecks the other four and stores its digit, so the
        // rows act as a single choice. For example, tapping cl3star and then cl5star leaves
        // ratting at "5" with only iv5check checked.
        _binding.cl1star.setOnClickListener {
            _binding.iv1check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_checked, null))
            _binding.iv2check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked, null))
            _binding.iv3check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked, null))
            _binding.iv4check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked, null))
            _binding.iv5check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked, null))
            ratting="1"
        }
        _binding.cl2star.setOnClickListener {
            _binding.iv1check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked, null))
            _binding.iv2check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_checked, null))
            _binding.iv3check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked, null))
            _binding.iv4check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked, null))
            _binding.iv5check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked, null))
            ratting="2"
        }
        _binding.cl3star.setOnClickListener {
            _binding.iv1check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked, null))
            _binding.iv2check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked, null))
            _binding.iv3check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_checked, null))
            _binding.iv4check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked, null))
            _binding.iv5check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked, null))
            ratting="3"
        }
        _binding.cl4star.setOnClickListener {
            _binding.iv1check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked, null))
            _binding.iv2check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked, null))
            _binding.iv3check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked, null))
            _binding.iv4check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_checked, null))
            _binding.iv5check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked, null))
            ratting="4"
        }
        _binding.cl5star.setOnClickListener {
            _binding.iv1check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked, null))
            _binding.iv2check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked, null))
            _binding.iv3check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked, null))
            _binding.iv4check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked, null))
            _binding.iv5check.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_checked, null))
            ratting="5"
        }
    }

    private fun callCategories() {
        Utils.showLoadingProgress(this)
        val filtermap = HashMap<String, String>()
        filtermap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val apiService = ApiClient.getClient(this@ActFilter)
            // On success, status 1 fills the list, 0 shows the error, and 9 shows the error and
            // opens ActWelCome. Any other status does nothing beyond closing the progress dialog.
            when(val response = apiService.getCategoryList(filtermap)){
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val data=response.body.data
                    when(response.body.status){
                        1->{
                            _binding.tvmxnpricevalue.setText(response.body.maxPrice+" "+currency)
                            maxValue= response.body.maxPrice.toString()
                            // A null maxPrice sets the seek bar's upper bound to 0, while the
                            // label and maxValue above use its string form.
                            _binding.doubleRangeSeekbar.setMaxValue(response.body.maxPrice?.toInt() ?: 0)

                            // The list was cleared in onResume, so this append yields exactly the
                            // categories from this response, and an empty result hides the tag
                            // view.
                            data?.let {  categoriesList.addAll(it)}
                            if (categoriesList.size==0){
                                _binding.tagview.hide()
                            }else{
                                _binding.tagview.show()
                            }
                            tagAdapter.notifyDataSetChanged()


                            Utils.dismissLoadingProgress()
                        }
                        // The message comes from the first entry of data, or from the body when
                        // data is empty or null.
                        0->{ Utils.errorAlert(this@ActFilter, (data?.getOrNull(0)?.message ?: response.body.message).toString())}
                        9->{
                            Utils.errorAlert(this@ActFilter, (data?.getOrNull(0)?.message ?: response.body.message).toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // For an error body, status 9 goes to Utils.setInvalidToekn and any other
                    // status shows the body's message.
                    when(response.body.status){
                        9 -> {Utils.setInvalidToekn(this@ActFilter)}
                        else -> { Utils.errorAlert( this@ActFilter, response.body.message.toString())}
                    }
                }
                is NetworkResponse.NetworkError -> {
                    // Network failures show the localized connection message, while unknown errors
                    // below use a fixed English string.
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActFilter,resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActFilter, "Something went wrong")
                }
                else -> {}
            }
        }
    }

    /**
     * Creates a fresh adapter and Flexbox layout manager on every call, laying tags out left to
     * right from the start edge and wrapping them onto new rows.
     */
    private fun tagListAdapter(categoriesList: ArrayList<CategorylistData>) {
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        _binding.tagview.layoutManager = layoutManager
        tagAdapter = TagListAdapter(this, categoriesList, this)
        _binding.tagview.adapter = tagAdapter
    }

    /**
     * Reloading on every resume keeps the list current after returning from another screen, and
     * clearing first stops a repeated load from duplicating tags.
     */
    override fun onResume() {
        super.onResume()
        categoriesList.clear()
        tagListAdapter(categoriesList)
        callCategories()
    }

    /**
     * Only the action string "Click" updates the selection. Each such call replaces name and id
     * with the given lists rather than adding to them.
     */
    override fun onClick(s: String, name: ArrayList<String>, id: ArrayList<String>) {
        if (s.equals("Click")){
            // The list's toString gives "[a, b]"; stripping the brackets leaves "a, b", so name
            // holds every selected name comma-separated, and an empty list gives "".
            this.name=name.toString().replace("[","").replace("]","")
            Log.e("THISNAME",this.name)
            // Same bracket stripping as name: id becomes the comma-separated selected ids.
            this.id=id.toString().replace("[","").replace("]","")
            Log.e("THISNAME",this.id)
        }
    }
}
