/*
 * Holds references to the common views of a content card and styles the category tag and locked
 * markers on them. All lookups run once at construction; the nullable fields cover views that only
 * some layouts include, and every use of them goes through a safe call. setNormalOnCardTag writes
 * the title into both the on-card and on-title tags, picks colours and backgrounds from the locked
 * flag and, for the title tag, the layout id, then shows at most one tag according to the tag
 * type.
 */
package com.dalrotor.binders.post.viewholders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dalrotor.R
import com.dalrotor.core.components.interaction.InteractionsLayout
import com.dalrotor.core.data.entities.WidgetModel
import mva2.adapter.ItemViewHolder

open class BaseContentViewHolder<T>(itemView: View) : ItemViewHolder<T>(itemView) {
    /**
     * The non-null fields expect every layout built with this holder to contain these ids.
     */
    var postTitle: TextView = this.itemView.findViewById(R.id.postTitle)
    var postDate: TextView = this.itemView.findViewById(R.id.postDate)
    var postDescription: TextView? = this.itemView.findViewById(R.id.postDescription)
    var postImage: ImageView = this.itemView.findViewById(R.id.postImage)
    var interactionLayout: InteractionsLayout? = this.itemView.findViewById(com.dalrotor.lagoacores.R.id.interactionsLayout)
    var postOnCardCategory: TextView? = this.itemView.findViewById(R.id.postOnCardCategory)
    var postOnTitleCategory: TextView? = this.itemView.findViewById(R.id.postOnTitleCategory)
    var postOnCardLockedView: View? = this.itemView.findViewById(R.id.postOnCardLockedView)
    var postOnTitleLockedView: View? = this.itemView.findViewById(R.id.postOnTitleLockedView)
    var postOnCardLockedViewIcon: View? = this.itemView.findViewById(R.id.postOnCardLockedViewIcon)
    var postOnTitleLockedViewIcon: View? = this.itemView.findViewById(R.id.postOnTitleLockedViewIcon)

    /**
     * The layout argument should be the layout resource the card was inflated from, since only the
     * title tag background depends on it.
     */
    fun setNormalOnCardTag(
        title: String?, type: WidgetModel.TagType, layout: Int,
        locked: Boolean
    ) {
        val context = itemView.context
        // update subscription views
        postOnCardLockedView?.isVisible = locked
        postOnTitleLockedView?.isVisible = locked
        postOnCardCategory?.text = title
        postOnTitleCategory?.text = title
        postOnCardCategory?.setBackgroundResource(getCategoryOnCardBackground(locked))
        postOnCardCategory?.setTextColor(getCategoryOnCardTextColor(context, locked))
        // Example: title "News" with type OnTitle hides the card tag and shows the title tag; a
        // null or blank title hides both, even though text and styling were still applied.
        postOnCardCategory?.isVisible =
            title.isNullOrBlank().not() && type == WidgetModel.TagType.OnCard
        postOnTitleCategory?.setBackgroundResource(
            getCategoryOnTitleBackground(
                locked,
                layout
            )
        )
        postOnTitleCategory?.setTextColor(getCategoryOnTitleTextColor(context, locked))
        postOnTitleCategory?.isVisible =
            title.isNullOrBlank().not() && type == WidgetModel.TagType.OnTitle
    }

    /**
     * When the flag is true the text uses primaryColor, otherwise white; the title variant below
     * uses the same mapping.
     */
    private fun getCategoryOnCardTextColor(context: Context, hasCategoryAccess: Boolean): Int {
        return if (hasCategoryAccess) {
            ContextCompat.getColor(context, R.color.primaryColor)
        } else {
            ContextCompat.getColor(context, android.R.color.white)
        }
    }

    private fun getCategoryOnTitleTextColor(context: Context, hasCategoryAccess: Boolean): Int {
        return if (hasCategoryAccess) {
            ContextCompat.getColor(context, R.color.primaryColor)
        } else {
            ContextCompat.getColor(context, android.R.color.white)
        }
    }

    /**
     * True pairs the white background with primaryColor text from the colour helpers; false pairs
     * the left-shaped background with white text.
     */
    private fun getCategoryOnCardBackground(hasCategoryAccess: Boolean): Int {
        return if (hasCategoryAccess) {
            R.drawable.ic_tag_background_white
        } else {
            R.drawable.ic_tag_background_left
        }
    }

    /**
     * Example: locked true with view_list_medium_item gives the white background, locked true with
     * any other layout gives ic_background_line_radius_1, and locked false gives the left-shaped
     * background whatever the layout.
     */
    private fun getCategoryOnTitleBackground(hasCategoryAccess: Boolean, layoutId: Int): Int {
        return when {
            hasCategoryAccess && (layoutId == R.layout.view_grid_image_item ||
                    layoutId == R.layout.view_list_medium_item ||
                    layoutId == R.layout.view_slider_medium_item ||
                    layoutId == R.layout.view_slider_medium_item_single) -> {
                R.drawable.ic_tag_background_white
            }
            hasCategoryAccess -> {
                R.drawable.ic_background_line_radius_1
            }
            else -> {
                R.drawable.ic_tag_background_left
            }
        }
    }
}
