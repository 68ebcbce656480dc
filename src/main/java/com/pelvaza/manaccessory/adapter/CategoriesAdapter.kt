/*
 * Draws home categories as a single-choice list. The selected entry gets a filled background and
 * app-coloured text; the others get an outlined background with white text. Selection lives in
 * each item's isSelect field, so it survives rebinding and recycling. A tap clears isSelect on
 * every item, sets it on the tapped one, redraws every row, and hands the category's id and name,
 * both as strings, to the onClick callback.
 */
package com.pelvaza.manaccessory.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.model.HomeCategoriesItem

class CategoriesAdapter(
    var context: Activity,
    private val featuredList: List<HomeCategoriesItem>,
    private val onClick: (String, String) -> Unit
) :
    RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_featured_categories, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val categoriesModel = featuredList[position]
        // Only true counts as selected; a false or null isSelect takes the unselected style.
        if (categoriesModel.isSelect == true) {
            holder.card.background =
                ResourcesCompat.getDrawable(context.resources, R.drawable.bg_offwhite, null)
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.appcolor))
        }else{
            holder.card.background =
                ResourcesCompat.getDrawable(context.resources, R.drawable.border_offwhite, null)
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        holder.textView.text = categoriesModel.name
        holder.itemView.setOnClickListener {
            for (data in featuredList){
                data.isSelect= false
            }
            categoriesModel.isSelect = true
            notifyDataSetChanged()
            // The callback runs after the selection is updated. A null id or name reaches it as
            // the text null.
            onClick.invoke(categoriesModel.id.toString(), categoriesModel.name.toString())
        }

    }

    override fun getItemCount(): Int {
        return featuredList.size
    }

    private fun onClick(id: String, name: String, mainId: String) {
        onClick.invoke(id, name)
    }

    /**
     * Looks up the two views once per holder, so binding does not search the layout again.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val textView: TextView = itemView.findViewById(R.id.tvCategoriesname)
        val card: ConstraintLayout = itemView.findViewById(R.id.cl)
    }
}
