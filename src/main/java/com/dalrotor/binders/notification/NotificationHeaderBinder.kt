/*
 * Draws plain String items as notification section headers. canBindData claims any String in the
 * adapter list, and bindViewHolder writes it unchanged into the header's title view. A header is
 * therefore added to the list as a bare string, not as a wrapped model.
 */
package com.dalrotor.binders.notification

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dalrotor.R

import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

class NotificationHeaderBinder : ItemBinder<String, NotificationHeaderBinder.ViewHolder>(){

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val view = inflate(parent, R.layout.view_notification_header)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : ItemViewHolder<String>(itemView){
        val textView: TextView = itemView.findViewById(R.id.title)!!
    }

    override fun bindViewHolder(holder: ViewHolder, item: String) {
        holder.textView.text = item
    }

    override fun canBindData(item: Any?): Boolean {
        return item is String
    }
}
