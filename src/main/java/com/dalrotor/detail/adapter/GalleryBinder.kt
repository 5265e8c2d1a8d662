/*
 * Binds each string in a multi-view-adapter list as an image tile. The string is handed to
 * ImageUtils.loadImage, the video icon is hidden, and the tile is sized square from the screen
 * width. A tap opens GalleryActivity with the whole list and the tapped position.
 */
package com.dalrotor.detail.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alrador.imageloadingsdk.ImageUtils
import com.dalrotor.core.utils.DisplayManager
import com.dalrotor.core.utils.Navigator
import com.dalrotor.detail.GalleryActivity
import com.dalrotor.detail.R
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

class GalleryBinder(

    private var context: Context,

    private var list: List<String>

) : ItemBinder<String, GalleryBinder.ViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val view = inflate(parent, R.layout.view_gallery_item)
        return ViewHolder(
            view
        )
    }

    override fun bindViewHolder(holder: ViewHolder, item: String) {
        ImageUtils.loadImage(holder.image, item)
        holder.videoIcon.visibility = View.GONE
        setupClickListener(holder, item)
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Width and height use the same value, so tiles are square; a 1080-pixel-wide screen gives
        // 1080/3.5 = 308.57, truncated to 308. This throws if screenWidth has not been set.
        params.width = (DisplayManager.screenWidth!!/3.5).toInt()
        params.height = (DisplayManager.screenWidth!!/3.5).toInt()
        // setMargins takes raw pixels, so this top gap is 16px, not 16dp.
        params.setMargins(0, 16, 0, 0)
        holder.itemView.layoutParams = params
    }

    /**
     * The adapter sends only String items to this binder.
     */
    override fun canBindData(item: Any?): Boolean {
        return item is String
    }

    // One tile per column of the grid.
    override fun getSpanSize(maxSpanCount: Int): Int = 1

    private fun setupClickListener(holder: ViewHolder, item: String) {
        holder.itemView.setOnClickListener {
            Navigator.fromIntent(
                context,
                GalleryActivity.getStartIntent(
                    context,
                    list,
                    holder.adapterPosition,
                    ""
                )
            )
        }

    }

    class ViewHolder(itemView: View) : ItemViewHolder<String>(itemView) {
        var image: ImageView = itemView.findViewById(R.id.galleryImage)
        var videoIcon: ImageView = itemView.findViewById(R.id.videoIcon)
    }
}
