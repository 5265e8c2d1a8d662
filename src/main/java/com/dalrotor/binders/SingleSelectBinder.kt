/*
 * Shows one list of FilterValue as tags in a TagContainerLayout, with the whole list bound as a
 * single adapter item. The tags show only the names, and tag clicks of every kind are ignored.
 * Clicking the row itself toggles its selection through ItemViewHolder.
 */
package com.dalrotor.binders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import co.lujun.androidtagview.TagContainerLayout
import co.lujun.androidtagview.TagView
import com.dalrotor.R
import com.dalrotor.core.data.entities.filters.FilterValue
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

class SingleSelectBinder(private val context: Context) :
    ItemBinder<List<FilterValue>, SingleSelectBinder.ViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val view = inflate(parent, R.layout.view_filter_single_select)
        return ViewHolder(view)
    }

    override fun bindViewHolder(holder: ViewHolder, item: List<FilterValue>) {
        val singleTags = holder.itemView.findViewById<TagContainerLayout>(R.id.singleTags)
        // Tags keep the list order, so a tag's position equals the index of its FilterValue in
        // item.
        singleTags.setTags(item.map { x -> x.name })

        // Tag interactions are ignored
        singleTags.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String) {

            }

            override fun onTagLongClick(position: Int, text: String) {

            }

            override fun onSelectedTagDrag(position: Int, text: String) {

            }

            override fun onTagCrossClick(position: Int) {

            }
        })
    }

    override fun canBindData(item: Any?): Boolean {
        // Type erasure means the element type must be checked one by one. An empty list passes
        // because all returns true when there are no elements.
        return item is List<*> && item.all { it is FilterValue }
    }


    class ViewHolder(itemView: View) : ItemViewHolder<List<FilterValue>>(itemView) {

        /**
         * The listener is attached once per holder when it is created, not on each bind, so it
         * stays with the recycled view.
         */
        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    toggleItemSelection()
                }
            })
        }


    }
}
