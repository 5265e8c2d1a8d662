/*
 * Binds opinion widgets into a horizontal list that shows only opinion posts. On each bind it sets
 * a RatioLayoutManager, attaches a new adapter with PostOpinionBinder and one section of the
 * widget's posts, and attaches a GravitySnapHelper with start gravity. Its canBindData accepts
 * exactly the widget models that WidgetBinder refuses.
 */
package com.dalrotor.binders.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.binders.post.PostOpinionBinder
import com.dalrotor.components.GravitySnapHelper
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.WidgetModel
import com.dalrotor.helpers.RatioLayoutManager
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

open class WidgetOpinionBinder : ItemBinder<WidgetModel, WidgetOpinionBinder.OpinionWidgetViewHolder>() {

  override fun createViewHolder(parent: ViewGroup) = OpinionWidgetViewHolder(inflate(parent, R.layout.view_slider_widget))

  override fun bindViewHolder(holder: OpinionWidgetViewHolder, item: WidgetModel) {
    val context = holder.itemView.context

    holder.postSectionView.layoutManager = RatioLayoutManager(context, OrientationHelper.HORIZONTAL, false)


    holder.postSectionView.let { view ->
      view.adapter = MultiViewAdapter().also {
        // PostOpinionBinder is the only binder registered, so this list can show opinion posts
        // only.
        it.registerItemBinders(PostOpinionBinder())
      }.also {
        val section = ListSection<PostModel>()
        // A null items list becomes an empty section, whereas WidgetBinder adds no section at all
        // in that case.
        section.addAll(item.items ?: listOf())
        it.addSection(section)
      }
    }

    GravitySnapHelper(Gravity.START).also {
      it.attachToRecyclerView(holder.postSectionView)
    }
  }


  class OpinionWidgetViewHolder(itemView: View) : ItemViewHolder<WidgetModel>(itemView) {
    var postSectionView: RecyclerView = itemView.findViewById(R.id.sectionView)
  }

  override fun canBindData(item: Any?): Boolean = item is WidgetModel && item.isWidgetOpinion
}
