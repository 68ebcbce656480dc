/*
 * Lists categories in a RecyclerView, one row per entry of categoryList, each with an image and a
 * name. Each bound row loads its picture with Glide from ApiClient.ImageURL.BASE_URL followed by
 * the item's image path. Row taps are reported to the caller through itemClick.
 */
package com.pelvaza.manaccessory.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.databinding.CellCategoriesBinding
import com.pelvaza.manaccessory.model.HomeCategoriesItem
import com.pelvaza.manaccessory.utils.Constants
import java.util.ArrayList

class AllCategoryAdapter(
    private val context:Activity,
    private val categoryList: ArrayList<HomeCategoriesItem>,
    private val itemClick: (Int, String) -> Unit
):RecyclerView.Adapter<AllCategoryAdapter.AllCateViewHolder>() {

    inner class AllCateViewHolder(private val binding: CellCategoriesBinding):RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HomeCategoriesItem, context: Activity, position: Int, itemClick: (position: Int, type: String) -> Unit){
            with(binding){
                // The image path is appended directly to the base URL with nothing added between
                // them, so an image "a.png" loads BASE_URL followed by a.png.
                Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.image).into(ivCategories)
                tvCatName.text = data.name.toString()

                // Tapping the row and tapping See more both send the same Constants.itemClick tag.
                // The caller therefore cannot tell the two apart and only learns the position.
                itemView.setOnClickListener {
                    itemClick.invoke(position,Constants.itemClick)
                }
                tvSeeMore.setOnClickListener {
                    itemClick.invoke(position,Constants.itemClick)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCateViewHolder {
        return AllCateViewHolder(
            CellCategoriesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: AllCateViewHolder, position: Int) {
    val data = categoryList[position]
            holder.bind(data,context,position,itemClick)
    }
}
