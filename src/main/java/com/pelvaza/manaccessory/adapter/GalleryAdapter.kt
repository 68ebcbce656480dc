/*
 * Shows product images in a RecyclerView, one image per row, loaded with Glide from the API image
 * base URL followed by each item's imagePath. The adapter keeps a reference to imageList and reads
 * it on every bind, so the caller must notify the adapter after changing that list.
 */
package com.pelvaza.manaccessory.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.databinding.CellGalleryBinding
import com.pelvaza.manaccessory.model.ProductImageItem

import java.util.ArrayList

class GalleryAdapter(val imageList: ArrayList<ProductImageItem>) :
    RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val view =
            CellGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GalleryViewHolder(view)
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        holder.bindItems(imageList[position])
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    inner class GalleryViewHolder(val itemBinding: CellGalleryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Returns Glide's target for the load, but onBindViewHolder ignores it. A reused holder's
         * ImageView gets a new request that replaces the earlier one.
         */
        fun bindItems(data: ProductImageItem): ViewTarget<ImageView, Drawable> {
            return Glide.with(itemView.context)
                .load(ApiClient.ImageURL.BASE_URL + data.imagePath)
                .into(itemBinding.ivProduct)
        }

    }
}
