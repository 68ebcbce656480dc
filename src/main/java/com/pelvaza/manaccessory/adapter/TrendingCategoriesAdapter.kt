/*
 * Shows a trending category card with its image and name. The image is loaded by Glide from the
 * image base URL followed by the item's image path.
 */
package com.pelvaza.manaccessory.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.databinding.CellTrandingCategoryBinding
import com.pelvaza.manaccessory.model.TrandingCategoriesItem

class TrendingCategoriesAdapter(
    private val context: Activity,
    private val categoryList: ArrayList<TrandingCategoriesItem>,
    private val itemClick: (position: Int, type: String) -> Unit,
) : RecyclerView.Adapter<TrendingCategoriesAdapter.FeaturedViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        val _binding = CellTrandingCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeaturedViewHolder(_binding)
    }

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {
        val item = categoryList[position]
        holder.bind(item, context, position, itemClick)

    }

    override fun getItemCount(): Int {
        // Returns 1 for any non-empty list, so only the item at position 0 is ever bound. An empty
        // list shows nothing.
        return if (categoryList.size > 0)1 else 0
    }

    inner class FeaturedViewHolder(private val binding: CellTrandingCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: TrandingCategoriesItem,
            context: Activity,
            position: Int,
            itemClick: (position: Int, type: String) -> Unit
        ) {

            // Glide ties the request to the Activity's lifecycle and loads into the view
            // asynchronously. A new request on a recycled view replaces the one it had before.
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.imagePath).into(binding.ivCategories)
            binding.tvCatName.text = data.name.toString()

        }
    }
}
