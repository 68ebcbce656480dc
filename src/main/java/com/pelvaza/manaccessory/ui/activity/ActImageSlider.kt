/*
 * Shows a product's images full-screen in a slider. Builds each slide's URL by adding the API
 * image base URL in front of the image path of each item passed in the intent under "imageList",
 * and the cancel icon closes the screen.
 */
package com.pelvaza.manaccessory.ui.activity

import android.view.View
import com.denzcoskun.imageslider.models.SlideModel
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.base.BaseActivity
import com.pelvaza.manaccessory.databinding.ActImageSliderBinding
import com.pelvaza.manaccessory.model.ProductImageItem

class ActImageSlider : BaseActivity() {
    private lateinit var imageSliderBinding: ActImageSliderBinding
    var imgList : ArrayList<ProductImageItem>?= null
    /**
     * The binding is lateinit, so this must run only after initView has inflated it.
     */
    override fun setLayout(): View {
        return imageSliderBinding.root
    }

    override fun initView() {
        imageSliderBinding = ActImageSliderBinding.inflate(layoutInflater)
        imgList = intent.getParcelableArrayListExtra("imageList")
        val imageList = ArrayList<SlideModel>()
        for (i in 0..imgList!!.size-1) {
            val img = ApiClient.ImageURL.BASE_URL + imgList!![i].imagePath
            imageList.add(SlideModel(img))

        }

        imageSliderBinding.imageSlider.setImageList(imageList)
        imageSliderBinding.ivCancle.setOnClickListener { finish() }
    }
}
