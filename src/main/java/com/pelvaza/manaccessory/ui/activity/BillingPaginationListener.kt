/*
 * Drives paging for the billing address grid. The scroll listener asks `ActBillingDetails` for its
 * loading and last-page flags, then triggers the next page load.
 */
package com.pelvaza.manaccessory.ui.activity

import androidx.recyclerview.widget.GridLayoutManager

import com.pelvaza.manaccessory.utils.PaginationScrollListener

class BillingPaginationListener(
    private val billingDetails: ActBillingDetails,
    layoutManager: GridLayoutManager
) :
    PaginationScrollListener(layoutManager) {

    override fun loadMoreItems() {
        // Set before requesting so that further scrolls see a load in progress and skip it.
        billingDetails.isLoading = true
        billingDetails.currentPage += 1
        billingDetails.callAddressList()
    }

    override fun isLastPage(): Boolean = billingDetails.isLastPage
    override fun isLoading(): Boolean = billingDetails.isLoading
}
