/*
 * Shows tags as toggleable chips. Each row takes its look from the item's isSelect flag. A tap
 * flips that flag in the list passed in, repaints only that row, then sends every selected name
 * and id to the ItemClick callback. Because the caller's CategorylistData objects are changed in
 * place, they hold the selection state. getName and getId scan the list in the same order, so
 * their results line up by index.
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
import com.pelvaza.manaccessory.model.CategorylistData
import com.pelvaza.manaccessory.utils.ItemClick

class TagListAdapter(
    var context: Activity,private val mList: ArrayList<CategorylistData>, val callBack: ItemClick
) : RecyclerView.Adapter<TagListAdapter.ViewHolder>() {
    var currencyPosition: String = ""
    var price: String = ""
    var currency: String = ""
    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the cell_tag view
        // that is used to hold list item
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_tag, parent, false)

        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val tagItem = mList[position]

        holder.tagName.text = tagItem.name

        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the look of the item it showed before.
        if (!tagItem.isSelect) {
            holder.card.background = ResourcesCompat.getDrawable(context.resources, R.drawable.border_offwhite_10, null)
            holder.tagName.setTextColor(ContextCompat.getColor(context, R.color.white))
        }else{
            holder.card.background = ResourcesCompat.getDrawable(context.resources, R.drawable.btn_appcolor_10, null)
            holder.tagName.setTextColor(ContextCompat.getColor(context, R.color.appcolor))
        }

        // The handler repaints the holder directly instead of asking the adapter to rebind. The
        // flag is written back to mList, so later binds and the name and id scans see the new
        // state.
        holder.itemView.setOnClickListener {
            if (!tagItem.isSelect) {
                holder.card.background = ResourcesCompat.getDrawable(context.resources, R.drawable.btn_appcolor_10, null)
                holder.tagName.setTextColor(ContextCompat.getColor(context, R.color.appcolor))
                mList[position].isSelect = true
            } else {
                holder.card.background = ResourcesCompat.getDrawable(context.resources, R.drawable.border_offwhite_10, null)
                holder.tagName.setTextColor(ContextCompat.getColor(context, R.color.white))
                mList[position].isSelect = false
            }

            // Sends the whole selection, not just the tapped tag. For example, with tags A, B and
            // C where A is already selected, tapping C sends names [A, C] and their ids in the
            // same order. Deselecting the last tag sends two empty lists.
            callBack.onClick("Click", getName(),getId())
        }
    }

    /**
     * Collects the names of selected items, keeping list order.
     */
    private fun getName(): ArrayList<String> {
       var names:ArrayList<String> = ArrayList()
        for(i in 0 until mList.size){
           if(mList[i].isSelect){
               names.add(mList[i].name.toString())
           }
        }
        return names
    }
    /**
     * Uses the same scan as getName, so ids[i] belongs to the same item as names[i].
     */
    private fun getId(): ArrayList<String> {
        var ids:ArrayList<String> = ArrayList()
        for(i in 0 until mList.size){
            if(mList[i].isSelect){
                ids.add(mList[i].id.toString())
            }
        }
        return ids
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the tag name and card views
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val tagName: TextView = itemView.findViewById(R.id.tagName)
        val card: ConstraintLayout = itemView.findViewById(R.id.card)
    }

}
