package com.pelvaza.manaccessory.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.pelvaza.manaccessory.utils.PaginationScrollListener

/**
 * The address-list paging listener of ActBillingDetails; it adds the total page count to
 * PaginationScrollListener.
 */
abstract class AddressPageListener(activity: ActBillingDetails, layoutManager: GridLayoutManager?) :
    PaginationScrollListener(layoutManager) {
    /**
     * Number of address pages, which the implementing listener must supply.
     */
    abstract fun getTotalPageCount(): Int
}
