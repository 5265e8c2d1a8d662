/*
 * Fills a social post card from a PostModel. The card is sized to the screen width divided by 1.2,
 * then it shows the description, day-month date, cover image, a user line and a circular platform
 * icon. SocialViewHolder looks up its views once when it is constructed, and bindViewHolder only
 * writes into them. canBindData sends only PostModel items to this binder.
 */
package com.dalrotor.binders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrador.imageloadingsdk.ImageUtils
import com.alrador.imageloadingsdk.core.LayoutType
import com.dalrotor.R
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.utils.DisplayManager
import com.dalrotor.core.utils.date.CoreDateUtils
import com.dalrotor.core.utils.date.DateFormat
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

class SocialBinder(private val context: Context) :
    ItemBinder<PostModel, SocialBinder.SocialViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): SocialViewHolder {
        val view = inflate(parent, R.layout.view_social_dialog)
        return SocialViewHolder(view)
    }

    override fun bindViewHolder(holder: SocialViewHolder, item: PostModel) {
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        val width = DisplayManager.getScreenWidth()
        // A 1080 px screen gives a 900 px card. A null screen width throws.
        params.width = (width!! / 1.2).toInt()
        params.setMargins(0, 0, 0, 0)
        holder.itemView.layoutParams = params


        // postDescription is nullable, so a layout without that view skips the description.
        holder.postDescription?.text = item.description
        holder.postDate.text = CoreDateUtils.convertDate(item.date, DateFormat.DAY_MONTH)
        ImageUtils.loadImage(holder.postImage, item.coverImage)

        val date = item.date
        val name = item.usertag
        // If the date and usertag are both present, the line is "@tag • socialDetails". If only
        // usertag is present, the line is just "@tag". If usertag is empty, userName is not set at
        // all.
        if (!date.isNullOrEmpty() && !name.isNullOrEmpty()) {
            holder.userName.text = "@${item.usertag} • ${item.socialDetails}"
        } else if (date.isNullOrEmpty() && !name.isNullOrEmpty()) {
            holder.userName.text = "@${item.usertag}"
        }

        val social = item.postType
        // The icon comes from socialIcon and loads only when postType is non-empty.
        if (!social.isNullOrEmpty()) {
            ImageUtils.loadIcon(context, holder.socialTypeImage, item.socialIcon, LayoutType.CIRCULAR)
        }
    }

    override fun canBindData(item: Any?): Boolean {
        return item is PostModel
    }


    class SocialViewHolder(itemView: View) : ItemViewHolder<PostModel>(itemView) {

        /**
         * The non-null casts throw during construction if the layout lacks these ids. Only
         * postDescription may be missing.
         */
        var userName = itemView.findViewById(R.id.userNameTextView) as TextView
        var userImage = itemView.findViewById(R.id.userPictureImageView) as ImageView
        var socialTypeImage = itemView.findViewById(R.id.socialType) as ImageView

        var postImage = itemView.findViewById(R.id.postImage) as ImageView
        var postDate = itemView.findViewById(R.id.postDate) as TextView
        var postDescription: TextView? = itemView.findViewById(R.id.postDescription) as TextView?

    }

}
