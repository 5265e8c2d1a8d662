/*
 * Binds PostModel items whose type is "shout_video" (in any letter case) to the view_video_card
 * layout. The adapter calls canBindData to pick this binder, createViewHolder to inflate the card
 * and resolve its views once, then bindViewHolder for each item. Binding fills the text, date and
 * cover image, hides the category, attaches a click listener that opens the item's detail screen,
 * and sets up the interactions row in the light theme when the layout has one.
 */
package com.dalrotor.binders.post

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.alrador.imageloadingsdk.ImageUtils
import com.dalrotor.R
import com.dalrotor.core.components.interaction.InteractionTheme
import com.dalrotor.core.components.interaction.InteractionsLayout
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.utils.date.CoreDateUtils
import com.dalrotor.core.utils.date.DateFormat
import com.dalrotor.core.utils.fromHtml
import com.dalrotor.managers.NavigationManager
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

class PostVideoCardBinder : ItemBinder<PostModel, PostVideoCardBinder.PostVideoViewHolder>() {
    override fun createViewHolder(parent: ViewGroup): PostVideoCardBinder.PostVideoViewHolder {
        return PostVideoCardBinder.PostVideoViewHolder(inflate(parent, R.layout.view_video_card))
    }

    override fun bindViewHolder(holder: PostVideoViewHolder, item: PostModel) {
        holder.postTitle.text = item.title
        // Skipped entirely when the layout has no description view; when the item has no
        // description, null is assigned and the view shows no text.
        holder.postDescription?.text = item.description?.fromHtml()

        holder.postDate.text = CoreDateUtils.convertDate(item.date, DateFormat.DAY_MONTH_YEAR_II)
        // Hidden on every bind, so a recycled view never shows a category for a video card.
        holder.postCategory.isVisible = false
        ImageUtils.loadImage(holder.postImage, item.coverImage)
        setupClickListener(holder, item)
        setupInteractionTheme(holder, item)
    }

    /**
     * Any non-PostModel or null item returns false; "Shout_Video" matches because case is ignored.
     */
    override fun canBindData(item: Any?): Boolean =
        item is PostModel && item.type.equals("shout_video", ignoreCase = true)

    private fun setupInteractionTheme(holder: PostVideoViewHolder, data: PostModel) {
        val interactionTheme = InteractionTheme.LIGHT
        holder.interactionLayout?.setupActions(data, interactionTheme)
    }

    private fun setupClickListener(holder: PostVideoViewHolder, item: PostModel) {
        // The listener is replaced on each bind and captures this item, so a recycled card opens
        // the item it was last bound to, not an earlier one.
        holder.itemView.setOnClickListener {
            NavigationManager
                .getInstance()
                .openDetail(
                    holder.itemView.context,
                    item.typeValue,
                    item.id,
                    item.detailsLink,
                    true
                )
        }
    }


    /**
     * Views are looked up once when the holder is built, so bindViewHolder only assigns values;
     * the nullable fields stay null when the layout lacks that id.
     */
    class PostVideoViewHolder(itemView: View) : ItemViewHolder<PostModel>(itemView) {
        var postTitle: TextView
        var postDate: TextView
        var postDescription: TextView?
        var postCategory: TextView
        var postImage: ImageView
        var interactionLayout: InteractionsLayout?

        init {
            postTitle = itemView.findViewById(R.id.postTitle)
            postDate = itemView.findViewById(R.id.postDate)
            postDescription = itemView.findViewById(R.id.postDescription)
            postCategory = itemView.findViewById(R.id.postCategory)
            postImage = itemView.findViewById(R.id.postImage)
            // This id is resolved from com.dalrotor.lagoacores.R, not com.dalrotor.R. The view
            // is optional, so binding skips it when absent.
            interactionLayout = itemView.findViewById(com.dalrotor.lagoacores.R.id.interactionsLayout)
        }

    }
}
