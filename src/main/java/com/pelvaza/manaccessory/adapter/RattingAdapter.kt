/*
 * Displays product reviews in a RecyclerView, each row showing the reviewed product's image, the
 * reviewer's photo, the title, the review text, the reviewer's name and a star rating.
 * onCreateViewHolder inflates a testimonial cell, and onBindViewHolder takes the review at that
 * position from the list and hands it to the holder, which fills every view itself.
 */
package com.pelvaza.manaccessory.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.manaccessory.api.ApiClient
import com.pelvaza.manaccessory.databinding.CellTestimonialsBinding
import com.pelvaza.manaccessory.model.ProductReview
import java.util.ArrayList

class RattingAdapter(
    var context: Activity,
    private val rattingList: ArrayList<ProductReview>,
    private val onItemClick: (id: String, name: String) -> Unit
) : RecyclerView.Adapter<RattingAdapter.ViewHolder>(){
    class ViewHolder(val binding: CellTestimonialsBinding) :
        RecyclerView.ViewHolder(binding.root) {
            /**
             * The product image and the reviewer photo are prefixed with different base URLs from
             * ApiClient.ImageURL.
             */
            fun bindItems(data: ProductReview) {

                Glide.with(itemView.context)
                    .load(ApiClient.ImageURL.BASE_URL + data.productImage)
                    .into(binding.ivProductImage)



                Glide.with(itemView.context)
                    .load(ApiClient.ImageURL.paymentUrl+data.userImage)
                    .into(binding.ivClient)



                binding.tvReviewTitle.text = data.title.toString()
                binding.tvRattingMessage.text = data.review.toString()
                binding.tvClientName.text = data.userName.toString()
                // A rating of 4 becomes the label "4.0", and the bar below gets the same float.
                binding.tvClientRatting.text = data.rating?.toFloat().toString()
                // A missing rating falls back to 0f, which leaves the bar empty.
                binding.ivratting.rating = data.rating?.toFloat() ?: 0f

            }
        }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val v =  CellTestimonialsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val review = rattingList[position]
        holder.bindItems(review)

    }

    override fun getItemCount(): Int {
        return rattingList.size
    }
    /**
     * Forwards an id and a name to the click callback given to the constructor.
     */
    private fun onFilterClick(id: String, name: String) {
        onItemClick.invoke(id, name)
    }

}
