/*
 * Shows a widget header made of a required title and an optional subtitle, each bound from a
 * WidgetTitleBinderItem.
 */
package com.dalrotor.binders.widget

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.dalrotor.R
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

open class WidgetTitleBinder : ItemBinder<WidgetTitleBinder.WidgetTitleBinderItem, WidgetTitleBinder.WidgetTitleHolder>() {
  class WidgetTitleHolder(itemView: View) : ItemViewHolder<WidgetTitleBinderItem>(itemView)

  override fun canBindData(item: Any?): Boolean = item is WidgetTitleBinderItem

  override fun createViewHolder(parent: ViewGroup): WidgetTitleHolder = WidgetTitleHolder(inflate(parent, R.layout.view_widget_title))

  override fun bindViewHolder(holder: WidgetTitleHolder, item: WidgetTitleBinderItem) {
    holder.itemView.findViewById<AppCompatTextView>(R.id.titleText).text = item.title
    holder.itemView.findViewById<AppCompatTextView>(R.id.subTitleText).text = item.subTitle

    // Visibility is set in both branches because holders are reused, and a subtitle hidden for one
    // blank item would otherwise stay hidden for the next. Null, empty and whitespace-only
    // subtitles all count as blank.
    if (item.subTitle.isNullOrBlank()) {
      holder.itemView.findViewById<AppCompatTextView>(R.id.subTitleText).visibility = View.GONE
    } else {
      holder.itemView.findViewById<AppCompatTextView>(R.id.subTitleText).visibility = View.VISIBLE
    }
  }

  /**
   * subTitle defaults to null, which hides the subtitle line.
   */
  data class WidgetTitleBinderItem(val title: String, val subTitle: String? = null)
}
