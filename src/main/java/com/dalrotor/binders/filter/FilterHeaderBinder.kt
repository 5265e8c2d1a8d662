/*
 * Draws FilterItem entries as section headers in a multi-view adapter. It inflates the header
 * layout and writes the item's title into its title view. canBindData accepts any FilterItem
 * instance, which separates these headers from the FilterValue rows drawn by FilterBinder.
 */
package com.dalrotor.binders.filter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dalrotor.R
import com.dalrotor.core.data.entities.filters.FilterItem

import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

class FilterHeaderBinder : ItemBinder<FilterItem, FilterHeaderBinder.ViewHolder>(){
    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val view = inflate(parent, R.layout.view_filter_header)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : ItemViewHolder<FilterItem>(itemView){
        val textView = itemView.findViewById<TextView>(R.id.title)!!
    }

    override fun bindViewHolder(holder: ViewHolder, item: FilterItem) {
        holder.textView.text = item.title
    }

    override fun canBindData(item: Any?): Boolean {
        return item is FilterItem
    }
}
