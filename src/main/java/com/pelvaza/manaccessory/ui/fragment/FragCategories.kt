/*
 * Shows shop categories in two forms: round tiles built from the first page of results, and a
 * one-column list that grows one page at a time. onResume resets the paging state, rebuilds the
 * adapter over the emptied shared list and requests page 1. The pagination listener added in
 * initView asks for later pages through callCategories. Each reply is appended to
 * homeCategoriesList, and the loading and last-page flags keep the listener from asking while a
 * request is pending or after the last page. Tapping a tile or a row opens ActCategoryProduct with
 * that category's id and name.
 */
package com.pelvaza.manaccessory.ui.fragment

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.adapter.AllCategoryAdapter
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseFragment
import com.pelvaza.manaccessory.databinding.FragCategoriesBinding
import com.pelvaza.manaccessory.model.HomeCategoriesItem
import com.pelvaza.manaccessory.remote.NetworkResponse
import com.pelvaza.manaccessory.ui.activity.ActCategoryProduct
import com.pelvaza.manaccessory.ui.activity.ActShoppingCart
import com.pelvaza.manaccessory.ui.authentication.ActWelCome
import com.pelvaza.manaccessory.utils.Constants
import com.pelvaza.manaccessory.utils.ExtensionFunctions
import com.pelvaza.manaccessory.utils.PaginationScrollListener
import com.pelvaza.manaccessory.utils.SharePreference
import com.pelvaza.manaccessory.utils.Utils
import kotlinx.coroutines.launch

class FragCategories : BaseFragment<FragCategoriesBinding>() {

    /**
     * Set by getBinding, and every other method reaches the views through it, so they depend on
     * getBinding having run first.
     */
    private lateinit var _binding : FragCategoriesBinding

    /**
     * Created in initView and shared by the RecyclerView (attached in categoriesAdapter) and the
     * pagination listener, so initView must run before onResume calls categoriesAdapter.
     */
    private lateinit var managerAllCategories: GridLayoutManager

    /**
     * Rebuilt on every onResume, and callCategories calls notifyDataSetChanged on it after each
     * successful reply.
     */
    private lateinit var allCategoriesAdapter: AllCategoryAdapter

    /**
     * Starts at 1. loadMoreItems raises it before the request is made, a successful non-empty
     * reply overwrites it with the server's current page, and a failed scroll request lowers it
     * back.
     */
    private var currentPageCategorirs = 1
    /**
     * Holds the server's last page number, which is compared with the current page to detect the
     * end.
     */
    private var total_pagesCategorirs = 0
    /**
     * Set to true only by loadMoreItems, and cleared either by a non-empty success or by the
     * rollback at the end of callCategories.
     */
    internal var isLoadingCategorirs = false
    /**
     * Set once the server's current page reaches its last page, and reset only in onResume.
     */
    internal var isLastPageCategorirs = false
    /**
     * The adapter holds this same list instance, so pages appended here show up after
     * notifyDataSetChanged. It is emptied only in onResume.
     */
    private var homeCategoriesList = ArrayList<HomeCategoriesItem>()


    /**
     * Item count of the last non-empty page, kept as text because setRoundCat matches on strings
     * such as "3".
     */
    var arraysize = ""

    /**
     * Builds a vertical grid with one column, then wires the header and the paging listener. No
     * data is fetched here; onResume starts the first request.
     */
    override fun initView(view: View) {

        managerAllCategories = GridLayoutManager(requireActivity(), 1, GridLayoutManager.VERTICAL, false)

        init()
        paginationCategories()

    }

    /**
     * Keeps the inflated binding in _binding so the other methods can reach the same views.
     */
    override fun getBinding(): FragCategoriesBinding {
        _binding = FragCategoriesBinding.inflate(layoutInflater)
        return _binding
    }

    /**
     * Shows the round tile block, fills the cart badge from the stored cart count and opens the
     * shopping cart when the cart is tapped.
     */
    private fun init() {
        ExtensionFunctions.show(_binding.clRound)


        _binding.tvCount.text = SharePreference.getStringPref(requireActivity(),
            SharePreference.cartCount).toString()

        _binding.clcart.setOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }

        // Hide the round category block once the scroll view reaches its bottom
        _binding.scrollView.viewTreeObserver.addOnScrollChangedListener {

            // diff is how far the last child's bottom lies below the visible area. For example,
            // bottom 2000, height 800 and scrollY 1200 give 0, so the block hides. Only an exact 0
            // triggers this, and the block is shown again only by a non-empty reply in
            // callCategories.
            val view: View = _binding.scrollView.getChildAt(_binding.scrollView.childCount - 1)
            val diff: Int = view.bottom - (_binding.scrollView.height + _binding.scrollView.scrollY)
            if (diff == 0) {
                ExtensionFunctions.hide(_binding.clRound)
            }
        }


    }

    /**
     * The listener reads the two flags before calling loadMoreItems. The flag is set before the
     * page is raised, so a second scroll cannot start another request while this one is pending.
     */
    private fun paginationCategories() {
        _binding.rvCategories.addOnScrollListener(object :
            PaginationScrollListener(managerAllCategories) {
            override fun isLastPage(): Boolean = isLastPageCategorirs
            override fun isLoading(): Boolean = isLoadingCategorirs

            override fun loadMoreItems() {
                isLoadingCategorirs = true
                currentPageCategorirs += 1
                callCategories()
            }
        })

    }

    /**
     * Sends the page number as a string together with a body holding only theme_id. The reply
     * decides whether the tiles, the list and the paging flags change.
     */
    fun callCategories() {
        Utils.showLoadingProgress(requireActivity())
        val categorieshashmap = HashMap<String, String>()
        categorieshashmap.put("theme_id", resources.getString(R.string.theme_id))
        // Runs in the fragment's lifecycle scope, so the request is cancelled when that scope
        // ends.
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(requireActivity())
                .setHomeCategorys(currentPageCategorirs.toString(), categorieshashmap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val categoriesResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // Counts as 0 when the reply, its data or its list is null, which
                            // sends the code into the empty branch.
                            val size: Int = categoriesResponse?.data?.size ?: 0
                            if (size>0){
                                // For example, a page of 3 items gives "3", so setRoundCat draws
                                // three tiles.
                                arraysize = categoriesResponse?.data?.size.toString()
                                // The tiles are drawn from the first page only.
                                if (currentPageCategorirs == 1) setRoundCat(categoriesResponse?.data,arraysize)
                                Log.e("LISTSZIE",arraysize)
                                ExtensionFunctions.show(_binding.rvCategories)
                                ExtensionFunctions.show(_binding.clRound)
                                // The page numbers come from the server's reply, not from the
                                // local counter.
                                currentPageCategorirs = categoriesResponse?.currentPage!!
                                total_pagesCategorirs = categoriesResponse.lastPage!!
                                categoriesResponse.data?.let { homeCategoriesList.addAll(it) }

                                // For example, current page 3 with last page 3 marks the end, so
                                // the listener stops asking.
                                if (currentPageCategorirs >= total_pagesCategorirs) {
                                    isLastPageCategorirs = true
                                }
                                // Clearing the flag here keeps the rollback at the end of
                                // callCategories from undoing a page that succeeded.
                                isLoadingCategorirs = false
                            }else{

                                // An empty page hides both the list and the tiles, even when
                                // earlier pages had filled them.
                                ExtensionFunctions.hide(_binding.rvCategories)
                                ExtensionFunctions.hide(_binding.clRound)
                            }

                            // Runs for both empty and non-empty pages whenever the status is 1.
                            allCategoriesAdapter.notifyDataSetChanged()
                        }
                        // Status 0 only shows the server's message, and the list is left as it
                        // was.
                        0 -> {
                            Utils.errorAlert(requireActivity(), "${categoriesResponse?.message}")
                        }
                        // Status 9 shows the message and then opens ActWelCome.
                        9 -> {
                            Utils.errorAlert(requireActivity(), "${categoriesResponse?.message}")
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()

                    // For an API error, status 9 goes to Utils.setInvalidToekn, and any other
                    // status shows the body's message.
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToekn(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(requireActivity(), "${response.body.message}")
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    // Each failure branch dismisses the progress dialog on its own, because
                    // showLoadingProgress was called before the request.
                    Utils.dismissLoadingProgress()

                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()

                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
            // A page that a scroll asked for and that brought nothing (an error, a refusal or an
            // empty page) is asked for again by the next scroll.
            if (isLoadingCategorirs) {
                // For example, a scroll moved the page from 2 to 3 and the request failed. This
                // returns the page to 2 and clears the flag so that a later scroll can try page 3
                // again.
                isLoadingCategorirs = false
                currentPageCategorirs--
            }
        }
    }

    // Lays out the round category tiles depending on how many categories were returned
    private fun setRoundCat(
        data: ArrayList<HomeCategoriesItem>?,
        arraysize: String
    ) {
        // The count picks which of the five tile slots appear: 1 item uses tile 5 alone, 2 use
        // tiles 1 and 4, and 3 use tiles 1, 5 and 4. Every other string reaches the else branch.
        // For example, "10" fills tiles 1 to 4 with the first four items, and the remaining items
        // appear only in the list.
        when(arraysize){
            "1" ->{
                ExtensionFunctions.hide(_binding.clCat1)
                ExtensionFunctions.hide(_binding.clCat2)
                ExtensionFunctions.hide(_binding.clCat3)
                ExtensionFunctions.hide(_binding.clCat4)
                ExtensionFunctions.show(_binding.clCat5)
                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(0)?.iconPath).into(_binding.ivCat5)
                _binding.tvCat5.text = data?.get(0)?.name

                // Each tile listener captures the data list of the first page that set it, and
                // the next first page replaces it.
                _binding.clCat5.setOnClickListener {
                    // The extras are built with string templates, so the receiving activity always
                    // gets them as Strings.
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java)
                        .putExtra("maincategory_id","${data?.get(0)?.categoryId}")
                        .putExtra("name","${data?.get(0)?.name}"))
                }

            }
            "2" ->{
                // With two items, the first goes to tile 1 and the second to tile 4. Tiles 2, 3
                // and 5 are hidden.
                ExtensionFunctions.show(_binding.clCat1)
                ExtensionFunctions.hide(_binding.clCat2)
                ExtensionFunctions.hide(_binding.clCat3)
                ExtensionFunctions.show(_binding.clCat4)
                ExtensionFunctions.hide(_binding.clCat5)
                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(0)?.iconPath).into(_binding.ivCat1)
                _binding.tvCat1.text = data?.get(0)?.name

                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(1)?.iconPath).into(_binding.ivCat4)
                _binding.tvCat4.text = data?.get(1)?.name

                _binding.clCat1.setOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java)
                        .putExtra("maincategory_id","${data?.get(0)?.categoryId}")
                        .putExtra("name","${data?.get(0)?.name}"))
                }
                _binding.clCat4.setOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java)
                        .putExtra("maincategory_id","${data?.get(1)?.categoryId}")
                        .putExtra("name","${data?.get(1)?.name}"))
                }
            }
            "3" ->{
                // With three items, the order is tile 1, then tile 5, then tile 4. Tiles 2 and 3
                // stay hidden.
                ExtensionFunctions.show(_binding.clCat1)
                ExtensionFunctions.hide(_binding.clCat2)
                ExtensionFunctions.hide(_binding.clCat3)
                ExtensionFunctions.show(_binding.clCat4)
                ExtensionFunctions.show(_binding.clCat5)
                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(0)?.iconPath).into(_binding.ivCat1)
                _binding.tvCat1.text = data?.get(0)?.name

                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(1)?.iconPath).into(_binding.ivCat5)
                _binding.tvCat5.text = data?.get(1)?.name

                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(2)?.iconPath).into(_binding.ivCat4)
                _binding.tvCat4.text = data?.get(2)?.name


                _binding.clCat1.setOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java)
                        .putExtra("maincategory_id","${data?.get(0)?.categoryId}")
                        .putExtra("name","${data?.get(0)?.name}"))
                }
                _binding.clCat5.setOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java)
                        .putExtra("maincategory_id","${data?.get(1)?.categoryId}")
                        .putExtra("name","${data?.get(1)?.name}"))
                }
                _binding.clCat4.setOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java)
                        .putExtra("maincategory_id","${data?.get(2)?.categoryId}")
                        .putExtra("name","${data?.get(2)?.name}"))
                }
            }
            "4"  -> {
                // With four items, tiles 1 to 4 map to items 0 to 3, and tile 5 is hidden.
                ExtensionFunctions.show(_binding.clCat1)
                ExtensionFunctions.show(_binding.clCat2)
                ExtensionFunctions.show(_binding.clCat3)
                ExtensionFunctions.show(_binding.clCat4)
                ExtensionFunctions.hide(_binding.clCat5)
                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(0)?.iconPath).into(_binding.ivCat1)
                _binding.tvCat1.text = data?.get(0)?.name

                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(1)?.iconPath).into(_binding.ivCat2)
                _binding.tvCat2.text = data?.get(1)?.name

                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(2)?.iconPath).into(_binding.ivCat3)
                _binding.tvCat3.text = data?.get(2)?.name

                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(3)?.iconPath).into(_binding.ivCat4)
                _binding.tvCat4.text = data?.get(3)?.name


                _binding.clCat1.setOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java)
                        .putExtra("maincategory_id","${data?.get(0)?.categoryId}")
                        .putExtra("name","${data?.get(0)?.name}"))
                }
                _binding.clCat2.setOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java)
                        .putExtra("maincategory_id","${data?.get(1)?.categoryId}")
                        .putExtra("name","${data?.get(1)?.name}"))
                }
                _binding.clCat3.setOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java)
                        .putExtra("maincategory_id","${data?.get(2)?.categoryId}")
                        .putExtra("name","${data?.get(2)?.name}"))
                }
                _binding.clCat4.setOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java)
                        .putExtra("maincategory_id","${data?.get(3)?.categoryId}")
                        .putExtra("name","${data?.get(3)?.name}"))
                }
            }
            else -> {
                // Matches the four-item layout and binds only items 0 to 3, whatever the count.
                ExtensionFunctions.show(_binding.clCat1)
                ExtensionFunctions.show(_binding.clCat2)
                ExtensionFunctions.show(_binding.clCat3)
                ExtensionFunctions.show(_binding.clCat4)
                ExtensionFunctions.hide(_binding.clCat5)
                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(0)?.iconPath).into(_binding.ivCat1)
                _binding.tvCat1.text = data?.get(0)?.name

                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(1)?.iconPath).into(_binding.ivCat2)
                _binding.tvCat2.text = data?.get(1)?.name

                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(2)?.iconPath).into(_binding.ivCat3)
                _binding.tvCat3.text = data?.get(2)?.name

                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(3)?.iconPath).into(_binding.ivCat4)
                _binding.tvCat4.text = data?.get(3)?.name

                _binding.clCat1.setOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java)
                        .putExtra("maincategory_id","${data?.get(0)?.categoryId}")
                        .putExtra("name","${data?.get(0)?.name}"))
                }
                _binding.clCat2.setOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java)
                        .putExtra("maincategory_id","${data?.get(1)?.categoryId}")
                        .putExtra("name","${data?.get(1)?.name}"))
                }
                _binding.clCat3.setOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java)
                        .putExtra("maincategory_id","${data?.get(2)?.categoryId}")
                        .putExtra("name","${data?.get(2)?.name}"))
                }
                _binding.clCat4.setOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java)
                        .putExtra("maincategory_id","${data?.get(3)?.categoryId}")
                        .putExtra("name","${data?.get(3)?.name}"))
                }
            }

        }
    }

    /**
     * Attaches the shared layout manager and builds the adapter over the given list. The click
     * callback looks up the tapped row in that same list, so appended pages are tappable without
     * rebuilding.
     */
    private fun categoriesAdapter(homeCategoriesList: ArrayList<HomeCategoriesItem>) {
        _binding.rvCategories.layoutManager = managerAllCategories
        allCategoriesAdapter = AllCategoryAdapter(requireActivity(),
            homeCategoriesList) { pos, type ->
            if (type == Constants.itemClick){
                startActivity(Intent(requireActivity(),ActCategoryProduct::class.java)
                    .putExtra("maincategory_id","${homeCategoriesList[pos].categoryId}")
                    .putExtra("name","${homeCategoriesList[pos].name}"))
            }
        }
        _binding.rvCategories.adapter = allCategoriesAdapter
    }

    /**
     * Every return to this fragment starts over from page 1 with an empty list and a new adapter,
     * so rows from earlier pages are not duplicated. isLoadingCategorirs stays false for this
     * first request, so a failed page 1 is not rolled back.
     */
    override fun onResume() {
        super.onResume()
        currentPageCategorirs = 1
        isLastPageCategorirs = false
        isLoadingCategorirs = false
        homeCategoriesList.clear()
        categoriesAdapter(homeCategoriesList)
        callCategories()

        // Refreshes the cart badge, since the count may have changed while another screen was
        // open.
        _binding.tvCount.text = SharePreference.getStringPref(requireActivity(),
            SharePreference.cartCount).toString()
    }
}
