/*
 * Renders PostModel cards in whatever layout it is given, except opinion posts, which canBindData
 * rejects. bindViewHolder fills the title, an optional HTML description, a day-month date, the
 * category tag and the cover image. It then wires the card click and the interaction bar, whose
 * light or dark theme is chosen from the layout id. The optional parent widget supplies the tag
 * placement and, for social posts, the sibling items passed to Utils.openSocial.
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
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.entities.ConfigurationModel
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.WidgetModel
import com.dalrotor.core.utils.DisplayManager
import com.dalrotor.core.utils.fromHtml
import com.dalrotor.core.utils.date.CoreDateUtils
import com.dalrotor.core.utils.date.DateFormat
import com.dalrotor.managers.NavigationManager

import java.util.Locale

import mva2.adapter.ItemBinder

open class PostBinder(private val context: Context,
                      private val layout: Int,
                      private val parentModel: WidgetModel?) :
    ItemBinder<PostModel, PostBinder.PostViewHolder>() {

    private  val configurationDao: ConfigurationDao by lazy { ConfigurationDao() }
    private  val configuration: ConfigurationModel? by lazy { configurationDao.fetchSingle(null) }


    override fun createViewHolder(parent: ViewGroup): PostViewHolder {
        val view = inflate(parent, layout)
        return PostViewHolder(view)
    }

    override fun bindViewHolder(holder: PostViewHolder, item: PostModel) {
        holder.postTitle.text = item.title
        // The safe call skips this block entirely when the holder has no description view.
        holder.postDescription?.apply {
            val description = item.description?.fromHtml()
            // Blankness is checked after HTML conversion, so the test applies to the text that
            // would actually be shown; GONE removes the view's space from the card.
            if (description.isNullOrBlank().not()){
                visibility = View.VISIBLE
                text = description
            }else{
                visibility = View.GONE
            }
        }
        holder.postDate.text = CoreDateUtils.convertDate(item.date, DateFormat.DAY_MONTH)
        val category = item.categoryFromList
        // Without a parent widget or its tag type the tag goes OnCard; the layout id and lock flag
        // are passed along with it.
        val tagType = parentModel?.tagTypeValue?:WidgetModel.TagType.OnCard
        holder.setNormalOnCardTag(category, tagType, this.layout, item.isLocked)
        ImageUtils.loadImage(holder.postImage, item.coverImage)
        // Both setups run on every bind, so a recycled holder's click listener and interaction bar
        // are replaced with this item's.
        setupClickListener(holder, item)
        setupInteractionTheme(holder, item)
    }

    private fun setupStyling(item: WidgetModel, holder: PostViewHolder) {
        val type: String = item.type!!.lowercase(Locale.getDefault())
        if (!type.contains("grid") && type.contains("slider")) {
            val itemView: View = holder.itemView
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = (DisplayManager.getScreenWidth()!! / 1.15).toInt()
            layoutParams.setMargins(0, 0, 0, 0)
            holder.itemView.layoutParams = layoutParams
        }
    }

    override fun canBindData(item: Any?): Boolean {
        return item is PostModel && item.typeValue != PostModel.PostType.Opinion
    }

    private fun setupInteractionTheme(holder: PostViewHolder, data: PostModel) {
        val theme: InteractionTheme
        // Of the listed layouts only the medium list, image slider and medium slider items use
        // LIGHT; any layout not listed also falls back to LIGHT.
        theme = when (layout) {
            R.layout.view_grid_item -> InteractionTheme.DARK
            R.layout.view_list_large_item -> InteractionTheme.DARK
            R.layout.view_list_medium_item -> InteractionTheme.LIGHT
            R.layout.view_list_mini_item -> InteractionTheme.DARK
            R.layout.view_list_opinion_item -> InteractionTheme.DARK
            R.layout.view_list_small_item -> InteractionTheme.DARK
            R.layout.view_slider_grid_item -> InteractionTheme.DARK
            R.layout.view_slider_image_item -> InteractionTheme.LIGHT
            R.layout.view_slider_large_item -> InteractionTheme.DARK
            R.layout.view_slider_medium_item -> InteractionTheme.LIGHT
            R.layout.view_slider_small_item -> InteractionTheme.DARK
            else -> InteractionTheme.LIGHT
        }
        // Holders without an interaction layout get no actions.
        holder.interactionLayout?.setupActions(data, theme)
    }

    private fun setupClickListener(holder: PostViewHolder, item: PostModel) {
        holder.itemView.setOnClickListener {
            openDetailAction(item, holder)
        }
    }


    private fun openDetailAction(item: PostModel, holder: PostViewHolder) {
        // Social posts open through Utils.openSocial with the parent widget's whole item list and
        // the holder's adapter position read at click time; without a parent the list is empty.
        if (item.typeValue == PostModel.PostType.Social){
            val items = parentModel?.items?: emptyList()
            Utils.openSocial(
                context,
                items,
                holder.adapterPosition
            )
        }else{
            // All other post types open through NavigationManager with the post's own type, id and
            // details link, and true as the last argument, where NotificationBinder passes false.
            NavigationManager.getInstance().openDetail(
                context,
                item.typeValue,
                item.id,
                item.detailsLink,
                true
            )
        }
    }

    /**
     * Adds nothing to BaseContentViewHolder; postTitle, postImage, interactionLayout and the other
     * views used above come from that base class.
     */
    class PostViewHolder(itemView: View) : BaseContentViewHolder<PostModel>(itemView)
}
