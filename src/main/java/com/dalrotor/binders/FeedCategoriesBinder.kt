/*
 * Binds a FeedCategoriesModel to a row with an optional title and a tag container holding one tag
 * per category item. Each tag is styled from its item's isSaved flag. A tap flips that flag on the
 * model, restyles the tag and passes the item to the Listener. Because the model keeps the toggled
 * state, a later bind draws the tag the same way.
 */
package com.dalrotor.binders

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import co.lujun.androidtagview.TagView

import com.dalrotor.R
import com.dalrotor.components.CustomTagContainerLayout
import com.dalrotor.core.data.entities.FeedCategoriesItemModel
import com.dalrotor.core.data.entities.FeedCategoriesModel

import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

class FeedCategoriesBinder(private val listener: Listener) : ItemBinder<FeedCategoriesModel, FeedCategoriesBinder.ViewHolder>() {
    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val view = inflate(parent, R.layout.view_feed_categories_item)
        return ViewHolder(view)
    }

    override fun bindViewHolder(holder: ViewHolder, item: FeedCategoriesModel) {
        val text = holder.itemView.findViewById<AppCompatTextView>(R.id.titleText)
        text?.text = item.title
        // The title is hidden when it is null, empty or only whitespace.
        text?.visibility = if (!item.title.isNullOrBlank()) View.VISIBLE else View.GONE
        // The container is emptied first and then filled with the item titles; a null items list
        // leaves it empty.
        holder.itemView.findViewById<CustomTagContainerLayout>(R.id.itemsView)?.setTags(listOf())
        holder.itemView.findViewById<CustomTagContainerLayout>(R.id.itemsView)?.setTags(item.items?.map {
            it.title
        } ?: listOf())
        // Styling runs after setTags so that getTagView can find this item's tag views by index.
        item.items?.forEachIndexed { index, feedCategoriesItemModel ->
            setItemStyle(holder, index, feedCategoriesItemModel)
        }
        holder.itemView.findViewById<CustomTagContainerLayout>(R.id.itemsView)?.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String) {
                // The position indexes item.items directly, because the tags were built from that
                // list in the same order.
                item.items?.get(position)?.let {
                    it.isSaved = !it.isSaved
                    setItemStyle(holder, position, it)
                    listener.onTagSelectToggle(it)
                }
            }

            override fun onTagLongClick(position: Int, text: String) {}
            override fun onSelectedTagDrag(position: Int, text: String) {}
            override fun onTagCrossClick(position: Int) {}
        })
    }

    /**
     * Sets the border and background colour to transparent, then applies white text on the
     * selected background when isSaved is true, or feedTagNormalColor text on the normal
     * background otherwise. The colours resolve through the container's context, so if the
     * container is not found, only the transparent colours are set.
     */
    private fun setItemStyle(holder: ViewHolder, index: Int, model: FeedCategoriesItemModel) {
        val tagView = holder.itemView.findViewById<CustomTagContainerLayout>(R.id.itemsView)?.getTagView(index)
        tagView?.setTagBorderColor(Color.TRANSPARENT)
        tagView?.setTagBackgroundColor(Color.TRANSPARENT)
        if (model.isSaved) {
            holder.itemView.findViewById<CustomTagContainerLayout>(R.id.itemsView)?.context?.let {
                //isSaved - selected item
                tagView?.setTagTextColor(ContextCompat.getColor(it, R.color.white))
                tagView?.setBackgroundResource(R.drawable.ic_feed_tag_background)
            }
        } else {
            holder.itemView.findViewById<CustomTagContainerLayout>(R.id.itemsView)?.context?.let {
                //!isSaved - unselected item
                tagView?.setTagTextColor(ContextCompat.getColor(it, R.color.feedTagNormalColor))
                tagView?.setBackgroundResource(R.drawable.ic_feed_tag_normal_background)
            }
        }
    }

    override fun canBindData(item: Any?): Boolean {
        return item is FeedCategoriesModel
    }

    class ViewHolder(itemView: View) : ItemViewHolder<FeedCategoriesModel>(itemView)

    interface Listener {
        fun onTagSelectToggle(item: FeedCategoriesItemModel)
    }
}
