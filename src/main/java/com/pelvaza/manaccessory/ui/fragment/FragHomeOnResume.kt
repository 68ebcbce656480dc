/*
 * Reloads every home section in a fixed order: currency, header content, trending products,
 * featured products, category products, bestsellers and trending categories. Each request is
 * started with async and awaited at once, so they run one after another rather than in parallel.
 * Before most requests, the matching FragHome list is cleared and its adapter is given the empty
 * list. This keeps old items from showing while the new data loads. invoke is an extension on
 * CoroutineScope, so it must be called with a scope as receiver.
 */
package com.pelvaza.manaccessory.ui.fragment

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.pelvaza.manaccessory.utils.SharePreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class FragHomeOnResume(private val home: FragHome){
    suspend operator fun CoroutineScope.invoke() {
        // Currency runs in the fragment's lifecycleScope rather than the receiver scope, and it
        // finishes before the header request starts.
        val cur = home.lifecycleScope.async { FragHomeOnResumeCurrency(home)() }
        Log.e(
            "currency", SharePreference.getStringPref(
                home.requireActivity(),
                SharePreference.currency
            ) ?: ""
        )
        cur.await()

        val headerContent = async {  FragHomeOnResumeHeaderContent(home)() }
        headerContent.await()

        home.trendingProductsSubList.clear()
        home.trendingProductAdapter(home.trendingProductsSubList)
        val trentdingProduct = async {  FragHomeOnResumeTrendingProduct(home)() }
        trentdingProduct.await()

        home.featuredProductsList.clear()
        home.featuredProductsSubList.clear()
        // The cleared product list restarts its paging at page 1.
        home.currentPage = 1
        // Both paging flags are reset along with the page number, so the featured load starts from
        // a fresh paging state.
        home.isLastPage = false
        home.isLoading = false
        val futureProduct = async {  FragHomeOnResumeFeatureProduct(home)() }
        futureProduct.await()

        // The category adapter gets featuredProductsSubList, which was cleared before the featured
        // request.
        home.categoriesProductsAdapter(home.featuredProductsSubList)
        val categoryProduct = async {  FragHomeOnResumeCategoryProduct(home)() }
        categoryProduct.await()

        home.bestsellersList.clear()
        home.bestsellerAdapter(home.bestsellersList)
        val bestSeller = async {  FragHomeOnResumeBestSeller(home)() }
        bestSeller.await()

        home.trendingCategoryProductList.clear()
        home.trendingCategoryProductAdapter(home.trendingCategoryProductList)
        val trending = async {  FragHomeOnResumeTrending(home)() }
        trending.await()


        Log.e("api calling done ","done")
    }
}
