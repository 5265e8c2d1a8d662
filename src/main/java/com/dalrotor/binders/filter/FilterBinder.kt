/*
 * Renders FilterValue entries of a multi-view adapter as selectable rows. createViewHolder
 * inflates the row layout, and the holder's click listener toggles the item's selection.
 * bindViewHolder then paints the title in the primary or light gray color and shows or hides the
 * check icon according to the current selection state.
 */
package com.dalrotor.binders.filter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dalrotor.R
import com.dalrotor.core.data.entities.filters.FilterValue

import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

class FilterBinder(private val context: Context) : ItemBinder<FilterValue, FilterBinder.ViewHolder>(){
    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val view = inflate(parent, R.layout.view_filter_list_item)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : ItemViewHolder<FilterValue>(itemView){
        /**
         * The non-null assertions make a layout without the title or check view fail as soon as
         * the holder is created, not later at bind time.
         */
        val textView = itemView.findViewById<TextView>(R.id.title)!!
        val checkView = itemView.findViewById<ImageView>(R.id.checkFilter)!!
        init {
            // The click only flips the selection state; the row's color and check icon are set in
            // bindViewHolder from isItemSelected.
            itemView.setOnClickListener {
                toggleItemSelection()
            }
        }
    }

    override fun bindViewHolder(holder: ViewHolder, item: FilterValue) {
        val title = item.name
        holder.apply {
           textView.text = title

           if(isItemSelected()){
               textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
               checkView.visibility = View.VISIBLE
           }else{
               textView.setTextColor(ContextCompat.getColor(context, R.color.light_gray))
               // INVISIBLE rather than GONE keeps the check icon's space, so the title does not
               // shift when selection changes.
               checkView.visibility = View.INVISIBLE
           }
        }
    }

    override fun canBindData(item: Any?): Boolean {
        return  item is FilterValue
    }
}
