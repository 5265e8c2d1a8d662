/*
 * Renders a CalendarDayModel as a card that shows its date string, styled by the decorator. The
 * adapter routes day items here through canBindData, calls createViewHolder to inflate the card,
 * and calls bindViewHolder on every bind or rebind.
 */
package com.dalrotor.ui.calendar.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.dalrotor.ui.calendar.R
import com.dalrotor.ui.calendar.data.CalendarDayModel
import com.dalrotor.ui.calendar.data.Decorator
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

class DayBinder(
    var context: Context,
    var decorator: Decorator
) : ItemBinder<CalendarDayModel, DayBinder.DayViewHolder>() {

    private var mItemClickListener: OnCalendarItemClickListener? = null

    override fun createViewHolder(parent: ViewGroup): DayViewHolder {
        val view = inflate(parent, R.layout.view_event_card)
        return DayViewHolder(view)
    }

    /**
     * Colour and font are set again on every bind, so a recycled card always matches the current
     * decorator.
     */
    override fun bindViewHolder(holder: DayViewHolder, item: CalendarDayModel) {
        holder.date.text = item.dateString

        holder.date.setTextColor(decorator.primaryTextColor)
        holder.date.typeface = ResourcesCompat.getFont(context, decorator.primaryFont)
    }

    override fun canBindData(item: Any?): Boolean {
        return item is CalendarDayModel
    }

    fun setOnItemClickListener(itemClickListener: OnCalendarItemClickListener) {
        this.mItemClickListener = itemClickListener
    }

    class DayViewHolder(itemView: View) : ItemViewHolder<CalendarDayModel>(itemView) {
        /**
         * Looked up once when the holder is created, then reused on every bind.
         */
        var date: TextView = itemView.findViewById(R.id.dateLabel)
    }
}
