/*
 * Renders a month heading row from a MonthBinderItem's name, using the decorator's primary colour
 * and font. The adapter sends MonthBinderItem instances here through canBindData, inflates the
 * month card in createViewHolder and fills it in bindViewHolder.
 */
package com.dalrotor.ui.calendar.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.dalrotor.ui.calendar.R
import com.dalrotor.ui.calendar.data.Decorator
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

class MonthBinder(
    var context: Context,
    var decorator: Decorator
) : ItemBinder<MonthBinder.MonthBinderItem, MonthBinder.MonthViewHolder>() {

    private var mItemClickListener: OnCalendarItemClickListener? = null

    override fun createViewHolder(parent: ViewGroup): MonthViewHolder {
        val view = inflate(parent, R.layout.view_event_month_card)
        return MonthViewHolder(view)
    }

    override fun bindViewHolder(holder: MonthViewHolder, item: MonthBinderItem) {
        holder.date.text = item.name

        // Styling is set again on each bind, so recycled headings stay themed.
        holder.date.setTextColor(decorator.primaryTextColor)
        holder.date.typeface = ResourcesCompat.getFont(context, decorator.primaryFont)
    }

    override fun canBindData(item: Any?): Boolean {
        return item is MonthBinderItem
    }

    class MonthViewHolder(itemView: View) : ItemViewHolder<MonthBinderItem>(itemView) {
        var date: TextView = itemView.findViewById(R.id.titleLabel)
    }

    /**
     * As a data class, two items with the same name are equal.
     */
    data class MonthBinderItem(
        val name: String
    )
}
