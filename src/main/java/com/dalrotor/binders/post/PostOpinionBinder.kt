/*
 * Turns opinion posts into list rows for a multi-type adapter. canBindData claims only PostModel
 * items whose typeValue is Opinion. createViewHolder inflates the opinion row layout.
 * bindViewHolder then fills the cover image, title and author name, and makes the whole row open
 * the post's detail screen.
 */
package com.dalrotor.binders.post

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.alrador.imageloadingsdk.loadImageTarget
import com.dalrotor.R
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.managers.NavigationManager
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.android.synthetic.main.view_list_opinion_item.view.*
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

class PostOpinionBinder : ItemBinder<PostModel, PostOpinionBinder.OpinionViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): OpinionViewHolder {

        val itemView = inflate(parent, R.layout.view_list_opinion_item)
        return OpinionViewHolder(itemView)
    }

    override fun canBindData(item: Any?): Boolean {
        // The is-check smart-casts item so typeValue can be read; null or any other type returns
        // false, which lets the adapter offer the item to another binder.
        return item is PostModel && item.typeValue == PostModel.PostType.Opinion
    }

    override fun bindViewHolder(holder: OpinionViewHolder, item: PostModel) {
        val context = holder.itemView.context

        val imageView: CircleImageView = holder.itemView.imageView
        // The user placeholder drawable is passed along with the cover image URL.
        imageView.loadImageTarget(item.coverImage, R.drawable.ic_user_placeholder)

        val title: AppCompatTextView = holder.itemView.titleText
        title.text = item.title
        val name: AppCompatTextView = holder.itemView.nameText
        name.text = item.authorName

        // The listener captures this bind's item and context. It is set again on every bind, so a
        // recycled row opens the post it currently shows, not an earlier one.
        val openArticleListener = View.OnClickListener {
            NavigationManager.getInstance().openDetail(
                context,
                item.typeValue,
                item.id,
                item.detailsLink,
                true
            )
        }
        holder.itemView.setOnClickListener(openArticleListener)
    }


    /**
     * Adds nothing to ItemViewHolder; the row's views are reached through the synthetic properties
     * on itemView.
     */
    class OpinionViewHolder(view: View) : ItemViewHolder<PostModel>(view)

}
