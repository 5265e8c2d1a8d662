/*
 * Renders NotificationModel entries as tappable rows. bindViewHolder fills the title, shows the
 * date converted to the CARD_DATE_I format, and loads the remote image. It then attaches a click
 * listener that turns the stored post type into a PostModel.PostType and opens the matching detail
 * screen through NavigationManager.
 */
package com.dalrotor.binders.notification

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alrador.imageloadingsdk.loadImage
import com.dalrotor.R
import com.dalrotor.core.data.entities.NotificationModel
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.utils.date.CoreDateUtils
import com.dalrotor.core.utils.date.DateFormat
import com.dalrotor.managers.NavigationManager

import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

class NotificationBinder(private val context: Context) : ItemBinder<NotificationModel, NotificationBinder.ViewHolder>(){

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val view = inflate(parent, R.layout.view_notification_item)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : ItemViewHolder<NotificationModel>(itemView){
        val title: TextView = itemView.findViewById(R.id.title)!!
        val details: TextView = itemView.findViewById(R.id.details)!!
        val image: ImageView = itemView.findViewById(R.id.image)!!
        val indicator: View = itemView.findViewById(R.id.indicator)!!
        val container: ConstraintLayout = itemView.findViewById(R.id.container)!!
    }

    override fun bindViewHolder(holder: ViewHolder, item: NotificationModel) {
        holder.title.text = item.title
        holder.details.text = CoreDateUtils.convertDate(item.date, DateFormat.CARD_DATE_I)
        holder.image.loadImage(item.image)
        // The listener is replaced on every bind, so a recycled holder opens the notification it
        // currently shows, which this closure captures.
        holder.itemView.setOnClickListener {
            // getType converts the post type value kept on the notification into the enum that
            // openDetail takes, next to the post id and detail link.
            val type = PostModel.PostType.getType(item.postType)
            NavigationManager.getInstance().openDetail(context, type, item.postId, item.detailLink, false)
        }
    }

    override fun canBindData(item: Any?): Boolean {
        return item is NotificationModel
    }
}
