/*
 * Shows the view_empty_results layout for any String item in the list. The string itself is never
 * read, so binding leaves the inflated view unchanged.
 */
package com.dalrotor.binders

import android.view.ViewGroup

import com.dalrotor.R

import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

class EmptyBinder : ItemBinder<String, ItemViewHolder<String>>() {
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<String> {
        val view = inflate(parent, R.layout.view_empty_results)
        return ItemViewHolder(view)

    }

    override fun canBindData(item: Any): Boolean {
        return item is String
    }

    override fun bindViewHolder(holder: ItemViewHolder<String>, item: String) {
        // No data to bind
    }
}
