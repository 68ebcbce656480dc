package com.pelvaza.manaccessory.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelvaza.manaccessory.R
import com.pelvaza.manaccessory.model.DataItems
import com.pelvaza.manaccessory.ui.activity.ActMenuCatProduct

/**
 * Lists menu categories. Tapping a row opens that category's product screen.
 */
class MenuListAdapter(
    var context: Activity,
    private val mList: List<DataItems>,
    private val onFilterClick: (Int, String) -> Unit
) : RecyclerView.Adapter<MenuListAdapter.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the cell_menu layout
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_menu, parent, false)

        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val categoriesModel = mList[position]

        // sets the category name on the text view from our ViewHolder class
        holder.tvProductName.text = categoriesModel.name

        // This expression only reads the flag. It changes nothing in the cell.
        categoriesModel.expand

        // Opens ActMenuCatProduct with the category name and id, then finishes this activity. Back
        // does not return to the menu.
        holder.itemView.setOnClickListener {
            val intent = Intent(holder.itemView.context, ActMenuCatProduct::class.java)
            intent.putExtra("name", categoriesModel.name.toString())
            intent.putExtra("main_id", categoriesModel.id.toString())
            // The "menu" extra tells the target screen it was opened from this list.
            intent.putExtra("menu", "menu")
            holder.itemView.context.startActivity(intent)
            context.finish()
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Forwards to the constructor callback with an id and name.
     */
    private fun onFilterClick(id: Int, name: String) {
        onFilterClick.invoke(id, name)
    }

    // Holds the text view of a list item
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * The view is looked up once per holder, not once per bind.
         */
        val tvProductName: TextView = itemView.findViewById(R.id.tvProductName)

    }
}
