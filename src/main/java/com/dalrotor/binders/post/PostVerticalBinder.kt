/*
 * Base binder for vertical post cards; each subclass fixes the row layout through the constructor
 * and chooses its widget types through isCorrectType, which canBindData consults. Posts reach the
 * adapter wrapped in ContentVerticalBinderItem, which adds the widget type, tag position and lock
 * flag. bindViewHolder fills the title, optional description, date, category tag and cover image,
 * then sets the tap action and interaction theme. The same layout id is inflated, passed to the
 * tag setup and used to pick the interaction theme.
 */
package com.dalrotor.binders.post

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrador.imageloadingsdk.ImageUtils
import com.dalrotor.R
import com.dalrotor.Utils
import com.dalrotor.binders.post.viewholders.BaseContentViewHolder
import com.dalrotor.core.components.interaction.InteractionTheme
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.WidgetModel
import com.dalrotor.core.utils.DisplayManager
import com.dalrotor.core.utils.date.CoreDateUtils
import com.dalrotor.core.utils.date.DateFormat
import com.dalrotor.core.utils.fromHtml
import com.dalrotor.managers.NavigationManager
import java.util.Locale
import mva2.adapter.ItemBinder

/**
 * The layout id is matched against the four list layouts in setupInteractionTheme; any other id
 * falls back to the light theme.
 */
abstract class PostVerticalBinder(private val layout: Int) : ItemBinder<PostVerticalBinder.ContentVerticalBinderItem, PostVerticalBinder.ContentViewHolder>() {

    class ContentViewHolder(view: View) : BaseContentViewHolder<ContentVerticalBinderItem>(view)

    /**
     * Wraps a post with the context of the widget showing it; tagLocation defaults to None when
     * not given.
     */
    data class ContentVerticalBinderItem(
        val item: PostModel,
        val type: WidgetModel.WidgetType,
        val tagLocation: WidgetModel.TagType = WidgetModel.TagType.None,
        val isLocked: Boolean
    )

    /**
     * canBindData calls this with the wrapper's widget type, so a subclass owns exactly the types
     * for which it returns true.
     */
    abstract fun isCorrectType(type: WidgetModel.WidgetType): Boolean

    override fun createViewHolder(parent: ViewGroup): ContentViewHolder {
        val itemView = inflate(parent, layout)
        return ContentViewHolder(itemView)
    }

    override fun bindViewHolder(holder: ContentViewHolder, item: ContentVerticalBinderItem) {

        val data = item.item
        holder.postTitle.text = data.title
        // A null description stays null.
        val htmlDescription = data.description?.fromHtml()
        // Null, empty or whitespace-only text after HTML conversion hides the description. The
        // else branch sets VISIBLE again, because a recycled holder may have been hidden by an
        // earlier bind.
        if (htmlDescription.isNullOrBlank()) {
            holder.postDescription?.visibility = View.GONE
        } else {
            holder.postDescription?.visibility = View.VISIBLE
            holder.postDescription?.text = htmlDescription
        }
        // The post date is reformatted as day and month.
        holder.postDate.text =
            CoreDateUtils.convertDate(data.date, DateFormat.DAY_MONTH)

        // Passes the category, tag position, layout id and lock flag so the holder can set up the
        // card tag.
        holder.setNormalOnCardTag(item.item.categoryFromList, item.tagLocation, layout, item.isLocked)
        ImageUtils.loadImage(holder.postImage, data.coverImage)
        setupClickListener(holder, data)
        setupInteractionTheme(holder, data)
    }

    private fun setupStyling(item: WidgetModel, holder: ContentViewHolder) {
        // Slider items (but not grids) are narrowed to a fraction of the screen width.
        if (!item.type!!.lowercase(Locale.getDefault()).contains("grid")) {
            if (item.type!!.lowercase(Locale.getDefault()).contains("slider")) {
                val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
                params.width = (DisplayManager.screenWidth!! / 1.15).toInt()
                params.setMargins(0, 0, 0, 0)
                holder.itemView.layoutParams = params
            }
        }
    }

    override fun canBindData(item: Any?): Boolean {
        return item is ContentVerticalBinderItem && isCorrectType(item.type)
    }

    private fun setupInteractionTheme(holder: ContentViewHolder, data: PostModel) {
        // Large, mini and small rows get the dark theme and medium rows the light one.
        val interactionTheme = when (layout) {
            R.layout.view_list_large_item -> InteractionTheme.DARK
            R.layout.view_list_medium_item -> InteractionTheme.LIGHT
            R.layout.view_list_mini_item -> InteractionTheme.DARK
            R.layout.view_list_small_item -> InteractionTheme.DARK
            else -> InteractionTheme.LIGHT // If any of above condition doesn't matches, set default theme used is light.
        }
        // Skipped when the layout has no interaction view.
        holder.interactionLayout?.setupActions(data, interactionTheme)
    }

    private fun setupClickListener(holder: ContentViewHolder, item: PostModel) {
        val context = holder.itemView.context
        // Set again on each bind, so a recycled card opens its current post.
        holder.itemView.setOnClickListener {
            openDetailAction(context, item, holder)
        }
    }

    private fun openDetailAction(
        context: Context,
        item: PostModel,
        holder: ContentViewHolder
    ) {
        // Social posts go through Utils.openSocial with a one-item list, so the start index is
        // always 0.
        if (item.typeValue == PostModel.PostType.Social) {
            Utils.openSocial(
                context,
                listOf(item),
                0
            )
        } else {
            // Every type other than Social opens the detail screen using the post's type, id and
            // details link.
            NavigationManager.getInstance().openDetail(
                context,
                item.typeValue,
                item.id,
                item.detailsLink,
                true
            )
        }
    }


}
