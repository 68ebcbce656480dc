/*
 * Tests the search screen reached from home: typed queries and their result count, a late answer
 * to an earlier query, a retry of a failed next page, and the filter screen whose result is handed
 * back to search. Expected lists come from the server's seed data. Paging is driven by scrolling
 * the list to its end, in pages of six.
 */
package com.pelvaza.manaccessory

import android.view.View
import android.widget.SeekBar
import com.mohammedalaa.seekbar.DoubleValueSeekBarView
import com.pelvaza.manaccessory.ui.option.ActFilter
import com.pelvaza.manaccessory.ui.option.ActSearch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class SearchTest : ProductCards() {
    private val results get() = app.getString(R.string.result_fund)

    /** Home's search field and box open the search; home has stored the currency by then. */
    private fun openSearch(): ActSearch {
        val main = startHome()
        // Both home's search field and its box are checked to start ActSearch. The second start is
        // the one returned.
        click(main, R.id.edSearch)
        assertStarted(ActSearch::class.java)
        click(main, R.id.clSearch)
        return next(main, ActSearch::class.java)
    }

    @Test
    fun typingListsTheMatchingProductsWithTheirCountAndNoMatchNone() {
        val search = openSearch()
        type(search, R.id.edSearch, "Watch")
        waitFor("the watches") { count(search, R.id.rvSearch) > 0 }
        // The expected names are the seed products whose names contain "watch" in any case, in
        // seed order, and there are four of them.
        assertEquals(server.seed.products.filter { "watch" in it.name.lowercase() }.map { it.name }, names(list(search, R.id.rvSearch)))
        assertEquals("4 $results", text(search, R.id.tvResultsFound))
        type(search, R.id.edSearch, "umbrella")
        // A query with no match hides both the list and the count instead of showing zero.
        waitFor("no match") { list(search, R.id.rvSearch).visibility != View.VISIBLE }
        assertEquals(0, count(search, R.id.rvSearch))
        assertEquals(View.GONE, search.findViewById<View>(R.id.tvResultsFound).visibility)
    }

    /** Lays the list out and moves it to its end, as a finger would, from a little above it. */
    private fun scrollToEnd(search: ActSearch) {
        // Running the main looper for 100 ms lets the list lay out. A scroll of 100_000 pixels is
        // far past the list's height, and a RecyclerView stops at its end.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        list(search, R.id.rvSearch).scrollBy(0, -1)
        list(search, R.id.rvSearch).scrollBy(0, 100_000)
    }

    @Test
    fun aQueryTypedOnBeforeTheLastOnesAnswerListsOnlyItsOwnAnswer() {
        val search = openSearch()
        type(search, R.id.edSearch, "W")
        // "Wallet" is typed before the answer to "W" is waited for. Even after networkIdle(), the
        // list must hold only the wallet and none of the matches for "W".
        type(search, R.id.edSearch, "Wallet")
        waitFor("the wallet") { count(search, R.id.rvSearch) > 0 }
        networkIdle()
        assertEquals(listOf("Bifold Wallet"), names(list(search, R.id.rvSearch)))
        assertEquals("1 $results", text(search, R.id.tvResultsFound))
    }

    @Test
    fun aNextPageThatFailedIsAskedAgainByTheNextScroll() {
        val search = openSearch()
        type(search, R.id.edSearch, "a")
        waitFor("the first page") { count(search, R.id.rvSearch) == 6 }
        offline {
            scrollToEnd(search)
            assertConnectionError()
        }
        scrollToEnd(search)
        waitFor("the second page") { count(search, R.id.rvSearch) == 12 }
        // The twelve names are the first twelve seed products with an "a" in their name, in seed
        // order, so the failed request neither repeated nor skipped a page.
        assertEquals(server.seed.products.map { it.name }.filter { "a" in it.lowercase() }.take(12), names(list(search, R.id.rvSearch)))
    }

    @Test
    fun filterOffersTheServersTagsAndPriceAndListsOnlyWhatMatches() {
        val search = openSearch()
        click(search, R.id.ivFilter)
        val request = assertStarted(ActFilter::class.java)
        val filter = launch(ActFilter::class.java, request)
        waitFor("the tags") { count(filter, R.id.tagview) > 0 }
        // Tags appear in the server's order, and the top price label reads 240 USD.
        assertEquals(server.seed.tags.map { it.name }, names(list(filter, R.id.tagview), R.id.tagName))
        assertEquals("240 USD", text(filter, R.id.tvmxnpricevalue))

        // Leather tapped twice is selected and then unselected, so nothing is chosen and the
        // filter answers with validation_alert without closing.
        card(list(filter, R.id.tagview), "Leather", R.id.tagName).performClick()
        card(list(filter, R.id.tagview), "Leather", R.id.tagName).performClick()
        click(filter, R.id.btnFilter)
        assertEquals(app.getString(R.string.validation_alert), alert())
        assertFalse(filter.isFinishing)

        card(list(filter, R.id.tagview), "Steel", R.id.tagName).performClick()
        card(list(filter, R.id.tagview), "Sport", R.id.tagName).performClick()
        click(filter, R.id.cl4star)
        val upper = filter.findViewById<DoubleValueSeekBarView>(R.id.double_range_seekbar).getChildAt(1) as SeekBar
        // The upper thumb is the range bar's second child. Setting it to 150 and ending the touch
        // sets the maximum price.
        upper.progress = 150
        shadowOf(upper).onSeekBarChangeListener.onStopTrackingTouch(upper)
        click(filter, R.id.btnFilter)
        assertEquals(500, shadowOf(filter).resultCode)

        // The filter's result code and intent are handed to search directly, as if the filter had
        // returned to it.
        shadowOf(search).receiveResult(request, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        waitFor("the filtered products") { count(search, R.id.rvSearch) > 0 }
        // Steel or Sport, 4 stars and up, at most 150: of the chronograph (162) and the aviators (85)
        assertEquals(listOf("Aviator Sunglasses"), names(list(search, R.id.rvSearch)))
        assertEquals("1 $results", text(search, R.id.tvResultsFound))
    }
}
