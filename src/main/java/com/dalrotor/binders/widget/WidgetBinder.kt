/*
 * Binds each non-opinion widget model into a row that holds a nested list of its posts. Every bind
 * attaches a new MultiViewAdapter to the holder's inner RecyclerView. It then sets the layout
 * manager, the post binders and the spacing from the widget's widgetType and type string, and adds
 * the posts as one ListSection. The holder keeps the spacing decoration it added so that a later
 * bind on the same reused holder can remove it first.
 */
package com.dalrotor.binders.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.binders.post.PostBinder
import com.dalrotor.binders.post.PostOpinionBinder
import com.dalrotor.binders.post.PostTrailBinder
import com.dalrotor.binders.post.PostVideoCardBinder
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.WidgetModel
import com.dalrotor.core.utils.SpacingItemDecoration
import com.dalrotor.helpers.getLayoutManager
import com.dalrotor.ui.calendar.utils.dp2px
import java.util.Locale
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

open class WidgetBinder(private val context: Context) : ItemBinder<WidgetModel, WidgetBinder.WidgetViewHolder>() {

  override fun createViewHolder(parent: ViewGroup): WidgetViewHolder =
      WidgetViewHolder(inflate(parent, R.layout.view_slider_widget))

  override fun bindViewHolder(holder: WidgetViewHolder, item: WidgetModel) {
    // A new adapter on each bind means binders registered for an earlier widget never carry over
    // to a recycled holder.
    val adapter = MultiViewAdapter().also {
      holder.postSectionView.adapter = it
    }

    setLayoutManager(holder, item)
    // The binders are registered here, before the section of posts is added below.
    setPostWidgetType(item, adapter)
    setDecorator(item, holder)

    val section = ListSection<PostModel>()
    val postItems = item.items

    // When items is null or empty, no section is added and the inner list shows nothing.
    if (!postItems.isNullOrEmpty()) {
      section.addAll(postItems.toMutableList())
      adapter.addSection(section)
    }
  }

  protected open fun setLayoutManager(
      holder: WidgetViewHolder,
      item: WidgetModel
  ) {
    holder
        .postSectionView
        .layoutManager = item.getLayoutManager(context)
  }

  protected open fun setPostWidgetType(
      item: WidgetModel,
      adapter: MultiViewAdapter
  ) {
    // When items is null, the comparison is null == 1, which is false, so the single-item layout
    // is used only for exactly one post.
    val isSingleItem = item.items?.size == 1

    when (item.widgetType) {
      WidgetModel.WidgetType.VideoCard -> {
        adapter.registerItemBinders(PostVideoCardBinder())
      }
      WidgetModel.WidgetType.TrailMediumList -> {
        adapter.registerItemBinders(PostTrailBinder())
      }
      else -> {
        // PostBinder refuses opinion posts, which a list of mixed posts holds too.
        adapter.registerItemBinders(
            PostBinder(
                context,
                getViewType(item.type, isSingleItem),
                item
            ),
            PostOpinionBinder()
        )
      }
    }
  }

  protected open fun setDecorator(
      item: WidgetModel,
      holder: WidgetViewHolder
  ) {
    // The check lowercases the type and looks for "grid", so "gridSlider", "imageGridList" and
    // "thumbGridList" all get spacing, while a null type gets none.
    val isGridType = item.type?.lowercase(Locale.getDefault())
        ?.contains("grid") ?: false

    // Each holder's list has its own spacing, and a reused holder drops the one it had.
    holder.spacingItemDecoration?.let { holder.postSectionView.removeItemDecoration(it) }
    holder.spacingItemDecoration = null
    if (isGridType) {
      // The new decoration is stored on the holder so that the next bind can remove it.
      holder.spacingItemDecoration = SpacingItemDecoration(dp2px(context, 2f)).apply {
        holder.postSectionView.addItemDecoration(this)
      }
    }
  }

  /**
   * WidgetOpinionBinder accepts exactly the opposite case, so each widget model matches one of the
   * two binders.
   */
  override fun canBindData(item: Any?): Boolean =
      item is WidgetModel && item.isWidgetOpinion.not()

  /**
   * Maps the type string to the item layout for each post. "gridList" and "thumbGridList" share
   * one layout. "mediumSlider" switches to its single variant when there is exactly one post. A
   * null or unknown type falls back to the small slider item.
   */
  @LayoutRes
  protected open fun getViewType(
      type: String?,
      isSingleItem: Boolean
  ): Int = when (type) {
    "miniList" -> R.layout.view_list_mini_item
    "smallList" -> R.layout.view_list_small_item
    "mediumList" -> R.layout.view_list_medium_item
    "largeList" -> R.layout.view_list_large_item

    "miniSlider" -> R.layout.view_slider_mini_item
    "smallSlider" -> R.layout.view_slider_small_item
    "mediumSlider" -> {
      if (isSingleItem) {
        R.layout.view_slider_medium_item_single
      } else {
        R.layout.view_slider_medium_item
      }
    }
    "largeSlider" -> R.layout.view_slider_large_item

    "gridList" -> R.layout.view_grid_item
    "gridSlider" -> R.layout.view_slider_grid_item

    "imageGridList" -> R.layout.view_grid_image_item
    "imageGridSlider" -> R.layout.view_slider_image_item

    "thumbGridList" -> R.layout.view_grid_item
    "trailMediumList" -> R.layout.view_list_medium_trail_item
    "videoCard" -> R.layout.view_video_card
    // GridLargeList's value reuses the large list item layout.
    WidgetModel.WidgetType.GridLargeList.value -> R.layout.view_list_large_item
    else -> R.layout.view_slider_small_item
  }

  class WidgetViewHolder(itemView: View) : ItemViewHolder<WidgetModel>(itemView) {
    var postSectionView: RecyclerView = itemView.findViewById(R.id.sectionView)
    /**
     * This is null when the last bind added no spacing, and it is reset on every bind before any
     * new decoration is added.
     */
    var spacingItemDecoration: SpacingItemDecoration? = null
  }
}
