/*
 * Scroll listener that calls loadMoreItems when the last item comes into view, unless isLoading or
 * isLastPage returns true.
 */
package com.pelvaza.manaccessory.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationScrollListener(var layoutManager: LinearLayoutManager?) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager?.childCount
        val totalItemCount = layoutManager?.itemCount
        val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition()
        // A null layout manager leaves visibleItemCount null, so no load starts.
        if (!isLoading() && !isLastPage() && visibleItemCount != null) {
            // Example: 5 items visible from position 15 of 20 gives 5 + 15 = 20 >= 20, so a load
            // fires.
            if (visibleItemCount + firstVisibleItemPosition!! >= totalItemCount!!
                && firstVisibleItemPosition >= 0
            ) {
                loadMoreItems()
            }
        }
    }

    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
    abstract fun loadMoreItems()
}
