/*
 * Stand-in for com.denzcoskun.imageslider.models.SlideModel: one image of an ImageSlider, by URL.
 */
package com.denzcoskun.imageslider.models

data class SlideModel(val imageUrl: String? = null)
