/*
 * Supplies ViewPager pages from the image list: instantiateItem inflates a page, starts an
 * asynchronous Glide load of the base URL plus that image's path, attaches the page to the
 * container and returns the page view as its key, which isViewFromObject compares by equality and
 * destroyItem removes.
 */
package com.pelvaza.manaccessory.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.databinding.CellViewpagerBinding
import com.pelvaza.manaccessory.model.ProductImageItem
import com.pelvaza.manaccessory.ui.activity.ActImageSlider

/**
 * One page per product image; tapping a page opens every image in ActImageSlider.
 */
class ViewPagerAdapter(val imageList: ArrayList<ProductImageItem>, val activity: Activity) :
    PagerAdapter() {

    override fun getCount(): Int {
        return imageList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated unattached because addView below attaches it; attaching here as well would make
        // addView throw, since the view would already have a parent.
        val binding = CellViewpagerBinding.inflate(LayoutInflater.from(activity), container, false)
        Glide.with(activity).load(ApiClient.ImageURL.BASE_URL + imageList[position].imagePath)
            .into(binding.ivBanner)
        binding.ivBanner.setOnClickListener {
            val intent = Intent(activity, ActImageSlider::class.java)
            // The whole list goes to the slider, with no index of the tapped page.
            intent.putParcelableArrayListExtra("imageList", imageList)
            activity.startActivity(intent)
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
