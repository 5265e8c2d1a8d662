/*
 * Renders trail posts as medium list rows showing a title, a trail info line and a cover image,
 * and opens the post's detail screen on tap. canBindData decides ownership, createViewHolder
 * inflates the trail layout, and bindViewHolder fills the views and sets the click listener.
 */
package com.dalrotor.binders.post

import android.view.View
import android.view.ViewGroup
import com.alrador.imageloadingsdk.ImageUtils
import com.dalrotor.R
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.managers.NavigationManager
import kotlinx.android.synthetic.main.view_list_medium_trail_item.view.*
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

class PostTrailBinder : ItemBinder<PostModel, PostTrailBinder.PostTrailViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): PostTrailViewHolder {
        val itemView = inflate(parent, R.layout.view_list_medium_trail_item)
        return PostTrailViewHolder(itemView)
    }

    override fun canBindData(item: Any?): Boolean {
        // Matches on the raw type string, ignoring case, against PostType.Trail.value, so "TRAIL"
        // and "trail" match the same way; the opinion binder compares typeValue instead.
        return item is PostModel && (item.type.equals(PostModel.PostType.Trail.value, true))
    }

    override fun bindViewHolder(holder: PostTrailViewHolder, item: PostModel) {
        val context = holder.itemView.context
        // Safe calls skip the assignment when the inflated layout has no such view.
        holder.itemView.titleText?.text = item.title
        // The info text is built by the model itself and needs the context.
        holder.itemView.infoText?.text = item.trailInfoText(context)
        ImageUtils.loadImage(holder.itemView.imageView, item.coverImage)

        val openArticleListener = View.OnClickListener {
            NavigationManager.getInstance().openDetail(
                context,
                item.typeValue,
                item.id,
                item.detailsLink,
                true
            )
        }
        // Replaced on every bind, so a recycled row always opens the post it currently shows.
        holder.itemView.setOnClickListener(openArticleListener)
    }


    class PostTrailViewHolder(view: View) : ItemViewHolder<PostModel>(view)

}
