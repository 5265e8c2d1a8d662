/*
 * Renders a PostModel as a row with a cover image, a title and a description run through fromHtml.
 * Tapping the row asks NavigationManager to open that post's detail screen.
 */
package com.dalrotor.components

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alrador.imageloadingsdk.ImageUtils
import com.dalrotor.R
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.utils.fromHtml
import com.dalrotor.managers.NavigationManager
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

internal class DetailVerticalListBinder(private val context: Context) : ItemBinder<PostModel, DetailVerticalListBinder.DetailVerticalListViewHolder>() {

    class DetailVerticalListViewHolder
    constructor(itemView: View) : ItemViewHolder<PostModel>(itemView)

    override fun createViewHolder(parent: ViewGroup): DetailVerticalListViewHolder =
        DetailVerticalListViewHolder(inflate(parent, R.layout.view_detail_section_list_vertical_item))

    override fun bindViewHolder(holder: DetailVerticalListViewHolder, item: PostModel) {
        ImageUtils.loadImage(holder.itemView.findViewById<AppCompatImageView>(R.id.imageView), item.coverImage)
        holder.itemView.findViewById<AppCompatTextView>(R.id.titleText)?.text = item.title
        // A null description sets null text, which clears the view instead of leaving a recycled
        // row's old text.
        holder.itemView.findViewById<AppCompatTextView>(R.id.descriptionText)?.text = item.description?.fromHtml()
        // A new listener is set on every bind and captures that bind's item, so a recycled holder
        // opens the post it shows now.
        holder.itemView.setOnClickListener {
            // Passes the post's type, id and details link, with true as the last argument. The
            // context is taken from the row view when it is tapped.
            NavigationManager.getInstance().openDetail(
                holder.itemView.context,
                item.typeValue,
                item.id,
                item.detailsLink,
                true
            )
        }
    }

    /**
     * Claims only PostModel items, so this binder can share an adapter with others.
     */
    override fun canBindData(item: Any?): Boolean = item is PostModel

}
