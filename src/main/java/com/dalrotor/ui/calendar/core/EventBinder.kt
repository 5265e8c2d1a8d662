/*
 * Renders one calendar event as a row with a title, address, date, cover image and accent line,
 * and reports taps to a listener. bindViewHolder fills the row, wires the click and then calls
 * setupTheme. setupTheme applies the decorator's colours and fonts only when a decorator was
 * given. canBindData routes CalendarEntityModel items to this binder.
 */
package com.dalrotor.ui.calendar.core

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.alrador.imageloadingsdk.ImageUtils
import com.dalrotor.ui.calendar.R
import com.dalrotor.ui.calendar.data.CalendarEntityModel
import com.dalrotor.ui.calendar.data.Decorator
import com.dalrotor.ui.calendar.utils.convertToCalendar
import java.util.Locale
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

class EventBinder(
    private var context: Context,
    private var decorator: Decorator?
) : ItemBinder<CalendarEntityModel, EventBinder.EventViewHolder>() {

    private var mItemClickListener: OnCalendarItemClickListener? = null

    override fun createViewHolder(parent: ViewGroup): EventViewHolder {
        val view = inflate(parent, R.layout.view_event_item)
        return EventViewHolder(view);
    }

    override fun bindViewHolder(holder: EventViewHolder, item: CalendarEntityModel) {
        holder.also {
            // The title is parsed as HTML, so any markup in it is rendered rather than shown as
            // text.
            it.eventTitle.text = Html.fromHtml(item.title)
            // A null or empty address still writes an empty string, which clears text left over
            // from a recycled row.
            it.eventDescription.text = if (item.address.isNullOrEmpty()) "" else item.address
            // Throws if the event has no date. The converted text is upper-cased using the
            // device's default locale.
            it.eventDate.text = convertToCalendar(item.date!!).toUpperCase(Locale.getDefault())
            ImageUtils.loadImage(it.eventImage, item.coverImage)

            // The listener and adapterPosition are read at tap time. A listener set after binding
            // still fires, and the position reflects the row's current place.
            it.itemView.setOnClickListener {
                mItemClickListener?.onItemClick(item, holder.adapterPosition)
            }

            setupTheme(holder, decorator)
        }
    }

    /**
     * With a null decorator nothing changes and the layout's own styles stay. The date gets a font
     * but keeps its colour.
     */
    private fun setupTheme(holder: EventViewHolder, decorator: Decorator?) {
        decorator?.apply {
            holder.also { view ->
                view.eventTitle.apply {
                    setTextColor(primaryTextColor)
                    typeface = ResourcesCompat.getFont(view.eventTitle.context, primaryFont)
                }
                view.eventDescription.apply {
                    setTextColor(secondaryTextColor)
                    typeface = ResourcesCompat.getFont(view.eventDescription.context, secondaryFont)
                }
                view.eventDate.apply {
                    typeface = ResourcesCompat.getFont(view.eventDate.context, primaryFont)
                }
                view.lineView.setBackgroundColor(selectedDayColor)
            }
        }
    }

    override fun canBindData(item: Any?): Boolean {
        return item is CalendarEntityModel
    }

    fun setOnItemClickListener(itemClickListener: OnCalendarItemClickListener) {
        this.mItemClickListener = itemClickListener
    }

    class EventViewHolder(itemView: View) : ItemViewHolder<CalendarEntityModel>(itemView) {
        var eventTitle: TextView = itemView.findViewById(R.id.eventTitle)
        var eventDate: TextView = itemView.findViewById(R.id.eventDate)
        var eventDescription: TextView = itemView.findViewById(R.id.eventDescription)
        var eventImage: ImageView = itemView.findViewById(R.id.eventImage)
        var lineView: LinearLayout = itemView.findViewById(R.id.lineView)
    }
}
